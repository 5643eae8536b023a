/*
 * Holds a track as a Realm model with eleven columns, filled by a constructor that takes ten
 * values plus a bitmask choosing defaults and writes each one through a setter. Two sets of
 * accessors reach the fields: interface getters and realm$ getter/setter pairs. Several of them
 * read a field under another name; for instance, getNote and realm$getNote return subtitle, while
 * getDescription returns note. clearCache sets pinned to true, and setTimestamp writes updatedAt,
 * each through its setter.
 */
package app.alarm;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.EntityInterfaceA;

import app.device6.RecordHandle;

public class TrackRecord implements RealmModel, RecordHandle, EntityInterfaceA {
    public String title;
    public String subtitle;
    public Integer rank;
    public Integer count;
    public Boolean enabled;
    public RealmList<String> tags;
    public Long createdAt;
    public Long updatedAt;
    public Boolean pinned;
    public String note;
    public Integer level;

    /**
     * Each set bit of mask replaces an argument with its default. The bits 1, 2, 4 … 1024 map to the
     * parameters in order, with 256 standing for pinned.
     */
    public TrackRecord(String title, String subtitle, Integer rank, Integer count, Boolean enabled,
                       RealmList tags, Long createdAt, Long updatedAt, String note, Integer level, int mask) {
        // A set bit swaps its argument for null, except bit 16, which turns enabled into false;
        // clear bits pass the argument through. For example, mask 6 (bits 2 and 4) nulls subtitle
        // and rank and keeps the rest.
        String title2 = (mask & 1) != 0 ? null : title;
        String subtitle2 = (mask & 2) != 0 ? null : subtitle;
        Integer rank2 = (mask & 4) != 0 ? null : rank;
        Integer count2 = (mask & 8) != 0 ? null : count;
        Boolean enabled2 = (mask & 16) != 0 ? false : enabled;
        RealmList tags2 = (mask & 32) != 0 ? null : tags;
        Long createdAt2 = (mask & 64) != 0 ? null : createdAt;
        Long updatedAt2 = (mask & 128) != 0 ? null : updatedAt;
        // pinned has no parameter: bit 256 gives false, otherwise it starts null.
        Boolean pinned = (mask & 256) != 0 ? false : null;
        String note2 = (mask & 512) != 0 ? null : note;
        Integer level2 = (mask & 1024) != 0 ? null : level;
        // Only a Realm proxy subclass passes this check; a plain instance writes straight to its
        // fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.setTitle(title2);
        this.setSubtitle(subtitle2);
        this.setRank(rank2);
        this.setCount(count2);
        this.setEnabled(enabled2);
        this.setTags(tags2);
        this.setCreatedAt(createdAt2);
        this.setUpdatedAt(updatedAt2);
        this.setPinned(pinned);
        this.setNote(note2);
        this.setLevel(level2);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public TrackRecord() {
        // 2047 sets all eleven bits, so every field is null apart from enabled and pinned, which
        // become false.
        this((String)null, (String)null, (Integer)null, (Integer)null, (Boolean)null, (RealmList)null, (Long)null, (Long)null, (String)null, (Integer)null, 2047);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public final void clearCache() {
        // The result is read back through getEnabledFlag and realm$getEnabled, which both return
        // pinned.
        this.setPinned(true);
    }

    @Override
    public final void setTimestamp(Long timestamp) {
        // updatedAt is what getOptionalCountLong and realm$getUpdatedAt return.
        this.setUpdatedAt(timestamp);
    }

    @Override
    public String getLabel() {
        return this.title;
    }

    @Override
    public Long getCountLong() {
        // Returns createdAt, the value taken from the constructor's seventh argument.
        return this.createdAt;
    }

    @Override
    public Long getOptionalCountLong() {
        return this.updatedAt;
    }

    @Override
    public Boolean getEnabledFlag() {
        return this.pinned;
    }

    @Override
    public Integer getRank() {
        return this.rank;
    }

    @Override
    public String getNote() {
        // Returns subtitle, not note; getDescription is the getter for note.
        return this.subtitle;
    }

    @Override
    public RealmList<String> getTagList() {
        return this.tags;
    }

    @Override
    public String getDescription() {
        return this.note;
    }

    @Override
    public final String getLabel2() {
        // Delegates to getLabel, so it returns title unless getLabel is overridden.
        return this.getLabel();
    }

    @Override
    public Integer getPriority() {
        // Returns count, taken from the constructor's fourth argument.
        return this.count;
    }

    @Override
    public Integer getSequence() {
        // Returns level, taken from the last value argument of the constructor.
        return this.level;
    }

    @Override
    public Boolean getActiveFlag() {
        // Returns enabled, which the default constructor sets to false.
        return this.enabled;
    }

    public void setTags(RealmList tags) {
        this.tags = tags;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setPinned(Boolean pinned) {
        this.pinned = pinned;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * The realm$ pairs below read and write the same fields as the plain setters, but their names
     * follow the interface getters, so realm$getNote works on subtitle and realm$getPriority on
     * count.
     */
    public String realm$getLabel() {
        return this.title;
    }

    public void realm$setLabel(String value) {
        this.title = value;
    }

    public String realm$getNote() {
        return this.subtitle;
    }

    public void realm$setNote(String value) {
        this.subtitle = value;
    }

    public Integer realm$getRank() {
        return this.rank;
    }

    public void realm$setRank(Integer value) {
        this.rank = value;
    }

    public Integer realm$getPriority() {
        return this.count;
    }

    public void realm$setPriority(Integer value) {
        this.count = value;
    }

    public Boolean realm$getActiveFlag() {
        return this.enabled;
    }

    public void realm$setActiveFlag(Boolean value) {
        this.enabled = value;
    }

    public RealmList<String> realm$getTagList() {
        return this.tags;
    }

    public void realm$setTagList(RealmList<String> value) {
        this.tags = value;
    }

    public Long realm$getCreatedAt() {
        return this.createdAt;
    }

    public void realm$setCreatedAt(Long value) {
        this.createdAt = value;
    }

    public Long realm$getUpdatedAt() {
        return this.updatedAt;
    }

    public void realm$setUpdatedAt(Long value) {
        this.updatedAt = value;
    }

    /**
     * Works on pinned, not enabled; realm$getActiveFlag is the accessor for enabled.
     */
    public Boolean realm$getEnabled() {
        return this.pinned;
    }

    public void realm$setEnabled(Boolean value) {
        this.pinned = value;
    }

    public String realm$getDescription() {
        return this.note;
    }

    public void realm$setDescription(String value) {
        this.note = value;
    }

    /**
     * Works on level, an Integer, not on subtitle.
     */
    public Integer realm$getSubtitle() {
        return this.level;
    }

    public void realm$setSubtitle(Integer value) {
        this.level = value;
    }
}
