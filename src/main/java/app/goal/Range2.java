/*
 * Stores a titled range with a nullable Float min and max, start and end times and two Boolean
 * flags, built by a mask constructor that defaults chosen arguments before storing them through
 * setters. Interface methods and plain getters read the same fields in pairs: m()/getMin,
 * l()/getMax, b()/getStart, c()/getEnd, e()/getEnabled and d()/getArchived. For RecordHandle,
 * getLabel2 returns the title through getId, setTimestamp writes the end time and clearCache sets
 * the archived flag to true.
 */
package app.goal;

import app.device6.RecordHandle;
import io.realm.RealmObject;
import io.realm.h3_2;
import io.realm.internal.RealmObjectProxy;

public class Range2 extends RealmObject implements RecordHandle, h3_2 {

    public String rawTitle;
    public Float rawMin;
    public Float rawMax;
    public Long rawStart;
    public Boolean rawEnabled;
    public Boolean rawArchived;
    public Long rawEnd;

    @Override
    public Boolean d() {
        return rawArchived;
    }
    @Override
    public final void setTimestamp(Long value) {
        this.setEnd(value);
    }

    public void setEnd(Long value) {
        rawEnd = value;
    }

    public void setStart(Long value) {
        rawStart = value;
    }
    @Override
    public Float l() {
        return rawMax;
    }
    public void setMin(Float value) {
        rawMin = value;
    }
    @Override
    public String a() {
        return rawTitle;
    }
    public void setTitle(String value) {
        rawTitle = value;
    }

    public Range2(java.lang.String title, java.lang.Boolean enabled, java.lang.Float min, java.lang.Float max, java.lang.Long start, java.lang.Long end, int mask) {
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
            min = null;
        }
        if ((mask & 8) != 0) {
            max = null;
        }
        if ((mask & 0x10) != 0) {
            start = null;
        }
        if ((mask & 0x20) != 0) {
            // A defaulted end is 0L, while a defaulted start is null.
            end = 0L;
        }
        if ((mask & 0x40) != 0) {
            archived = Boolean.FALSE;
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.setTitle(title);
        this.setEnabled(enabled);
        this.setMin(min);
        this.setMax(max);
        this.setStart(start);
        this.setEnd(end);
        this.setArchived(archived);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }
    @Override
    public final String getLabel2() {
        // Goes through getId rather than a(); both return rawTitle, but getId is not final, so a
        // subclass that overrides it changes this result.
        return this.getId();
    }
    public Range2() {
        // 127 is 0b1111111: title, min, max and start become null, enabled and archived become
        // FALSE, and end becomes 0L.
        this((String)null, (Boolean)null, (Float)null, (Float)null, (Long)null, (Long)null, 127);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    @Override
    public Long b() {
        return rawStart;
    }

    public void setMax(Float value) {
        rawMax = value;
    }
    public void setEnabled(Boolean value) {
        rawEnabled = value;
    }
    @Override
    public Long c() {
        return rawEnd;
    }



    @Override
    public Boolean e() {
        return rawEnabled;
    }
    public void setArchived(Boolean value) {
        rawArchived = value;
    }

    @Override
    public Float m() {
        return rawMin;
    }

    @Override
    public final void clearCache() {
        // Sets only rawArchived; the enabled flag, the times and the bounds keep their values.
        setArchived(true);
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Boolean getEnabled() {
        return this.rawEnabled;
    }
    public Float getMax() {
        return this.rawMax;
    }
    public Long getEnd() {
        return this.rawEnd;
    }
    public Boolean getArchived() {
        return this.rawArchived;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Float getMin() {
        return this.rawMin;
    }
    public Long getStart() {
        return this.rawStart;
    }

    /** The title is the primary key (the proxy's id column). */
    public String getId() {
        return this.rawTitle;
    }
}
