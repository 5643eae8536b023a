package app.data;

import io.realm.i0_2;
import io.realm.k_2;

import realmmigration.RealmMigrationStep;

/**
 * Runs as step 5. Every field it adds is boxed, so existing rows can hold null in the new fields
 * without a callback.
 */
public final class AlarmFavoritesMigration extends RealmMigrationStep {

    public static final AlarmFavoritesMigration INSTANCE = new AlarmFavoritesMigration();

    @Override
    public final long getVersion() {
        return 5;
    }

    @Override
    public final void migrate(i0_2 realm) {
        hy.a_2.b_2 log = hy.a_2.a;
        log.a("start migration RealmMigrationUserDatabaseVersion5");
        log.a("start migration AlarmEntity");
        io.realm.g0_2 alarmObjectSchema = realm.c("AlarmEntity");
        // The field is added only if AlarmEntity exists; otherwise this part is skipped.
        if (alarmObjectSchema != null) {
            alarmObjectSchema.a("customFlag", String.class);
        }
        io.realm.g0_2 myHeartFavoritesEntityObjectSchema = realm.b("MyHeartFavoritesEntity");
        if (myHeartFavoritesEntityObjectSchema != null) {
            // id is REQUIRED, so it cannot hold null, and it has to exist before b is called with
            // that name.
            myHeartFavoritesEntityObjectSchema.a("id", String.class, k_2.REQUIRED);
            myHeartFavoritesEntityObjectSchema.b("id");
            myHeartFavoritesEntityObjectSchema.a("article", Integer.class);
            myHeartFavoritesEntityObjectSchema.a("syncUpdate", Long.class);
            myHeartFavoritesEntityObjectSchema.a("itemUpdate", Long.class);
            myHeartFavoritesEntityObjectSchema.a("isItemDeleted", Boolean.class);
        }
        io.realm.g0_2 productMatterOfHeartsDataEntityObjectScheme = realm.c("ProductMatterOfHeartsDataEntity");
        if (productMatterOfHeartsDataEntityObjectScheme != null) {
            // expiresAt was added to the same entity in step 4.
            productMatterOfHeartsDataEntityObjectScheme.a("startedAt", Long.class);
        }
        io.realm.g0_2 userProfileRalviRoEntityObjectSchema = realm.c("UserProfileRalviRoEntity");
        if (userProfileRalviRoEntityObjectSchema != null) {
            userProfileRalviRoEntityObjectSchema.a("notificationDialogDisplayed", Boolean.class);
        }
    }
}
