/*
 * Stores a record of six nullable values (summary, priority, start, end, an enabled flag and an
 * archived flag) and exposes each under several accessor names that all read or write the same raw
 * fields. The constructor takes a bit mask that replaces chosen arguments with defaults before the
 * setters store them, and the no-argument constructor sets every bit. Through RecordHandle,
 * setTimestamp writes the end value and clearCache marks the record archived, so generic record
 * code touches only those two fields and the summary that getLabel2 returns.
 */
package app.goal;

import app.device6.RecordHandle;
import io.realm.RealmObject;
import io.realm.f3_2;
import io.realm.internal.RealmObjectProxy;

public class Event extends RealmObject implements RecordHandle, f3_2 {

    public String rawSummary;
    public Integer rawPriority;
    public Long rawStart;
    public Boolean rawEnabled;
    public Boolean rawArchived;
    public Long rawEnd;

    @Override
    public Integer k() {
        return rawPriority;
    }

    @Override
    public Boolean e() {
        return rawEnabled;
    }

    public void setPriority(Integer value) {
        rawPriority = value;
    }
    public Event(String label, Boolean enabled, Integer count, Long startedAt, Long finishedAt, int mask) {
        super();
        // a set bit in mask swaps the matching argument for its default
        Boolean active = null;
        if ((mask & 1) != 0) {
            label = null;
        }
        if ((mask & 2) != 0) {
            enabled = Boolean.FALSE;
        }
        if ((mask & 4) != 0) {
            count = null;
        }
        if ((mask & 8) != 0) {
            startedAt = null;
        }
        if ((mask & 0x10) != 0) {
            // Unlike the other defaults, a defaulted end value is 0L rather than null.
            finishedAt = 0L;
        }
        if ((mask & 0x20) != 0) {
            active = Boolean.FALSE;
        }
        // The check is true only for a Realm proxy subclass, so a plain instance skips the context
        // call before the setters run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.setSummary(label);
        this.setEnabled(enabled);
        this.setPriority(count);
        this.setStart(startedAt);
        this.setEnd(finishedAt);
        this.setArchived(active);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public void setStart(Long value) {
        rawStart = value;
    }
    public void setEnabled(Boolean value) {
        rawEnabled = value;
    }

    @Override
    public final String getLabel2() {
        return this.a();
    }

    @Override
    public String a() {
        return rawSummary;
    }

    public void setArchived(Boolean value) {
        rawArchived = value;
    }

    public Event() {
        // 63 is 0b111111, so all six bits are set: summary, priority and start become null,
        // enabled and archived become FALSE, and end becomes 0L.
        this((String)null, (Boolean)null, (Integer)null, (Long)null, (Long)null, 63);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }
    public void setEnd(Long value) {
        rawEnd = value;
    }

    @Override
    public Long b() {
        return rawStart;
    }

    public void setSummary(String value) {
        rawSummary = value;
    }

    @Override
    public Boolean d() {
        return rawArchived;
    }

    @Override
    public Long c() {
        return rawEnd;
    }


    @Override
    public final void setTimestamp(Long value) {
        // Writes rawEnd, the same field that getEnd, getFinishedAt and c() read.
        this.setEnd(value);
    }

    @Override
    public final void clearCache() {
        // Sets rawArchived to true; the enabled flag and both timestamps keep their values.
        setArchived(true);
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Long getFinishedAt() {
        return this.rawEnd;
    }
    public Boolean getActive() {
        return this.rawArchived;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Boolean getDeleted() {
        // Returns rawEnabled, the same value that getEnabled and e() return.
        return this.rawEnabled;
    }
    public Integer getCount() {
        return this.rawPriority;
    }
    public Long getStartedAt() {
        return this.rawStart;
    }

    /** The summary is the primary key (the proxy's id column). */
    public String getLabel() {
        return a();
    }

    public final Boolean getEnabled() {
        return getDeleted();
    }

    public final Integer getPriority() {
        return getCount();
    }

    public final String getSummary() {
        return getLabel();
    }

    public final Long getStart() {
        return getStartedAt();
    }

    public final Long getEnd() {
        return getFinishedAt();
    }
}
