/*
 * Holds the views of a scrollable layout with two buttons, a scroll container and an included
 * stats binding, plus the presenter bound to it. The subclass that implements setViewModel
 * receives all views already resolved through the constructor, so it only has to store the
 * presenter and refresh the views from it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.model.radio.UserSelectionPresenter;

/**
 * Abstract, so how the presenter reaches the views is left to a subclass, while callers can still
 * use the typed view fields directly.
 */
public abstract class ActionScrollBinding extends ViewDataBinding {

    // ==============================================================================================
    // Properties
    // ==============================================================================================

    public UserSelectionPresenter viewModel;

    // ==============================================================================================
    // Variables >
    // ==============================================================================================

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final NestedScrollView scrollContent;

    public final StatsBinding stats;

    // ==============================================================================================
    // Constructor >
    // ==============================================================================================

    public ActionScrollBinding(Object _bindingComponent, View _root, AppCompatButton _o1, AppCompatButton _o2, NestedScrollView _o3, StatsBinding _o5) {
        // Passes 3 as the local field count, which sizes how many observables this binding can
        // register for change callbacks, so subclass registration slot ids must stay between 0 and
        // 2.
        super(_bindingComponent, _root, 3);
        this.primaryButton = _o1;
        this.secondaryButton = _o2;
        this.scrollContent = _o3;
        // stats is a nested binding of its own, so its views are reached through it rather than
        // through fields here.
        this.stats = _o5;
    }

    // ==============================================================================================
    // BindingMethods
    // ==============================================================================================

    public abstract void setViewModel(UserSelectionPresenter viewModel);

}
