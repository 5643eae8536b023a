package io.realm;

import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.model3.Record;

/**
 * Realm accessor interface of Course (the generated proxy interface that the entity implements).
 */
public interface app_model3_CourseRealmProxyInterface {
    String realmGet$title();
    Long realmGet$updatedAt();
    Long realmGet$createdAt();
    Boolean realmGet$archived();
    String realmGet$note();
    RealmList<ProductEntity> realmGet$tags();
    DeviceRecord realmGet$schedule();
    Integer realmGet$level();
    RealmList<Record> realmGet$records();
    Integer realmGet$points();
}
