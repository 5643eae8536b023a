/*
 * Realm model for one measurement row. Its nullable column values sit in public fields and are
 * exposed through three interfaces. Construction always ends in the mask-taking constructor, which
 * settles defaults and then writes each value through the realmSet$ methods. The interface
 * getters, their chained aliases and the one-letter accessors all read the same fields, so one
 * field can be read under several names that don't match it. Writes come in through the realmSet$
 * methods, the one-letter setters, setTimestamp and clearCache.
 */
package app.bloodpressure2;

import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.device6.RecordHandle;
import app.device6.RecordQuerySource;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.v1_2;

public class MeasurementRealmEntity
    implements RealmModel, RecordQuerySource, RecordHandle, v1_2 {
  public String id;
  public Integer heightCm;
  public Integer weightKg;
  public Integer ageYears;
  public Integer pulseRate;
  public Boolean male;
  public Boolean smoker;
  public Integer stepCount;
  public String notes;
  public String avatarUrl;
  /**
   * The same list is returned by getItems, getReadingList, queryRecords and f().
   */
  public RealmList<ProductEntity> readings;
  public DeviceRecord device;
  /**
   * createdAt is read by getTimestamp and b(); updatedAt is read by getDuration and c() and
   * written by setTimestamp.
   */
  public Long createdAt;
  public Long updatedAt;
  public Boolean deleted;
  /**
   * synced has no constructor parameter. It gets a value at construction only through mask bit
   * 0x4000, and afterwards through realmSet$synced or r().
   */
  public Boolean synced;

  public MeasurementRealmEntity() {
    // 0xFFFF sets all sixteen mask bits, so every field starts null except updatedAt, which
    // becomes 0L, and synced, which becomes FALSE.
    this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0xFFFF);
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  // Bits of defaultsMask mark the arguments that fall back to their default value.
  public MeasurementRealmEntity(
      String id,
      Integer heightCm,
      Integer weightKg,
      Integer ageYears,
      Integer pulseRate,
      Boolean male,
      Boolean smoker,
      Integer stepCount,
      String notes,
      String avatarUrl,
      RealmList<ProductEntity> readings,
      DeviceRecord device,
      Long createdAt,
      Long updatedAt,
      Boolean deleted,
      int defaultsMask) {
    // updatedAt and synced are the only fields with non-null defaults: bit 0x2000 gives updatedAt
    // 0L and bit 0x4000 gives synced FALSE. Without bit 0x4000, synced is stored as null.
    Long updatedAtValue = (defaultsMask & 0x2000) != 0 ? Long.valueOf(0L) : updatedAt;
    Boolean syncedValue = (defaultsMask & 0x4000) != 0 ? Boolean.FALSE : null;
    // These assignments rewrite the parameters, which shadow the fields, so the realmSet$ calls
    // below store the masked values. A set bit always yields null here. For example, mask 4096
    // (0x1000) drops only createdAt and keeps the other arguments.
    id = (defaultsMask & 1) != 0 ? null : id;
    heightCm = (defaultsMask & 2) != 0 ? null : heightCm;
    weightKg = (defaultsMask & 4) != 0 ? null : weightKg;
    ageYears = (defaultsMask & 8) != 0 ? null : ageYears;
    pulseRate = (defaultsMask & 16) != 0 ? null : pulseRate;
    male = (defaultsMask & 32) != 0 ? null : male;
    smoker = (defaultsMask & 64) != 0 ? null : smoker;
    stepCount = (defaultsMask & 128) != 0 ? null : stepCount;
    notes = (defaultsMask & 256) != 0 ? null : notes;
    avatarUrl = (defaultsMask & 512) != 0 ? null : avatarUrl;
    readings = (defaultsMask & 1024) != 0 ? null : readings;
    device = (defaultsMask & 2048) != 0 ? null : device;
    createdAt = (defaultsMask & 4096) != 0 ? null : createdAt;
    // deleted uses bit 0x8000 because 0x2000 and 0x4000 are taken by updatedAt and synced.
    deleted = (defaultsMask & 32768) != 0 ? null : deleted;
    // Only a RealmObjectProxy subclass gets its object context injected, both before and after the
    // setters. For a plain instance, the realmSet$ calls just write the fields.
    boolean isProxy = this instanceof RealmObjectProxy;
    if (isProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$id(id);
    realmSet$heightCm(heightCm);
    realmSet$weightKg(weightKg);
    realmSet$ageYears(ageYears);
    realmSet$pulseRate(pulseRate);
    realmSet$male(male);
    realmSet$smoker(smoker);
    realmSet$stepCount(stepCount);
    realmSet$notes(notes);
    realmSet$avatarUrl(avatarUrl);
    realmSet$readings(readings);
    realmSet$device(device);
    realmSet$createdAt(createdAt);
    // The locals computed above are stored here, not the raw parameters, so the 0L and FALSE
    // defaults take effect.
    realmSet$updatedAt(updatedAtValue);
    realmSet$synced(syncedValue);
    realmSet$deleted(deleted);
    if (isProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * The interface getters read fields with different names: getName reads id, getTimestamp reads
   * createdAt, getDuration reads updatedAt, getPriority reads stepCount, getLabel reads avatarUrl,
   * getLevelA reads weightKg and getLevelB reads heightCm. Any of them may return null.
   */
  @Override
  public String getName() {
    return this.id;
  }

  @Override
  public Long getTimestamp() {
    return this.createdAt;
  }

  @Override
  public Long getDuration() {
    return this.updatedAt;
  }

  @Override
  public Integer getPriority() {
    return this.stepCount;
  }

  @Override
  public String getLabel() {
    return this.avatarUrl;
  }

  @Override
  public RealmList<ProductEntity> getItems() {
    return this.readings;
  }

  @Override
  public DeviceRecord getOwner() {
    return this.device;
  }

  @Override
  public Integer getLevelA() {
    return this.weightKg;
  }

  @Override
  public Integer getLevelB() {
    return this.heightCm;
  }

  @Override
  public String getTextB() {
    return this.notes;
  }

  /**
   * getCountG reads pulseRate and getCountH reads ageYears.
   */
  @Override
  public Integer getCountG() {
    return this.pulseRate;
  }

  @Override
  public Integer getCountH() {
    return this.ageYears;
  }

  /**
   * isFlagged reads male, so it returns TRUE after clearCache. isFlagB reads smoker, isFlagC reads
   * deleted and isEnabled reads synced.
   */
  @Override
  public Boolean isFlagged() {
    return this.male;
  }

  @Override
  public Boolean isFlagB() {
    return this.smoker;
  }

  @Override
  public Boolean isFlagC() {
    return this.deleted;
  }

  @Override
  public Boolean isEnabled() {
    return this.synced;
  }

  /**
   * Marks the row deleted: male holds the isItemDeleted column (see u1_2). No other field changes.
   */
  @Override
  public final void clearCache() {
    realmSet$male(Boolean.TRUE);
  }

  /**
   * setTimestamp writes updatedAt, which getDuration and c() read. It does not touch createdAt,
   * which getTimestamp and b() read.
   */
  @Override
  public final void setTimestamp(Long updatedAt) {
    realmSet$updatedAt(updatedAt);
  }

  public void realmSet$id(String id) {
    this.id = id;
  }

  public void realmSet$heightCm(Integer heightCm) {
    this.heightCm = heightCm;
  }

  public void realmSet$weightKg(Integer weightKg) {
    this.weightKg = weightKg;
  }

  public void realmSet$ageYears(Integer ageYears) {
    this.ageYears = ageYears;
  }

  public void realmSet$pulseRate(Integer pulseRate) {
    this.pulseRate = pulseRate;
  }

  public void realmSet$male(Boolean male) {
    this.male = male;
  }

  public void realmSet$smoker(Boolean smoker) {
    this.smoker = smoker;
  }

  public void realmSet$stepCount(Integer stepCount) {
    this.stepCount = stepCount;
  }

  public void realmSet$notes(String notes) {
    this.notes = notes;
  }

  public void realmSet$avatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  public void realmSet$readings(RealmList readings) {
    this.readings = readings;
  }

  public void realmSet$device(DeviceRecord device) {
    this.device = device;
  }

  public void realmSet$deleted(Boolean deleted) {
    this.deleted = deleted;
  }

  public void realmSet$createdAt(Long createdAt) {
    this.createdAt = createdAt;
  }

  public void realmSet$synced(Boolean synced) {
    this.synced = synced;
  }

  public void realmSet$updatedAt(Long updatedAt) {
    this.updatedAt = updatedAt;
  }


  /**
   * getLabel2 reaches id through getName. getReadingList and queryRecords both reach readings
   * through getItems, so overriding getItems changes all three.
   */
  @Override
  public final String getLabel2() {
    return getName();
  }

  @Override
  public final RealmList<ProductEntity> getReadingList() {
    return getItems();
  }

  @Override
  public final RealmList<ProductEntity> queryRecords() {
    return getReadingList();
  }

  // The accessor interface's short names, matched by type in the order of the named getters.

  @Override
  public String a() {
    // Each one-letter accessor forwards to one named getter: a gives id, b createdAt, c updatedAt,
    // d male, e avatarUrl, f readings, g device and h stepCount.
    return getName();
  }

  @Override
  public Long b() {
    return getTimestamp();
  }

  @Override
  public Long c() {
    return getDuration();
  }

  @Override
  public Boolean d() {
    return isFlagged();
  }

  @Override
  public String e() {
    return getLabel();
  }

  @Override
  public RealmList<ProductEntity> f() {
    return getItems();
  }

  @Override
  public DeviceRecord g() {
    return getOwner();
  }

  @Override
  public Integer h() {
    return getPriority();
  }

  /**
   * j gives weightKg, k smoker, l notes, m heightCm, n pulseRate, o deleted, p synced and q
   * ageYears.
   */
  @Override
  public Integer j() {
    return getLevelA();
  }

  @Override
  public Boolean k() {
    return isFlagB();
  }

  @Override
  public String l() {
    return getTextB();
  }

  @Override
  public Integer m() {
    return getLevelB();
  }

  @Override
  public Integer n() {
    return getCountG();
  }

  @Override
  public Boolean o() {
    return isFlagC();
  }

  @Override
  public Boolean p() {
    return isEnabled();
  }

  @Override
  public Integer q() {
    return getCountH();
  }

  // Setters that the Realm proxy (u1_2) overrides, each on the field its column's getter reads.
  public void z(String value) {
    // These setters write fields directly, bypassing realmSet$. z writes what a reads, H what q
    // reads, x what j, C what n, E what m, t what k, s what o and F what h.
    this.id = value;
  }

  public void H(Integer value) {
    this.ageYears = value;
  }

  public void x(Integer value) {
    this.weightKg = value;
  }

  public void C(Integer value) {
    this.pulseRate = value;
  }

  public void E(Integer value) {
    this.heightCm = value;
  }

  public void t(Boolean value) {
    this.smoker = value;
  }

  public void s(Boolean value) {
    this.deleted = value;
  }

  public void F(Integer value) {
    this.stepCount = value;
  }

  /**
   * y writes what l reads, v what e, D what f, w what g, G what b, B what c, A what d and r what
   * p. A and clearCache both write male.
   */
  public void y(String value) {
    this.notes = value;
  }

  public void v(String value) {
    this.avatarUrl = value;
  }

  public void D(RealmList<ProductEntity> value) {
    this.readings = value;
  }

  public void w(DeviceRecord value) {
    this.device = value;
  }

  public void G(Long value) {
    this.createdAt = value;
  }

  public void B(Long value) {
    this.updatedAt = value;
  }

  public void A(Boolean value) {
    this.male = value;
  }

  public void r(Boolean value) {
    this.synced = value;
  }
}
