/*
 * Background work for the device settings screen, chosen by mode. Mode 0 reads the stored device
 * record and, for DeviceType.BF980, first refreshes the presenter's Wi-Fi MAC and the record's
 * certificate and firmware versions. It then asks for firmware update data and returns Pair(device
 * record, update data or null). Any other mode returns Pair(date-time format settings, distance
 * format) from the presenter's helpers. Every branch reads and writes fields of the shared
 * presenter and blocks on repository calls, so it belongs in the AsyncOperation background step.
 */
package devicesettings.async;

import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;

import app.elrario.BTDevice;
import app.model2.CertificateVersion;
import app.device4.DeviceTypeCodes;
import common.BluetoothLogic;
import de.renvivex.mvplib.async.AsyncOperation;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import app.device.model.DeviceUpdateData;
import logging.AppLog;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.settings.DateTimeFormatSettings;
import app.settings.DeviceInformation;
import kotlin.Pair;
import settings3.DistanceFormat;
import app.holder.ServiceHolder;

public final class DeviceInfoLoader implements AsyncOperation.IDoInBackground {
    public final DeviceSettingsFragmentPresenter presenter;
    /**
     * Selects the branch in doInBackground: 0 loads the device and update data, and every other
     * value loads the format settings.
     */
    public final int mode;

