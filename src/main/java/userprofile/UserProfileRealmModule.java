package userprofile;

import database.BaseRealmModule;

import io.realm.FieldAttribute;
import io.realm.g0_2;
import io.realm.i0_2;

/**
 * Builds the base user-profile schema at version 1. UserProfileMigration adds later fields on top
 * of it.
 */
public final class UserProfileRealmModule extends BaseRealmModule {
    public static final UserProfileRealmModule INSTANCE = new UserProfileRealmModule();

    @Override // database.BaseRealmModule
    public final long getVersion() {
        return 1L;
    }

    @Override // database.BaseRealmModule
    public final void createSchema(i0_2 schema) {
        // Email is the primary key and is required, so every registration profile needs a unique
        // non-null email. The other fields use boxed types and may be null.
        g0_2 registrationSchema = schema.b("UserRegistrationProfileEntity");
        registrationSchema.a("email", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
        registrationSchema.a("gender", Integer.class);
        registrationSchema.a("firstName", String.class);
        registrationSchema.a("lastName", String.class);
        registrationSchema.a("newsletter", Boolean.class);
        registrationSchema.a("language", String.class);
        registrationSchema.a("country", String.class);
        registrationSchema.a("birthDate", Long.class);
        registrationSchema.a("bodyHeight", Integer.class);
        registrationSchema.a("app", Integer.class);
        registrationSchema.a("biologicalSex", Integer.class);
        registrationSchema.a("initials", String.class);
        registrationSchema.a("profileBase64Image", String.class);
        registrationSchema.a("profileImageMimeType", String.class);
        registrationSchema.a("isLocalUserToRegisterToOnline", Boolean.class);
        registrationSchema.a("localUserId", String.class);
    }
}
