/*
 * Hosts the alarm settings screen: it builds an AlarmSettingsPresenter from injected collaborators
 * and the fragment arguments, inflates a list layout bound to that presenter, and handles
 * presenter and dialog events. Arguments come from Factory.newInstance, which marks the screen as
 * part of synchronization and stores the device type by name. A picker change opens a
 * DecisionDialogFragment that has this fragment as its target, and the values entered there go to
 * the presenter's reminder model. When the view is destroyed, a target fragment, if there is one,
 * receives the presenter's saving flag as a result.
 */
package app.alarm2;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;

import app.alarmsettings.AlarmSettingsPresenter;

import app.ui.bloodpressure.DecimalPickerItem;
import app.ui.bloodpressure.PickerConfiguration;


import app.device.model.DeviceType;

import app.data.loader.NavigationEvent;

import app.databinding.ListWithButtonBinding;

import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;

import app.alarm3.DeviceAlarmRepository;

import app.userprofile2.UserMigrationManager;

import app.contract3.ProductSource;

import app.pairing2.PairingHelper;

import timepicker.TimePickerPresenter;

import profilesync.ProfileSyncContext;

import legal.AccountAction;
import legal.LegalDocument;

import app.di.NavigationUtils;

import java.util.LinkedHashMap;

public final class AlarmFragment extends BaseHiltFragment<AlarmSettingsPresenter> implements AlarmSettingsPresenter.Actions, DecisionDialogFragment.Actions {

    /**
     * Factory for creating {@link AlarmFragment} instances.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * Filled by the injector through injectAlarmFragment; createPresenter throws, naming the
     * field, if any of these is still null.
     */
    public DeviceSyncManager bluetoothLogic;
    public ChartItemFactory dashboardLogic;
    public MeasurementDataLogic dataLogic;
    public GoalsManager goalsLogic;
    public PairingProcess pairingLogic;
    public UserMigrationManager profileLogic;
    public UserSessionLogic userSessionLogic;
    public WeightScaleLogic weightScaleLogic;
    public ProfileSyncContext dateTimeFormatLogic;
    public DeviceAlarmRepository alarmLogic;
    public UserMigrationManager userProfileLogic;
    public ProductSource activityPulseMeasurementDatabaseRepo;

    /**
     * Each collaborator is read into a local and, if null, Intrinsics throws an
     * uninitialized-property exception, so the presenter is built only once every injected field
     * is set.
     */
    @Override
    public final AlarmSettingsPresenter createPresenter() {
        DeviceSyncManager bluetoothLogic = this.bluetoothLogic;
        if (bluetoothLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bluetoothLogic");
            bluetoothLogic = null;
        }
        ChartItemFactory dashboardLogic = this.dashboardLogic;
        if (dashboardLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dashboardLogic");
            dashboardLogic = null;
        }
        MeasurementDataLogic dataLogic = this.dataLogic;
        if (dataLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataLogic");
            dataLogic = null;
        }
        GoalsManager goalsLogic = this.goalsLogic;
        if (goalsLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalsLogic");
            goalsLogic = null;
        }
        PairingProcess pairingLogic = this.pairingLogic;
        if (pairingLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pairingLogic");
            pairingLogic = null;
        }
        UserMigrationManager profileLogic = this.profileLogic;
        if (profileLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileLogic");
            profileLogic = null;
        }
        UserSessionLogic userSessionLogic = this.userSessionLogic;
        if (userSessionLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
            userSessionLogic = null;
        }
        WeightScaleLogic weightScaleLogic = this.weightScaleLogic;
        if (weightScaleLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weightScaleLogic");
            weightScaleLogic = null;
        }
        ProfileSyncContext dateTimeFormatLogic = this.dateTimeFormatLogic;
        if (dateTimeFormatLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatLogic");
            dateTimeFormatLogic = null;
        }
        // A missing bundle or missing key both give false; Factory always writes true.
        Bundle args = getArguments();
        boolean isSynchronization = args != null && args.getBoolean("args.partOfSynchronizationProcess");
        BaseBundle typeArgs = getArguments();
        String string;
        // A missing bundle or null string yields null, e.g. newInstance(null) stores null and this
        // gives null; a non-null string must match a DeviceType constant name, or valueOf throws
        // IllegalArgumentException.
        DeviceType safeValueOf = (typeArgs == null || (string = typeArgs.getString("args.deviceType")) == null) ? null : DeviceType.valueOf(string);
        DeviceAlarmRepository alarmLogic = this.alarmLogic;
        if (alarmLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarmLogic");
            alarmLogic = null;
        }
        UserMigrationManager userProfileLogic = this.userProfileLogic;
        if (userProfileLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProfileLogic");
            userProfileLogic = null;
        }
        ProductSource activityPulseMeasurementRepo = this.activityPulseMeasurementDatabaseRepo;
        if (activityPulseMeasurementRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityPulseMeasurementDatabaseRepo");
            activityPulseMeasurementRepo = null;
        }
        // Argument order must match the presenter constructor; this fragment is passed as its
        // AlarmSettingsPresenter.Actions implementation.
        return new AlarmSettingsPresenter(
                bluetoothLogic,
                dashboardLogic,
                dataLogic,
                goalsLogic,
                pairingLogic,
                profileLogic,
                userSessionLogic,
                weightScaleLogic,
                dateTimeFormatLogic,
                isSynchronization,
                safeValueOf,
                this,
                alarmLogic,
                userProfileLogic,
                activityPulseMeasurementRepo
        );
    }

