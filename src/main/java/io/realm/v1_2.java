/*
 * Declares two sets of getters over similar kinds of values: short-named ones from a to q and
 * descriptively named ones. Both sets return wrapper types, a DeviceRecord link and ProductEntity
 * lists, so every value can be null. No setter is declared.
 */
package io.realm;

import app.details.ProductEntity;
import app.device6.DeviceRecord;

public interface v1_2 {
    String a();

    Long b();

    Long c();

    Boolean d();

    String e();

    RealmList<ProductEntity> f();

    DeviceRecord g();

    Integer h();

    Integer j();

    Boolean k();

    String l();

    Integer m();

    Integer n();

    Boolean o();

    Boolean p();

    Integer q();


    // The getters that MeasurementRealmEntity declares with @Override.
    String getName();

    Long getTimestamp();

    Long getDuration();

    Integer getPriority();

    String getLabel();

    RealmList<ProductEntity> getItems();

    DeviceRecord getOwner();

    Integer getLevelA();

    Integer getLevelB();

    String getTextB();

    Integer getCountG();

    Integer getCountH();

    Boolean isFlagged();

    Boolean isFlagB();

    Boolean isFlagC();

    Boolean isEnabled();

    RealmList<ProductEntity> getReadingList();
}
