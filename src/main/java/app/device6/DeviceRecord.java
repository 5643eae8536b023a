/*
 * Realm model for one device entry: a device model, a source OS string and an optional version.
 * The r0_2 interface reads the three fields through U, a and f, while the getters and setters
 * below give named access to them. Writes made by the constructor and by the model and version
 * setters go through the realmSet$ methods, which a Realm proxy subclass can override to reach
 * managed storage.
 */
package app.device6;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.r0_2;

import kotlin.jvm.internal.Intrinsics;

public class DeviceRecord extends RealmObject implements r0_2 {
    public String deviceModel;
    public String sourceOS;
    public Integer version;

    public DeviceRecord() {
        // sourceOS gets an empty string because the full constructor rejects null there; version
        // and model may stay null.
        this(null, null, "");
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @Override
    public String U() {
        return this.sourceOS;
    }

    @Override
    public String a() {
        return this.deviceModel;
    }

    @Override
    public Integer f() {
        return this.version;
    }

    public DeviceRecord(Integer version, String deviceModel, String sourceOS) {
        // Only sourceOS is required, and a null here throws before any field is set.
        Intrinsics.checkNotNullParameter(sourceOS, "sourceOS");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$version(version);
        realmSet$deviceModel(deviceModel);
        realmSet$sourceOS(sourceOS);
    }

    public void realmSet$deviceModel(String s) {
        this.deviceModel = s;
    }

    public void realmSet$version(Integer version) {
        this.version = version;
    }

    public void realmSet$sourceOS(String s) {
        this.sourceOS = s;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public String getUuid() {
        return this.sourceOS;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public void setSourceOS(String uuid) {
        this.sourceOS = uuid;
    }

    // Accessors that the Realm proxy overrides: code is the version, name the device model.
    public Integer getCode() {
        return this.version;
    }

    public String getName() {
        return this.deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        realmSet$deviceModel(deviceModel);
    }

    public void setVersion(Integer version) {
        realmSet$version(version);
    }
}
