package app.dbcache;

import io.realm.RealmObject;
import io.realm.d2_2;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model with the same nine fields as DeviceInformation. The two dates are primitive longs,
 * so an unset date reads 0, while the other fields read null.
 */
public class DetailRecord extends RealmObject implements d2_2 {
    public Integer battery;
    public String certificateVersion;
    public String firmwareRevision;
    public String hardwareRevision;
    public long installDate;
    public long lastConnectedDate;
    public String modelNumber;
    public String serialNumber;
    public String softwareRevision;

    public DetailRecord() {
        // Every nullable field starts null and both dates start at 0.
        this(null, 0, 0, null, null, null, null, null, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * The argument order is battery, installDate, lastConnectedDate, model, serial, hardware,
     * firmware, software, then certificateVersion. It differs from the field order, and swapping
     * two String arguments still compiles.
     */
    public DetailRecord(Integer num, long j, long j2, String str, String str2, String str3, String str4, String str5, String str6) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setBattery(num);
        setInstallDate(j);
        setLastConnectedDate(j2);
        setModelNumber(str);
        setSerialNumber(str2);
        setHardwareRevision(str3);
        setFirmwareRevision(str4);
        setSoftwareRevision(str5);
        setCertificateVersion(str6);
    }

    public void setLastConnectedDate(long j) {
        this.lastConnectedDate = j;
    }

    @Override
    public String B0() {
        return this.certificateVersion;
    }

    public void setModelNumber(String str) {
        this.modelNumber = str;
    }

    public void setSerialNumber(String str) {
        this.serialNumber = str;
    }

    public void setSoftwareRevision(String str) {
        this.softwareRevision = str;
    }

    @Override
    public long G() {
        return this.lastConnectedDate;
    }

    @Override
    public Integer K0() {
        return this.battery;
    }

    @Override
    public long R0() {
        return this.installDate;
    }

    @Override
    public String T() {
        return this.softwareRevision;
    }

    @Override
    public String a0() {
        return this.modelNumber;
    }

    @Override
    public String j0() {
        return this.hardwareRevision;
    }

    @Override
    public String k1() {
        return this.firmwareRevision;
    }

    @Override
    public String x0() {
        return this.serialNumber;
    }

    public void setBattery(Integer num) {
        this.battery = num;
    }

    public void setCertificateVersion(String str) {
        this.certificateVersion = str;
    }

    public void setFirmwareRevision(String str) {
        this.firmwareRevision = str;
    }

    public void setHardwareRevision(String str) {
        this.hardwareRevision = str;
    }

    public void setInstallDate(long j) {
        this.installDate = j;
    }

    public Integer realmGet$battery() {
        return this.battery;
    }

    public void realmSet$battery(Integer value) {
        this.battery = value;
    }

    public String realmGet$certificateVersion() {
        return this.certificateVersion;
    }

    public void realmSet$certificateVersion(String value) {
        this.certificateVersion = value;
    }

    public String realmGet$firmwareRevision() {
        return this.firmwareRevision;
    }

    public void realmSet$firmwareRevision(String value) {
        this.firmwareRevision = value;
    }

    public String realmGet$hardwareRevision() {
        return this.hardwareRevision;
    }

    public void realmSet$hardwareRevision(String value) {
        this.hardwareRevision = value;
    }

    public long realmGet$installDate() {
        return this.installDate;
    }

    public void realmSet$installDate(long value) {
        this.installDate = value;
    }

    public long realmGet$lastConnectedDate() {
        return this.lastConnectedDate;
    }

    public void realmSet$lastConnectedDate(long value) {
        this.lastConnectedDate = value;
    }

    public String realmGet$modelNumber() {
        return this.modelNumber;
    }

    public void realmSet$modelNumber(String value) {
        this.modelNumber = value;
    }

    public String realmGet$serialNumber() {
        return this.serialNumber;
    }

    public void realmSet$serialNumber(String value) {
        this.serialNumber = value;
    }

    public String realmGet$softwareRevision() {
        return this.softwareRevision;
    }

    public void realmSet$softwareRevision(String value) {
        this.softwareRevision = value;
    }
}
