/*
 * Holds one Realm-persisted record made of sixteen constructor values (four strings, two floats
 * and ten Booleans), plus two Long timestamps and a deleted flag. The masked constructor decides
 * which arguments keep their value, derives createdAt and deleted from the mask, and then writes
 * every field through its setter. The RecordHandle methods read the label through a(), mark the
 * record through deleted, and store a timestamp in createdAt. Several groups of getters return the
 * same nineteen fields under different names, so most fields can be read through two or three
 * accessors.
 */
package app.activity;

import app.device6.RecordHandle;

import io.realm.RealmModel;
import io.realm.b1_2;
import io.realm.internal.RealmObjectProxy;

public class ItemFlags implements RealmModel, RecordHandle, b1_2 {
    /**
     * Read by a(), getLabel(), getName() and, through a(), by getLabel2(); the no-argument
     * constructor leaves it null.
     */
    public String label;

    public Float minValue;

    public Float maxValue;

    public Boolean active;

    public Boolean visible;

    public Boolean locked;

    public Boolean ready;

    public Boolean dirty;

    public Boolean synced;

    public Boolean pinned;

    public Boolean hidden;

    public Boolean archived;

    public String title;

    public String summary;

    public Boolean starred;

    public String url;

    /**
     * Written by setTimestamp() and read back by c() and getCreatedAt(); the no-argument
     * constructor gives it 0.
     */
    public Long createdAt;

    /**
     * No constructor argument or mask bit reaches it, so after construction it is null until
     * setUpdatedAt() is called.
     */
    public Long updatedAt;

    /**
     * Starts FALSE from the no-argument constructor, or null when mask bit 0x40000 is clear, and
     * becomes TRUE through clearCache().
     */
    public Boolean deleted;

