/*
 * Maps a UserProfile onto one row of the "UserRegistrationProfileEntity" table and reads it back.
 * The static block declares the schema the table must have.
 * UserRegistrationProfileEntityColumnInfo turns each property name into a column key, and every
 * getter and setter of a proxy reads or writes its row through those keys. copyOrUpdate turns a
 * plain UserProfile into a managed proxy, while insert, insertOrUpdate and their list forms write
 * rows without making proxies and share insertRow for the writing. A proxy takes its realm, row
 * and column keys from the per-thread BaseRealm.objectContext, so callers set that context before
 * constructing one and clear it afterwards.
 */
package io.realm;

import app.model4.UserProfile;
import io.realm.exceptions.RealmException;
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
 * Proxy that keeps a UserProfile (the registration profile, RealmGeneralModule) in one row of the
 * "UserRegistrationProfileEntity" table, whose primary key is email. Each column is the field that the
 * UserProfile constructor sets at the same position (email and serverId swapped: the app puts the e-mail
 * address in field email and looks the row up by column email): email = email, gender = height, firstName =
 * lastConsentVersion, lastName = initials, newsletter = pushEnabled, language = firstName, country =
 * nickname, birthDate, bodyHeight = sex, app = dateFormat, biologicalSex = timeFormat, initials =
 * lastName, profileBase64Image = country, profileImageMimeType = serverId, isLocalUserToRegisterToOnline =
 * declarationAccepted, localUserId = token, lastAcceptedDeclarationOfConsentVersion = refreshToken.
 */
public final class UserRegistrationProfileEntityRealmProxy extends UserProfile implements RealmObjectProxy {

    /**
     * Schema this proxy requires of the table, built once when the class loads. Properties are
     * declared in the same order as the key fields of the column-info class below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys of this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every accessor indexes the row through these keys, so they must
     * come from the schema the row belongs to.
     */
    public UserRegistrationProfileEntityColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. It stays null until
     * realm$injectObjectContext runs, and the accessors dereference it without a check, so every
     * accessor call needs an injected proxy.
     */
    public ProxyState<UserProfile> proxyState;

