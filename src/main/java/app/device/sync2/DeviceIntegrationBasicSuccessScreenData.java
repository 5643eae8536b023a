/*
 * Holds five display values as an immutable value object whose equals, hashCode and toString all
 * use the same five fields in declaration order, so two instances with equal values compare equal
 * and hash alike. Only deviceImageUrl is checked for null on construction, so deviceName,
 * syncedDataSize and infoText may be null.
 */
package app.device.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIntegrationBasicSuccessScreenData {
    public final String deviceName;
    public final String deviceImageUrl;
    public final int devicePlaceHolder;
    public final Integer syncedDataSize;
    public final String infoText;

    @Override
    public final int hashCode() {
        // The result is ((((n*31+u)*31+p)*31+s)*31+t), where a null name, size or text counts as
        // 0. For example, with a null name, placeholder 2 and a null size and text, the result is
        // (u*31+2)*961. Products wrap silently on int overflow.
        int nameHash = (this.deviceName == null ? 0 : this.deviceName.hashCode()) * 31;
        // the image url is folded in without a null check
        int placeHolderHash = ((nameHash + this.deviceImageUrl.hashCode()) * 31 + this.devicePlaceHolder) * 31;
        Integer size = this.syncedDataSize;
        int syncedDataSizeHash = (placeHolderHash + (size == null ? 0 : size.hashCode())) * 31;
        String text = this.infoText;
        return syncedDataSizeHash + (text != null ? text.hashCode() : 0);
    }

    /**
     * StringBuilder.append writes any null field as the text null.
     */
    @Override
    public final String toString() {
        // infoText and the closing parenthesis come last
        return new StringBuilder("DeviceIntegrationBasicSuccessScreenData(deviceName=").append(this.deviceName)
                .append(", deviceImageUrl=").append(this.deviceImageUrl).append(", devicePlaceHolder=").append(this.devicePlaceHolder)
                .append(", syncedDataSize=").append(this.syncedDataSize).append(", infoText=").append(this.infoText).append(')').toString();
    }

    public DeviceIntegrationBasicSuccessScreenData(String deviceName, String deviceImageUrl, int devicePlaceHolder, Integer syncedDataSize, String infoText) {
        // Throws before any field is assigned, so a constructed instance never holds a null
        // deviceImageUrl.
        Intrinsics.checkNotNullParameter(deviceImageUrl, "deviceImageUrl");
        this.deviceName = deviceName;
        this.deviceImageUrl = deviceImageUrl;
        this.devicePlaceHolder = devicePlaceHolder;
        this.syncedDataSize = syncedDataSize;
        this.infoText = infoText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceIntegrationBasicSuccessScreenData)) {
            return false;
        }
        DeviceIntegrationBasicSuccessScreenData deviceIntegrationBasicSuccessScreenData = (DeviceIntegrationBasicSuccessScreenData) obj;
        // areEqual treats two nulls as equal, and the checks stop at the first field that differs.
        if (!Intrinsics.areEqual(this.deviceName, deviceIntegrationBasicSuccessScreenData.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceImageUrl, deviceIntegrationBasicSuccessScreenData.deviceImageUrl)) {
            return false;
        }
        if (this.devicePlaceHolder != deviceIntegrationBasicSuccessScreenData.devicePlaceHolder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncedDataSize, deviceIntegrationBasicSuccessScreenData.syncedDataSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoText, deviceIntegrationBasicSuccessScreenData.infoText)) {
            return false;
        }
        return true;
    }
}
