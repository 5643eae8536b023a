// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

/**
 * Which in-memory file a Realm opens (its path), the schema version, the migration and the module
 * whose generated mediator (io.realm.&lt;ModuleName&gt;Mediator) knows the model classes.
 */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";
    private static final String DIRECTORY = "/realm-in-memory";
    /** The folder Realm.init names (the app's files folder); before it, DIRECTORY. */
    static String directory = DIRECTORY;

    public final String canonicalPath;
    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final RealmProxyMediator schemaMediator;

    RealmConfiguration(Builder builder) {
        this.realmFileName = builder.fileName;
        this.canonicalPath = new File(directory, builder.fileName).getPath();
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.schemaMediator = createMediator(builder.module);
    }

    private static RealmProxyMediator createMediator(Object module) {
        // Without modules(), the library falls back to its default module of all model classes;
        // here build fails instead.
        if (module == null) {
            throw new IllegalStateException("No module given: call modules() with a class annotated with @RealmModule.");
        }
        String mediatorName = "io.realm." + module.getClass().getSimpleName() + "Mediator";
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(mediatorName).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmProxyMediator) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not find " + mediatorName);
        }
    }

    public String getPath() {
        return canonicalPath;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    public static class Builder {
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private Object module;
        public RealmMigration migration;
        public boolean deleteRealmIfMigrationNeeded;

        /**
         * The library's Builder throws when Realm.init has not been called first; this one goes on
         * with the default in-memory folder.
         */
        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            if (additionalModules.length > 0) {
                throw new UnsupportedOperationException("This stand-in takes a single module.");
            }
            this.module = baseModule;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