    public ItemFlags() {
        // 524287 is 0x7FFFF, the low nineteen bits, so every argument is replaced by null,
        // createdAt becomes 0 and deleted FALSE; the sixteen explicit nulls only fill the
        // parameter list.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Bits 0 to 15 of mask null the sixteen arguments in parameter order, bit 16 (0x10000) gives
     * createdAt the value 0 and bit 18 (0x40000) gives deleted FALSE, otherwise both stay null.
     * Bit 17 is never tested. Example: mask 0x10001 nulls label, keeps the other fifteen
     * arguments, sets createdAt to 0 and leaves deleted null.
     */
    public ItemFlags(String label, Float minValue, Float maxValue, Boolean active, Boolean visible, Boolean locked, Boolean ready, Boolean dirty, Boolean synced, Boolean pinned, Boolean hidden, Boolean archived, String title, String summary, Boolean starred, String url, int mask) {
        // Each set bit in mask replaces the matching argument with its default.
        Long createdAt = (mask & 0x10000) != 0 ? Long.valueOf(0L) : null;
        Boolean deleted = (mask & 0x40000) != 0 ? Boolean.FALSE : null;
        if ((mask & 1) != 0) {
            label = null;
        }
        if ((mask & 2) != 0) {
            minValue = null;
        }
        if ((mask & 4) != 0) {
            maxValue = null;
        }
        if ((mask & 8) != 0) {
            active = null;
        }
        if ((mask & 0x10) != 0) {
            visible = null;
        }
        if ((mask & 0x20) != 0) {
            locked = null;
        }
        if ((mask & 0x40) != 0) {
            ready = null;
        }
        if ((mask & 0x80) != 0) {
            dirty = null;
        }
        if ((mask & 0x100) != 0) {
            synced = null;
        }
        if ((mask & 0x200) != 0) {
            pinned = null;
        }
        if ((mask & 0x400) != 0) {
            hidden = null;
        }
        if ((mask & 0x800) != 0) {
            archived = null;
        }
        if ((mask & 0x1000) != 0) {
            title = null;
        }
        if ((mask & 0x2000) != 0) {
            summary = null;
        }
        if ((mask & 0x4000) != 0) {
            starred = null;
        }
        if ((mask & 0x8000) != 0) {
            url = null;
        }
        // Injecting the object context before the setters run gives a proxy subclass its Realm
        // state before any value is written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every field, including the three that are not parameters, is written through its setter
        // in declaration order.
        setLabel(label);
        setMinValue(minValue);
        setMaxValue(maxValue);
        setActive(active);
        setVisible(visible);
        setLocked(locked);
        setReady(ready);
        setDirty(dirty);
        setSynced(synced);
        setPinned(pinned);
        setHidden(hidden);
        setArchived(archived);
        setTitle(title);
        setSummary(summary);
        setStarred(starred);
        setUrl(url);
        setCreatedAt(createdAt);
        // updatedAt has neither an argument nor a mask bit, so it is always null after
        // construction.
        setUpdatedAt(null);
        setDeleted(deleted);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through a() instead of the field, so an override of a() also changes what RecordHandle
     * callers get.
     */
    @Override
    public final String getLabel2() {
        return a();
    }

    /**
     * Clears no cached value: it only sets deleted to TRUE through setDeleted() and leaves every
     * other field as it was.
     */
    @Override
    public final void clearCache() {
        setDeleted(Boolean.TRUE);
    }

    /**
     * Writes createdAt, not updatedAt; only setUpdatedAt() changes updatedAt.
     */
    @Override
    public final void setTimestamp(Long timestamp) {
        setCreatedAt(timestamp);
    }

    /**
     * Each one-letter getter returns one field as stored, with no null handling, so an unset
     * Boolean comes back as null rather than FALSE.
     */
    @Override
    public Boolean d() {
        return this.deleted;
    }

    @Override
    public Boolean o() {
        return this.active;
    }

    @Override
    public Boolean q() {
        return this.archived;
    }

    @Override
    public Boolean u() {
        return this.ready;
    }

    @Override
    public Boolean k() {
        return this.visible;
    }

    @Override
    public Boolean r() {
        return this.hidden;
    }

    @Override
    public Boolean p() {
        return this.pinned;
    }

    @Override
    public Boolean s() {
        return this.synced;
    }

    @Override
    public Boolean n() {
        return this.locked;
    }

    @Override
    public Boolean w() {
        return this.starred;
    }

    @Override
    public Boolean m() {
        return this.dirty;
    }

    @Override
    public Float h() {
        return this.maxValue;
    }

    @Override
    public Float v() {
        return this.minValue;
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
    public String j() {
        return this.url;
    }

    @Override
    public String l() {
        return this.summary;
    }

    @Override
    public String a() {
        return this.label;
    }

    @Override
    public String t() {
        return this.title;
    }

    /**
     * The setters assign without checks, so the constructor's masked nulls and defaults are stored
     * exactly as given.
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public void setCreatedAt(Long value) {
        this.createdAt = value;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setDirty(Boolean dirty) {
        this.dirty = dirty;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public void setMaxValue(Float value) {
        this.maxValue = value;
    }

    public void setMinValue(Float value) {
        this.minValue = value;
    }

    public void setPinned(Boolean pinned) {
        this.pinned = pinned;
    }

    public void setReady(Boolean ready) {
        this.ready = ready;
    }

    public void setStarred(Boolean starred) {
        this.starred = starred;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSynced(Boolean synced) {
        this.synced = synced;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(Long value) {
        this.updatedAt = value;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }


    // The activity tracker settings under their own names, on the fields in the order SettingsMapper stores them.
    public String getLabel() {
        // Reads the field directly, unlike getLabel2(), which goes through a().
        return this.label;
    }

    /**
     * Returns maxValue, the third constructor argument; getStepLength() below returns minValue,
     * the second.
     */
    public Float getWeight() {
        return this.maxValue;
    }

    public Float getStepLength() {
        return this.minValue;
    }

    public Boolean isWearingRightHand() {
        return this.active;
    }

    public Boolean isShowWalkedDistance() {
        return this.visible;
    }

    public Boolean isHeartRateAlarmEnabled() {
        return this.locked;
    }

    public Boolean isShowBurnedCalories() {
        return this.ready;
    }

    public Boolean isShowActivityTime() {
        return this.dirty;
    }

    public Boolean isShowDailyProgress() {
        return this.synced;
    }

    public Boolean isShowCalls() {
        return this.pinned;
    }

    public Boolean isShowTextsTitles() {
        return this.hidden;
    }

    public Boolean isShowTextsDescriptions() {
        return this.archived;
    }

    public String getOrientation() {
        return this.title;
    }

    public String getDisplaySettings() {
        return this.summary;
    }

    public Boolean isDisplayEnabled() {
        return this.starred;
    }

    public String getVibrationSettings() {
        return this.url;
    }

    // The column getters that the Realm proxy (ActivityTrackerSettingsEntityRealmProxy) overrides, one per column in schema
    // order (id, stepLength, weight, isRightHand ... itemUpdate, syncUpdate, isItemDeleted: the fields in their order).
    public String getName() {
        return this.label;
    }

    public Float getScore() {
        return this.minValue;
    }

    public Float getRating() {
        return this.maxValue;
    }

    public Boolean isArchived() {
        return this.active;
    }

    public Boolean isFavorite() {
        return this.visible;
    }

    public Boolean isPublished() {
        return this.locked;
    }

    public Boolean isEnabled() {
        return this.ready;
    }

    public Boolean isVisible() {
        return this.dirty;
    }

    public Boolean isPinned() {
        return this.synced;
    }

    public Boolean isLocked() {
        return this.pinned;
    }

    public Boolean isHidden() {
        return this.hidden;
    }

    public Boolean isDeleted() {
        return this.archived;
    }

    public String getSubtitle() {
        return this.title;
    }

    public String getImageUrl() {
        return this.summary;
    }

    public Boolean isSelected() {
        return this.starred;
    }

    public String getDescription() {
        return this.url;
    }

    /**
     * Along with c() and b(), these are the only getters for the two timestamps; on an object
     * built with no arguments they return 0 and null.
     */
    public Long getCreatedAt() {
        return this.createdAt;
    }

    public Long getLastUpdated() {
        return this.updatedAt;
    }

    public Boolean isActive() {
        return this.deleted;
    }
}
