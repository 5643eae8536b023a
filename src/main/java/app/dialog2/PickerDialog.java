/*
 * A dialog fragment with a fixed layout and a DefaultPresenter. In bindBinding it casts the given
 * binding and sets a ProgressLegend item on it, handing the legend an action that dismisses this
 * same dialog.
 */
package app.dialog2;

import androidx.databinding.ViewDataBinding;

import app.base.DefaultPresenter;
import app.databinding.ImageItemBinding2;
import app.ui.dialog.BaseFragment2;

import de.renvivex.mvplib.presenter.MVPPresenter;

import quametor.ProgressLegend;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class PickerDialog extends BaseFragment2 {

    public PickerDialog() {
        super();
        // allocated but never kept
        new LinkedHashMap<>();
    }

    @Override
    public final int getLayoutId() {
        return 2131558853;
    }

    @Override
    public final MVPPresenter createPresenter() {
        return new DefaultPresenter();
    }

    @Override
    public final void bindBinding(ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The cast expects the layout from getLayoutId to produce an ImageItemBinding2; any other
        // binding type throws ClassCastException here.
        ImageItemBinding2 itemBinding = (ImageItemBinding2)binding;
        ProgressLegend legend = new ProgressLegend(new DismissAction(this));
        itemBinding.setItem(legend);
    }
}
