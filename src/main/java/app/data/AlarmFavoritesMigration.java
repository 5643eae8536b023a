/*
 * Step 5 of the user database migration chain: it adds one nullable field each to AlarmEntity,
 * ProductMatterOfHeartsDataEntity and UserProfileRalviRoEntity, and creates the
 * MyHeartFavoritesEntity class. Each existing class is looked up with get and changed only if it
 * is present, so a database without one of them still gets the other changes.
 */
package app.data;

import io.realm.RealmSchema;
import io.realm.FieldAttribute;

import realmmigration.RealmMigrationStep;

public final class AlarmFavoritesMigration extends RealmMigrationStep {

    public static final AlarmFavoritesMigration INSTANCE = new AlarmFavoritesMigration();

    @Override
    public final long getVersion() {
        // UserDatabaseMigration runs this step fifth, after the step that returns 4.
        return 5;
    }

    @Override
    public final void migrate(RealmSchema realm) {
        timber.log.Timber.Forest log = timber.log.Timber.Forest;
        log.d("start migration RealmMigrationUserDatabaseVersion5");
        log.d("start migration AlarmEntity");
        io.realm.RealmObjectSchema alarmObjectSchema = realm.get("AlarmEntity");
        if (alarmObjectSchema != null) {
            // A boxed type makes the new column nullable, and no transform runs, so existing
            // alarms get null here.
            alarmObjectSchema.addField("customFlag", String.class);
        }
        io.realm.RealmObjectSchema myHeartFavoritesEntityObjectSchema = realm.create("MyHeartFavoritesEntity");
        if (myHeartFavoritesEntityObjectSchema != null) {
            // The id field is added as REQUIRED before addPrimaryKey, because a primary key can
            // only be put on a field that already exists.
            myHeartFavoritesEntityObjectSchema.addField("id", String.class, FieldAttribute.REQUIRED);
            myHeartFavoritesEntityObjectSchema.addPrimaryKey("id");
            // The remaining fields use boxed types, so all of them may hold null on new favorites.
            myHeartFavoritesEntityObjectSchema.addField("article", Integer.class);
            myHeartFavoritesEntityObjectSchema.addField("syncUpdate", Long.class);
            myHeartFavoritesEntityObjectSchema.addField("itemUpdate", Long.class);
            myHeartFavoritesEntityObjectSchema.addField("isItemDeleted", Boolean.class);
        }
        io.realm.RealmObjectSchema productMatterOfHeartsDataEntityObjectScheme = realm.get("ProductMatterOfHeartsDataEntity");
        if (productMatterOfHeartsDataEntityObjectScheme != null) {
            productMatterOfHeartsDataEntityObjectScheme.addField("startedAt", Long.class);
        }
        io.realm.RealmObjectSchema userProfileRalviRoEntityObjectSchema = realm.get("UserProfileRalviRoEntity");
        if (userProfileRalviRoEntityObjectSchema != null) {
            userProfileRalviRoEntityObjectSchema.addField("notificationDialogDisplayed", Boolean.class);
        }
    }
}
