/*
 * Shows a personal-data screen driven by a BodyMeasurementPresenter, built from the public logic
 * fields, a synchronization flag and a device type read from the arguments. A picker value goes
 * through onValueSelected, which opens a DecisionDialogFragment targeting this fragment.
 * onTextEntered then reads the picked item, stores height or weight in the presenter and starts a
 * background task. The synchronization flag read in onCreate controls both the navigation type and
 * a toolbar reset. onDestroyView passes the presenter's isLoading value to the target fragment as
 * a result.
 */
package app.pairing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;
import app.callbacks.DashboardLoadErrorHandler;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.NavigationEvent;
import app.databinding.DropdownBinding3;
import app.device.model.DeviceType;
import app.device.settings.DeviceSettingsFragment;
import app.di.NavigationUtils;
import app.model.radio.BodyMeasurementPresenter;
import app.model.radio.PresenterTaskDispatcher;
import app.ui.bloodpressure.DecimalPickerItem;
import app.ui.bloodpressure.PickerConfiguration;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;
import app.ui.water.SuccessCallback;
import app.userprofile2.UserMigrationManager;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import device.settings.SettingsStore;
import legal.AccountAction;
import legal.LegalDocument;
import marker.ClassInitMarker;
import profilesync.ProfileSyncContext;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class PersonalDataFragment extends HiltPairingPersonalDataFragmentBase implements BodyMeasurementPresenter.BodyMeasurementActions, DecisionDialogFragment.Actions {
    /**
     * Assigned from outside and passed unchanged into the presenter by createPresenter.
     */
    public ChartItemFactory dashboardLogic;
    public DeviceSyncManager bluetoothLogic;
    public MeasurementDataLogic dataLogic;
    public GoalsManager goalsLogic;
    public PairingProcess pairingLogic;
    public UserMigrationManager profileLogic;
    public UserSessionLogic userSessionLogic;
    public WeightScaleLogic weightScaleLogic;
    public ProfileSyncContext dateTimeFormatLogic;
    public SettingsStore activityTrackerSettingsRepo;

    public BaseMvpFragment.Navigator activityCallback;
    /**
     * Written in onCreate; until then it is false, so getNavigationType relies on onCreate having
     * run.
     */
    public boolean isPartOfSynchronization;

    @Override // BaseMvpFragment
    public BaseMvpFragment.NavigationType getNavigationType() {
        // Navigation is NONE during synchronization or for an AS87 device, and BACK otherwise.
        // Reading deviceType requires the presenter to have been created.
        return (isPartOfSynchronization || ((BodyMeasurementPresenter) mPresenter).deviceType == DeviceType.AS87)
            ? BaseMvpFragment.NavigationType.NONE
            : BaseMvpFragment.NavigationType.BACK;
    }

    @Override // BaseMvpFragment
    public Integer getMenuResId() {
        return R.menu.web_menu;
    }

    @Override // BaseMvpFragment
    public MVPPresenter createPresenter() {
        final Bundle arguments = getArguments();
        // The flag is false without arguments or without the key. Factory.create always writes
        // true.
        final boolean partOfSynchronization = arguments != null && arguments.getBoolean("args.partOfSynchronizationProcess");
        final String deviceTypeName = arguments != null ? arguments.getString(PersonalDataFragment.ARG_DEVICE_TYPE) : null;
        // A null name gives a null device type, while an unknown name makes valueOf throw
        // IllegalArgumentException.
        return new BodyMeasurementPresenter(bluetoothLogic, dashboardLogic, dataLogic,
            goalsLogic, pairingLogic, profileLogic, userSessionLogic, weightScaleLogic,
            dateTimeFormatLogic, activityTrackerSettingsRepo, this,
            partOfSynchronization, deviceTypeName == null ? null : DeviceType.valueOf(deviceTypeName));
    }

    @Override
    public View createContentView(ViewBindingInflater viewInflater) {
        final ViewDataBinding binding = DataBindingUtil.inflate(viewInflater.inflater, R.layout.fragment_pairing_personal_data, viewInflater.parent, false);
        ((DropdownBinding3) binding).setModel((BodyMeasurementPresenter) mPresenter);
        return binding.getRoot();
    }

    @Override
    public void onValueSelected(@NonNull final DialogType dialogType, @NonNull final PickerConfiguration pickerConfiguration,
                                int selectedPrimary, int selectedSecondary) {
        // Without an attached activity the picker dialog is not shown. Otherwise the selected
        // indexes and the picker configuration are written into the dialog's bundle, and this
        // fragment is passed as its target.
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null) { return; }

        NavigationUtils.showDialog(activity, DecisionDialogFragment.class,
            new ShowDialogAction(dialogType, o -> {
                final Bundle bundle = (Bundle) o;
                bundle.putInt   ("key_selected_primary",   selectedPrimary);
                bundle.putInt   ("key_selected_secondary", selectedSecondary);
                bundle.putParcelable("key_config",           pickerConfiguration);
                return kotlin.Unit.INSTANCE;
            }),
            new SetTargetFragmentAction(this),
            true
        );
    }

    // Presenter Callbacks

    @Override // BodyMeasurementActions
    public void onDeviceTypeSelected(final DeviceType deviceType) {
        if (deviceType != null) {
            // mask 6 applies the defaults of the second and third parameters
            BaseMvpFragment.navigateToDefault(this, DeviceSettingsFragment.Factory.create(deviceType, true), null, false, 6, null);
        }
    }

    @Override // DecisionDialogFragment.Actions
    public void onTextEntered(@NonNull DialogFragment dialog, @NonNull DialogType type, @Nullable String result) {
        switch (type) {
            case DECIMAL_VALUE_SELECTION: {
                // Each step tolerates a missing piece: a dialog that is not a
                // DecisionDialogFragment, no selected item, an item that is not a
                // DecimalPickerItem, or no presenter. In each case nothing is stored.
                final DecisionDialogFragment confirmDialog = dialog instanceof DecisionDialogFragment ? (DecisionDialogFragment) dialog : null;
                final MVPRecyclerItem selectedItem = confirmDialog != null ? confirmDialog.getSelectedItem() : null;
                final DecimalPickerItem item = selectedItem instanceof DecimalPickerItem ? (DecimalPickerItem) selectedItem : null;
                if (item != null) {
                    final BodyMeasurementPresenter presenter = (BodyMeasurementPresenter) mPresenter;
                    if (presenter != null) {
                        // The secondary value is read as tenths: primary 175 and secondary 5 give
                        // 175.5.
                        float value = item.primaryValue.get() + item.secondaryValue.get() / 10f;
                        // Request code 0 stores a length and 1 stores a weight. Any other code
                        // stores nothing, but the background task below still runs.
                        switch (item.primaryConfig.requestCode) {
                            case 0 /* HEIGHT */:
                                presenter.lengthValue.set(value);
                                break;
                            case 1 /* WEIGHT */:
                                presenter.weightValue.set(value);
                                break;
                        }
                        presenter.doInBackground(600, new PresenterTaskDispatcher(presenter, 3)).addOnSuccess(SuccessCallback.SUCCESS_GLASS_TYPE).addOnError(DashboardLoadErrorHandler.printStackLoadError14).execute();
                    }
                }
                break;
            }
            default:
                break;
        }
        // Every dialog type is dismissed, including when no value could be stored.
        dialog.dismiss();
    }

    @Override  // DecisionDialogFragment.Actions
    public void onDismissed(@NonNull DialogFragment dialog, @NonNull DialogType type) { }

    @Override  // DecisionDialogFragment.Actions
    public void onConfirmed(@NonNull DialogFragment dialog, @NonNull DialogType type) {
        final int ignored = ClassInitMarker.VALUE;
    }

    @Override
    public void onAction(@NonNull NavigationEvent action) {
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            final androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null) {
                final AccountAction link = ((NavigationEvent.DeepLinkClicked) action).link;
                switch (link) {
                    case DATA_PROTECTION:
                        FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.PRIVACY_POLICY);
                        break;
                    default:
                        break;
                }
            }
        } else {
            final int ignored = ClassInitMarker.VALUE;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // As a step of the synchronization process the host toolbar is reset; a host that is not a
        // Navigator is left as it is.
        activityCallback = getActivity() instanceof BaseMvpFragment.Navigator ? (BaseMvpFragment.Navigator) getActivity() : null;
        final Bundle arguments = getArguments();
        // A missing key defaults to false, so a fragment without arguments is treated as not part
        // of synchronization.
        isPartOfSynchronization = arguments != null && arguments.getBoolean("args.partOfSynchronizationProcess", false);
        // onCreate runs again when the fragment is re-created, so the toolbar can be reset more
        // than once.
        if (isPartOfSynchronization && activityCallback != null) {
            activityCallback.resetToolbar();
        }
    }

    @Override
    public void onDestroyView() {
        // Sent only when a target fragment exists, always as RESULT_OK. The extra
        // "shouldUpdateRemoteData" carries the presenter's isLoading value at the moment the view
        // is destroyed.
        final Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            final int targetRequestCode = getTargetRequestCode();
            final Intent intent = new Intent();
            intent.putExtra("shouldUpdateRemoteData", ((BodyMeasurementPresenter) mPresenter).isLoading.get());
            targetFragment.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent);
        }
        super.onDestroyView();
    }

    /**
     * Argument key shared by createPresenter and Factory.create.
     */
    private static final String ARG_DEVICE_TYPE = "args.deviceType";

    public PersonalDataFragment() {
        super();
    }

    /**
     * Every instance built here is marked as part of synchronization, so it shows no back
     * navigation and resets the host toolbar. A null device type is stored as a null string, which
     * createPresenter turns back into a null DeviceType.
     */
    public static final class Factory {
        public final PersonalDataFragment create(@Nullable DeviceType deviceType) {
            final PersonalDataFragment fragment = new PersonalDataFragment();
            final Bundle arguments = new Bundle();
            arguments.putBoolean("args.partOfSynchronizationProcess", true);
            arguments.putString(ARG_DEVICE_TYPE, deviceType == null ? null : deviceType.name());
            fragment.setArguments(arguments);
            return fragment;
        }
    }
    public static final PersonalDataFragment.Factory FACTORY = new PersonalDataFragment.Factory();
}
