/*
 * Realm model for a sync entry: an id plus optional start and end times, read by the p0_2
 * interface through a, L and k0. Both construction paths end in the synthetic constructor. A new
 * record therefore gets its id from ModelConverters.generateUuid and null times until the setters
 * fill them.
 */
package app.device6;

import app.billing.ModelConverters;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.p0_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class SyncRecord extends RealmObject implements p0_2 {
    public String uuid;
    public Long startTime;
    public Long endTime;

    // The passed values are ignored: every field takes its default, a fresh id and no times.
    public SyncRecord(String uuid, Long startTime, Long endTime, int defaultsMask, DefaultConstructorMarker marker) {
        String generateUuid = ModelConverters.generateUuid();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(generateUuid);
        realmSet$startTime(null);
        realmSet$endTime(null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public SyncRecord() {
        // 7 is binary 111, one bit per parameter in Kotlin's default-argument mask, so all three
        // parameters count as defaulted.
        this(null, null, null, 7, null);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @Override
    public Long L() {
        return this.startTime;
    }

    @Override
    public String a() {
        return this.uuid;
    }

    @Override
    public Long k0() {
        return this.endTime;
    }

    public void realmSet$uuid(String s) {
        this.uuid = s;
    }

    public void realmSet$startTime(Long startTime) {
        this.startTime = startTime;
    }

    public void realmSet$endTime(Long endTime) {
        this.endTime = endTime;
    }

    /**
     * Reads startTime by way of getCreatedAt; both getters return the same field.
     */
    public Long getStartTime() {
        return getCreatedAt();
    }

    public void setStartTime(Long value) {
        realmSet$startTime(value);
    }

    /**
     * Likewise returns endTime through getUpdatedAt.
     */
    public Long getEndTime() {
        return getUpdatedAt();
    }

    public void setEndTime(Long value) {
        realmSet$endTime(value);
    }

    /**
     * The name is the uuid field.
     */
    public String getName() {
        return this.uuid;
    }

    public Long getCreatedAt() {
        return this.startTime;
    }

    public Long getUpdatedAt() {
        return this.endTime;
    }

    public void setUuid(String value) {
        realmSet$uuid(value);
    }
}
