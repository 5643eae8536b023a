/*
 * Holds a measurement's extras: a free-text comment, the medicines taken and the recording device.
 * copy builds a new instance from an old one, and each bit of defaultsMask decides whether a field
 * keeps its old value or takes the given one. getDeviceName turns the device's stored integer code
 * back into a device type by scanning every DeviceType. equals and hashCode compare all three
 * fields and allow nulls.
 */
package app.measurement3;

import cabinet.model.MedicineData;

import java.util.List;
import java.util.Objects;

public final class AdditionalMeasurementInfoData {
    public String comment;
    public List<MedicineData> medicines;
    public MeasurementDeviceData device;

    /** The model of the device that took the measurement (the DeviceType of its stored code), null without one. */
    public final String getDeviceName() {
        // The scan is skipped when there is no device or it has no stored code; otherwise the
        // first DeviceType in values() order whose code matches wins, and no match also gives
        // null.
        if (this.device == null || this.device.name == null) {
            return null;
        }
        for (app.device.model.DeviceType deviceType : app.device.model.DeviceType.values()) {
            if (app.device4.DeviceTypeCodes.toDeviceCode(deviceType) == this.device.name) {
                return deviceType.name();
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object r4) {
        AdditionalMeasurementInfoData additionalMeasurementInfoData;
        if (this == r4) {
            return true;
        }
        if (!(r4 instanceof AdditionalMeasurementInfoData)) {
            return false;
        }
        additionalMeasurementInfoData = (AdditionalMeasurementInfoData) r4;
        if (!Objects.equals(this.comment, additionalMeasurementInfoData.comment)) {
            return false;
        }
        if (!Objects.equals(this.medicines, additionalMeasurementInfoData.medicines)) {
            return false;
        }
        if (!Objects.equals(this.device, additionalMeasurementInfoData.device)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int deviceHash = 0;
        String comment = this.comment;
        // Null fields add 0, so a holder with only a comment whose hash is c hashes to c*31*31.
        int hashCode = (comment == null ? 0 : comment.hashCode()) * 31;
        List medicines = this.medicines;
        hashCode = (hashCode + (medicines == null ? 0 : medicines.hashCode())) * 31;
        MeasurementDeviceData device = this.device;
        if (device != null) {
            deviceHash = device.hashCode();
        }
        return hashCode + deviceHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AdditionalMeasurementInfoData(comment=");
        stringBuilder.append(this.comment);
        stringBuilder.append(", medicines=");
        stringBuilder.append(this.medicines);
        stringBuilder.append(", device=");
        stringBuilder.append(this.device);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public AdditionalMeasurementInfoData() {
        // Mask 7 includes bit 4, so the device is dropped too and all three fields start null.
        this(null, 7);
    }

    public AdditionalMeasurementInfoData(String comment, List<MedicineData> medicines, MeasurementDeviceData measurementDeviceData) {
        this.comment = comment;
        this.medicines = medicines;
        this.device = measurementDeviceData;
    }

    public AdditionalMeasurementInfoData(MeasurementDeviceData device, int defaultsMask) {
        // Comment and medicines are always null here; bit 4 of defaultsMask also drops the device,
        // so mask 0 keeps it and mask 4 discards it.
        this(null, null, (defaultsMask & 4) != 0 ? null : device);
    }

    // The comment is always reset to null unless bit 1 of the mask keeps the current one.
    public static AdditionalMeasurementInfoData copy(AdditionalMeasurementInfoData data, List newMedicines, MeasurementDeviceData newDevice, int defaultsMask) {
        String comment = (defaultsMask & 1) != 0 ? data.comment : null;
        // Bit 2 keeps the old medicines and bit 4 the old device, while a clear bit takes
        // newMedicines or newDevice. For example, mask 6 keeps medicines and device and only sets
        // the comment to null.
        List medicines = (defaultsMask & 2) != 0 ? data.medicines : newMedicines;
        MeasurementDeviceData device = (defaultsMask & 4) != 0 ? data.device : newDevice;
        return new AdditionalMeasurementInfoData(comment, medicines, device);
    }

    // Property getters in the form the Java mappers call.
    public final String getComment() {
        return this.comment;
    }

    public final List<MedicineData> getMedicines() {
        return this.medicines;
    }

    public final MeasurementDeviceData getDevice() {
        return this.device;
    }
}
