/*
 * Presenter for the start screen. On creation it tells the view whether a user is logged in, then
 * shows a notice for three start types: account deleted, registration complete or password
 * changed. navigateTo stores the chosen destination and runs a background chain: MultiCaseCallback
 * step 23, then SuccessCallback step 8, or PresenterErrorHandler step 6 on failure. The stored
 * destination stays in navigation, where NavigateAction reads it to repeat the call.
 */
package app.login;

import androidx.databinding.ObservableBoolean;

import app.ble.scan.MultiCaseCallback;
import app.auth.ui.StartFragment;
import app.dashboard.chart.CmsLogic;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.PresenterErrorHandler;
import app.data.loader.SuccessCallback;
import app.tracking2.TrackingController;

import kotlin.jvm.internal.Intrinsics;

public final class StartPresenter extends BottomSheetPresenter {
    public final StartFragment.StartType startType;
    public final View2 actions;
    public final CmsLogic session;
    public final TrackingController settings;
    /**
     * Last destination requested; LOGIN until navigateTo changes it.
     */
    public Destination navigation = Destination.LOGIN;
    /**
     * True at construction only when startType is ADD_NEW_USER; it is observable and not final, so
     * it can change later.
     */
    public ObservableBoolean addNewUserMode;

    public interface View2 {
        void close();
        void showMessage(String message);
        void showNoSession();
        void showSession();
        void showPasswordChanged();
        void showRegisterComplete();
        void showAccountDeleted();
        void showRegisterSteps();

        // The start screen's login button.
        void onLeftButtonClicked();

        // The text shown in add-new-user mode, which leaves the start screen again.
        void onTextClicked();
    }

    public StartPresenter(StartFragment.StartType startType2, View2 actions2, CmsLogic session2, TrackingController settings2) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(startType2, "startType");
        Intrinsics.checkNotNullParameter(actions2, "actions");
        this.startType = startType2;
        this.actions = actions2;
        this.session = session2;
        this.settings = settings2;
        this.addNewUserMode = new ObservableBoolean(startType2 == StartFragment.StartType.ADD_NEW_USER);
    }

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();

        // Login state is read once at creation; later changes are not pushed to the view from
        // here.
        if (!settings.privacySettings.isLoggedIn()) {
            actions.showNoSession();
        } else {
            actions.showSession();
        }

        // Runs after the session view is chosen; all other start types show no extra notice.
        switch (startType) {
            case SSO_ACCOUNT_DELETED:
                actions.showAccountDeleted();
                break;
            case REGISTER_COMPLETE_NAVIGATE_TO_LOGIN:
                actions.showRegisterComplete();
                break;
            case PASSWORD_CHANGED_NAVIGATE_TO_LOGIN:
                actions.showPasswordChanged();
                break;
            default:
                break;
        }
    }

    public enum Destination {
        LOGIN,
        REGISTER
    }

    public final void navigateTo(Destination navTarget) {
        // A null destination throws here, before anything is stored.
        Intrinsics.checkNotNullParameter(navTarget, "navigate");
        // Stored before the task starts, so anything that reads navigation during the chain, such
        // as NavigateAction, sees the new target.
        this.navigation = navTarget;
        doInBackground(5, new MultiCaseCallback(this, 23)).addOnSuccess(new SuccessCallback(this, 8)).addOnError(new PresenterErrorHandler(this, 6)).execute();
    }

}
