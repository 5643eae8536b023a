/*
 * Drives the start screen's view side: it builds a StartPresenter from a StartType ordinal in its
 * arguments and two injected logic objects, binds it to the inflated layout, and opens login,
 * registration, privacy policy or dashboard screens as the presenter and dialogs call back.
 * Dialogs are opened with this fragment as target, so their answers reach onTextEntered,
 * onConfirmed and onDismissed here. The data-collection dialog is kept in the dialog field so that
 * showRegisterSteps can dismiss it before showSession fades the title in. Results from started
 * screens arrive in onActivityResult, which reads a legal-documents flag and a selection-mode
 * ordinal.
 */
package app.auth.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.devicesettings2.BackgroundAction;
import app.databinding.ButtonsBinding;
import app.callbacks.PresenterSuccessCallback;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import app.analytics.DialogType;
import app.analytics.LegalDocumentsArgsSetter;
import app.analytics.ViewBindingInflater;
import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.view.MVPFragment;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;
import app.data.loader.NavigationEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.LinkedHashMap;
import java.util.Objects;
import legal.AccountAction;
import legal.LegalDocument;
import app.dashboard.chart.CmsLogic;
import app.di.NavigationUtils;
import app.login.StartPresenter;
import shared.Constants;
import app.registration.SubmissionType;
import kotlin.jvm.functions.Function1;
import app.tracking2.TrackingController;
import kotlin.jvm.internal.Lambda;

public final class StartFragment extends StartFragmentBase implements StartPresenter.View2, DecisionDialogFragment.Actions {

    /**
     * Shared helper that writes the start type ordinal under the same args.start_type key that
     * createPresenter reads.
     */
    public static final StartTypeExtras factory = new StartTypeExtras();

    /**
     * Holds the dialog opened by showNoSession, or null when no activity was attached;
     * showRegisterSteps dismisses it.
     */
    public DialogFragment dialog;

    /**
     * Set by the initializer in createContentView; showSession skips the animation while this
     * field is null.
     */
    public ButtonsBinding binding;

    /**
     * Both fields must be set before createPresenter runs, or it throws an exception naming the
     * missing one.
     */
    public CmsLogic cmsLogic; // lateinit
    public TrackingController trackingLogic;

    @Override
    public final void showAccountDeleted() {
        // Mask 0x1c resolves to this fragment as target, a cancelable dialog and NoOpBundleAction
        // extras; a fragment with no activity shows nothing.
        DialogType type = DialogType.DELETE_SSO_ONLINE_ACCOUNT_SUCCESS;
        boolean cancelable = true;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        Fragment fragment;
        // 0x1c is the default-argument mask of the dialog helper
        if ((0x1c & 1) != 0) {
            fragment = null;
        } else {
            fragment = this;
        }
        if ((0x1c & 4) == 0) {
            cancelable = false;
        }
        NoOpBundleAction addExtras;
        if ((0x1c & 0x10) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        } else {
            addExtras = null;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        if (fragment != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable);
        }
    }

