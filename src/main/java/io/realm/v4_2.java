/*
 * Combines short-named getters, realmGet$ and realmSet$ accessor pairs over the same stored
 * values, and the operations disable, setUpdateTime, getId and queryRecords. items is read and
 * written as a raw RealmList, while queryRecords and f return RealmList<ProductEntity>.
 */
package io.realm;

import app.details.ProductEntity;
import app.device6.DeviceRecord;

public interface v4_2 {
    String a();

    Long b();

    Long c();

    Boolean d();

    String e();

    RealmList<ProductEntity> f();

    DeviceRecord g();

    Long h();

    Integer j();

    Integer k();

    int l();

    long m();

    int n();

    // The accessors that SyncRecord declares with @Override.
    void disable();

    void setUpdateTime(Long updateTime);

    String getId();

    String realmGet$id();

    Long realmGet$endTime();

    Long realmGet$updateTime();

    Boolean realmGet$disabled();

    String realmGet$description();

    RealmList realmGet$items();

    DeviceRecord realmGet$linkedItem();

    Long realmGet$startTime();

    Integer realmGet$primaryId();

    Integer realmGet$secondaryId();

    /**
     * statusCode, timestamp and flags use the primitives int and long, as do l, m and n, so unlike
     * the wrapper-typed accessors they cannot carry null, and their setters cannot clear a value.
     */
    int realmGet$statusCode();

    long realmGet$timestamp();

    int realmGet$flags();

    RealmList<ProductEntity> queryRecords();

    void realmSet$description(String description);

    void realmSet$linkedItem(DeviceRecord linkedItem);

    void realmSet$id(String id);

    void realmSet$disabled(Boolean disabled);

    void realmSet$updateTime(Long updateTime);

    void realmSet$startTime(Long startTime);

    void realmSet$timestamp(long timestamp);

    void realmSet$items(RealmList items);

    void realmSet$flags(int flags);

    void realmSet$statusCode(int statusCode);

    void realmSet$primaryId(Integer primaryId);

    void realmSet$secondaryId(Integer secondaryId);

    void realmSet$endTime(Long endTime);
}
