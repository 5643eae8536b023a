/*
 * Stores a titled record with an Integer count, start and end times and two Boolean flags, built
 * through a mask constructor that defaults chosen arguments before the setters store them. The
 * count is also reachable as getValue/setValue and the enabled flag as getReaded/setReaded, both
 * of which go straight to the fields. For RecordHandle, getLabel2 returns the title, setTimestamp
 * writes the end time and clearCache sets the archived flag to true.
 */
package app.goal;

import app.device6.RecordHandle;
import io.realm.RealmObject;
import io.realm.d3_2;
import io.realm.internal.RealmObjectProxy;

public class Task extends RealmObject implements RecordHandle, d3_2 {

    public String rawTitle;
    public Integer rawCount;
    public Long rawStart;
    public Boolean rawEnabled;
    public Boolean rawArchived;
    public Long rawEnd;

    @Override
    public Long b() {
        return rawStart;
    }

    @Override
    public Boolean d() {
        return rawArchived;
    }

    public void setEnd(Long value) {
        rawEnd = value;
    }
    public void setCount(Integer value) {
        rawCount = value;
    }
    @Override
    public Long c() {
        return rawEnd;
    }
    public void setEnabled(Boolean value) {
        rawEnabled = value;
    }
    public void setStart(Long value) {
        rawStart = value;
    }

    @Override
    public String a() {
        return rawTitle;
    }


    @Override
    public final void setTimestamp(Long value) {
        this.setEnd(value);
    }

    @Override
    public Integer n() {
        return rawCount;
    }
    public void setTitle(String value) {
        rawTitle = value;
    }

    @Override
    public Boolean e() {
        return rawEnabled;
    }

    @Override
    public final String getLabel2() {
        return this.a();
    }
    public Task(String title, Boolean enabled, Integer count, Long start, Long end, int mask) {
        super();
        // a set bit in mask swaps the matching argument for its default
        Boolean archived = null;
        if ((mask & 1) != 0) {
            title = null;
        }
        if ((mask & 2) != 0) {
            enabled = Boolean.FALSE;
        }
        if ((mask & 4) != 0) {
            count = null;
        }
        if ((mask & 8) != 0) {
            start = null;
        }
        if ((mask & 0x10) != 0) {
            // Only end defaults to 0L; title, count and start default to null, and enabled
            // defaults to FALSE.
            end = 0L;
        }
        if ((mask & 0x20) != 0) {
            archived = Boolean.FALSE;
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.setTitle(title);
        this.setEnabled(enabled);
        this.setCount(count);
        this.setStart(start);
        this.setEnd(end);
        this.setArchived(archived);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public void setArchived(Boolean value) {
        rawArchived = value;
    }

    public Task() {
        // 63 sets all six bits, so every argument takes its default and archived becomes FALSE.
        this((String)null, (Boolean)null, (Integer)null, (Long)null, (Long)null, 63);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    @Override
    public final void clearCache() {
        // Sets only rawArchived, which getArchived and d() return.
        setArchived(true);
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public java.lang.Boolean getArchived() {
        return this.rawArchived;
    }
    public java.lang.Long getStart() {
        return this.rawStart;
    }
    public java.lang.Long getEnd() {
        return this.rawEnd;
    }

    public java.lang.String getTitle() {
        return this.rawTitle;
    }

    /**
     * getReaded and e() both return rawEnabled, and setReaded writes the same field as setEnabled.
     */
    public java.lang.Boolean getReaded() {
        return this.rawEnabled;
    }

    public void setReaded(java.lang.Boolean value) {
        this.rawEnabled = value;
    }

    /**
     * getValue and n() both return rawCount, which setValue and setCount write.
     */
    public java.lang.Integer getValue() {
        return this.rawCount;
    }

    public void setValue(java.lang.Integer value) {
        this.rawCount = value;
    }
}
