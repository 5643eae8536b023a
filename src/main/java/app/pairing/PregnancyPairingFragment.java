/*
 * Shows the pregnancy settings, either as a step of device pairing or on their own.
 * createPresenter checks the injected dependencies and reads from the arguments whether this is a
 * pairing step and which device type applies. It then builds a PregnancySettingsPresenter, and the
 * inflated binding is bound to that presenter. As the presenter's action callback, the fragment
 * opens a date picker with a minimum date, resets the toolbar when loading ends, and leaves the
 * screen when the settings change.
 */
package app.pairing;

import android.app.DatePickerDialog;
import app.article.DailyContentManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import datetime.UtcCalendarHelper;
import de.renvivex.mvplib.presenter.MVPPresenter;
import app.settings.DateTimeFormatSettings;
import kotlin.jvm.internal.Intrinsics;
import app.contract2.StateHolder;
import app.device.model.DeviceType;
import app.ui.dialog.BaseMvpFragment;
import app.analytics.ViewBindingInflater;
import app.ui.picker.DatePickerHelper;
import app.model.radio.PregnancySettingsPresenter;
import app.databinding.DropdownFormBinding3;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import androidx.core.content.ContextCompat;
import app.data.contracts.ConfigHolder;
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;

import java.util.Calendar;
import java.util.TimeZone;

