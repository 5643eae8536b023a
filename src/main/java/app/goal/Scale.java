/*
 * Stores a titled record of a Float min and max, a unit string, start and end times and enabled
 * and hidden flags. Values go in through the mask constructor or the setters and come out through
 * three layers: interface methods such as F() and k(), direct getters such as getStartWeight and
 * getGoal, and a further set of getters such as getScore and getWeight that call the direct ones.
 * For RecordHandle, setTimestamp writes the end time and clearCache sets hidden to true.
 */
package app.goal;

import app.device6.RecordHandle;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l3_2;

public class Scale extends RealmObject implements RecordHandle, l3_2 {

    public String title;
    public String unit;
    public Float min;
    public Float max;
    public Long start;
    public Long end;
    public Boolean enabled;
    public Boolean hidden;

    public Scale(java.lang.String title, java.lang.Boolean enabled, java.lang.Float min, java.lang.Float max, java.lang.String unit, java.lang.Long level, java.lang.Long order, int mask) {
        super();
        // a set bit in mask swaps the matching argument for its default
        Boolean active = null;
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
            unit = null;
        }
        if ((mask & 0x20) != 0) {
            level = null;
        }
        if ((mask & 0x40) != 0) {
            order = 0L;
        }
        if ((mask & 0x80) != 0) {
            active = Boolean.FALSE;
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.setTitle(title);
        this.setEnabled(enabled);
        this.setMin(min);
        this.setMax(max);
        this.setUnit(unit);
        // The level argument becomes the start time and order becomes the end time; they are the
        // sixth and seventh arguments, with bits 0x20 and 0x40, so a defaulted level is null and a
        // defaulted order is 0L.
        this.setStart(level);
        this.setEnd(order);
        this.setHidden(active);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }
    @Override
    public Long c() {
        return end;
    }

    @Override
    public String e0() {
        return unit;
    }

    public void setHidden(Boolean value) {
        hidden = value;
    }

    @Override
    public final String getLabel2() {
        return this.a();
    }

    @Override
    public Float F() {
        return min;
    }

    @Override
    public final void setTimestamp(Long value) {
        this.setEnd(value);
    }

    public Scale() {
        // 255 sets all eight bits: title, min, max, unit and start become null, enabled and hidden
        // become FALSE, and end becomes 0L.
        this((String)null, (Boolean)null, (Float)null, (Float)null, (String)null, (Long)null, (Long)null, 255);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }
    @Override
    public Boolean e() {
        return enabled;
    }

    public void setEnd(Long value) {
        end = value;
    }
    public void setStart(Long value) {
        start = value;
    }

    @Override
    public String a() {
        return title;
    }
    @Override
    public Long b() {
        return start;
    }

    public void setUnit(String value) {
        unit = value;
    }

    public void setMax(Float value) {
        max = value;
    }

    public void setMin(Float value) {
        min = value;
    }
    public void setEnabled(Boolean value) {
        enabled = value;
    }

    @Override
    public Float k() {
        return max;
    }

    @Override
    public Boolean d() {
        return hidden;
    }

    public void setTitle(String value) {
        title = value;
    }

    @Override
    public final void clearCache() {
        // Sets hidden to true, which getIsItemDeleted and d() then return.
        setHidden(true);
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Float getStartWeight() {
        return this.min;
    }
    public Float getGoal() {
        return this.max;
    }
    public String getTempo() {
        return this.unit;
    }
    public Long getSyncUpdate() {
        return this.start;
    }
    public Long getItemUpdate() {
        return this.end;
    }
    public Boolean getIsItemDeleted() {
        return this.hidden;
    }
    public Boolean getEnabled() {
        return this.enabled;
    }

    /** The title is the primary key (the proxy's id column). */
    public String getLabel() {
        return a();
    }

    // The names UserRepository reads, through the accessors the proxy overrides.
    public Float getScore() {
        // getScore returns min and getWeight returns max, each one extra call away through the
        // direct getter.
        return getStartWeight();
    }
    public Float getWeight() {
        return getGoal();
    }
    public String getNote() {
        return getTempo();
    }
    /**
     * The two update-time getters return start and end, the same values as b() and c().
     */
    public Long getSyncUpdateTime() {
        return getSyncUpdate();
    }
    public Long getItemUpdateTime() {
        return getItemUpdate();
    }
}
