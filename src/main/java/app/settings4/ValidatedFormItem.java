/*
 * Recycler item for the login content layout, holding observable email and password text, a
 * lowercase input filter, a login error status that starts at NONE, and busy and visible flags for
 * data binding. A non-null actions callback is required to receive the form's events, and onSubmit
 * forwards straight to it; the other callbacks are not called from this class.
 */
package app.settings4;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.bloodpressure4.LoginErrorType;
import app.units.LowercaseInputFilter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatedFormItem extends MVPRecyclerItem {

    public final ValidatedFormActions actions;

    public final ObservableString emailText;

    public final LowercaseInputFilter validation;

    public final ObservableString passwordText;

    public final ObservableField<LoginErrorType> status;

    public final ObservableBoolean busyState;

    public final ObservableBoolean visibleState;

    public interface ValidatedFormActions {
        void onEmailChanged();

        void onPasswordChanged();

        void onSubmit();

        void onSubtitleClick();

        void onHelperTextClick();
    }

    @Override
    public int getItemId() {
        // A fixed id, so every instance of this item reports the same id, 35.
        return 35;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_login_content;
    }

    public final void onSubmit() {
        this.actions.onSubmit();
    }

    public ValidatedFormItem(ValidatedFormActions validatedFormActions) {
        super();
        // Rejecting a null callback here lets onSubmit call it without a check.
        Intrinsics.checkNotNullParameter(validatedFormActions, "actions");
        this.actions = validatedFormActions;
        this.emailText = new ObservableString();
        this.validation = new LowercaseInputFilter();
        this.passwordText = new ObservableString();
        this.status = new ObservableField<>(LoginErrorType.NONE);
        this.busyState = new ObservableBoolean();
        this.visibleState = new ObservableBoolean();
    }
}