public final class PregnancyPairingFragment extends HiltPairingPregnancyFragmentBase
        implements PregnancySettingsPresenter.PregnancySettingsActions {
    /**
     * The single shared Companion that builds configured instances.
     */
    public static final PregnancyPairingFragment.Companion COMPANION = new PregnancyPairingFragment.Companion();

    /**
     * The eleven fields from bluetoothLogic to pregnancyApiService must be set before
     * createPresenter runs, where each one is checked; appServices is not checked there.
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

    public ConfigHolder pregnancyRepo;

    public StateHolder pregnancyApiService;

    public DailyContentManager appServices;

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        // As a pairing step the screen shows no navigation icon. A standalone one shows a back arrow.
        return isBottomSheetEnabled() ? BaseMvpFragment.NavigationType.NONE : BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final void initPairingContent() {
        PregnancySettingsPresenter presenter = (PregnancySettingsPresenter) this.mPresenter;
        // The skip button is removed before anything else and is not restored here, even when this
        // is not a pairing step.
        getFragmentActions().clearToolbarButtons();
        // Only an initial setup copies the selected device into pairingLogic.deviceType and then
        // asks the presenter to open its current step; the copy happens first.
        if (presenter.isInitialSetup) {
            PairingProcess pairingLogic = presenter.pairingLogic;
            pairingLogic.deviceType = pairingLogic.selectedDevice;
            presenter.openCurrentStep();
        }
    }

    @Override
    public final MVPPresenter createPresenter() {
        DeviceSyncManager bluetoothLogic = this.bluetoothLogic;
        if (bluetoothLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bluetoothLogic");
            throw null;
        }
        ChartItemFactory dashboardLogic = this.dashboardLogic;
        if (dashboardLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dashboardLogic");
            throw null;
        }
        MeasurementDataLogic dataLogic = this.dataLogic;
        if (dataLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataLogic");
            throw null;
        }
        GoalsManager goalsLogic = this.goalsLogic;
        if (goalsLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalsLogic");
            throw null;
        }
        PairingProcess pairingLogic = this.pairingLogic;
        if (pairingLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pairingLogic");
            throw null;
        }
        UserMigrationManager profileLogic = this.profileLogic;
        if (profileLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileLogic");
            throw null;
        }
        UserSessionLogic userSessionLogic = this.userSessionLogic;
        if (userSessionLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userSessionLogic");
            throw null;
        }
        WeightScaleLogic weightScaleLogic = this.weightScaleLogic;
        if (weightScaleLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weightScaleLogic");
            throw null;
        }
        ProfileSyncContext dateTimeFormatLogic = this.dateTimeFormatLogic;
        if (dateTimeFormatLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatLogic");
            throw null;
        }
        ConfigHolder pregnancyRepo = this.pregnancyRepo;
        if (pregnancyRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pregnancyRepo");
            throw null;
        }
        StateHolder pregnancyApiService = this.pregnancyApiService;
        if (pregnancyApiService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pregnancyApiService");
            throw null;
        }
        Bundle arguments = getArguments();
        // Without arguments the screen counts as standalone, and isDevicePairingStep is false.
        boolean isDevicePairingStep = arguments != null ? arguments.getBoolean("args.is-device-pairing-step") : false;
        DeviceType[] deviceTypes = DeviceType.values();
        BaseBundle deviceArguments = getArguments();
        // The device type travels as an ordinal and is looked up in values(). Missing arguments or
        // a missing key give index 0, the first constant, and an ordinal outside the array throws
        // ArrayIndexOutOfBoundsException. For example, newInstance with a type whose ordinal is 3
        // stores 3, and values()[3] returns that same type.
        DeviceType deviceType = deviceTypes[deviceArguments != null ? deviceArguments.getInt("args.device-type") : 0];
        PregnancySettingsPresenter presenter = new PregnancySettingsPresenter(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic,
                profileLogic, userSessionLogic, weightScaleLogic, dateTimeFormatLogic, pregnancyRepo,
                pregnancyApiService, this, isDevicePairingStep, deviceType);
        // appServices is assigned to the presenter as a field after construction instead of being
        // passed to the constructor.
        presenter.appServices = appServices;
        return presenter;
    }

    @Override
    public final void onDateSelected(Calendar calendar, DateTimeFormatSettings dateTimeFormatSettings) {
        // A detached fragment has no context, so no picker is shown.
        Context context = getContext();
        if (context != null) {
            // The picker opens on the given calendar's date, and the chosen date comes back
            // through PregnancyDateSetListener, which writes it into the presenter.
            DatePickerDialog dialog = new DatePickerDialog(context, 2131886358, new PregnancyDateSetListener(this),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            DatePicker datePicker = dialog.getDatePicker();
            Calendar nowInLocalTime = Calendar.getInstance();
            Calendar minDate = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            minDate.setTimeZone(timeZone);
            // Today's local date, expressed in UTC, is the earliest selectable day
            UtcCalendarHelper.copyDate(minDate, nowInLocalTime);
            // setMinDate takes epoch milliseconds, so the limit is the instant that minDate holds
            // after the copy.
            datePicker.setMinDate(minDate.getTimeInMillis());
            DatePicker formattedDatePicker = dialog.getDatePicker();
            // The order of the fields in the picker follows the endian format from the user's date
            // settings.
            DatePickerHelper.applyFormat(formattedDatePicker, dateTimeFormatSettings.endianFormat);
            Window window = dialog.getWindow();
            // The custom background is applied only when the dialog has a window.
            if (window != null) {
                Context dialogContext = dialog.getContext();
                window.setBackgroundDrawable(ContextCompat.getDrawable(dialogContext, 2131231775));
            }
            dialog.setTitle(2131821304);
            dialog.show();
        }
    }

    @Override
    public final View createContentView(ViewBindingInflater inflater) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater.inflater, 2131558530, inflater.parent, false);
        ((DropdownFormBinding3) binding).setState((PregnancySettingsPresenter) mPresenter);
        View root = binding.getRoot();
        return root;
    }

    public PregnancyPairingFragment() {
        super();
    }

    @Override
    public final Integer getMenuResId() {
        return 2131821931;
    }

    @Override
    public final void onSettingsChanged() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // A settings change leaves this screen through the host's back handling, and nothing
            // happens while detached.
            activity.onBackPressed();
        }
    }

    @Override
    public final void onLoadingFinished() {
        // The toolbar goes back to its plain state once the settings are loaded or saved.
        getFragmentActions().resetToolbar();
    }

    public static final class Companion {
        public final PregnancyPairingFragment newInstance(DeviceType deviceType) {
            PregnancyPairingFragment fragment = new PregnancyPairingFragment();
            Bundle bundle = new Bundle();
            // newInstance always marks the screen as a pairing step. A standalone screen is made
            // with the no-argument constructor and no arguments, which createPresenter reads as
            // not a pairing step with the first device type.
            bundle.putBoolean("args.is-device-pairing-step", true);
            bundle.putInt("args.device-type", deviceType.ordinal());
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
