// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm;

/** Moves an older schema to the configuration's schema version. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
