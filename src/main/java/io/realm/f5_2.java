package io.realm;

import model4.MetadataRecord;
import app.model4.SettingsRecord;

/**
 * Pairs a SettingsRecord accessor with a MetadataRecord accessor.
 */
public interface f5_2 {

    SettingsRecord a();

    MetadataRecord b();
}
