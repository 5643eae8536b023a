/*
 * Shows the change-password form as an MVP fragment whose fields are injected by the base class on
 * attach. createPresenter builds a LoginPresenter from the profile email argument, the four
 * injected services and this fragment as its callbacks, so injection must finish first.
 * createContentView binds that presenter to the form. The presenter reports back through
 * hideLoading, which leaves the screen, and showError, which routes to the dashboard or the start
 * screen.
 */
package app.auth.ui;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.analytics.ViewBindingInflater;
import app.contract2.SessionContract;
import app.dashboard.chart.UserSessionLogic;
import app.databinding.FormBinding2;
import app.di.NavigationUtils;
import app.injection.DashboardEvent;
import app.login.LoginPresenter;
import app.profile.tasks.AccountChangeType;
import app.token.TokenLogic;
import app.ui.dialog.BaseMvpFragment;
import app.userprofile2.UserMigrationManager;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChangePasswordFragment extends ChangePasswordFragmentBase implements LoginPresenter.Callbacks {
    /**
     * Filled by injection on first attach; createPresenter throws an uninitialized-property error
     * for any of these four that is still null.
     */
    public UserMigrationManager userProfileLogic;
    public SessionContract authorizationRepo;
    public TokenLogic tokenLogic;
    public UserSessionLogic userSessionLogic;

    /**
     * Configures the Intent that opens the start screen after the password change logs the user
     * out; one shared instance is reused because it holds no state.
     */
    public static final class LoginRedirectAction extends Lambda implements Function1 {
        public static final LoginRedirectAction INSTANCE = new LoginRedirectAction();

        public LoginRedirectAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            Intent intent = (Intent) receiver;
            Intrinsics.checkNotNullParameter(intent, "$this$show");
            // new task, clearing the existing back stack
            intent.setFlags(268468224);
            // Stores the password-changed start type in the Intent through StartFragment's
            // factory, so the start screen is told which case it is opened for.
            StartFragment.StartType startType = StartFragment.StartType.PASSWORD_CHANGED_NAVIGATE_TO_LOGIN;
            StartFragment.factory.putStartType(intent, startType);
            return Unit.INSTANCE;
        }
    }

    public ChangePasswordFragment() {
        new LinkedHashMap();
    }

    @Override
    public final View createContentView(ViewBindingInflater viewBindingInflater) {
        // attachToParent is false, so the root is returned unattached and the parent only supplies
        // layout parameters.
        FormBinding2 formBinding2 = (FormBinding2) DataBindingUtil.inflate(viewBindingInflater.inflater, R.layout.fragment_change_password, viewBindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(formBinding2, "binding");
        // The cast assumes mPresenter holds the LoginPresenter built by createPresenter; any other
        // presenter type throws ClassCastException.
        formBinding2.setViewModel((LoginPresenter) mPresenter);
        View root = formBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final MVPPresenter createPresenter() {
        String profileEmail;
        BaseBundle arguments = getArguments();
        // No arguments or a missing args.is_profile_email key both yield an empty email, so the
        // presenter never gets null here.
        if (arguments == null || (profileEmail = arguments.getString("args.is_profile_email")) == null) {
            profileEmail = "";
        }
        SessionContract sessionContract = this.authorizationRepo;
        if (sessionContract == null) {
            // throwUninitializedPropertyAccessException always throws; the throw null after it
            // only ends the branch for Java's flow rules and is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("authorizationRepo");
            throw null;
        }
        UserMigrationManager userMigrationManager = this.userProfileLogic;
        if (userMigrationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProfileLogic");
            throw null;
        }
        UserSessionLogic userSessionLogic = this.userSessionLogic;
        if (userSessionLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
            throw null;
        }
        TokenLogic tokenLogic = this.tokenLogic;
        if (tokenLogic != null) {
            return new LoginPresenter(profileEmail, this, sessionContract, userMigrationManager, userSessionLogic, tokenLogic);
        }
        Intrinsics.throwUninitializedPropertyAccessException("tokenLogic");
        throw null;
    }

    @Override
    public final Integer getMenuResId() {
        // Returns the change_password string resource ID, boxed to match the overridden Integer
        // signature.
        return Integer.valueOf(R.string.change_password);
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final void hideLoading() {
        // Leaves this screen through NavigationUtils.navigateBack; nothing here hides a progress
        // indicator.
        NavigationUtils.navigateBack(this);
    }

    @Override
    public final void showError(AccountChangeType accountChangeType) {
        Intrinsics.checkNotNullParameter(accountChangeType, "logoutType");
        // USER_SWITCHED reopens the dashboard with the change-password message event, USER_LOGOUT
        // opens the start screen configured by LoginRedirectAction, and every other type is
        // ignored.
        switch (accountChangeType) {
            case CHANGE_PASSWORD_USER_SWITCHED:
                DashboardActivity.launcher.start(getActivity(), DashboardEvent.SHOW_CHANGE_PASSWORD_MESSAGE);
                break;
            case CHANGE_PASSWORD_USER_LOGOUT: {
                androidx.fragment.app.FragmentActivity activity2 = getActivity();
                // getActivity is null once the fragment is detached, so the start screen opens
                // only while it is still attached.
                if (activity2 != null) {
                    FragmentActivity.companion.show(activity2, FragmentActivity.ScreenType.START, LoginRedirectAction.INSTANCE);
                }
                break;
            }
            default:
                break;
        }
    }
}
