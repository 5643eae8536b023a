/*
 * A Realm-persisted record holding two ids, a status code, flags, a timestamp, three nullable time
 * fields, a description, a product list, a linked device record and a disabled flag. The masked
 * constructor fills each field either from its argument or from a default, and the no-arg
 * constructor calls it with every default chosen. Values are reachable through three layers over
 * the same fields: realmGet$/realmSet$ methods, named getters and setters, and one-letter
 * accessors. The RecordHandle and RecordQuerySource methods route through realmGet$/realmSet$,
 * while the named and one-letter accessors use the fields directly.
 */
package app.calsatra;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.v4_2;

import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.device6.RecordHandle;
import app.device6.RecordQuerySource;

public class SyncRecord implements RealmModel, RecordHandle, RecordQuerySource, v4_2 {

    public String id;
    public Integer primaryId;
    public Integer secondaryId;
    public int statusCode;
    public int flags;
    public long timestamp;
    public Long startTime;
    public String description;
    public RealmList<ProductEntity> items;
    public DeviceRecord linkedItem;
    public Long endTime;
    public Long updateTime;
    /**
     * Never taken from a constructor argument: it is FALSE when mask bit 0x1000 is set and null
     * otherwise, until disable sets it TRUE.
     */
    public Boolean disabled;

