/*
 * Contract for storing RegistrationRequest records: save one, look one up by id, or clear all.
 */
package app.profile.store;

import app.registration.RegistrationRequest;

public interface GlucoseReadingStore {
    void clear();

    RegistrationRequest getRecordById(String id);

    void saveReading(RegistrationRequest registrationRequest);

    /** Called form of saveReading (RegistrationTask). */
    default void insert(RegistrationRequest registrationRequest) {
        // The default forwards the request unchanged, so implementers only need to supply
        // saveReading.
        saveReading(registrationRequest);
    }
}
