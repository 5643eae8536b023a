/*
 * Builds the error entries shown for a device's connection state, on top of the pairing presenter.
 * updateErrorState clears both observable lists and, when a context exists and Bluetooth is off,
 * replaces the given state with a Bluetooth-off failure. It then asks ErrorDataFactory for the
 * matching errors and wraps each one in an ErrorViewModel. A single result goes to singleItems and
 * two or more go to multipleItems, so each call fills at most one list. Subclasses decide what
 * counts as error content and handle connect and retry.
 */
package app.data.loader;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import app.bloodpressure4.DeviceConnectionState;
import app.bloodpressure4.OnboardingStep;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.device.model.DeviceType;
import profilesync.ProfileSyncContext;
import syncerror.ErrorData;
import syncerror.ErrorDataFactory;
import syncerror.ErrorViewModel;
import app.userprofile2.UserMigrationManager;

import java.util.ArrayList;
import java.util.List;

public abstract class DeviceStatePresenter extends PairingPresenter {

    public final ObservableArrayList<ErrorViewModel> multipleItems = new ObservableArrayList<>();
    public final ObservableArrayList<ErrorViewModel> singleItems = new ObservableArrayList<>();
    public final ObservableInt errorVisibility = new ObservableInt();
    public final ObservableInt messageResId = new ObservableInt(2131820748);

    public DeviceStatePresenter(DeviceSyncManager bluetoothLogic, ChartItemFactory dashboardLogic, MeasurementDataLogic dataLogic, GoalsManager goalsLogic, PairingProcess pairingLogic, UserMigrationManager profileLogic, UserSessionLogic userSessionLogic, WeightScaleLogic weightScaleLogic, ProfileSyncContext dateTimeFormatLogic, OnboardingStep currentStep) {
        super(bluetoothLogic, dashboardLogic, dataLogic, goalsLogic, pairingLogic, profileLogic, userSessionLogic, weightScaleLogic, dateTimeFormatLogic, currentStep);
    }

    public abstract boolean hasErrorContent();


    public void updateErrorState(DeviceType deviceType, DeviceConnectionState syncState) {
        timber.log.Timber.Forest.d("updateErrorStateContent deviceType: " + deviceType + ", syncState: " + syncState);
        // Clearing first keeps entries from an earlier call apart from the new ones; an empty
        // result leaves both lists empty.
        singleItems.clear();
        multipleItems.clear();
        Context context = getContext();
        // With no context the Bluetooth check is skipped and the given state is kept.
        if(context != null && !bluetoothLogic.isBluetoothEnabled(context)){
            syncState = DeviceConnectionState.FAILURE_BLUETOOTH_NOT_ENABLED;
        }
        ErrorData[] data = new ErrorDataFactory().getErrorData(deviceType, syncState);
        List<ErrorViewModel> models = new ArrayList<>(data.length);
        for(ErrorData errorData: data){
            models.add(new ErrorViewModel(errorData));
        }
        // Example: three ErrorData entries give three models, all placed in multipleItems, and
        // only the first is made visible.
        if(models.size() == 1){
            singleItems.addAll(models);
           singleItems.get(0).visible.set(true);
        } else if(!models.isEmpty()){
            multipleItems.addAll(models);
            multipleItems.get(0).visible.set(true); //the first one will be shown directly
        }
        // The visibility value is set on every call, even when no errors were found.
        errorVisibility.set(0);
    }

    public abstract void onConnectDevice();

    public abstract void onRetry();


}
