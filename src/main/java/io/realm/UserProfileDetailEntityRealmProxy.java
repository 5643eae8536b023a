/*
 * Binds the DeviceRecord model to rows of the stored "UserProfileDetailEntity" table. A nested
 * column-info class resolves 17 column keys by name, a static block declares the schema the file
 * expects, and each instance reads and writes one row through its ProxyState. Instances get their
 * realm, row and column keys from the thread's shared object context: callers such as copyOrUpdate
 * fill it just before `new` and clear it right after, realm$injectObjectContext copies it, and the
 * constructor then marks construction finished. The static copyOrUpdate, insert, insertAll,
 * insertOrUpdate and insertOrUpdateAll helpers bring unmanaged objects into a realm, recording
 * each handled object in a caller-supplied cache.
 */
package io.realm;

import common.ObjectStringHelper;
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
import app.model4.DeviceRecord;
import util.ToStringHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is a view over a single stored row, not a holder of field values. Every getter
 * reads the row at call time and every setter writes to it, so two instances on the same row see
 * each other's changes. The DeviceRecord accessors further down are routed onto the 17 stored
 * columns declared in the static block.
 */
public final class UserProfileDetailEntityRealmProxy extends DeviceRecord
    implements RealmObjectProxy {

    /**
     * Holds the column key of each stored property, looked up by property name at runtime. The
     * stored layout can therefore be reached without this class assuming fixed column positions.
     */
    public static final class UserProfileDetailEntityColumnInfo extends ColumnInfo {
        /**
         * Every field here is a key returned by addColumnDetails and is only meaningful for the
         * schema it was read from. The copy method below rewrites all of them together.
         */
        public long idColumnIndex;
        public long emailColumnIndex;
        public long emailValidatedColumnIndex;
        public long userBlockedColumnIndex;
        public long profileImageUrlColumnIndex;
        public long genderColumnIndex;
        public long firstNameColumnIndex;
        public long lastNameColumnIndex;
        public long languageColumnIndex;
        public long countryColumnIndex;
        public long newsletterColumnIndex;
        public long appIdsColumnIndex;
        public long profileBase64ImageColumnIndex;
        public long profileImageMimeTypeColumnIndex;
        public long isUserOnlineColumnIndex;
        public long profileAvatarColorIndexColumnIndex;
        public long userRegionAppCodeColumnIndex;

        /**
         * Looks up the "UserProfileDetailEntity" object schema and registers the 17 properties in
         * the same order as the static schema block. Each assignment stores the key that the
         * accessors and the static insert helpers pass to the row and table calls.
         */
        public UserProfileDetailEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 matches the number of addColumnDetails calls below. Adding or removing a
            // stored property means changing this count, the static schema block, copy and every
            // insert helper together.
            super(17, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProfileDetailEntity");
            // The Java-side name and the stored name are passed as the same string for every
            // column, so no property is stored under a different name than it has in this class.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.emailColumnIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.emailValidatedColumnIndex = addColumnDetails("emailValidated", "emailValidated", objectSchemaInfo);
            this.userBlockedColumnIndex = addColumnDetails("userBlocked", "userBlocked", objectSchemaInfo);
            this.profileImageUrlColumnIndex = addColumnDetails("profileImageUrl", "profileImageUrl", objectSchemaInfo);
            this.genderColumnIndex = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.firstNameColumnIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColumnIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.languageColumnIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.countryColumnIndex = addColumnDetails("country", "country", objectSchemaInfo);
            this.newsletterColumnIndex = addColumnDetails("newsletter", "newsletter", objectSchemaInfo);
            this.appIdsColumnIndex = addColumnDetails("appIds", "appIds", objectSchemaInfo);
            this.profileBase64ImageColumnIndex = addColumnDetails("profileBase64Image", "profileBase64Image", objectSchemaInfo);
            this.profileImageMimeTypeColumnIndex = addColumnDetails("profileImageMimeType", "profileImageMimeType", objectSchemaInfo);
            this.isUserOnlineColumnIndex = addColumnDetails("isUserOnline", "isUserOnline", objectSchemaInfo);
            this.profileAvatarColorIndexColumnIndex = addColumnDetails("profileAvatarColorIndex", "profileAvatarColorIndex", objectSchemaInfo);
            this.userRegionAppCodeColumnIndex = addColumnDetails("userRegionAppCode", "userRegionAppCode", objectSchemaInfo);
        }

        /**
         * Overwrites each of dst's 17 keys with src's, in place. Any code that holds the dst
         * object sees the new keys without swapping its reference. Both arguments are cast to this
         * class, so passing column info of another model fails with a ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            UserProfileDetailEntityColumnInfo src = (UserProfileDetailEntityColumnInfo) rawSrc;
            UserProfileDetailEntityColumnInfo dst = (UserProfileDetailEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.emailColumnIndex = src.emailColumnIndex;
            dst.emailValidatedColumnIndex = src.emailValidatedColumnIndex;
            dst.userBlockedColumnIndex = src.userBlockedColumnIndex;
            dst.profileImageUrlColumnIndex = src.profileImageUrlColumnIndex;
            dst.genderColumnIndex = src.genderColumnIndex;
            dst.firstNameColumnIndex = src.firstNameColumnIndex;
            dst.lastNameColumnIndex = src.lastNameColumnIndex;
            dst.languageColumnIndex = src.languageColumnIndex;
            dst.countryColumnIndex = src.countryColumnIndex;
            dst.newsletterColumnIndex = src.newsletterColumnIndex;
            dst.appIdsColumnIndex = src.appIdsColumnIndex;
            dst.profileBase64ImageColumnIndex = src.profileBase64ImageColumnIndex;
            dst.profileImageMimeTypeColumnIndex = src.profileImageMimeTypeColumnIndex;
            dst.isUserOnlineColumnIndex = src.isUserOnlineColumnIndex;
            dst.profileAvatarColorIndexColumnIndex = src.profileAvatarColorIndexColumnIndex;
            dst.userRegionAppCodeColumnIndex = src.userRegionAppCodeColumnIndex;
        }
    }

    /**
     * The schema this class expects the stored table to have. It is built once, when the class is
     * loaded, and is shared by all instances.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo;
    /**
     * Column keys used by every accessor. It is set only by realm$injectObjectContext, from the
     * object context.
     */
    public UserProfileDetailEntityColumnInfo columnInfo;
    /**
     * Links this instance to its realm and row, and carries the construction flags
     * (underConstruction, acceptDefaultValue, excludeFields) that every setter checks before
     * writing.
     */
    public ProxyState<DeviceRecord> proxyState;
    /**
     * Lazily created wrapper over the appIds value list. After the first getAppIds call, later
     * calls return this same RealmList.
     */
    public RealmList<Integer> appIdsList;

    static {
        // Declares the table name and its 17 properties. The add calls must keep the order and
        // names used by the column-info constructor so that each column key lines up with the
        // right property.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("UserProfileDetailEntity", 17);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The three flags mark the property as primary key, indexed and required. id is the only
        // primary key and the only required string column. Its value is fixed when the row is
        // created and cannot be set afterwards (see setId).
        schemaBuilder.addPersistedProperty("id", stringType, true, false, true);
        // Nullable string column (not primary key, not indexed, not required). Its getter can
        // return null and its setter accepts null. The same flags recur for every boxed property
        // below.
        schemaBuilder.addPersistedProperty("email", stringType, false, false, false);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        schemaBuilder.addPersistedProperty("emailValidated", booleanType, false, false, false);
        schemaBuilder.addPersistedProperty("userBlocked", booleanType, false, false, false);
        schemaBuilder.addPersistedProperty("profileImageUrl", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        schemaBuilder.addPersistedProperty("gender", integerType, false, false, false);
        schemaBuilder.addPersistedProperty("firstName", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("lastName", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("language", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("country", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("newsletter", booleanType, false, false, false);
        // appIds is a list of integers stored inside the row rather than a scalar column. It is
        // read and written through OsList, never through setLong or setNull.
        schemaBuilder.addPersistedValueListProperty("appIds", RealmFieldType.INTEGER_LIST);
        schemaBuilder.addPersistedProperty("profileBase64Image", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("profileImageMimeType", stringType, false, false, false);
        // These last three properties are required, which matches their primitive boolean and int
        // accessors. Their setters have no null branch, and the insert helpers write them
        // unconditionally.
        schemaBuilder.addPersistedProperty("isUserOnline", booleanType, false, false, true);
        schemaBuilder.addPersistedProperty("profileAvatarColorIndex", integerType, false, false, true);
        schemaBuilder.addPersistedProperty("userRegionAppCode", integerType, false, false, true);
        expectedSchemaInfo = schemaBuilder.build();
    }

    /**
     * Relies on proxyState having been set by realm$injectObjectContext before this body runs,
     * from an object context the caller has filled in. After setConstructionFinished, setters stop
     * taking the construction path and write straight to the row.
     */
    public UserProfileDetailEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns at once if state is already present, so a second call never replaces the realm
        // or row that the first call bound.
        if (proxyState != null) {
            return;
        }
        // The thread-local context holds whatever realm, row, column info and field flags the
        // caller set just before `new`. Reading it here is why callers must set the context first
        // and clear it afterwards.
        final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (UserProfileDetailEntityColumnInfo) realmContext.columnInfo;
        proxyState = new ProxyState<DeviceRecord>(this);
        proxyState.realm = realmContext.realm;
        proxyState.row = realmContext.row;
        proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
        // Copies the caller's excluded-field names; setAppIds consults them during construction to
        // leave the list untouched.
        proxyState.excludeFields = realmContext.excludedFields;
    }

    /**
     * Reads the primary key straight from the row after checking that the owning realm is still
     * usable.
     */
    @Override
    public final String getId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idColumnIndex);
    }

    /**
     * The primary key is fixed once the row exists. Outside construction every call ends in a
     * throw. During construction the value is not written here, because the key has already been
     * given to createRowWithPrimaryKey or to the object builder.
     */
    @Override
    public final void setId(String value) {
        if (!proxyState.underConstruction) {
            throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getEmail() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.emailColumnIndex);
    }

    /**
     * Shared setter pattern for nullable columns. During construction, a write only goes through
     * when the context accepts default values, and then it goes to the table with the row's object
     * key. After construction, the realm is validated first and the row is written directly. In
     * both paths a null value becomes setNull, so the column reads back as null instead of an
     * empty string.
     */
    @Override
    public final void setEmail(String value) {
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false, calls made while the object is being built are
            // dropped, and the row keeps the values it was created with.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // During construction the write goes through the table and the object key, not
                // through the Row accessor used in the branch below.
                row.getTable().setNull(columnInfo.emailColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.emailColumnIndex, row.getObjectKey(), value);
            }
        } else {
            // Only the post-construction path validates the realm before writing.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.emailColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.emailColumnIndex, value);
            }
        }
    }

    /**
     * Checks isNull first because getBoolean returns a primitive. A stored null therefore comes
     * back as null rather than false.
     */
    @Override
    public final Boolean getEmailValidated() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.emailValidatedColumnIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.emailValidatedColumnIndex);
    }

    /**
     * Same two-path write as setEmail. A non-null Boolean is unboxed for setBoolean, and null
     * clears the column.
     */
    @Override
    public final void setEmailValidated(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.emailValidatedColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.emailValidatedColumnIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.emailValidatedColumnIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.emailValidatedColumnIndex, value);
            }
        }
    }

    /**
     * Same null-aware read as getEmailValidated, for the userBlocked column.
     */
    @Override
    public final Boolean getUserBlocked() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.userBlockedColumnIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.userBlockedColumnIndex);
    }

    /**
     * Same construction and null handling as setEmailValidated, applied to the userBlocked column.
     */
    @Override
    public final void setUserBlocked(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.userBlockedColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.userBlockedColumnIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.userBlockedColumnIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.userBlockedColumnIndex, value);
            }
        }
    }

    /**
     * Returns the stored string as is. A null column yields null.
     */
    @Override
    public final String getProfileImageUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.profileImageUrlColumnIndex);
    }

    /**
     * Nullable string write following the setEmail pattern, for profileImageUrl.
     */
    @Override
    public final void setProfileImageUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.profileImageUrlColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.profileImageUrlColumnIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.profileImageUrlColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.profileImageUrlColumnIndex, value);
            }
        }
    }

    /**
     * The column stores a long that is narrowed to int. The cast keeps only the low 32 bits, so a
     * stored 4294967298 (2^32 + 2) would read back as 2. A null column returns null before any
     * narrowing.
     */
    @Override
    public final Integer getGender() {
        proxyState.realm.checkIfValid();
        return proxyState.row.isNull(columnInfo.genderColumnIndex) ? null : (int) proxyState.row.getLong(columnInfo.genderColumnIndex);
    }

    /**
     * Writes value.intValue() widened to long. Null takes the setNull branch, so intValue is never
     * called on a null Integer.
     */
    @Override
    public final void setGender(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.genderColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.genderColumnIndex, row.getObjectKey(), value.intValue());
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.genderColumnIndex);
            } else {
                proxyState.row.setLong(columnInfo.genderColumnIndex, value.intValue());
            }
        }
    }

    /**
     * Plain nullable string read of the firstName column.
     */
    @Override
    public final String getFirstName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.firstNameColumnIndex);
    }

    /**
     * setEmail pattern applied to the firstName column.
     */
    @Override
    public final void setFirstName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.firstNameColumnIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.firstNameColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.firstNameColumnIndex, value);
            }
        }
    }

    /**
     * Plain nullable string read of the lastName column.
     */
    @Override
    public final String getLastName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastNameColumnIndex);
    }

    /**
     * setEmail pattern applied to the lastName column.
     */
    @Override
    public final void setLastName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.lastNameColumnIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastNameColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.lastNameColumnIndex, value);
            }
        }
    }

    /**
     * Plain nullable string read of the language column.
     */
    @Override
    public final String getLanguage() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.languageColumnIndex);
    }

    /**
     * setEmail pattern applied to the language column.
     */
    @Override
    public final void setLanguage(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.languageColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.languageColumnIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.languageColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.languageColumnIndex, value);
            }
        }
    }

    /**
     * Plain nullable string read of the country column.
     */
    @Override
    public final String getCountry() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.countryColumnIndex);
    }

    /**
     * setEmail pattern applied to the country column.
     */
    @Override
    public final void setCountry(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.countryColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.countryColumnIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.countryColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.countryColumnIndex, value);
            }
        }
    }

    /**
     * Null-aware Boolean read, like getEmailValidated, for the newsletter column.
     */
    @Override
    public final Boolean getNewsletter() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.newsletterColumnIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.newsletterColumnIndex);
    }

    /**
     * Boolean write with null support, like setEmailValidated, for the newsletter column.
     */
    @Override
    public final void setNewsletter(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.newsletterColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.newsletterColumnIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.newsletterColumnIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.newsletterColumnIndex, value);
            }
        }
    }

    /**
     * Validates the realm on every call, then returns the cached wrapper if one exists. Otherwise
     * it wraps the row's integer value list once and keeps the result, so later calls share the
     * same RealmList.
     */
    @Override
    public final RealmList<Integer> getAppIds() {
        proxyState.realm.checkIfValid();
        if (appIdsList != null) {
            return appIdsList;
        } else {
            // Asks the row for the list column with the INTEGER_LIST type declared in the static
            // schema.
            OsList osList = proxyState.row.getValueList(columnInfo.appIdsColumnIndex, RealmFieldType.INTEGER_LIST);
            appIdsList = new RealmList<Integer>(Integer.class, osList, proxyState.realm);
            return appIdsList;
        }
    }

    /**
     * Replaces the whole stored list. The old entries are removed first and the new ones are
     * appended in iteration order; for example, [3, null, 7] becomes entries 3, null, 7. A null
     * argument leaves the list empty. Unlike the scalar setters, this method writes through the
     * row's OsList during construction as well.
     */
    @Override
    public final void setAppIds(RealmList<Integer> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // During construction, a caller can name appIds among the excluded fields to keep the
            // list as it was when the row was created.
            if (proxyState.excludeFields.contains("appIds")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.appIdsColumnIndex, RealmFieldType.INTEGER_LIST);
        // Clearing comes before the null check, so setAppIds(null) empties the stored list rather
        // than leaving it unchanged.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Null elements are kept as null entries, and the others are widened to long. The list's
        // length therefore matches the source collection's size.
        for (java.lang.Integer value1: value) {
            if (value1 == null) {
                osList.addNull();
            } else {
                osList.addLong(value1.longValue());
            }
        }
    }

    @Override
    public final String getProfileBase64Image() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.profileBase64ImageColumnIndex);
    }

    @Override
    public final void setProfileBase64Image(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.profileBase64ImageColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.profileBase64ImageColumnIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.profileBase64ImageColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.profileBase64ImageColumnIndex, value);
            }
        }
    }

    @Override
    public final String getProfileImageMimeType() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.profileImageMimeTypeColumnIndex);
    }

    @Override
    public final void setProfileImageMimeType(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.profileImageMimeTypeColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.profileImageMimeTypeColumnIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.profileImageMimeTypeColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.profileImageMimeTypeColumnIndex, value);
            }
        }
    }

    /**
     * Required column, so it is read as a primitive with no null check.
     */
    @Override
    public final boolean isUserOnline() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isUserOnlineColumnIndex);
    }

    /**
     * Required boolean column. There is no null branch, but the construction rule still applies:
     * with acceptDefaultValue false, the call is dropped while the object is being built.
     */
    @Override
    public final void setUserOnline(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isUserOnlineColumnIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isUserOnlineColumnIndex, value);
        }
    }

    /**
     * Stored as a long and narrowed to int. Only the low 32 bits survive the cast.
     */
    @Override
    public final int getProfileAvatarColorIndex() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.profileAvatarColorIndexColumnIndex);
    }

    /**
     * Required int column, widened to long on both write paths.
     */
    @Override
    public final void setProfileAvatarColorIndex(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.profileAvatarColorIndexColumnIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.profileAvatarColorIndexColumnIndex, (long) value);
        }
    }

    /**
     * Required int column, read the same way as getProfileAvatarColorIndex.
     */
    @Override
    public final int getUserRegionAppCode() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.userRegionAppCodeColumnIndex);
    }

    /**
     * Same as setProfileAvatarColorIndex, for the userRegionAppCode column.
     */
    @Override
    public final void setUserRegionAppCode(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.userRegionAppCodeColumnIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.userRegionAppCodeColumnIndex, (long) value);
        }
    }

    /**
     * Brings a DeviceRecord into realm and returns the instance that callers should use from then
     * on. With update true and a row already holding the same id, the row is overwritten with all
     * 17 values. Otherwise a new row is built. Results are stored in cache, keyed by the source
     * object, so the same source object maps to a single result.
     */
    public static DeviceRecord copyOrUpdate(Realm realm, UserProfileDetailEntityColumnInfo columnInfo, DeviceRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even if they are managed, so they are copied like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A managed object from a realm on another thread is rejected before anything is
                // read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by a realm at the same file path, so it is returned unchanged
                // and no copy is made. A managed object from another path on the same thread falls
                // through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // A source object seen earlier in this copy returns the instance created then, so the same
        // object reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeviceRecord) cachedRealmObject;
        }
        DeviceRecord realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DeviceRecord.class);
            // Looks up the row by primary key. A result of -1 means there is no such row, which
            // switches this call to creating one.
            long rowIndex = table.findFirstString(columnInfo.idColumnIndex, object.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Fills the thread's object context so that the constructor's
                    // realm$injectObjectContext binds the new instance to the found row. It is not
                    // run for the create path, which sets the context separately below.
                    realmContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new UserProfileDetailEntityRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    // Clears the context even when construction throws, so a later `new` on this
                    // thread cannot pick up this row.
                    realmContext.clear();
                }
            }
        }
        // Update path: collects every property value, the id included, and applies them to the
        // existing object matched by primary key. Null boxed values are added as well.
        if (canUpdate) {
            Table table = realm.getTable(DeviceRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColumnIndex, object.getId());
            builder.addString(columnInfo.emailColumnIndex, object.getEmail());
            builder.addBoolean(columnInfo.emailValidatedColumnIndex, object.getEmailValidated());
            builder.addBoolean(columnInfo.userBlockedColumnIndex, object.getUserBlocked());
            builder.addString(columnInfo.profileImageUrlColumnIndex, object.getProfileImageUrl());
            builder.addInteger(columnInfo.genderColumnIndex, object.getGender());
            builder.addString(columnInfo.firstNameColumnIndex, object.getFirstName());
            builder.addString(columnInfo.lastNameColumnIndex, object.getLastName());
            builder.addString(columnInfo.languageColumnIndex, object.getLanguage());
            builder.addString(columnInfo.countryColumnIndex, object.getCountry());
            builder.addBoolean(columnInfo.newsletterColumnIndex, object.getNewsletter());
            // The whole appIds list is handed to the builder, so the stored list follows the
            // source list's contents.
            builder.addIntegerList(columnInfo.appIdsColumnIndex, object.getAppIds());
            builder.addString(columnInfo.profileBase64ImageColumnIndex, object.getProfileBase64Image());
            builder.addString(columnInfo.profileImageMimeTypeColumnIndex, object.getProfileImageMimeType());
            builder.addBoolean(columnInfo.isUserOnlineColumnIndex, object.isUserOnline());
            builder.addInteger(columnInfo.profileAvatarColorIndexColumnIndex, object.getProfileAvatarColorIndex());
            builder.addInteger(columnInfo.userRegionAppCodeColumnIndex, object.getUserRegionAppCode());
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (DeviceRecord) cachedCopy;
            } else {
                Table table = realm.getTable(DeviceRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idColumnIndex, object.getId());
                builder.addString(columnInfo.emailColumnIndex, object.getEmail());
                builder.addBoolean(columnInfo.emailValidatedColumnIndex, object.getEmailValidated());
                builder.addBoolean(columnInfo.userBlockedColumnIndex, object.getUserBlocked());
                builder.addString(columnInfo.profileImageUrlColumnIndex, object.getProfileImageUrl());
                builder.addInteger(columnInfo.genderColumnIndex, object.getGender());
                builder.addString(columnInfo.firstNameColumnIndex, object.getFirstName());
                builder.addString(columnInfo.lastNameColumnIndex, object.getLastName());
                builder.addString(columnInfo.languageColumnIndex, object.getLanguage());
                builder.addString(columnInfo.countryColumnIndex, object.getCountry());
                builder.addBoolean(columnInfo.newsletterColumnIndex, object.getNewsletter());
                builder.addIntegerList(columnInfo.appIdsColumnIndex, object.getAppIds());
                builder.addString(columnInfo.profileBase64ImageColumnIndex, object.getProfileBase64Image());
                builder.addString(columnInfo.profileImageMimeTypeColumnIndex, object.getProfileImageMimeType());
                builder.addBoolean(columnInfo.isUserOnlineColumnIndex, object.isUserOnline());
                builder.addInteger(columnInfo.profileAvatarColorIndexColumnIndex, object.getProfileAvatarColorIndex());
                builder.addInteger(columnInfo.userRegionAppCodeColumnIndex, object.getUserRegionAppCode());
                // Creates the row from the collected values. The new row's key comes from the id
                // added first.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                // Binds the new instance to the just-created row, using the schema's column info
                // for DeviceRecord rather than the columnInfo argument.
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(DeviceRecord.class), false, Collections.<String> emptyList());
                realmObject = new UserProfileDetailEntityRealmProxy();
                // Clears the context right after construction so it does not leak to the next
                // object made on this thread.
                newObjectContext.clear();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Exposes the state object that the static helpers inspect to tell managed instances from
     * unmanaged ones and to read their realm and row.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // The entity's own accessors, sent to the row.

    @Override
    public final String a() {
        // Each short-named accessor in this group returns the matching getter's value; a() returns
        // the primary key.
        return getId();
    }

    /**
     * Returns the email column value.
     */
    @Override
    public final String y() {
        return getEmail();
    }

    /**
     * Returns the emailValidated column, null when unset.
     */
    @Override
    public final Boolean U0() {
        return getEmailValidated();
    }

    /**
     * Returns the userBlocked column, null when unset.
     */
    @Override
    public final Boolean h1() {
        return getUserBlocked();
    }

    /**
     * Returns the profileImageUrl column.
     */
    @Override
    public final String J() {
        return getProfileImageUrl();
    }

    /**
     * Returns the gender column narrowed to Integer, null when unset.
     */
    @Override
    public final Integer C() {
        return getGender();
    }

    /**
     * Returns the firstName column.
     */
    @Override
    public final String E() {
        return getFirstName();
    }

    /**
     * Returns the lastName column.
     */
    @Override
    public final String D() {
        return getLastName();
    }

    /**
     * Returns the language column.
     */
    @Override
    public final String g() {
        return getLanguage();
    }

    /**
     * Returns the country column.
     */
    @Override
    public final String A() {
        return getCountry();
    }

    /**
     * Returns the newsletter column, null when unset.
     */
    @Override
    public final Boolean w() {
        return getNewsletter();
    }

    /**
     * Returns the same cached appIds list as getAppIds.
     */
    @Override
    public final RealmList Q0() {
        return getAppIds();
    }

    /**
     * Returns the profileBase64Image column.
     */
    @Override
    public final String z() {
        return getProfileBase64Image();
    }

    /**
     * Returns the profileImageMimeType column.
     */
    @Override
    public final String t() {
        return getProfileImageMimeType();
    }

    /**
     * Returns the required isUserOnline column.
     */
    @Override
    public final boolean G0() {
        return isUserOnline();
    }

    /**
     * Returns the profileAvatarColorIndex column.
     */
    @Override
    public final int t0() {
        return getProfileAvatarColorIndex();
    }

    /**
     * Returns the userRegionAppCode column.
     */
    @Override
    public final int S() {
        return getUserRegionAppCode();
    }

    /**
     * Each DeviceRecord setter below forwards to one column setter, in the same order as the
     * stored columns. setDeviceId goes to setId and so follows its primary key rule.
     */
    @Override
    public final void setDeviceId(String value) {
        setId(value);
    }

    /**
     * Writes the email column.
     */
    @Override
    public final void setName(String value) {
        setEmail(value);
    }

    /**
     * Writes the emailValidated column.
     */
    @Override
    public final void setActive(Boolean value) {
        setEmailValidated(value);
    }

    /**
     * Writes the userBlocked column.
     */
    @Override
    public final void setSynced(Boolean value) {
        setUserBlocked(value);
    }

    /**
     * Writes the profileImageUrl column.
     */
    @Override
    public final void setModel(String value) {
        setProfileImageUrl(value);
    }

    /**
     * Writes the gender column.
     */
    @Override
    public final void setVersion(Integer value) {
        setGender(value);
    }

    /**
     * Writes the firstName column.
     */
    @Override
    public final void setFirmware(String value) {
        setFirstName(value);
    }

    /**
     * Writes the lastName column.
     */
    @Override
    public final void setSerialNumber(String value) {
        setLastName(value);
    }

    /**
     * Writes the language column.
     */
    @Override
    public final void setMacAddress(String value) {
        setLanguage(value);
    }

    /**
     * Writes the country column.
     */
    @Override
    public final void setStatus(String value) {
        setCountry(value);
    }

    /**
     * Writes the newsletter column.
     */
    @Override
    public final void setPending(Boolean value) {
        setNewsletter(value);
    }

    /**
     * Writes the profileBase64Image column.
     */
    @Override
    public final void setAddress(String value) {
        setProfileBase64Image(value);
    }

    /**
     * Writes the profileImageMimeType column.
     */
    @Override
    public final void setLocation(String value) {
        setProfileImageMimeType(value);
    }

    /**
     * Writes the required isUserOnline column.
     */
    @Override
    public final void setEnabled(boolean value) {
        setUserOnline(value);
    }

    /**
     * Writes the profileAvatarColorIndex column.
     */
    @Override
    public final void setBatteryLevel(int value) {
        setProfileAvatarColorIndex(value);
    }

    /**
     * Writes the userRegionAppCode column.
     */
    @Override
    public final void setSortOrder(int value) {
        setUserRegionAppCode(value);
    }

    /**
     * Inserts one object by writing columns straight through the native table pointer, without
     * creating an instance for the row, and returns the new row's object key. An object already
     * managed at the same path just returns its key. An id already in the table ends in a throw
     * rather than an update.
     */
    public static long insert(Realm realm, DeviceRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate, there is no thread check here. A managed, unfrozen object at
            // the same path only yields its existing key, and nothing is written.
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(DeviceRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        UserProfileDetailEntityColumnInfo columnInfo = (UserProfileDetailEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        // A null id skips the lookup, leaving rowIndex at -1 so that a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // The new row already carries its primary key, so the loop of field writes below never
            // touches the id column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this primary key is reported as a duplicate
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // The object is recorded before its fields are written, so an object key is known for it
        // even if a later write throws.
        cache.put(object, rowIndex);
        String realmGet$email = object.getEmail();
        // In a fresh row, null values are skipped instead of written, leaving the column in the
        // state the new row was created with.
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, realmGet$email, false);
        }
        Boolean realmGet$emailValidated = object.getEmailValidated();
        if (realmGet$emailValidated != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.emailValidatedColumnIndex, rowIndex, realmGet$emailValidated, false);
        }
        Boolean realmGet$userBlocked = object.getUserBlocked();
        if (realmGet$userBlocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.userBlockedColumnIndex, rowIndex, realmGet$userBlocked, false);
        }
        String realmGet$profileImageUrl = object.getProfileImageUrl();
        if (realmGet$profileImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageUrlColumnIndex, rowIndex, realmGet$profileImageUrl, false);
        }
        Integer realmGet$gender = object.getGender();
        if (realmGet$gender != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.genderColumnIndex, rowIndex, realmGet$gender.longValue(), false);
        }
        String realmGet$firstName = object.getFirstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = object.getLastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
        }
        String realmGet$language = object.getLanguage();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColumnIndex, rowIndex, realmGet$language, false);
        }
        String realmGet$country = object.getCountry();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColumnIndex, rowIndex, realmGet$country, false);
        }
        Boolean realmGet$newsletter = object.getNewsletter();
        if (realmGet$newsletter != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.newsletterColumnIndex, rowIndex, realmGet$newsletter, false);
        }
        // The list is only filled when the source list is non-null. Elements are appended in
        // order, and null elements become null entries.
        RealmList<Integer> realmGet$appIds = object.getAppIds();
        if (realmGet$appIds != null) {
            OsList appIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appIdsColumnIndex);
            for (Integer appIdsItem : realmGet$appIds) {
                if (appIdsItem == null) {
                    appIdsOsList.addNull();
                } else {
                    appIdsOsList.addLong(appIdsItem.longValue());
                }
            }
        }
        String realmGet$profileBase64Image = object.getProfileBase64Image();
        if (realmGet$profileBase64Image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileBase64ImageColumnIndex, rowIndex, realmGet$profileBase64Image, false);
        }
        String realmGet$profileImageMimeType = object.getProfileImageMimeType();
        if (realmGet$profileImageMimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageMimeTypeColumnIndex, rowIndex, realmGet$profileImageMimeType, false);
        }
        // Required primitive columns are written unconditionally, because their getters cannot
        // return null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserOnlineColumnIndex, rowIndex, object.isUserOnline(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.profileAvatarColorIndexColumnIndex, rowIndex, object.getProfileAvatarColorIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userRegionAppCodeColumnIndex, rowIndex, object.getUserRegionAppCode(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that reuses one table pointer and one column info for every object.
     * Objects already in cache are skipped, so an object appearing twice in the iterator is
     * written once. A duplicate id among new objects throws, ending the loop part way through.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeviceRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        UserProfileDetailEntityColumnInfo columnInfo = (UserProfileDetailEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        DeviceRecord object = null;
        while (objects.hasNext()) {
            object = (DeviceRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object at the same path is recorded with its existing key and written
                // no further.
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            // The per-object steps from here on match insert: look up the id, create the row,
            // record it, then write the non-null fields.
            long rowIndex = -1L;
            String primaryKeyValue = object.getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // An existing row with this primary key is reported as a duplicate
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            cache.put(object, rowIndex);
            String realmGet$email = object.getEmail();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, realmGet$email, false);
            }
            Boolean realmGet$emailValidated = object.getEmailValidated();
            if (realmGet$emailValidated != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.emailValidatedColumnIndex, rowIndex, realmGet$emailValidated, false);
            }
            Boolean realmGet$userBlocked = object.getUserBlocked();
            if (realmGet$userBlocked != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userBlockedColumnIndex, rowIndex, realmGet$userBlocked, false);
            }
            String realmGet$profileImageUrl = object.getProfileImageUrl();
            if (realmGet$profileImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImageUrlColumnIndex, rowIndex, realmGet$profileImageUrl, false);
            }
            Integer realmGet$gender = object.getGender();
            if (realmGet$gender != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.genderColumnIndex, rowIndex, realmGet$gender.longValue(), false);
            }
            String realmGet$firstName = object.getFirstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
            }
            String realmGet$lastName = object.getLastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
            }
            String realmGet$language = object.getLanguage();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageColumnIndex, rowIndex, realmGet$language, false);
            }
            String realmGet$country = object.getCountry();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryColumnIndex, rowIndex, realmGet$country, false);
            }
            Boolean realmGet$newsletter = object.getNewsletter();
            if (realmGet$newsletter != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.newsletterColumnIndex, rowIndex, realmGet$newsletter, false);
            }
            RealmList<Integer> realmGet$appIds = object.getAppIds();
            if (realmGet$appIds != null) {
                OsList appIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appIdsColumnIndex);
                for (Integer appIdsItem : realmGet$appIds) {
                    if (appIdsItem == null) {
                        appIdsOsList.addNull();
                    } else {
                        appIdsOsList.addLong(appIdsItem.longValue());
                    }
                }
            }
            String realmGet$profileBase64Image = object.getProfileBase64Image();
            if (realmGet$profileBase64Image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileBase64ImageColumnIndex, rowIndex, realmGet$profileBase64Image, false);
            }
            String realmGet$profileImageMimeType = object.getProfileImageMimeType();
            if (realmGet$profileImageMimeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImageMimeTypeColumnIndex, rowIndex, realmGet$profileImageMimeType, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserOnlineColumnIndex, rowIndex, object.isUserOnline(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.profileAvatarColorIndexColumnIndex, rowIndex, object.getProfileAvatarColorIndex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userRegionAppCodeColumnIndex, rowIndex, object.getUserRegionAppCode(), false);
        }
    }

    /**
     * Upsert of one object. An id already in the table reuses that row instead of throwing, and
     * every column is then overwritten, including with nulls. The stored row therefore ends up
     * matching the source object exactly, apart from the primary key.
     */
    public static long insertOrUpdate(Realm realm, DeviceRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(DeviceRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        UserProfileDetailEntityColumnInfo columnInfo = (UserProfileDetailEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is only created when the id was not found, or was null.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$email = object.getEmail();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, realmGet$email, false);
        } else {
            // Writing null explicitly matters here: on a reused row, skipping nulls as insert does
            // would leave old values in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, false);
        }
        Boolean realmGet$emailValidated = object.getEmailValidated();
        if (realmGet$emailValidated != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.emailValidatedColumnIndex, rowIndex, realmGet$emailValidated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailValidatedColumnIndex, rowIndex, false);
        }
        Boolean realmGet$userBlocked = object.getUserBlocked();
        if (realmGet$userBlocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.userBlockedColumnIndex, rowIndex, realmGet$userBlocked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userBlockedColumnIndex, rowIndex, false);
        }
        String realmGet$profileImageUrl = object.getProfileImageUrl();
        if (realmGet$profileImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageUrlColumnIndex, rowIndex, realmGet$profileImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileImageUrlColumnIndex, rowIndex, false);
        }
        Integer realmGet$gender = object.getGender();
        if (realmGet$gender != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.genderColumnIndex, rowIndex, realmGet$gender.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColumnIndex, rowIndex, false);
        }
        String realmGet$firstName = object.getFirstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, false);
        }
        String realmGet$lastName = object.getLastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, false);
        }
        String realmGet$language = object.getLanguage();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColumnIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageColumnIndex, rowIndex, false);
        }
        String realmGet$country = object.getCountry();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColumnIndex, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryColumnIndex, rowIndex, false);
        }
        Boolean realmGet$newsletter = object.getNewsletter();
        if (realmGet$newsletter != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.newsletterColumnIndex, rowIndex, realmGet$newsletter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newsletterColumnIndex, rowIndex, false);
        }
        // The list is emptied before refilling, whether the source list is null or not. An old
        // row's entries never carry over, and a null source leaves the list empty.
        OsList appIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appIdsColumnIndex);
        appIdsOsList.removeAll();
        RealmList<Integer> realmGet$appIds = object.getAppIds();
        if (realmGet$appIds != null) {
            for (Integer appIdsItem : realmGet$appIds) {
                if (appIdsItem == null) {
                    appIdsOsList.addNull();
                } else {
                    appIdsOsList.addLong(appIdsItem.longValue());
                }
            }
        }
        String realmGet$profileBase64Image = object.getProfileBase64Image();
        if (realmGet$profileBase64Image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileBase64ImageColumnIndex, rowIndex, realmGet$profileBase64Image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileBase64ImageColumnIndex, rowIndex, false);
        }
        String realmGet$profileImageMimeType = object.getProfileImageMimeType();
        if (realmGet$profileImageMimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageMimeTypeColumnIndex, rowIndex, realmGet$profileImageMimeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileImageMimeTypeColumnIndex, rowIndex, false);
        }
        // Required primitive columns are overwritten unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserOnlineColumnIndex, rowIndex, object.isUserOnline(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.profileAvatarColorIndexColumnIndex, rowIndex, object.getProfileAvatarColorIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userRegionAppCodeColumnIndex, rowIndex, object.getUserRegionAppCode(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in cache or already managed at the same path
     * are skipped, and each remaining object upserts its row with full overwrite, nulls included.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeviceRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        UserProfileDetailEntityColumnInfo columnInfo = (UserProfileDetailEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        DeviceRecord object = null;
        while (objects.hasNext()) {
            object = (DeviceRecord) objects.next();
            // This skip also covers objects recorded by earlier helper calls that share this
            // cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // An existing id reuses the row without throwing, unlike insertAll.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$email = object.getEmail();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, false);
            }
            Boolean realmGet$emailValidated = object.getEmailValidated();
            if (realmGet$emailValidated != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.emailValidatedColumnIndex, rowIndex, realmGet$emailValidated, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailValidatedColumnIndex, rowIndex, false);
            }
            Boolean realmGet$userBlocked = object.getUserBlocked();
            if (realmGet$userBlocked != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userBlockedColumnIndex, rowIndex, realmGet$userBlocked, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userBlockedColumnIndex, rowIndex, false);
            }
            String realmGet$profileImageUrl = object.getProfileImageUrl();
            if (realmGet$profileImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImageUrlColumnIndex, rowIndex, realmGet$profileImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileImageUrlColumnIndex, rowIndex, false);
            }
            Integer realmGet$gender = object.getGender();
            if (realmGet$gender != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.genderColumnIndex, rowIndex, realmGet$gender.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genderColumnIndex, rowIndex, false);
            }
            String realmGet$firstName = object.getFirstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, false);
            }
            String realmGet$lastName = object.getLastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, false);
            }
            String realmGet$language = object.getLanguage();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageColumnIndex, rowIndex, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageColumnIndex, rowIndex, false);
            }
            String realmGet$country = object.getCountry();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryColumnIndex, rowIndex, realmGet$country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryColumnIndex, rowIndex, false);
            }
            Boolean realmGet$newsletter = object.getNewsletter();
            if (realmGet$newsletter != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.newsletterColumnIndex, rowIndex, realmGet$newsletter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.newsletterColumnIndex, rowIndex, false);
            }
            // Cleared and refilled per object, like insertOrUpdate, so each row's list matches its
            // source object's list.
            OsList appIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appIdsColumnIndex);
            appIdsOsList.removeAll();
            RealmList<Integer> realmGet$appIds = object.getAppIds();
            if (realmGet$appIds != null) {
                for (Integer appIdsItem : realmGet$appIds) {
                    if (appIdsItem == null) {
                        appIdsOsList.addNull();
                    } else {
                        appIdsOsList.addLong(appIdsItem.longValue());
                    }
                }
            }
            String realmGet$profileBase64Image = object.getProfileBase64Image();
            if (realmGet$profileBase64Image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileBase64ImageColumnIndex, rowIndex, realmGet$profileBase64Image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileBase64ImageColumnIndex, rowIndex, false);
            }
            String realmGet$profileImageMimeType = object.getProfileImageMimeType();
            if (realmGet$profileImageMimeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImageMimeTypeColumnIndex, rowIndex, realmGet$profileImageMimeType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileImageMimeTypeColumnIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserOnlineColumnIndex, rowIndex, object.isUserOnline(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.profileAvatarColorIndexColumnIndex, rowIndex, object.getProfileAvatarColorIndex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userRegionAppCodeColumnIndex, rowIndex, object.getUserRegionAppCode(), false);
        }
    }

    /**
     * Returns "Invalid object" for a deleted or closed object. Otherwise it lists each property
     * inside "UserProfileDetailEntity = proxy[ ... ]", with the value for each column read live
     * from the row at call time.
     */
    @Override
    public final String toString() {
        // Checked first so that no getter runs against an unusable row, which would fail inside
        // checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.b_2.c("UserProfileDetailEntity = proxy[", "{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        String email = getEmail();
        String nullText = "null";
        ToStringHelper.append(stringBuilder, email != null ? getEmail() : "null", "}", ",", "{emailValidated:");
        n0_2.a(stringBuilder, getEmailValidated() != null ? getEmailValidated() : "null", "}", ",", "{userBlocked:");
        n0_2.a(stringBuilder, getUserBlocked() != null ? getUserBlocked() : "null", "}", ",", "{profileImageUrl:");
        ToStringHelper.append(stringBuilder, getProfileImageUrl() != null ? getProfileImageUrl() : "null", "}", ",", "{gender:");
        n0_2.a(stringBuilder, getGender() != null ? getGender() : "null", "}", ",", "{firstName:");
        ToStringHelper.append(stringBuilder, getFirstName() != null ? getFirstName() : "null", "}", ",", "{lastName:");
        ToStringHelper.append(stringBuilder, getLastName() != null ? getLastName() : "null", "}", ",", "{language:");
        ToStringHelper.append(stringBuilder, getLanguage() != null ? getLanguage() : "null", "}", ",", "{country:");
        ToStringHelper.append(stringBuilder, getCountry() != null ? getCountry() : "null", "}", ",", "{newsletter:");
        n0_2.a(stringBuilder, getNewsletter() != null ? getNewsletter() : "null", "}", ",", "{appIds:");
        // The list is printed as its size only; three stored ids print as RealmList<Integer>[3].
        stringBuilder.append("RealmList<Integer>[");
        stringBuilder.append(getAppIds().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileBase64Image:");
        ToStringHelper.append(stringBuilder, getProfileBase64Image() != null ? getProfileBase64Image() : "null", "}", ",", "{profileImageMimeType:");
        ToStringHelper.append(stringBuilder, getProfileImageMimeType() != null ? getProfileImageMimeType() : nullText, "}", ",", "{isUserOnline:");
        // The primitive properties cannot be null and are appended directly, without the null
        // substitution used for the boxed ones.
        return ObjectStringHelper.appendAndToString(stringBuilder.append(isUserOnline()).append("}").append(",").append("{profileAvatarColorIndex:").append(getProfileAvatarColorIndex())
                .append("}").append(",").append("{userRegionAppCode:").append(getUserRegionAppCode()), "}", "]");
    }

    /**
     * Hashes the row's identity, not its contents: the realm path, the table name and the object
     * key. Editing a field does not change the hash, and two instances on the same row in the same
     * file hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        // Classic 17/31 combination of the three parts. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its high and low halves; a key of 4294967298
        // (0x100000002) gives 1 xor 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both instances point to the same row, in files at the same path, at the same
     * frozen state and read version. Every input to hashCode is among these checks, so equal
     * instances always share a hash code.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so a plain DeviceRecord holding the same values is never equal to an
        // instance of this class.
        if (getClass() != o.getClass()) return false;

        UserProfileDetailEntityRealmProxy aUserProfileDetailEntity = (UserProfileDetailEntityRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aUserProfileDetailEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live instance of the same row are kept apart.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Instances read at different versions of the file are not equal, even when they point to
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUserProfileDetailEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the object key identifies the row within the already-matched table.
        if (proxyState.row.getObjectKey() != aUserProfileDetailEntity.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
