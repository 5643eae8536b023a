/*
 * Declares the abstract binding for a layout with a recycler list and a button, driven by an
 * AlarmSettingsPresenter that is handed in through setPresenter once the views exist.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.alarmsettings.AlarmSettingsPresenter;

public abstract class ListWithButtonBinding
        extends ViewDataBinding {
    public AlarmSettingsPresenter presenter;
    public final AppCompatButton button;
    public final RecyclerView recyclerView;

    public ListWithButtonBinding(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatButton button) {
        // ViewDataBinding is told to track two observable local fields.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
        this.button = button;
    }

    public abstract void setPresenter(AlarmSettingsPresenter presenter);
}
