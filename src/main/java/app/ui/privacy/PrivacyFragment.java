/*
 * Fragment for privacy settings that builds a SettingsPresenter from injected dependencies and a
 * set of callbacks. The presenter calls those callbacks to open the consent or revoke dialog, or
 * to leave for the start screen. Dialog results come back through onConfirmed and onTextEntered,
 * and a confirmed revoke runs a background task on the presenter. onAction opens the privacy
 * policy for a data protection link. Injection in HiltPrivacyFragment must finish before
 * createPresenter runs.
 */
package app.ui.privacy;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;
import app.callbacks.DashboardErrorHandler;
import app.dashboard.chart.CmsLogic;
import app.dashboard.chart.UserSessionLogic;
import app.data.loader.NavigationEvent;
import app.databinding.ModelBinding;
import legal.LegalDocument;
import app.pairing2.PairingHelper;
import app.settings3.SettingsPresenter;
import app.settings3.SettingsSuccessHandler;
import app.settings3.SettingsTask;
import app.token.TokenLogic;
import app.tracking2.TrackingController;
import app.tutorial.FragmentExtensionsKt;
import app.tutorial.NoExtras;
import app.ui.dialog.DecisionDialogFragment;
import app.userprofile2.UserLogoutLogic;
import app.userprofile2.UserMigrationManager;

import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

/**
 * Fragment presenting different dialogs for the various privacy options.
 */
