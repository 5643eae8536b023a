/*
 * Realm object holding a label, a count and a sort order, read through realmGet$ methods,
 * single-letter accessors and column-style getters that all return these three fields.
 */
package app.model3;

import io.realm.RealmObject;
import io.realm.app_model3_RecordRealmProxyInterface;

public class Record extends RealmObject implements app_model3_RecordRealmProxyInterface {

    public String label;
    public Integer count;
    public Long sortOrder;
    public Record()
    {
        // All three fields start null.
        this(null, null, null);
    }
    /**
     * Arguments come in the order sortOrder, count, label, which is the reverse of the field
     * order.
     */
    public Record(Long sortOrder,Integer count, String label) {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        setSortOrder(sortOrder);
        setCount(count);
        setLabel(label);
    }

    @Override
    public String realmGet$label() {
        return this.label;
    }

    @Override
    public Integer realmGet$count() {
        return this.count;
    }

    @Override
    public Long realmGet$sortOrder() {
        return this.sortOrder;
    }

    public void setCount(Integer value) {
        this.count = value;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public void setSortOrder(Long value) {
        this.sortOrder = value;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public String W() {
        return this.label;
    }
    public Integer h() {
        return this.count;
    }
    public Long q() {
        return this.sortOrder;
    }
    // Column getters under the SleepDetailEntity column names (time, duration, level).
    public Long getTime() {
        // Time is the sortOrder, duration is the count, and level is the label string.
        return q();
    }
    public Integer getDuration() {
        return h();
    }
    public String getLevel() {
        return W();
    }
}
