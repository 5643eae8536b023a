package app.ralviro;

import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;

import app.device.model.DeviceMeasurement;
import app.settings.DeviceInformation;
import de.renvivex.mvplib.async.AsyncOperation;

/**
 * Background work of a presenter, chosen by {@code type}; {@code value} is the number it works
 * with.
 */
public final class ArticleBackgroundOperation implements AsyncOperation.IDoInBackground<Object> {
    public final Object presenter;
    public final int value;
    public final int type;

    public ArticleBackgroundOperation(Object presenter, int value, int type) {
        this.presenter = presenter;
        this.value = value;
        this.type = type;
    }

    @Override
    public final Object doInBackground() {
        switch (type) {
            case 1: {
                // The battery level the scale reported is stored with the device, so the device
                // row shows it when the device info is read again.
                DeviceSettingsFragmentPresenter settings = (DeviceSettingsFragmentPresenter) presenter;
                DeviceMeasurement deviceData = settings.deviceData;
                DeviceInformation scanRecord = deviceData != null ? deviceData.scanRecord : null;
                if (scanRecord == null) {
                    return Boolean.FALSE;
                }
                scanRecord.battery = value;
                settings.deviceManager.dataBaseRepo.updateState(settings.deviceType, scanRecord);
                return Boolean.TRUE;
            }
            default:
                throw new IllegalArgumentException("unknown operation " + type);
        }
    }
}
