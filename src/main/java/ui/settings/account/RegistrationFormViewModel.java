/*
 * Backs an account access form whose e-mail and password fields bind to observable strings.
 * onSubmit checks the e-mail pattern and the password repeat, records the first failing check in
 * errorType, and passes the credentials to the Actions callback only when nothing fails. validate
 * can also be called on its own; it reports only the e-mail state and clears progressState.
 */
package ui.settings.account;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;

import app.units.LowercaseInputFilter;

public final class RegistrationFormViewModel extends ItemBase {

    /**
     * NONE carries a null resource id; each other constant carries the string resource for its
     * error message.
     */
    public enum ValidationError {
        NONE(null),
        EMAIL(R.string.settings_general_dialog_error_invalid_email),
        PASSWORD_REPEAT(R.string.settings_account_dialog_error_password_not_equal);

        private final Integer errorResId;

        ValidationError(Integer errorResId) {
            this.errorResId = errorResId;
        }

        public final Integer getErrorResId() {
            return errorResId;
        }
    }

    public interface Actions {
        void onCredentialsSubmitted(final String email, final String password);
    }

    public final ObservableString email = new ObservableString();
    public final ObservableString password = new ObservableString();
    public final ObservableString passwordRepeat = new ObservableString();

    /**
     * Starts true, so validate reports no e-mail error until onSubmit has checked an address.
     */
    public final ObservableBoolean emailValidation = new ObservableBoolean(true);
    public final ObservableBoolean passwordValidation = new ObservableBoolean();
    public final ObservableBoolean passwordRepeatValidation = new ObservableBoolean();

    public final ObservableBoolean progressState = new ObservableBoolean();
    public final ObservableField<ValidationError> errorType = new ObservableField<>(ValidationError.NONE);

    public final Actions actions;
    public final LowercaseInputFilter keyboardState = new LowercaseInputFilter();

    public RegistrationFormViewModel(final Actions actions) {
        super(R.layout.account_access_form, 0, 2, null);
        this.actions = actions;
    }

    public final void validate() {
        // Reset first, so an error from an earlier check never lingers.
        errorType.set(ValidationError.NONE);

        if (!emailValidation.get()) {
            errorType.set(ValidationError.EMAIL);
        }

        // progressState is cleared on every validation, whatever the outcome.
        progressState.set(false);
    }

    /**
     * The form's submit (its button and the keyboard's done action): the e-mail must have the form of an address
     * and the repeated password match the password; then the credentials go to the actions.
     */
    public final void onSubmit() {
        String address = email.get();
        emailValidation.set(address != null && android.util.Patterns.EMAIL_ADDRESS.matcher(address).matches());
        // A null password fails; a null repeat against a non-null password fails too, since
        // equals(null) is false.
        passwordRepeatValidation.set(password.get() != null && password.get().equals(passwordRepeat.get()));
        validate();
        if (errorType.get() == ValidationError.NONE && !passwordRepeatValidation.get()) {
            errorType.set(ValidationError.PASSWORD_REPEAT);
        }
        if (errorType.get() == ValidationError.NONE) {
            actions.onCredentialsSubmitted(address, password.get());
        }
    }
}
