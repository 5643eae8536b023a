/*
 * Holds the form's views in final fields, each set once by the constructor from the views the
 * subclass passes in; binding the LoginPresenter is left to the subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.obbetia.healthmanager.ui.view.TextInputView;
import app.login.LoginPresenter;

/**
 * The change-password form: three inputs, the error texts and the submit button.
 */
public abstract class FormBinding2 extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final TextInputView emailInput;
    public final TextInputView passwordInput;
    public final AppCompatTextView errorText;
    public final TextView mismatchText;
    public final TextInputView nameInput;
    public LoginPresenter viewModel;

    protected FormBinding2(Object bindingComponent, View root, AppCompatButton submitButton, TextInputView emailInput, TextInputView passwordInput, AppCompatTextView errorText, TextView mismatchText, TextInputView nameInput) {
        // The third argument reserves nine local observable slots in ViewDataBinding, where
        // observed fields can be registered.
        super(bindingComponent, root, 9);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.errorText = errorText;
        this.mismatchText = mismatchText;
        this.nameInput = nameInput;
    }

    public abstract void setViewModel(LoginPresenter viewModel);
}
