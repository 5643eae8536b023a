/*
 * Contract that every RealmRepository entity type must meet alongside RealmModel.
 */
package app.device6;

public interface RecordHandle {
    void clearCache();

    String getLabel2();

    void setTimestamp(Long l);
}
