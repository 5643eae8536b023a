/*
 * Maps PlaylistRecord objects onto rows of the stored AlarmSupportingDeviceEntity table. The
 * static block declares the eight persisted columns. The nested column-info class resolves each
 * column's key, and the proxy's getters and setters read and write the bound row through
 * proxyState. A proxy takes its realm, row and column keys from the thread-local object context:
 * callers such as copyOrUpdate set that context just before constructing the proxy and clear it
 * right after. The static copyOrUpdate, insert and insertOrUpdate methods copy objects into a
 * Realm, using a shared cache map so a source object met again, including as a linked list item,
 * reuses the row already written.
 */
package io.realm;

import app.alarm.PlaylistRecord;
import app.alarm.TrackRecord;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed view of a single row, so every accessor reads or writes storage directly rather than
 * Java fields. Getter and setter names differ from column names; for example getTitle reads the id
 * column and getEnabled reads isItemDeleted, so keep the column each accessor uses when editing.
 */
public final class AlarmSupportingDeviceEntityRealmProxy extends PlaylistRecord implements RealmObjectProxy {

    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext;
     * every accessor indexes the row with them.
     */
    public AlarmSupportingDeviceEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy; it stays null until
     * realm$injectObjectContext fills it.
     */
    public ProxyState<PlaylistRecord> proxyState;
    /**
     * Lazily built RealmList wrapping the alarmEntities link list; getItems creates it once and
     * returns the same instance afterwards.
     */
    public RealmList<TrackRecord> alarmEntitiesCache;

    /**
     * Resolves the stored key of each of the eight columns from the schema so accessors can
     * address them by number.
     */
    public static final class AlarmSupportingDeviceEntityColumnInfo extends ColumnInfo {

        public long idIndex;
        public long alarmCapacityIndex;
        public long supportsWeekDaysIndex;
        public long isNameChangeableIndex;
        public long alarmEntitiesIndex;
        public long syncUpdateIndex;
        public long itemUpdateIndex;
        public long isItemDeletedIndex;

        /**
         * Each addColumnDetails call pairs a Java-side name with the stored column name and
         * returns that column's key. Two pairs differ: alarmCapacity is stored as capacity and
         * supportsWeekDays as weekDaySupport.
         */
        public AlarmSupportingDeviceEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Eight is the column count and must match the eight addColumnDetails calls below and
            // the eight properties built in the static block.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AlarmSupportingDeviceEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.alarmCapacityIndex = addColumnDetails("alarmCapacity", "capacity", objectSchemaInfo);
            this.supportsWeekDaysIndex = addColumnDetails("supportsWeekDays", "weekDaySupport", objectSchemaInfo);
            this.isNameChangeableIndex = addColumnDetails("isNameChangeable", "isNameChangeable", objectSchemaInfo);
            this.alarmEntitiesIndex = addColumnDetails("alarmEntities", "alarmEntities", objectSchemaInfo);
            this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with the one in src; a new column added to this class
         * must also be copied here, or dst keeps a stale key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AlarmSupportingDeviceEntityColumnInfo src
                    = (AlarmSupportingDeviceEntityColumnInfo) rawSrc;
            final AlarmSupportingDeviceEntityColumnInfo dst
                    = (AlarmSupportingDeviceEntityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.alarmCapacityIndex = src.alarmCapacityIndex;
            dst.supportsWeekDaysIndex = src.supportsWeekDaysIndex;
            dst.isNameChangeableIndex = src.isNameChangeableIndex;
            dst.alarmEntitiesIndex = src.alarmEntitiesIndex;
            dst.syncUpdateIndex = src.syncUpdateIndex;
            dst.itemUpdateIndex = src.itemUpdateIndex;
            dst.isItemDeletedIndex = src.isItemDeletedIndex;
        }
    }

