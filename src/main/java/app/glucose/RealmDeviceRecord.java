/*
 * A Realm object holding an optional active flag, a name, a timestamp, a weight and a height. A
 * new record gets a freshly generated UUID string as its name and null for the other four fields.
 * The interface getters and two setter families read and write these same five fields directly.
 */
package app.glucose;

import app.billing.ModelConverters;

import io.realm.RealmObject;

import io.realm.t1_2;

import io.realm.internal.RealmObjectProxy;

public class RealmDeviceRecord extends RealmObject implements t1_2 {
    public Boolean active;
    public String name;
    public Long timestamp;
    public Float weight;
    public Float height;

    public RealmDeviceRecord() {
        // The UUID is created first and only handed to the name setter after proxy context
        // injection.
        String strGenerateUuid = ModelConverters.generateUuid();
        // For a proxy instance the object context is injected before any setter is called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(strGenerateUuid);
        realmSet$timestamp(null);
        realmSet$weight(null);
        realmSet$height(null);
        realmSet$active(null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * R, Y, a, l and m return the raw fields active, timestamp, name, weight and height, and any
     * of them may be null.
     */
    @Override
    public Boolean R() {
        return this.active;
    }

    @Override
    public Long Y() {
        return this.timestamp;
    }

    @Override
    public String a() {
        return this.name;
    }

    @Override
    public Float l() {
        return this.weight;
    }

    @Override
    public Float m() {
        return this.height;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$active(Boolean active) {
        this.active = active;
    }

    public void realmSet$timestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void realmSet$weight(Float weight) {
        this.weight = weight;
    }

    public void realmSet$height(Float height) {
        this.height = height;
    }

    // column setters the proxy (s1_2) overrides: id, isEnabled, longDate, max, min
    public void v1(String name) {
        // Same write as realmSet$name; w1 through z1 likewise mirror realmSet$active,
        // realmSet$timestamp, realmSet$weight and realmSet$height.
        this.name = name;
    }

    public void w1(Boolean active) {
        this.active = active;
    }

    public void x1(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void y1(Float weight) {
        this.weight = weight;
    }

    public void z1(Float height) {
        this.height = height;
    }
}
