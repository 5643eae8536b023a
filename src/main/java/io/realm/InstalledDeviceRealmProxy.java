/*
 * Binds the DeletableItem model to the "DBInstalledDevice" table of a Realm database: each
 * instance wraps one row and reads and writes its eleven columns through column keys resolved into
 * DeletableItemColumnInfo. Every accessor checks the Realm first, and setters act differently
 * while proxyState is under construction, when acceptDefaultValue and excluded fields decide what
 * gets written. The static copyOrUpdate, insert, insertList, insertOrUpdate and insertOrUpdateList
 * methods move unmanaged objects into the table, keyed by the string "name" primary key. Each of
 * those calls shares one identity cache, so linked records are written once and cycles end on a
 * cached entry.
 */
package io.realm;

import app.dbcache.ConfigRecord;
import app.dbcache.DeletableItem;
import app.dbcache.DetailRecord;
import app.dbcache.LinkRecord;
import io.realm.internal.ColumnInfo;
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
 * Realm proxy for the "DBInstalledDevice" model.
 */
public final class InstalledDeviceRealmProxy extends DeletableItem
        implements RealmObjectProxy {

    /**
     * Holds the native column keys of the "DBInstalledDevice" table, resolved once from the live
     * schema so accessors can address columns by key instead of looking them up by name on every
     * read or write.
     */
    public static final class DeletableItemColumnInfo extends ColumnInfo {

        /**
         * Key of the "name" column, which the schema declares as the required primary key;
         * copyOrUpdate and the insert methods search this column to find an existing row.
         */
        public long nameIndex;
        public long identifierIndex;
        public long settingsIndex;
        public long informationIndex;
        public long idIndex;
        public long itemUpdateIndex;
        public long syncUpdateIndex;
        public long deletedAtIndex;
        /**
         * Key of the column stored as "isIntegrate"; the Java-side property it is registered under
         * is "isIntegrated", so the two names differ.
         */
        public long isIntegrateIndex;
        public long scaleAuthenticationIndex;
        public long customMacAddressIndex;

        /**
         * Resolves every column key from the schema of the opened file; a column missing from that
         * schema would make the lookup fail here rather than at first access.
         */
        public DeletableItemColumnInfo(OsSchemaInfo schemaInfo) {
            // 11 is the number of columns registered below, and the true flag creates this info as
            // mutable so copy can overwrite its keys later.
            super(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBInstalledDevice");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.settingsIndex = addColumnDetails("settings", "settings", objectSchemaInfo);
            this.informationIndex = addColumnDetails("information", "information", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.deletedAtIndex = addColumnDetails("deletedAt", "deletedAt", objectSchemaInfo);
            // The first argument is the Java property name and the second the stored column name,
            // which is why the field and column names differ here.
            this.isIntegrateIndex = addColumnDetails("isIntegrated", "isIntegrate", objectSchemaInfo);
            this.scaleAuthenticationIndex = addColumnDetails("scaleAuthentication", "scaleAuthentication", objectSchemaInfo);
            this.customMacAddressIndex = addColumnDetails("customMacAddress", "customMacAddress", objectSchemaInfo);
        }

        /**
         * Overwrites each key in dst with the one from src; both arguments must be
         * DeletableItemColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final DeletableItemColumnInfo srcInfo = (DeletableItemColumnInfo) src;
            final DeletableItemColumnInfo dstInfo = (DeletableItemColumnInfo) dst;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.identifierIndex = srcInfo.identifierIndex;
            dstInfo.settingsIndex = srcInfo.settingsIndex;
            dstInfo.informationIndex = srcInfo.informationIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.itemUpdateIndex = srcInfo.itemUpdateIndex;
            dstInfo.syncUpdateIndex = srcInfo.syncUpdateIndex;
            dstInfo.deletedAtIndex = srcInfo.deletedAtIndex;
            dstInfo.isIntegrateIndex = srcInfo.isIntegrateIndex;
            dstInfo.scaleAuthenticationIndex = srcInfo.scaleAuthenticationIndex;
            dstInfo.customMacAddressIndex = srcInfo.customMacAddressIndex;
        }
    }

    /**
     * Built once when the class loads and describes the exact table layout this proxy expects,
     * including which columns are required and which are links.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the table this row lives in; set from the thread's object context in
     * realm$injectObjectContext.
     */
    public DeletableItemColumnInfo columnInfo;
    /**
     * Connects this object to its Realm and row; stays null until realm$injectObjectContext fills
     * it, and after that it is never replaced.
     */
    public ProxyState<DeletableItem> proxyState;

    /**
     * proxyState must already be set when this line runs, so realm$injectObjectContext has to have
     * filled it before this constructor body; once construction is marked finished, setters take
     * their normal checked path instead of the construction path.
     */
    public InstalledDeviceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * per-thread object context into this proxy, so a caller must set that context before creating
     * the proxy and clear it afterwards, as copyOrUpdate does.
     */
    @Override
    public final void realm$injectObjectContext() {
        // A second call is a no-op, so a proxy stays bound to the row it was first given.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (DeletableItemColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<DeletableItem>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    /**
     * Reads the primary key straight from the row; checkIfValid first confirms the Realm is still
     * open and being used on its own thread.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * Never writes the column: while under construction the call returns silently, and afterwards
     * it always throws, because the key is fixed once the row exists.
     */
    @Override
    public final void setName(String name) {
        // The primary key is only written by the object builder
        if (!proxyState.underConstruction) {
            // The object returned by l0_2.a is thrown with this message, so any change to the key
            // after creation fails.
            throw l0_2.a(proxyState.realm,
                    "Primary key field 'name' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getIdentifier() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.identifierIndex);
    }

    /**
     * Writes the required identifier column; with no null branch here, a null value goes straight
     * to setString.
     */
    @Override
    public final void setIdentifier(String identifier) {
        // During construction the write goes through the table with the row's object key, and only
        // when acceptDefaultValue allows defaults to be stored; otherwise the value is dropped.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.identifierIndex, row.getObjectKey(), identifier);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.identifierIndex, identifier);
    }

    /**
     * Returns null when the settings link is empty; otherwise it builds a managed LinkRecord for
     * the linked row key through the Realm.
     */
    @SuppressWarnings("cast")
    @Override
    public final LinkRecord getSettings() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.settingsIndex)) {
            return null;
        }
        return proxyState.realm.get(LinkRecord.class, proxyState.row.getLink(columnInfo.settingsIndex), Collections.<String>emptyList());
    }

    /**
     * Writes the settings link column, despite its name.
     */
    @Override
    public final void setLink(LinkRecord linkRecord) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field listed in excludeFields is left untouched during construction, so the link
            // keeps whatever the row already holds.
            if (proxyState.excludeFields.contains("settings")) {
                return;
            }
            // An unmanaged record cannot be linked by key, so it is first copied into this Realm
            // and the managed copy is linked instead.
            if (linkRecord != null && !(linkRecord instanceof RealmObjectProxy)) {
                linkRecord = ((Realm) this.proxyState.realm).copyToRealm(linkRecord);
            }
            Row row = this.proxyState.row;
            if (linkRecord == null) {
                row.nullifyLink(this.columnInfo.settingsIndex);
            } else {
                // Rejects a record that does not belong to this Realm before its row key is used.
                this.proxyState.checkValidObject(linkRecord);
                // The final true marks the link as a default value written during construction.
                row.getTable().setLink(this.columnInfo.settingsIndex, row.getObjectKey(), ((RealmObjectProxy) linkRecord).realmGet$proxyState().row.getObjectKey(), true);
            }
            return;
        }
        // After construction no copy is made, so the record passed in must already be managed by
        // this Realm or checkValidObject rejects it.
        proxyState.realm.checkIfValid();
        if (linkRecord == null) {
            proxyState.row.nullifyLink(columnInfo.settingsIndex);
        } else {
            this.proxyState.checkValidObject(linkRecord);
            proxyState.row.setLink(columnInfo.settingsIndex, ((RealmObjectProxy) linkRecord).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Same pattern as getSettings for the information link: null for an empty link, otherwise a
     * managed DetailRecord for the linked key.
     */
    @SuppressWarnings("cast")
    @Override
    public final DetailRecord getInformation() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.informationIndex)) {
            return null;
        }
        return proxyState.realm.get(DetailRecord.class, proxyState.row.getLink(columnInfo.informationIndex), Collections.<String>emptyList());
    }

    /**
     * Writes the information link column; it follows the same construction, exclusion and copy
     * rules as setLink, keyed on "information".
     */
    @Override
    public final void setDetails(DetailRecord detailRecord) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("information")) {
                return;
            }
            if (detailRecord != null && !(detailRecord instanceof RealmObjectProxy)) {
                detailRecord = ((Realm) proxyState.realm).copyToRealm(detailRecord);
            }
            Row row = proxyState.row;
            if (detailRecord == null) {
                row.nullifyLink(columnInfo.informationIndex);
            } else {
                this.proxyState.checkValidObject(detailRecord);
                row.getTable().setLink(columnInfo.informationIndex, row.getObjectKey(), ((RealmObjectProxy) detailRecord).realmGet$proxyState().row.getObjectKey(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (detailRecord == null) {
            proxyState.row.nullifyLink(columnInfo.informationIndex);
        } else {
            this.proxyState.checkValidObject(detailRecord);
            proxyState.row.setLink(columnInfo.informationIndex, ((RealmObjectProxy) detailRecord).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Reads the optional id column, which may hold null.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * Writes the id column; null is stored explicitly as a null cell in both the construction path
     * and the normal path.
     */
    @Override
    public final void setTag(String id) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (id == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), id);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (id == null) {
            proxyState.row.setNull(columnInfo.idIndex);
        } else {
            proxyState.row.setString(columnInfo.idIndex, id);
        }
    }

    /**
     * Reads the itemUpdate column; the null check comes first so an empty cell returns null
     * instead of being unboxed as a long.
     */
    @SuppressWarnings("cast")
    @Override
    public final Long getCreatedAt() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.itemUpdateIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.itemUpdateIndex);
    }

    /**
     * Writes the itemUpdate column, storing null as an empty cell; for example setCreatedAt(null)
     * after construction calls row.setNull on that column.
     */
    @Override
    public final void setCreatedAt(Long createdAt) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (createdAt == null) {
                row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), createdAt);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (createdAt == null) {
            proxyState.row.setNull(columnInfo.itemUpdateIndex);
        } else {
            proxyState.row.setLong(columnInfo.itemUpdateIndex, createdAt);
        }
    }

    /**
     * Reads the syncUpdate column, returning null for an empty cell.
     */
    @SuppressWarnings("cast")
    @Override
    public final Long getUpdatedAt() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.syncUpdateIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.syncUpdateIndex);
    }

    /**
     * Writes the syncUpdate column, storing null as an empty cell.
     */
    @Override
    public final void setUpdatedAt(Long updatedAt) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (updatedAt == null) {
                row.getTable().setNull(columnInfo.syncUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.syncUpdateIndex, row.getObjectKey(), updatedAt);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (updatedAt == null) {
            proxyState.row.setNull(columnInfo.syncUpdateIndex);
        } else {
            proxyState.row.setLong(columnInfo.syncUpdateIndex, updatedAt);
        }
    }

    /**
     * Reads the deletedAt column, returning null for an empty cell.
     */
    @SuppressWarnings("cast")
    @Override
    public final Long getDeletedAt() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.deletedAtIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.deletedAtIndex);
    }

    /**
     * Writes the deletedAt column with the same construction and null handling as the other
     * optional integer setters.
     */
    @Override
    public final void setDeletedAt(Long deletedAt) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (deletedAt == null) {
                row.getTable().setNull(columnInfo.deletedAtIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.deletedAtIndex, row.getObjectKey(), deletedAt);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (deletedAt == null) {
            proxyState.row.setNull(columnInfo.deletedAtIndex);
        } else {
            proxyState.row.setLong(columnInfo.deletedAtIndex, deletedAt);
        }
    }

    /**
     * Reads the column stored as "isIntegrate"; null means the cell is empty, not false.
     */
    @SuppressWarnings("cast")
    @Override
    public final Boolean getIsIntegrate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isIntegrateIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.isIntegrateIndex);
    }

    /**
     * Writes the "isIntegrate" boolean column, despite its name; null clears the cell.
     */
    @Override
    public final void setDeleted(Boolean isIntegrated) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (isIntegrated == null) {
                row.getTable().setNull(columnInfo.isIntegrateIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.isIntegrateIndex, row.getObjectKey(), isIntegrated);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (isIntegrated == null) {
            proxyState.row.setNull(columnInfo.isIntegrateIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.isIntegrateIndex, isIntegrated);
        }
    }

    /**
     * Returns null for an empty scaleAuthentication link, otherwise a managed ConfigRecord for the
     * linked key.
     */
    @SuppressWarnings("cast")
    @Override
    public final ConfigRecord getScaleAuthentication() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.scaleAuthenticationIndex)) {
            return null;
        }
        return proxyState.realm.get(ConfigRecord.class, proxyState.row.getLink(columnInfo.scaleAuthenticationIndex), Collections.<String>emptyList());
    }

    /**
     * Writes the scaleAuthentication link, using the same construction, exclusion and copy rules
     * as setLink but keyed on "scaleAuthentication".
     */
    @Override
    public final void setConfig(ConfigRecord configRecord) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("scaleAuthentication")) {
                return;
            }
            if (configRecord != null && !(configRecord instanceof RealmObjectProxy)) {
                configRecord = ((Realm) proxyState.realm).copyToRealm(configRecord);
            }
            Row row = proxyState.row;
            if (configRecord == null) {
                row.nullifyLink(columnInfo.scaleAuthenticationIndex);
            } else {
                this.proxyState.checkValidObject(configRecord);
                row.getTable().setLink(columnInfo.scaleAuthenticationIndex, row.getObjectKey(), ((RealmObjectProxy) configRecord).realmGet$proxyState().row.getObjectKey(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (configRecord == null) {
            proxyState.row.nullifyLink(columnInfo.scaleAuthenticationIndex);
        } else {
            this.proxyState.checkValidObject(configRecord);
            proxyState.row.setLink(columnInfo.scaleAuthenticationIndex, ((RealmObjectProxy) configRecord).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Reads the optional customMacAddress column.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getCustomMacAddress() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.customMacAddressIndex);
    }

    /**
     * Writes the customMacAddress column, despite its name; null clears the cell.
     */
    @Override
    public final void setNote(String customMacAddress) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (customMacAddress == null) {
                row.getTable().setNull(columnInfo.customMacAddressIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.customMacAddressIndex, row.getObjectKey(), customMacAddress);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (customMacAddress == null) {
            proxyState.row.setNull(columnInfo.customMacAddressIndex);
        } else {
            proxyState.row.setString(columnInfo.customMacAddressIndex, customMacAddress);
        }
    }

    /**
     * The builder arguments for plain columns are name, type, primary key, indexed and required,
     * so "name" is the required primary key, "identifier" is required, and every other plain
     * column is optional; the link columns point at the named target tables.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DBInstalledDevice", 11);
        builder.addPersistedProperty("name", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("identifier", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("settings", RealmFieldType.OBJECT, "DBDeviceSettings");
        builder.addPersistedLinkProperty("information", RealmFieldType.OBJECT, "DBDeviceInformation");
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("deletedAt", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isIntegrate", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("scaleAuthentication", RealmFieldType.OBJECT, "DBScaleAuthentication");
        builder.addPersistedProperty("customMacAddress", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    /**
     * Exposes the row binding so other proxies and the static copy methods can read this object's
     * Realm and row key.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a managed object for the given one. An object already managed by the same file is
     * returned as it is, and a cached copy is reused. With update set, the row that has the same
     * primary key is overwritten. Otherwise a new row is created, with scalars first and links
     * after the object is cached, so cycles end on the cached entry.
     */
    public static DeletableItem copyOrUpdate(Realm realm, DeletableItemColumnInfo columnInfo, DeletableItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // A managed object from a Realm on another thread cannot be read here, so it is
            // rejected instead of copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same canonical path means the object already lives in this file, so it is returned
            // without copying.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the whole recursive copy, so
        // an object reached twice is copied once.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeletableItem) cachedRealmObject;
        }

        DeletableItem realmObject = null;
        // canUpdate starts as the caller's update flag and becomes false when no row with the same
        // key exists; for example, update true and a name absent from the table gives
        // findFirstString -1, and the object is created instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DeletableItem.class);
            long pkColumnIndex = columnInfo.nameIndex;
            String value = object.getName();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    // The context must be set before the proxy constructor runs so the proxy binds
                    // to the found row; the finally block clears it even if construction throws,
                    // so the context never leaks to the next object.
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new InstalledDeviceRealmProxy();
                    // Cached before the links are written so a link cycle leading back to this
                    // object resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrite the existing object with all values of the given one
            Table table = realm.getTable(DeletableItem.class);
            // In this branch every column is rewritten from the source object, including nulls, so
            // stale values in the existing row are replaced.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.nameIndex, object.getName());
            builder.addString(columnInfo.identifierIndex, object.getIdentifier());

            LinkRecord settingsObj = object.getSettings();
            if (settingsObj == null) {
                builder.addNull(columnInfo.settingsIndex);
            } else {
                // A settings record already copied in this call is linked directly; only uncached
                // ones are passed to e2_2.w1, here always with true for its boolean argument.
                LinkRecord settingsRecord = (LinkRecord) cache.get(settingsObj);
                if (settingsRecord == null) {
                    e2_2.a_2 settingsColumnInfo =
                            (e2_2.a_2) realm.schema.getColumnInfo(LinkRecord.class);
                    settingsRecord = e2_2.w1(realm, settingsObj, true, cache, flags);
                }
                builder.addObject(columnInfo.settingsIndex, settingsRecord);
            }

            DetailRecord informationObj = object.getInformation();
            if (informationObj == null) {
                builder.addNull(columnInfo.informationIndex);
            } else {
                // A cached copy is used when present; otherwise the result of c2_2.copyOrUpdate is
                // linked.
                DetailRecord informationRecord = (DetailRecord) cache.get(informationObj);
                builder.addObject(columnInfo.informationIndex, informationRecord == null
                        ? c2_2.copyOrUpdate(realm,
                                (c2_2.a_2) realm.schema.getColumnInfo(DetailRecord.class),
                                informationObj, cache, flags)
                        : informationRecord);
            }

            builder.addString(columnInfo.idIndex, object.getId());
            builder.addInteger(columnInfo.itemUpdateIndex, object.getCreatedAt());
            builder.addInteger(columnInfo.syncUpdateIndex, object.getUpdatedAt());
            builder.addInteger(columnInfo.deletedAtIndex, object.getDeletedAt());
            builder.addBoolean(columnInfo.isIntegrateIndex, object.getIsIntegrate());

            ConfigRecord scaleAuthenticationObj = object.getScaleAuthentication();
            if (scaleAuthenticationObj == null) {
                builder.addNull(columnInfo.scaleAuthenticationIndex);
            } else {
                // Reuses the cached copy when present; otherwise the record is copied through
                // DBScaleAuthenticationRealmProxy.copyOrUpdate with the same cache and flags.
                ConfigRecord scaleAuthenticationRecord = (ConfigRecord) cache.get(scaleAuthenticationObj);
                if (scaleAuthenticationRecord != null) {
                    builder.addObject(columnInfo.scaleAuthenticationIndex, scaleAuthenticationRecord);
                } else {
                    builder.addObject(columnInfo.scaleAuthenticationIndex, DBScaleAuthenticationRealmProxy.copyOrUpdate(realm,
                            (DBScaleAuthenticationRealmProxy.DBScaleAuthenticationColumnInfo) realm.schema.getColumnInfo(ConfigRecord.class),
                            scaleAuthenticationObj, cache, flags));
                }
            }

            builder.addString(columnInfo.customMacAddressIndex, object.getCustomMacAddress());
            // Writes every value added above onto the row that shares the primary key in one step.
            builder.updateExistingTopLevelObject();
        } else {
            // No existing object to update, so a new object has to be created.
            // The object may still match a previously cached object (within the current call),
            // e.g. for a hierarchy like RealmObject --> A --> B --> A' where A' is equal to A.
            Object processedObject = cache.get(object);
            // Another branch of this call may already have copied the object, in which case that
            // copy is returned and no second row is made.
            if (processedObject != null) {
                realmObject = (DeletableItem) processedObject;
            } else {
                Table table = realm.getTable(DeletableItem.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.nameIndex, object.getName());
                // Links are left out at this stage because their targets may themselves need this
                // object's copy first.
                builder.addString(columnInfo.identifierIndex, object.getIdentifier());
                builder.addString(columnInfo.idIndex, object.getId());
                builder.addInteger(columnInfo.itemUpdateIndex, object.getCreatedAt());
                builder.addInteger(columnInfo.syncUpdateIndex, object.getUpdatedAt());
                builder.addInteger(columnInfo.deletedAtIndex, object.getDeletedAt());
                builder.addBoolean(columnInfo.isIntegrateIndex, object.getIsIntegrate());
                builder.addString(columnInfo.customMacAddressIndex, object.getCustomMacAddress());

                // Create the underlying object and cache it before setting any object references.
                // This breaks circular dependencies by using the object cache.
                UncheckedRow row = builder.createNewObject();
                // Uses a fresh context set to the new row so the proxy binds to it; the context is
                // cleared right after construction.
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                copyContext.set(
                        realm,
                        row,
                        realm.schema.getColumnInfo(DeletableItem.class),
                        false,
                        Collections.<String> emptyList());
                InstalledDeviceRealmProxy realmObjectCopy = new InstalledDeviceRealmProxy();
                realmObject = realmObjectCopy;
                copyContext.clear();
                // Caching here, before any links are written, is what lets a cycle such as this
                // object, then a linked record, then back to this object, find the copy instead of
                // recursing without end.
                cache.put(object, realmObjectCopy);

                // Finally add all fields that reference other Realm Objects
                LinkRecord settingsObj = object.getSettings();
                if (settingsObj == null) {
                    // Construction is already finished at this point, so these setters take the
                    // normal checked path and require managed records.
                    realmObjectCopy.setLink(null);
                } else {
                    LinkRecord settingsRecord = (LinkRecord) cache.get(settingsObj);
                    if (settingsRecord == null) {
                        e2_2.a_2 settingsColumnInfo =
                                (e2_2.a_2) realm.schema.getColumnInfo(LinkRecord.class);
                        // Unlike the update branch, the caller's update flag is passed on to
                        // e2_2.w1 here.
                        settingsRecord = e2_2.w1(realm, settingsObj, update, cache, flags);
                    }
                    realmObjectCopy.setLink(settingsRecord);
                }

                DetailRecord informationObj = object.getInformation();
                if (informationObj == null) {
                    realmObjectCopy.setDetails(null);
                } else {
                    DetailRecord informationRecord = (DetailRecord) cache.get(informationObj);
                    // The information link is written from the cached copy or from
                    // c2_2.copyOrUpdate's result, with the same cache and flags.
                    realmObjectCopy.setDetails(informationRecord == null
                            ? c2_2.copyOrUpdate(realm,
                                    (c2_2.a_2) realm.schema.getColumnInfo(DetailRecord.class),
                                    informationObj, cache, flags)
                            : informationRecord);
                }

                ConfigRecord scaleAuthenticationObj = object.getScaleAuthentication();
                if (scaleAuthenticationObj == null) {
                    realmObjectCopy.setConfig(null);
                } else {
                    ConfigRecord scaleAuthenticationRecord = (ConfigRecord) cache.get(scaleAuthenticationObj);
                    // The scaleAuthentication link is written from the cached copy or from a fresh
                    // copy made through DBScaleAuthenticationRealmProxy.copyOrUpdate.
                    realmObjectCopy.setConfig(scaleAuthenticationRecord == null
                            ? DBScaleAuthenticationRealmProxy.copyOrUpdate(realm,
                                    (DBScaleAuthenticationRealmProxy.DBScaleAuthenticationColumnInfo) realm.schema.getColumnInfo(ConfigRecord.class),
                                    scaleAuthenticationObj, cache, flags)
                            : scaleAuthenticationRecord);
                }
            }
        }
        // Null only if the update branch ran without setting realmObject, which happens only when
        // the found row did not produce a proxy.
        return realmObject;
    }

    /**
     * Writes the object into a new row and returns its object key. An object already managed by
     * this file returns its own key, and a primary key already in the table throws. Null fields
     * are skipped, so the new row keeps its initial values for them.
     */
    public static long insert(Realm realm, DeletableItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(DeletableItem.class);
        // Column values are written through the native table pointer to avoid building proxies for
        // each field.
        long tableNativePtr = table.nativeTableRefPtr;
        DeletableItemColumnInfo columnInfo = (DeletableItemColumnInfo) realm.schema.getColumnInfo(DeletableItem.class);
        long pkColumnIndex = columnInfo.nameIndex;
        String primaryKeyValue = object.getName();
        long rowIndex = -1L;
        // A null primary key skips the lookup, so rowIndex stays -1 and a row with a null key is
        // created below.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex != -1L) {
            // insert never overwrites: an existing row with the same name ends here with a
            // duplicate-key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        } else {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The new key is cached before links are followed so a linked object pointing back at this
        // one finds its key instead of inserting it again.
        cache.put(object, rowIndex);

        String realmGet$identifier = object.getIdentifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
        }

        LinkRecord settingsObj = object.getSettings();
        if (settingsObj != null) {
            // A linked settings record already written in this call reuses its cached key;
            // otherwise e2_2.x1 supplies the key that is linked.
            Long cacheSettings = cache.get(settingsObj);
            if (cacheSettings == null) {
                cacheSettings = e2_2.x1(realm, settingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.settingsIndex, rowIndex, cacheSettings, false);
        }

        DetailRecord informationObj = object.getInformation();
        if (informationObj != null) {
            // A cached information key is reused; otherwise c2_2.insert supplies it.
            Long cacheInformation = cache.get(informationObj);
            if (cacheInformation == null) {
                cacheInformation = c2_2.insert(realm, informationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.informationIndex, rowIndex, cacheInformation, false);
        }

        String realmGet$id = object.getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }

        // Numbers are unboxed with longValue only after the null check, so a null timestamp is
        // skipped rather than failing.
        Number realmGet$itemUpdate = object.getCreatedAt();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
        }
        Number realmGet$syncUpdate = object.getUpdatedAt();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
        }
        Number realmGet$deletedAt = object.getDeletedAt();
        if (realmGet$deletedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deletedAt.longValue(), false);
        }
        Boolean realmGet$isIntegrated = object.getIsIntegrate();
        if (realmGet$isIntegrated != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isIntegrateIndex, rowIndex, realmGet$isIntegrated, false);
        }

        ConfigRecord scaleAuthenticationObj = object.getScaleAuthentication();
        if (scaleAuthenticationObj != null) {
            // A cached key is reused; otherwise DBScaleAuthenticationRealmProxy.insert writes the
            // record and returns its key.
            Long cacheScaleAuthentication = cache.get(scaleAuthenticationObj);
            if (cacheScaleAuthentication == null) {
                cacheScaleAuthentication = DBScaleAuthenticationRealmProxy.insert(realm, scaleAuthenticationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scaleAuthenticationIndex, rowIndex, cacheScaleAuthentication, false);
        }

        String realmGet$customMacAddress = object.getCustomMacAddress();
        if (realmGet$customMacAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customMacAddressIndex, rowIndex, realmGet$customMacAddress, false);
        }

        // This is the object key of the row just created, also stored in the cache under the
        // source object.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same rules as insert, resolving the table and
     * column keys once for the whole batch instead of once per object.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeletableItem.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DeletableItemColumnInfo columnInfo = (DeletableItemColumnInfo) realm.schema.getColumnInfo(DeletableItem.class);
        long pkColumnIndex = columnInfo.nameIndex;
        DeletableItem object = null;
        while (objects.hasNext()) {
            object = (DeletableItem) objects.next();
            // An object met earlier in this call, either directly or through a link, is skipped so
            // it is never inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // An object already managed by this file is not copied; its own key is cached so
                // later links to it resolve.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            String primaryKeyValue = object.getName();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != -1L) {
                // As in insert, a name already in the table fails the whole batch at this object;
                // objects handled before it stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            } else {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before its links are written, so cycles within the batch resolve to this key.
            cache.put(object, rowIndex);

            String realmGet$identifier = object.getIdentifier();
            if (realmGet$identifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
            }

            LinkRecord settingsObj = object.getSettings();
            if (settingsObj != null) {
                Long cacheSettings = cache.get(settingsObj);
                if (cacheSettings == null) {
                    cacheSettings = e2_2.x1(realm, settingsObj, cache);
                }
                // Links here are set through the Table object rather than the native static call
                // used for plain columns.
                table.setLink(columnInfo.settingsIndex, rowIndex, cacheSettings, false);
            }

            DetailRecord informationObj = object.getInformation();
            if (informationObj != null) {
                Long cacheInformation = cache.get(informationObj);
                if (cacheInformation == null) {
                    cacheInformation = c2_2.insert(realm, informationObj, cache);
                }
                table.setLink(columnInfo.informationIndex, rowIndex, cacheInformation, false);
            }

            // Null scalar values are skipped, leaving the new row's initial value in place.
            String realmGet$id = object.getId();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }

            Number realmGet$itemUpdate = object.getCreatedAt();
            if (realmGet$itemUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
            }
            Number realmGet$syncUpdate = object.getUpdatedAt();
            if (realmGet$syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
            }
            Number realmGet$deletedAt = object.getDeletedAt();
            if (realmGet$deletedAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deletedAt.longValue(), false);
            }
            Boolean realmGet$isIntegrated = object.getIsIntegrate();
            if (realmGet$isIntegrated != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isIntegrateIndex, rowIndex, realmGet$isIntegrated, false);
            }

            ConfigRecord scaleAuthenticationObj = object.getScaleAuthentication();
            if (scaleAuthenticationObj != null) {
                Long cacheScaleAuthentication = cache.get(scaleAuthenticationObj);
                if (cacheScaleAuthentication == null) {
                    cacheScaleAuthentication = DBScaleAuthenticationRealmProxy.insert(realm, scaleAuthenticationObj, cache);
                }
                table.setLink(columnInfo.scaleAuthenticationIndex, rowIndex, cacheScaleAuthentication, false);
            }

            String realmGet$customMacAddress = object.getCustomMacAddress();
            if (realmGet$customMacAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customMacAddressIndex, rowIndex, realmGet$customMacAddress, false);
            }
        }
    }

    /**
     * Writes the object into the row with the same primary key, creating one only when none
     * exists, and returns its object key. Unlike insert, a null field is written as null and a
     * null link is cleared, so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, DeletableItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(DeletableItem.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DeletableItemColumnInfo columnInfo = (DeletableItemColumnInfo) realm.schema.getColumnInfo(DeletableItem.class);
        long pkColumnIndex = columnInfo.nameIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.getName();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; for example, a name already stored makes
        // nativeFindFirstString return that row's key, which is then reused and overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$identifier = object.getIdentifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
        } else {
            // A null value is written as null instead of skipped, so an old value in a reused row
            // does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
        }

        LinkRecord settingsObj = object.getSettings();
        if (settingsObj != null) {
            Long cacheSettings = cache.get(settingsObj);
            if (cacheSettings == null) {
                // Uncached settings records go through e2_2.z1, whose returned key is linked.
                cacheSettings = e2_2.z1(realm, settingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.settingsIndex, rowIndex, cacheSettings, false);
        } else {
            // Clears any link the reused row had, since the source object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.settingsIndex, rowIndex);
        }

        DetailRecord informationObj = object.getInformation();
        if (informationObj != null) {
            Long cacheInformation = cache.get(informationObj);
            if (cacheInformation == null) {
                // Uncached information records go through c2_2.insertOrUpdate, whose returned key
                // is linked.
                cacheInformation = c2_2.insertOrUpdate(realm, informationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.informationIndex, rowIndex, cacheInformation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.informationIndex, rowIndex);
        }

        String realmGet$id = object.getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }

        // Each optional integer column is set to the object's value or explicitly nulled, for
        // example a null deletedAt clears a timestamp left from an earlier write.
        Number realmGet$itemUpdate = object.getCreatedAt();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
        }
        Number realmGet$syncUpdate = object.getUpdatedAt();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
        }
        Number realmGet$deletedAt = object.getDeletedAt();
        if (realmGet$deletedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deletedAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
        }
        Boolean realmGet$isIntegrated = object.getIsIntegrate();
        if (realmGet$isIntegrated != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isIntegrateIndex, rowIndex, realmGet$isIntegrated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isIntegrateIndex, rowIndex, false);
        }

        ConfigRecord scaleAuthenticationObj = object.getScaleAuthentication();
        if (scaleAuthenticationObj != null) {
            Long cacheScaleAuthentication = cache.get(scaleAuthenticationObj);
            if (cacheScaleAuthentication == null) {
                // Uncached scaleAuthentication records are written through
                // DBScaleAuthenticationRealmProxy.insertOrUpdate with the same cache.
                cacheScaleAuthentication = DBScaleAuthenticationRealmProxy.insertOrUpdate(realm, scaleAuthenticationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scaleAuthenticationIndex, rowIndex, cacheScaleAuthentication, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scaleAuthenticationIndex, rowIndex);
        }

        String realmGet$customMacAddress = object.getCustomMacAddress();
        if (realmGet$customMacAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customMacAddressIndex, rowIndex, realmGet$customMacAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customMacAddressIndex, rowIndex, false);
        }

        // Key of the created or reused row, also cached under the source object.
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's rules to every object from the iterator, resolving table and column
     * keys once for the batch.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeletableItem.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DeletableItemColumnInfo columnInfo = (DeletableItemColumnInfo) realm.schema.getColumnInfo(DeletableItem.class);
        long pkColumnIndex = columnInfo.nameIndex;
        DeletableItem object = null;
        while (objects.hasNext()) {
            object = (DeletableItem) objects.next();
            // An object already handled in this call is skipped, so duplicates in the iterator are
            // written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // An object already managed by this file is left as it is and only its key is
                // cached.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.getName();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Rows are matched by name; only unmatched or null-key objects create rows, so running
            // the same batch twice updates rather than duplicates.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before its links are followed so references back to this object resolve to
            // this row.
            cache.put(object, rowIndex);

            String realmGet$identifier = object.getIdentifier();
            if (realmGet$identifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
            } else {
                // Nulls are written explicitly so that each reused row mirrors its source object.
                Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
            }

            LinkRecord settingsObj = object.getSettings();
            if (settingsObj != null) {
                Long cacheSettings = cache.get(settingsObj);
                if (cacheSettings == null) {
                    cacheSettings = e2_2.z1(realm, settingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.settingsIndex, rowIndex, cacheSettings, false);
            } else {
                // A missing settings record clears the link on a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.settingsIndex, rowIndex);
            }

            DetailRecord informationObj = object.getInformation();
            if (informationObj != null) {
                Long cacheInformation = cache.get(informationObj);
                if (cacheInformation == null) {
                    cacheInformation = c2_2.insertOrUpdate(realm, informationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.informationIndex, rowIndex, cacheInformation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.informationIndex, rowIndex);
            }

            String realmGet$id = object.getId();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }

            Number realmGet$itemUpdate = object.getCreatedAt();
            if (realmGet$itemUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
            }
            Number realmGet$syncUpdate = object.getUpdatedAt();
            if (realmGet$syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
            }
            Number realmGet$deletedAt = object.getDeletedAt();
            if (realmGet$deletedAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deletedAt.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
            }
            Boolean realmGet$isIntegrated = object.getIsIntegrate();
            if (realmGet$isIntegrated != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isIntegrateIndex, rowIndex, realmGet$isIntegrated, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isIntegrateIndex, rowIndex, false);
            }

            ConfigRecord scaleAuthenticationObj = object.getScaleAuthentication();
            if (scaleAuthenticationObj != null) {
                Long cacheScaleAuthentication = cache.get(scaleAuthenticationObj);
                if (cacheScaleAuthentication == null) {
                    // Uncached records go through DBScaleAuthenticationRealmProxy.insertOrUpdate,
                    // which shares this batch's cache.
                    cacheScaleAuthentication = DBScaleAuthenticationRealmProxy.insertOrUpdate(realm, scaleAuthenticationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.scaleAuthenticationIndex, rowIndex, cacheScaleAuthentication, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.scaleAuthenticationIndex, rowIndex);
            }

            String realmGet$customMacAddress = object.getCustomMacAddress();
            if (realmGet$customMacAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customMacAddressIndex, rowIndex, realmGet$customMacAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customMacAddressIndex, rowIndex, false);
            }
        }
    }

    /**
     * Combines the file path, table name and row key with the usual 17 and 31 multipliers, so two
     * proxies for the same row hash alike; equals checks the same three values, along with frozen
     * state and version.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves; for example key 4294967298 has
        // high half 1 and low half 2, giving 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by row identity, not by field values, and requires the exact proxy class.
        if (this == o) return true;
        if (o == null) return false;
        if (InstalledDeviceRealmProxy.class != o.getClass()) return false;

        InstalledDeviceRealmProxy aDeletableItem = (InstalledDeviceRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aDeletableItem.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row, or two views at different versions, are
        // treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aDeletableItem.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Same file, state, version and table leave only the object key to compare.
        return proxyState.row.getObjectKey() == aDeletableItem.proxyState.row.getObjectKey();
    }

    @Override
    public final String toString() {
        // An object whose row is gone or whose Realm is closed prints this placeholder instead of
        // reading columns, which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBInstalledDevice = proxy[");
        stringBuilder.append("{").append("name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("identifier:");
        stringBuilder.append(getIdentifier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("settings:");
        // Linked records are shown only by their target type name or "null", so printing never
        // walks into linked objects.
        stringBuilder.append(getSettings() != null ? "DBDeviceSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("information:");
        stringBuilder.append(getInformation() != null ? "DBDeviceInformation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("itemUpdate:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("syncUpdate:");
        stringBuilder.append(getUpdatedAt() != null ? getUpdatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("deletedAt:");
        stringBuilder.append(getDeletedAt() != null ? getDeletedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("isIntegrated:");
        stringBuilder.append(getIsIntegrate() != null ? getIsIntegrate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("scaleAuthentication:");
        stringBuilder.append(getScaleAuthentication() != null ? "DBScaleAuthentication" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("customMacAddress:");
        stringBuilder.append(getCustomMacAddress() != null ? getCustomMacAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the same value as getUpdatedAt, so it is read from the syncUpdate column and is null
     * when that cell is empty.
     */
    @Override
    public final Long getItemUpdate() {
        return getUpdatedAt();
    }
}
