/*
 * Realm object for device details: a nullable battery value, install and last-connected dates as
 * primitive longs, and six nullable version and identity strings. The nine-argument constructor
 * writes every field through its setter, and the no-argument constructor delegates to it with null
 * battery, zero dates and null strings. Three access paths reach the same fields: plain setters,
 * short interface getters such as G and K0, and realmGet$/realmSet$ pairs. DeviceInformation in
 * app.settings holds the same nine fields with the same constructor argument order.
 */
package app.dbcache;

import io.realm.RealmObject;
import io.realm.d2_2;
import io.realm.internal.RealmObjectProxy;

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
        // Defaults are null battery, installDate and lastConnectedDate 0, and all six strings
        // null; the two dates are primitive and can never be null.
        this(null, 0, 0, null, null, null, null, null, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * The argument order differs from the field order: battery, then the two dates, then model,
     * serial, hardware, firmware, software and certificate.
     */
    public DetailRecord(Integer battery, long installDate, long lastConnectedDate, String modelNumber, String serialNumber, String hardwareRevision, String firmwareRevision, String softwareRevision, String certificateVersion) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Uses the setters rather than field writes, so overridden setters take part in
        // construction.
        setBattery(battery);
        setInstallDate(installDate);
        setLastConnectedDate(lastConnectedDate);
        setModelNumber(modelNumber);
        setSerialNumber(serialNumber);
        setHardwareRevision(hardwareRevision);
        setFirmwareRevision(firmwareRevision);
        setSoftwareRevision(softwareRevision);
        setCertificateVersion(certificateVersion);
    }

    public void setLastConnectedDate(long lastConnectedDate) {
        this.lastConnectedDate = lastConnectedDate;
    }

    /**
     * B0 returns certificateVersion, the last constructor argument.
     */
    @Override
    public String B0() {
        return this.certificateVersion;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSoftwareRevision(String softwareRevision) {
        this.softwareRevision = softwareRevision;
    }

    /**
     * G returns lastConnectedDate and R0 returns installDate; both are 0 when never set.
     */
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

    /**
     * a0 returns modelNumber, x0 returns serialNumber, j0 returns hardwareRevision, k1 returns
     * firmwareRevision and T returns softwareRevision.
     */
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

    public void setBattery(Integer battery) {
        this.battery = battery;
    }

    public void setCertificateVersion(String certificateVersion) {
        this.certificateVersion = certificateVersion;
    }

    public void setFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    public void setHardwareRevision(String hardwareRevision) {
        this.hardwareRevision = hardwareRevision;
    }

    public void setInstallDate(long installDate) {
        this.installDate = installDate;
    }

    /**
     * Each realmGet$/realmSet$ pair reads and writes the same field as the setters and short
     * getters, so realmSet$battery(80) makes K0 return 80.
     */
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

    /**
     * installDate is a primitive long, so an unset value reads as 0 rather than null.
     */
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
