package app.data;

import io.realm.i0_2;

import realmmigration.RealmMigrationStep;

import app.ble.protocol.q_2;
import app.ble.protocol.r_2;

public final class SleepLastSyncMigration extends RealmMigrationStep {

    public static final SleepLastSyncMigration INSTANCE = new SleepLastSyncMigration();

    @Override
    public final long getVersion() {
        return 2;
    }

    @Override
    public final void migrate(i0_2 realm) {
        io.realm.g0_2 sleepSchema = realm.c("SleepEntity");
        // Fields are added only to entities found here; a missing entity is skipped without error.
        if (sleepSchema != null) {
            sleepSchema.a("awakeDuration", Integer.class).n(q_2.R);
        }
        io.realm.g0_2 lastSyncSchema = realm.c("LastSyncEntity");
        if (lastSyncSchema != null) {
            lastSyncSchema.a("lastSyncLocalDate", Long.class).n(r_2.R);
        }
        io.realm.g0_2 bloodGlucoseDeviceSettingsSchema = realm.b("BloodGlucoseDeviceSettingsEntity");
        // deviceMacId has to be added before b is called with that name.
        bloodGlucoseDeviceSettingsSchema.a("deviceMacId", String.class);
        bloodGlucoseDeviceSettingsSchema.b("deviceMacId");
        // sequenceNumber is a boxed Integer, so it may hold null.
        bloodGlucoseDeviceSettingsSchema.a("sequenceNumber", Integer.class);
    }
}
