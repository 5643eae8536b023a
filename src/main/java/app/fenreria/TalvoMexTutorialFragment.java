/*
 * Builds a tutorial screen whose TalvoMexScreen is rebuilt from an ordinal in the arguments, and
 * whose presenter gets that screen, this fragment and three dependency fields. The presenter calls
 * back through TalvoMexScreenActions to leave the screen: back to the cardio dashboard, back to
 * the caller with a billing flag, or into an error dialog. That dialog reports back through
 * DecisionDialogFragment.Actions, where entering text on the offline-account dialog moves on to
 * profile settings. The content view binds the presenter's tutorial item, so createPresenter must
 * run before createContentView.
 */
package app.fenreria;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;
import app.data.loader.NavigationEvent;
import app.databinding.RecyclerItemBinding7;
import app.dashboard.chart.PurchaseLauncher;
import app.dashboard.chart.UserSessionLogic;
import app.di.NavigationUtils;
import app.talvomex.TalvoMexScreen;
import app.presenter.callbacks.TalvoMexScreenPresenter;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;
import app.userprofile2.UserMigrationManager;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tutorial screen for one TalvoMex screen type. It shows the presenter's tutorial item and handles
 * presenter navigation and the offline-purchase confirm dialog.
 */
public final class TalvoMexTutorialFragment extends HiltTutorialFragment implements TalvoMexScreenPresenter.TalvoMexScreenActions, DecisionDialogFragment.Actions {
    /**
     * Dependencies handed to the presenter; createPresenter needs all three to be non-null.
     */
    public UserSessionLogic userSessionLogic;

    public UserMigrationManager userProfileLogic;

    public PurchaseLauncher billingLogic;

    /**
     * Writes the screen type under the same key that createPresenter reads back from the fragment
     * arguments.
     */
    public static final TutorialFragmentArgs ARGS = new TutorialFragmentArgs();

    public static final class TutorialFragmentArgs {
        public final void putScreenType(Intent intent, TalvoMexScreen screenType) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            Intrinsics.checkNotNullParameter(screenType, "screenType");
            // Stored as an ordinal, so reordering TalvoMexScreen constants changes which screen an
            // already built intent opens.
            intent.putExtra("args.my-cardio-screen-type", screenType.ordinal());
        }
    }

    @Override
    public void navigateBack() {
        // Starts the dashboard screen, then finishes the host activity; with no attached activity
        // nothing happens.
        Activity activity = getActivity();
        if (activity != null) {
            FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.MY_CARDIO_DASHBOARD, EmptyIntentInitializer.INSTANCE);
            activity.finish();
        }
    }

    @Override
    public void openDashboard() {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("args.navigate-to-billing", true);
            // -1 is Activity.RESULT_OK, so the caller gets a success result carrying the
            // navigate-to-billing flag.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    @Override
    public void showPurchaseError() {
        DialogType type = DialogType.PURCHASE_OFFLINE_ACCOUNT;
        NoOpBundleAction addExtras = NoOpBundleAction.INSTANCE;
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            // Passes this fragment through SetTargetFragmentAction; this class implements
            // DecisionDialogFragment.Actions, whose three methods below take the dialog's outcome.
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(this), true);
        }
    }

    @Override
    public MVPPresenter createPresenter() {
        BaseBundle arguments = getArguments();
        // With no arguments, or no stored key, getInt yields 0, so the first TalvoMexScreen is
        // used. An ordinal outside the enum throws ArrayIndexOutOfBoundsException.
        TalvoMexScreen screenType = TalvoMexScreen.values()[arguments != null ? arguments.getInt("args.my-cardio-screen-type") : 0];
        // Checked in order session, profile, billing; the first null one throws
        // UninitializedPropertyAccessException naming it.
        UserSessionLogic userSessionLogic = this.userSessionLogic;
        if (userSessionLogic != null) {
            UserMigrationManager userProfileLogic = this.userProfileLogic;
            if (userProfileLogic != null) {
                PurchaseLauncher billingLogic = this.billingLogic;
                if (billingLogic != null) {
                    // This fragment is the presenter's TalvoMexScreenActions, so the presenter's
                    // navigation calls land in navigateBack, openDashboard and showPurchaseError.
                    return new TalvoMexScreenPresenter(screenType, this, userSessionLogic, userProfileLogic, billingLogic);
                }
                Intrinsics.throwUninitializedPropertyAccessException("billingLogic");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userProfileLogic");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
        throw null;
    }

    @Override
    public void onConfirmed(final DialogFragment dialog, final DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        // A plain confirm only closes the dialog; unlike onTextEntered it never navigates.
        dialog.dismiss();
    }

    @Override
    public void onDismissed(final DialogFragment dialog, final DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public void onTextEntered(final DialogFragment dialog, final DialogType type, final String text) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        dialog.dismiss();
        // Only the offline-account dialog leads on to profile settings; any other type is just
        // dismissed.
        if (type == DialogType.PURCHASE_OFFLINE_ACCOUNT) {
            Activity activity = getActivity();
            if (activity != null) {
                FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.PROFILE_SETTINGS, EmptyIntentInitializer.INSTANCE);
                activity.finish();
            }
        }
    }

    @Override
    public View createContentView(final ViewBindingInflater bindingInflater) {
        // The cast to RecyclerItemBinding7 just below depends on this layout, and mPresenter must
        // already exist because its tutorial item is bound right after inflation.
        final ViewDataBinding binding = DataBindingUtil.inflate(bindingInflater.inflater, 2131558504, bindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ((RecyclerItemBinding7) binding).setItem(((TalvoMexScreenPresenter) mPresenter).tutorial);
        final View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public boolean hasSearch() {
        ((TalvoMexScreenPresenter) mPresenter).closeBottomSheet();
        return true;
    }

    @Override
    public BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public Integer getMenuResId() {
        return Integer.valueOf(2131821825);
    }

    @Override
    public void onAction(final NavigationEvent navigationEvent) {
        // Navigation events need nothing here beyond the null check.
        Intrinsics.checkNotNullParameter(navigationEvent, "action");
    }
}
