/*
 * Binds the DeviceProfile model to rows of the DBWeightScaleUserEntity table: each getter and
 * setter reads or writes one column of the row in proxyState, at an index from
 * WeightScaleUserEntityColumnInfo. A proxy is built only while BaseRealm.objectContext carries a
 * realm, row and column info, which realm$injectObjectContext moves into proxyState. The static
 * helpers copy objects into a Realm two ways: copyOrUpdate, copy and update use OsObjectBuilder
 * and return proxies, while the insert family writes native cells and returns object keys. All
 * find rows by the deviceName primary key and record each source object in a caller's map.
 */
package io.realm;

import android.support.v4.media.StringBuilders;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model6.DeviceProfile;
import util.ObjectStringHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public final class WeightScaleUserEntityProxy extends DeviceProfile
    implements RealmObjectProxy {

    // ====================================================================================
    // Finals
    // ====================================================================================
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // ====================================================================================
    // Member Variables
    // ====================================================================================
    public WeightScaleUserEntityColumnInfo columnInfo;
    /**
     * Both this and columnInfo stay null until realm$injectObjectContext runs; every accessor,
     * equals and hashCode dereference them, so a proxy that was never injected fails with a
     * NullPointerException.
     */
    public ProxyState<DeviceProfile> proxyState;

    // ====================================================================================
    // Constructors
    // ====================================================================================

    public WeightScaleUserEntityProxy() {
        // Needs proxyState already set, since it dereferences it; the helpers below set
        // BaseRealm.objectContext just before each construction and clear it afterwards, and
        // marking construction finished switches every setter from the default-value branch to the
        // checked write branch.
        proxyState.setConstructionFinished();
    }

    // ====================================================================================
    // RealmObject Methods
    // ====================================================================================

    // Redirect all to PROXY STATE

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once injected, so a second call keeps the original realm and row instead
        // of reading whatever context is current.
        if (proxyState != null) {
            return;
        }
        // The caller must have set this context, as copyOrUpdate and copy do around each
        // construction; the cast to WeightScaleUserEntityColumnInfo fails if the context holds
        // column info for another class.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (WeightScaleUserEntityColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<DeviceProfile>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made while underConstruction is still
        // true are written to the row or dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    /**
     * Describes the table this proxy expects; it runs once when the class initialises and the
     * result is kept in expectedObjectSchemaInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name must match the one WeightScaleUserEntityColumnInfo looks up, and 10 is
        // the number of properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
            "DBWeightScaleUserEntity",
            10
        );
        // The three flags are isPrimaryKey, isIndexed and isRequired: deviceName is the only
        // primary key, no property is indexed, and all ten are required.
        builder.addPersistedProperty("deviceName", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("uuid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("initials", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("activityLevel", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("consentCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("userModeCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("shouldCheckUserMatch", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("consentCodeError", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("birthDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("height", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    // ====================================================================================
    // Accessors
    // ====================================================================================

    @Override
    public final String getDeviceName() {
        // Each getter first checks that the owning Realm is still usable, then reads the cell at
        // the column index resolved for this Realm's schema.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.deviceNameIndex);
    }

    @Override
    public final void setDeviceName(String value) {
        // While the object is under construction the call is ignored, because the primary key was
        // already supplied when the row was created; afterwards it always throws the exception
        // built by l0_2.a.
        if (proxyState.underConstruction) {
            return;
        } else {
            throw l0_2.a(
                proxyState.realm, "Primary key field 'deviceName' cannot be changed after object was created.");
        }
    }

    @Override
    public final long getUuid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.uuidIndex);
    }

    @Override
    public final void setUuid(long value) {
        // Shared setter pattern: during construction the value is written only when
        // acceptDefaultValue is set, through the table with the row's object key and without the
        // validity check; once construction is finished the Realm is checked and the row is
        // written directly.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().setLong(columnInfo.uuidIndex, row.getObjectKey(), value);
            }
        } else {
            // This branch also covers every call made on the object after it is handed out, so
            // each write must happen inside an open transaction of that Realm.
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.uuidIndex, value);
        }
    }

    @Override
    public final String getInitials() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.initialsIndex);
    }

    @Override
    public final void setInitials(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                // initials is required, so null is rejected in both branches before anything is
                // written.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'initials' to null.");
                }
                row.getTable().setString(columnInfo.initialsIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'initials' to null.");
            }
            proxyState.row.setString(columnInfo.initialsIndex, value);
        }
    }

    @Override
    public final int getActivityLevel() {
        proxyState.realm.checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // reads back as 1; consentCode, userModeCode and height behave the same way.
        return (int) proxyState.row.getLong(columnInfo.activityLevelIndex);
    }

    @Override
    public final void setActivityLevel(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().setLong(columnInfo.activityLevelIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            // The int is widened to long when stored, so every int value written here reads back
            // unchanged through the getter.
            proxyState.row.setLong(columnInfo.activityLevelIndex, value);
        }
    }

    @Override
    public final int getConsentCode() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.consentCodeIndex);
    }

    @Override
    public final void setConsentCode(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().setLong(columnInfo.consentCodeIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.consentCodeIndex, value);
        }
    }

    @Override
    public final int getUserModeCode() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.userModeCodeIndex);
    }

    @Override
    public final void setUserModeCode(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().setLong(columnInfo.userModeCodeIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.userModeCodeIndex, value);
        }
    }

    @Override
    public final boolean getShouldCheckUserMatch() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.shouldCheckUserMatchIndex);
    }

    @Override
    public final void setShouldCheckUserMatch(boolean value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                // Boolean columns follow the same construction and default-value rules as the
                // integer setters above.
                row.getTable().setBoolean(columnInfo.shouldCheckUserMatchIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.shouldCheckUserMatchIndex, value);
        }
    }

    @Override
    public final boolean getConsentCodeError() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.consentCodeErrorIndex);
    }

    @Override
    public final void setConsentCodeError(boolean value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().setBoolean(columnInfo.consentCodeErrorIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.consentCodeErrorIndex, value);
        }
    }

    @Override
    public final long getBirthDate() {
        proxyState.realm.checkIfValid();
        // birthDate is returned as the full long, with no narrowing cast, unlike the int getters.
        return proxyState.row.getLong(columnInfo.birthDateIndex);
    }

    @Override
    public final void setBirthDate(long value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().setLong(columnInfo.birthDateIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.birthDateIndex, value);
        }
    }

    @Override
    public final int getHeight() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.heightIndex);
    }

    @Override
    public final void setHeight(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().setLong(columnInfo.heightIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.heightIndex, value);
        }
    }

    // ====================================================================================
    // Object Methods
    // ====================================================================================

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they point at the same object key in the same table of
        // the same file, with the same frozen state and at the same version.
        if (this == o) {
            return true;
        }
        // Comparing getClass means an unmanaged DeviceProfile, or any other subclass, never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WeightScaleUserEntityProxy aWeightScaleUserEntity = (WeightScaleUserEntityProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aWeightScaleUserEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe comparison: two null paths count as equal, a single null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects read at different Realm versions are unequal even when they name the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aWeightScaleUserEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Keys are compared as primitive longs, the last and most specific check.
        return proxyState.row.getObjectKey() == aWeightScaleUserEntity.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        // Hashes only path, table name and object key; equal proxies share all three, so they also
        // share a hash, while frozen state and version are left out.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();

        // Standard 17/31 combination: with both names null and key 5 the steps give 527, then
        // 16337, then 31*16337+5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 4294967301 gives 4294967301
        // ^ 1 = 4294967300, which casts to 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // Checked first because every getter used below would fail on a deleted object or a closed
        // Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Field labels mostly follow the property names, but activityLevel is printed as activity,
        // the same Java-side name ColumnInfo registers.
        return ObjectStringHelper.build(StringBuilders.concat("DBWeightScaleUserEntity = proxy[", "{deviceName:").append(getDeviceName())
            .append("}").append(",").append("{uuid:").append(getUuid()).append("}").append(",").append("{initials:")
            .append(getInitials()).append("}").append(",").append("{activity:").append(getActivityLevel()).append("}").append(",")
            .append("{consentCode:").append(getConsentCode()).append("}").append(",").append("{userModeCode:").append(getUserModeCode())
            .append("}").append(",").append("{shouldCheckUserMatch:").append(getShouldCheckUserMatch()).append("}").append(",")
            .append("{consentCodeError:").append(getConsentCodeError()).append("}").append(",").append("{birthDate:").append(getBirthDate())
            .append("}").append(",").append("{height:").append(getHeight()), "}", "]");
    }

    // ====================================================================================
    // Helpers
    // ====================================================================================

    public static DeviceProfile copyOrUpdate(Realm realm, WeightScaleUserEntityColumnInfo columnInfo,
                                             DeviceProfile realmObject, boolean update,
                                             Map<RealmModel,RealmObjectProxy> cache,
                                             Set<ImportFlag> flags) {
        // Managed, unfrozen inputs are not copied: one from another thread is rejected, one
        // already in this Realm's file is returned as is; frozen, unmanaged or other-file inputs
        // fall through to copying.
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) realmObject;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The map links each source object to its proxy for this call, so an object reached twice
        // yields the same proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (DeviceProfile) cachedRealmObject;
        }

        DeviceProfile realmObjectCopy = null;
        boolean canUpdate = update;
        // With update set, the row whose deviceName matches is looked up; if none exists the call
        // falls back to a plain copy.
        if (canUpdate) {
            final Table table = realm.getTable(DeviceProfile.class);
            final long pkColumnIndex = columnInfo.deviceNameIndex;
            final String value = realmObject.getDeviceName();
            final long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a new proxy to the found row; the false argument turns off
                    // acceptDefaultValue, so setters run during construction write nothing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new WeightScaleUserEntityProxy();
                    cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // shared context for the next proxy.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // update overwrites the existing row from realmObject's values and returns the proxy
            // made above.
            return update(realm, columnInfo, realmObjectCopy, realmObject, cache, flags);
        } else {
            return copy(realm, columnInfo, realmObject, update, cache, flags);
        }
    }

    private static DeviceProfile copy(Realm realm, WeightScaleUserEntityColumnInfo columnInfo,
                                      DeviceProfile newObject, boolean update,
                                      Map<RealmModel,RealmObjectProxy> cache,
                                      Set<ImportFlag> flags) {
        // Returns an earlier copy of the same source object made during this call.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DeviceProfile) cachedRealmObject;
        }

        final Table table = realm.getTable(DeviceProfile.class);
        // All ten values are gathered first and written in one createNewObject call, which creates
        // the row with its deviceName key; the import flags go to the builder.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.deviceNameIndex, newObject.getDeviceName());
        builder.addInteger(columnInfo.uuidIndex, newObject.getUuid());
        builder.addString(columnInfo.initialsIndex, newObject.getInitials());
        builder.addInteger(columnInfo.activityLevelIndex, newObject.getActivityLevel());
        builder.addInteger(columnInfo.consentCodeIndex, newObject.getConsentCode());
        builder.addInteger(columnInfo.userModeCodeIndex, newObject.getUserModeCode());
        builder.addBoolean(columnInfo.shouldCheckUserMatchIndex, newObject.getShouldCheckUserMatch());
        builder.addBoolean(columnInfo.consentCodeErrorIndex, newObject.getConsentCodeError());
        builder.addInteger(columnInfo.birthDateIndex, newObject.getBirthDate());
        builder.addInteger(columnInfo.heightIndex, newObject.getHeight());

        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Column info here comes from the Realm's schema rather than the parameter;
        // acceptDefaultValue is false, so construction writes nothing.
        objectContext.set(realm, row, realm.schema.getColumnInfo(DeviceProfile.class), false, Collections.<String> emptyList());
        WeightScaleUserEntityProxy realmObjectCopy = new WeightScaleUserEntityProxy();
        objectContext.clear();
        // Recorded after the row exists, so later references to newObject reuse this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, DeviceProfile object, Map<RealmModel, Long> cache) {
        // An object already managed by this same file is not written again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        final Table table = realm.getTable(DeviceProfile.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final WeightScaleUserEntityColumnInfo columnInfo = (WeightScaleUserEntityColumnInfo) realm.schema.getColumnInfo(DeviceProfile.class);
        final long pkColumnIndex = columnInfo.deviceNameIndex;
        String primaryKeyValue = object.getDeviceName();
        long rowIndex = Table.NO_MATCH;
        // A null deviceName skips the lookup, so rowIndex stays NO_MATCH and a row is created with
        // that null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites: a matching deviceName throws a duplicate primary key
            // exception before any field is set.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded in the caller's map, which insertList consults to skip objects it has already
        // written.
        cache.put(object, rowIndex);
        // The trailing false is the isDefault flag, so each value is stored as an explicit write.
        Table.nativeSetLong(tableNativePtr, columnInfo.uuidIndex, rowIndex, object.getUuid(), false);
        String realmGet$initials = object.getInitials();
        // A null initials is not written, leaving the cell as the new row left it.
        if (realmGet$initials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialsIndex, rowIndex, realmGet$initials, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.activityLevelIndex, rowIndex, object.getActivityLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.consentCodeIndex, rowIndex, object.getConsentCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userModeCodeIndex, rowIndex, object.getUserModeCode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldCheckUserMatchIndex, rowIndex, object.getShouldCheckUserMatch(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.consentCodeErrorIndex, rowIndex, object.getConsentCodeError(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.birthDateIndex, rowIndex, object.getBirthDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.getHeight(), false);
        return rowIndex;
    }

    /**
     * Writes many objects by the same rules as insert, resolving the table and column info once
     * for the whole iterator.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
                                  Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(DeviceProfile.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final WeightScaleUserEntityColumnInfo columnInfo = (WeightScaleUserEntityColumnInfo) realm.schema.getColumnInfo(DeviceProfile.class);
        final long pkColumnIndex = columnInfo.deviceNameIndex;
        DeviceProfile object = null;
        while (objects.hasNext()) {
            object = (DeviceProfile) objects.next();
            // Objects already in the map, whether written earlier in this loop or by the caller,
            // are skipped, so a repeated object produces one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this file are only recorded with their existing key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            String primaryKeyValue = object.getDeviceName();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Two distinct objects with the same deviceName make the second throw, after the
                // first has already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.uuidIndex, rowIndex, object.getUuid(), false);
            String realmGet$initials = object.getInitials();
            if (realmGet$initials != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.initialsIndex, rowIndex, realmGet$initials, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.activityLevelIndex, rowIndex, object.getActivityLevel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.consentCodeIndex, rowIndex, object.getConsentCode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userModeCodeIndex, rowIndex, object.getUserModeCode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldCheckUserMatchIndex, rowIndex, object.getShouldCheckUserMatch(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.consentCodeErrorIndex, rowIndex, object.getConsentCodeError(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.birthDateIndex, rowIndex, object.getBirthDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.getHeight(), false);
        }
    }

    /**
     * Like insert, but a row with a matching deviceName is reused and all its columns are
     * overwritten instead of throwing.
     */
    public static long insertOrUpdate(Realm realm, DeviceProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        final Table table = realm.getTable(DeviceProfile.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final WeightScaleUserEntityColumnInfo columnInfo = (WeightScaleUserEntityColumnInfo) realm.schema.getColumnInfo(DeviceProfile.class);
        final long pkColumnIndex = columnInfo.deviceNameIndex;
        String primaryKeyValue = object.getDeviceName();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; otherwise rowIndex points at the existing one.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.uuidIndex, rowIndex, object.getUuid(), false);
        String realmGet$initials = object.getInitials();
        if (realmGet$initials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialsIndex, rowIndex, realmGet$initials, false);
        } else {
            // Unlike insert, a null initials is written as null, so the stored cell follows the
            // source object.
            Table.nativeSetNull(tableNativePtr, columnInfo.initialsIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.activityLevelIndex, rowIndex, object.getActivityLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.consentCodeIndex, rowIndex, object.getConsentCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userModeCodeIndex, rowIndex, object.getUserModeCode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldCheckUserMatchIndex, rowIndex, object.getShouldCheckUserMatch(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.consentCodeErrorIndex, rowIndex, object.getConsentCodeError(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.birthDateIndex, rowIndex, object.getBirthDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.getHeight(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that resolves the table once and skips objects already present
     * in the map.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(DeviceProfile.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final WeightScaleUserEntityColumnInfo columnInfo = (WeightScaleUserEntityColumnInfo) realm.schema.getColumnInfo(DeviceProfile.class);
        final long pkColumnIndex = columnInfo.deviceNameIndex;
        DeviceProfile object;
        while (objects.hasNext()) {
            object = (DeviceProfile) objects.next();
            // Skipping mapped objects means only the first occurrence of a repeated object is
            // written.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            String primaryKeyValue = object.getDeviceName();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A later object with the same deviceName as an earlier one finds that row here and
            // overwrites its columns, so the last one in the iterator wins.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.uuidIndex, rowIndex, object.getUuid(), false);
            String realmGet$initials = object.getInitials();
            if (realmGet$initials != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.initialsIndex, rowIndex, realmGet$initials, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.initialsIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.activityLevelIndex, rowIndex, object.getActivityLevel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.consentCodeIndex, rowIndex, object.getConsentCode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userModeCodeIndex, rowIndex, object.getUserModeCode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldCheckUserMatchIndex, rowIndex, object.getShouldCheckUserMatch(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.consentCodeErrorIndex, rowIndex, object.getConsentCodeError(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.birthDateIndex, rowIndex, object.getBirthDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.getHeight(), false);
        }
    }

    /**
     * Writes every column of newObject over the row already bound to realmObject and returns
     * realmObject, so the caller gets the managed proxy, not the source.
     */
    private static DeviceProfile update(Realm realm, WeightScaleUserEntityColumnInfo columnInfo,
                                        DeviceProfile realmObject,
                                        DeviceProfile newObject,
                                        Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
        final Table table = realm.getTable(DeviceProfile.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.deviceNameIndex, newObject.getDeviceName());
        builder.addInteger(columnInfo.uuidIndex, newObject.getUuid());
        builder.addString(columnInfo.initialsIndex, newObject.getInitials());
        builder.addInteger(columnInfo.activityLevelIndex, newObject.getActivityLevel());
        builder.addInteger(columnInfo.consentCodeIndex, newObject.getConsentCode());
        builder.addInteger(columnInfo.userModeCodeIndex, newObject.getUserModeCode());
        builder.addBoolean(columnInfo.shouldCheckUserMatchIndex, newObject.getShouldCheckUserMatch());
        builder.addBoolean(columnInfo.consentCodeErrorIndex, newObject.getConsentCodeError());
        builder.addInteger(columnInfo.birthDateIndex, newObject.getBirthDate());
        builder.addInteger(columnInfo.heightIndex, newObject.getHeight());

        // Applies the gathered values to the existing row matched by the deviceName value instead
        // of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    // ====================================================================================
    // Inner classes
    // ====================================================================================

    public static final class WeightScaleUserEntityColumnInfo extends ColumnInfo {

        // ====================================================================================
        // Member Variables
        // ====================================================================================

        public long deviceNameIndex;
        public long uuidIndex;
        public long initialsIndex;
        public long activityLevelIndex;
        public long consentCodeIndex;
        public long userModeCodeIndex;
        public long shouldCheckUserMatchIndex;
        public long consentCodeErrorIndex;
        public long birthDateIndex;
        public long heightIndex;

        // ====================================================================================
        // Constructors
        // ====================================================================================

        public WeightScaleUserEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 10 matches the ten addColumnDetails calls below.
            super(10, true);
            // Looks up the same class name used in createExpectedObjectSchemaInfo; each
            // addColumnDetails call returns the index of a column in that schema, stored for the
            // accessors.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBWeightScaleUserEntity");
            this.deviceNameIndex = addColumnDetails("deviceName", "deviceName", objectSchemaInfo);
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.initialsIndex = addColumnDetails("initials", "initials", objectSchemaInfo);
            // The first name is the Java-side one, so the activityLevel column is registered under
            // activity, the label toString also prints.
            this.activityLevelIndex = addColumnDetails("activity", "activityLevel", objectSchemaInfo);
            this.consentCodeIndex = addColumnDetails("consentCode", "consentCode", objectSchemaInfo);
            this.userModeCodeIndex = addColumnDetails("userModeCode", "userModeCode", objectSchemaInfo);
            this.shouldCheckUserMatchIndex = addColumnDetails("shouldCheckUserMatch", "shouldCheckUserMatch", objectSchemaInfo);
            this.consentCodeErrorIndex = addColumnDetails("consentCodeError", "consentCodeError", objectSchemaInfo);
            this.birthDateIndex = addColumnDetails("birthDate", "birthDate", objectSchemaInfo);
            this.heightIndex = addColumnDetails("height", "height", objectSchemaInfo);
        }

        // ====================================================================================
        // Overrides
        // ====================================================================================

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this class, or the casts throw ClassCastException; each index
            // is copied so dst points at the same columns as src.
            final WeightScaleUserEntityColumnInfo src = (WeightScaleUserEntityColumnInfo) rawSrc;
            final WeightScaleUserEntityColumnInfo dst = (WeightScaleUserEntityColumnInfo) rawDst;
            dst.deviceNameIndex = src.deviceNameIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.initialsIndex = src.initialsIndex;
            dst.activityLevelIndex = src.activityLevelIndex;
            dst.consentCodeIndex = src.consentCodeIndex;
            dst.userModeCodeIndex = src.userModeCodeIndex;
            dst.shouldCheckUserMatchIndex = src.shouldCheckUserMatchIndex;
            dst.consentCodeErrorIndex = src.consentCodeErrorIndex;
            dst.birthDateIndex = src.birthDateIndex;
            dst.heightIndex = src.heightIndex;
        }

    }
}
