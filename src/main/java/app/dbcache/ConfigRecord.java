/*
 * Realm model with one int priority and three nullable settings: limit, enabled and visible. The
 * four-argument constructor stores each value through its setter, and the no-argument constructor
 * delegates to it with priority 1 and three nulls. Two sets of accessors reach the same four
 * fields: interface methods (h gives priority, s gives enabled, u gives limit, v gives visible)
 * and named pairs such as getSize/setSize.
 */
package app.dbcache;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.l2_2;

public class ConfigRecord implements RealmModel, l2_2 {
    public Integer limit;
    public Boolean enabled;
    public Boolean visible;
    public int priority;

    public ConfigRecord() {
        // Defaults are priority 1 and null for limit, enabled and visible.
        this(1, null, null, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ConfigRecord(int priority, Integer limit, Boolean enabled, Boolean visible) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the setters rather than straight to the fields, so a subclass that
        // overrides a setter also sees the constructor's values.
        setPriority(priority);
        setLimit(limit);
        setEnabled(enabled);
        setVisible(visible);
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int h() {
        return priority;
    }

    @Override
    public Boolean s() {
        return enabled;
    }

    @Override
    public Integer u() {
        return limit;
    }

    @Override
    public Boolean v() {
        return visible;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Integer getLimit() {
        return this.limit;
    }

    /**
     * Size is priority under another name: setSize(5) makes both h and getSize return 5.
     */
    public int getSize() {
        return this.priority;
    }

    public void setSize(int value) {
        this.priority = value;
    }

    /**
     * getOpen/setOpen read and write enabled, and getClosed/setClosed read and write visible, so
     * open and closed are independent flags and both are null by default.
     */
    public Boolean getOpen() {
        return this.enabled;
    }

    public void setOpen(Boolean value) {
        this.enabled = value;
    }

    public Boolean getClosed() {
        return this.visible;
    }

    public void setClosed(Boolean value) {
        this.visible = value;
    }
}
