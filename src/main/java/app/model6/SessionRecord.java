package app.model6;

import app.billing.ModelConverters;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.l6_2;

/**
 * Every field is boxed, so each can be null. Only label ever gets a generated value.
 */
public class SessionRecord implements RealmModel, l6_2 {
    public String label;
    public Boolean flag;
    public Long startTime;
    public Long endTime;
    public Integer count;
    public Double ratio;

    public SessionRecord() {
        // 63 sets all six bits (1+2+4+8+16+32), so label gets a fresh UUID and every other field
        // is null.
        this(null, null, null, null, null, 63);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // each set bit in i2 replaces the matching argument with its default
    public SessionRecord(Boolean bool, Long l, Long l2, Integer num, Double d, int i2) {
        // label has no parameter, so bit 1 is its only source of a value. With i2 = 0 the label
        // stays null. With i2 = 1 it is generated and the other arguments are kept.
        String str = (i2 & 1) != 0 ? ModelConverters.generateUuid() : null;
        if ((i2 & 2) != 0) {
            bool = null;
        }
        if ((i2 & 4) != 0) {
            l = null;
        }
        if ((i2 & 8) != 0) {
            l2 = null;
        }
        if ((i2 & 16) != 0) {
            num = null;
        }
        if ((i2 & 32) != 0) {
            d = null;
        }
        // This is checked once so both injection calls act on the same answer.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setLabel(str);
        setFlag(bool);
        setStartTime(l);
        setEndTime(l2);
        setCount(num);
        setRatio(d);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return label;
    }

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

    public void setEndTime(Long l2) {
        endTime = l2;
    }

    public void setStartTime(Long l2) {
        startTime = l2;
    }

    public void setFlag(Boolean bool) {
        flag = bool;
    }

    public void setLabel(String str) {
        label = str;
    }

    public void setCount(Integer num) {
        count = num;
    }

    public void setRatio(Double d) {
        ratio = d;
    }

    // column setters the proxy (k6_2) overrides: id, flag, conceptionDate, dueDate, newborns, startWeight
    public void j(String str) {
        label = str;
    }

    public void i(Boolean bool) {
        flag = bool;
    }

    public void g(Long l2) {
        endTime = l2;
    }

    public void h(Long l2) {
        startTime = l2;
    }

    public void k(Integer num) {
        count = num;
    }

    public void l(Double d) {
        ratio = d;
    }
}
