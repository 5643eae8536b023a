package io.realm;

import app.model5.ProfileRecord;

/**
 * Accessor for the ProfileRecord list that e6_2 keeps in its fenriRia column.
 */
public interface f6_2 {

    RealmList<ProfileRecord> a();

}