    @Override
    public final void showNoSession() {
        // Mask 0x18 is binary 11000 and differs from 0x1c in bit 4, so cancelable is passed as
        // false here, unlike for the other dialogs.
        DialogType type = DialogType.APP_CENTER_DATA_COLLECTION;
        boolean cancelable = true;
        DialogFragment noDialog = null;
        Fragment fragment;
        if ((0x18 & 1) != 0) {
            fragment = null;
        } else {
            fragment = this;
        }
        if ((0x18 & 4) == 0) {
            cancelable = false;
        }
        NoOpBundleAction addExtras;
        if ((0x18 & 0x10) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        } else {
            addExtras = null;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        androidx.fragment.app.FragmentActivity activity;
        if (fragment == null || (activity = fragment.getActivity()) == null) {
            activity = null;
        }
        // Storing the result lets showRegisterSteps dismiss this dialog later; a fragment with no
        // activity leaves the field null.
        this.dialog = activity != null ? NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), cancelable) : noDialog;
    }

    @Override
    public final MVPPresenter createPresenter() {
        // The stored int is a StartType ordinal used as an index into values(); with no arguments
        // or no key it is 0, which selects NONE, and 1 would select ADD_NEW_USER.
        final StartType[] startTypes = StartType.values();
        final Bundle args = this.getArguments();
        final StartType startType = startTypes[args != null ? args.getInt("args.start_type") : 0];
        final CmsLogic cmsLogic = this.cmsLogic;
        if (cmsLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cmsLogic");
            throw null;
        }
        final TrackingController trackingLogic = this.trackingLogic;
        if (trackingLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackingLogic");
            throw null;
        }
        return new StartPresenter(startType, this, cmsLogic, trackingLogic);
    }

    @Override
    public final void showPasswordChanged() {
        // Uses the same mask 0x18, but cancelable is not computed from it; true is passed
        // directly.
        DialogType type = DialogType.PASSWORD_CHANGED;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        Fragment fragment;
        if ((0x18 & 1) != 0) {
            fragment = null;
        } else {
            fragment = this;
        }
        NoOpBundleAction addExtras;
        if ((0x18 & 0x10) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        } else {
            addExtras = null;
        }
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        if (fragment != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(fragment), true);
        }
    }

    /**
     * Only LOGIN_LEGAL_DOCUMENTS dismisses the dialog here; the other types run their action
     * without a dismiss call.
     */
    @Override
    public final void onTextEntered(final DialogFragment dialog, final DialogType type, final String input) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case LOGIN_LEGAL_DOCUMENTS: {
                dialog.dismiss();
                final androidx.fragment.app.FragmentActivity activity = this.getActivity();
                if (activity != null) {
                    // The presenter's navigation value picks the next screen. LOGIN opens the
                    // login screen through showRegisterComplete. REGISTER opens online
                    // email/password registration when the start type is ADD_NEW_USER, and the
                    // registration mode selection otherwise.
                    StartPresenter.Destination navigation = ((StartPresenter) this.mPresenter).navigation;
                    switch (navigation) {
                        case LOGIN:
                            showRegisterComplete();
                            break;
                        case REGISTER:
                            if (((StartPresenter) this.mPresenter).startType == StartType.ADD_NEW_USER) {
                                final androidx.fragment.app.FragmentActivity activity2 = this.getActivity();
                                if (activity2 != null) {
                                    FragmentActivity.companion.start(activity2,
                                            FragmentActivity.ScreenType.AUTH_REGISTER_ONLINE_EMAIL_PASSWORD,
                                            EmptyIntentInitializer.INSTANCE);
                                }
                                break;
                            }
                            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.REGISTER_SELECTION_MODE,
                                    EmptyIntentInitializer.INSTANCE);
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case APP_CENTER_DATA_COLLECTION:
                // This callback turns data collection on; onConfirmed turns it off for the same
                // dialog.
                updateDataCollection(true);
                break;
            case PASSWORD_CHANGED:
                showRegisterComplete();
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when the result code is 0xFFFFFFFF (int -1, Activity.RESULT_OK) and extras exist.
     * The legal-documents flag set by LoginFragment.onConfirmed takes priority over any selection
     * mode and sends the presenter to REGISTER. Otherwise a non-negative args.selection_mode is
     * used as a SubmissionType ordinal, while the default -1 does nothing.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int key = -1;
        if (resultCode == 0xFFFFFFFF && (data != null ? data.getExtras() : null) != null) {
            final Bundle extras = data.getExtras();
            if (extras != null) {
                key = extras.getInt("args.selection_mode", -1);
            }
            final Bundle extras2 = data.getExtras();
            if (extras2 != null ? extras2.getBoolean("args.show_legal_documents_for_register", false) : false) {
                ((StartPresenter) this.mPresenter).navigateTo(StartPresenter.Destination.REGISTER);
            } else if (key >= 0) {
                SubmissionType submissionType = SubmissionType.values()[key];
                switch (submissionType) {
                    case REGISTER_ONLINE: {
                        final androidx.fragment.app.FragmentActivity activity = this.getActivity();
                        if (activity != null) {
                            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.AUTH_REGISTER_ONLINE_EMAIL_PASSWORD,
                                    EmptyIntentInitializer.INSTANCE);
                        }
                        break;
                    }
                    case REGISTER_OFFLINE: {
                        final androidx.fragment.app.FragmentActivity activity = this.getActivity();
                        if (activity != null) {
                            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.AUTH_REGISTER_OFFLINE,
                                    EmptyIntentInitializer.INSTANCE);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Same handling as in LoginFragment: only DATA_PROTECTION deep links open the privacy policy
     * screen, and only while an activity is attached.
     */
    @Override
    public final void onAction(final NavigationEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            final androidx.fragment.app.FragmentActivity activity = this.getActivity();
            if (activity != null && action instanceof NavigationEvent.DeepLinkClicked) {
                AccountAction link = ((NavigationEvent.DeepLinkClicked) action).link;
                switch (link) {
                    case DATA_PROTECTION:
                        FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.INSTANCE);
                        break;
                    default:
                        break;
                }
            }
        } else {
            int ignored = Constants.VALUE;
        }
    }

    public StartFragment() {
        super();
        // unused view cache allocation
        new LinkedHashMap<>();
    }

    @Override
    public final void onDismissed(final DialogFragment dialog, final DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        int ignored = Constants.VALUE;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.GONE;
    }

    /**
     * Runs the update as a presenter background task carrying the new state, and attaches the
     * success callback before execute starts the task; a null presenter makes requireNonNull throw
     * NullPointerException.
     */
    public final void updateDataCollection(boolean updatedState) {
        final StartPresenter presenter = (StartPresenter) this.mPresenter;
        Objects.requireNonNull(presenter);
        presenter.doInBackground(5001, new BackgroundAction(presenter, updatedState, 1)).addOnSuccess(new PresenterSuccessCallback(presenter, 12)).execute();
    }

    /**
     * Opens the login screen; its result (registration asked for) comes back through
     * onActivityResult.
     */
    @Override
    public final void onLeftButtonClicked() {
        final androidx.fragment.app.FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.AUTH_LOGIN, EmptyIntentInitializer.INSTANCE);
        }
    }

    /**
     * Adding a user is given up: back to the dashboard of the active user.
     */
    @Override
    public final void onTextClicked() {
        close();
    }

    /**
     * Opens the login screen, the same target as onLeftButtonClicked; it is also reached from
     * LOGIN_LEGAL_DOCUMENTS and PASSWORD_CHANGED dialog answers.
     */
    @Override
    public final void showRegisterComplete() {
        final androidx.fragment.app.FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.AUTH_LOGIN, EmptyIntentInitializer.INSTANCE);
        }
    }

    /**
     * Reverses the setup in createContentView: it animates translationY back to 0 and alpha to 1
     * over 800 ms, and clears the listener so no earlier one fires.
     */
    @Override
    public final void showSession() {
        final ButtonsBinding binding = this.binding;
        if (binding != null) {
            binding.titleView.animate().translationY(0.0f).alpha(1.0f).setDuration(800L).setListener(null);
        }
    }

    /**
     * Starts the dashboard first and then finishes this activity if the fragment is still
     * attached.
     */
    @Override
    public final void close() {
        DashboardActivity.Companion companion = DashboardActivity.companion;
        DashboardActivity.Companion.start(getActivity());
        final Activity activity = this.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Because the type is LOGIN_LEGAL_DOCUMENTS, the answer is handled by the matching cases of
     * onTextEntered and onConfirmed.
     */
    @Override
    public final void showMessage(final String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        DecisionDialogFragment.Companion.newInstance(this, DialogType.LOGIN_LEGAL_DOCUMENTS, true, null, new LegalDocumentsArgsSetter(content));
    }

    @Override
    public final void onConfirmed(final DialogFragment dialog, final DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case LOGIN_LEGAL_DOCUMENTS:
                dialog.dismiss();
                break;
            case APP_CENTER_DATA_COLLECTION:
                updateDataCollection(false);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog field is not reset after the dismiss, so a second call dismisses the same dialog
     * again before showing the title.
     */
    @Override
    public final void showRegisterSteps() {
        final DialogFragment dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.showSession();
    }

    @Override
    public final View createContentView(final ViewBindingInflater viewBindingInflater) {
        // Binds the presenter and hides the title until showSession animates it in
        final class BindingInitializer extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                ButtonsBinding startBinding = (ButtonsBinding) value;
                Intrinsics.checkNotNullParameter(startBinding, "it");
                MVPFragment fragment = StartFragment.this;
                StartTypeExtras extras = StartFragment.factory;
                startBinding.setItem((StartPresenter) fragment.mPresenter);
                StartFragment.this.binding = startBinding;
                View view = startBinding.titleView;
                // View.setY stores y minus the layout top as translationY, so the title starts
                // offset by a dimension resource in pixels (0 without a context) and fully
                // transparent; showSession then slides it back to its layout position by animating
                // translationY to 0.
                float offsetY = 0.0F;
                view.setAlpha(0.0F);
                Context context = StartFragment.this.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        offsetY = resources.getDimensionPixelSize(2131165698);
                    }
                }
                startBinding.titleView.setY(offsetY);
                return Unit.INSTANCE;
            }

            public BindingInitializer() {
                super(1);
            }
        }
        // The initializer runs on the inflated binding, and it must have run before showSession
        // can animate anything.
        return viewBindingInflater.inflate(2131558545, new BindingInitializer());
    }

    /**
     * Ordinals are stored in intents and arguments, so reordering or inserting constants changes
     * which type an already stored int selects.
     */
    public enum StartType
    {
        NONE,
        ADD_NEW_USER,
        SSO_ACCOUNT_DELETED,
        PASSWORD_CHANGED_NAVIGATE_TO_LOGIN,
        REGISTER_COMPLETE_NAVIGATE_TO_LOGIN
    }

    public static final class StartTypeExtras
    {

        /**
         * Writes the ordinal rather than the enum; createPresenter turns it back into a StartType
         * through StartType.values().
         */
        public final void putStartType(final Intent intent, final StartType startType) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            Intrinsics.checkNotNullParameter(startType, "startType");
            intent.putExtra("args.start_type", startType.ordinal());
        }
    }
}
