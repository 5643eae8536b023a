/*
 * Holds one Realm-persisted record: a label, an enabled flag, three Integer values, two Long
 * timestamps and a deleted flag. The masked constructor defaults the five arguments, derives
 * createdAt and deleted from the mask, and writes every field through setters. Named getters and
 * realmGet$/realmSet$ pairs read and write the same fields directly, next to the one-letter
 * getters and the RecordHandle methods.
 */
package app.activity;

import app.device6.RecordHandle;

import io.realm.RealmModel;
import io.realm.h1_2;
import io.realm.internal.RealmObjectProxy;

public class ItemSummary implements RealmModel, RecordHandle, h1_2 {
    public String label;

    public Boolean enabled;

    public Integer rank;

    public Integer score;

    public Integer level;

    public Long createdAt;

    public Long updatedAt;

    public Boolean deleted;

    public ItemSummary() {
        // 255 is 0xFF, eight bits, so label, rank, score and level become null, enabled FALSE,
        // createdAt 0 and deleted FALSE.
        this(null, null, null, null, null, 255);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Bits 0 to 4 cover the five arguments, with enabled defaulting to FALSE. Bit 5 (0x20) gives
     * createdAt the value 0 and bit 7 (0x80) gives deleted FALSE; bit 6 is never tested. Example:
     * mask 0x20 keeps every argument, sets createdAt to 0 and leaves deleted null.
     */
    public ItemSummary(String label, Boolean enabled, Integer rank, Integer score, Integer level, int mask) {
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
            level = null;
        }
        Long createdAt = (mask & 0x20) != 0 ? Long.valueOf(0L) : null;
        Boolean deleted = (mask & 0x80) != 0 ? Boolean.FALSE : null;
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setLabel(label);
        setEnabled(enabled);
        setRank(rank);
        setScore(score);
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

    @Override
    public String a() {
        return this.label;
    }

    @Override
    public Boolean d() {
        return this.deleted;
    }

    @Override
    public Integer f() {
        return this.score;
    }

    @Override
    public Integer g() {
        return this.rank;
    }

    @Override
    public Integer h() {
        return this.level;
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
    public Boolean e() {
        return this.enabled;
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
     * Reads the field directly, so unlike getLabel2() it does not go through a().
     */
    public String getLabel() {
        return this.label;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    /**
     * getStartTime() and getEndTime() return rank and score, the same fields that
     * realmGet$startTimeInSeconds() and realmGet$endTimeInSeconds() read.
     */
    public Integer getStartTime() {
        return this.rank;
    }

    public Integer getEndTime() {
        return this.score;
    }

    public Integer getRestingMinutes() {
        return this.level;
    }

    /**
     * Example: realmSet$restingTimeInMinutes(30) writes level, after which getRestingMinutes() and
     * h() both return 30.
     */
    public String realmGet$id() {
        return label;
    }

    public void realmSet$id(String value) {
        label = value;
    }

    public Boolean realmGet$enabled() {
        return enabled;
    }

    public void realmSet$enabled(Boolean value) {
        enabled = value;
    }

    public Integer realmGet$startTimeInSeconds() {
        return rank;
    }

    public void realmSet$startTimeInSeconds(Integer value) {
        rank = value;
    }

    public Integer realmGet$endTimeInSeconds() {
        return score;
    }

    public void realmSet$endTimeInSeconds(Integer value) {
        score = value;
    }

    public Integer realmGet$restingTimeInMinutes() {
        return level;
    }

    public void realmSet$restingTimeInMinutes(Integer value) {
        level = value;
    }

    /**
     * itemUpdate is backed by createdAt, the field setTimestamp() writes, and syncUpdate by
     * updatedAt.
     */
    public Long realmGet$itemUpdate() {
        return createdAt;
    }

    public void realmSet$itemUpdate(Long value) {
        createdAt = value;
    }

    public Long realmGet$syncUpdate() {
        return updatedAt;
    }

    public void realmSet$syncUpdate(Long value) {
        updatedAt = value;
    }

    public Boolean realmGet$isItemDeleted() {
        return deleted;
    }

    public void realmSet$isItemDeleted(Boolean value) {
        deleted = value;
    }
}
