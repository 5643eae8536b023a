/*
 * Holds the cancel, confirm and close controls of a data-bound layout, plus the
 * ProfileMenuPresenter that subclasses receive through setModel; two observable fields can be
 * registered.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.account.settings.ProfileMenuPresenter;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatImageView closeIcon;
    public final AppCompatButton confirmButton;
    /**
     * Nothing in this class assigns it, so it holds null until a subclass sets it.
     */
    public ProfileMenuPresenter model;

    public DialogButtonsBinding2(Object bindingComponent, View root, AppCompatButton cancelButton, AppCompatButton confirmButton, AppCompatImageView closeIcon) {
        super(bindingComponent, root, 2);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
    }

    public abstract void setModel(ProfileMenuPresenter model);
}
