/*
 * Abstract data-binding base exposing a RecyclerView and a ReportInfoPresenter held in viewModel
 * and assigned through the abstract setViewModel; four observable field slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.callbacks.ReportInfoPresenter;

public abstract class ViewModelListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ReportInfoPresenter viewModel;

    public abstract void setViewModel(ReportInfoPresenter reportInfoPresenter);

    public ViewModelListBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 4);
        this.recyclerView = recyclerView;
    }
}
