/*
 * Holds one Realm-persisted record: a label, two Booleans, three Integer values, two Long
 * timestamps and a deleted flag. The masked constructor defaults the six arguments, derives
 * createdAt and deleted from the mask, and writes every field through setters. The
 * realmGet$/realmSet$ pairs read and write the same fields directly, next to the one-letter
 * getters and the RecordHandle methods.
 */
package app.activity;

import app.device6.RecordHandle;

import io.realm.RealmModel;
import io.realm.f1_2;
import io.realm.internal.RealmObjectProxy;

public class ItemStatus implements RealmModel, RecordHandle, f1_2 {
    public String label;

    public Boolean enabled;

    public Integer rank;

    public Integer score;

    public Boolean flagged;

    public Integer level;

    public Long createdAt;

    public Long updatedAt;

    public Boolean deleted;

    public ItemStatus() {
        // 511 is 0x1FF, nine bits, so label, rank, score and level become null, enabled and
        // flagged FALSE, createdAt 0 and deleted FALSE.
        this(null, null, null, null, null, null, 511);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The two Boolean arguments default to FALSE, not null: bit 1 for enabled and bit 4 for
     * flagged. Bit 6 (0x40) gives createdAt the value 0 and bit 8 (0x100) gives deleted FALSE; bit
     * 7 is never tested. Example: mask 0x12 keeps label, rank, score and level, sets both Booleans
     * FALSE, and leaves createdAt and deleted null.
     */
    public ItemStatus(String label, Boolean enabled, Integer rank, Integer score, Boolean flagged, Integer level, int mask) {
        // Each set bit in mask replaces the matching argument with its default.
        if ((mask & 1) != 0) {
            label = null;
        }
        if ((mask & 2) != 0) {
            enabled = Boolean.FALSE;
        }
        if ((mask & 4) != 0) {
            rank = null;
        }
        if ((mask & 8) != 0) {
            score = null;
        }
        if ((mask & 0x10) != 0) {
            flagged = Boolean.FALSE;
        }
        if ((mask & 0x20) != 0) {
            level = null;
        }
        Long createdAt = (mask & 0x40) != 0 ? Long.valueOf(0L) : null;
        Boolean deleted = (mask & 0x100) != 0 ? Boolean.FALSE : null;
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setLabel(label);
        setEnabled(enabled);
        setRank(rank);
        setScore(score);
        setFlagged(flagged);
        setLevel(level);
        setCreatedAt(createdAt);
        // updatedAt has no argument or mask bit, so it is always null after construction.
        setUpdatedAt(null);
        setDeleted(deleted);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through a(), so an override of a() also changes what RecordHandle callers get.
     */
    @Override
    public final String getLabel2() {
        return a();
    }

    /**
     * Only sets deleted to TRUE; no other field changes.
     */
    @Override
    public final void clearCache() {
        setDeleted(Boolean.TRUE);
    }

    /**
     * Stores the value in createdAt, which realmGet$itemUpdate() also reads.
     */
    @Override
    public final void setTimestamp(Long timestamp) {
        setCreatedAt(timestamp);
    }

    /**
     * j() returns flagged and e() returns enabled; f(), g() and h() return score, rank and level.
     */
    @Override
    public Boolean j() {
        return this.flagged;
    }

    @Override
    public Boolean d() {
        return this.deleted;
    }

    @Override
    public Boolean e() {
        return this.enabled;
    }

    @Override
    public Integer f() {
        return this.score;
    }

    @Override
    public Integer h() {
        return this.level;
    }

    @Override
    public Integer g() {
        return this.rank;
    }

    @Override
    public Long b() {
        return this.updatedAt;
    }

    @Override
    public Long c() {
        return this.createdAt;
    }

    @Override
    public String a() {
        return this.label;
    }

    public void setCreatedAt(Long value) {
        this.createdAt = value;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setFlagged(Boolean flagged) {
        this.flagged = flagged;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setUpdatedAt(Long value) {
        this.updatedAt = value;
    }

    /**
     * Each realmGet$/realmSet$ pair reads or writes its field with no check, so realmSet$ stores
     * exactly what the matching setter would.
     */
    public String realmGet$id() {
        return this.label;
    }

    public void realmSet$id(String value) {
        this.label = value;
    }

    public Boolean realmGet$enabled() {
        return this.enabled;
    }

    public void realmSet$enabled(Boolean value) {
        this.enabled = value;
    }

    public Integer realmGet$startTimeInSeconds() {
        return this.rank;
    }

    public void realmSet$startTimeInSeconds(Integer value) {
        this.rank = value;
    }

    public Integer realmGet$endTimeInSeconds() {
        return this.score;
    }

    public void realmSet$endTimeInSeconds(Integer value) {
        this.score = value;
    }

    public Boolean realmGet$reminderTimeEnabled() {
        return this.flagged;
    }

    public void realmSet$reminderTimeEnabled(Boolean value) {
        this.flagged = value;
    }

    public Integer realmGet$reminderTime() {
        return this.level;
    }

    public void realmSet$reminderTime(Integer value) {
        this.level = value;
    }

    /**
     * itemUpdate is backed by createdAt, the field setTimestamp() writes, and syncUpdate by
     * updatedAt.
     */
    public Long realmGet$itemUpdate() {
        return this.createdAt;
    }

    public void realmSet$itemUpdate(Long value) {
        this.createdAt = value;
    }

    public Long realmGet$syncUpdate() {
        return this.updatedAt;
    }

    public void realmSet$syncUpdate(Long value) {
        this.updatedAt = value;
    }

    public Boolean realmGet$isItemDeleted() {
        return this.deleted;
    }

    public void realmSet$isItemDeleted(Boolean value) {
        this.deleted = value;
    }


    /**
     * Goes through a() like getLabel2(), so the two always return the same value.
     */
    public String getLabel() {
        return a();
    }
}
