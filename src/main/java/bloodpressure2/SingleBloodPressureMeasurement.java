/*
 * One blood pressure reading with its flags, owner, group and sync data. Every field except
 * additionalData is final, and additionalData is replaced through setDevice. measurementId also
 * serves as the timestamp seconds string that the base class turns into a Date. The masked
 * constructor passes a null groupId, so copyWithGroupId and the full constructor are the ways to
 * set one. Equality, hashing and toString cover all twelve fields.
 */
package bloodpressure2;

import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import kotlin.jvm.internal.Intrinsics;

public final class SingleBloodPressureMeasurement extends BloodPressureMeasurement {

    public final String measurementId;
    public final int systolic;
    public final int diastolic;
    /**
     * A stored value only, possibly null; the base class's formatted mean arterial pressure is
     * computed from systolic and diastolic and never reads this field.
     */
    public final Integer meanArterialPressure;
    public final int pulseRate;

    public final Boolean ihb;

    public final Boolean hsd;
    public final Boolean afib;

    public final Integer userId;
    /**
     * Fixed at construction; copyWithGroupId returns a new instance with a different groupId
     * rather than changing this one.
     */
    public final String groupId;

    public final SyncInfoData syncInfo;

    /**
     * Mutable and part of equals and hashCode, so replacing it through setDevice changes the hash
     * of an instance already held in a hash-based collection.
     */
    public AdditionalMeasurementInfoData additionalData;

    // Bits of mask select the default userId (0x100) and no additional data (0x800)
    public SingleBloodPressureMeasurement(final String id, final int systolic, final int diastolic, final int pulseRate, final Boolean ihb, final Boolean hsd, final Boolean afib, final Integer userId, final SyncInfoData syncInfo, final AdditionalMeasurementInfoData additionalData, final int mask) {
        // Always leaves meanArterialPressure and groupId null. With mask 0x100 the userId argument
        // is ignored in favour of -1, mask 0x900 also drops additionalData, and mask 0 keeps both
        // arguments as given.
        this(id, systolic, diastolic, null, pulseRate, ihb, hsd, afib, ((mask & 0x100) != 0x0) ? Integer.valueOf(-1) : userId, null, syncInfo, ((mask & 0x800) != 0x0) ? null : additionalData);
    }

    @Override
    public String getTimestampSeconds() {
        // The id is returned as the timestamp seconds, so the base class's getTimestamp depends on
        // it holding a seconds value.
        return this.measurementId;
    }

    @Override
    public SyncInfoData getSyncInfo() {
        return this.syncInfo;
    }

    @Override
    public AdditionalMeasurementInfoData getDevice() {
        return this.additionalData;
    }

    @Override
    public void setDevice(final AdditionalMeasurementInfoData additionalMeasurementInfoData) {
        this.additionalData = additionalMeasurementInfoData;
    }

