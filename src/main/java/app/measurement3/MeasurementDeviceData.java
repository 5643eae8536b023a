/*
 * Describes the device behind a measurement as an integer device code, an identifier and a source
 * operating system. The mask constructor lets callers leave fields at their defaults, and equals
 * and hashCode handle nulls in all three fields.
 */
package app.measurement3;

import java.util.Objects;

public final class MeasurementDeviceData {
    public final Integer name;
    public final String id;
    public final String sourceOS;

    @Override
    public final boolean equals(Object r4) {
        MeasurementDeviceData measurementDeviceData;
        if (this == r4) {
            return true;
        }
        if (!(r4 instanceof MeasurementDeviceData)) {
            return false;
        }
        measurementDeviceData = (MeasurementDeviceData) r4;
        if (!Objects.equals(this.name, measurementDeviceData.name)) {
            return false;
        }
        if (!Objects.equals(this.id, measurementDeviceData.id)) {
            return false;
        }
        if (!Objects.equals(this.sourceOS, measurementDeviceData.sourceOS)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = 0;
        Integer name = this.name;
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String id = this.id;
        if (id != null) {
            idHash = id.hashCode();
        }
        // Null fields add 0 to the 31-based combination.
        return ((hashCode + idHash) * 31) + (this.sourceOS == null ? 0 : this.sourceOS.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MeasurementDeviceData(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", sourceOS=");
        stringBuilder.append(this.sourceOS);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public MeasurementDeviceData() {
        // Mask 7 gives no name, no id and sourceOS "ANDROID".
        this(null, null, 7);
    }

    public MeasurementDeviceData(Integer name, String id, int defaultsMask) {
        // Bit 1 nulls name, bit 2 nulls id, and bit 4 sets sourceOS to "ANDROID"; without bit 4
        // sourceOS is null. So mask 3 gives (null, null, null) and mask 4 gives (name, id,
        // "ANDROID").
        this((defaultsMask & 1) != 0 ? null : name, (defaultsMask & 2) != 0 ? null : id, (defaultsMask & 4) != 0 ? "ANDROID" : null);
    }

    public MeasurementDeviceData(Integer name, String id, String sourceOS) {
        this.name = name;
        this.id = id;
        this.sourceOS = sourceOS;
    }
}
