/*
 * Welcome-screen fragment. It builds its WelcomePresenter from an injected SessionStore and
 * inflates a data binding bound to the presenter's stepper. On continue, it resets the presenter's
 * router, starts the dashboard activity and finishes the current activity. Navigation is hidden,
 * the bottom sheet is enabled, and the menu is hidden while progress shows.
 */
package app.ui.onboarding;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.ViewBindingInflater;

import app.data.contracts.SessionStore;

import app.databinding.RecyclerItemBinding7;

import com.obbetia.healthmanager.ui.activity.DashboardActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import onboarding.WelcomePresenter;

public final class OnBoardingFragment extends HiltBaseFragment implements WelcomePresenter.WelcomeActions {
	/**
	 * Filled by the Hilt injection in onAttach; createPresenter needs it set first.
	 */
	public SessionStore preferenceRepo;

	public OnBoardingFragment() {
		super();
		// the created map is not stored
		new LinkedHashMap();
	}

	@java.lang.Override
	public final android.view.View createContentView(ViewBindingInflater viewBindingInflater) {
		// Inflated with the parent for layout parameters but not attached to it, so the caller
		// attaches the returned root.
		ViewDataBinding binding = DataBindingUtil.inflate(viewBindingInflater
				.inflater, 2131558504, viewBindingInflater.parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "binding");
		((RecyclerItemBinding7) binding).setItem(((WelcomePresenter) this.mPresenter)
				.stepper);
		View root = binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		return root;
	}

	@java.lang.Override
	public final MVPPresenter createPresenter() {
		SessionStore preferenceRepo = this.preferenceRepo;
		if(preferenceRepo != null) {
			return new WelcomePresenter(this, preferenceRepo);
		}
		// This helper always throws, so the throw null that follows only satisfies the compiler's
		// return analysis.
		Intrinsics.throwUninitializedPropertyAccessException("preferenceRepo");
		throw null;
	}

	@java.lang.Override
	public final NavigationType getNavigationType() {
		return NavigationType.GONE;
	}

	@java.lang.Override
	public final boolean isBottomSheetEnabled() {
		return true;
	}

	@java.lang.Override
	public void onContinue() {
		((WelcomePresenter) this.mPresenter).router.reset();
		// The dashboard is started before this activity finishes. getActivity is read again, and
		// finish is skipped when the fragment is no longer attached.
		DashboardActivity.Companion.start(this.getActivity());
		Activity activity = this.getActivity();
		if(activity != null) {
			activity.finish();
		}
	}

	@java.lang.Override
	public final void showProgress(boolean inProgress) {
		// Hides the options menu while work is in progress and shows it again afterwards.
		this.setMenuVisibility(!inProgress);
	}
}