    /**
     * Builds a new instance whose fields all come from the source except groupId. additionalData
     * and syncInfo are the same references, not copies, so a later setDevice on one instance does
     * not touch the other, but changes inside the shared objects show in both.
     */
    public static SingleBloodPressureMeasurement copyWithGroupId(final SingleBloodPressureMeasurement singleBloodPressureMeasurement, final String groupId) {
        final String id = singleBloodPressureMeasurement.measurementId;
        final int systolic = singleBloodPressureMeasurement.systolic;
        final int diastolic = singleBloodPressureMeasurement.diastolic;
        final Integer meanArterialPressure = singleBloodPressureMeasurement.meanArterialPressure;
        final int pulse = singleBloodPressureMeasurement.pulseRate;
        final Boolean ihb = singleBloodPressureMeasurement.ihb;
        final Boolean hsd = singleBloodPressureMeasurement.hsd;
        final Boolean afib = singleBloodPressureMeasurement.afib;
        final Integer userId = singleBloodPressureMeasurement.userId;
        final SyncInfoData syncInfoData = singleBloodPressureMeasurement.syncInfo;
        final AdditionalMeasurementInfoData additionalData = singleBloodPressureMeasurement.additionalData;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncInfoData, "syncInfo");
        return new SingleBloodPressureMeasurement(id, systolic, diastolic, meanArterialPressure, pulse, ihb, hsd, afib, userId, groupId, syncInfoData, additionalData);
    }

    /**
     * Only id and syncInfo are required, because Kotlin's checkNotNullParameter throws when either
     * is null; every other reference argument may be null.
     */
    public SingleBloodPressureMeasurement(final String id, final int systolic, final int diastolic, final Integer meanArterialPressure, final int pulseRate, final Boolean ihb, final Boolean hsd, final Boolean afib, final Integer userId, final String groupId, final SyncInfoData syncInfoData, final AdditionalMeasurementInfoData additionalData) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncInfoData, "syncInfo");
        this.measurementId = id;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.meanArterialPressure = meanArterialPressure;
        this.pulseRate = pulseRate;
        this.ihb = ihb;
        this.hsd = hsd;
        this.afib = afib;
        this.userId = userId;
        this.groupId = groupId;
        this.syncInfo = syncInfoData;
        this.additionalData = additionalData;
    }

    @Override
    public int getDiastolic() {
        return this.diastolic;
    }

    @Override
    public Boolean getIhb() {
        return this.ihb;
    }

    @Override
    public int getPulseRate() {
        return this.pulseRate;
    }

    @Override
    public int getSystolic() {
        return this.systolic;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SingleBloodPressureMeasurement)) {
            return false;
        }
        final SingleBloodPressureMeasurement singleBloodPressureMeasurement = (SingleBloodPressureMeasurement)o;
        // Compares all twelve fields in declaration order; Intrinsics.areEqual lets two nulls in a
        // nullable field count as equal.
        return Intrinsics.areEqual(this.measurementId, singleBloodPressureMeasurement.measurementId) && this.systolic == singleBloodPressureMeasurement.systolic && this.diastolic == singleBloodPressureMeasurement.diastolic && Intrinsics.areEqual(this.meanArterialPressure, singleBloodPressureMeasurement.meanArterialPressure) && this.pulseRate == singleBloodPressureMeasurement.pulseRate && Intrinsics.areEqual(this.ihb, singleBloodPressureMeasurement.ihb) && Intrinsics.areEqual(this.hsd, singleBloodPressureMeasurement.hsd) && Intrinsics.areEqual(this.afib, singleBloodPressureMeasurement.afib) && Intrinsics.areEqual(this.userId, singleBloodPressureMeasurement.userId) && Intrinsics.areEqual(this.groupId, singleBloodPressureMeasurement.groupId) && Intrinsics.areEqual(this.syncInfo, singleBloodPressureMeasurement.syncInfo) && Intrinsics.areEqual(this.additionalData, singleBloodPressureMeasurement.additionalData);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same twelve fields as equals, in the same order.
        // measurementId and syncInfo are hashed directly because the constructor rejects null for
        // them, and each null nullable field contributes 0.
        int hashCode = ((this.measurementId.hashCode() * 31 + this.systolic) * 31 + this.diastolic) * 31;
        final Integer meanArterialPressure = this.meanArterialPressure;
        int hashCode2 = 0;
        int hashCode3;
        if (meanArterialPressure == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = meanArterialPressure.hashCode();
        }
        final Boolean ihb = this.ihb;
        final int hashCode4 = (((hashCode + hashCode3) * 31 + this.pulseRate) * 31 + (ihb == null ? 0 : ihb.hashCode())) * 31;
        final Boolean hsd = this.hsd;
        final int hashCode6 = (hashCode4 + (hsd == null ? 0 : hsd.hashCode())) * 31;
        final Boolean afib = this.afib;
        final int hashCode8 = (hashCode6 + (afib == null ? 0 : afib.hashCode())) * 31;
        final Integer userId = this.userId;
        final int hashCode10 = (hashCode8 + (userId == null ? 0 : userId.hashCode())) * 31;
        final String groupId = this.groupId;
        final int hashCode12 = (hashCode10 + (groupId == null ? 0 : groupId.hashCode())) * 31;
        final int hashCode13 = this.syncInfo.hashCode();
        final AdditionalMeasurementInfoData additionalData = this.additionalData;
        if (additionalData != null) {
            hashCode2 = additionalData.hashCode();
        }
        return (hashCode12 + hashCode13) * 31 + hashCode2;
    }

    @Override
    public String toString() {
        // Labels measurementId as id and the ihb and hsd flags in upper case; null fields print as
        // "null".
        final StringBuilder b = new StringBuilder("SingleBloodPressureMeasurement(id=");
        b.append(this.measurementId);
        b.append(", systolic=");
        b.append(this.systolic);
        b.append(", diastolic=");
        b.append(this.diastolic);
        b.append(", meanArterialPressure=");
        b.append(this.meanArterialPressure);
        b.append(", pulseRate=");
        b.append(this.pulseRate);
        b.append(", IHB=");
        b.append(this.ihb);
        b.append(", HSD=");
        b.append(this.hsd);
        b.append(", afib=");
        b.append(this.afib);
        b.append(", userId=");
        b.append(this.userId);
        b.append(", groupId=");
        b.append(this.groupId);
        b.append(", syncInfo=");
        b.append(this.syncInfo);
        b.append(", additionalData=");
        b.append(this.additionalData);
        b.append(')');
        return b.toString();
    }

    // Property getters in the form the Java mappers call.
    public final String getMeasurementId() {
        return this.measurementId;
    }

    public final Integer getMeanArterialPressure() {
        return this.meanArterialPressure;
    }

    public final Boolean getHsd() {
        return this.hsd;
    }

    /**
     * Holds -1 when the masked constructor was called with bit 0x100 set.
     */
    public final Integer getUserId() {
        return this.userId;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final Boolean getAfib() {
        return this.afib;
    }
}
