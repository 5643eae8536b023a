/*
 * Realm model for one profile entry: a key, name, sort order, label, quantity, minimum, maximum
 * and level, plus a list of IntegerValue items. The constructors write every field through its
 * setter, and the single-letter interface methods read the fields directly. A second set of named
 * getters also reads the fields, often under a name that differs from the field it returns.
 */
package app.model5;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.b6_2;

public class ProfileRecord implements RealmModel,
        b6_2 {

    public Integer recordKey;

    public String name;

    public Integer sortOrder;

    public String label;

    public Integer quantity;

    public Integer minimum;

    public Integer maximum;

    public Integer level;

    public RealmList<IntegerValue> items;

    public ProfileRecord() {    // 无参构造函数
        // All nine values start as null.
        this(null, null, null, null, null,
                null, null, null, null);
    }

    /**
     * Arguments map by position, not by name: order to sortOrder, count to quantity, service to
     * minimum, operator to maximum, value to level, code to label and tags to items.
     */
    public ProfileRecord(Integer recordKey, String name, Integer order, Integer count,
                  Integer service, Integer operator, Integer value, String code, RealmList<IntegerValue> tags) {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        setRecordKey(recordKey);
        setName(name);
        setSortOrder(order);
        setQuantity(count);
        setMinimum(service);
        setMaximum(operator);
        setLevel(value);
        setLabel(code);
        setItems(tags);
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRecordKey(Integer recordKey) {
        this.recordKey = recordKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setItems(RealmList<IntegerValue> items) {
        this.items = items;
    }

    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    @Override
    public Integer i() {
        return sortOrder;
    }

    @Override
    public Integer a() {
        return recordKey;
    }

    @Override
    public Integer d() {
        return maximum;
    }

    @Override
    public Integer e() {
        return minimum;
    }

    @Override
    public Integer g() {
        return level;
    }

    @Override
    public Integer h() {
        return quantity;
    }

    @Override
    public String f() {
        return name;
    }

    @Override
    public String c() {
        return label;
    }

    @Override
    public RealmList b() {
        return items;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Integer getDepth() {
        // getDepth returns minimum, the same value as e().
        return this.minimum;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Integer getWidth() {
        return this.recordKey;
    }
    public String getCode() {
        return this.label;
    }
    /**
     * getHeight returns maximum, the same value as d().
     */
    public Integer getHeight() {
        return this.maximum;
    }
    /**
     * Returns the name field, the same value as f(); the label field is read by getCode and c().
     */
    public String getLabel() {
        return this.name;
    }
    /**
     * getMinValue returns level and getMaxValue returns quantity, not the minimum and maximum
     * fields.
     */
    public Integer getMinValue() {
        return this.level;
    }
    public Integer getMaxValue() {
        return this.quantity;
    }
    public Integer getOrder() {
        return this.sortOrder;
    }

    public RealmList<IntegerValue> getTags() {
        return this.items;
    }

    // The "index" column (the plan's number), read through the accessor the proxy overrides.
    public Integer getRecordKey() {
        // Returns recordKey, the same value a() gives, by way of getWidth.
        return getWidth();
    }
}
