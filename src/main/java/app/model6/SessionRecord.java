/*
 * Holds an optional generated label, a flag, two timestamps, a count and a ratio as a Realm model.
 * The bitmask constructor picks a default per field, attaches the proxy context, writes all six
 * fields through setters and injects the context again. The no-arg constructor passes mask 63 so
 * that every field takes its default. Letter getters read the fields and letter setters write them
 * directly.
 */
package app.model6;

import app.billing.ModelConverters;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.l6_2;

public class SessionRecord implements RealmModel, l6_2 {
    public String label;
    public Boolean flag;
    public Long startTime;
    public Long endTime;
    public Integer count;
    public Double ratio;

    public SessionRecord() {
        // 63 sets bits 0 to 5: the label gets a fresh value from ModelConverters.generateUuid()
        // and the other five fields become null, so the nulls passed here are ignored.
        this(null, null, null, null, null, 63);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // each set bit in defaultsMask replaces the matching argument with its default
    public SessionRecord(Boolean flag, Long startTime, Long endTime, Integer count, Double ratio, int defaultsMask) {
        // label has no parameter, so bit 1 is its only source of a value. With defaultsMask = 0 the label
        // stays null. With defaultsMask = 1 it is generated and the other arguments are kept.
        String label = (defaultsMask & 1) != 0 ? ModelConverters.generateUuid() : null;
        // Bits 1 to 5 null out flag, startTime, endTime, count and ratio in parameter order; mask
        // 6, for example, drops flag and startTime and keeps endTime, count and ratio.
        if ((defaultsMask & 2) != 0) {
            flag = null;
        }
        if ((defaultsMask & 4) != 0) {
            startTime = null;
        }
        if ((defaultsMask & 8) != 0) {
            endTime = null;
        }
        if ((defaultsMask & 16) != 0) {
            count = null;
        }
        if ((defaultsMask & 32) != 0) {
            ratio = null;
        }
        // Stored once so that the injections before and after the setters test the same condition.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // label comes only from the mask, since no parameter supplies it; every value is set
        // through its setter.
        setLabel(label);
        setFlag(flag);
        setStartTime(startTime);
        setEndTime(endTime);
        setCount(count);
        setRatio(ratio);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return label;
    }

    /**
     * b returns startTime and e returns endTime.
     */
    @Override
    public Long b() {
        return startTime;
    }

    @Override
    public Integer c() {
        return count;
    }

    @Override
    public Double d() {
        return ratio;
    }

    @Override
    public Long e() {
        return endTime;
    }

    @Override
    public Boolean f() {
        return flag;
    }

    public void setEndTime(Long value) {
        endTime = value;
    }

    public void setStartTime(Long value) {
        startTime = value;
    }

    public void setFlag(Boolean value) {
        flag = value;
    }

    public void setLabel(String value) {
        label = value;
    }

    public void setCount(Integer value) {
        count = value;
    }

    public void setRatio(Double value) {
        ratio = value;
    }

    // column setters the proxy (k6_2) overrides: id, flag, conceptionDate, dueDate, newborns, startWeight
    public void j(String value) {
        label = value;
    }

    public void i(Boolean value) {
        flag = value;
    }

    /**
     * g writes endTime and h writes startTime, the opposite letter order to the getters b and e.
     */
    public void g(Long value) {
        endTime = value;
    }

    public void h(Long value) {
        startTime = value;
    }

    public void k(Integer value) {
        count = value;
    }

    public void l(Double value) {
        ratio = value;
    }
}