    /**
     * Schema description of the table, built once in the static block and shared by all proxies.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Declares the table with room for eight properties; the order here matches the
        // addColumnDetails calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AlarmSupportingDeviceEntity", 8);
        // Arguments after the type are primary key, indexed and required. So id is the required
        // primary key, and every other scalar column below is nullable and unindexed.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("capacity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("weekDaySupport", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isNameChangeable", RealmFieldType.BOOLEAN, false, false, false);
        // A list of links to rows of the AlarmEntity table, read back as TrackRecord objects.
        builder.addPersistedLinkProperty("alarmEntities", RealmFieldType.LIST, "AlarmEntity");
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        schemaInfo = builder.build();
    }

    
    /**
     * Ends the construction phase. Setters called before this point take their underConstruction
     * branch; setters called later validate the realm and write through the row.
     */
    public AlarmSupportingDeviceEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local context that the caller set before
     * constructing this proxy. The early return keeps a second call from replacing state that is
     * already bound.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold the target realm, row and column info; copyOrUpdate sets
        // it with objectContext.set just before new and clears it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AlarmSupportingDeviceEntityColumnInfo) context.columnInfo;

        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    
    
    /**
     * Reads the primary key stored in the id column; checkIfValid throws first if the realm is
     * closed or used on the wrong thread.
     */
    @Override
    public final String getTitle() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * A null Long means the syncUpdate column holds null; isNull is checked first because getLong
     * has no null result.
     */
    @Override
    public final Long getSequence() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.syncUpdateIndex)) {
            return null;
        }
        return (long) proxyState.row.getLong(columnInfo.syncUpdateIndex);
    }

    @Override
    public final Long getTotal() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.itemUpdateIndex)) {
            return null;
        }
        return (long) proxyState.row.getLong(columnInfo.itemUpdateIndex);
    }

    /**
     * Reads the isItemDeleted column, returning null when the stored value is null.
     */
    @Override
    public final Boolean getEnabled() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isItemDeletedIndex)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.isItemDeletedIndex);
    }

    /**
     * The primary key can't change. During construction the call is ignored because the key was
     * already written when the row was created; afterwards any call throws, even one that passes
     * the same value.
     */
    @Override
    public final void setTitle(String value) {
        final ProxyState<PlaylistRecord> proxyState = this.proxyState;
        // The realm is validated before the exception, so on a closed realm the validity error is
        // thrown rather than the primary-key message.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns a live list over the alarmEntities links; edits to it change the stored links
     * directly.
     */
    @Override
    public final RealmList<TrackRecord> getItems() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (alarmEntitiesCache != null) {
            return alarmEntitiesCache;
        } else {
            // Built only on the first call; after that the cached RealmList is returned, and it
            // stays bound to this row.
            OsList osList = proxyState.row.getModelList(columnInfo.alarmEntitiesIndex);
            alarmEntitiesCache = new RealmList<TrackRecord>(TrackRecord.class, osList, proxyState.realm);
            return alarmEntitiesCache;
        }
    }

    /**
     * Replaces the alarmEntities links with the objects in value. A null value leaves the stored
     * list empty.
     */
    @Override
    public final void setItems(RealmList<TrackRecord> value) {
        // While under construction, the write is skipped unless default values are accepted and
        // alarmEntities is not an excluded field; otherwise execution falls through to the same
        // write path used after construction.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("alarmEntities")) {
                return;
            }
            // Unmanaged items are copied into the Realm first
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<TrackRecord> original = value;
                value = new RealmList<TrackRecord>();
                for (TrackRecord item : original) {
                    // Nulls and objects that are already proxies are kept as they are; every other
                    // item is first copied into this realm so it has a row key to link to.
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases reach this point, so the realm is validated before any link is changed.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.alarmEntitiesIndex);
        // Equal sizes overwrite links in place. For example, 3 new items over 3 stored links set
        // positions 0 to 2. Different sizes take the else branch: 2 items over 3 links clear the
        // list and append 2 links.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Throws unless the item is a managed object of this realm, because only such an
                // item has a row key that can be linked.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            
            // Clears first so a null value leaves an empty list and a shorter value leaves no
            // trailing links behind.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Reads the supportsWeekDays column, stored as weekDaySupport, with null passed through.
     */
    @Override
    public final Boolean getArchived() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.supportsWeekDaysIndex)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.supportsWeekDaysIndex);
    }

    /**
     * Writes the syncUpdate column. Under construction, the value goes straight into the table by
     * object key and only if defaults are accepted. Afterwards the realm is validated and the row
     * is written.
     */
    @Override
    public final void setSequence(Long value) {
        final ProxyState<PlaylistRecord> proxyState = this.proxyState;
        // This branch returns in every case, so no validity check runs while the object is still
        // being built.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The table is written by object key, not through the row accessor, because the proxy
            // is not fully set up yet.
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.syncUpdateIndex, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.syncUpdateIndex, row.getObjectKey(), value);
            return;
        }
        // A null value stores null, which the column allows because it was declared not required.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.syncUpdateIndex);
        } else {
            proxyState.row.setLong(columnInfo.syncUpdateIndex, value);
        }
    }

    /**
     * Writes the supportsWeekDays column, using the same two-phase pattern as setSequence.
     */
    @Override
    public final void setArchived(Boolean value) {
        final ProxyState<PlaylistRecord> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.supportsWeekDaysIndex, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.supportsWeekDaysIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.supportsWeekDaysIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.supportsWeekDaysIndex, value);
        }
    }

    /**
     * Writes the itemUpdate column, using the same two-phase pattern as setSequence.
     */
    @Override
    public final void setTotal(Long value) {
        final ProxyState<PlaylistRecord> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.itemUpdateIndex);
        } else {
            proxyState.row.setLong(columnInfo.itemUpdateIndex, value);
        }
    }

    /**
     * Writes the isNameChangeable column; getVerified reads the same column back.
     */
    @Override
    public final void setVerified(Boolean value) {
        final ProxyState<PlaylistRecord> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isNameChangeableIndex, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.isNameChangeableIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.isNameChangeableIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.isNameChangeableIndex, value);
        }
    }

    @Override
    public final Boolean getVerified() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isNameChangeableIndex)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.isNameChangeableIndex);
    }

    /**
     * Writes the isItemDeleted column; getEnabled reads the same column back.
     */
    @Override
    public final void setEnabled(Boolean value) {
        final ProxyState<PlaylistRecord> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isItemDeletedIndex, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.isItemDeletedIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.isItemDeletedIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.isItemDeletedIndex, value);
        }
    }

    /**
     * Reads the alarmCapacity column, stored as capacity.
     */
    @Override
    public final Integer getRank() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.alarmCapacityIndex)) {
            return null;
        }
        // The stored value is a 64-bit integer, and the cast keeps only its low 32 bits. A value
        // written by setRank always fits, because it came from an int.
        return (int) proxyState.row.getLong(columnInfo.alarmCapacityIndex);
    }

    /**
     * Widens the Integer to long for the integer column; null stores null.
     */
    @Override
    public final void setRank(Integer value) {
        final ProxyState<PlaylistRecord> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.alarmCapacityIndex, row.getObjectKey());
                return;
            }
            // Explicit widening, because the table setter takes a long.
            row.getTable().setLong(columnInfo.alarmCapacityIndex, row.getObjectKey(), (long) value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.alarmCapacityIndex);
        } else {
            proxyState.row.setLong(columnInfo.alarmCapacityIndex, (long) value);
        }
    }

    /**
     * Returns a managed copy of object in realm. When update is true and a row with the same id
     * exists, that row is overwritten with every field of object; otherwise a new row is created.
     * cache maps source objects to their copies so objects referenced more than once are copied
     * only once.
     */
    public static PlaylistRecord copyOrUpdate(Realm realm, AlarmSupportingDeviceEntityColumnInfo columnInfo, PlaylistRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed proxy needs no copy when it already belongs to this realm's file. A
        // frozen object always takes the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A proxy from another thread's realm is rejected before any lookup is made.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the same file, so the object is returned as-is; a
                // proxy from a different file falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this call tree returns its earlier copy, which stops
        // repeated or cyclic references from creating duplicates.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PlaylistRecord) cachedRealmObject;
        }

        io.realm.AlarmSupportingDeviceEntityRealmProxy realmObject = null;
        // canUpdate is set to false below when no row with the same id exists, so the method then
        // creates a new row instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PlaylistRecord.class);
            long pkColumnIndex = columnInfo.idIndex;
            // -1 means no row has this id.
            long rowIndex = table.findFirstString(pkColumnIndex, object.getTitle());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds a new proxy to the existing row through the thread-local context; the
                    // finally clears the context even if construction throws, so a stale row never
                    // leaks into the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.AlarmSupportingDeviceEntityRealmProxy();
                    // Cached before the fields are rewritten so linked objects that point back
                    // here resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Still null on the insert path; the else branch below assigns the new copy.
        PlaylistRecord result = realmObject;
        if (canUpdate) {
            // Overwrite the existing object with all fields of the given one
            Table table = realm.getTable(PlaylistRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Every field is written, nullable ones included, so the existing row ends up matching
            // object exactly.
            builder.addString(columnInfo.idIndex, object.getTitle());
            builder.addInteger(columnInfo.alarmCapacityIndex, object.getRank());
            builder.addBoolean(columnInfo.supportsWeekDaysIndex, object.getArchived());
            builder.addBoolean(columnInfo.isNameChangeableIndex, object.getVerified());
            // Each list item is resolved to a managed copy, taken from the cache or created by
            // i1_2.x with update true, before the list is written.
            RealmList<TrackRecord> alarmEntitiesList = object.getItems();
            if (alarmEntitiesList != null) {
                RealmList<TrackRecord> alarmEntitiesManagedCopy = new RealmList<TrackRecord>();
                for (int i = 0; i < alarmEntitiesList.size(); i++) {
                    TrackRecord alarmEntitiesItem = alarmEntitiesList.get(i);
                    TrackRecord cacheitem = (TrackRecord) cache.get(alarmEntitiesItem);
                    if (cacheitem == null) {
                        cacheitem = i1_2.x(realm, (i1_2.a_2) realm.schema.getColumnInfo(TrackRecord.class), alarmEntitiesItem, true, cache, flags);
                    }
                    alarmEntitiesManagedCopy.add(cacheitem);
                }
                builder.addObjectList(columnInfo.alarmEntitiesIndex, alarmEntitiesManagedCopy);
            } else {
                // A null source list writes an empty list, which removes every existing link from
                // the row.
                builder.addObjectList(columnInfo.alarmEntitiesIndex, new RealmList<TrackRecord>());
            }
            builder.addInteger(columnInfo.syncUpdateIndex, object.getSequence());
            builder.addInteger(columnInfo.itemUpdateIndex, object.getTotal());
            builder.addBoolean(columnInfo.isItemDeletedIndex, object.getEnabled());
            // Applies all staged values to the row found by the id written above.
            builder.updateExistingTopLevelObject();
        } else {
            // Checked again because the earlier lookup may have missed when update was false, and
            // no copy has been cached since.
            RealmObjectProxy realmObjectProxyCache = cache.get(object);
            if (realmObjectProxyCache != null) {
                result = (PlaylistRecord) realmObjectProxyCache;
            } else {
                Table table = realm.getTable(PlaylistRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.idIndex, object.getTitle());
                builder.addInteger(columnInfo.alarmCapacityIndex, object.getRank());
                builder.addBoolean(columnInfo.supportsWeekDaysIndex, object.getArchived());
                builder.addBoolean(columnInfo.isNameChangeableIndex, object.getVerified());
                builder.addInteger(columnInfo.syncUpdateIndex, object.getSequence());
                builder.addInteger(columnInfo.itemUpdateIndex, object.getTotal());
                builder.addBoolean(columnInfo.isItemDeletedIndex, object.getEnabled());

                // Create the underlying object and cache it before setting any object/objectlist references
                UncheckedRow row = builder.createNewObject();
                // Same context handoff as above: set, construct, clear. Here the clear is not in a
                // finally block.
                final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                copyContext.set(realm, row, realm.schema.getColumnInfo(PlaylistRecord.class), false, Collections.<String> emptyList());
                io.realm.AlarmSupportingDeviceEntityRealmProxy realmObjectCopy = new io.realm.AlarmSupportingDeviceEntityRealmProxy();
                result = realmObjectCopy;
                // The context must be cleared before any linked copies are made, since making them
                // builds proxies through the same thread-local.
                copyContext.clear();

                // Cached before the links are added so an item that refers back to this object
                // finds this copy instead of creating another.
                cache.put(object, realmObjectCopy);

                // Finally add the list of linked objects
                RealmList<TrackRecord> alarmEntitiesList = object.getItems();
                if (alarmEntitiesList != null) {
                    // getItems returns the live link list of the new row. The clear on the next
                    // line empties it before the items are appended.
                    RealmList<TrackRecord> alarmEntitiesRealmList = realmObjectCopy.getItems();
                    alarmEntitiesRealmList.clear();
                    for (int i = 0; i < alarmEntitiesList.size(); i++) {
                        TrackRecord alarmEntitiesItem = alarmEntitiesList.get(i);
                        TrackRecord cacheitem = (TrackRecord) cache.get(alarmEntitiesItem);
                        if (cacheitem == null) {
                            // Unlike the update branch, items here are copied with the caller's
                            // update flag.
                            cacheitem = i1_2.x(realm, (i1_2.a_2) realm.schema.getColumnInfo(TrackRecord.class), alarmEntitiesItem, update, cache, flags);
                        }
                        alarmEntitiesRealmList.add(cacheitem);
                    }
                }
            }
        }
        // Either the unchanged managed object, a cached copy, the updated existing row's proxy or
        // the newly created row's proxy.
        return result;
    }

    /**
     * Writes object as a new row and returns its object key. The cache maps each written source
     * object to its row key so linked items are inserted once. A duplicate primary key throws
     * instead of updating.
     */
    public static long insert(Realm realm, PlaylistRecord object, Map<RealmModel,Long> cache) {
        // A live proxy from the same file is already stored, so its existing key is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null &&
                proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        // Lower-level native writes by table pointer and key are used here instead of building a
        // proxy.
        Table table = realm.getTable(PlaylistRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        AlarmSupportingDeviceEntityColumnInfo columnInfo = (AlarmSupportingDeviceEntityColumnInfo) realm.schema.getColumnInfo(PlaylistRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getTitle();
        // Stays -1 when the id is null, so a row with a null primary key is created instead of
        // looked up.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Creates the row with only its primary key set; the other columns are filled in
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this id is an error in insert. The throw null makes sure the
            // branch can never fall through to cache.put with that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // Recorded before the links are written so an item that refers back to this object reuses
        // this key.
        cache.put(object, rowIndex);

        // Null scalar fields are skipped, so the new row keeps the column's default for them.
        Integer realmGet$alarmCapacity = object.getRank();
        if (realmGet$alarmCapacity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alarmCapacityIndex, rowIndex, realmGet$alarmCapacity, false);
        }
        Boolean realmGet$supportsWeekDays = object.getArchived();
        if (realmGet$supportsWeekDays != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsWeekDaysIndex, rowIndex, realmGet$supportsWeekDays, false);
        }
        Boolean realmGet$isNameChangeable = object.getVerified();
        if (realmGet$isNameChangeable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNameChangeableIndex, rowIndex, realmGet$isNameChangeable, false);
        }

        // A null list leaves the new row's link list untouched.
        RealmList<TrackRecord> alarmEntitiesList = object.getItems();
        if (alarmEntitiesList != null) {
            // OsList writes the links of the new row directly; each item needs a row key first.
            OsList alarmEntitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alarmEntitiesIndex);
            for (TrackRecord alarmEntitiesItem : alarmEntitiesList) {
                Long cacheItemIndexalarmEntities = cache.get(alarmEntitiesItem);
                if (cacheItemIndexalarmEntities == null) {
                    // An item not yet in the cache is inserted through i1_2.y, and the key it
                    // returns is linked.
                    cacheItemIndexalarmEntities = i1_2.y(realm, alarmEntitiesItem, cache);
                }
                alarmEntitiesOsList.addRow(cacheItemIndexalarmEntities);
            }
        }

        Long realmGet$syncUpdate = object.getSequence();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate, false);
        }
        Long realmGet$itemUpdate = object.getTotal();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate, false);
        }
        Boolean realmGet$isItemDeleted = object.getEnabled();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
        }
        // The key of the newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once and reused
     * for every object from the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // All objects are assumed to be PlaylistRecord; each is cast on the next line.
        Table table = realm.getTable(PlaylistRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        AlarmSupportingDeviceEntityColumnInfo columnInfo = (AlarmSupportingDeviceEntityColumnInfo) realm.schema.getColumnInfo(PlaylistRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        PlaylistRecord object = null;
        while (objects.hasNext()) {
            object = (PlaylistRecord) objects.next();
            // Objects already in the cache, whether written earlier or reached as a link, are
            // skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null &&
                            proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // A same-file live proxy is only recorded in the cache with its existing
                        // key, then the loop moves to the next object.
                        cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getTitle();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Same duplicate rule as the single-object insert: a matching id stops the
                    // whole batch with an exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    throw null;
                }
                // Recorded before the links, as in the single-object form.
                cache.put(object, rowIndex);
                Integer realmGet$alarmCapacity = object.getRank();
                if (realmGet$alarmCapacity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.alarmCapacityIndex, rowIndex, realmGet$alarmCapacity, false);
                }
                Boolean realmGet$supportsWeekDays = object.getArchived();
                if (realmGet$supportsWeekDays != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsWeekDaysIndex, rowIndex, realmGet$supportsWeekDays, false);
                }
                Boolean realmGet$isNameChangeable = object.getVerified();
                if (realmGet$isNameChangeable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isNameChangeableIndex, rowIndex, realmGet$isNameChangeable, false);
                }

                RealmList<TrackRecord> alarmEntitiesList = object.getItems();
                if (alarmEntitiesList != null) {
                    OsList alarmEntitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alarmEntitiesIndex);
                    for (TrackRecord alarmEntitiesItem : alarmEntitiesList) {
                        Long cacheItemIndexalarmEntities = cache.get(alarmEntitiesItem);
                        if (cacheItemIndexalarmEntities == null) {
                            cacheItemIndexalarmEntities = i1_2.y(realm, alarmEntitiesItem, cache);
                        }
                        alarmEntitiesOsList.addRow(cacheItemIndexalarmEntities);
                    }
                }

                Long realmGet$syncUpdate = object.getSequence();
                if (realmGet$syncUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate, false);
                }
                Long realmGet$itemUpdate = object.getTotal();
                if (realmGet$itemUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate, false);
                }
                Boolean realmGet$isItemDeleted = object.getEnabled();
                if (realmGet$isItemDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with a matching id is reused instead of rejected, and every column is
     * rewritten. Null fields store null, so a stored capacity of 5 becomes null when getRank
     * returns null.
     */
    public static long insertOrUpdate(Realm realm, PlaylistRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null &&
                proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(PlaylistRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        AlarmSupportingDeviceEntityColumnInfo columnInfo = (AlarmSupportingDeviceEntityColumnInfo) realm.schema.getColumnInfo(PlaylistRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getTitle();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; a found row is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the links so items that link back reuse this key.
        cache.put(object, rowIndex);

        Integer realmGet$alarmCapacity = object.getRank();
        if (realmGet$alarmCapacity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alarmCapacityIndex, rowIndex, realmGet$alarmCapacity, false);
        } else {
            // Explicit nulls clear any previous value in an existing row, which insert never needs
            // to do.
            Table.nativeSetNull(tableNativePtr, columnInfo.alarmCapacityIndex, rowIndex, false);
        }
        Boolean realmGet$supportsWeekDays = object.getArchived();
        if (realmGet$supportsWeekDays != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsWeekDaysIndex, rowIndex, realmGet$supportsWeekDays, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.supportsWeekDaysIndex, rowIndex, false);
        }
        Boolean realmGet$isNameChangeable = object.getVerified();
        if (realmGet$isNameChangeable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNameChangeableIndex, rowIndex, realmGet$isNameChangeable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isNameChangeableIndex, rowIndex, false);
        }

        // Wraps the row's current links first, because their count decides below between
        // overwriting in place and rebuilding the list.
        OsList alarmEntitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alarmEntitiesIndex);
        RealmList<TrackRecord> alarmEntitiesList = object.getItems();
        // Same rule as setItems: 4 items over 4 stored links are set by position. Any other size,
        // or a null list, clears the list and appends the items, so null leaves it empty.
        if (alarmEntitiesList != null && alarmEntitiesList.size() == alarmEntitiesOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = alarmEntitiesList.size();
            for (int i = 0; i < objects; i++) {
                TrackRecord alarmEntitiesItem = alarmEntitiesList.get(i);
                Long cacheItemIndexalarmEntities = cache.get(alarmEntitiesItem);
                if (cacheItemIndexalarmEntities == null) {
                    // Missing items are handled recursively through i1_2.A, and the key it returns
                    // is linked.
                    cacheItemIndexalarmEntities = i1_2.A(realm, alarmEntitiesItem, cache);
                }
                alarmEntitiesOsList.setRow(i, cacheItemIndexalarmEntities);
            }
        } else {
            // Otherwise, remove all existing elements and add all elements.
            alarmEntitiesOsList.removeAll();
            // After removeAll, a null source list leaves the link list empty instead of unchanged.
            if (alarmEntitiesList != null) {
                for (TrackRecord alarmEntitiesItem : alarmEntitiesList) {
                    Long cacheItemIndexalarmEntities = cache.get(alarmEntitiesItem);
                    if (cacheItemIndexalarmEntities == null) {
                        cacheItemIndexalarmEntities = i1_2.A(realm, alarmEntitiesItem, cache);
                    }
                    alarmEntitiesOsList.addRow(cacheItemIndexalarmEntities);
                }
            }
        }

        // The last three columns follow the same write-or-null rule as the first three.
        Long realmGet$syncUpdate = object.getSequence();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
        }
        Long realmGet$itemUpdate = object.getTotal();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
        }
        Boolean realmGet$isItemDeleted = object.getEnabled();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
        }
        // Key of the existing row that was updated or of the row newly created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object rules and the table and column info
     * fetched once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PlaylistRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        AlarmSupportingDeviceEntityColumnInfo columnInfo = (AlarmSupportingDeviceEntityColumnInfo) realm.schema.getColumnInfo(PlaylistRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        PlaylistRecord object = null;
        while (objects.hasNext()) {
            object = (PlaylistRecord) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written only the first time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null &&
                        proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getTitle();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // Matching rows are reused, so unlike bulk insert a repeated id never throws.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Recorded before the links, as in the single-object form.
                cache.put(object, rowIndex);
                Integer realmGet$alarmCapacity = object.getRank();
                if (realmGet$alarmCapacity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.alarmCapacityIndex, rowIndex, realmGet$alarmCapacity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alarmCapacityIndex, rowIndex, false);
                }
                Boolean realmGet$supportsWeekDays = object.getArchived();
                if (realmGet$supportsWeekDays != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.supportsWeekDaysIndex, rowIndex, realmGet$supportsWeekDays, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.supportsWeekDaysIndex, rowIndex, false);
                }
                Boolean realmGet$isNameChangeable = object.getVerified();
                if (realmGet$isNameChangeable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isNameChangeableIndex, rowIndex, realmGet$isNameChangeable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isNameChangeableIndex, rowIndex, false);
                }

                // The current link count decides between overwriting in place and rebuilding the
                // list, as in the single-object form.
                OsList alarmEntitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alarmEntitiesIndex);
                RealmList<TrackRecord> alarmEntitiesList = object.getItems();
                if (alarmEntitiesList != null && alarmEntitiesList.size() == alarmEntitiesOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectCount = alarmEntitiesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        TrackRecord alarmEntitiesItem = alarmEntitiesList.get(i);
                        Long cacheItemIndexalarmEntities = cache.get(alarmEntitiesItem);
                        if (cacheItemIndexalarmEntities == null) {
                            cacheItemIndexalarmEntities = i1_2.A(realm, alarmEntitiesItem, cache);
                        }
                        alarmEntitiesOsList.setRow(i, cacheItemIndexalarmEntities);
                    }
                } else {
                    // Otherwise, remove all existing elements and add all elements.
                    alarmEntitiesOsList.removeAll();
                    if (alarmEntitiesList != null) {
                        for (TrackRecord alarmEntitiesItem : alarmEntitiesList) {
                            Long cacheItemIndexalarmEntities = cache.get(alarmEntitiesItem);
                            if (cacheItemIndexalarmEntities == null) {
                                cacheItemIndexalarmEntities = i1_2.A(realm, alarmEntitiesItem, cache);
                            }
                            alarmEntitiesOsList.addRow(cacheItemIndexalarmEntities);
                        }
                    }
                }

                Long realmGet$syncUpdate = object.getSequence();
                if (realmGet$syncUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
                }
                Long realmGet$itemUpdate = object.getTotal();
                if (realmGet$itemUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
                }
                Boolean realmGet$isItemDeleted = object.getEnabled();
                if (realmGet$isItemDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Labels use the stored field names, and values come from the mapped getters; the link list is
     * shown only as its size, for example RealmList<AlarmEntity>[3].
     */
    @Override
    public final String toString() {
        // A deleted row or closed realm gives a fixed string, so the getters below never run on an
        // invalid row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AlarmSupportingDeviceEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarmCapacity:");
        stringBuilder.append(getRank() != null ? getRank() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supportsWeekDays:");
        stringBuilder.append(getArchived() != null ? getArchived() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNameChangeable:");
        stringBuilder.append(getVerified() != null ? getVerified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarmEntities:");
        // Only the size is printed, which avoids walking the linked objects.
        stringBuilder.append("RealmList<AlarmEntity>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncUpdate:");
        stringBuilder.append(getSequence() != null ? getSequence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemUpdate:");
        stringBuilder.append(getTotal() != null ? getTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isItemDeleted:");
        stringBuilder.append(getEnabled() != null ? getEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to copy and insert code, which reads its realm and row key.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the file path, table name and object key, the same identity that equals
     * compares, so proxies that are equal share a hash.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. For example, key 0x100000002
        // gives 1 XOR 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row key of the same table in the same
     * file, at the same frozen state and version.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so a plain PlaylistRecord is never equal to a proxy.
        if (getClass() != o.getClass()) return false;
        io.realm.AlarmSupportingDeviceEntityRealmProxy a_alarmsupportingdeviceentityrealmproxy = (io.realm.AlarmSupportingDeviceEntityRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = a_alarmsupportingdeviceentityrealmproxy.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // A null path on either side is equal only to another null path.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Differing snapshot versions make proxies of the same row unequal, which matters when
        // comparing frozen objects taken at different times.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = a_alarmsupportingdeviceentityrealmproxy.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: the object key within the table.
        if (proxyState.row.getObjectKey() != a_alarmsupportingdeviceentityrealmproxy.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
