/*
 * Holds a count and a timestamp as a Realm model, both zero after the no-arg constructor. The
 * interface getters a and b read the fields. The count can be written by setCount or d, and the
 * timestamp by setTimestamp or c, with the same effect.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.b4_2;
import io.realm.internal.RealmObjectProxy;

/**
 * A count with a timestamp.
 */
public class Reading implements RealmModel, b4_2 {
    public int count;
    public long timestamp;

    public Reading() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // Zero is the only starting state, because this constructor takes no initial values.
        setCount(0);
        setTimestamp(0L);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @Override
    public int a() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public long b() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public void d(int value) {
        this.count = value;
    }

    public void c(long value) {
        this.timestamp = value;
    }
}
