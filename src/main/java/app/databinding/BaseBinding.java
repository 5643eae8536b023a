package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.list.ItemBase;

/**
 * Holds two views for subclasses; i is passed to ViewDataBinding as the number of local observable
 * slots.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public Object includedBinding;
    /** The bound presenter of subclasses that bind one under this name. */
    public Object presenter;
    /** The bound view model of subclasses that bind one under this name. */
    public Object viewModel;
    /** The bound item of subclasses that bind one under this name. */
    public Object item;
    public final View firstView;
    public final View secondView;

    public BaseBinding(Object dataBindingComponent, View view, int i, View firstView, View secondView) {
        super(dataBindingComponent, view, i);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Fixed at one observable slot; the icon is stored as secondView.
     */
    public BaseBinding(Object dataBindingComponent, View view, AppCompatImageView showHideIcon, View firstView) {
        super(dataBindingComponent, view, 1);
        this.secondView = showHideIcon;
        this.firstView = firstView;
    }
}
