/*
 * Realm object that pairs a long count with a RealmList of Integer items; a new instance has count
 * 0 and an empty, non-null list.
 */
package app.dbcache;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.b2_2;
import io.realm.internal.RealmObjectProxy;

public class ListRecord extends RealmObject implements b2_2 {
    public long count;
    public RealmList<Integer> items;

    public ListRecord() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        setCount(0L);
        setItems(new RealmList());
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    /**
     * a and getId both return count.
     */
    @Override
    public long a() {
        return this.count;
    }

    /**
     * Returns items as a raw RealmList, the same list that getItems returns typed.
     */
    @Override
    public RealmList m1() {
        return this.items;
    }

    public void setCount(long count) {
        this.count = count;
    }
    public void setItems(RealmList<Integer> realmList) {
        this.items = realmList;
    }

    public RealmList<Integer> getItems() {
        return this.items;
    }

    public long getId() {
        return this.count;
    }
}
