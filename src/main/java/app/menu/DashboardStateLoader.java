/*
 * Gathers device state for the dashboard presenter in the background. Type 0 returns a Pair:
 * whether any devices exist, and whether Bluetooth reports the location permission as not granted.
 * Any other type returns the device list itself. Both shapes match what
 * DeviceObserverSuccessHandler unpacks.
 */
package app.menu;

import app.data.loader.PairingPresenter;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

public final class DashboardStateLoader implements AsyncOperation.IDoInBackground {
    public final int type;

    public final DashboardFragmentPresenter presenter;

    public DashboardStateLoader(DashboardFragmentPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final Object doInBackground() {
        switch (this.type) {
            case 0:
                {
                    // The assignment compiles only because DashboardFragmentPresenter is a
                    // PairingPresenter, which provides bluetoothLogic and dataLogic.
                    PairingPresenter presenter = this.presenter;
                    boolean locationPermissionMissing = presenter.bluetoothLogic.getBluetoothState() == com.polidea.rxandroidble2.RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED;
                    Boolean hasDevices = !presenter.dataLogic.getDevices().isEmpty();
                    Boolean locationMissing = locationPermissionMissing;
                    // The order matters to the consumer: device presence comes first and the
                    // permission state second.
                    return new kotlin.Pair<>(hasDevices, locationMissing);
                }
            default:
                {
                    PairingPresenter presenter = this.presenter;
                    return presenter.dataLogic.getDevices();
                }
        }
    }
}