    static {
        // The 17 matches the number of properties added below. Adding or removing a property here
        // means changing that count, the column-info class and insertRow together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserRegistrationProfileEntity", 17);
        // The three flags are primary key, indexed and required. Email is the primary key and is
        // required, so it is the column that every lookup by key searches.
        builder.addPersistedProperty("email", RealmFieldType.STRING, true, false, true);
        // Every later property is neither key, index nor required, so its column accepts null,
        // which the boxed getters hand back as null.
        builder.addPersistedProperty("gender", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("newsletter", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("country", RealmFieldType.STRING, false, false, false);
        // birthDate is an INTEGER column and holds the full long of getBirthDate, unlike the
        // int-valued columns around it.
        builder.addPersistedProperty("birthDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("bodyHeight", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("app", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("biologicalSex", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("initials", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("profileBase64Image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("profileImageMimeType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isLocalUserToRegisterToOnline", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("localUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastAcceptedDeclarationOfConsentVersion", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds one column key per property of the table. A proxy keeps a reference to one instance
     * and reads the key on each field access instead of looking names up.
     */
    public static final class UserRegistrationProfileEntityColumnInfo extends ColumnInfo {
        public long emailIndex;
        public long genderIndex;
        public long firstNameIndex;
        public long lastNameIndex;
        public long newsletterIndex;
        public long languageIndex;
        public long countryIndex;
        public long birthDateIndex;
        public long bodyHeightIndex;
        public long appIndex;
        public long biologicalSexIndex;
        public long initialsIndex;
        public long profileBase64ImageIndex;
        public long profileImageMimeTypeIndex;
        public long isLocalUserToRegisterToOnlineIndex;
        public long localUserIdIndex;
        public long lastAcceptedDeclarationOfConsentVersionIndex;

        /**
         * Resolves every column key from the schema of the Realm being opened, so the keys reflect
         * the file actually opened rather than a fixed position.
         */
        public UserRegistrationProfileEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 is the number of columns registered below. True makes the instance mutable, which
            // copy needs in order to overwrite its keys in place.
            super(17, true);
            // Looks the class up by the same table name the static block used.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserRegistrationProfileEntity");
            // Each addColumnDetails call records the property under its Java name and its column
            // name, here the same string, and returns the key the accessors use.
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.newsletterIndex = addColumnDetails("newsletter", "newsletter", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
            this.birthDateIndex = addColumnDetails("birthDate", "birthDate", objectSchemaInfo);
            this.bodyHeightIndex = addColumnDetails("bodyHeight", "bodyHeight", objectSchemaInfo);
            this.appIndex = addColumnDetails("app", "app", objectSchemaInfo);
            this.biologicalSexIndex = addColumnDetails("biologicalSex", "biologicalSex", objectSchemaInfo);
            this.initialsIndex = addColumnDetails("initials", "initials", objectSchemaInfo);
            this.profileBase64ImageIndex = addColumnDetails("profileBase64Image", "profileBase64Image", objectSchemaInfo);
            this.profileImageMimeTypeIndex = addColumnDetails("profileImageMimeType", "profileImageMimeType", objectSchemaInfo);
            this.isLocalUserToRegisterToOnlineIndex = addColumnDetails("isLocalUserToRegisterToOnline", "isLocalUserToRegisterToOnline", objectSchemaInfo);
            this.localUserIdIndex = addColumnDetails("localUserId", "localUserId", objectSchemaInfo);
            this.lastAcceptedDeclarationOfConsentVersionIndex = addColumnDetails("lastAcceptedDeclarationOfConsentVersion", "lastAcceptedDeclarationOfConsentVersion", objectSchemaInfo);
        }

        /**
         * Overwrites every key of dst with that of src, so proxies sharing dst see the new keys
         * without being rebuilt. The casts throw ClassCastException if either argument is another
         * ColumnInfo type.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            UserRegistrationProfileEntityColumnInfo srcInfo = (UserRegistrationProfileEntityColumnInfo) src;
            UserRegistrationProfileEntityColumnInfo dstInfo = (UserRegistrationProfileEntityColumnInfo) dst;
            // All 17 keys are copied. Leaving one out would keep a stale key and send that
            // accessor to the wrong column.
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.genderIndex = srcInfo.genderIndex;
            dstInfo.firstNameIndex = srcInfo.firstNameIndex;
            dstInfo.lastNameIndex = srcInfo.lastNameIndex;
            dstInfo.newsletterIndex = srcInfo.newsletterIndex;
            dstInfo.languageIndex = srcInfo.languageIndex;
            dstInfo.countryIndex = srcInfo.countryIndex;
            dstInfo.birthDateIndex = srcInfo.birthDateIndex;
            dstInfo.bodyHeightIndex = srcInfo.bodyHeightIndex;
            dstInfo.appIndex = srcInfo.appIndex;
            dstInfo.biologicalSexIndex = srcInfo.biologicalSexIndex;
            dstInfo.initialsIndex = srcInfo.initialsIndex;
            dstInfo.profileBase64ImageIndex = srcInfo.profileBase64ImageIndex;
            dstInfo.profileImageMimeTypeIndex = srcInfo.profileImageMimeTypeIndex;
            dstInfo.isLocalUserToRegisterToOnlineIndex = srcInfo.isLocalUserToRegisterToOnlineIndex;
            dstInfo.localUserIdIndex = srcInfo.localUserIdIndex;
            dstInfo.lastAcceptedDeclarationOfConsentVersionIndex = srcInfo.lastAcceptedDeclarationOfConsentVersionIndex;
        }
    }

    /**
     * Needs proxyState already set by realm$injectObjectContext from the thread's object context,
     * which is why copyOrUpdate calls context.set before each new proxy. Marking construction
     * finished makes later setter calls write to the row, instead of being dropped or treated as
     * defaults.
     */
    public UserRegistrationProfileEntityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A proxy that is already injected keeps its state; a second call never swaps in another
        // row.
        if (this.proxyState != null) {
            return;
        }
        // The per-thread context holds what the caller placed with context.set, so it must be set
        // before the proxy is constructed.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserRegistrationProfileEntityColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<UserProfile>(this);
        // The proxy shares the caller's Realm and row rather than copying values, so each getter
        // reads the row's current cell.
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        // Decides whether setter calls made before construction finishes reach the row;
        // excludeFields comes from the context's excluded-field list.
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludedFields;
    }

    /**
     * Lets code holding any RealmObjectProxy reach the realm and row behind it, as copyOrUpdate
     * and isManagedBy do for incoming objects.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String getEmail() {
        // Runs before every read and throws if the Realm cannot be used here, for example once it
        // is closed. Email is a required column, so the row is expected to hold a string.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.emailIndex);
    }

    @Override
    public final void setEmail(String value) {
        if (this.proxyState.underConstruction) {
            // The primary key is written by the create paths only.
            return;
        }
        // Outside construction the validity check runs first, so on an unusable Realm the caller
        // sees that error instead of the key message. In neither phase does this setter change the
        // key, even when value equals the stored email.
        this.proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'email' cannot be changed after object was created.");
    }

    @Override
    public final Integer getHeight() {
        this.proxyState.realm.checkIfValid();
        // A null cell is returned as null instead of 0, so callers can tell a missing value from
        // zero.
        if (this.proxyState.row.isNull(this.columnInfo.genderIndex)) {
            return null;
        }
        // The column stores a long and the cast keeps only its low 32 bits. That loses nothing for
        // values written by setHeight, but a stored 4294967297 would come back as 1.
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.genderIndex));
    }

    @Override
    public final void setHeight(Integer value) {
        // After construction the write goes straight to the row: null clears the cell, and any
        // other value is stored as a long, so 180 becomes 180L.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.genderIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.genderIndex, value.longValue());
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.genderIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.genderIndex, row.getObjectKey(), value.longValue(), true);
            }
        }
    }

    @Override
    public final String getLastConsentVersion() {
        this.proxyState.realm.checkIfValid();
        // Unlike the boxed numeric getters, the string getters make no isNull check and hand back
        // what the row returns for the cell.
        return this.proxyState.row.getString(this.columnInfo.firstNameIndex);
    }

    @Override
    public final void setLastConsentVersion(String value) {
        // Same two-phase rule as setHeight, with setString in place of setLong.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.firstNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.firstNameIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.firstNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.firstNameIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public final String getInitials() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastNameIndex);
    }

    @Override
    public final void setInitials(String value) {
        // A null value clears the cell rather than storing an empty string.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.lastNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.lastNameIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.lastNameIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public final Boolean getPushEnabled() {
        this.proxyState.realm.checkIfValid();
        // Three outcomes: null when the cell is null, otherwise true or false.
        if (this.proxyState.row.isNull(this.columnInfo.newsletterIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.row.getBoolean(this.columnInfo.newsletterIndex));
    }

    @Override
    public final void setPushEnabled(Boolean value) {
        // The Boolean is unboxed by setBoolean only after the null test, so passing null clears
        // the cell instead of throwing.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.newsletterIndex);
            } else {
                this.proxyState.row.setBoolean(this.columnInfo.newsletterIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.newsletterIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.newsletterIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public final String getFirstName() {
        this.proxyState.realm.checkIfValid();
        // The value is read from the row on every call; the proxy caches nothing itself.
        return this.proxyState.row.getString(this.columnInfo.languageIndex);
    }

    @Override
    public final void setFirstName(String value) {
        if (!this.proxyState.underConstruction) {
            // checkIfValid comes before the write, so on an unusable Realm the setter throws
            // before the row is touched.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.languageIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.languageIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.languageIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.languageIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public final String getNickname() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.countryIndex);
    }

    @Override
    public final void setNickname(String value) {
        // Apart from checkIfValid the setter makes no check of its own, so any rule about when
        // writes are allowed is enforced by the row call.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.countryIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.countryIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.countryIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.countryIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public final Long getBirthDate() {
        this.proxyState.realm.checkIfValid();
        // Null cell gives null; any other value is returned as a full Long with no narrowing, so
        // 123456789012 comes back intact.
        if (this.proxyState.row.isNull(this.columnInfo.birthDateIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.birthDateIndex));
    }

    @Override
    public final void setBirthDate(Long value) {
        // Stores value.longValue() unchanged, so no range is imposed beyond what a long holds.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.birthDateIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.birthDateIndex, value.longValue());
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.birthDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.birthDateIndex, row.getObjectKey(), value.longValue(), true);
            }
        }
    }

    @Override
    public final Integer getSex() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.bodyHeightIndex)) {
            return null;
        }
        // Narrowed to int by the same cast as getHeight, so only the low 32 bits of the stored
        // long survive.
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.bodyHeightIndex));
    }

    @Override
    public final void setSex(Integer value) {
        // An Integer is widened to long on the way in, so every value it can hold round-trips
        // through getSex unchanged.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.bodyHeightIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.bodyHeightIndex, value.longValue());
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.bodyHeightIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.bodyHeightIndex, row.getObjectKey(), value.longValue(), true);
            }
        }
    }

    @Override
    public final Integer getDateFormat() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.appIndex)) {
            return null;
        }
        // Same null-or-narrowed-int read as the other Integer getters.
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.appIndex));
    }

    @Override
    public final void setDateFormat(Integer value) {
        // Same two-phase write as the other Integer setters.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.appIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.appIndex, value.longValue());
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.appIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.appIndex, row.getObjectKey(), value.longValue(), true);
            }
        }
    }

    @Override
    public final Integer getTimeFormat() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.biologicalSexIndex)) {
            return null;
        }
        // Null cell gives null; otherwise the low 32 bits of the stored long.
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.biologicalSexIndex));
    }

    @Override
    public final void setTimeFormat(Integer value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.biologicalSexIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.biologicalSexIndex, value.longValue());
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.biologicalSexIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.biologicalSexIndex, row.getObjectKey(), value.longValue(), true);
            }
        }
    }

    @Override
    public final String getLastName() {
        this.proxyState.realm.checkIfValid();
        // Returns the string cell as is, null included.
        return this.proxyState.row.getString(this.columnInfo.initialsIndex);
    }

    @Override
    public final void setLastName(String value) {
        // Same two-phase write as the other string setters.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.initialsIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.initialsIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.initialsIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.initialsIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public final String getCountry() {
        this.proxyState.realm.checkIfValid();
        // Returns the string cell as is; its length is not checked by this code.
        return this.proxyState.row.getString(this.columnInfo.profileBase64ImageIndex);
    }

    @Override
    public final void setCountry(String value) {
        // Any string is accepted; the proxy applies no length or format check.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.profileBase64ImageIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.profileBase64ImageIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.profileBase64ImageIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.profileBase64ImageIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public final String getServerId() {
        this.proxyState.realm.checkIfValid();
        // Returns the string cell as is, null included.
        return this.proxyState.row.getString(this.columnInfo.profileImageMimeTypeIndex);
    }

    @Override
    public final void setServerId(String value) {
        // After construction this writes straight to the row; during construction only when
        // defaults are accepted.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.profileImageMimeTypeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.profileImageMimeTypeIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.profileImageMimeTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.profileImageMimeTypeIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public final Boolean getDeclarationAccepted() {
        this.proxyState.realm.checkIfValid();
        // Three outcomes, as with getPushEnabled: null, true or false.
        if (this.proxyState.row.isNull(this.columnInfo.isLocalUserToRegisterToOnlineIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.row.getBoolean(this.columnInfo.isLocalUserToRegisterToOnlineIndex));
    }

    @Override
    public final void setDeclarationAccepted(Boolean value) {
        // Null clears the cell; the boxed value is unboxed only after the null test.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.isLocalUserToRegisterToOnlineIndex);
            } else {
                this.proxyState.row.setBoolean(this.columnInfo.isLocalUserToRegisterToOnlineIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.isLocalUserToRegisterToOnlineIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.isLocalUserToRegisterToOnlineIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public final String getToken() {
        this.proxyState.realm.checkIfValid();
        // Returns the string cell as is, null included.
        return this.proxyState.row.getString(this.columnInfo.localUserIdIndex);
    }

    @Override
    public final void setToken(String value) {
        // Same two-phase write as the other string setters.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.localUserIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.localUserIdIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.localUserIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.localUserIdIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public final String getRefreshToken() {
        this.proxyState.realm.checkIfValid();
        // Returns the string cell as is, null included.
        return this.proxyState.row.getString(this.columnInfo.lastAcceptedDeclarationOfConsentVersionIndex);
    }

    @Override
    public final void setRefreshToken(String value) {
        // The last setter follows the same pattern; a new property would need an accessor pair
        // like these, plus entries in copyOrUpdate, insertRow and toString.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.lastAcceptedDeclarationOfConsentVersionIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.lastAcceptedDeclarationOfConsentVersionIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastAcceptedDeclarationOfConsentVersionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.lastAcceptedDeclarationOfConsentVersionIndex, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the copy
     * made earlier in this call when cache holds one, else a new row. With update set, the row
     * holding the same email is overwritten instead of a new one being made.
     */
    public static UserProfile copyOrUpdate(Realm realm, UserRegistrationProfileEntityColumnInfo columnInfo, UserProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object is never returned as it is, even when it comes from this Realm; it falls
        // through and is copied into a new or updated live row.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Checked before the path comparison, so an object from the same file but another
                // thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in this Realm file, so no
                // copy is made and the update flag has no effect.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // The per-thread context is reused below to hand the chosen row to each new proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // cache maps source objects to proxies already made during this call, so an object met
        // twice yields the same proxy.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UserProfile) cached;
        }
        Table table = realm.getTable(UserProfile.class);
        UserProfile realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            String primaryKey = object.getEmail();
            long objectKey = primaryKey == null ? table.findFirstNull(columnInfo.emailIndex) : table.findFirstString(columnInfo.emailIndex, primaryKey);
            if (objectKey == Table.NO_MATCH) {
                // No existing row, so the update falls back to creating one below.
                canUpdate = false;
            } else {
                try {
                    // The proxy is built on the existing row before its values are rewritten, with
                    // defaults not accepted and no excluded fields.
                    context.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new UserRegistrationProfileEntityRealmProxy();
                    // Cached before the values are written, so repeated references to object
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clears the context even when proxy construction throws, so the next proxy on
                    // this thread cannot pick up this row.
                    context.clear();
                }
            }
        }
        // The values are collected in the builder and written in one step, either over the found
        // row or into a new one; flags carries the caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each getter's value goes to the column it is stored in, nulls included, in schema order.
        builder.addString(columnInfo.emailIndex, object.getEmail());
        builder.addInteger(columnInfo.genderIndex, object.getHeight());
        builder.addString(columnInfo.firstNameIndex, object.getLastConsentVersion());
        builder.addString(columnInfo.lastNameIndex, object.getInitials());
        builder.addBoolean(columnInfo.newsletterIndex, object.getPushEnabled());
        builder.addString(columnInfo.languageIndex, object.getFirstName());
        builder.addString(columnInfo.countryIndex, object.getNickname());
        builder.addInteger(columnInfo.birthDateIndex, object.getBirthDate());
        builder.addInteger(columnInfo.bodyHeightIndex, object.getSex());
        builder.addInteger(columnInfo.appIndex, object.getDateFormat());
        builder.addInteger(columnInfo.biologicalSexIndex, object.getTimeFormat());
        builder.addString(columnInfo.initialsIndex, object.getLastName());
        builder.addString(columnInfo.profileBase64ImageIndex, object.getCountry());
        builder.addString(columnInfo.profileImageMimeTypeIndex, object.getServerId());
        builder.addBoolean(columnInfo.isLocalUserToRegisterToOnlineIndex, object.getDeclarationAccepted());
        builder.addString(columnInfo.localUserIdIndex, object.getToken());
        builder.addString(columnInfo.lastAcceptedDeclarationOfConsentVersionIndex, object.getRefreshToken());
        // Writes the collected values over the row found by email and returns the proxy made
        // earlier on that row.
        if (canUpdate) {
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        // Adds the row with all collected values, the email included as its key.
        UncheckedRow row = builder.createNewObject();
        // Takes the column info from realm.schema here, not from the columnInfo argument.
        context.set(realm, row, realm.schema.getColumnInfo(UserProfile.class), false, Collections.<String>emptyList());
        UserRegistrationProfileEntityRealmProxy proxy = new UserRegistrationProfileEntityRealmProxy();
        // Cleared right after the proxy takes its state, so a later proxy on this thread cannot
        // pick up this row.
        context.clear();
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * True only for a live object whose Realm has the same canonical path as realm. There is no
     * thread check here, unlike copyOrUpdate. Frozen or unmanaged objects give false and are
     * written as new rows.
     */
    private static boolean isManagedBy(Realm realm, UserProfile object) {
        return (object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath);
    }

    /**
     * Writes object as a new row without making a proxy and returns the row's key. A row that
     * already holds the same email is a duplicate primary key and throws.
     */
    public static long insert(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
        // An object already stored here is not written again; its existing key is returned.
        if (isManagedBy(realm, object)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(UserProfile.class);
        // The schema's column info for UserProfile must be of this proxy's column-info class, or
        // the cast throws.
        UserRegistrationProfileEntityColumnInfo columnInfo = (UserRegistrationProfileEntityColumnInfo) realm.schema.getColumnInfo(UserProfile.class);
        // update set to false makes insertRow throw when the email is already taken.
        return insertRow(table, columnInfo, object, cache, false);
    }

    /**
     * Objects already in cache are skipped, so an object repeated in the iterator is written once.
     * Managed objects are only recorded with their keys.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserProfile.class);
        UserRegistrationProfileEntityColumnInfo columnInfo = (UserRegistrationProfileEntityColumnInfo) realm.schema.getColumnInfo(UserProfile.class);
        while (objects.hasNext()) {
            UserProfile object = (UserProfile) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (isManagedBy(realm, object)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            // insertRow records the key in cache itself. A distinct object whose email is already
            // stored throws a duplicate-key error and stops the loop.
            insertRow(table, columnInfo, object, cache, false);
        }
    }

    /**
     * Writes object into the row holding its email, or into a new row when there is none, and
     * returns the row's key. Null values clear the stored ones.
     */
    public static long insertOrUpdate(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
        if (isManagedBy(realm, object)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(UserProfile.class);
        UserRegistrationProfileEntityColumnInfo columnInfo = (UserRegistrationProfileEntityColumnInfo) realm.schema.getColumnInfo(UserProfile.class);
        // update set to true: an existing row with the same email is overwritten instead of
        // throwing.
        return insertRow(table, columnInfo, object, cache, true);
    }

    /**
     * Same skipping rules as insertList, but a matching email overwrites. When two distinct
     * objects share an email, the later one's values end up in the row, nulls included.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserProfile.class);
        UserRegistrationProfileEntityColumnInfo columnInfo = (UserRegistrationProfileEntityColumnInfo) realm.schema.getColumnInfo(UserProfile.class);
        while (objects.hasNext()) {
            UserProfile object = (UserProfile) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (isManagedBy(realm, object)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            insertRow(table, columnInfo, object, cache, true);
        }
    }

    /**
     * Finds or makes the row by email, records its key in cache, then writes every other property.
     * With update false a found row is an error. With update true a null property clears its cell;
     * on a plain insert nulls are skipped and the new row's cells stay as created.
     */
    private static long insertRow(Table table, UserRegistrationProfileEntityColumnInfo columnInfo, UserProfile object, Map<RealmModel, Long> cache, boolean update) {
        // Works on the raw table pointer with the static native setters, without proxies and
        // without a checkIfValid call.
        long tablePtr = table.nativeTableRefPtr;
        long pkColumn = columnInfo.emailIndex;
        String primaryKey = object.getEmail();
        // Same lookup as copyOrUpdate: a null email matches the row whose key cell is null.
        long objectKey = primaryKey == null ? Table.nativeFindFirstNull(tablePtr, pkColumn) : Table.nativeFindFirstString(tablePtr, pkColumn, primaryKey);
        if (objectKey == Table.NO_MATCH) {
            // The new row is created already holding the key, so the key column is not written
            // again below.
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey);
        } else if (!update) {
            Table.throwDuplicatePrimaryKeyException(primaryKey);
        }
        // Recorded before the field writes, so list callers skip this object if it appears again.
        cache.put(object, objectKey);
        Integer genderValue = object.getHeight();
        if (genderValue != null) {
            // The final false marks these as plain writes, not default values.
            Table.nativeSetLong(tablePtr, columnInfo.genderIndex, objectKey, genderValue.longValue(), false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.genderIndex, objectKey, false);
        }
        String firstNameValue = object.getLastConsentVersion();
        if (firstNameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.firstNameIndex, objectKey, firstNameValue, false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.firstNameIndex, objectKey, false);
        }
        String lastNameValue = object.getInitials();
        if (lastNameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.lastNameIndex, objectKey, lastNameValue, false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.lastNameIndex, objectKey, false);
        }
        Boolean newsletterValue = object.getPushEnabled();
        if (newsletterValue != null) {
            // booleanValue() is called only after the null test, so a null Boolean never throws
            // here.
            Table.nativeSetBoolean(tablePtr, columnInfo.newsletterIndex, objectKey, newsletterValue.booleanValue(), false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.newsletterIndex, objectKey, false);
        }
        String languageValue = object.getFirstName();
        if (languageValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.languageIndex, objectKey, languageValue, false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.languageIndex, objectKey, false);
        }
        String countryValue = object.getNickname();
        if (countryValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.countryIndex, objectKey, countryValue, false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.countryIndex, objectKey, false);
        }
        Long birthDateValue = object.getBirthDate();
        if (birthDateValue != null) {
            // birthDate is written as its full long, with no narrowing on the way in.
            Table.nativeSetLong(tablePtr, columnInfo.birthDateIndex, objectKey, birthDateValue.longValue(), false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.birthDateIndex, objectKey, false);
        }
        Integer bodyHeightValue = object.getSex();
        if (bodyHeightValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.bodyHeightIndex, objectKey, bodyHeightValue.longValue(), false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.bodyHeightIndex, objectKey, false);
        }
        Integer appValue = object.getDateFormat();
        if (appValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.appIndex, objectKey, appValue.longValue(), false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.appIndex, objectKey, false);
        }
        Integer biologicalSexValue = object.getTimeFormat();
        if (biologicalSexValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.biologicalSexIndex, objectKey, biologicalSexValue.longValue(), false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.biologicalSexIndex, objectKey, false);
        }
        String initialsValue = object.getLastName();
        if (initialsValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.initialsIndex, objectKey, initialsValue, false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.initialsIndex, objectKey, false);
        }
        String profileBase64ImageValue = object.getCountry();
        if (profileBase64ImageValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.profileBase64ImageIndex, objectKey, profileBase64ImageValue, false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.profileBase64ImageIndex, objectKey, false);
        }
        String profileImageMimeTypeValue = object.getServerId();
        if (profileImageMimeTypeValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.profileImageMimeTypeIndex, objectKey, profileImageMimeTypeValue, false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.profileImageMimeTypeIndex, objectKey, false);
        }
        Boolean isLocalUserToRegisterToOnlineValue = object.getDeclarationAccepted();
        if (isLocalUserToRegisterToOnlineValue != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.isLocalUserToRegisterToOnlineIndex, objectKey, isLocalUserToRegisterToOnlineValue.booleanValue(), false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.isLocalUserToRegisterToOnlineIndex, objectKey, false);
        }
        String localUserIdValue = object.getToken();
        if (localUserIdValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.localUserIdIndex, objectKey, localUserIdValue, false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.localUserIdIndex, objectKey, false);
        }
        String lastAcceptedDeclarationOfConsentVersionValue = object.getRefreshToken();
        if (lastAcceptedDeclarationOfConsentVersionValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.lastAcceptedDeclarationOfConsentVersionIndex, objectKey, lastAcceptedDeclarationOfConsentVersionValue, false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.lastAcceptedDeclarationOfConsentVersionIndex, objectKey, false);
        }
        // Returns the row's key, the same value put into cache.
        return objectKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so a plain UserProfile holding the same values never
        // equals a proxy.
        if (obj == null || UserRegistrationProfileEntityRealmProxy.class != obj.getClass()) {
            return false;
        }
        UserRegistrationProfileEntityRealmProxy other = (UserRegistrationProfileEntityRealmProxy) obj;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths may be null; two nulls count as equal, and one null does not match a non-null
        // path.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // A frozen object and a live object of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects seen at different versions of the file are unequal, even when they sit on the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // The row keys decide last. The same file, frozen state, version and table, plus key 12 on
        // both, means equal.
        return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        // Combines path, table name and key in the usual 31-multiplier form starting from 17,
        // since 527 is 17 times 31. Version and frozen state are left out, so objects that are
        // equal by equals get the same hash, while unequal ones may still share one.
        String path = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // Worked case: a null path and table name with key 0 give 527*31*31 = 506447. The key
        // folds its high half into its low half, so 0x100000005 contributes 4.
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32))));
    }

    @Override
    public final String toString() {
        // An invalid object, for example one whose row was deleted or whose Realm was closed,
        // prints this fixed text instead of throwing from a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The labels use column names, so {gender:...} shows the value of getHeight(). Each getter
        // runs twice per field: once for the null test and once to append.
        StringBuilder sb = new StringBuilder("UserRegistrationProfileEntity = proxy[");
        sb.append("{email:");
        sb.append(getEmail() != null ? getEmail() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{gender:");
        sb.append(getHeight() != null ? getHeight() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{firstName:");
        sb.append(getLastConsentVersion() != null ? getLastConsentVersion() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastName:");
        sb.append(getInitials() != null ? getInitials() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{newsletter:");
        sb.append(getPushEnabled() != null ? getPushEnabled() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{language:");
        sb.append(getFirstName() != null ? getFirstName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{country:");
        sb.append(getNickname() != null ? getNickname() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{birthDate:");
        sb.append(getBirthDate() != null ? getBirthDate() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{bodyHeight:");
        sb.append(getSex() != null ? getSex() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{app:");
        sb.append(getDateFormat() != null ? getDateFormat() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{biologicalSex:");
        sb.append(getTimeFormat() != null ? getTimeFormat() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{initials:");
        sb.append(getLastName() != null ? getLastName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{profileBase64Image:");
        sb.append(getCountry() != null ? getCountry() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{profileImageMimeType:");
        sb.append(getServerId() != null ? getServerId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isLocalUserToRegisterToOnline:");
        sb.append(getDeclarationAccepted() != null ? getDeclarationAccepted() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{localUserId:");
        sb.append(getToken() != null ? getToken() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastAcceptedDeclarationOfConsentVersion:");
        sb.append(getRefreshToken() != null ? getRefreshToken() : "null");
        sb.append("}");
        // Closes the bracket opened in the prefix; the comma goes only between fields, so none
        // follows the last one.
        sb.append("]");
        return sb.toString();
    }
}
