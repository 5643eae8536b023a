/*
 * Holds one Realm-persisted record: a label, six Integer values, a list of TimestampScore entries,
 * a note, a list of ProductEntity items, a parent DeviceRecord, two Long timestamps and an enabled
 * flag. The masked constructor applies defaults and writes all fourteen fields through setters.
 * RecordHandle and RecordQuerySource calls read the label and items, set enabled, and store a
 * timestamp in createdAt. The getters are layered: the outer named getters call the inner
 * accessors rather than the fields, so an override of an inner accessor also changes what the
 * outer getter returns.
 */
package app.activity;

import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.device6.RecordHandle;
import app.device6.RecordQuerySource;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.v0_2;

public class ItemRecord implements RealmModel, RecordHandle, RecordQuerySource, v0_2 {
    public String label;

    public Integer kind;

    public Integer rank;

    public Integer count;

    public Integer level;

    public Integer offset;

    public Integer size;

    public RealmList<TimestampScore> entries;

    public String note;

    public RealmList<ProductEntity> items;

    public DeviceRecord parent;

    public Long createdAt;

    public Long updatedAt;

    public Boolean enabled;

    public ItemRecord() {
        // 16383 is 0x3FFF, the low fourteen bits, so every argument becomes null except createdAt,
        // which becomes 0, and enabled starts FALSE.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 16383);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Here both timestamps are real arguments. Bits 0 to 10 null label through parent in order,
     * bit 11 (0x800) replaces createdAt with 0, bit 12 (0x1000) nulls updatedAt, and bit 13
     * (0x2000) sets enabled to FALSE, otherwise it stays null. Example: mask 0x800 keeps every
     * argument, replaces createdAt with 0 and leaves enabled null.
     */
    public ItemRecord(String label, Integer kind, Integer rank, Integer count, Integer level, Integer offset, Integer size, RealmList entries, String note, RealmList items, DeviceRecord parent, Long createdAt, Long updatedAt, int mask) {
        // Each set bit in mask replaces the matching argument with its default.
        Boolean enabled = null;
        if ((mask & 0x800) != 0) {
            createdAt = 0L;
        }
        if ((mask & 0x2000) != 0) {
            enabled = Boolean.FALSE;
        }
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
            offset = null;
        }
        if ((mask & 0x40) != 0) {
            size = null;
        }
        if ((mask & 0x80) != 0) {
            entries = null;
        }
        if ((mask & 0x100) != 0) {
            note = null;
        }
        if ((mask & 0x200) != 0) {
            items = null;
        }
        if ((mask & 0x400) != 0) {
            parent = null;
        }
        if ((mask & 0x1000) != 0) {
            updatedAt = null;
        }
        // The context is injected before the setters so that a proxy subclass has its Realm state
        // when the values are written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setLabel(label);
        setKind(kind);
        setRank(rank);
        setCount(count);
        setLevel(level);
        setOffset(offset);
        setSize(size);
        setEntries(entries);
        setNote(note);
        setItems(items);
        setParent(parent);
        setCreatedAt(createdAt);
        setUpdatedAt(updatedAt);
        // enabled has no argument, so after construction it is either FALSE (bit 13) or null.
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
     * Stores the value in createdAt; updatedAt changes only through setUpdatedAt().
     */
    @Override
    public final void setTimestamp(Long timestamp) {
        setCreatedAt(timestamp);
    }

    @Override
    public String a() {
        return this.label;
    }

    /**
     * The letters of j() through p() do not follow field order: k() returns size, m() returns
     * offset and p() returns rank.
     */
    @Override
    public Integer j() {
        return this.kind;
    }

    @Override
    public Integer k() {
        return this.size;
    }

    @Override
    public Integer l() {
        return this.count;
    }

    @Override
    public Integer m() {
        return this.offset;
    }

    @Override
    public Integer n() {
        return this.level;
    }

    @Override
    public Integer p() {
        return this.rank;
    }

    @Override
    public RealmList o() {
        return this.entries;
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
    public Long b() {
        return this.updatedAt;
    }

    @Override
    public Boolean d() {
        return this.enabled;
    }

    @Override
    public DeviceRecord g() {
        return this.parent;
    }

    @Override
    public Long c() {
        return this.createdAt;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Stores the given list reference as it is, null included.
     */
    public void setEntries(RealmList<TimestampScore> realmList) {
        this.entries = realmList;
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

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setParent(DeviceRecord deviceRecord) {
        this.parent = deviceRecord;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setSize(Integer size) {
        this.size = size;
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

    // Accessors that the Realm proxy overrides, on the same fields.
    public String getDescription() {
        return this.note;
    }
    public DeviceRecord getOwner() {
        return this.parent;
    }
    public Long getUpdatedAt() {
        return this.updatedAt;
    }
    public Long getCreatedAt() {
        return this.createdAt;
    }
    public Boolean isActive() {
        return this.enabled;
    }

    // Accessors that ActivityEntityRealmProxy overrides. The columns steps, exerciseTime, walkingTime, distance,
    // caloriesBurned and basalMetabolicRate follow the constructor's order: kind, rank, count, level, offset, size.
    public Integer getCountA() {
        return this.kind;
    }
    public void setCountA(Integer value) {
        this.kind = value;
    }
    /**
     * As with the one-letter getters, the letters do not follow field order: getCountB() reads
     * size and getCountF() reads rank.
     */
    public Integer getCountB() {
        return this.size;
    }
    public void setCountB(Integer value) {
        this.size = value;
    }
    public Integer getCountC() {
        return this.count;
    }
    public void setCountC(Integer value) {
        this.count = value;
    }
    public Integer getCountD() {
        return this.offset;
    }
    public void setCountD(Integer value) {
        this.offset = value;
    }
    public Integer getCountE() {
        return this.level;
    }
    public void setCountE(Integer value) {
        this.level = value;
    }
    public Integer getCountF() {
        return this.rank;
    }
    public void setCountF(Integer value) {
        this.rank = value;
    }
    public String getName() {
        return this.label;
    }
    public RealmList<TimestampScore> getChildren() {
        return this.entries;
    }
    public RealmList<ProductEntity> getItems() {
        return this.items;
    }

    // Column getters under the names DayMapper reads; each goes through the accessor the proxy overrides.
    public String getLabel() {
        // Calls getName() instead of reading the field, so an override of getName() is also used
        // here.
        return getName();
    }
    /**
     * Example: a record built with kind 1200 returns 1200 here, through getCountA().
     */
    public Integer getSteps() {
        return getCountA();
    }
    public Integer getExerciseTime() {
        return getCountF();
    }
    public Integer getWalkingTime() {
        return getCountC();
    }
    public Integer getDistance() {
        return getCountE();
    }
    public Integer getCaloriesBurned() {
        return getCountD();
    }
    public Integer getBasalMetabolicRate() {
        return getCountB();
    }
    public RealmList<TimestampScore> getTimestamps() {
        return getChildren();
    }
    public String getComment() {
        return getDescription();
    }
    public RealmList<ProductEntity> getMedicines() {
        return getItems();
    }
    public DeviceRecord getDevice() {
        return getOwner();
    }
    // The constructor takes the item update before the sync update (createdAt, then updatedAt).
    public Long getItemUpdate() {
        // On an object built with no arguments this returns 0 (createdAt), while getSyncUpdate()
        // returns null (updatedAt).
        return getCreatedAt();
    }
    public Long getSyncUpdate() {
        return getUpdatedAt();
    }
}
