/*
 * Holds a session as a Realm model built from a key, a list of tracks and a bitmask of defaults,
 * with each value written through a setter. expiresAt and lastSeen start null and can each be
 * written under two or more setter names. clearCache changes only verified, and setTimestamp
 * changes only lastSeen.
 */
package app.alarm;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.NullableFieldsInterface;

import app.device6.RecordHandle;

public class SessionRecord implements RealmModel, RecordHandle, NullableFieldsInterface {
    public String key;
    public RealmList<TrackRecord> entries;
    public Long expiresAt;
    public Long lastSeen;
    public Boolean verified;

    /**
     * Each set bit of mask replaces an argument with its default: 1 key, 2 entries, 16 verified.
     */
    public SessionRecord(String key, RealmList entries, int mask) {
        // A set bit 1 or 2 nulls the key or entries; bit 16 alone chooses verified, false when set
        // and null otherwise, since no argument supplies it.
        String key2 = (mask & 1) != 0 ? null : key;
        RealmList entries2 = (mask & 2) != 0 ? null : entries;
        Boolean verified = (mask & 16) != 0 ? false : null;
        // True only for a Realm proxy subclass; a plain instance skips both injection calls.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.setKey(key2);
        this.setEntries(entries2);
        this.setExpiresAt(null);
        this.setLastSeen(null);
        this.setVerified(verified);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public SessionRecord() {
        // 31 sets bits 1 through 16, leaving key, entries, expiresAt and lastSeen null and
        // verified false.
        this(null, null, 31);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public final void clearCache() {
        // Sets verified to true, which isActive then returns.
        this.setVerified(true);
    }

    @Override
    public final void setTimestamp(Long timestamp) {
        this.setLastSeen(timestamp);
    }

    @Override
    public String getId() {
        return this.key;
    }

    @Override
    public Long getCount() {
        // Returns expiresAt, the field that both setCount and setExpiresAt write.
        return this.expiresAt;
    }

    @Override
    public Long getTotal() {
        return this.lastSeen;
    }

    @Override
    public Boolean isActive() {
        return this.verified;
    }

    @Override
    public RealmList<TrackRecord> getItems() {
        return this.entries;
    }

    public void setEntries(RealmList<TrackRecord> entries) {
        this.entries = entries;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    @Override
    public final String getLabel2() {
        // Delegates to getId, so it returns key unless getId is overridden.
        return this.getId();
    }

    public void setLastSeen(Long lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    /**
     * Writes the same field as setExpiresAt.
     */
    public void setCount(Long value) {
        this.expiresAt = value;
    }

    /**
     * Writes the same field as setLastSeen, which setTimestamp also calls.
     */
    public void setTotal(Long value) {
        this.lastSeen = value;
    }
}
