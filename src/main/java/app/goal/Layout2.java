/*
 * Stores a named record that links up to four Measurement objects, along with two nullable floats,
 * start and end times and a visibility flag. Each slot can be read and written under more than one
 * name: primary/child, secondary/target, tertiary/owner, quaternary/parent, score/scale (both on
 * rawScale), count/startTime and total/endTime, and several getters chain through other getters
 * before they reach the field. The mask constructor applies defaults and stores each value through
 * its setter. For RecordHandle, setTimestamp writes the end time and clearCache sets the
 * visibility flag to true.
 */
package app.goal;

import app.device6.RecordHandle;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.z2_2;

public class Layout2 extends RealmObject implements RecordHandle, z2_2 {

    public String rawName;
    public Measurement rawPrimary;
    public Measurement rawSecondary;
    public Measurement rawTertiary;
    public Measurement rawQuaternary;
    public Float rawRatio;
    public Float rawScale;
    public Long rawStartTime;
    public Long rawEndTime;
    public Boolean rawVisible;

    public Layout2(String name, Measurement primary, Measurement secondary, Measurement tertiary, Measurement quaternary, Float ratio, Float score, Long startTime, Long endTime, int mask) {
        super();
        // a set bit in mask swaps the matching argument for its default
        Boolean visible = null;
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            primary = null;
        }
        if ((mask & 4) != 0) {
            secondary = null;
        }
        if ((mask & 8) != 0) {
            tertiary = null;
        }
        if ((mask & 0x10) != 0) {
            quaternary = null;
        }
        if ((mask & 0x20) != 0) {
            ratio = null;
        }
        if ((mask & 0x40) != 0) {
            score = null;
        }
        if ((mask & 0x80) != 0) {
            startTime = null;
        }
        if ((mask & 0x100) != 0) {
            // A defaulted end time is 0L, not null, so a default-built object reports an end time
            // of 0 while its start time is null.
            endTime = 0L;
        }
        if ((mask & 0x200) != 0) {
            visible = Boolean.FALSE;
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.setName(name);
        this.setPrimary(primary);
        this.setSecondary(secondary);
        this.setTertiary(tertiary);
        this.setQuaternary(quaternary);
        this.setRatio(ratio);
        // The score argument is stored in rawScale, which j1(), getScore and getScale read back,
        // and not in rawRatio.
        this.setScore(score);
        this.setStartTime(startTime);
        this.setEndTime(endTime);
        this.setVisible(visible);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }
    public Layout2() {
        // 1023 is 0b1111111111, so all ten bits are set: every field becomes null except the end
        // time (0L) and visibility (FALSE).
        this((String)null, (Measurement)null, (Measurement)null, (Measurement)null, (Measurement)null, (Float)null, (Float)null, (Long)null, (Long)null, 1023);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    @Override
    public Measurement P() {
        return rawTertiary;
    }


    public void setSecondary(Measurement value) {
        rawSecondary = value;
    }

    @Override
    public Float j1() {
        return rawScale;
    }

    @Override
    public Long b() {
        return rawStartTime;
    }

    @Override
    public final void setTimestamp(Long value) {
        this.setEndTime(value);
    }

    @Override
    public String a() {
        return rawName;
    }
    public void setRatio(Float value) {
        rawRatio = value;
    }

    public void setScore(Float value) {
        rawScale = value;
    }

    @Override
    public Measurement b0() {
        return rawQuaternary;
    }

    @Override
    public final String getLabel2() {
        return this.a();
    }

    @Override
    public Measurement b1() {
        return rawPrimary;
    }

    public void setName(String value) {
        rawName = value;
    }
    public void setPrimary(Measurement value) {
        rawPrimary = value;
    }

    public void setVisible(Boolean value) {
        rawVisible = value;
    }

    @Override
    public Measurement q1() {
        return rawSecondary;
    }

    @Override
    public Long c() {
        return rawEndTime;
    }


    public void setTertiary(Measurement value) {
        rawTertiary = value;
    }

    @Override
    public Float d0() {
        return rawRatio;
    }

    @Override
    public Boolean d() {
        return rawVisible;
    }

    public void setQuaternary(Measurement value) {
        rawQuaternary = value;
    }

    public void setEndTime(Long value) {
        rawEndTime = value;
    }

    public void setStartTime(Long value) {
        rawStartTime = value;
    }

    @Override
    public final void clearCache() {
        // Sets rawVisible to true, which isActive and d() then return; the linked Measurement
        // objects are not changed.
        setVisible(true);
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Float getRatio() {
        return this.rawRatio;
    }
    public Boolean isActive() {
        return this.rawVisible;
    }
    /**
     * Returns the start time; getStartTime reads it through this method, so both names yield
     * rawStartTime.
     */
    public Long getCount() {
        return this.rawStartTime;
    }
    /**
     * Reaches rawPrimary in two calls, getChild and then b1(), so overriding either of them
     * changes what this final getter returns.
     */
    public final Measurement getPrimary() {
        return getChild();
    }

    public final Long getStartTime() {
        return getCount();
    }

    public final Long getEndTime() {
        return getTotal();
    }

    /**
     * getScale, getScore and j1() all return rawScale; rawRatio is reached only through getRatio
     * and d0().
     */
    public final Float getScale() {
        return getScore();
    }

    public Long getTotal() {
        return c();
    }

    /**
     * setTotal, setEndTime and setTimestamp all write rawEndTime.
     */
    public void setTotal(Long value) {
        setEndTime(value);
    }

    public Measurement getChild() {
        return b1();
    }

    public void setChild(Measurement value) {
        setPrimary(value);
    }

    public String getName() {
        return a();
    }

    public Measurement getTarget() {
        return q1();
    }

    public void setTarget(Measurement value) {
        setSecondary(value);
    }

    public Measurement getOwner() {
        return P();
    }

    public void setOwner(Measurement value) {
        setTertiary(value);
    }

    public Measurement getParent() {
        return b0();
    }

    public void setParent(Measurement value) {
        setQuaternary(value);
    }

    public Float getScore() {
        return j1();
    }

    public void setScale(Float value) {
        setScore(value);
    }
}
