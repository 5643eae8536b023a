/*
 * Realm object that wraps one optional SelectionRecord; the field, h0 and getSelection all give
 * the same reference, which is null after the no-argument constructor.
 */
package app.dbcache;

import io.realm.RealmObject;
import io.realm.f2_2;
import io.realm.internal.RealmObjectProxy;

public class LinkRecord extends RealmObject implements f2_2 {
    public SelectionRecord selection;

    public LinkRecord() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        setSelection(null);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public LinkRecord(SelectionRecord selectionRecord) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Assigns the field directly without calling setSelection, whereas the no-argument
        // constructor goes through setSelection with null.
        this.selection = selectionRecord;
    }

    @Override
    public SelectionRecord h0() {
        return this.selection;
    }

    public void setSelection(SelectionRecord selectionRecord) {
        this.selection = selectionRecord;
    }

    public SelectionRecord getSelection() {
        return this.selection;
    }

}
