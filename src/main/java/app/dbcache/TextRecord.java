/*
 * Realm object with four text fields: label and summary start as empty strings, and code and note
 * start as null. The short interface getters return each field under its own name, while the named
 * getters cross over: getTitle returns note, getCode returns summary, getDescription returns code
 * and getSubtitle returns label.
 */
package app.dbcache;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.z1_2;

public class TextRecord extends RealmObject implements z1_2 {
    public String label;
    public String summary;
    public String code;
    public String note;

    public TextRecord() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // On a new object, label and summary read as "" through e1 and j, while code and note read
        // as null through i1 and N0.
        setLabel("");
        setSummary("");
        setCode(null);
        setNote(null);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    @Override
    public String N0() {
        return this.note;
    }

    @Override
    public String e1() {
        return this.label;
    }

    @Override
    public String i1() {
        return this.code;
    }

    @Override
    public String j() {
        return this.summary;
    }
    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setNote(String note) {
        this.note = note;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public String getTitle() {
        return this.note;
    }
    public String getCode() {
        return this.summary;
    }
    public String getDescription() {
        return this.code;
    }
    public String getSubtitle() {
        return this.label;
    }
}