    public DeviceInfoLoader(final DeviceSettingsFragmentPresenter presenter, final int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object doInBackground() throws Exception {
        switch (this.mode) {
            case 0: {
                final DeviceSettingsFragmentPresenter presenter = this.presenter;
                // deviceInfo may be null, and each later read of it is guarded.
                final DeviceMeasurement deviceInfo = presenter.deviceManager.getDeviceInfo(presenter.deviceType);
                final DeviceType deviceType = presenter.deviceType;
                // Stays null unless the DeviceType.BF980 update check below runs with both
                // versions present.
                DeviceUpdateData updateData = null;
                if (deviceType == DeviceType.BF980) {
                    final StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("deviceMacAddress: ");
                    stringBuilder.append((deviceInfo != null) ? deviceInfo.macAddress : null);
                    stringBuilder.append(" , customMacAddress: ");
                    stringBuilder.append((deviceInfo != null) ? deviceInfo.comment : null);
                    AppLog.logger.log(stringBuilder.toString());
                    String comment;
                    // The comment field, logged as the custom MAC, takes priority over macAddress
                    // as the Wi-Fi MAC. If both are null, the presenter keeps its previous value.
                    if (deviceInfo != null && (comment = deviceInfo.comment) != null) {
                        presenter.wifiMacAddress = comment;
                    }
                    else if (deviceInfo != null) {
                        final String macAddress = deviceInfo.macAddress;
                        if (macAddress != null) {
                            presenter.wifiMacAddress = macAddress;
                        }
                    }
                }
                if (presenter.deviceType == DeviceType.BF980 && deviceInfo != null) {
                    final DeviceInformation scanRecord = deviceInfo.scanRecord;
                    if (scanRecord != null) {
                        final WeightScaleLogic weightScaleLogic = presenter.weightScaleLogic;
                        final DeviceType currentType = presenter.deviceType;
                        final BTDevice btDevice = weightScaleLogic.bluetoothRepo.getRegisteredDevice(currentType);
                        String version;
                        if (btDevice != null) {
                            // blockingGet waits on the certificate-version request. No registered
                            // device or a null response leaves version null.
                            final CertificateVersion certificateVersion = (CertificateVersion) weightScaleLogic.wifiCertificateVersionRepo.handleDevice(btDevice).blockingGet();
                            if (certificateVersion != null) {
                                version = certificateVersion.version;
                            }
                            else {
                                version = null;
                            }
                        }
                        else {
                            version = null;
                        }
                        // This firmware revision comes from the saved device settings, not from
                        // the scan record. It replaces the record's value only when a certificate
                        // version was found.
                        final String firmwareRevision = presenter.deviceRepository.getDeviceSettings(presenter.deviceType).firmwareRevision;
                        final AppLog.Logger logger = AppLog.logger;
                        final StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append("read again firmwareRevision: ");
                        // Logs the revision the record still holds, before any overwrite below.
                        stringBuilder2.append(scanRecord.firmwareRevision);
                        logger.log(stringBuilder2.toString());
                        logger.log("certificateVersion fetched: " + version);
                        // Both fields are written and persisted together, so a failed certificate
                        // fetch leaves the stored record unchanged. The reads below then see the
                        // refreshed values.
                        if (version != null) {
                            scanRecord.certificateVersion = version;
                            scanRecord.firmwareRevision = firmwareRevision;
                            final MeasurementDataLogic deviceManager = presenter.deviceManager;
                            final DeviceType savedType = presenter.deviceType;
                            deviceManager.dataBaseRepo.updateState(savedType, scanRecord);
                        }
                    }
                }
                DeviceInformation scanRecord;
                String firmwareRevision;
                if (deviceInfo != null && (scanRecord = deviceInfo.scanRecord) != null) {
                    firmwareRevision = scanRecord.firmwareRevision;
                }
                else {
                    firmwareRevision = null;
                }
                // Both versions pass through BluetoothLogic.normalize before the check, and the
                // update request needs both to be non-null after that.
                final String normalizedFirmware = BluetoothLogic.normalize(firmwareRevision);
                String certificateVersion;
                if (deviceInfo != null && (scanRecord = deviceInfo.scanRecord) != null) {
                    certificateVersion = scanRecord.certificateVersion;
                }
                else {
                    certificateVersion = null;
                }
                final String normalizedCertificate = BluetoothLogic.normalize(certificateVersion);
                // Only DeviceType.BF980 asks for update data; for other types updateData stays
                // null.
                if (presenter.deviceType == DeviceType.BF980) {
                    if (normalizedFirmware == null || normalizedCertificate == null) {
                        final StringBuilder stringBuilder3 = new StringBuilder();
                        stringBuilder3.append("can not check for update, firmwareVersion: ");
                        stringBuilder3.append(normalizedFirmware);
                        stringBuilder3.append(" and certificateVersion: ");
                        stringBuilder3.append(normalizedCertificate);
                        stringBuilder3.append(" must not be null");
                        AppLog.logger.log(stringBuilder3.toString());
                    }
                    else {
                        final ServiceHolder measurementRepository = presenter.measurementRepository;
                        final DeviceType updateType = presenter.deviceType;
                        final StringBuilder stringBuilder4 = new StringBuilder();
                        stringBuilder4.append("getUpdate for deviceType: ");
                        stringBuilder4.append(updateType);
                        stringBuilder4.append(", firmwareVersion: ");
                        stringBuilder4.append(normalizedFirmware);
                        stringBuilder4.append(", certificateVersion: ");
                        stringBuilder4.append(normalizedCertificate);
                        stringBuilder4.append(' ');
                        AppLog.logger.log(stringBuilder4.toString());
                        // The device type is mapped to its device code by DeviceTypeCodes before
                        // the request, and the returned DeviceUpdateData becomes the second
                        // element of the Pair.
                        updateData = measurementRepository.delegate.createResult(DeviceTypeCodes.toDeviceCode(updateType), normalizedFirmware, normalizedCertificate);
                    }
                }
                // DeviceInfoSuccessCallback's mode 0 reads this shape: first a DeviceMeasurement,
                // then a DeviceUpdateData.
                return new Pair<>(deviceInfo, updateData);
            }
            default: {
                final DeviceSettingsFragmentPresenter presenter = this.presenter;
                // DeviceLoadSuccessCallback starts mode 1 under loader id 1017 when the scale-user
                // match bottom sheet should show.
                final DateTimeFormatSettings dateTimeFormat = presenter.bluetoothHelper.getFormatSettings();
                final DistanceFormat distanceFormat = presenter.userRepository.getUserSettings().distanceFormat;
                return new Pair<>(dateTimeFormat, distanceFormat);
            }
        }
    }
}
