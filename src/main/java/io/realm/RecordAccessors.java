package io.realm;

import app.alarm.TrackRecord;

/**
 * Realm accessor interface of PlaylistRecord (the generated proxy interface that the entity implements).
 */
public interface RecordAccessors {
    String getTitle();
    Long getSequence();
    Long getTotal();
    Boolean getEnabled();
    RealmList<TrackRecord> getItems();
    Boolean getVerified();
    Integer getRank();
    Boolean getArchived();
}
