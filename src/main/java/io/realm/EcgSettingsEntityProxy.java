/*
 * Realm proxy for the UserRealm model, backed by the "EcgSettingsEntity" table with a required
 * string primary key "id" and five nullable boolean or integer columns. The static block declares
 * that schema, and EcgSettingsEntityColumnInfo resolves each column name to its key in an open
 * schema. copyOrUpdate, insert, insertList, insertOrUpdate and insertOrUpdateList copy unmanaged
 * objects into a Realm by reading the model getters and writing the matching columns. copyOrUpdate
 * hands the row, realm and column info to a new proxy through the thread-local
 * BaseRealm.objectContext, which realm$injectObjectContext reads. After that, the instance getters
 * and setters read and write that row through proxyState and columnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.ecg2.UserRealm;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class EcgSettingsEntityProxy
    extends UserRealm
    implements RealmObjectProxy
{

    /**
     * Holds the column key of each of the six persisted columns, resolved by name from the live
     * schema rather than assumed from declaration order.
     */
    public static final class EcgSettingsEntityColumnInfo
        extends ColumnInfo
    {

        /**
         * Key of the "id" primary-key column. getLabel reads it, and every copy and insert path
         * looks rows up by it.
         */
        public long idIndex;
        /**
         * Key of "beepKey". isValid reads it, setEnabled writes it, and the copy paths fill it
         * from isValid().
         */
        public long beepKeyIndex;
        /**
         * Key of "beepHeartRate". isArchived reads it, setArchived writes it, and the copy paths
         * fill it from isArchived().
         */
        public long beepHeartRateIndex;
        /**
         * Key of "itemUpdate". getLastSeen reads it, setCreatedTime writes it, and the copy paths
         * fill it from getLastSeen().
         */
        public long itemUpdateIndex;
        /**
         * Key of "syncUpdate". getFirstSeen reads it, setUpdatedTime writes it, and the copy paths
         * fill it from getFirstSeen().
         */
        public long syncUpdateIndex;
        /**
         * Key of "isItemDeleted". isActive reads it, setActive writes it, and the copy paths fill
         * it from isActive().
         */
        public long isItemDeletedIndex;

        public EcgSettingsEntityColumnInfo(OsSchemaInfo schemaInfo)
        {
            // Six matches the number of addColumnDetails calls below. The instance is created
            // mutable so that copy can overwrite its keys later.
            super(6, true);
            // Column keys come from the object schema named "EcgSettingsEntity", the same name the
            // static block registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EcgSettingsEntity");
            idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            beepKeyIndex = addColumnDetails("beepKey", "beepKey", objectSchemaInfo);
            beepHeartRateIndex = addColumnDetails("beepHeartRate", "beepHeartRate", objectSchemaInfo);
            itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        // Copies all column keys from the first column info into the second.
        @Override
        public final void copy(ColumnInfo columninfo, ColumnInfo columninfo1)
        {
            // Both arguments must really be EcgSettingsEntityColumnInfo instances, or these casts
            // throw ClassCastException.
            EcgSettingsEntityColumnInfo source = (EcgSettingsEntityColumnInfo)columninfo;
            EcgSettingsEntityColumnInfo target = (EcgSettingsEntityColumnInfo)columninfo1;
            target.idIndex = source.idIndex;
            target.beepKeyIndex = source.beepKeyIndex;
            target.beepHeartRateIndex = source.beepHeartRateIndex;
            target.itemUpdateIndex = source.itemUpdateIndex;
            target.syncUpdateIndex = source.syncUpdateIndex;
            target.isItemDeletedIndex = source.isItemDeletedIndex;
        }
    }


    /**
     * proxyState must already be set when this runs. realm$injectObjectContext fills it from the
     * thread-local context, so a proxy is only built while that context holds a row.
     */
    public EcgSettingsEntityProxy()
    {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed copy of userrealm. The boolean selects update mode: when it is true and a
     * row with the same id exists, that row is overwritten. Otherwise a new row is created. The
     * map records source-to-copy pairs so one source object is copied at most once per call tree.
     * The Set of ImportFlag values is passed to the object builder.
     */
    public static UserRealm copyOrUpdate(Realm realm, EcgSettingsEntityColumnInfo ecgsettingsentitycolumninfo, UserRealm userrealm, boolean flag, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set)
    {
        // Frozen objects skip this check and are copied even when they already belong to a Realm.
        if ((userrealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(userrealm))
        {
            RealmObjectProxy proxy = (RealmObjectProxy)userrealm;
            if (proxy.realmGet$proxyState().realm != null)
            {
                BaseRealm baserealm = proxy.realmGet$proxyState().realm;
                // Managed objects from another thread are rejected before any path comparison or
                // copy happens.
                if (baserealm.threadId != realm.threadId)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy.
                if (baserealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
                {
                    return userrealm;
                }
            }
        }
        // The same thread-local context is used again after the new row is built, for the proxy
        // created in the else branch.
        ThreadLocal threadlocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmobjectcontext = (BaseRealm.RealmObjectContext)threadlocal.get();
        // If this source was copied earlier in the same operation, that copy is returned instead
        // of a second row being created.
        RealmObjectProxy realmobjectproxy = (RealmObjectProxy)map.get(userrealm);
        if (realmobjectproxy != null)
        {
            return (UserRealm)realmobjectproxy;
        }
        UserRealm userrealm1 = null;
        if (flag)
        {
            Table table = realm.getTable(UserRealm.class);
            // Looks up an existing row whose id equals getLabel(). A result of -1 means no match;
            // for example, a label absent from the table turns update mode off, so the object is
            // created below instead.
            long l = table.findFirstString(ecgsettingsentitycolumninfo.idIndex, userrealm.getLabel());
            if (l == -1L)
            {
                flag = false;
            } else
            {
                try
                {
                    // Defaults are not accepted (false) and no fields are excluded. The proxy
                    // constructed next takes this row as its own.
                    realmobjectcontext.set(realm, table.getUncheckedRow(l), ecgsettingsentitycolumninfo, false, Collections.emptyList());
                    userrealm1 = new EcgSettingsEntityProxy();
                    ((Map)map).put(userrealm, userrealm1);
                }
                finally
                {
                    // Clearing in finally keeps a stale row from leaking into the next proxy built
                    // on this thread, even if construction throws.
                    realmobjectcontext.clear();
                }
            }
        }
        // Still true only when the lookup found a row, so this branch rewrites the existing row
        // and returns the proxy created above.
        if (flag)
        {
            Table table1 = realm.getTable(UserRealm.class);
            OsObjectBuilder osobjectbuilder = new OsObjectBuilder(table1, set);
            // Each column is filled from its paired getter, for instance beepKey from isValid()
            // and itemUpdate from getLastSeen(), matching the pairs the instance getters use.
            osobjectbuilder.addString(ecgsettingsentitycolumninfo.idIndex, userrealm.getLabel());
            osobjectbuilder.addBoolean(ecgsettingsentitycolumninfo.beepKeyIndex, userrealm.isValid());
            osobjectbuilder.addBoolean(ecgsettingsentitycolumninfo.beepHeartRateIndex, userrealm.isArchived());
            osobjectbuilder.addInteger(ecgsettingsentitycolumninfo.itemUpdateIndex, userrealm.getLastSeen());
            osobjectbuilder.addInteger(ecgsettingsentitycolumninfo.syncUpdateIndex, userrealm.getFirstSeen());
            osobjectbuilder.addBoolean(ecgsettingsentitycolumninfo.isItemDeletedIndex, userrealm.isActive());
            osobjectbuilder.updateExistingTopLevelObject();
        } else
        {
            // Checked again because the create path is also reached after update mode is turned
            // off.
            RealmObjectProxy realmobjectproxy1 = (RealmObjectProxy)map.get(userrealm);
            if (realmobjectproxy1 != null)
            {
                return (UserRealm)realmobjectproxy1;
            }
            Table table2 = realm.getTable(UserRealm.class);
            OsObjectBuilder osobjectbuilder1 = new OsObjectBuilder(table2, set);
            osobjectbuilder1.addString(ecgsettingsentitycolumninfo.idIndex, userrealm.getLabel());
            osobjectbuilder1.addBoolean(ecgsettingsentitycolumninfo.beepKeyIndex, userrealm.isValid());
            osobjectbuilder1.addBoolean(ecgsettingsentitycolumninfo.beepHeartRateIndex, userrealm.isArchived());
            osobjectbuilder1.addInteger(ecgsettingsentitycolumninfo.itemUpdateIndex, userrealm.getLastSeen());
            osobjectbuilder1.addInteger(ecgsettingsentitycolumninfo.syncUpdateIndex, userrealm.getFirstSeen());
            osobjectbuilder1.addBoolean(ecgsettingsentitycolumninfo.isItemDeletedIndex, userrealm.isActive());
            // Creates the row with every column set from the builder in one step, so the primary
            // key is present from the start.
            UncheckedRow uncheckedrow = osobjectbuilder1.createNewObject();
            BaseRealm.RealmObjectContext realmobjectcontext1 = (BaseRealm.RealmObjectContext)threadlocal.get();
            // Column info is fetched from the realm schema here rather than taken from the
            // parameter used in the update branch.
            realmobjectcontext1.set(realm, uncheckedrow, realm.schema.getColumnInfo(UserRealm.class), false, Collections.emptyList());
            userrealm1 = new EcgSettingsEntityProxy();
            realmobjectcontext1.clear();
            ((Map)map).put(userrealm, userrealm1);
        }
        return userrealm1;
    }

    /**
     * Writes an unmanaged object into a new row without building a proxy, and returns the row's
     * object key. An object already managed by this same Realm file returns its existing key
     * unchanged. An id that already exists throws instead of updating.
     */
    public static long insert(Realm realm, UserRealm userrealm, Map<RealmModel, Long> map)
    {
        if ((userrealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(userrealm) && ((RealmObjectProxy)userrealm).realmGet$proxyState().realm != null && ((RealmObjectProxy)userrealm).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
        {
            return ((RealmObjectProxy)userrealm).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(UserRealm.class);
        // The raw native table reference is what the static native setters below take as their
        // first argument.
        long l = table.nativeTableRefPtr;
        EcgSettingsEntityColumnInfo ecgsettingsentitycolumninfo = (EcgSettingsEntityColumnInfo)realm.schema.getColumnInfo(UserRealm.class);
        long l1 = ecgsettingsentitycolumninfo.idIndex;
        Object obj = userrealm.getLabel();
        long l2;
        // A null label skips the lookup and counts as not found, so a row with a null primary key
        // is attempted.
        if (obj != null)
        {
            l2 = Table.nativeFindFirstString(l, l1, ((String) (obj)));
        } else
        {
            l2 = -1L;
        }
        if (l2 != -1L)
        {
            // Reports the duplicate primary key; the call itself throws.
            Table.throwDuplicatePrimaryKeyException(obj);
            throw null;
        } else
        {
            // l1 holds the id column key when passed in, then is reused to hold the new row's
            // object key for every write below.
            l1 = OsObject.createRowWithPrimaryKey(table, l1, obj);
            // Recording the key before the fields are written lets callers map each source object
            // to its row.
            map.put(userrealm, Long.valueOf(l1));
            // obj is reused for each field value. A null value skips the write, leaving the column
            // as the new row holds it.
            obj = userrealm.isValid();
            if (obj != null)
            {
                Table.nativeSetBoolean(l, ecgsettingsentitycolumninfo.beepKeyIndex, l1, ((Boolean) (obj)).booleanValue(), false);
            }
            obj = userrealm.isArchived();
            if (obj != null)
            {
                Table.nativeSetBoolean(l, ecgsettingsentitycolumninfo.beepHeartRateIndex, l1, ((Boolean) (obj)).booleanValue(), false);
            }
            obj = userrealm.getLastSeen();
            if (obj != null)
            {
                Table.nativeSetLong(l, ecgsettingsentitycolumninfo.itemUpdateIndex, l1, ((Number) (obj)).longValue(), false);
            }
            obj = userrealm.getFirstSeen();
            if (obj != null)
            {
                Table.nativeSetLong(l, ecgsettingsentitycolumninfo.syncUpdateIndex, l1, ((Number) (obj)).longValue(), false);
            }
            obj = userrealm.isActive();
            if (obj != null)
            {
                Table.nativeSetBoolean(l, ecgsettingsentitycolumninfo.isItemDeletedIndex, l1, ((Boolean) (obj)).booleanValue(), false);
            }
            return l1;
        }
    }

    /**
     * Applies insert's logic to each model the iterator yields. The table, native pointer and
     * column info are resolved once and shared by the loop.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map)
    {
        Table table = realm.getTable(UserRealm.class);
        long l1 = table.nativeTableRefPtr;
        EcgSettingsEntityColumnInfo ecgsettingsentitycolumninfo = (EcgSettingsEntityColumnInfo)realm.schema.getColumnInfo(UserRealm.class);
        long l2 = ecgsettingsentitycolumninfo.idIndex;
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            UserRealm userrealm = (UserRealm)iterator.next();
            // Objects already present in the map are skipped, so a model repeated in the iterator,
            // or already handled in the same call, is written once.
            if (!map.containsKey(userrealm))
            {
                if ((userrealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(userrealm) && ((RealmObjectProxy)userrealm).realmGet$proxyState().realm != null && ((RealmObjectProxy)userrealm).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
                {
                    // A managed object of the same Realm file is not written again; only its
                    // existing object key is recorded.
                    map.put(userrealm, Long.valueOf(((RealmObjectProxy)userrealm).realmGet$proxyState().row.getObjectKey()));
                    continue;
                }
                Object obj = userrealm.getLabel();
                long l;
                if (obj != null)
                {
                    l = Table.nativeFindFirstString(l1, l2, ((String) (obj)));
                } else
                {
                    l = -1L;
                }
                // A duplicate id aborts the remaining iteration with the exception. Rows written
                // earlier in the loop stay written.
                if (l != -1L)
                {
                    // Reports the duplicate primary key; the call itself throws.
                    Table.throwDuplicatePrimaryKeyException(obj);
                    throw null;
                }
                // l changes meaning here: from the lookup result, always -1 at this point, to the
                // new row's object key.
                l = OsObject.createRowWithPrimaryKey(table, l2, obj);
                map.put(userrealm, Long.valueOf(l));
                obj = userrealm.isValid();
                if (obj != null)
                {
                    Table.nativeSetBoolean(l1, ecgsettingsentitycolumninfo.beepKeyIndex, l, ((Boolean) (obj)).booleanValue(), false);
                }
                obj = userrealm.isArchived();
                if (obj != null)
                {
                    Table.nativeSetBoolean(l1, ecgsettingsentitycolumninfo.beepHeartRateIndex, l, ((Boolean) (obj)).booleanValue(), false);
                }
                obj = userrealm.getLastSeen();
                if (obj != null)
                {
                    Table.nativeSetLong(l1, ecgsettingsentitycolumninfo.itemUpdateIndex, l, ((Number) (obj)).longValue(), false);
                }
                obj = userrealm.getFirstSeen();
                if (obj != null)
                {
                    Table.nativeSetLong(l1, ecgsettingsentitycolumninfo.syncUpdateIndex, l, ((Number) (obj)).longValue(), false);
                }
                obj = userrealm.isActive();
                if (obj != null)
                {
                    Table.nativeSetBoolean(l1, ecgsettingsentitycolumninfo.isItemDeletedIndex, l, ((Boolean) (obj)).booleanValue(), false);
                }
            }
        } while (true);
    }

    /**
     * Same flow as insert, except that an existing id reuses that row instead of throwing. Null
     * field values are written as explicit nulls rather than skipped, so an update clears columns
     * the source leaves null.
     */
    public static long insertOrUpdate(Realm realm, UserRealm userrealm, Map<RealmModel, Long> map)
    {
        if ((userrealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(userrealm) && ((RealmObjectProxy)userrealm).realmGet$proxyState().realm != null && ((RealmObjectProxy)userrealm).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
        {
            return ((RealmObjectProxy)userrealm).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(UserRealm.class);
        long l1 = table.nativeTableRefPtr;
        EcgSettingsEntityColumnInfo ecgsettingsentitycolumninfo = (EcgSettingsEntityColumnInfo)realm.schema.getColumnInfo(UserRealm.class);
        long l3 = ecgsettingsentitycolumninfo.idIndex;
        String s = userrealm.getLabel();
        long l;
        if (s != null)
        {
            l = Table.nativeFindFirstString(l1, l3, s);
        } else
        {
            l = -1L;
        }
        long l4;
        long l5;
        // Only a missing id creates a row. For example, if an id "x" already has a row, its key is
        // reused and every column of that row is overwritten below.
        if (l == -1L)
        {
            l4 = OsObject.createRowWithPrimaryKey(table, l3, s);
        } else
        {
            l4 = l;
        }
        map.put(userrealm, Long.valueOf(l4));
        Object obj = userrealm.isValid();
        // l5 is reassigned per field to the column key being written, while l4 stays the target
        // row's key.
        l5 = ecgsettingsentitycolumninfo.beepKeyIndex;
        if (obj != null)
        {
            Table.nativeSetBoolean(l1, l5, l4, ((Boolean) (obj)).booleanValue(), false);
        } else
        {
            // Writing null here matters on the update path, where the row may still hold an older
            // value.
            Table.nativeSetNull(l1, l5, l4, false);
        }
        obj = userrealm.isArchived();
        l5 = ecgsettingsentitycolumninfo.beepHeartRateIndex;
        if (obj != null)
        {
            Table.nativeSetBoolean(l1, l5, l4, ((Boolean) (obj)).booleanValue(), false);
        } else
        {
            Table.nativeSetNull(l1, l5, l4, false);
        }
        obj = userrealm.getLastSeen();
        l5 = ecgsettingsentitycolumninfo.itemUpdateIndex;
        if (obj != null)
        {
            Table.nativeSetLong(l1, l5, l4, ((Number) (obj)).longValue(), false);
        } else
        {
            Table.nativeSetNull(l1, l5, l4, false);
        }
        obj = userrealm.getFirstSeen();
        l5 = ecgsettingsentitycolumninfo.syncUpdateIndex;
        if (obj != null)
        {
            Table.nativeSetLong(l1, l5, l4, ((Number) (obj)).longValue(), false);
        } else
        {
            Table.nativeSetNull(l1, l5, l4, false);
        }
        obj = userrealm.isActive();
        l5 = ecgsettingsentitycolumninfo.isItemDeletedIndex;
        if (obj != null)
        {
            Table.nativeSetBoolean(l1, l5, l4, ((Boolean) (obj)).booleanValue(), false);
        } else
        {
            Table.nativeSetNull(l1, l5, l4, false);
        }
        return l4;
    }

    /**
     * Applies insertOrUpdate's logic to each model the iterator yields, sharing the table pointer
     * and column info across iterations. Map entries make repeated models write once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map)
    {
        Table table = realm.getTable(UserRealm.class);
        long l = table.nativeTableRefPtr;
        EcgSettingsEntityColumnInfo ecgsettingsentitycolumninfo = (EcgSettingsEntityColumnInfo)realm.schema.getColumnInfo(UserRealm.class);
        long l3 = ecgsettingsentitycolumninfo.idIndex;
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            UserRealm userrealm = (UserRealm)iterator.next();
            if (!map.containsKey(userrealm))
            {
                long l1;
                long l2;
                if ((userrealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(userrealm) && ((RealmObjectProxy)userrealm).realmGet$proxyState().realm != null && ((RealmObjectProxy)userrealm).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
                {
                    map.put(userrealm, Long.valueOf(((RealmObjectProxy)userrealm).realmGet$proxyState().row.getObjectKey()));
                    continue;
                }
                Object obj = userrealm.getLabel();
                if (obj != null)
                {
                    l1 = Table.nativeFindFirstString(l, l3, ((String) (obj)));
                } else
                {
                    l1 = -1L;
                }
                // No duplicate check: an existing row with this id is updated in place.
                if (l1 == -1L)
                {
                    l1 = OsObject.createRowWithPrimaryKey(table, l3, obj);
                }
                // The key is recorded before the columns are written, matching the single-object
                // version.
                map.put(userrealm, Long.valueOf(l1));
                obj = userrealm.isValid();
                l2 = ecgsettingsentitycolumninfo.beepKeyIndex;
                if (obj != null)
                {
                    Table.nativeSetBoolean(l, l2, l1, ((Boolean) (obj)).booleanValue(), false);
                } else
                {
                    // Null source values clear the column, as in insertOrUpdate.
                    Table.nativeSetNull(l, l2, l1, false);
                }
                obj = userrealm.isArchived();
                l2 = ecgsettingsentitycolumninfo.beepHeartRateIndex;
                if (obj != null)
                {
                    Table.nativeSetBoolean(l, l2, l1, ((Boolean) (obj)).booleanValue(), false);
                } else
                {
                    Table.nativeSetNull(l, l2, l1, false);
                }
                obj = userrealm.getLastSeen();
                l2 = ecgsettingsentitycolumninfo.itemUpdateIndex;
                if (obj != null)
                {
                    Table.nativeSetLong(l, l2, l1, ((Number) (obj)).longValue(), false);
                } else
                {
                    Table.nativeSetNull(l, l2, l1, false);
                }
                obj = userrealm.getFirstSeen();
                l2 = ecgsettingsentitycolumninfo.syncUpdateIndex;
                if (obj != null)
                {
                    Table.nativeSetLong(l, l2, l1, ((Number) (obj)).longValue(), false);
                } else
                {
                    Table.nativeSetNull(l, l2, l1, false);
                }
                obj = userrealm.isActive();
                l2 = ecgsettingsentitycolumninfo.isItemDeletedIndex;
                if (obj != null)
                {
                    Table.nativeSetBoolean(l, l2, l1, ((Boolean) (obj)).booleanValue(), false);
                } else
                {
                    Table.nativeSetNull(l, l2, l1, false);
                }
            }
        } while (true);
    }

    @Override
    public final String getLabel()
    {
        proxyState.realm.checkIfValid();
        // Reads the id primary-key column. checkIfValid runs first, so a closed or invalid realm
        // fails before the row is touched.
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final Long getFirstSeen()
    {
        proxyState.realm.checkIfValid();
        // A null column is returned as null rather than as zero, since every column except id is
        // nullable.
        if (proxyState.row.isNull(columnInfo.syncUpdateIndex))
        {
            return null;
        } else
        {
            return Long.valueOf(proxyState.row.getLong(columnInfo.syncUpdateIndex));
        }
    }

    @Override
    public final Long getLastSeen()
    {
        proxyState.realm.checkIfValid();
        // itemUpdate is the column read here, the one setCreatedTime writes.
        if (proxyState.row.isNull(columnInfo.itemUpdateIndex))
        {
            return null;
        } else
        {
            return Long.valueOf(proxyState.row.getLong(columnInfo.itemUpdateIndex));
        }
    }

    @Override
    public final Boolean isActive()
    {
        proxyState.realm.checkIfValid();
        // isItemDeleted is the column read here, the one setActive writes.
        if (proxyState.row.isNull(columnInfo.isItemDeletedIndex))
        {
            return null;
        } else
        {
            return Boolean.valueOf(proxyState.row.getBoolean(columnInfo.isItemDeletedIndex));
        }
    }

    @Override
    public final Boolean isValid()
    {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.beepKeyIndex))
        {
            return null;
        } else
        {
            return Boolean.valueOf(proxyState.row.getBoolean(columnInfo.beepKeyIndex));
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The exact class must match, so an instance of any other class is never equal, even if it
        // wraps the same row.
        if (obj != null && EcgSettingsEntityProxy.class == obj.getClass())
        {
            EcgSettingsEntityProxy other = (EcgSettingsEntityProxy)obj;
            BaseRealm baserealm = proxyState.realm;
            BaseRealm baserealm1 = other.proxyState.realm;
            String s = baserealm.configuration.canonicalPath;
            String s1 = baserealm1.configuration.canonicalPath;
            // Null-safe comparison: two null paths count as the same file, and one null path
            // against a non-null path does not.
            if (s != null ? !s.equals(s1) : s1 != null)
            {
                return false;
            }
            if (baserealm.isFrozen() != baserealm1.isFrozen())
            {
                return false;
            }
            // The same row seen at different realm versions is not equal, because the data it
            // exposes may differ.
            if (!baserealm.sharedRealm.getVersionID().equals(baserealm1.sharedRealm.getVersionID()))
            {
                return false;
            }
            String s2 = proxyState.row.getTable().getName();
            String s3 = other.proxyState.row.getTable().getName();
            if (s2 != null ? !s2.equals(s3) : s3 != null)
            {
                return false;
            }
            // Equality ends with the object key once file, frozen state, version and table name
            // all match.
            return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
        }
        return false;
    }

    @Override
    public final Boolean isArchived()
    {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.beepHeartRateIndex))
        {
            return null;
        } else
        {
            return Boolean.valueOf(proxyState.row.getBoolean(columnInfo.beepHeartRateIndex));
        }
    }

    @Override
    public final int hashCode()
    {
        // Hashes only the path, table name and object key. Objects that compare equal therefore
        // always hash alike, while frozen state and version are left out.
        String s = proxyState.realm.configuration.canonicalPath;
        String s1 = proxyState.row.getTable().getName();
        long objectKey = proxyState.row.getObjectKey();
        // 527 is 17 times 31. The 64-bit key is folded by XORing its halves; for example, key
        // 0x100000002 gives 1 xor 2 = 3.
        return ((527 + (s != null ? s.hashCode() : 0)) * 31 + (s1 != null ? s1.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Binds this proxy to the row, realm and column info left in the thread-local context by the
     * caller.
     */
    @Override
    public final void realm$injectObjectContext()
    {
        // Once bound, later calls leave the existing state in place.
        if (proxyState != null)
        {
            return;
        } else
        {
            BaseRealm.RealmObjectContext realmobjectcontext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
            columnInfo = (EcgSettingsEntityColumnInfo)realmobjectcontext.columnInfo;
            ProxyState<UserRealm> proxystate = new ProxyState<>(this);
            proxyState = proxystate;
            proxystate.realm = realmobjectcontext.realm;
            proxystate.row = realmobjectcontext.row;
            // copyOrUpdate passes false here, so setter calls during construction are ignored.
            proxystate.acceptDefaultValue = realmobjectcontext.acceptDefaultValue;
            proxystate.excludeFields = realmobjectcontext.excludedFields;
            return;
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState()
    {
        return proxyState;
    }

    @Override
    public final void setActive(Boolean boolean1)
    {
        // While the proxy is still being built, writes go directly to the table by object key, and
        // only when the context accepts default values; otherwise the call does nothing.
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            Row row1 = proxyState.row;
            if (boolean1 == null)
            {
                // Targets the isItemDeleted column, which isActive reads back.
                row1.getTable().setNull(columnInfo.isItemDeletedIndex, row1.getObjectKey());
                return;
            }
            row1.getTable().setBoolean(columnInfo.isItemDeletedIndex, row1.getObjectKey(), boolean1.booleanValue());
            return;
        }
        // After construction, checkIfValid runs before the row is changed.
        proxyState.realm.checkIfValid();
        if (boolean1 == null)
        {
            proxyState.row.setNull(columnInfo.isItemDeletedIndex);
            return;
        } else
        {
            proxyState.row.setBoolean(columnInfo.isItemDeletedIndex, boolean1.booleanValue());
            return;
        }
    }

    @Override
    public final void setArchived(Boolean boolean1)
    {
        // Same construction-time rule as setActive, applied to the beepHeartRate column.
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            Row row1 = proxyState.row;
            if (boolean1 == null)
            {
                row1.getTable().setNull(columnInfo.beepHeartRateIndex, row1.getObjectKey());
                return;
            }
            row1.getTable().setBoolean(columnInfo.beepHeartRateIndex, row1.getObjectKey(), boolean1.booleanValue());
            return;
        }
        proxyState.realm.checkIfValid();
        if (boolean1 == null)
        {
            proxyState.row.setNull(columnInfo.beepHeartRateIndex);
            return;
        } else
        {
            proxyState.row.setBoolean(columnInfo.beepHeartRateIndex, boolean1.booleanValue());
            return;
        }
    }

    @Override
    public final void setCreatedTime(Long long1)
    {
        // Writes itemUpdate, the column getLastSeen returns, under the same construction-time
        // rule.
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            Row row1 = proxyState.row;
            if (long1 == null)
            {
                row1.getTable().setNull(columnInfo.itemUpdateIndex, row1.getObjectKey());
                return;
            }
            row1.getTable().setLong(columnInfo.itemUpdateIndex, row1.getObjectKey(), long1.longValue());
            return;
        }
        proxyState.realm.checkIfValid();
        ProxyState<UserRealm> proxystate = proxyState;
        if (long1 == null)
        {
            proxystate.row.setNull(columnInfo.itemUpdateIndex);
            return;
        } else
        {
            proxystate.row.setLong(columnInfo.itemUpdateIndex, long1.longValue());
            return;
        }
    }

    @Override
    public final void setEnabled(Boolean boolean1)
    {
        // Writes beepKey, the column isValid returns, under the same construction-time rule.
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            Row row1 = proxyState.row;
            if (boolean1 == null)
            {
                row1.getTable().setNull(columnInfo.beepKeyIndex, row1.getObjectKey());
                return;
            }
            row1.getTable().setBoolean(columnInfo.beepKeyIndex, row1.getObjectKey(), boolean1.booleanValue());
            return;
        }
        proxyState.realm.checkIfValid();
        if (boolean1 == null)
        {
            proxyState.row.setNull(columnInfo.beepKeyIndex);
            return;
        } else
        {
            proxyState.row.setBoolean(columnInfo.beepKeyIndex, boolean1.booleanValue());
            return;
        }
    }

    @Override
    public final void setUpdatedTime(Long long1)
    {
        // Writes syncUpdate, the column getFirstSeen returns, under the same construction-time
        // rule.
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            Row row1 = proxyState.row;
            if (long1 == null)
            {
                row1.getTable().setNull(columnInfo.syncUpdateIndex, row1.getObjectKey());
                return;
            }
            row1.getTable().setLong(columnInfo.syncUpdateIndex, row1.getObjectKey(), long1.longValue());
            return;
        }
        proxyState.realm.checkIfValid();
        ProxyState<UserRealm> proxystate = proxyState;
        if (long1 == null)
        {
            proxystate.row.setNull(columnInfo.syncUpdateIndex);
            return;
        } else
        {
            proxystate.row.setLong(columnInfo.syncUpdateIndex, long1.longValue());
            return;
        }
    }

    // The primary key is only accepted while the object is still being constructed.
    @Override
    public final void setUserName(String s)
    {
        // Outside construction the call throws. During construction it returns without writing, so
        // the id comes only from row creation.
        if (!proxyState.underConstruction)
        {
            throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String toString()
    {
        // This is the static framework check on the managed row, not this class's isValid(), which
        // reads the beepKey column.
        if (!RealmObject.isValid(this))
        {
            return "Invalid object";
        }
        StringBuilder stringbuilder = android.support.v4.media.b_2.c("EcgSettingsEntity = proxy[", "{id:");
        // Values are read through the instance getters, so each one rechecks the realm and prints
        // "null" for a null column.
        stringbuilder.append(getLabel());
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{beepKey:");
        // Each value is labelled with its schema column name. For example, the value of isValid()
        // appears under the beepKey label.
        n0_2.a(stringbuilder, isValid() != null ? isValid() : "null", "}", ",", "{beepHeartRate:");
        n0_2.a(stringbuilder, isArchived() != null ? isArchived() : "null", "}", ",", "{itemUpdate:");
        n0_2.a(stringbuilder, getLastSeen() != null ? getLastSeen() : "null", "}", ",", "{syncUpdate:");
        n0_2.a(stringbuilder, getFirstSeen() != null ? getFirstSeen() : "null", "}", ",", "{isItemDeleted:");
        return m0_2.a(stringbuilder, isActive() != null ? isActive() : "null", "}", "]");
    }

    /**
     * Built once in the static block. It describes the table layout that
     * EcgSettingsEntityColumnInfo resolves keys against.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set by realm$injectObjectContext, and null until then; every getter and setter reads column
     * keys from it.
     */
    public EcgSettingsEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It carries the realm, row and construction flags
     * that the accessors depend on.
     */
    public ProxyState<UserRealm> proxyState;

    static 
    {
        // The table is named "EcgSettingsEntity" and declared with six properties, the same count
        // given to ColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EcgSettingsEntity", 6);
        // id is a string primary key and required, so it cannot hold null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        // The remaining five properties are optional, which is why their getters return boxed
        // values that may be null.
        builder.addPersistedProperty("beepKey", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("beepHeartRate", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    // getLabel2 reaches the id column through this.
    @Override
    public final String a() {
        // Returns the id column's value through getLabel, so it carries that getter's realm
        // validity check.
        return getLabel();
    }
}
