/*
 * Stores ten non-null primitive and string settings as a Realm object, filled with empty strings,
 * zeros and false by the no-arg constructor. Values reach the fields through setters, which the
 * full constructor calls only after attaching the proxy context. The interface's letter getters
 * and a second set of named getter/setter pairs read and write the same fields, so each field
 * carries two or three names. For example getUuid, W0 and setCreatedAt all touch createdAt.
 */
package app.model6;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.j6_2;

public class DeviceProfile extends RealmObject implements j6_2 {
    public String deviceName;
    public long createdAt;
    public String initials;
    public int slotCount;
    public int rowCount;
    public int level;
    public boolean active;
    public boolean enabled;
    public long updatedAt;
    public int sortOrder;

    public DeviceProfile() {
        // Every field gets a non-null start value here, so no getter returns null on a fresh
        // object.
        this("", 0L, "", 0, 0, 0, false, false, 0L, 0);
        // The delegated constructor has already injected the context once; these two checks inject
        // it twice more.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public DeviceProfile(
            String deviceName,
            long createdAt,
            String initials,
            int slotCount,
            int rowCount,
            int level,
            boolean active,
            boolean enabled,
            long updatedAt,
            int sortOrder
    ) {
        super();
        // managed proxies need their Realm context attached before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each value passes through its setter so that an override of a setter sees the
        // constructor arguments.
        setDeviceName(deviceName);
        setCreatedAt(createdAt);
        setInitials(initials);
        setSlotCount(slotCount);
        setRowCount(rowCount);
        setLevel(level);
        setActive(active);
        setEnabled(enabled);
        setUpdatedAt(updatedAt);
        setSortOrder(sortOrder);
    }

    @Override
    public boolean L0() {
        return active;
    }

    @Override
    public long W0() {
        return createdAt;
    }

    @Override
    public int Z() {
        return sortOrder;
    }

    @Override
    public int Z0() {
        return level;
    }

    @Override
    public String m0() {
        return deviceName;
    }

    @Override
    public String o() {
        return initials;
    }

    @Override
    public int o1() {
        return slotCount;
    }

    @Override
    public long p() {
        return updatedAt;
    }

    @Override
    public boolean s() {
        return enabled;
    }

    @Override
    public int u() {
        return rowCount;
    }

    public void setSlotCount(int value) {
        slotCount = value;
    }

    public void setUpdatedAt(long value) {
        updatedAt = value;
    }

    public void setRowCount(int value) {
        rowCount = value;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    public void setDeviceName(String value) {
        deviceName = value;
    }

    public void setSortOrder(int value) {
        sortOrder = value;
    }

    public void setInitials(String value) {
        initials = value;
    }

    public void setActive(boolean value) {
        active = value;
    }

    public void setLevel(int value) {
        level = value;
    }

    public void setCreatedAt(long value) {
        createdAt = value;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public String getDeviceName() {
        return this.deviceName;
    }
    public String getInitials() {
        return this.initials;
    }

    /**
     * getUuid reads createdAt and setUuid writes it through setCreatedAt.
     */
    public long getUuid() {
        return this.createdAt;
    }

    public void setUuid(long value) {
        setCreatedAt(value);
    }

    /**
     * getActivityLevel and setActivityLevel share slotCount with o1().
     */
    public int getActivityLevel() {
        return this.slotCount;
    }

    public void setActivityLevel(int value) {
        setSlotCount(value);
    }

    /**
     * getConsentCode and setConsentCode share rowCount with u().
     */
    public int getConsentCode() {
        return this.rowCount;
    }

    public void setConsentCode(int value) {
        setRowCount(value);
    }

    /**
     * getUserModeCode and setUserModeCode share level with Z0().
     */
    public int getUserModeCode() {
        return this.level;
    }

    public void setUserModeCode(int value) {
        setLevel(value);
    }

    /**
     * getShouldCheckUserMatch and its setter share active with L0().
     */
    public boolean getShouldCheckUserMatch() {
        return this.active;
    }

    public void setShouldCheckUserMatch(boolean value) {
        setActive(value);
    }

    /**
     * getConsentCodeError and its setter share enabled with s().
     */
    public boolean getConsentCodeError() {
        return this.enabled;
    }

    public void setConsentCodeError(boolean value) {
        setEnabled(value);
    }

    /**
     * getBirthDate and setBirthDate share updatedAt with p().
     */
    public long getBirthDate() {
        return this.updatedAt;
    }

    public void setBirthDate(long value) {
        setUpdatedAt(value);
    }

    /**
     * getHeight and setHeight share sortOrder with Z().
     */
    public int getHeight() {
        return this.sortOrder;
    }

    public void setHeight(int value) {
        setSortOrder(value);
    }
}
