/*
 * Syncable medication entry holding a comment, a list of medicines and sync info, keyed by a
 * timestamp in seconds stored as a string. The short constructor turns a millisecond time into
 * that seconds id and attaches new sync info. getTimestamp parses the id back into a Date. equals,
 * hashCode and toString cover all four fields.
 */
package medication;

import datetime.UtcCalendarHelper;

import app.sync.BaseSyncable;
import app.sync.SyncInfoData;

import cabinet.model.MedicineData;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class MedicationData implements BaseSyncable {

    public final String id;

    public final String comment;

    public final List<MedicineData> medicines;

    public final SyncInfoData syncInfo;

    public MedicationData(final long id, final String comment, final List<MedicineData> medicines) {
        // The millisecond id becomes a seconds string through millisToSeconds. The new
        // SyncInfoData gets null first, then the current UTC seconds, then 1.
        this(String.valueOf(UtcCalendarHelper.millisToSeconds(id)), comment, medicines,
                new SyncInfoData(null, UtcCalendarHelper.currentUtcSeconds(), 1));
    }

    public MedicationData(final String id,
                          final String comment,
                          final List<MedicineData> medicines,
                          final SyncInfoData syncInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(medicines, "medicines");
        this.id = id;
        this.comment = comment;
        this.medicines = medicines;
        this.syncInfo = syncInfo;
    }

    @Override
    public String getTimestampSeconds() {
        return this.id;
    }

    @Override
    public Date getTimestamp() {
        // Parses the id as a decimal long, so an id that is not a number throws
        // NumberFormatException. The result has whole-second precision: id "90" gives 90_000 ms.
        return new Date(TimeUnit.SECONDS.toMillis(Long.parseLong(this.id)));
    }

    @Override
    public SyncInfoData getSyncInfo() {
        return this.syncInfo;
    }

    @Override
    public String toString() {
        return "MedicationData(id=" + this.id + ", comment=" + this.comment + ", medicines=" + this.medicines + ", syncInfo=" + this.syncInfo + ')';
    }

    @Override
    public int hashCode() {
        // Fields are combined with the usual multiplier of 31; a null comment or syncInfo
        // contributes 0.
        int result = this.id.hashCode();
        result = result * 31 + (this.comment == null ? 0 : this.comment.hashCode());
        result = result * 31 + this.medicines.hashCode();
        result = result * 31 + (this.syncInfo == null ? 0 : this.syncInfo.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof MedicationData)) return false;
        final MedicationData medicationData = (MedicationData) other;
        // areEqual handles nulls, so two null comments or two null sync infos compare equal.
        if (!Intrinsics.areEqual(this.id, medicationData.id)) return false;
        if (!Intrinsics.areEqual(this.comment, medicationData.comment)) return false;
        if (!Intrinsics.areEqual(this.medicines, medicationData.medicines)) return false;
        if (!Intrinsics.areEqual(this.syncInfo, medicationData.syncInfo)) return false;
        return true;
    }

    public String getId() {
        return this.id;
    }

    public String getComment() {
        return this.comment;
    }

    public List<MedicineData> getMedicines() {
        return this.medicines;
    }
}
