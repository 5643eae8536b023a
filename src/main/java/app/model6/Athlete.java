/*
 * Holds one record of nineteen nullable fields (measurements, notes, linked objects, a list and
 * two timestamps) plus a tri-state active flag, as a Realm model. The bitmask constructor decides
 * for each field whether to keep its argument or fall back to null. It then attaches the proxy
 * context and writes every field through its setter, and the no-arg constructor routes through it
 * with every default selected. Single-letter getters read the fields and back both the interface
 * methods and the named column getters, so overriding a letter getter changes every name built on
 * it. Letter setters write the same fields as the setX methods without calling them.
 */
package app.model6;

import app.device6.DeviceRecord;
import app.device6.RecordHandle;
import app.device6.RecordQuerySource;
import app.details.ProductEntity;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.t6_2;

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
    /**
     * Three states are possible: null from a clear bit 19, FALSE from a set bit 19, and TRUE only
     * after clearCache.
     */
    public Boolean active;

    public Athlete() {
        // 1048575 is 2^20 - 1, so bits 0 to 19 are all set: every one of the nineteen nulls passed
        // here is discarded anyway, and active becomes FALSE rather than null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048575);
        // The delegated constructor has already injected the context before and after its setters;
        // this is a third injection on the same instance.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // each set bit in defaultsMask replaces the matching argument with its default
    public Athlete(
            String name,
            Float height,
            Float weight,
            Float speed,
            Float stamina,
            Float power,
            Float agility,
            Float endurance,
            Float flexibility,
            Float reach,
            Integer jerseyNumber,
            MetricSummary metricSummary,
            StatisticsSheet statisticsSheet,
            RankedEntry rankedEntry,
            String notes,
            RealmList<ProductEntity> history,
            DeviceRecord progressRecord,
            Long createdAt,
            Long updatedAt,
            int defaultsMask
    ) {
        // active works the other way round: a set bit (524288 = 2^19) gives FALSE and a clear bit
        // gives null. With defaultsMask = 0 every argument is kept and active is null. With defaultsMask = 524288
        // every argument is kept and active is FALSE.
        Boolean activeValue = (defaultsMask & 524288) != 0 ? Boolean.FALSE : null;
        // Bits 0 to 18 follow parameter order, and a set bit discards that argument in favour of
        // null. For example, defaultsMask = 6 (bits 1 and 2) drops height and weight.
        String nameValue = (defaultsMask & 1) != 0 ? null : name;
        Float heightValue = (defaultsMask & 2) != 0 ? null : height;
        Float weightValue = (defaultsMask & 4) != 0 ? null : weight;
        Float speedValue = (defaultsMask & 8) != 0 ? null : speed;
        Float staminaValue = (defaultsMask & 16) != 0 ? null : stamina;
        Float powerValue = (defaultsMask & 32) != 0 ? null : power;
        Float agilityValue = (defaultsMask & 64) != 0 ? null : agility;
        Float enduranceValue = (defaultsMask & 128) != 0 ? null : endurance;
        Float flexibilityValue = (defaultsMask & 256) != 0 ? null : flexibility;
        Float reachValue = (defaultsMask & 512) != 0 ? null : reach;
        Integer jerseyNumberValue = (defaultsMask & 1024) != 0 ? null : jerseyNumber;
        MetricSummary metricSummaryValue = (defaultsMask & 2048) != 0 ? null : metricSummary;
        StatisticsSheet statsSheetValue = (defaultsMask & 4096) != 0 ? null : statisticsSheet;
        RankedEntry rankingValue = (defaultsMask & 8192) != 0 ? null : rankedEntry;
        String notesValue = (defaultsMask & 16384) != 0 ? null : notes;
        // A set bit 15 leaves history null rather than an empty list, so callers of queryRecords
        // or getProducts must handle null.
        RealmList<ProductEntity> historyValue = (defaultsMask & 32768) != 0 ? null : history;
        DeviceRecord progressValue = (defaultsMask & 65536) != 0 ? null : progressRecord;
        Long createdAtValue = (defaultsMask & 131072) != 0 ? null : createdAt;
        Long updatedAtValue = (defaultsMask & 262144) != 0 ? null : updatedAt;
        // Computed once so that the injection before the setters and the one after them apply to
        // the same case.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writes go through the setters rather than straight to the fields, so a subclass that
        // overrides a setter receives every constructor value, in parameter order.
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
        // activeValue was computed first but is stored last; it has no parameter of its own, so
        // only bit 19 decides it.
        setActive(activeValue);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final String getLabel2() {
        // Returns name through a() rather than the field, so any override of a() is honoured here.
        return a();
    }

    @Override
    public final RealmList<ProductEntity> queryRecords() {
        // Returns history through f(); the result is null when bit 15 was set at construction or
        // H(null) was called.
        return f();
    }

    @Override
    public final void clearCache() {
        // Only sets active to TRUE and changes no other field; d() returns TRUE afterwards.
        setActive(Boolean.TRUE);
    }

    @Override
    public final void setTimestamp(Long value) {
        // Writes updatedAt alone; createdAt is untouched, and both c() and getItemUpdateTime then
        // return the new value.
        setUpdatedAt(value);
    }

    /**
     * Each letter getter returns one field with no conversion; the letters do not follow field
     * order (h is height, j weight, p speed, q jerseyNumber), and there is no i or u.
     */
    @Override
    public String a() {
        return name;
    }

    @Override
    public Long b() {
        // createdAt, read here, is what getSyncUpdateTime returns.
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

    /**
     * These setters store their argument as given, null included, with no range check; the
     * constructor relies on them for every field.
     */
    public void setName(String value) {
        name = value;
    }

    public void setHeight(Float value) {
        height = value;
    }

    public void setWeight(Float value) {
        weight = value;
    }

    public void setSpeed(Float value) {
        speed = value;
    }

    public void setStamina(Float value) {
        stamina = value;
    }

    public void setPower(Float value) {
        power = value;
    }

    public void setAgility(Float value) {
        agility = value;
    }

    public void setEndurance(Float value) {
        endurance = value;
    }

    public void setFlexibility(Float value) {
        flexibility = value;
    }

    public void setReach(Float value) {
        reach = value;
    }

    public void setJerseyNumber(Integer value) {
        jerseyNumber = value;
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

    public void setNotes(String value) {
        notes = value;
    }

    public void setHistory(RealmList<ProductEntity> value) {
        history = value;
    }

    public void setProgress(DeviceRecord deviceRecord) {
        progress = deviceRecord;
    }

    public void setCreatedAt(Long value) {
        createdAt = value;
    }

    public void setUpdatedAt(Long value) {
        updatedAt = value;
    }

    public void setActive(Boolean value) {
        active = value;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public void E(String unused) {
        // The argument, named unused, is still stored into name.
        this.name = unused;
    }
    /**
     * Letter setters do not share letters with the getters for the same field: P writes height,
     * but h reads it.
     */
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
        // F stores null, FALSE or TRUE as given, independent of the mask rule the constructor
        // applies.
        this.active = value;
    }

    // Column getters under the names WeightRepository reads, through the letter accessors the proxy (s6_2)
    // overrides. Constructor (and column) order: id, weight, amr, bmi, bmr, softLeanMass, boneWeight,
    // bodyWaterPercentage, muscleMassPercentage, bodyFatPercentage, userMode, the three analyses, comment,
    // medicines, device, syncUpdate, itemUpdate.
    public String getId() {
        // getId returns name via a(), so it is null after the no-arg constructor.
        return a();
    }
    public Float getWeight() {
        // getWeight reads h(), which on this class returns the height field; getAmr below reads
        // j(), which returns weight.
        return h();
    }
    public Float getAmr() {
        return j();
    }
    public Float getBmi() {
        // getBmi reads p() (speed) and getBmr reads r() (stamina).
        return p();
    }
    public Float getBmr() {
        return r();
    }
    public Float getSoftLeanMass() {
        // getSoftLeanMass reads k() (power) and getBone reads t() (agility).
        return k();
    }
    public Float getBone() {
        return t();
    }
    public Float getWater() {
        // getWater reads l() (endurance), getMuscle s() (flexibility) and getBodyFat v() (reach).
        return l();
    }
    public Float getMuscle() {
        return s();
    }
    public Float getBodyFat() {
        return v();
    }
    public Integer getUserModeCode() {
        // Returns jerseyNumber through q(); null when bit 10 was set.
        return q();
    }
    public MetricSummary getTypeOneAnalysis() {
        // The three analysis getters return the linked metricSummary, statsSheet and ranking
        // objects through n, m and o, in that order.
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
        // Same list as queryRecords, both reached through f().
        return f();
    }
    public DeviceRecord getDevice() {
        // Returns the progress DeviceRecord through g().
        return g();
    }
    public Long getSyncUpdateTime() {
        // getSyncUpdateTime returns createdAt via b(), and getItemUpdateTime returns updatedAt via
        // c(), the field setTimestamp writes.
        return b();
    }
    public Long getItemUpdateTime() {
        return c();
    }
}
