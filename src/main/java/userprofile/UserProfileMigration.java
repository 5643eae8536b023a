package userprofile;

import database.BaseRealmModule;

import ex.f0_2;

import hy.a_2;

import io.realm.b0_2;
import io.realm.g0_2;
import io.realm.i_2;
import io.realm.p_2;

import app.ble.protocol.DeviceStepFunction;

/**
 * Runs schema upgrades in a chain. Each step starts only when the version equals its starting
 * number, then increments it, so an older database passes through every later step in order.
 */
public final class UserProfileMigration implements b0_2 {
    @Override // io.realm.b0_2
    public final void a(i_2 realm, long oldVersion) {
        g0_2 detailSchema;
        a_2.a.a("general versionOld " + oldVersion + " - next migrate 1");
        BaseRealmModule userProfileRealmModule = UserProfileRealmModule.INSTANCE;
        p_2 schema = realm.y;
        f0_2.i(schema, "realm.schema");
        // The module's own migration runs first and returns the version it reached. The steps
        // below continue from that number.
        long version = userProfileRealmModule.migrate(schema, oldVersion);
        a_2.a.a("general versionOld " + version + " - next migrate 2");
        p_2 realmSchema = realm.y;
        f0_2.i(realmSchema, "realm.schema");
        if (2 == version) {
            g0_2 registrationSchema = realmSchema.c("UserRegistrationProfileEntity");
            if (registrationSchema != null) {
                registrationSchema.a("lastAcceptedDeclarationOfConsentVersion", String.class);
            }
            // Advances even when the entity is missing, so the next step can still run.
            version++;
        }
        a_2.a.a("general versionOld " + version + " - next migrate 3");
        p_2 schema2 = realm.y;
        f0_2.i(schema2, "realm.schema");
        // This is the final step, so the version is not incremented afterwards.
        if (3 == version && (detailSchema = schema2.c("UserProfileDetailEntity")) != null) {
            detailSchema.a("userRegionAppCode", Integer.TYPE);
            detailSchema.n(DeviceStepFunction.STEP_26);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances behave the same, so equality depends only on type. The constant hash code
        // stays consistent with that.
        return obj instanceof UserProfileMigration;
    }

    @Override
    public final int hashCode() {
        return 44;
    }
}
