/*
 * Drives the screen for adding a triple measurement. The fragment builds its presenter from twelve
 * injected collaborators, binds that presenter into the inflated layout, and turns back navigation
 * and dialog answers into presenter calls. Closing depends on the presenter's ScreenState:
 * FIRST_MEASUREMENT finishes the activity outright, and any other state opens a
 * DecisionDialogFragment. That dialog's confirm and text callbacks then call confirmDiscard or
 * confirmSave. All injected fields must be set before createPresenter runs, because it throws on
 * the first one that is still null.
 */
package addmeasurement;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.AddTripleMeasurementFragmentBinding;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.measurement.tripleMeasurement.AddTripleMeasurementFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.NoOpBundleAction;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;

import profilesync.ProfileSyncContext;

import de.renvivex.mvplib.presenter.MVPPresenter;

import app.resourcemap.DeviceResources;

import app.data.loader.NavigationEvent;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import legal.AccountAction;
import legal.LegalDocument;

import app.animation.DelegatingClickListener;

import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;

import app.di.NavigationUtils;

import app.userprofile2.UserMigrationManager;

import app.contract3.ProductSource;

import app.tracking2.AnalyticsReporter;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;

/**
 * Implements both the decision-dialog callbacks and the presenter's Callbacks. One object
 * therefore receives answers from the dialogs it opens and calls such as finishActivity.
 */
public final class AddTripleMeasurementFragment extends BaseMeasurementFragment implements DecisionDialogFragment.Actions, AddTripleMeasurementFragmentPresenter.Callbacks {
    public static final Companion Companion = new Companion();
    /**
     * These public fields are filled from outside the class. Each one stays null until then, and
     * createPresenter checks every one of them before building the presenter.
     */
    public AnalyticsReporter appTrackingLogic;
    public DeviceSyncManager bluetoothLogic;
    public MeasurementDataLogic dataLogic;
    public ProductSource activityPulseMeasurementDatabaseRepo;
    public ChartItemFactory dashboardLogic;
    public ProfileSyncContext dateTimeFormatLogic;
    public DeviceResources deviceTypeResourceProvider;
    public GoalsManager goalsLogic;
    public PairingProcess pairingLogic;
    public UserMigrationManager profileLogic;
    public UserSessionLogic userSessionLogic;
    public WeightScaleLogic weightScaleLogic;

    @Override
    public final Integer getMenuResId() {
        // Returns the triple-measurement title string resource through the base fragment's
        // menu-resource hook.
        return Integer.valueOf(R.string.triple_measurement_title);
    }

    @Override
    public final BaseMvpFragment.ActionMode getActionMode() {
        return BaseMvpFragment.ActionMode.INFO;
    }

    @Override
    public final View.OnClickListener getActionClickListener() {
        // The listener wraps this fragment together with a fixed selector value; how clicks are
        // handled is decided inside DelegatingClickListener.
        return new DelegatingClickListener(this, 5);
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final boolean isBottomSheetEnabled() {
        // In FIRST_MEASUREMENT the activity finishes at once and no dialog is shown. Every path of
        // this method returns true.
        if (((AddTripleMeasurementFragmentPresenter) this.mPresenter).state.get() == AddTripleMeasurementFragmentPresenter.ScreenState.FIRST_MEASUREMENT) {
            finishActivity();
            return true;
        }
        // The RESULT state asks whether to save (TRIPLE_MEASUREMENT_SAVE), and any other state
        // asks whether to interrupt (TRIPLE_MEASUREMENT_INTERRUPT). The answer comes back through
        // onTextEntered or onConfirmed.
        DialogType type = ((AddTripleMeasurementFragmentPresenter) this.mPresenter).state.get() == AddTripleMeasurementFragmentPresenter.ScreenState.RESULT ? DialogType.TRIPLE_MEASUREMENT_SAVE : DialogType.TRIPLE_MEASUREMENT_INTERRUPT;
        androidx.fragment.app.FragmentActivity fragmentActivity = null;
        NoOpBundleAction addExtras = NoOpBundleAction.INSTANCE;
        Intrinsics.checkNotNullParameter(type, "type");
        // getActivity is null once the fragment is detached. In that case no dialog appears, but
        // true is still returned.
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            fragmentActivity = activity;
        }
        if (fragmentActivity != null) {
            // The dialog is created with this fragment passed to SetTargetFragmentAction.
            // NoOpBundleAction adds no arguments to the dialog.
            NavigationUtils.showDialog(fragmentActivity, DecisionDialogFragment.class, new ShowDialogAction(type, addExtras), new SetTargetFragmentAction(this), true);
        }
        return true;
    }

