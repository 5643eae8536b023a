/*
 * Declares two getters returning a SettingsRecord and a ProfileRecord.
 */
package io.realm;

import app.model4.ProfileRecord;
import app.model4.SettingsRecord;

public interface f5_2 {

    SettingsRecord a();

    ProfileRecord b();
}