    /**
     * Only deep-link events are handled; every other event type does nothing here.
     */
    @Override
    public final void onAction(NavigationEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            // Without an attached activity nothing can be started, so the event is dropped.
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null && (action instanceof NavigationEvent.DeepLinkClicked)) {
                AccountAction link = ((NavigationEvent.DeepLinkClicked) action).link;
                switch (link) {
                    // The data protection link opens the host FragmentActivity on the privacy
                    // policy screen; any other link value reaches default and is ignored.
                    case DATA_PROTECTION:
                        FragmentActivity.Companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.PRIVACY_POLICY);
                        break;
                    default:
                        break;

                }
            }
        } else {
            int initialValue = PairingHelper.INITIAL_VALUE;
        }
    }

    /**
     * Leaves the screen by popping the attached activity's back stack; when the fragment is
     * detached, nothing happens.
     */
    @Override
    public final void onClose() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            NavigationUtils.popBackStack(activity, 0);
        }
    }

    /**
     * Wraps the picker configuration and current selections in ShowPickerArgs, which writes them
     * into the dialog's argument bundle and checks that the configuration is non-null when
     * invoked.
     */
    @Override
    public final void onValueChanged(DialogType dialogType, PickerConfiguration pickerConfiguration, int selectedPrimary, int selectedSecondary) {
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        ShowPickerArgs showPickerArgs = new ShowPickerArgs(pickerConfiguration, selectedPrimary, selectedSecondary);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null) {
            activity = null;
        }
        if (activity != null) {
            // The dialog gets this fragment as its target, which implements
            // DecisionDialogFragment.Actions for the dialog's outcomes.
            NavigationUtils.showDialog(activity, DecisionDialogFragment.class, new ShowDialogAction(dialogType, showPickerArgs), new SetTargetFragmentAction(this), true);
        }
    }

    public AlarmFragment() {
        new LinkedHashMap();
    }

    @Override
    public final Integer getMenuResId() {
        return 2131820653;
    }

    /**
     * Closes any open bottom sheet as a side effect before reporting that search is available.
     */
    @Override
    public final boolean hasSearch() {
        closeBottomSheet();
        return true;
    }

    /**
     * Only the sleep-goal decimal selection is applied: the picker's primary and secondary values
     * go to the reminder model as hours and minutes, e.g. primary 7 and secondary 30 select 7:30.
     * Every dialog type, handled or not, is dismissed at the end.
     */
    @Override
    public final void onTextEntered(DialogFragment dialog, DialogType type, String tag) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case DECIMAL_VALUE_SELECTION_SLEEP_GOAL:
                DecimalPickerItem item = DecimalPickerItem.fromDialog(dialog);
                // Each step is null-guarded: a dialog with no picker item, no presenter or no
                // reminder model skips the update but still reaches the dismiss.
                if (item != null) {
                    AlarmSettingsPresenter alarmSettingsPresenter = (AlarmSettingsPresenter) mPresenter;
                    if (alarmSettingsPresenter != null) {
                        TimePickerPresenter it = alarmSettingsPresenter.getReminderModel();
                        if (it != null) {
                            it.selectHoursMinutes(item.primaryValue.get(), item.secondaryValue.get());
                        }
                    }
                }
                break;
        }
        dialog.dismiss();
    }

    /**
     * Confirming and dismissing need no action on this screen; both callbacks only check that
     * their parameters are non-null.
     */
    @Override
    public final void onConfirmed(DialogFragment dialog, DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final void onDismissed(DialogFragment dialog, DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    /**
     * Inflated with data binding; the result must be a ListWithButtonBinding or the cast fails,
     * and setting the presenter exposes it to the layout's binding expressions.
     */
    @Override
    public final View createContentView(ViewBindingInflater inflater) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater.inflater, R.layout.fragment_alarm, inflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ListWithButtonBinding listWithButtonBinding = (ListWithButtonBinding) binding;
        listWithButtonBinding.setPresenter((AlarmSettingsPresenter) mPresenter);
        View root = listWithButtonBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * The result is sent before super.onDestroyView and reads mPresenter, so the presenter must
     * exist here.
     */
    @Override
    public final void onDestroyView() {
        // Tell the target fragment whether remote data has to be updated.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            int targetRequestCode = getTargetRequestCode();
            Intent intent = new Intent();
            // The result code -1 passed below is Activity.RESULT_OK, and the extra carries the
            // current value of the presenter's isSaving flag.
            intent.putExtra("shouldUpdateRemoteData", ((AlarmSettingsPresenter) mPresenter).isSaving.mValue);
            targetFragment.onActivityResult(targetRequestCode, -1, intent);
        }
        super.onDestroyView();
    }

    /**
     * Factory for creating the {@link AlarmFragment} with the given {@link DeviceType} as argument.
     */
    public static final class Factory {

        /**
         * Always marks the fragment as part of the synchronization process; a null device type is
         * stored as a null string, which createPresenter turns back into a null DeviceType.
         */
        public final AlarmFragment newInstance(DeviceType deviceType) {
            AlarmFragment fragment = new AlarmFragment();
            Bundle args = new Bundle();
            args.putBoolean("args.partOfSynchronizationProcess", true);
            args.putString("args.deviceType", deviceType != null ? deviceType.name() : null);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
