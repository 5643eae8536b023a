/*
 * Holds one measurement record: saturation maximum, minimum and average, average pulse, a start
 * time, an optional end time, sync information and optional extra device data. The record is
 * exposed through the sync model interface. The id also serves as the timestamp string, and
 * getTimestamp derives a Date through the interface's helper. additionalData is the only field
 * that can change, through setDevice. Equality, hashing and toString use every field.
 */
package quavinex;

import kotlin.jvm.internal.Intrinsics;

import app.measurement3.AdditionalMeasurementInfoData;

import app.sync.SyncInfoData;
import app.sync.SyncableModel;

import java.util.Date;

public final class QuavinexMeasurementData implements SyncableModel {
    public final Long measurementEnd;
    public final long measurementStart;
    public final int pulseAvg;
    public final int saturationAvg;
    public final Integer saturationMax;
    public final Integer saturationMin;
    public final SyncInfoData syncInfo;
    /**
     * Returned as the timestamp string by getTimestampSeconds.
     */
    public final String id;
    public AdditionalMeasurementInfoData additionalData;

    /**
     * saturationMax comes before saturationMin. The averages and the start are required, while
     * both saturation bounds and the end may be null.
     */
    public QuavinexMeasurementData(String id, Integer saturationMax, Integer saturationMin, int saturationAvg, int pulseAvg, long measurementStart, Long measurementEnd, SyncInfoData syncInfoData, AdditionalMeasurementInfoData additionalMeasurementInfoData) {
        // Only id and syncInfo are checked; the nullable bounds, end and additional data may be
        // null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncInfoData, "syncInfo");
        this.id = id;
        this.saturationMax = saturationMax;
        this.saturationMin = saturationMin;
        this.saturationAvg = saturationAvg;
        this.pulseAvg = pulseAvg;
        this.measurementStart = measurementStart;
        this.measurementEnd = measurementEnd;
        this.syncInfo = syncInfoData;
        this.additionalData = additionalMeasurementInfoData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuavinexMeasurementData)) {
            return false;
        }
        QuavinexMeasurementData quavinexMeasurementData = (QuavinexMeasurementData) obj;
        // Nullable fields are compared with areEqual, which treats two nulls as equal and a null
        // and a value as different.
        if (!Intrinsics.areEqual(this.id, quavinexMeasurementData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saturationMax, quavinexMeasurementData.saturationMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saturationMin, quavinexMeasurementData.saturationMin)) {
            return false;
        }
        if (this.saturationAvg == quavinexMeasurementData.saturationAvg && this.pulseAvg == quavinexMeasurementData.pulseAvg && this.measurementStart == quavinexMeasurementData.measurementStart && Intrinsics.areEqual(this.measurementEnd, quavinexMeasurementData.measurementEnd) && Intrinsics.areEqual(this.syncInfo, quavinexMeasurementData.syncInfo)) {
            return Intrinsics.areEqual(this.additionalData, quavinexMeasurementData.additionalData);
        }
        return false;
    }

    public int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        Integer num = this.saturationMax;
        // A null bound adds 0 before the next multiply by 31, the same as for the other nullable
        // fields.
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.saturationMin;
        // measurementStart is folded by XOR of its upper and lower 32 bits, the value
        // Long.hashCode gives.
        int hashCode3 = (((((((hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31) + this.saturationAvg) * 31) + this.pulseAvg) * 31) + ((int) (this.measurementStart ^ (this.measurementStart >>> 32)))) * 31;
        Long l = this.measurementEnd;
        int hashCode4 = (((hashCode3 + (l == null ? 0 : l.hashCode())) * 31) + this.syncInfo.hashCode()) * 31;
        AdditionalMeasurementInfoData additionalMeasurementInfoData = this.additionalData;
        return hashCode4 + (additionalMeasurementInfoData != null ? additionalMeasurementInfoData.hashCode() : 0);
    }

    public String toString() {
        return "QuavinexMeasurementData(id=" + this.id + ", saturationMax=" + this.saturationMax + ", saturationMin=" + this.saturationMin + ", saturationAvg=" + this.saturationAvg + ", pulseAvg=" + this.pulseAvg + ", measurementStart=" + this.measurementStart + ", measurementEnd=" + this.measurementEnd + ", syncInfo=" + this.syncInfo + ", additionalData=" + this.additionalData + ')';
    }

    @Override
    public Date getTimestamp() {
        return SyncableModel.DateHelper.secondsToDate(this);
    }

    @Override
    public AdditionalMeasurementInfoData getDevice() {
        return this.additionalData;
    }

    @Override
    public void setDevice(AdditionalMeasurementInfoData additionalMeasurementInfoData) {
        // additionalData takes part in equals and hashCode, so changing it while the record sits
        // in a hash-based collection breaks lookups.
        this.additionalData = additionalMeasurementInfoData;
    }

    @Override
    public String getTimestampSeconds() {
        return this.id;
    }

    @Override
    public SyncInfoData getSyncInfo() {
        return this.syncInfo;
    }

    // Bits set in mask replace the matching optional arguments with null.
    public QuavinexMeasurementData(String id, Integer saturationMax, Integer saturationMin, int saturationAvg, int pulseAvg, long measurementStart, Long measurementEnd, SyncInfoData syncInfoData, AdditionalMeasurementInfoData additionalMeasurementInfoData, int mask) {
        // Bit 2 clears saturationMax, 4 clears saturationMin, 64 clears measurementEnd and 256
        // clears additionalData; no other bit has an effect here. For example, mask 66 (2 + 64)
        // passes null for saturationMax and measurementEnd and keeps saturationMin and
        // additionalData.
        this(id, (mask & 2) != 0 ? null : saturationMax, (mask & 4) != 0 ? null : saturationMin, saturationAvg, pulseAvg, measurementStart, (mask & 64) != 0 ? null : measurementEnd, syncInfoData, (mask & 256) != 0 ? null : additionalMeasurementInfoData);
    }

    // Property getters in the form the Java mappers call.
    public final Long getMeasurementEnd() {
        // Null when the measurement has no recorded end.
        return this.measurementEnd;
    }

    public final long getMeasurementStart() {
        return this.measurementStart;
    }

    public final int getPulseAvg() {
        return this.pulseAvg;
    }

    public final int getSaturationAvg() {
        return this.saturationAvg;
    }

    /**
     * Either bound may be null, independently of the other.
     */
    public final Integer getSaturationMax() {
        return this.saturationMax;
    }

    public final Integer getSaturationMin() {
        return this.saturationMin;
    }

    public final AdditionalMeasurementInfoData getAdditionalData() {
        return this.additionalData;
    }
}
