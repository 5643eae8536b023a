// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm;

import android.content.Context;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A Realm on one thread. getInstance hands out one instance per path and thread, counted: it
 * stays open until close has been called as often as getInstance. The data lives in memory for
 * as long as the process does (or until deleteRealm).
 */
public class Realm extends BaseRealm {
    private static final Map<String, Realm> INSTANCES = new HashMap<>();

    public final RealmSchema schema;

    public interface Transaction {
        void execute(Realm realm);
    }

    Realm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        this.schema = new MutableRealmSchema(this);
    }

    /** As the library does, the app's files folder becomes the folder of the configurations built after this. */
    public static synchronized void init(Context context) {
        // No default configuration is made here, unlike the library's init. Each call also
        // replaces the folder, where the library keeps the first context it was given.
        RealmConfiguration.directory = context.getFilesDir().getPath();
    }

    private static String key(String path) {
        return path + "#" + Thread.currentThread().getId();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (INSTANCES) {
            Realm realm = INSTANCES.get(key(configuration.getPath()));
            if (realm != null) {
                realm.referenceCount++;
                return realm;
            }
            OsSharedRealm sharedRealm = OsSharedRealm.getInstance(configuration.getPath());
            synchronized (sharedRealm) {
                prepareSchema(configuration, sharedRealm);
            }
            realm = new Realm(configuration, sharedRealm);
            INSTANCES.put(key(configuration.getPath()), realm);
            return realm;
        }
    }

    static void forget(BaseRealm realm) {
        synchronized (INSTANCES) {
            INSTANCES.values().remove(realm);
        }
    }

    /** Runs the migration on an older file's own schema, then makes the tables and columns of the module's classes that the file lacks. */
    private static void prepareSchema(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        long fileVersion = sharedRealm.getSchemaVersion();
        long version = configuration.getSchemaVersion();
        if (fileVersion > version) {
            throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.", version, fileVersion));
        }
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        // A field missing from the file is simply added below, and
        // shouldDeleteRealmIfMigrationNeeded is never read. The library instead treats such a
        // schema difference without a migration as needing one: it throws
        // RealmMigrationNeededException or deletes the file.
        if (fileVersion >= 0 && fileVersion < version && configuration.getMigration() != null) {
            sharedRealm.beginTransaction();
            configuration.getMigration().migrate(new DynamicRealm(configuration, sharedRealm), fileVersion, version);
            sharedRealm.commitTransaction();
        }
        Collection<OsObjectSchemaInfo> infos = mediator.getExpectedObjectSchemaInfoMap().values();
        for (OsObjectSchemaInfo info : infos) {
            String tableName = Table.getTableNameForClass(info.getClassName());
            if (!sharedRealm.hasTable(tableName)) {
                sharedRealm.createTable(tableName);
            }
        }
        for (OsObjectSchemaInfo info : infos) {
            Table table = sharedRealm.getTable(Table.getTableNameForClass(info.getClassName()));
            for (Property property : info.getProperties()) {
                if (table.getColumnKey(property.getName()) != Table.NO_MATCH) {
                    continue;
                }
                long columnKey = property.getLinkedObjectName() != null
                        ? table.addColumnLink(property.getType(), property.getName(), sharedRealm.getTable(Table.getTableNameForClass(property.getLinkedObjectName())))
                        : table.addColumn(property.getType(), property.getName(), !property.isRequired());
                if (property.isPrimaryKey()) {
                    table.setPrimaryKeyColumn(columnKey);
                }
            }
        }
        sharedRealm.setSchemaVersion(version);
    }

    /** Forgets the data at the configuration's path; false when there was none. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (INSTANCES) {
            if (INSTANCES.containsKey(key(configuration.getPath()))) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
            }
            return OsSharedRealm.deleteFile(configuration.getPath());
        }
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            } else {
                RealmLog.warn("Could not cancel transaction, not currently in a transaction.");
            }
            throw e;
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        Table table = getTable(clazz);
        if (table.getPrimaryKeyColumnKey() != Table.NO_MATCH) {
            throw new io.realm.exceptions.RealmException(String.format("'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.", table.getClassName()));
        }
        return newObject(clazz, table.createRow());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        Table table = getTable(clazz);
        long primaryKeyColumn = table.getPrimaryKeyColumnKey();
        if (primaryKeyColumn == Table.NO_MATCH) {
            throw new IllegalStateException(table.getClassName() + " has no primary key defined.");
        }
        return newObject(clazz, table.createRowWithPrimaryKey(primaryKeyColumn, primaryKeyValue));
    }

    private <E extends RealmModel> E newObject(Class<E> clazz, long objectKey) {
        return configuration.getSchemaMediator().newInstance(clazz, this, getTable(clazz).getUncheckedRow(objectKey),
                schema.getColumnInfo(clazz), true, Collections.<String>emptyList());
    }

    private void checkWritable(Object object) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkWritable(object);
        return configuration.getSchemaMediator().copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>(), flagSet(flags));
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkWritable(object);
        return configuration.getSchemaMediator().copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>(), flagSet(flags));
    }

    private static java.util.Set<ImportFlag> flagSet(ImportFlag... flags) {
        java.util.Set<ImportFlag> set = java.util.EnumSet.noneOf(ImportFlag.class);
        Collections.addAll(set, flags);
        return set;
    }

    public void insert(RealmModel object) {
        checkWritable(object);
        configuration.getSchemaMediator().insert(this, object, new HashMap<RealmModel, Long>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkWritable(objects);
        configuration.getSchemaMediator().insert(this, new ArrayList<RealmModel>(objects));
    }

    public void insertOrUpdate(RealmModel object) {
        checkWritable(object);
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkWritable(objects);
        configuration.getSchemaMediator().insertOrUpdate(this, new ArrayList<RealmModel>(objects));
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        getTable(clazz).clear();
    }
}
