/*
 * Abstract binding for a scrollable layout with two buttons, tracking two observable slots.
 * Subclasses implement setDetails to bind a PairingUserDataPresenter, the type of the details
 * field. The buttons and the scroll view are fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.model.radio.PairingUserDataPresenter;

public abstract class TwoButtonScrollBinding extends ViewDataBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final NestedScrollView scrollView;
    public PairingUserDataPresenter details;

    public TwoButtonScrollBinding(Object bindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, NestedScrollView nestedScrollView) {
        super(bindingComponent, view, 2);
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.scrollView = nestedScrollView;
    }

    public abstract void setDetails(PairingUserDataPresenter pairingUserDataPresenter);
}
