/*
 * Uses the presenter's WeightScaleWifiSetup repositories for the Bluetooth lookup, the stored
 * Wi-Fi data, the scale's network list and the connection request. It blocks on the connection
 * result, so it belongs in the background step. Outcomes are signalled through
 * WifiConnectionStatus, with a result code only alongside WITH_ERROR_CODE.
 */
package devicesettings.async;

import de.renvivex.mvplib.async.AsyncOperation;

import java.util.Iterator;
import java.util.Objects;

import app.elrario.BTDevice;
import app.device.model.DeviceType;
import app.dashboard.chart.WeightScaleWifiSetup;
import app.bloodpressure4.SignalStrength;
import kotlin.Pair;
import app.wifi.WifiConnectionStatus;
import app.wifi.WifiData;
import app.scale.setup.WifiSetConnectStep;

/**
 * Mode 0 tries to connect the scale to the phone's current Wi-Fi and returns Pair(status, result
 * code). Any other mode returns the stored Wi-Fi data.
 */
public final class WifiSignalTask implements AsyncOperation.IDoInBackground {
    public final DeviceConnectPresenter presenter;

    public final int mode;

    public WifiSignalTask(final DeviceConnectPresenter presenter, final int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object doInBackground() {
        switch (mode) {
            case 0: {
                final DeviceConnectPresenter presenter = this.presenter;
                final WeightScaleWifiSetup repository = presenter.repository;
                final DeviceType deviceType = presenter.deviceType;
                final BTDevice btDevice = repository.bluetoothRepo.findDevice(deviceType);
                Pair result;
                // If no device is found for this type, the result is WITH_ERROR_CODE with
                // ERROR_UNKNOWN, and no Wi-Fi data is read.
                if (btDevice != null) {
                    final WifiData connectedWifi = repository.wifiRepo.retrieve();
                    // The network list comes from the scale. A null list, or no entry whose ssid
                    // equals the stored network's ssid, gives SSID_NOT_FOUND. With no stored
                    // network, entries with a null ssid match.
                    final Iterable wifiNetworkList = repository.weightScaleLogic.getWifiNetworkList(deviceType, false);
                    if (wifiNetworkList != null) {
                        final Iterator iterator = wifiNetworkList.iterator();
                        Object next;
                        do {
                            if (!iterator.hasNext()) {
                                next = null;
                                break;
                            }
                            next = iterator.next();
                        } while (!Objects.equals(((WifiData) next).ssid, connectedWifi != null ? connectedWifi.ssid : null));
                        final WifiData wifiData = (WifiData) next;
                        if (wifiData != null) {
                            final int rssi = Math.abs(wifiData.rssi);
                            // Example: an rssi of -82 gives 82, which is WEAK and stops here. An
                            // rssi of -70 gives 70, which is MIDDLE, so the connection goes ahead.
                            // Values below 64 are STRONG.
                            if ((rssi < 64 ? SignalStrength.STRONG : rssi < 79 ? SignalStrength.MIDDLE : SignalStrength.WEAK) == SignalStrength.WEAK) {
                                return new Pair<>(WifiConnectionStatus.WEAK_WIFI_SIGNAL, null);
                            }
                            // Waits for the connection attempt, and the repository is reset after
                            // each result. Only the second Pair element, the result code, is
                            // returned.
                            final Pair connectionResult = (Pair) repository.wifiConnectionDataRepo.handleDevice(btDevice).blockingGet();
                            repository.wifiConnectionDataRepo.reset();
                            return new Pair<>(WifiConnectionStatus.WITH_ERROR_CODE, connectionResult.getSecond());
                        }
                    }
                    result = new Pair<>(WifiConnectionStatus.SSID_NOT_FOUND, null);
                }
                else {
                    result = new Pair<>(WifiConnectionStatus.WITH_ERROR_CODE, WifiSetConnectStep.WifiConnectResultCode.ERROR_UNKNOWN);
                }
                return result;
            }
            default: {
                // Other modes return the stored data without any device access.
                return this.presenter.deviceManager.retrieve();
            }
        }
    }
}
