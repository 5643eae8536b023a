/*
 * Realm model holding eleven nullable fields, read through the short interface accessors and the
 * longer named getters and written through per-field setters. The masked constructor first swaps
 * masked arguments for defaults, then stores every field through the setters, with proxy context
 * injection before and after. The no-argument constructor masks all bits. A few interface methods
 * add behavior on top: clearCache marks the row as default and setTimestamp writes updatedAt.
 */
package app.ecg2;

import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.device6.RecordHandle;
import app.device6.RecordQuerySource;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.p2_2;

public class MeasurementRealm implements RealmModel, RecordHandle, RecordQuerySource, p2_2 {
  public RealmList<Integer> linkedIds;
  public String name;
  public Integer maxValue;
  public String note;
  public RealmList<ProductEntity> linkedItems;
  public DeviceRecord owner;
  public Long createdAt;
  public Long updatedAt;
  public Boolean isDefault;
  public Integer minValue;
  public RealmList<Integer> linkedNames;

  /**
   * Mask bits follow parameter order: 1 name, 2 minValue, 4 linkedIds, 8 maxValue, 16 linkedNames,
   * 32 note, 64 linkedItems, 128 owner, 256 createdAt, 512 updatedAt, 1024 isDefault. Most
   * defaults are null, but updatedAt defaults to 0L and isDefault to FALSE.
   * Parameters follow the EcgEntity schema order: id, pulse (minValue), values, sampleRate (maxValue), ...
   */
  public MeasurementRealm(
      String name,
      Integer minValue,
      RealmList linkedIds,
      Integer maxValue,
      RealmList linkedNames,
      String note,
      RealmList linkedItems,
      DeviceRecord owner,
      Long createdAt,
      Long updatedAt,
      int mask) {
    // isDefault has no parameter, so it stays null unless bit 1024 is set.
    Boolean isDefault = null;
    // Each set bit in mask replaces the matching argument with its default value.
    if ((mask & 1) != 0) {
      name = null;
    }
    if ((mask & 2) != 0) {
      minValue = null;
    }
    if ((mask & 4) != 0) {
      linkedIds = null;
    }
    if ((mask & 8) != 0) {
      maxValue = null;
    }
    if ((mask & 16) != 0) {
      linkedNames = null;
    }
    if ((mask & 32) != 0) {
      note = null;
    }
    if ((mask & 64) != 0) {
      linkedItems = null;
    }
    if ((mask & 128) != 0) {
      owner = null;
    }
    if ((mask & 256) != 0) {
      createdAt = null;
    }
    if ((mask & 512) != 0) {
      updatedAt = Long.valueOf(0L);
    }
    if ((mask & 1024) != 0) {
      isDefault = Boolean.FALSE;
    }
    // The setters can be overridden, so a proxy subclass gets its object context injected before
    // they run and again after.
    boolean isProxy = this instanceof RealmObjectProxy;
    if (isProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    this.setName(name);
    this.setMaxValue(maxValue);
    this.setLinkedIds(linkedIds);
    this.setMinValue(minValue);
    this.setLinkedNames(linkedNames);
    this.setNote(note);
    this.setLinkedItems(linkedItems);
    this.setOwner(owner);
    this.setCreatedTime(createdAt);
    this.setUpdatedTime(updatedAt);
    this.setIsDefault(isDefault);
    if (isProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public MeasurementRealm() {
    // 2047 is bits 1 through 1024 together, so every field is null except updatedAt, which becomes
    // 0L, and isDefault, which becomes FALSE.
    this(null, null, null, null, null, null, null, null, null, null, 2047);
    // The object context is injected only when the instance is a RealmObjectProxy subclass.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * a() through m() answer the p2_2 accessors from fields; b() returns createdAt and c() returns
   * updatedAt.
   */
  @Override
  public String a() {
    return this.name;
  }

  @Override
  public Long b() {
    return this.createdAt;
  }

  @Override
  public Long c() {
    return this.updatedAt;
  }

  @Override
  public Boolean d() {
    return this.isDefault;
  }

  @Override
  public String e() {
    return this.note;
  }

  @Override
  public RealmList f() {
    return this.linkedItems;
  }

  @Override
  public DeviceRecord g() {
    return this.owner;
  }

  /**
   * Goes through a() rather than the field, so an override of a() changes the label as well.
   */
  @Override
  public final String getLabel2() {
    return this.a();
  }

  @Override
  public Integer j() {
    return this.maxValue;
  }

  @Override
  public RealmList k() {
    return this.linkedIds;
  }

  @Override
  public RealmList l() {
    return this.linkedNames;
  }

  @Override
  public Integer m() {
    return this.minValue;
  }

  /**
   * Returns linkedItems, which is null after the no-argument constructor or when bit 64 is set.
   */
  @Override
  public final RealmList<ProductEntity> queryRecords() {
    return this.f();
  }

  /**
   * Only sets isDefault to TRUE, the opposite of the FALSE the no-argument constructor leaves; no
   * other field is touched.
   */
  @Override
  public final void clearCache() {
    this.setIsDefault(Boolean.TRUE);
  }

  /**
   * Writes updatedAt, not createdAt, through the same setter the constructor uses.
   */
  @Override
  public final void setTimestamp(Long timestamp) {
    this.setUpdatedTime(timestamp);
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setMaxValue(Integer maxValue) {
    this.maxValue = maxValue;
  }

  public void setMinValue(Integer minValue) {
    this.minValue = minValue;
  }

  public void setCreatedTime(Long createdAt) {
    this.createdAt = createdAt;
  }

  public void setUpdatedTime(Long updatedAt) {
    this.updatedAt = updatedAt;
  }

  public void setIsDefault(Boolean isDefault) {
    this.isDefault = isDefault;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public void setLinkedNames(RealmList<Integer> linkedNames) {
    this.linkedNames = linkedNames;
  }

  public void setLinkedIds(RealmList<Integer> linkedIds) {
    this.linkedIds = linkedIds;
  }

  public void setLinkedItems(RealmList<ProductEntity> linkedItems) {
    this.linkedItems = linkedItems;
  }

  public void setOwner(DeviceRecord owner) {
    this.owner = owner;
  }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Boolean getActive() {
        return this.isDefault;
    }

    public String getTitle() {
        return this.name;
    }

    /**
     * getPriority and getRank read minValue and maxValue, while getTags and getRatings read
     * linkedIds and linkedNames.
     */
    public Integer getPriority() {
        return this.minValue;
    }

    public RealmList<Integer> getTags() {
        return this.linkedIds;
    }

    public Integer getRank() {
        return this.maxValue;
    }

    public RealmList<Integer> getRatings() {
        return this.linkedNames;
    }

    public String getDescription() {
        return this.note;
    }

    public RealmList<ProductEntity> getItems() {
        return this.linkedItems;
    }

    public DeviceRecord getOwner() {
        return this.owner;
    }

    /**
     * getStartTime and getEndTime return the same fields as b() and c().
     */
    public Long getStartTime() {
        return this.createdAt;
    }

    public Long getEndTime() {
        return this.updatedAt;
    }

    /**
     * Assigns the field directly instead of calling setUpdatedTime, so an override of that setter
     * is not reached from here.
     */
    public void setUpdatedAt(Long value) {
        this.updatedAt = value;
    }
}
