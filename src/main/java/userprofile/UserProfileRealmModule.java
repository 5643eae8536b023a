/*
 * Defines the version 1 schema step, which creates the UserRegistrationProfileEntity class with
 * its initial fields.
 */
package userprofile;

import realmmigration.RealmMigrationStep;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public final class UserProfileRealmModule extends RealmMigrationStep {
    public static final UserProfileRealmModule INSTANCE = new UserProfileRealmModule();

    @Override // realmmigration.RealmMigrationStep
    public final long getVersion() {
        return 1L;
    }

    @Override // realmmigration.RealmMigrationStep
    public final void migrate(RealmSchema schema) {
        RealmObjectSchema registrationSchema = schema.create("UserRegistrationProfileEntity");
        // email is the primary key and REQUIRED, so each record needs a distinct, non-null email.
        // The other fields use boxed types or String without REQUIRED, so they may hold null. The
        // consent version field is not created here; UserProfileMigration adds it when the version
        // is 2.
        registrationSchema.addField("email", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
        registrationSchema.addField("gender", Integer.class);
        registrationSchema.addField("firstName", String.class);
        registrationSchema.addField("lastName", String.class);
        registrationSchema.addField("newsletter", Boolean.class);
        registrationSchema.addField("language", String.class);
        registrationSchema.addField("country", String.class);
        registrationSchema.addField("birthDate", Long.class);
        registrationSchema.addField("bodyHeight", Integer.class);
        registrationSchema.addField("app", Integer.class);
        registrationSchema.addField("biologicalSex", Integer.class);
        registrationSchema.addField("initials", String.class);
        registrationSchema.addField("profileBase64Image", String.class);
        registrationSchema.addField("profileImageMimeType", String.class);
        registrationSchema.addField("isLocalUserToRegisterToOnline", Boolean.class);
        registrationSchema.addField("localUserId", String.class);
    }
}
