/*
 * Runs the dashboard screen. It builds its presenter from six injected services, inflates a
 * data-bound layout tied to that presenter, and carries out the presenter's view requests.
 * Navigation requests (report, PDF, tutorial) open FragmentActivity screens and fill the launching
 * intent inside a lambda. Error and notice requests show DecisionDialogFragment dialogs targeted
 * at this fragment. Dialog answers return through the DecisionDialogFragment.Actions callbacks,
 * where only PURCHASE_OFFLINE_ACCOUNT leads to further navigation. Injection happens during attach
 * in HiltDashboardFragment, and createPresenter needs it to have run first.
 */
package app.fenreria;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;
import app.data.loader.NavigationEvent;
import app.databinding.TalvoMexDashboardBinding;
import app.dashboard.chart.PurchaseLauncher;
import app.dashboard.chart.UserSessionLogic;
import app.di.NavigationUtils;
import app.report2.EcgReportManager;
import app.measurement.MeasurementRepository;
import app.talvomex.TalvoMexScreen;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;
import app.userprofile2.UserMigrationManager;
import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import de.renvivex.mvplib.presenter.MVPPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import profilesync.ProfileSyncContext;
import ui.ActionClickListener;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public final class TalvoMexDashboardFragment extends app.fenreria.HiltDashboardFragment<TalvoMexDashboardFragmentPresenter> implements TalvoMexDashboardFragmentPresenter.View2, DecisionDialogFragment.Actions {
    public static final TalvoMexDashboardFragment.DashboardFragmentCompanion companion = new TalvoMexDashboardFragment.DashboardFragmentCompanion();
    @Inject
    public MeasurementRepository allMeasurementLogic;
    @Inject
    public ProfileSyncContext dateTimeFormatLogic;
    @Inject
    public EcgReportManager talvoMexLogic;
    @Inject
    public UserSessionLogic userSessionLogic;
    @Inject
    public UserMigrationManager userProfileLogic;
    @Inject
    public PurchaseLauncher billingLogic;

    public TalvoMexDashboardFragment() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public final void dismissDialog() {
        DialogType type = DialogType.MY_CARDIO_ECG_MEASUREMENT_NOT_AVAILABLE;
        boolean cancelable = true;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        Fragment fragment;
        // Bit mask of the dialog helper's default arguments.
        if ((0x1c & 1) != 0) {
            fragment = null;
        } else {
            fragment = this;
        }
        // Tracing the mask 0x1c (binary 11100): 0x1c & 1 is 0, so fragment is this; 0x1c & 4 is 4,
        // so cancelable stays true; 0x1c & 0x10 is 0x10, so addExtras is
        // NoOpBundleAction.INSTANCE.
        if ((0x1c & 4) == 0) {
            cancelable = false;
        }
        NoOpBundleAction addExtras;
        if ((0x1c & 0x10) != 0) {
            addExtras = NoOpBundleAction.INSTANCE;
        } else {
            addExtras = null;
        }
        // A detached fragment has no activity, so hostActivity stays null and no dialog is shown.
        if (fragment != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            // This fragment is passed to SetTargetFragmentAction; the class implements
            // DecisionDialogFragment.Actions to receive the dialog's answers.
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras),
                    new SetTargetFragmentAction(fragment), cancelable);
        }
    }

    @Override
    public final void openReport(final String reportId) {
        androidx.fragment.app.FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentActivity.Companion.show(activity, FragmentActivity.ScreenType.MY_CARDIO_USER_REPORT, receiver -> {
                Intent intent = (Intent) receiver;
                TalvoMexUserReportFragment.ARGS.putRecordId(intent, reportId);
                // The lambda is a Kotlin function type, so it must return Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final void showPurchaseError() {
        DialogType type = DialogType.PURCHASE_OFFLINE_ACCOUNT;
        boolean cancelable = true;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        Fragment fragment;
        // Bit mask of the dialog helper's default arguments.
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
        if (fragment != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras),
                    new SetTargetFragmentAction(fragment), cancelable);
        }
    }

    @Override
    public final void sharePdf(Uri uri, String title) {
        androidx.fragment.app.FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentActivity.Companion.show(activity, FragmentActivity.ScreenType.MY_CARDIO_PDF_REPORT, receiver -> {
                Intent intent = (Intent) receiver;
                // The shown title is a string resource, a space, then title. For title "X" the
                // result is the resource text followed by " X".
                String fullTitle = activity.getString(2131821753) + " " + title;
                // Writes the uri and title under the keys that TalvoMexPdfFragment.createPresenter
                // reads back.
                TalvoMexPdfFragment.companion.putExtras(intent, uri, fullTitle);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final View createContentView(final ViewBindingInflater viewBinding) {
        // false leaves attaching the inflated root to the caller.
        ViewDataBinding binding = DataBindingUtil.inflate(viewBinding.inflater, 2131558515, viewBinding.parent, false);
        ((TalvoMexDashboardBinding) binding).setPresenter((TalvoMexDashboardFragmentPresenter) mPresenter);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public final void onConfirmed(DialogFragment dialog, DialogType type) {
        // Confirming any dialog only closes it.
        dialog.dismiss();
    }

    @Override
    public final void showEmptyState() {
        DialogType type = DialogType.MY_CARDIO_USER_REPORT_ERROR;
        boolean cancelable = true;
        androidx.fragment.app.FragmentActivity hostActivity = null;
        Fragment fragment;
        // Bit mask of the dialog helper's default arguments.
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
        if (fragment != null) {
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                hostActivity = activity;
            }
        }
        if (hostActivity != null) {
            NavigationUtils.showDialog(hostActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras),
                    new SetTargetFragmentAction(fragment), cancelable);
        }
    }

    @Override
    public final void onTextEntered(DialogFragment dialog, DialogType type, String tag) {
        // Every dialog is dismissed; only PURCHASE_OFFLINE_ACCOUNT also opens profile settings and
        // then finishes the host activity, leaving the dashboard.
        dialog.dismiss();
        if (type == DialogType.PURCHASE_OFFLINE_ACCOUNT) {
            Activity activity = getActivity();
            if (activity != null) {
                FragmentActivity.Companion.show(activity, FragmentActivity.ScreenType.PROFILE_SETTINGS,
                        EmptyIntentInitializer.INSTANCE);
                activity.finish();
            }
        }
    }

    @Override
    public final Integer getOptionsMenuResId() {
        return 2131623944;
    }

    @Override
    public final void onDismissed(DialogFragment dialog, DialogType type) {
    }

    @Override
    public final TalvoMexDashboardFragmentPresenter createPresenter() {
        MeasurementRepository measurementLogic = this.allMeasurementLogic;
        if (measurementLogic != null) {
            ProfileSyncContext formatLogic = this.dateTimeFormatLogic;
            if (formatLogic != null) {
                EcgReportManager cardioLogic = this.talvoMexLogic;
                if (cardioLogic != null) {
                    UserSessionLogic sessionLogic = this.userSessionLogic;
                    if (sessionLogic != null) {
                        UserMigrationManager profileLogic = this.userProfileLogic;
                        if (profileLogic != null) {
                            PurchaseLauncher purchaseLogic = this.billingLogic;
                            if (purchaseLogic != null) {
                                // The argument order must match the presenter constructor: view,
                                // measurements, format, cardio, session, profile, purchase.
                                return new TalvoMexDashboardFragmentPresenter(this, measurementLogic, formatLogic, cardioLogic, sessionLogic, profileLogic, purchaseLogic);
                            }
                            // The Kotlin intrinsic always throws
                            // UninitializedPropertyAccessException; the following throw null only
                            // gives Java a terminating statement on this path.
                            Intrinsics.throwUninitializedPropertyAccessException("billingLogic");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("userProfileLogic");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("talvoMexLogic");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatLogic");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("allMeasurementLogic");
        throw null;
    }

    @Override
    public final void openTutorial() {
        androidx.fragment.app.FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Opens the tutorial screen with TalvoMexScreen.MY_CARDIO_DASHBOARD stored in the
            // intent as its screen type.
            FragmentActivity.Companion.show(activity, FragmentActivity.ScreenType.MY_CARDIO_TUTORIAL, receiver -> {
                Intent intent = (Intent) receiver;
                TalvoMexTutorialFragment.ARGS.putScreenType(intent, TalvoMexScreen.MY_CARDIO_DASHBOARD);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final boolean hasSearch() {
        ((TalvoMexDashboardFragmentPresenter) mPresenter).closeBottomSheet();
        return true;
    }

    @Override
    public final void setTitle3(final int textRes) {
        Activity activity = this.getActivity();
        if (activity != null) {
            // Looks the button up in the host activity's layout, not in this fragment's view.
            // Visibility 0 is View.VISIBLE.
            AppCompatButton button = (AppCompatButton) activity.findViewById(2131362096);
            if (button != null) {
                button.setVisibility(0);
                button.setText(textRes);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        Activity activity = this.getActivity();
        if (activity != null) {
            // Looks up the same activity button that setTitle3 shows and attaches an
            // ActionClickListener bound to this fragment with code 4.
            View button = (AppCompatButton) activity.findViewById(2131362096);
            if (button != null) {
                button.setOnClickListener(new ActionClickListener(this, 4));
            }
        }
    }

    @Override
    public final void onAction(final NavigationEvent action) {
    }

    @Override
    public final void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        // -1 is Activity.RESULT_OK, so any other result code is ignored.
        if (resultCode == -1) {
            boolean navigateToBilling = true;
            Bundle extras;
            // A null intent, null extras or a missing key all count as false, so billing starts
            // only on an explicit true.
            if (data == null || (extras = data.getExtras()) == null
                    || !extras.getBoolean("args.navigate-to-billing")) {
                navigateToBilling = false;
            }
            if (navigateToBilling) {
                ((TalvoMexDashboardFragmentPresenter) mPresenter).initializeBilling();
            }
        }
    }

    public static final class DashboardFragmentCompanion {
    }
}
