package io.realm;


/**
 * Realm accessor interface of RecordEntity (the generated proxy interface that the entity implements).
 */
public interface app_favorite_RecordEntityRealmProxyInterface {
    String getId();
    Long realmGet$startTime();
    Long realmGet$endTime();
    Integer realmGet$count();
    String realmGet$text();
    Boolean realmGet$flag();
}
