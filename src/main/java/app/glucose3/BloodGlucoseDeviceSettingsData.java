/*
 * Holds a device MAC identifier string and an integer sequence number in public fields that can be
 * reassigned. Equality and hashing combine both fields, so two instances holding the same pair
 * compare equal and hash alike.
 */
package app.glucose3;

import kotlin.jvm.internal.Intrinsics;

public final class BloodGlucoseDeviceSettingsData {
    public String deviceMacId;
    public int sequenceNumber;
    public BloodGlucoseDeviceSettingsData(String deviceMacId, int sequenceNumber)
    {
        super();
        // hashCode calls deviceMacId.hashCode() without a null check, so it depends on this check
        // having rejected a null at construction.
        Intrinsics.checkNotNullParameter(deviceMacId, "deviceMacId");
        this.deviceMacId = deviceMacId;
        this.sequenceNumber = sequenceNumber;
    }
    @Override
    public boolean equals(Object other)
    {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BloodGlucoseDeviceSettingsData)) {
            return false;
        }
        BloodGlucoseDeviceSettingsData bloodGlucoseDeviceSettingsData = (BloodGlucoseDeviceSettingsData) other;
        if(!Intrinsics.areEqual(this.deviceMacId, bloodGlucoseDeviceSettingsData.deviceMacId)) {
            return false;
        }
        if(this.sequenceNumber != bloodGlucoseDeviceSettingsData.sequenceNumber) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode()
    {
        // Combines the two fields as hash(deviceMacId) * 31 + sequenceNumber in wrapping int
        // arithmetic. For example, a MAC whose hash is 10 with sequence number 5 gives 315.
        int result = this.deviceMacId.hashCode() * 31;
        result += this.sequenceNumber;
        return result;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BloodGlucoseDeviceSettingsData(deviceMacId=").append(this.deviceMacId).append(", sequenceNumber=").append(this.sequenceNumber).append(')');
        return sb.toString();
    }
}
