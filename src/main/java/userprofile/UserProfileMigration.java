/*
 * Upgrades the user profile Realm schema step by step. UserProfileRealmModule first migrates the
 * schema from the stored version and returns a version, which the two inline steps below then test
 * in order. The version 2 step increments that value, so a schema at 2 receives both new fields in
 * one call.
 */
package userprofile;

import realmmigration.RealmMigrationStep;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import io.realm.b0_2;
import io.realm.RealmObjectSchema;
import io.realm.DynamicRealm;
import io.realm.RealmSchema;


public final class UserProfileMigration implements b0_2 {
    @Override // io.realm.b0_2
    public final void a(DynamicRealm realm, long oldVersion) {
        RealmObjectSchema detailSchema;
        Timber.Forest.d("general versionOld " + oldVersion + " - next migrate 1");
        RealmMigrationStep userProfileRealmModule = UserProfileRealmModule.INSTANCE;
        RealmSchema schema = realm.schema;
        Intrinsics.checkNotNullExpressionValue(schema, "realm.schema");
        long version = userProfileRealmModule.migrateFrom(schema, oldVersion);
        Timber.Forest.d("general versionOld " + version + " - next migrate 2");
        RealmSchema realmSchema = realm.schema;
        Intrinsics.checkNotNullExpressionValue(realmSchema, "realm.schema");
        if (2 == version) {
            RealmObjectSchema registrationSchema = realmSchema.get("UserRegistrationProfileEntity");
            if (registrationSchema != null) {
                registrationSchema.addField("lastAcceptedDeclarationOfConsentVersion", String.class);
            }
            // The version is incremented even when the entity is missing, so the version 3 step
            // still runs in the same pass.
            version++;
        }
        Timber.Forest.d("general versionOld " + version + " - next migrate 3");
        RealmSchema schema2 = realm.schema;
        Intrinsics.checkNotNullExpressionValue(schema2, "realm.schema");
        if (3 == version && (detailSchema = schema2.get("UserProfileDetailEntity")) != null) {
            // Integer.TYPE creates a primitive int field that cannot hold null, so transform
            // writes the default app code into every existing object.
            detailSchema.addField("userRegionAppCode", Integer.TYPE);
            detailSchema.transform(obj -> obj.set("userRegionAppCode", app.region.AppCode.DEFAULT.getAppCode()));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances compare equal, and hashCode returns one constant, so the two stay
        // consistent.
        return obj instanceof UserProfileMigration;
    }

    @Override
    public final int hashCode() {
        return 44;
    }
}
