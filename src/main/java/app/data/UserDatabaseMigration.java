/*
 * Runs the six user database migration steps in order whenever Realm upgrades the schema. Each
 * step gets the version returned by the one before it, starting from the stored old version, and
 * each handoff is logged.
 */
package app.data;

import io.realm.b0_2;

public final class UserDatabaseMigration implements b0_2 {
    @Override
    public final void a(io.realm.DynamicRealm realm, long oldVersion) {
        timber.log.Timber.Forest log = timber.log.Timber.Forest;
        log.d("versionOld " + oldVersion + " - next migrate 1");
        long version1 = MedicineDoseMigration.INSTANCE.migrateFrom(realm.getSchema(), oldVersion);
        log.d("versionOld " + version1 + " - next migrate 2");
        long version2 = SleepLastSyncMigration.INSTANCE.migrateFrom(realm.getSchema(), version1);
        log.d("versionOld " + version2 + " - next migrate 3");
        long version3 = EcgGardaVexMigration.INSTANCE.migrateFrom(realm.getSchema(), version2);
        log.d("versionOld " + version3 + " - next migrate 4");
        long version4 = WifiWeightMigration.INSTANCE.migrateFrom(realm.getSchema(), version3);
        log.d("versionOld " + version4 + " - next migrate 5");
        long version5 = AlarmFavoritesMigration.INSTANCE.migrateFrom(realm.getSchema(), version4);
        log.d("versionOld " + version5 + " - next migrate 6");
        // The final step's result is only logged, not kept.
        log.d("versionOld " + BloodPressureMigration.INSTANCE.migrateFrom(realm.getSchema(), version5) + " - next migrate done");
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two UserDatabaseMigration objects count as equal, since the class holds no state.
        return obj instanceof UserDatabaseMigration;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats all instances as equal.
        return 34;
    }
}
