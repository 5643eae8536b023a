package app.service;

import api.DeviceApi;

import app.compose.util.ViewExtensionsKt;

import app.contract2.ResultFactory;

import app.device.model.DeviceUpdateData;

import app.device5.DeviceUpdateResponse;

public final class DeviceUpdateService implements ResultFactory {
    public final DeviceApi api;

    public DeviceUpdateService(DeviceApi deviceUpdateApi) {
        this.api = deviceUpdateApi;
    }

    /**
     * Only the two update flags of the response are kept. A failed call throws with the given
     * message instead of returning partial data.
     */
    @Override
    public final DeviceUpdateData createResult(
            int deviceTypeId, String currentFirmwareVersion, String hardwareVersion
    ) {
        DeviceUpdateResponse response = ViewExtensionsKt.getOrThrow(
                this.api.updateDevice(deviceTypeId, currentFirmwareVersion, hardwareVersion),
                "Error while getting device update data"
        );
        return new DeviceUpdateData(
                response.getFirmwareUpdateAvailable(), response.getCertificateUpdateAvailable()
        );
    }
}
