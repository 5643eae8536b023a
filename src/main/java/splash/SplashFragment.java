package splash;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.analytics.ViewBindingInflater;
import app.dashboard.chart.UserRegion;
import app.dashboard.chart.UserSessionLogic;
import app.data.contracts.SessionStore;
import app.token.TokenLogic;
import app.ui.dialog.BaseMvpFragment;
import app.userprofile2.UserMigrationManager;

import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import de.renvivex.mvplib.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import session.SessionPresenter;

/**
 * Launch screen: shows fragment_splash while SessionPresenter checks the stored session, then
 * opens the dashboard when a user profile is there and the start screen when none is.
 */
public final class SplashFragment extends Hilt_SplashFragment<SessionPresenter> implements SessionPresenter.SessionActions {

    /**
     * Set by the component (injectSplashFragment2) before createPresenter runs.
     */
    public UserMigrationManager userProfileLogic;
    public UserSessionLogic userSessionLogic;
    public SessionStore preferenceRepo;
    public TokenLogic tokenLogic;
    public UserRegion userRegionLogic;

    @Override
    public final SessionPresenter createPresenter() {
        return new SessionPresenter(this, this.userProfileLogic, this.userSessionLogic, this.preferenceRepo, this.tokenLogic, this.userRegionLogic);
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.GONE;
    }

    @Override
    public final View createContentView(final ViewBindingInflater viewBindingInflater) {
        // fragment_splash is bound by GuidelineImageBinding, whose only variable is the presenter.
        return viewBindingInflater.inflate(2131558544, new PresenterBinder());
    }

    /** A stored profile and not the first run: the dashboard. */
    @Override
    public final void onOfflineSuccess() {
        showDashboard();
    }

    /** No stored profile, or the check failed: the start screen. */
    @Override
    public final void onSessionFailed() {
        final Activity activity = getActivity();
        if (activity != null) {
            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.START, EmptyIntentInitializer.INSTANCE);
            activity.finish();
        }
    }

    /** A stored profile: the dashboard. */
    @Override
    public final void onSessionOk() {
        showDashboard();
    }

    public final void showDashboard() {
        final Activity activity = getActivity();
        if (activity != null) {
            DashboardActivity.Companion.start(activity);
            activity.finish();
        }
    }

    /** Hands the presenter to the splash binding. */
    public final class PresenterBinder extends Lambda implements Function1 {
        public PresenterBinder() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            ViewDataBinding binding = (ViewDataBinding) value;
            Intrinsics.checkNotNullParameter(binding, "it");
            binding.setVariable(BR.presenter, SplashFragment.this.mPresenter);
            return Unit.INSTANCE;
        }
    }
}
