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
        // 8191 = 2^13 - 1 sets all thirteen default bits, so every field takes its default:
        // updatedAt is 0L, active is FALSE, and the rest are null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 8191);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final RealmList<ProductEntity> queryRecords() {
        return f();
    }

    /**
     * This writes updatedAt, not timestamp2.
     */
    @Override
    public final void setTimestamp(Long l) {
        realmSet$updatedAt(l);
    }

    /**
     * Bit i of the last argument (1 << i) replaces the i-th parameter with its default. Bit 12
     * (4096) has no matching parameter and only sets active to FALSE.
     */
    public RealmGlucoseRecord(String str, Float f, Double d, Double d2, Integer num, Double d3, Integer num2, String str2, RealmList realmList, DeviceRecord deviceRecord, Long l, Long l2, int i) {
        Boolean bool = null;
        String str3 = (i & 1) != 0 ? null : str;
        Float f2 = (i & 2) != 0 ? null : f;
        Double d4 = (i & 4) != 0 ? null : d;
        Double d5 = (i & 8) != 0 ? null : d2;
        Integer num3 = (i & 16) != 0 ? null : num;
        Double d6 = (i & 32) != 0 ? null : d3;
        Integer num4 = (i & 64) != 0 ? null : num2;
        String str4 = (i & 128) != 0 ? null : str2;
        RealmList realmList3 = (i & 256) != 0 ? null : realmList;
        DeviceRecord deviceRecord2 = (i & 512) != 0 ? null : deviceRecord;
        Long l3 = (i & 1024) != 0 ? null : l;
        // updatedAt is the only field whose default is not null.
        Long l4 = (i & 2048) != 0 ? Long.valueOf(0L) : l2;
        // active stays null unless bit 4096 is set, because no argument supplies it.
        bool = (i & 4096) != 0 ? Boolean.FALSE : bool;
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(str3);
        realmSet$weight(f2);
        realmSet$height(d4);
        realmSet$bmi(d5);
        realmSet$age(num3);
        realmSet$fat(d6);
        realmSet$steps(num4);
        realmSet$note(str4);
        realmSet$history(realmList3);
        realmSet$owner(deviceRecord2);
        realmSet$timestamp2(l3);
        realmSet$updatedAt(l4);
        realmSet$active(bool);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets active to TRUE and leaves every other field unchanged.
     */
    @Override
    public final void clearCache() {
        realmSet$active(Boolean.TRUE);
    }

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
     * The title is the name field.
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

    public void realmSet$active(Boolean bool) {
        this.active = bool;
    }

    public void realmSet$age(Integer num) {
        this.age = num;
    }

    public void realmSet$bmi(Double d) {
        this.bmi = d;
    }

    public void realmSet$fat(Double d) {
        this.fat = d;
    }

    public void realmSet$height(Double d) {
        this.height = d;
    }

    public void realmSet$history(RealmList realmList) {
        this.history = realmList;
    }

    public void realmSet$name(String str) {
        this.name = str;
    }

    public void realmSet$note(String str) {
        this.note = str;
    }

    public void realmSet$owner(DeviceRecord deviceRecord) {
        this.owner = deviceRecord;
    }

    public void realmSet$timestamp2(Long l) {
        this.timestamp2 = l;
    }

    public void realmSet$steps(Integer num) {
        this.steps = num;
    }

    public void realmSet$updatedAt(Long l) {
        this.updatedAt = l;
    }

    public void realmSet$weight(Float f) {
        this.weight = f;
    }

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
