/*
 * Realm object with two booleans, a long version and a RealmList of Integer tags; a new instance
 * has false, false, 0 and an empty list. Each field is reachable through a short interface getter
 * and through named getters that delegate: isActive calls isEnabled for active, isPinned calls
 * isDeleted for pinned, and getTags calls getValues for tags. getKey returns version.
 */
package app.dbcache;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.n2;

public class FlagRecord extends RealmObject implements n2 {
    public boolean active;
    public boolean pinned;
    public RealmList<Integer> tags;
    public long version;

    public FlagRecord() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        setVersion(0L);
        setActive(false);
        setPinned(false);
        // A fresh empty list means tags is not null after construction; it becomes null only if
        // setTags(null) is called later.
        setTags(new RealmList());
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @Override
    public long a() {
        return this.version;
    }

    @Override
    public boolean o0() {
        return this.active;
    }

    @Override
    public RealmList r0() {
        return this.tags;
    }

    @Override
    public boolean u0() {
        return this.pinned;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setTags(RealmList<Integer> realmList) {
        this.tags = realmList;
    }
    /**
     * These delegate rather than read fields, so a proxy override of isEnabled, isDeleted or
     * getValues also changes their results.
     */
    public boolean isActive() {
        return isEnabled();
    }

    public boolean isPinned() {
        return isDeleted();
    }

    public RealmList<Integer> getTags() {
        return getValues();
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public boolean isEnabled() {
        return this.active;
    }
    public boolean isDeleted() {
        return this.pinned;
    }

    public long getKey() {
        return this.version;
    }

    public RealmList<Integer> getValues() {
        return this.tags;
    }
}
