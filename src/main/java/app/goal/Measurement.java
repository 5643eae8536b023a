/*
 * Holds a string key, two nullable Long values and a nullable Float. These are read through the
 * interface methods a(), Q(), c1() and Y0() and through final getters that call those methods. The
 * realmGet$/realmSet$ pairs named id, startTime, endTime and targetValue go straight to the fields
 * instead. The no-argument constructor takes its key from ModelConverters.generateUuid() and
 * leaves the other three values null.
 */
package app.goal;

import app.billing.ModelConverters;
import io.realm.RealmObject;
import io.realm.b3_2;
import io.realm.internal.RealmObjectProxy;

public class Measurement extends RealmObject implements b3_2 {

    public String key;
    public Long code;
    public Long stamp;
    public Float weight;


    public void setWeight(Float value) {
        weight = value;
    }

    @Override
    public String a() {
        return key;
    }

    @Override
    public Long Q() {
        return code;
    }
    /**
     * Stores the arguments in order: id in key, timestamp in code, duration in stamp and weight in
     * weight.
     */
    public Measurement(String id, Long timestamp, Long duration, Float weight) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.setKey(id);
        this.setCode(timestamp);
        this.setStamp(duration);
        this.setWeight(weight);
    }
    public Measurement() {
        this(ModelConverters.generateUuid(), (Long)null, (Long)null, (Float)null);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }
    @Override
    public Long c1() {
        return stamp;
    }
    public void setKey(String value) {
        key = value;
    }
    public void setStamp(Long value) {
        stamp = value;
    }
    @Override
    public Float Y0() {
        return weight;
    }

    public void setCode(Long value) {
        code = value;
    }
    // The target's start time, stored in code (the constructor's timestamp).
    public final Long getStamp() {
        return Q();
    }

    // The target's end time, stored in stamp (the constructor's duration).
    public final Long getDuration() {
        return c1();
    }

    /**
     * Returns weight through Y0(), the same field that realmGet$targetValue reads directly.
     */
    public final Float getWeight() {
        return Y0();
    }

    public final String getKey() {
        return a();
    }

    /**
     * The realmGet$/realmSet$ pairs read and write the fields directly, bypassing a(), Q(), c1()
     * and Y0(); id maps to key, startTime to code and endTime to stamp.
     */
    public String realmGet$id() {
        return key;
    }

    public void realmSet$id(String value) {
        key = value;
    }

    public Long realmGet$startTime() {
        return code;
    }

    public void realmSet$startTime(Long value) {
        code = value;
    }

    public Long realmGet$endTime() {
        return stamp;
    }

    public void realmSet$endTime(Long value) {
        stamp = value;
    }

    /**
     * targetValue is the weight field, the same value that Y0() and getWeight return.
     */
    public Float realmGet$targetValue() {
        return weight;
    }

    public void realmSet$targetValue(Float value) {
        weight = value;
    }
}
