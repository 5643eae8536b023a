/*
 * Realm model that stores a name, which also serves as its id, plus an enabled flag, a list of
 * integer memories, creation and update timestamps and an active flag. The public getters and
 * setters delegate to realmGet$ and realmSet$ accessor pairs, which read and write these fields.
 * The constructors call realm$injectObjectContext when the instance is a RealmObjectProxy.
 * RecordHandle is served by getId and getLabel2, which return the name, by clearCache, which sets
 * active, and by setTimestamp, which writes updatedAt.
 */
package app.googlefit;

import app.device6.RecordHandle;

import io.realm.NullableItemsInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

public class DeviceRecord implements RealmModel, RecordHandle, NullableItemsInterface {
    public Boolean active;
    public Boolean enabled;
    public Long createdAt;
    public Long updatedAt;
    public RealmList<Integer> memories;
    public String name;

    public DeviceRecord() {
        // Mask 63 is binary 111111, so every default applies: name null, enabled FALSE, memories
        // null and active FALSE.
        this(null, null, null, 63);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    // Bits of mask select the default value for the matching argument.
    public DeviceRecord(String id, Boolean enabled, RealmList realmList, int mask) {
        // Only bits 1, 2, 4 and 32 are read. With bit 32 clear, active starts as null, not FALSE.
        // For example, mask 4 keeps the given id and enabled, sets memories to null and leaves
        // active null.
        Boolean item2 = null;
        if ((mask & 1) != 0) {
            id = null;
        }
        if ((mask & 2) != 0) {
            enabled = Boolean.FALSE;
        }
        RealmList recordHandle = (mask & 4) != 0 ? null : realmList;
        Boolean nullItem = (mask & 32) != 0 ? Boolean.FALSE : item2;
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(id);
        realmSet$enabled(enabled);
        realmSet$memories(recordHandle);
        // createdAt and updatedAt always start null, whatever the mask.
        realmSet$createdAt(null);
        realmSet$updatedAt(null);
        realmSet$active(nullItem);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final String getId() {
        return realmGet$name();
    }

    @Override
    public final String getLabel2() {
        return getId();
    }

    @Override
    public final void clearCache() {
        // Sets active to TRUE and changes no other field.
        realmSet$active(Boolean.TRUE);
    }

    @Override
    public final void setTimestamp(Long timestamp) {
        // Only updatedAt moves; createdAt keeps its value.
        realmSet$updatedAt(timestamp);
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public RealmList realmGet$memories() {
        return this.memories;
    }

    @Override
    public Boolean realmGet$enabled() {
        return this.enabled;
    }

    @Override
    public Long realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public Boolean realmGet$active() {
        return this.active;
    }

    @Override
    public Long realmGet$updatedAt() {
        return this.updatedAt;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$memories(RealmList memories) {
        this.memories = memories;
    }

    public void realmSet$enabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void realmSet$createdAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void realmSet$active(Boolean active) {
        this.active = active;
    }

    public void realmSet$updatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Can return null, either when enabled was passed as null with mask bit 2 clear or when set to
     * null later. Unboxing that result throws.
     */
    public Boolean isEnabled() {
        return realmGet$enabled();
    }

    public void setEnabled(Boolean value) {
        realmSet$enabled(value);
    }

    public RealmList<Integer> getMemories() {
        return realmGet$memories();
    }

    public void setMemories(RealmList<Integer> value) {
        realmSet$memories(value);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String value) {
        realmSet$name(value);
    }

    public Long getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Long value) {
        realmSet$createdAt(value);
    }

    public Long getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(Long value) {
        realmSet$updatedAt(value);
    }

    /**
     * Null after construction with mask bit 32 clear, until clearCache or setActive assigns it.
     */
    public Boolean isActive() {
        return realmGet$active();
    }

    public void setActive(Boolean value) {
        realmSet$active(value);
    }
}
