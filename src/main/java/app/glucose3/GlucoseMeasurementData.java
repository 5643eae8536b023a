/*
 * Glucose measurement record that takes part in syncing through SyncableModel. The string id is
 * returned both as the id and as the timestamp-seconds value. getTimestamp hands the whole object
 * to SyncableModel.DateHelper. The mutable additionalData slot is exposed to that interface as the
 * device, through getDevice and setDevice. The optional insulin and lab figures are nullable
 * boxes, so an absent value stays distinct from zero. equals and hashCode cover every field,
 * including the replaceable device slot.
 */
package app.glucose3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.measurement3.AdditionalMeasurementInfoData;

import app.sync.SyncInfoData;

import app.sync.SyncableModel;

public final class GlucoseMeasurementData
        implements SyncableModel
{
    public final String id;
    public final float glucoseConcentration;
    public final MeasurementType measurementType;
    public final Double bolus;
    public final Double hbA1c;
    public final Integer breadUnit;
    public final Double basal;
    public final SyncInfoData syncInfo;
    /**
     * This is the only non-final field. It may be null, and the SyncableModel interface can swap
     * it after construction through setDevice.
     */
    public AdditionalMeasurementInfoData additionalData;
    public GlucoseMeasurementData(String id, float glucoseConcentration, MeasurementType measurementType, Double bolus, Double hbA1c, Integer breadUnit, Double basal, SyncInfoData syncInfo, AdditionalMeasurementInfoData additionalData)
    {
        super();
        // hashCode dereferences id, measurementType and syncInfo without null checks, so these
        // three guards are what keep hashing from throwing. The numeric boxes and additionalData
        // may stay null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(measurementType, "measurementType");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        this.id = id;
        this.glucoseConcentration = glucoseConcentration;
        this.measurementType = measurementType;
        this.bolus = bolus;
        this.hbA1c = hbA1c;
        this.breadUnit = breadUnit;
        this.basal = basal;
        this.syncInfo = syncInfo;
        this.additionalData = additionalData;
    }
    @Override
    public boolean equals(Object other)
    {
        if(this == other) {
            return true;
        }
        if(!(other instanceof GlucoseMeasurementData)) {
            return false;
        }
        GlucoseMeasurementData glucoseMeasurementData = (GlucoseMeasurementData) other;
        if(!Intrinsics.areEqual(getId(), glucoseMeasurementData.getId())) {
            return false;
        }
        if(!Intrinsics.areEqual((Object) this.glucoseConcentration, glucoseMeasurementData.glucoseConcentration)) {
            return false;
        }
        // Enum constants are single instances, so comparing references is enough here.
        if(this.measurementType != glucoseMeasurementData.measurementType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.bolus, glucoseMeasurementData.bolus)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.hbA1c, glucoseMeasurementData.hbA1c)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.breadUnit, glucoseMeasurementData.breadUnit)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.basal, glucoseMeasurementData.basal)) {
            return false;
        }
        if(!Intrinsics.areEqual(getSyncInfo(), glucoseMeasurementData.getSyncInfo())) {
            return false;
        }
        if(!Intrinsics.areEqual(getDevice(), glucoseMeasurementData.getDevice())) {
            return false;
        }
        return true;
    }
    // Default-argument form: bit 0x100 of inc_mask leaves additionalData null.
    public GlucoseMeasurementData(String id, float glucoseConcentration, MeasurementType measurementType, SyncInfoData syncInfo, AdditionalMeasurementInfoData additionalData, int inc_mask) {
        // In this form bolus, hbA1c, breadUnit and basal are always null. For example, inc_mask
        // 256 discards the passed additionalData and stores null, while inc_mask 0 keeps it. No
        // other bit of the mask changes anything here.
        this(id, glucoseConcentration, measurementType, null, null, null, null, syncInfo, (inc_mask & 256) != 0 ? null : additionalData);
    }
    @Override
    public AdditionalMeasurementInfoData getDevice() {
        return this.additionalData;
    }
    @Override
    public final String getId() {
        return this.id;
    }
    @Override
    public final String getTimestampSeconds() {
        // Returns the same id string as getId, so the id and the timestamp-seconds value cannot
        // drift apart.
        return this.id;
    }
    @Override
    public Date getTimestamp() {
        // Passes this object, not a value, to the shared helper on SyncableModel. Whatever date
        // results is derived from this instance.
        return SyncableModel.DateHelper.secondsToDate(this);
    }
    @Override
    public SyncInfoData getSyncInfo() {
        return this.syncInfo;
    }
    @Override
    public int hashCode()
    {
        // Folds the nine fields in declaration order, multiplying by 31 between steps, and a null
        // box contributes 0. measurementType uses the enum's identity hash, so this hash can
        // differ between runs of the program even for equal data.
        int result = getId().hashCode() * 31;
        result = (result + Float.hashCode(this.glucoseConcentration)) * 31;
        result = (result + this.measurementType.hashCode()) * 31;
        Double bolus_hash = this.bolus;
        result += (bolus_hash == null ? 0 : bolus_hash.hashCode());
        result *= 31;
        Double hbA1c_hash = this.hbA1c;
        result += (hbA1c_hash == null ? 0 : hbA1c_hash.hashCode());
        result *= 31;
        Integer breadUnit_hash = this.breadUnit;
        result += (breadUnit_hash == null ? 0 : breadUnit_hash.hashCode());
        result *= 31;
        Double basal_hash = this.basal;
        result += (basal_hash == null ? 0 : basal_hash.hashCode());
        result *= 31;
        result += getSyncInfo().hashCode();
        AdditionalMeasurementInfoData additionalMeasurementInfoData_hash = getDevice();
        result = result * 31 + (additionalMeasurementInfoData_hash == null ? 0 : additionalMeasurementInfoData_hash.hashCode());
        return result;
    }
    @Override
    public void setDevice(AdditionalMeasurementInfoData additionalMeasurementInfoData) {
        // Replaces additionalData in place. Because equals and hashCode both read this field, the
        // object's hash changes after the call, so an instance stored in a hash-based collection
        // should not be updated this way.
        this.additionalData = additionalMeasurementInfoData;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GlucoseMeasurementData(id=").append(getId()).append(", glucoseConcentration=").append(this.glucoseConcentration).append(", measurementType=").append(this.measurementType).append(", bolus=").append(this.bolus).append(", hbA1c=").append(this.hbA1c).append(", breadUnit=").append(this.breadUnit).append(", basal=").append(this.basal).append(", syncInfo=").append(getSyncInfo()).append(", additionalData=").append(getDevice()).append(')');
        return sb.toString();
    }

    // Property getters in the form the Java mappers call.
    public final float getGlucoseConcentration() {
        return this.glucoseConcentration;
    }

    public final MeasurementType getMeasurementType() {
        return this.measurementType;
    }

    public final Double getBolus() {
        return this.bolus;
    }

    public final Double getHbA1c() {
        return this.hbA1c;
    }

    public final Integer getBreadUnit() {
        return this.breadUnit;
    }

    public final Double getBasal() {
        return this.basal;
    }

    /**
     * Reads the same field that getDevice returns, so the two getters always agree.
     */
    public final AdditionalMeasurementInfoData getAdditionalData() {
        return this.additionalData;
    }
}
