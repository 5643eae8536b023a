/*
 * Holds one small Realm-persisted record: a label, an enabled flag, an Integer rank, two Long
 * timestamps and a deleted flag. The masked constructor applies defaults and writes all six fields
 * through setters. RecordHandle calls read the label through a(), set deleted, and store a
 * timestamp in createdAt. The named accessors read the same fields directly.
 */
package app.activity;

import app.device6.RecordHandle;

import io.realm.RealmModel;
import io.realm.d1_2;
import io.realm.internal.RealmObjectProxy;

public class ItemToggles implements RealmModel, RecordHandle, d1_2 {
    public String label;

    public Boolean enabled;

    public Integer rank;

    public Long createdAt;

    public Long updatedAt;

    public Boolean deleted;

    public ItemToggles() {
        // 63 is 0x3F, six bits, so label and rank become null, enabled FALSE, createdAt 0 and
        // deleted FALSE.
        this(null, null, null, 63);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Bits 0 to 2 cover the three arguments, with enabled defaulting to FALSE. Bit 3 gives
     * createdAt the value 0 and bit 5 (0x20) gives deleted FALSE; bit 4 is never tested.
     */
    public ItemToggles(String label, Boolean enabled, Integer rank, int mask) {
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
        Long createdAt = (mask & 8) != 0 ? Long.valueOf(0L) : null;
        Boolean deleted = (mask & 0x20) != 0 ? Boolean.FALSE : null;
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setLabel(label);
        setEnabled(enabled);
        setRank(rank);
        setCreatedAt(createdAt);
        // updatedAt has no argument or mask bit, so it is always null after construction.
        setUpdatedAt(null);
        setDeleted(deleted);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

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
     * Stores the value in createdAt, which getMaxSize() also returns.
     */
    @Override
    public final void setTimestamp(Long timestamp) {
        setCreatedAt(timestamp);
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

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setUpdatedAt(Long value) {
        this.updatedAt = value;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Boolean isSynced() {
        return this.enabled;
    }
    public Integer getVersion() {
        return this.rank;
    }
    /**
     * getMinSize() reads updatedAt and getMaxSize() reads createdAt, so on an object built with no
     * arguments they return null and 0.
     */
    public Long getMinSize() {
        return this.updatedAt;
    }
    public Long getMaxSize() {
        return this.createdAt;
    }
    public Boolean isEnabled() {
        return this.deleted;
    }

    // The id column (the device type's storage name); AutoPulseSettingsEntityProxy overrides it.
    public String getName() {
        return this.label;
    }

    /**
     * Goes through getName(), so an override of getName() is also used here.
     */
    public String getLabel() {
        return getName();
    }
}
