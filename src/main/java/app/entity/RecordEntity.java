/*
 * Realm-stored record holding a title, a note, a list of product entities, two Long timestamps and
 * a Boolean flag. The constructor sets each field whose bit is on in a mask to its default, then
 * writes all six fields through the plain setters; the no-argument constructor passes a full mask.
 * Two sets of accessors reach the same six fields: the named getters and setters, and the
 * realmGet$/realmSet$ pairs, which map id to title, comment to note, medicines to entries,
 * syncUpdate to createdAt, itemUpdate to updatedAt and isItemDeleted to enabled.
 */
package app.entity;

import app.device6.RecordHandle;

import app.details.ProductEntity;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.h4_2;
import io.realm.internal.RealmObjectProxy;

public class RecordEntity implements RealmModel, RecordHandle, h4_2 {

    public String title;
    public Long createdAt;
    public Long updatedAt;
    public Boolean enabled;
    public String note;
    public RealmList<ProductEntity> entries;

    // Each set bit of defaultsMask replaces the matching argument by its default value
    public RecordEntity(String title, String note, RealmList<ProductEntity> entries, Long createdAt, Long updatedAt, int defaultsMask) {
        // There is no enabled parameter, so enabled stays null unless bit 32 is set, in which case
        // it becomes FALSE.
        Boolean enabled = null;
        if ((defaultsMask & 1) != 0) {
            title = null;
        }
        if ((defaultsMask & 2) != 0) {
            note = null;
        }
        if ((defaultsMask & 4) != 0) {
            entries = null;
        }
        if ((defaultsMask & 8) != 0) {
            createdAt = null;
        }
        if ((defaultsMask & 16) != 0) {
            // Bit 16 gives updatedAt the value 0L, not null, unlike the title, note, entries and
            // createdAt defaults.
            updatedAt = 0L;
        }
        if ((defaultsMask & 32) != 0) {
            enabled = Boolean.FALSE;
        }
        // Context injection runs only when this object is a RealmObjectProxy subclass; for a plain
        // instance both checks are false.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setTitle(title);
        setNote(note);
        setEntries(entries);
        setCreatedAt(createdAt);
        setUpdatedAt(updatedAt);
        setEnabled(enabled);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RecordEntity() {
        // Mask 63 is 1+2+4+8+16+32, so every bit is set: title, note, entries and createdAt end
        // null, updatedAt is 0L and enabled is FALSE.
        this(null, null, null, null, null, 63);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @Override
    public Long getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public Long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public String getNote() {
        return this.note;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public RealmList<ProductEntity> getEntries() {
        return this.entries;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the title, read through the id accessor.
     */
    @Override
    public final String getLabel2() {
        return realmGet$id();
    }

    /**
     * Writes TRUE into the enabled field through its isItemDeleted accessor, so getEnabled returns
     * TRUE afterwards.
     */
    @Override
    public final void clearCache() {
        realmSet$isItemDeleted(Boolean.TRUE);
    }

    /**
     * Stores the timestamp in updatedAt, the field getUpdatedAt reads.
     */
    @Override
    public final void setTimestamp(Long timestamp) {
        realmSet$itemUpdate(timestamp);
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setEntries(RealmList<ProductEntity> entries) {
        this.entries = entries;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public String realmGet$id() {
        return this.title;
    }

    public void realmSet$id(String value) {
        this.title = value;
    }

    public String realmGet$comment() {
        return this.note;
    }

    public void realmSet$comment(String value) {
        this.note = value;
    }

    public RealmList<ProductEntity> realmGet$medicines() {
        return this.entries;
    }

    public void realmSet$medicines(RealmList<ProductEntity> value) {
        this.entries = value;
    }

    public Long realmGet$syncUpdate() {
        return this.createdAt;
    }

    public void realmSet$syncUpdate(Long value) {
        this.createdAt = value;
    }

    public Long realmGet$itemUpdate() {
        return this.updatedAt;
    }

    public void realmSet$itemUpdate(Long value) {
        this.updatedAt = value;
    }

    public Boolean realmGet$isItemDeleted() {
        return this.enabled;
    }

    public void realmSet$isItemDeleted(Boolean value) {
        this.enabled = value;
    }
}
