/*
 * A Realm model with thirteen fields that are read three ways: short interface accessors, domain
 * getters such as getBolus, and a second getter set such as getScore. The field names do not match
 * the getter names. Records come from a mask constructor that nulls skipped arguments and gives
 * updatedAt 0 and active false as defaults. Later writes go through the realmSet$ setters or the
 * aliases setTimestamp, clearCache and the extra realmSet$ names.
 */
package app.glucose;

import app.device6.DeviceRecord;

import app.device6.RecordHandle;

import app.device6.RecordQuerySource;

import app.details.ProductEntity;

import io.realm.RealmList;

import io.realm.RealmModel;

import io.realm.r1_2;

import io.realm.internal.RealmObjectProxy;

public class RealmGlucoseRecord implements RealmModel, RecordHandle, RecordQuerySource, r1_2 {
    public Integer age;
    public Boolean active;
    public Double bmi;
    public Double fat;
    public Double height;
    public RealmList<ProductEntity> history;
    public String name;
    public String note;
    public DeviceRecord owner;
    public Long timestamp2;
    public Long updatedAt;
    public Integer steps;
    public Float weight;

    public RealmGlucoseRecord() {
        // Mask 8191 is 2^13 - 1, so all thirteen bits are set: name through timestamp2 become
        // null, updatedAt becomes 0 and active becomes false.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 8191);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final RealmList<ProductEntity> queryRecords() {
        // Returns the history list, the same one f, getMedicines and getSamples return.
        return f();
    }

    @Override
    public final void setTimestamp(Long timestamp) {
        // Writes updatedAt, not timestamp2, so a value set here is read back through c,
        // getUpdatedAt and getEndTime, while getTimestamp and getStartTime still return
        // timestamp2.
        realmSet$updatedAt(timestamp);
    }

