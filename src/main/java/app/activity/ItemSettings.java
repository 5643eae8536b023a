/*
 * Holds one Realm-persisted record: a label, four Integer values, a note, a list of ProductEntity
 * items, a parent DeviceRecord, two Long timestamps and an enabled flag. The masked constructor
 * applies defaults and writes all eleven fields through setters. RecordHandle and
 * RecordQuerySource calls read the label and items, set enabled, and store a timestamp in
 * createdAt. The named getters at the end read the same fields directly, next to the one-letter
 * getters.
 */
package app.activity;

import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.device6.RecordHandle;
import app.device6.RecordQuerySource;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.x0_2;

public class ItemSettings implements RealmModel, RecordHandle, RecordQuerySource, x0_2 {
    public String label;

    public Integer kind;

    public Integer rank;

    public Integer count;

    public Integer level;

    public String note;

    public RealmList<ProductEntity> items;

    public DeviceRecord parent;

    public Long createdAt;

    public Long updatedAt;

    public Boolean enabled;

    public ItemSettings() {
        // 2047 is 0x7FF, all eleven bits, so every argument becomes null, createdAt becomes 0 and
        // enabled FALSE.
        this(null, null, null, null, null, null, null, null, null, null, 2047);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Mask bits follow parameter order, one per field, with an extra bit 10 (0x400) for enabled:
     * bit 8 (0x100) replaces createdAt with 0 and bit 9 (0x200) nulls updatedAt. Example: mask
     * 0x100 keeps every argument except createdAt, which becomes 0, and leaves enabled null.
     */
    public ItemSettings(String label, Integer kind, Integer rank, Integer count, Integer level, String note, RealmList items, DeviceRecord parent, Long createdAt, Long updatedAt, int mask) {
        // Each set bit in mask replaces the matching argument with its default.
        Boolean enabled = null;
        if ((mask & 1) != 0) {
            label = null;
        }
        if ((mask & 2) != 0) {
            kind = null;
        }
        if ((mask & 4) != 0) {
            rank = null;
        }
        if ((mask & 8) != 0) {
            count = null;
        }
        if ((mask & 0x10) != 0) {
            level = null;
        }
        if ((mask & 0x20) != 0) {
            note = null;
        }
        if ((mask & 0x40) != 0) {
            items = null;
        }
        if ((mask & 0x80) != 0) {
            parent = null;
        }
        if ((mask & 0x100) != 0) {
            createdAt = 0L;
        }
        if ((mask & 0x200) != 0) {
            updatedAt = null;
        }
        if ((mask & 0x400) != 0) {
            enabled = Boolean.FALSE;
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setLabel(label);
        setKind(kind);
        setRank(rank);
        setCount(count);
        setLevel(level);
        setNote(note);
        setItems(items);
        setParent(parent);
        setCreatedAt(createdAt);
        setUpdatedAt(updatedAt);
        setEnabled(enabled);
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
     * Returns whatever f() returns, which here is the items field itself, so it is null when items
     * was never set.
     */
    @Override
    public final RealmList<ProductEntity> queryRecords() {
        return f();
    }

    /**
     * Only sets enabled to TRUE; no other field changes.
     */
    @Override
    public final void clearCache() {
        setEnabled(Boolean.TRUE);
    }

    /**
     * Stores the value in createdAt, the field that getItemUpdate() reads.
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
    public Long b() {
        return this.updatedAt;
    }

    @Override
    public Long c() {
        return this.createdAt;
    }

    @Override
    public Boolean d() {
        return this.enabled;
    }

    @Override
    public String e() {
        return this.note;
    }

    @Override
    public RealmList f() {
        return this.items;
    }

    @Override
    public DeviceRecord g() {
        return this.parent;
    }

    /**
     * h() returns level and k() returns rank, so the letters do not follow field order.
     */
    @Override
    public Integer h() {
        return this.level;
    }

    @Override
    public Integer j() {
        return this.kind;
    }

    @Override
    public Integer k() {
        return this.rank;
    }

    @Override
    public Integer l() {
        return this.count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setKind(Integer kind) {
        this.kind = kind;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setParent(DeviceRecord deviceRecord) {
        this.parent = deviceRecord;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setUpdatedAt(Long value) {
        this.updatedAt = value;
    }

    public void setCreatedAt(Long value) {
        this.createdAt = value;
    }

    public void setItems(RealmList<ProductEntity> realmList) {
        this.items = realmList;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    // The column getters (the names SessionMapper calls); the Realm proxy (ActivityPulseEntityRealmProxy) overrides them.
    public String getLabel() {
        return this.label;
    }

    /**
     * getMinPulse(), getMaxPulse(), getAvgPulse() and getDuration() read kind, rank, count and
     * level, the second to fifth constructor arguments.
     */
    public Integer getMinPulse() {
        return this.kind;
    }

    public Integer getMaxPulse() {
        return this.rank;
    }

    public Integer getAvgPulse() {
        return this.count;
    }

    public Integer getDuration() {
        return this.level;
    }

    public String getNote() {
        return this.note;
    }

    public RealmList<ProductEntity> getItems() {
        return this.items;
    }

    public DeviceRecord getDevice() {
        return this.parent;
    }

    /**
     * Reads createdAt, which setTimestamp() writes; getSyncUpdate() reads updatedAt, which only
     * the constructor argument or setUpdatedAt() sets.
     */
    public Long getItemUpdate() {
        return this.createdAt;
    }

    public Long getSyncUpdate() {
        return this.updatedAt;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }
}
