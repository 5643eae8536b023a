/*
 * Stores a named record with a list of Coordinates, created and updated times and two Boolean
 * flags. The mask constructor defaults chosen arguments, giving a defaulted list a new empty
 * RealmList rather than null, then stores each value through its setter. For RecordHandle,
 * setTimestamp writes the updated time and clearCache sets the active flag to true. isFlagA and
 * d() read that active flag, while isFlagB and e() read the other flag.
 */
package app.goal;

import app.device6.RecordHandle;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.v2_2;

public class Settings2 extends RealmObject implements RecordHandle, v2_2 {

    public Long rawCreatedAt;
    public String rawName;
    public Long rawUpdatedAt;
    /**
     * Holds whatever list reference setItems was given; getChildren and c0() return that same
     * reference.
     */
    public RealmList<Coordinates> rawItems;
    public Boolean rawFlag;
    public Boolean rawActive;

    @Override
    public Long b() {
        return rawCreatedAt;
    }

    public void setCreatedAt(Long value) {
        rawCreatedAt = value;
    }

    @Override
    public final void setTimestamp(Long value) {
        this.setUpdatedAt(value);
    }

    @Override
    public Long c() {
        return rawUpdatedAt;
    }

    public void setActive(Boolean value) {
        rawActive = value;
    }

    @Override
    public RealmList c0() {
        return rawItems;
    }

    @Override
    public Boolean e() {
        return rawFlag;
    }

    @Override
    public Boolean d() {
        return rawActive;
    }

    public Settings2(java.lang.String name, java.lang.Boolean flag, RealmList<Coordinates> items, java.lang.Long createdAt, java.lang.Long updatedAt, int mask) {
        super();
        // a set bit in mask swaps the matching argument for its default
        Boolean active = null;
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            flag = Boolean.FALSE;
        }
        if ((mask & 4) != 0) {
            // Each defaulted call creates its own RealmList, so two default-built objects do not
            // share one list.
            items = new RealmList<>();
        }
        if ((mask & 8) != 0) {
            createdAt = null;
        }
        if ((mask & 0x10) != 0) {
            // A defaulted updated time is 0L, while a defaulted created time is null.
            updatedAt = 0L;
        }
        if ((mask & 0x20) != 0) {
            active = Boolean.FALSE;
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.setName(name);
        this.setFlag(flag);
        this.setItems(items);
        this.setCreatedAt(createdAt);
        this.setUpdatedAt(updatedAt);
        this.setActive(active);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public void setName(String value) {
        rawName = value;
    }

    public Settings2() {
        // 63 sets all six bits: name and created time become null, the flag becomes FALSE, the
        // list is empty, the updated time is 0L and the active flag is FALSE.
        this((java.lang.String)null, (java.lang.Boolean)null, (RealmList)null, (java.lang.Long)null, (java.lang.Long)null, 63);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    @Override
    public final String getLabel2() {
        return this.a();
    }

    public void setUpdatedAt(Long value) {
        rawUpdatedAt = value;
    }

    @Override
    public String a() {
        return rawName;
    }

    public void setItems(RealmList<Coordinates> value) {
        rawItems = value;
    }

    public void setFlag(Boolean value) {
        rawFlag = value;
    }
    @Override
    public final void clearCache() {
        // Sets rawActive, which isFlagA and d() return, to true; the list and the times are
        // unchanged.
        setActive(true);
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Long getUpdatedAt() {
        return this.rawUpdatedAt;
    }
    public RealmList<Coordinates> getChildren() {
        return this.rawItems;
    }
    public Boolean isFlagA() {
        return this.rawActive;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Long getCreatedAt() {
        return this.rawCreatedAt;
    }
    public Boolean isFlagB() {
        return this.rawFlag;
    }

    public String getName() {
        return this.rawName;
    }
}