    /**
     * Each bit of defaults replaces one argument with its default, in parameter order from bit 1.
     * For example, defaults 6 sets bits 2 and 4, so name is kept but weight and height become
     * null. Bit 4096 has no matching argument and only decides the active flag.
     */
    public RealmGlucoseRecord(String name, Float weight, Double height, Double bmi, Integer age, Double fat, Integer steps, String note, RealmList history, DeviceRecord owner, Long timestamp, Long updatedAt, int defaults) {
        Boolean activeValue = null;
        String nameValue = (defaults & 1) != 0 ? null : name;
        Float weightValue = (defaults & 2) != 0 ? null : weight;
        Double heightValue = (defaults & 4) != 0 ? null : height;
        Double bmiValue = (defaults & 8) != 0 ? null : bmi;
        Integer ageValue = (defaults & 16) != 0 ? null : age;
        Double fatValue = (defaults & 32) != 0 ? null : fat;
        Integer stepsValue = (defaults & 64) != 0 ? null : steps;
        String noteValue = (defaults & 128) != 0 ? null : note;
        RealmList historyValue = (defaults & 256) != 0 ? null : history;
        DeviceRecord ownerValue = (defaults & 512) != 0 ? null : owner;
        Long timestampValue = (defaults & 1024) != 0 ? null : timestamp;
        // updatedAt defaults to 0 rather than null, so a record built with bit 2048 set always
        // starts with a non-null updatedAt.
        Long updatedAtValue = (defaults & 2048) != 0 ? Long.valueOf(0L) : updatedAt;
        // Without bit 4096 active stays null; no argument lets the caller pass true here.
        activeValue = (defaults & 4096) != 0 ? Boolean.FALSE : activeValue;
        // Proxy context injection happens before the thirteen setters are called and again after
        // them.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(nameValue);
        realmSet$weight(weightValue);
        realmSet$height(heightValue);
        realmSet$bmi(bmiValue);
        realmSet$age(ageValue);
        realmSet$fat(fatValue);
        realmSet$steps(stepsValue);
        realmSet$note(noteValue);
        realmSet$history(historyValue);
        realmSet$owner(ownerValue);
        realmSet$timestamp2(timestampValue);
        realmSet$updatedAt(updatedAtValue);
        realmSet$active(activeValue);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final void clearCache() {
        // Sets active to TRUE and changes nothing else; d and getFlagged then return it.
        realmSet$active(Boolean.TRUE);
    }

    /**
     * The short accessors map as a to name, b to timestamp2, c to updatedAt, d to active, e to
     * note, f to history, g to owner, h to bmi, j to height, k to weight, l to fat, m to steps and
     * n to age.
     */
    @Override
    public String a() {
        return this.name;
    }

    @Override
    public Long b() {
        return this.timestamp2;
    }

    @Override
    public Long c() {
        return this.updatedAt;
    }

    @Override
    public Boolean d() {
        return this.active;
    }

    @Override
    public String e() {
        return this.note;
    }

    @Override
    public RealmList f() {
        return this.history;
    }

    @Override
    public DeviceRecord g() {
        return this.owner;
    }

    @Override
    public Double h() {
        return this.bmi;
    }

    /**
     * Returns name, as do getName and getTitle.
     */
    @Override
    public final String getLabel2() {
        return a();
    }

    @Override
    public Double j() {
        return this.height;
    }

    @Override
    public Float k() {
        return this.weight;
    }

    @Override
    public Double l() {
        return this.fat;
    }

    @Override
    public Integer m() {
        return this.steps;
    }

    @Override
    public Integer n() {
        return this.age;
    }

    /**
     * The domain getters delegate to the short accessors: getWeight gives weight,
     * getMeasurementCode steps, getBolus height, getHbA1c bmi, getBreadUnit age, getBasal fat and
     * getComment note.
     */
    public final String getName() {
        return a();
    }

    public final Float getWeight() {
        return k();
    }

    public final Integer getMeasurementCode() {
        return m();
    }

    public final Double getBolus() {
        return j();
    }

    public final Double getHbA1c() {
        return h();
    }

    public final Integer getBreadUnit() {
        return n();
    }

    public final Double getBasal() {
        return l();
    }

    public final Long getTimestamp() {
        return b();
    }

    public final Long getUpdatedAt() {
        return c();
    }

    public final String getComment() {
        return e();
    }

    public final RealmList<ProductEntity> getMedicines() {
        return f();
    }

    public final DeviceRecord getDevice() {
        return g();
    }

    public void realmSet$active(Boolean active) {
        this.active = active;
    }

    public void realmSet$age(Integer age) {
        this.age = age;
    }

    public void realmSet$bmi(Double bmi) {
        this.bmi = bmi;
    }

    public void realmSet$fat(Double fat) {
        this.fat = fat;
    }

    public void realmSet$height(Double height) {
        this.height = height;
    }

    public void realmSet$history(RealmList realmList) {
        this.history = realmList;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$note(String note) {
        this.note = note;
    }

    public void realmSet$owner(DeviceRecord deviceRecord) {
        this.owner = deviceRecord;
    }

    public void realmSet$timestamp2(Long timestamp2) {
        this.timestamp2 = timestamp2;
    }

    public void realmSet$steps(Integer steps) {
        this.steps = steps;
    }

    public void realmSet$updatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void realmSet$weight(Float weight) {
        this.weight = weight;
    }

    /**
     * A second getter set reads the fields directly: getRatio gives weight, getScore bmi,
     * getMaxValue age, getAverage fat, getMinValue steps and getFlagged active.
     */
    public String getTitle() {
        return this.name;
    }

    public Float getRatio() {
        return this.weight;
    }

    public Double getScore() {
        return this.bmi;
    }

    public Integer getMaxValue() {
        return this.age;
    }

    public Double getAverage() {
        return this.fat;
    }

    public Integer getMinValue() {
        return this.steps;
    }

    public String getNote() {
        return this.note;
    }

    public RealmList<ProductEntity> getSamples() {
        return this.history;
    }

    public DeviceRecord getRecord() {
        return this.owner;
    }

    public Long getStartTime() {
        return this.timestamp2;
    }

    public Long getEndTime() {
        return this.updatedAt;
    }

    public Boolean getFlagged() {
        return this.active;
    }

    /**
     * Alias setters: realmSet$title writes name, realmSet$ratio weight, realmSet$medicines
     * history, realmSet$device owner, and realmSet$flag writes updatedAt rather than active.
     */
    public void realmSet$title(String value) {
        this.name = value;
    }

    public void realmSet$ratio(Float value) {
        this.weight = value;
    }

    public void realmSet$medicines(RealmList<ProductEntity> value) {
        this.history = value;
    }

    public void realmSet$device(DeviceRecord value) {
        this.owner = value;
    }

    public void realmSet$flag(Long value) {
        this.updatedAt = value;
    }
}
