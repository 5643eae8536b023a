package io.realm;

import app.alarm.TrackRecord;

/**
 * Realm accessor interface of SessionRecord (the generated proxy interface that the entity implements).
 */
public interface NullableFieldsInterface {
    String getId();
    Long getCount();
    Long getTotal();
    Boolean isActive();
    RealmList<TrackRecord> getItems();
}
