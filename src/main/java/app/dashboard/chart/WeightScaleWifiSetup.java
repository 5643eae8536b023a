/*
 * Holds a fixed set of collaborators and has no methods. The constructor null-checks all eleven
 * arguments, throwing on the first null before any field is assigned, then stores six of them.
 * Only weightScaleStatusRepo and wifiConnectionDataRepo are non-final, so those two alone can be
 * replaced after construction by code holding the object.
 */
package app.dashboard.chart;

import app.ble.steps.ScaleSessionApi;

import app.bluetooth.device.ServiceListSource;
import app.bluetooth.device.WifiCredentialsStep;
import app.bluetooth.device.ServerAddressStep;
import app.bluetooth.device.DisconnectedState;
import app.bluetooth.device.WifiStatusStep;
import app.bluetooth.device.ConnectionPolicy;

import app.device.contract.MeasurementHistorySource;
import app.device.contract.DeviceProfileRepository;

import kotlin.jvm.internal.Intrinsics;

import usersettings.UserSettingsConverter;

public final class WeightScaleWifiSetup {
    public final WeightScaleLogic weightScaleLogic;
    public final ScaleSessionApi bluetoothRepo;
    public final UserSettingsConverter wifiRepo;
    public final MeasurementHistorySource weightMeasurementDatabaseRepo;
    public DeviceProfileRepository weightScaleStatusRepo;
    /**
     * Set from the constructor's bF600SetWifiConnectionDataRepo argument.
     */
    public ConnectionPolicy wifiConnectionDataRepo;

    public WeightScaleWifiSetup(WeightScaleLogic weightScaleLogic, ScaleSessionApi bluetoothRepo, UserSettingsConverter wifiRepo, ServiceListSource bF600GetWifiDataRepo, WifiCredentialsStep bF600SetWifiCredentialsDataRepo, ServerAddressStep bF600SetWifiServerAddressDataRepo, DisconnectedState bF600GetWifiConnectedDataRepo, MeasurementHistorySource weightMeasurementDatabaseRepo, DeviceProfileRepository weightScaleStatusRepo, ConnectionPolicy bF600SetWifiConnectionDataRepo, WifiStatusStep bF600SetWifiDisconnectionDataRepo) {
        // Each check passes the parameter's name, so the resulting exception identifies which
        // argument was null.
        Intrinsics.checkNotNullParameter(weightScaleLogic, "weightScaleLogic");
        Intrinsics.checkNotNullParameter(bluetoothRepo, "bluetoothRepo");
        Intrinsics.checkNotNullParameter(wifiRepo, "wifiRepo");
        Intrinsics.checkNotNullParameter(bF600GetWifiDataRepo, "bF600GetWifiDataRepo");
        Intrinsics.checkNotNullParameter(bF600SetWifiCredentialsDataRepo, "bF600SetWifiCredentialsDataRepo");
        Intrinsics.checkNotNullParameter(bF600SetWifiServerAddressDataRepo, "bF600SetWifiServerAddressDataRepo");
        Intrinsics.checkNotNullParameter(bF600GetWifiConnectedDataRepo, "bF600GetWifiConnectedDataRepo");
        Intrinsics.checkNotNullParameter(weightMeasurementDatabaseRepo, "weightMeasurementDatabaseRepo");
        Intrinsics.checkNotNullParameter(weightScaleStatusRepo, "weightScaleStatusRepo");
        Intrinsics.checkNotNullParameter(bF600SetWifiConnectionDataRepo, "bF600SetWifiConnectionDataRepo");
        Intrinsics.checkNotNullParameter(bF600SetWifiDisconnectionDataRepo, "bF600SetWifiDisconnectionDataRepo");
        // Assignment starts only after every check has passed, so a null argument never leaves
        // some fields set and others not.
        this.weightScaleLogic = weightScaleLogic;
        this.bluetoothRepo = bluetoothRepo;
        this.wifiRepo = wifiRepo;
        this.weightMeasurementDatabaseRepo = weightMeasurementDatabaseRepo;
        this.weightScaleStatusRepo = weightScaleStatusRepo;
        this.wifiConnectionDataRepo = bF600SetWifiConnectionDataRepo;
    }
}
