/*
 * Holds a count and a timestamp as a Realm model, and both start at zero in the no-arg
 * constructor. The interface getters a and b and the accessors below read and write the same two
 * fields. A write through setId shows up in a() and in getId alike.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.x3_2;

/**
 * A count with a timestamp.
 */
public class Measure implements RealmModel, x3_2 {
    public int count;
    public long timestamp;

    public Measure() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // Both fields start at zero here, and this constructor takes no starting values.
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

    // Accessors that the Realm proxy overrides, on the same fields (id is the count, dayTimestamp the timestamp).
    public int getId() {
        return this.count;
    }

    public void setId(int id) {
        this.count = id;
    }

    public long getDayTimestamp() {
        return this.timestamp;
    }

    public void setDayTimestamp(long dayTimestamp) {
        this.timestamp = dayTimestamp;
    }
}
