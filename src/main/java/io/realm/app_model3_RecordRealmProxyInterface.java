package io.realm;


/**
 * Realm accessor interface of Record (the generated proxy interface that the entity implements).
 */
public interface app_model3_RecordRealmProxyInterface {
    String realmGet$label();
    Integer realmGet$count();
    Long realmGet$sortOrder();
}