    // Each bit of mask selects the default value for the matching parameter
    public SyncRecord(String id, Integer primaryId, Integer secondaryId, int statusCode, int flags, long timestamp, Long startTime, String description, RealmList items, DeviceRecord linkedItem,
            Long endTime, Long updateTime, int mask) {
        // Worked example: mask 0x11 (17) sets bits 1 and 0x10, so id becomes null and flags 0,
        // while the other fields come from their arguments and disabled stays null.
        int flagsValue = 0;
        if ((mask & 0x10) == 0) {
            flagsValue = flags;
        }
        // Unlike startTime and endTime, whose bits give null, bit 0x800 gives updateTime the value
        // 0L.
        Long updateTimeValue = (mask & 0x800) != 0 ? Long.valueOf(0L) : updateTime;
        Boolean disabledValue = (mask & 0x1000) != 0 ? Boolean.FALSE : null;
        String idValue = (mask & 1) != 0 ? null : id;
        Integer primaryIdValue = (mask & 2) != 0 ? null : primaryId;
        Integer secondaryIdValue = (mask & 4) != 0 ? null : secondaryId;
        int statusCodeValue = (mask & 8) != 0 ? 0 : statusCode;
        long timestampValue = (mask & 0x20) != 0 ? 0L : timestamp;
        Long startTimeValue = (mask & 0x40) != 0 ? null : startTime;
        String descriptionValue = (mask & 0x80) != 0 ? null : description;
        RealmList itemsValue = (mask & 0x100) != 0 ? null : items;
        DeviceRecord linkedItemValue = (mask & 0x200) != 0 ? null : linkedItem;
        Long endTimeValue = (mask & 0x400) != 0 ? null : endTime;
        // The realmSet$ calls below dispatch to a proxy subclass's overrides even inside this
        // constructor, so the proxy's object context is injected before they run and again after;
        // a plain instance just assigns the fields.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(idValue);
        realmSet$primaryId(primaryIdValue);
        realmSet$secondaryId(secondaryIdValue);
        realmSet$statusCode(statusCodeValue);
        realmSet$flags(flagsValue);
        realmSet$timestamp(timestampValue);
        realmSet$startTime(startTimeValue);
        realmSet$description(descriptionValue);
        realmSet$items(itemsValue);
        realmSet$linkedItem(linkedItemValue);
        realmSet$endTime(endTimeValue);
        realmSet$updateTime(updateTimeValue);
        realmSet$disabled(disabledValue);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public SyncRecord() {
        // 8191 is 0x1FFF, with all 13 mask bits set: id, both Integer ids, startTime, description,
        // items, linkedItem and endTime are null; statusCode, flags and timestamp are 0;
        // updateTime is 0L; disabled is FALSE.
        this(null, null, null, 0, 0, 0L, null, null, null, null, null, null, 8191);
        // Injects the proxy context once more after the delegated constructor has returned.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final void disable() {
        // Goes through realmSet$ so a proxy subclass can take the write; disabling only sets the
        // flag and leaves every other field as it was.
        realmSet$disabled(Boolean.TRUE);
    }

    @Override
    public final void setUpdateTime(Long updateTime) {
        realmSet$updateTime(updateTime);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Long realmGet$endTime() {
        return this.endTime;
    }

    @Override
    public Long realmGet$updateTime() {
        return this.updateTime;
    }

    @Override
    public Boolean realmGet$disabled() {
        return this.disabled;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public RealmList realmGet$items() {
        return this.items;
    }

    @Override
    public DeviceRecord realmGet$linkedItem() {
        return this.linkedItem;
    }

    @Override
    public Long realmGet$startTime() {
        return this.startTime;
    }

    @Override
    public final String getId() {
        // Reads through realmGet$, so a proxy instance answers from its own accessor rather than
        // from the field.
        return realmGet$id();
    }

    @Override
    public Integer realmGet$primaryId() {
        return this.primaryId;
    }

    @Override
    public Integer realmGet$secondaryId() {
        return this.secondaryId;
    }

    @Override
    public int realmGet$statusCode() {
        return this.statusCode;
    }

    @Override
    public long realmGet$timestamp() {
        return this.timestamp;
    }

    @Override
    public int realmGet$flags() {
        return this.flags;
    }

    @Override
    public final RealmList<ProductEntity> queryRecords() {
        // May be null, as after the no-arg constructor, so callers must check before using the
        // list.
        return realmGet$items();
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$linkedItem(DeviceRecord linkedItem) {
        this.linkedItem = linkedItem;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$disabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public void realmSet$updateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void realmSet$startTime(Long startTime) {
        this.startTime = startTime;
    }

    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    public void realmSet$flags(int flags) {
        this.flags = flags;
    }

    public void realmSet$statusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void realmSet$primaryId(Integer primaryId) {
        this.primaryId = primaryId;
    }

    public void realmSet$secondaryId(Integer secondaryId) {
        this.secondaryId = secondaryId;
    }

    public void realmSet$endTime(Long endTime) {
        this.endTime = endTime;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public String getName() {
        // Named accessors do not follow field names: getName/setName use id,
        // getCountA/setPrimaryId primaryId, getCountB/setCountB secondaryId, getLevelA/setLevelA
        // statusCode, getCountC/setCountC flags, getStamp/setStamp timestamp,
        // getVersion/setVersion startTime, getNote/setNote description, getOwner/setLinkedItem
        // linkedItem.
        return this.id;
    }
    public void setName(String value) {
        this.id = value;
    }

    public Integer getCountA() {
        return this.primaryId;
    }

    public void setPrimaryId(Integer value) {
        this.primaryId = value;
    }

    public Integer getCountB() {
        return this.secondaryId;
    }

    public void setCountB(Integer value) {
        this.secondaryId = value;
    }

    public int getLevelA() {
        return this.statusCode;
    }

    public void setLevelA(int value) {
        this.statusCode = value;
    }

    public int getCountC() {
        return this.flags;
    }

    public void setCountC(int value) {
        this.flags = value;
    }

    public long getStamp() {
        return this.timestamp;
    }

    public void setStamp(long value) {
        this.timestamp = value;
    }

    public Long getVersion() {
        return this.startTime;
    }

    public void setVersion(Long value) {
        this.startTime = value;
    }

    public String getNote() {
        return this.description;
    }

    public void setNote(String value) {
        this.description = value;
    }

    public RealmList<ProductEntity> getItems() {
        return this.items;
    }

    public void setItems(RealmList<ProductEntity> value) {
        this.items = value;
    }

    public DeviceRecord getOwner() {
        return this.linkedItem;
    }

    public void setLinkedItem(DeviceRecord value) {
        this.linkedItem = value;
    }

    /**
     * getStartTime and setStartTime read and write endTime, not startTime.
     */
    public Long getStartTime() {
        return this.endTime;
    }

    public void setStartTime(Long value) {
        this.endTime = value;
    }

    /**
     * getEndTime and setEndTime read and write updateTime, not endTime.
     */
    public Long getEndTime() {
        return this.updateTime;
    }

    public void setEndTime(Long value) {
        this.updateTime = value;
    }

    /**
     * Returns the disabled field as is: TRUE after disable, FALSE after the no-arg constructor.
     */
    public Boolean isActive() {
        return this.disabled;
    }

    public void setActive(Boolean value) {
        this.disabled = value;
    }

    // RecordHandle: the record's own names for clearing, label and timestamp.
    @Override
    public final void clearCache() {
        // Clearing marks the record disabled; no field is erased.
        disable();
    }

    @Override
    public final String getLabel2() {
        // The label is the id string.
        return getId();
    }

    @Override
    public final void setTimestamp(Long timestamp) {
        // Writes updateTime; the primitive timestamp field is left untouched.
        setUpdateTime(timestamp);
    }

    // The accessor interface's short names, as MeasurementRealmMapper reads them: b() syncUpdate,
    // c() itemUpdate, h() measurementEnd (the fields startTime/endTime/updateTime hold measurementEnd,
    // syncUpdate, itemUpdate in the proxy's column order).
    @Override
    public String a() {
        // Letter accessors return the raw fields without going through realmGet$: a id, d
        // disabled, e description, f items, g linkedItem, j primaryId, k secondaryId, l
        // statusCode, m timestamp, n flags.
        return this.id;
    }

    @Override
    public Long b() {
        return this.endTime;
    }

    @Override
    public Long c() {
        return this.updateTime;
    }

    @Override
    public Boolean d() {
        return this.disabled;
    }

    @Override
    public String e() {
        return this.description;
    }

    @Override
    public RealmList<ProductEntity> f() {
        return this.items;
    }

    @Override
    public DeviceRecord g() {
        return this.linkedItem;
    }

    @Override
    public Long h() {
        return this.startTime;
    }

    @Override
    public Integer j() {
        return this.primaryId;
    }

    @Override
    public Integer k() {
        return this.secondaryId;
    }

    @Override
    public int l() {
        return this.statusCode;
    }

    @Override
    public long m() {
        // Primitive, so a defaulted timestamp reads as 0, never null.
        return this.timestamp;
    }

    @Override
    public int n() {
        return this.flags;
    }
}
