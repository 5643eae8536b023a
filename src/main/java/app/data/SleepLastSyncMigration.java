/*
 * Step 2 of the user database migration chain: it adds an awake duration to sleep records, a local
 * last-sync date to sync records, and creates the BloodGlucoseDeviceSettingsEntity class keyed by
 * device MAC id.
 */
package app.data;

import io.realm.RealmSchema;

import realmmigration.RealmMigrationStep;

import app.ble.protocol.ModelStepFunction;

public final class SleepLastSyncMigration extends RealmMigrationStep {

    public static final SleepLastSyncMigration INSTANCE = new SleepLastSyncMigration();

    @Override
    public final long getVersion() {
        return 2;
    }

    @Override
    public final void migrate(RealmSchema realm) {
        io.realm.RealmObjectSchema sleepSchema = realm.get("SleepEntity");
        if (sleepSchema != null) {
            // The column is a nullable Integer, but the transform sets it to 0 on every existing
            // sleep row, so old records read 0, not null.
            sleepSchema.addField("awakeDuration", Integer.class).transform(obj -> obj.set("awakeDuration", 0));
        }
        io.realm.RealmObjectSchema lastSyncSchema = realm.get("LastSyncEntity");
        if (lastSyncSchema != null) {
            // The new column's values come from ModelStepFunction.STEP_27, run on each
            // LastSyncEntity row.
            lastSyncSchema.addField("lastSyncLocalDate", Long.class).transform(ModelStepFunction.STEP_27);
        }
        io.realm.RealmObjectSchema bloodGlucoseDeviceSettingsSchema = realm.create("BloodGlucoseDeviceSettingsEntity");
        // Unlike the other steps there is no null check on the created schema; deviceMacId is
        // added before addPrimaryKey needs it.
        bloodGlucoseDeviceSettingsSchema.addField("deviceMacId", String.class);
        bloodGlucoseDeviceSettingsSchema.addPrimaryKey("deviceMacId");
        bloodGlucoseDeviceSettingsSchema.addField("sequenceNumber", Integer.class);
    }
}
