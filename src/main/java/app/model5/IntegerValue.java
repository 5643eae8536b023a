/*
 * Realm model wrapping a single nullable Integer, read through a() and written through setValue or
 * b.
 */
package app.model5;

import io.realm.RealmModel;
import io.realm.z5_2;

/**
 * 数字
 */
public class IntegerValue implements RealmModel,
        z5_2 {

    public Integer value;

    /**
     * Proxy context is injected before the value is touched; the no-arg form then stores null
     * through setValue.
     */
    public IntegerValue() {    // 无参构造函数
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        setValue(null);
    }

    public IntegerValue(Integer value) {    // 构造函数
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.value = value;
    }

    /**
     * Returns the field as stored, which may be null.
     */
    @Override
    public Integer a() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    // The Realm proxy (y5_2) overrides this to write its column.
    public void b(Integer value) {
        this.value = value;
    }
}
