/*
 * Holds one day's drinking record and exposes it to the sync layer through SyncableModel. The
 * string id serves as both key and timestamp, and getTimestamp derives its Date from this model
 * through SyncableModel.DateHelper. Only additionalData can change after construction, through
 * setDevice. equals, hashCode and toString cover all five fields, and copy$default builds a new
 * record that always carries over the sync info and device data.
 */
package app.water.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Map;

import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import app.sync.SyncableModel;

/**
 * One day of drinking: the amounts drunk, keyed by hour of the day, and the consumed amounts in the
 * same form. The id is the day's start in seconds.
 */
public final class WaterData implements SyncableModel {
    public final String id;
    public final Map<Integer, Double> amounts;
    public final Map<Integer, Double> consumedFluidAmount;
    public final SyncInfoData syncInfo;
    /**
     * The only mutable field, replaced by setDevice; because equals and hashCode include it,
     * changing it while the record sits in a hash-based collection changes its hash.
     */
    public AdditionalMeasurementInfoData additionalData;

    public WaterData(String id, Map<Integer, Double> amounts, Map<Integer, Double> consumedFluidAmount, SyncInfoData syncInfo, AdditionalMeasurementInfoData additionalData) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(amounts, "amounts");
        Intrinsics.checkNotNullParameter(consumedFluidAmount, "consumedFluidAmount");
        Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
        this.id = id;
        this.amounts = amounts;
        this.consumedFluidAmount = consumedFluidAmount;
        this.syncInfo = syncInfo;
        this.additionalData = additionalData;
    }

    /**
     * Leaves additionalData null, which equals treats as matching only another null and hashCode
     * counts as 0.
     */
    public WaterData(String id, Map<Integer, Double> amounts, Map<Integer, Double> consumedFluidAmount, SyncInfoData syncInfo) {
        this(id, amounts, consumedFluidAmount, syncInfo, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WaterData)) return false;
        WaterData other = (WaterData) o;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.amounts, other.amounts)) return false;
        if (!Intrinsics.areEqual(this.consumedFluidAmount, other.consumedFluidAmount)) return false;
        if (!Intrinsics.areEqual(this.syncInfo, other.syncInfo)) return false;
        // additionalData is the one field that may be null, so the null-aware comparison is needed
        // here.
        return Intrinsics.areEqual(this.additionalData, other.additionalData);
    }

    @Override
    public final int hashCode() {
        // The first four fields are hashed directly because the constructor rejects null for each
        // of them.
        int result = this.id.hashCode();
        result = result * 31 + this.amounts.hashCode();
        result = result * 31 + this.consumedFluidAmount.hashCode();
        result = result * 31 + this.syncInfo.hashCode();
        result = result * 31 + (this.additionalData == null ? 0 : this.additionalData.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "WaterData(id=" + this.id + ", amounts=" + this.amounts + ", consumedFluidAmount=" + this.consumedFluidAmount + ", syncInfo=" + this.syncInfo + ", additionalData=" + this.additionalData + ')';
    }

    @Override
    public final Date getTimestamp() {
        // Passes the whole model rather than the id, so the helper decides how the seconds string
        // becomes a Date.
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

    @Override
    public final String getTimestampSeconds() {
        // The id doubles as the timestamp in seconds.
        return this.id;
    }

    @Override
    public final SyncInfoData getSyncInfo() {
        return this.syncInfo;
    }

    /**
     * Data-class copy: bit 0 of mask keeps this id, bit 1 the amounts, bit 2 the consumed amounts;
     * syncInfo and additionalData are always kept.
     */
    public static WaterData copy$default(WaterData data, String id, Map<Integer, Double> amounts, Map<Integer, Double> consumedFluidAmount, int mask) {
        // With mask 6 and id "86400", the copy takes the new id and keeps both amount maps, since
        // bits 1 and 2 are set and bit 0 is not.
        return new WaterData((mask & 1) != 0 ? data.id : id, (mask & 2) != 0 ? data.amounts : amounts,
                (mask & 4) != 0 ? data.consumedFluidAmount : consumedFluidAmount, data.syncInfo, data.additionalData);
    }
}
