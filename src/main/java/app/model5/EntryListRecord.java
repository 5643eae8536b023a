/*
 * Realm model that holds one list of ProfileRecord entries, read through a() and getEntries and
 * written through setEntries or b.
 */
package app.model5;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.f6_2;

public class EntryListRecord implements RealmModel,
        f6_2 {

    public RealmList<ProfileRecord> entries;

    public EntryListRecord() {    // 无参构造函数
        // A Realm proxy gets its object context before the entry list is set.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        setEntries(null);
    }

    public EntryListRecord(RealmList<ProfileRecord> entries) {    // 构造函数
        this.entries = entries;
    }

    public void setEntries(RealmList entries) {
        this.entries = entries;
    }

    @Override
    public RealmList a() {
        return entries;
    }

    public void b(RealmList<ProfileRecord> value) {
        this.entries = value;
    }

    /**
     * Reads through a(), so a subclass that overrides a() decides the result.
     */
    public RealmList<ProfileRecord> getEntries() {
        return a();
    }
}
