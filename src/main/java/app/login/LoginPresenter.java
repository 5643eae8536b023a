/*
 * Presenter for a bottom-sheet form with email, password and name fields. It holds observable text
 * and flags for the layout to bind to, plus the session contract, migration manager, session logic
 * and token logic it was given. startLoad hides the caller's loading indicator and expands the
 * sheet. It then runs a background chain: TaskDispatcher step 27 does the work,
 * PresenterSuccessCallback step 11 handles the result and PresenterErrorCallback step 2 handles
 * failure.
 */
package app.login;

import androidx.databinding.ObservableBoolean;

import app.callbacks.PresenterSuccessCallback;
import app.contract2.SessionContract;
import app.dashboard.chart.UserSessionLogic;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.PresenterErrorCallback;
import app.profile.tasks.AccountChangeType;
import app.tasks.TaskDispatcher;
import app.token.TokenLogic;
import app.userprofile2.UserMigrationManager;

import de.renvivex.mvplib.util.ObservableString;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPresenter extends BottomSheetPresenter {
    /**
     * Collaborators kept for the task chain; none of them is called directly inside this class.
     */
    public final SessionContract repository;
    public final UserMigrationManager api;
    public final UserSessionLogic prefs;
    public final TokenLogic config;
    public final ObservableBoolean loading3;
    public final ObservableString emailText;
    public final ObservableString passwordText;
    public final ObservableString nameText;
    public final ObservableBoolean progressState;
    public final ObservableBoolean errorState;
    public final ObservableBoolean successState;
    // Error flags of the form fields, set by the form's binding as the user types.
    public final ObservableBoolean emailError = new ObservableBoolean();
    public final ObservableBoolean passwordError = new ObservableBoolean();
    public final ObservableBoolean passwordHintError = new ObservableBoolean();
    public final ObservableBoolean nameError = new ObservableBoolean();
    /**
     * Set once from the constructor after a non-null check; startLoad relies on it being non-null.
     */
    public Callbacks actions;

    public interface Callbacks {
        void hideLoading();
        void showError(AccountChangeType type);
    }

    public LoginPresenter(String userName, Callbacks actions, SessionContract repository, UserMigrationManager apiClient, UserSessionLogic mqttController, TokenLogic apiConfig) {
        super(null, 1, null);
        // Only actions is null-checked; the other collaborators are stored as given and may be
        // null.
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
        this.repository = repository;
        this.api = apiClient;
        this.prefs = mqttController;
        this.config = apiConfig;
        // loading3 starts false explicitly; the other flags get ObservableBoolean's default, which
        // is also false.
        this.loading3 = new ObservableBoolean(false);
        this.emailText = new ObservableString();
        this.passwordText = new ObservableString();
        this.nameText = new ObservableString();
        this.progressState = new ObservableBoolean();
        this.errorState = new ObservableBoolean();
        this.successState = new ObservableBoolean();
    }

    public final void startLoad() {
        // hideLoading and the sheet expansion happen synchronously, before the background task is
        // queued.
        this.actions.hideLoading();
        this.expanded.set(true);
        // The chain runs only once execute is called; the builder calls before it just attach the
        // work and the callbacks.
        doInBackground(53, new TaskDispatcher(this, 27)).addOnSuccess(new PresenterSuccessCallback(this, 11)).addOnError(new PresenterErrorCallback(this, 2)).execute();
    }
}
