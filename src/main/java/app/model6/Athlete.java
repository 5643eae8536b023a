package app.model6;

import app.device6.DeviceRecord;
import app.device6.RecordHandle;
import app.device6.RecordQuerySource;
import app.details.ProductEntity;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.t6_2;

/**
 * Nineteen constructor values map to nineteen fields. active is the twentieth field and has no
 * parameter, so only bit 19 of the mask decides its starting value.
 */
public class Athlete implements RealmModel, RecordQuerySource, RecordHandle, t6_2 {
    public String name;
    public Float height;
    public Float weight;
    public Float speed;
    public Float stamina;
    public Float power;
    public Float agility;
    public Float endurance;
    public Float flexibility;
    public Float reach;
    public Integer jerseyNumber;
    public MetricSummary metricSummary;
    public StatisticsSheet statsSheet;
    public RankedEntry ranking;
    public String notes;
    public RealmList<ProductEntity> history;
    public DeviceRecord progress;
    public Long createdAt;
    public Long updatedAt;
    public Boolean active;

    public Athlete() {
        // 1048575 is 2^20 − 1, with all twenty bits set. Every field with a parameter starts null,
        // and active starts FALSE.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048575);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // each set bit in i2 replaces the matching argument with its default
    public Athlete(
            String str,
            Float f2,
            Float f3,
            Float f4,
            Float f5,
            Float f6,
            Float f7,
            Float f8,
            Float f9,
            Float f10,
            Integer num,
            MetricSummary metricSummary,
            StatisticsSheet statisticsSheet,
            RankedEntry rankedEntry,
            String str2,
            RealmList<ProductEntity> realmList,
            DeviceRecord progressRecord,
            Long l2,
            Long l3,
            int i2
    ) {
        // active works the other way round: a set bit (524288 = 2^19) gives FALSE and a clear bit
        // gives null. With i2 = 0 every argument is kept and active is null. With i2 = 524288
        // every argument is kept and active is FALSE.
        Boolean activeValue = (i2 & 524288) != 0 ? Boolean.FALSE : null;
        // Bits 0 to 18 follow parameter order, and a set bit discards that argument in favour of
        // null. For example, i2 = 6 (bits 1 and 2) drops height and weight.
        String nameValue = (i2 & 1) != 0 ? null : str;
        Float heightValue = (i2 & 2) != 0 ? null : f2;
        Float weightValue = (i2 & 4) != 0 ? null : f3;
        Float speedValue = (i2 & 8) != 0 ? null : f4;
        Float staminaValue = (i2 & 16) != 0 ? null : f5;
        Float powerValue = (i2 & 32) != 0 ? null : f6;
        Float agilityValue = (i2 & 64) != 0 ? null : f7;
        Float enduranceValue = (i2 & 128) != 0 ? null : f8;
        Float flexibilityValue = (i2 & 256) != 0 ? null : f9;
        Float reachValue = (i2 & 512) != 0 ? null : f10;
        Integer jerseyNumberValue = (i2 & 1024) != 0 ? null : num;
        MetricSummary metricSummaryValue = (i2 & 2048) != 0 ? null : metricSummary;
        StatisticsSheet statsSheetValue = (i2 & 4096) != 0 ? null : statisticsSheet;
        RankedEntry rankingValue = (i2 & 8192) != 0 ? null : rankedEntry;
        String notesValue = (i2 & 16384) != 0 ? null : str2;
        // With bit 15 set, history is null rather than an empty list, so queryRecords() can return
        // null.
        RealmList<ProductEntity> historyValue = (i2 & 32768) != 0 ? null : realmList;
        DeviceRecord progressValue = (i2 & 65536) != 0 ? null : progressRecord;
        Long createdAtValue = (i2 & 131072) != 0 ? null : l2;
        Long updatedAtValue = (i2 & 262144) != 0 ? null : l3;
        // This is checked once so both injection calls act on the same answer.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setName(nameValue);
        setHeight(heightValue);
        setWeight(weightValue);
        setSpeed(speedValue);
        setStamina(staminaValue);
        setPower(powerValue);
        setAgility(agilityValue);
        setEndurance(enduranceValue);
        setFlexibility(flexibilityValue);
        setReach(reachValue);
        setJerseyNumber(jerseyNumberValue);
        setMetricSummary(metricSummaryValue);
        setStatsSheet(statsSheetValue);
        setRanking(rankingValue);
        setNotes(notesValue);
        setHistory(historyValue);
        setProgress(progressValue);
        setCreatedAt(createdAtValue);
        setUpdatedAt(updatedAtValue);
        setActive(activeValue);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final String getLabel2() {
        // This reads through a() rather than the field, so an overriding subclass, such as a Realm
        // proxy, supplies the stored value.
        return a();
    }

    @Override
    public final RealmList<ProductEntity> queryRecords() {
        // This returns history as held, which is null whenever the constructor dropped it.
        return f();
    }

    @Override
    public final void clearCache() {
        // Only active changes, to TRUE. No other field is touched.
        setActive(Boolean.TRUE);
    }

    @Override
    public final void setTimestamp(Long l2) {
        // Only updatedAt is written. createdAt keeps whatever it held.
        setUpdatedAt(l2);
    }

    @Override
    public String a() {
        return name;
    }

    @Override
    public Long b() {
        return createdAt;
    }

    @Override
    public Long c() {
        return updatedAt;
    }

    @Override
    public Boolean d() {
        return active;
    }

    @Override
    public String e() {
        return notes;
    }

    @Override
    public RealmList<ProductEntity> f() {
        return history;
    }

    @Override
    public DeviceRecord g() {
        return progress;
    }

    @Override
    public Float h() {
        return height;
    }

    @Override
    public Float j() {
        return weight;
    }

    @Override
    public Float k() {
        return power;
    }

    @Override
    public Float l() {
        return endurance;
    }

    @Override
    public StatisticsSheet m() {
        return statsSheet;
    }

    @Override
    public MetricSummary n() {
        return metricSummary;
    }

    @Override
    public RankedEntry o() {
        return ranking;
    }

    @Override
    public Float p() {
        return speed;
    }

    @Override
    public Integer q() {
        return jerseyNumber;
    }

    @Override
    public Float r() {
        return stamina;
    }

    @Override
    public Float s() {
        return flexibility;
    }

    @Override
    public Float t() {
        return agility;
    }

    @Override
    public Float v() {
        return reach;
    }

    public void setName(String str) {
        name = str;
    }

    public void setHeight(Float f2) {
        height = f2;
    }

    public void setWeight(Float f2) {
        weight = f2;
    }

    public void setSpeed(Float f2) {
        speed = f2;
    }

    public void setStamina(Float f2) {
        stamina = f2;
    }

    public void setPower(Float f2) {
        power = f2;
    }

    public void setAgility(Float f2) {
        agility = f2;
    }

    public void setEndurance(Float f2) {
        endurance = f2;
    }

    public void setFlexibility(Float f2) {
        flexibility = f2;
    }

    public void setReach(Float f2) {
        reach = f2;
    }

    public void setJerseyNumber(Integer num) {
        jerseyNumber = num;
    }

    public void setMetricSummary(MetricSummary metricSummary2) {
        metricSummary = metricSummary2;
    }

    public void setStatsSheet(StatisticsSheet statsSheet2) {
        statsSheet = statsSheet2;
    }

    public void setRanking(RankedEntry rankedEntry) {
        ranking = rankedEntry;
    }

    public void setNotes(String str) {
        notes = str;
    }

    public void setHistory(RealmList<ProductEntity> realmList) {
        history = realmList;
    }

    public void setProgress(DeviceRecord deviceRecord) {
        progress = deviceRecord;
    }

    public void setCreatedAt(Long l2) {
        createdAt = l2;
    }

    public void setUpdatedAt(Long l2) {
        updatedAt = l2;
    }

    public void setActive(Boolean bool) {
        active = bool;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public void E(String unused) {
        this.name = unused;
    }
    public void P(Float value) {
        this.height = value;
    }
    public void w(Float value) {
        this.weight = value;
    }
    public void x(Float value) {
        this.speed = value;
    }
    public void y(Float value) {
        this.stamina = value;
    }
    public void J(Float value) {
        this.power = value;
    }
    public void B(Float value) {
        this.agility = value;
    }
    public void A(Float value) {
        this.endurance = value;
    }
    public void I(Float value) {
        this.flexibility = value;
    }
    public void z(Float value) {
        this.reach = value;
    }
    public void O(Integer value) {
        this.jerseyNumber = value;
    }
    public void L(MetricSummary value) {
        this.metricSummary = value;
    }
    public void N(StatisticsSheet value) {
        this.statsSheet = value;
    }
    public void M(RankedEntry value) {
        this.ranking = value;
    }
    public void C(String value) {
        this.notes = value;
    }
    public void H(RealmList<ProductEntity> value) {
        this.history = value;
    }
    public void D(DeviceRecord value) {
        this.progress = value;
    }
    public void K(Long value) {
        this.createdAt = value;
    }
    public void G(Long value) {
        this.updatedAt = value;
    }
    public void F(Boolean value) {
        this.active = value;
    }

    // Column getters under the names WeightRepository reads, through the letter accessors the proxy (s6_2)
    // overrides. Constructor (and column) order: id, weight, amr, bmi, bmr, softLeanMass, boneWeight,
    // bodyWaterPercentage, muscleMassPercentage, bodyFatPercentage, userMode, the three analyses, comment,
    // medicines, device, syncUpdate, itemUpdate.
    public String getId() {
        return a();
    }
    public Float getWeight() {
        return h();
    }
    public Float getAmr() {
        return j();
    }
    public Float getBmi() {
        return p();
    }
    public Float getBmr() {
        return r();
    }
    public Float getSoftLeanMass() {
        return k();
    }
    public Float getBone() {
        return t();
    }
    public Float getWater() {
        return l();
    }
    public Float getMuscle() {
        return s();
    }
    public Float getBodyFat() {
        return v();
    }
    public Integer getUserModeCode() {
        return q();
    }
    public MetricSummary getTypeOneAnalysis() {
        return n();
    }
    public StatisticsSheet getTypeTwoAnalysis() {
        return m();
    }
    public RankedEntry getTypeThreeAnalysis() {
        return o();
    }
    public String getNote() {
        return e();
    }
    public RealmList<ProductEntity> getProducts() {
        return f();
    }
    public DeviceRecord getDevice() {
        return g();
    }
    public Long getSyncUpdateTime() {
        return b();
    }
    public Long getItemUpdateTime() {
        return c();
    }
}
