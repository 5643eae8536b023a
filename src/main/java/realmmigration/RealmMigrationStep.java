package realmmigration;

import io.realm.RealmSchema;

/**
 * One step of the user database migration: it brings the schema from the version before it to
 * getVersion(). The steps are chained in ascending order, each taking the version the step
 * before it returned.
 */
public abstract class RealmMigrationStep {

    /**
     * The schema version this step produces.
     */
    public abstract long getVersion();

    /**
     * Changes the schema from the previous version to getVersion().
     */
    public abstract void migrate(RealmSchema realm);

    /**
     * Runs the step when the schema is older than its version and returns the version the schema
     * then has; a schema already at or past the version is left as it is.
     */
    public final long migrateFrom(RealmSchema realm, long oldVersion) {
        if (oldVersion < getVersion()) {
            migrate(realm);
            return getVersion();
        }
        return oldVersion;
    }
}