public final class PrivacyFragment extends HiltPrivacyFragment implements
		DecisionDialogFragment.Actions {
	/**
	 * Passed to the presenter so it can open dialogs and screens without holding the fragment.
	 */
	public final SettingsPresenter.SettingsActions privacyCallbacks = new SettingsPresenter.SettingsActions() {
		/**
		 * Shows the privacy consent dialog with the given text.
		 */
		@Override
		public final void showMessage(String content) {
			Intrinsics.checkNotNullParameter(content, "content");
			// The text goes into the dialog arguments through LegalDocumentsBundleInit.
			FragmentExtensionsKt.createDialog(PrivacyFragment.this, DialogType.PRIVACY_SHOW_CONSENT, new LegalDocumentsBundleInit(content));
		}

		/**
		 * Shows the dialog for revoking the privacy consent.
		 */
		@Override
		public final void close() {
			// This dialog's results are handled in onConfirmed and onTextEntered under
			// PRIVACY_REVOKE_CONSENT.
			FragmentExtensionsKt.createDialog(PrivacyFragment.this, DialogType.PRIVACY_REVOKE_CONSENT, NoExtras.INSTANCE);
		}

		@Override
		public final void showError() {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            // A detached fragment has no activity, and then nothing is opened.
            if (activity != null) {
                FragmentActivity.companion.show(activity, FragmentActivity.ScreenType.START, AccountDeletedIntentInit.INSTANCE);
            }
		}
	};
	/**
	 * Set by injectPrivacyFragment on attach; createPresenter throws if any is still null.
	 */
	public TokenLogic tokenLogic;
	public UserMigrationManager userProfileLogic;
	public TrackingController trackingLogic;
	public CmsLogic cmsLogic;
	public UserSessionLogic userSessionLogic;
	public UserLogoutLogic userLogoutLogic;
	public static final Companion companion = new Companion();

	@Override
	public final MVPPresenter createPresenter() {
		boolean showConsent;
		SettingsPresenter.SettingsActions localFunctionReference = privacyCallbacks;
		Bundle bundle = getArguments();
		// Without arguments the consent flag defaults to true; with arguments but no key,
		// getBoolean gives false.
		if (bundle != null) {
			showConsent = bundle.getBoolean("args.show_consent_code");
		} else {
			showConsent = true;
		}

		// Dependencies are checked in a fixed order and the first missing one throws, naming that
		// field.
		CmsLogic cmsLogic = this.cmsLogic;
		if (cmsLogic != null) {
			TrackingController trackingController = this.trackingLogic;
			if (trackingController != null) {
			    UserMigrationManager userMigrationManager = this.userProfileLogic;
				if (userMigrationManager != null) {
					TokenLogic tokenLogic = this.tokenLogic;
					if (tokenLogic != null) {
						UserSessionLogic userSessionLogic = this.userSessionLogic;
						if (userSessionLogic != null) {
							UserLogoutLogic userLogoutLogic = this.userLogoutLogic;
							if (userLogoutLogic != null) {
								return new SettingsPresenter(localFunctionReference, showConsent, cmsLogic, trackingController, userMigrationManager, tokenLogic, userSessionLogic, userLogoutLogic);
							}
							Intrinsics.throwUninitializedPropertyAccessException("userLogoutLogic");
							throw null;
						}
                        Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
                        throw null;
					}
					Intrinsics.throwUninitializedPropertyAccessException("tokenLogic");
					throw null;
				}
				Intrinsics.throwUninitializedPropertyAccessException("userProfileLogic");
				throw null;
			}
			Intrinsics.throwUninitializedPropertyAccessException("trackingLogic");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("cmsLogic");
		throw null;
	}

	@Override
	public final void onDismissed(DialogFragment dialog, DialogType type) {
		// Dismissal needs no handling beyond the null checks.
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		Intrinsics.checkNotNullParameter(type, "type");
	}

	@Override
	public final Integer getMenuResId() {
		return Integer.valueOf(2131821941);
	}

	@Override
	public final NavigationType getNavigationType() {
		return NavigationType.BACK;
	}

	/**
	 * Dismiss the dialog
	 */
	@Override
	public final void onTextEntered(DialogFragment dialog, DialogType type, String text) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		Intrinsics.checkNotNullParameter(type, "type");
		// Only the revoke dialog is dismissed here; other types are ignored.
		switch (type) {
			case PRIVACY_REVOKE_CONSENT:
				dialog.dismiss();
				break;
			default:
				break;
		}
	}

	/**
	 * Dismisses the dialog and, for a revoked consent, runs the revocation in the background.
	 */
	@Override
	public final void onConfirmed(DialogFragment dialog, DialogType type) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		Intrinsics.checkNotNullParameter(type, "type");
		switch (type) {
			case PRIVACY_REVOKE_CONSENT:
				// The dialog is dismissed before the background task is started.
				dialog.dismiss();

				// This cast relies on createPresenter having returned a SettingsPresenter.
				SettingsPresenter settingsPresenter = (SettingsPresenter) this.mPresenter;
				int flags = 450;

				// The chain attaches a task and a success handler bound to the same presenter and
				// an error handler, then starts with execute().
				settingsPresenter.doInBackground(flags,
						new SettingsTask(settingsPresenter, 1)).addOnSuccess(new SettingsSuccessHandler(settingsPresenter, 2)).addOnError(DashboardErrorHandler.printStackSilentError16).execute();
				break;
			default:
				break;
		}
	}

	/**
	 * Process user actions when a link is clicked
	 */
    @Override
	public final void onAction(NavigationEvent action) {
		Intrinsics.checkNotNullParameter(action, "action");

		// Only deep link clicks are handled, and among them only DATA_PROTECTION opens a screen;
		// other links do nothing.
		if (action instanceof NavigationEvent.DeepLinkClicked) {
		    androidx.fragment.app.FragmentActivity activity = getActivity();
			if (activity != null && action instanceof NavigationEvent.DeepLinkClicked) {
				switch (((NavigationEvent.DeepLinkClicked)action).link) {
					case DATA_PROTECTION:
						FragmentActivity.companion.show(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.INSTANCE);
						break;
					default:
						break;
				}
			}
			return;
		}

		int i = PairingHelper.INITIAL_VALUE;
	}

	@Override
	public final View createContentView(ViewBindingInflater inflater) {
		// attachToParent is false, so the root is returned unattached and the caller adds it.
		ViewDataBinding binding = DataBindingUtil.inflate(inflater.inflater, 2131558727, inflater.parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "binding");
		((ModelBinding)binding).setModel((SettingsPresenter) mPresenter);
		View view = binding.mRoot;
		Intrinsics.checkNotNullExpressionValue(view, "binding.root");

		return view;
	}

	public PrivacyFragment() {
		super();
		new LinkedHashMap<>();
	}

	public static final class Companion {
	}
}