    @Override
    public final MVPPresenter createPresenter() {
        // Each injected field is read into a local and checked in a fixed order. The first null
        // field throws UninitializedPropertyAccessException carrying that field's name. For
        // example, with bluetoothLogic set and dashboardLogic unset, the error names
        // dashboardLogic.
        DeviceSyncManager deviceSyncManager = this.bluetoothLogic;
        if (deviceSyncManager != null) {
            ChartItemFactory dashboardLogic2 = this.dashboardLogic;
            if (dashboardLogic2 != null) {
                MeasurementDataLogic dataLogic2 = this.dataLogic;
                if (dataLogic2 != null) {
                    GoalsManager goalsManager = this.goalsLogic;
                    if (goalsManager != null) {
                        PairingProcess pairingProcess = this.pairingLogic;
                        if (pairingProcess != null) {
                            UserMigrationManager userMigrationManager = this.profileLogic;
                            if (userMigrationManager != null) {
                                UserSessionLogic userSessionLogic2 = this.userSessionLogic;
                                if (userSessionLogic2 != null) {
                                    WeightScaleLogic weightScaleLogic2 = this.weightScaleLogic;
                                    if (weightScaleLogic2 != null) {
                                        ProfileSyncContext profileSyncContext = this.dateTimeFormatLogic;
                                        if (profileSyncContext != null) {
                                            ProductSource productSource = this.activityPulseMeasurementDatabaseRepo;
                                            if (productSource != null) {
                                                DeviceResources deviceResources = this.deviceTypeResourceProvider;
                                                if (deviceResources != null) {
                                                    AnalyticsReporter analyticsReporter = this.appTrackingLogic;
                                                    if (analyticsReporter != null) {
                                                        // The argument order must match the presenter
                                                        // constructor. This fragment goes last, as the
                                                        // Callbacks receiver.
                                                        return new AddTripleMeasurementFragmentPresenter(deviceSyncManager, dashboardLogic2, dataLogic2, goalsManager, pairingProcess, userMigrationManager, userSessionLogic2, weightScaleLogic2, profileSyncContext, productSource, deviceResources, analyticsReporter, this);
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("appTrackingLogic");
                                                    // This throw is unreachable, because the Intrinsics
                                                    // call above always throws. It only lets the branch
                                                    // end without a return value.
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("deviceTypeResourceProvider");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("activityPulseMeasurementDatabaseRepo");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatLogic");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("weightScaleLogic");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("profileLogic");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("pairingLogic");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("goalsLogic");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dataLogic");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dashboardLogic");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bluetoothLogic");
        throw null;
    }

    @Override
    public final void onAction(NavigationEvent action) {
        // Only a DeepLinkClicked whose link is DATA_PROTECTION does anything: it opens the
        // privacy-policy screen in the host activity. Other actions, other links, or a detached
        // fragment are ignored.
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            androidx.fragment.app.FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null && (action instanceof NavigationEvent.DeepLinkClicked)) {
                AccountAction link = ((NavigationEvent.DeepLinkClicked) action).link;
                switch (link) {
                    case DATA_PROTECTION:
                        FragmentActivity.companion.startScreen(fragmentActivity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.PRIVACY_POLICY);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final View createContentView(ViewBindingInflater binding) {
        // The layout is inflated without attaching it to the parent (false); its root is returned
        // rather than added here.
        ViewDataBinding inflate = DataBindingUtil.inflate(binding.inflater, R.layout.fragment_add_triple_measurement, binding.parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "binding");
        // The cast relies on fragment_add_triple_measurement being a data-binding layout whose
        // generated class is AddTripleMeasurementFragmentBinding.
        AddTripleMeasurementFragmentBinding addTripleMeasurementFragmentBinding = (AddTripleMeasurementFragmentBinding) inflate;
        // The layout's binding expressions read from this presenter. The cast assumes mPresenter
        // holds the type that createPresenter returns.
        addTripleMeasurementFragmentBinding.setPresenter((AddTripleMeasurementFragmentPresenter) this.mPresenter);
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public static final class Companion {
    }

    @Override
    public final void onDismissed(DialogFragment dialogFragment, DialogType dialogType) {
        // Dismissing a dialog triggers nothing here beyond the argument checks.
        Intrinsics.checkNotNullParameter(dialogFragment, "dialog");
        Intrinsics.checkNotNullParameter(dialogType, "type");
    }

    @Override
    public final void onTextEntered(DialogFragment dialogFragment, DialogType dialogType, String text) {
        Intrinsics.checkNotNullParameter(dialogFragment, "dialog");
        Intrinsics.checkNotNullParameter(dialogType, "type");
        // The dialog is dismissed for every type, but only TRIPLE_MEASUREMENT_SAVE leads to
        // confirmSave. The entered text is not used.
        dialogFragment.dismiss();
        if (dialogType == DialogType.TRIPLE_MEASUREMENT_SAVE) {
            ((AddTripleMeasurementFragmentPresenter) this.mPresenter).confirmSave();
        }
    }

    @Override
    public final void onConfirmed(DialogFragment dialogFragment, DialogType dialogType) {
        Intrinsics.checkNotNullParameter(dialogFragment, "dialog");
        Intrinsics.checkNotNullParameter(dialogType, "type");
        // Confirming calls confirmDiscard whatever the dialog type, so confirming either the save
        // dialog or the interrupt dialog discards.
        dialogFragment.dismiss();
        ((AddTripleMeasurementFragmentPresenter) this.mPresenter).confirmDiscard();
    }

    @Override
    public final void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public AddTripleMeasurementFragment() {
        new LinkedHashMap();
    }
}
