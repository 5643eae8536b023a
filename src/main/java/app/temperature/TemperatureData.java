/*
 * Holds one temperature record: its id, value, site, optional fever flag, sync info and optional
 * device data, exposed through SyncableModel. Only additionalData can change after construction,
 * through setDevice, and the constructor rejects a null id or syncInfo. Equality and hashing cover
 * all six fields, so two records with the same id but different values are not equal.
 */
package app.temperature;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import app.sync.SyncableModel;

public final class TemperatureData implements SyncableModel {
    public final String id;
    public final double temperature;
    public final TemperatureSite type;
    public final Boolean hasFever;
    public final SyncInfoData syncInfo;
    /**
     * Changed through setDevice. Because it takes part in equals and hashCode, changing it on an
     * object held in a hash-based collection changes that object's hash.
     */
    public AdditionalMeasurementInfoData additionalData;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TemperatureData)) return false;
        TemperatureData other = (TemperatureData)o;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        // temperature is boxed, so Double.equals applies: NaN equals NaN, while 0.0 and -0.0
        // differ. Double.hashCode below agrees with this.
        if (!Intrinsics.areEqual((Object) this.temperature, other.temperature)) return false;
        if (this.type != other.type) return false;
        if (!Intrinsics.areEqual(this.hasFever, other.hasFever)) return false;
        if (!Intrinsics.areEqual(this.syncInfo, other.syncInfo)) return false;
        if (!Intrinsics.areEqual(this.additionalData, other.additionalData)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // id and syncInfo need no null check because the constructor rejects null for both; the
        // nullable fields hash as 0 when null.
        int result = this.id.hashCode();
        result = result * 31 + Double.hashCode(this.temperature);
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.hasFever == null ? 0 : this.hasFever.hashCode());
        result = result * 31 + this.syncInfo.hashCode();
        result = result * 31 + (this.additionalData == null ? 0 : this.additionalData.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "TemperatureData(id=" + this.id + ", temperature=" + this.temperature + ", type=" + this.type + ", hasFever=" + this.hasFever + ", syncInfo=" + this.syncInfo + ", additionalData=" + this.additionalData + ')';
    }

    public TemperatureData(String id, double temperature, TemperatureSite type, Boolean hasFever, SyncInfoData syncInfo, AdditionalMeasurementInfoData additionalData) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        this.id = id;
        this.temperature = temperature;
        this.type = type;
        this.hasFever = hasFever;
        this.syncInfo = syncInfo;
        this.additionalData = additionalData;
    }

    @Override
    public final Date getTimestamp() {
        return SyncableModel.DateHelper.secondsToDate(this);
    }

    @Override
    public final AdditionalMeasurementInfoData getDevice() {
        return this.additionalData;
    }

    @Override
    public final void setDevice(AdditionalMeasurementInfoData value) {
        this.additionalData = value;
    }

    /**
     * The id string doubles as the timestamp-seconds value, and getTimestamp passes this record to
     * SyncableModel.DateHelper.secondsToDate.
     */
    @Override
    public final String getTimestampSeconds() {
        return this.id;
    }

    @Override
    public final SyncInfoData getSyncInfo() {
        return this.syncInfo;
    }

    // Property getters in the form the Java mappers call.
    public final double getTemperature() {
        return this.temperature;
    }

    public final TemperatureSite getType() {
        return this.type;
    }

    public final Boolean getHasFever() {
        return this.hasFever;
    }

    public final AdditionalMeasurementInfoData getAdditionalData() {
        return this.additionalData;
    }
}
