/*
 * Stores a record of a label, a score, start and end times and two flags, with the same raw fields
 * reachable under overlapping accessor names such as title/label, score/ratio and startTime/start.
 * The mask constructor defaults chosen arguments and then stores each one through its setter, and
 * the no-argument constructor defaults them all. For RecordHandle, setTimestamp writes the end
 * time and clearCache sets the hidden flag to true.
 */
package app.goal;

import app.device6.RecordHandle;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.j3_2;

public class Gauge extends RealmObject implements RecordHandle, j3_2 {

    public String label;
    public Boolean hidden;
    public Double rawScore;
    public Long rawOrder;
    /**
     * rawOrder2 holds the start time returned by b() and getStartTime, and rawOrder holds the end
     * time returned by c() and getEndTime.
     */
    public Long rawOrder2;
    public Boolean rawEnabled;


    @Override
    public String a() {
        return label;
    }

    @Override
    public Long b() {
        return rawOrder2;
    }

    @Override
    public final void setTimestamp(Long value) {
        this.setEndTime(value);
    }

    public void setEndTime(Long value) {
        rawOrder = value;
    }



    public void setHasAlarm(Boolean value) {
        hidden = value;
    }

    public void setEnabled(Boolean value) {
        rawEnabled = value;
    }

    public void setScore(Double value) {
        rawScore = value;
    }

    @Override
    public final String getLabel2() {
        return this.a();
    }

    @Override
    public Double k() {
        return rawScore;
    }

    public void setTitle(String value) {
        label = value;
    }

    @Override
    public Boolean d() {
        return hidden;
    }

    @Override
    public Boolean e() {
        return rawEnabled;
    }

    public Gauge(java.lang.String label, java.lang.Boolean enabled, java.lang.Double score, java.lang.Long order, java.lang.Long order2, int mask) {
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
            score = null;
        }
        if ((mask & 8) != 0) {
            order = null;
        }
        if ((mask & 0x10) != 0) {
            // A defaulted end time is 0L, while a defaulted start time is null.
            order2 = 0L;
        }
        if ((mask & 0x20) != 0) {
            active = Boolean.FALSE;
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.setTitle(label);
        this.setEnabled(enabled);
        this.setScore(score);
        // The order argument becomes the start time in rawOrder2 and order2 becomes the end time
        // in rawOrder; swapping these two calls would swap the stored times.
        this.setStartTime(order);
        this.setEndTime(order2);
        this.setHasAlarm(active);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public void setStartTime(Long value) {
        rawOrder2 = value;
    }

    public Gauge() {
        // Mask 63 sets all six bits: label, score and start become null, enabled and hidden become
        // FALSE, and end becomes 0L.
        this((String)null, (Boolean)null, (Double)null, (Long)null, (Long)null, 63);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    @Override
    public Long c() {
        return rawOrder;
    }

    @Override
    public final void clearCache() {
        // Sets hidden, the field that getHasAlarm and d() read, to true; every other field is left
        // alone.
        setHasAlarm(true);
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Boolean getIsEnabled() {
        return this.rawEnabled;
    }

    public final Boolean getEnabled() {
        return e();
    }

    /**
     * Reads rawScore through k(), so it returns the same value as getScore.
     */
    public final Double getRatio() {
        return k();
    }

    public final String getLabel() {
        return a();
    }

    public final Long getStart() {
        return b();
    }

    public final Long getEnd() {
        return c();
    }

    public String getTitle() {
        return this.label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public Double getScore() {
        return this.rawScore;
    }

    public void setRatio(Double value) {
        this.rawScore = value;
    }

    public Long getStartTime() {
        return this.rawOrder2;
    }

    /**
     * setStart and setStartTime both write rawOrder2, and setEnd and setEndTime both write
     * rawOrder, so either name changes the same time.
     */
    public void setStart(Long value) {
        this.rawOrder2 = value;
    }

    public Long getEndTime() {
        return this.rawOrder;
    }

    public void setEnd(Long value) {
        this.rawOrder = value;
    }

    public Boolean getHasAlarm() {
        return this.hidden;
    }

    /**
     * setHidden makes the same write to hidden as setHasAlarm.
     */
    public void setHidden(Boolean value) {
        this.hidden = value;
    }
}
