/*
 * Realm object wrapping one RealmList of Integer ids, kept in selectedIds and also exposed under
 * the name selectedMemory. The no-argument constructor passes a new empty list, so a record starts
 * with an empty, non-null list.
 */
package app.dbcache;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.j2_2;

public class SelectionRecord extends RealmObject implements j2_2 {
    public RealmList<Integer> selectedIds;

    public SelectionRecord() {
        this(new RealmList<Integer>());
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    public SelectionRecord(RealmList<Integer> realmList) {
        super();
        // A null list throws here, before any field is set; the error names the parameter
        // selectedMemory.
        Intrinsics.checkNotNullParameter(realmList, "selectedMemory");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setSelectedIds(realmList);
    }

    @Override
    public RealmList f1() {
        return this.selectedIds;
    }

    public void setSelectedIds(RealmList realmList) {
        this.selectedIds = realmList;
    }

    /**
     * Goes through getSelectedMemory, so a proxy override of that getter applies here too.
     */
    public RealmList<Integer> getSelectedIds() {
        return getSelectedMemory();
    }

    /** The stored "selectedMemory" list, the same list as getSelectedIds. */
    public RealmList<Integer> getSelectedMemory() {
        return this.selectedIds;
    }

    /**
     * Replaces the list that getSelectedIds, getSelectedMemory and f1 all return.
     */
    public void setSelectedMemory(RealmList<Integer> value) {
        this.selectedIds = value;
    }
}
