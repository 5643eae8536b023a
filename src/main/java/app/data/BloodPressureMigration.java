/*
 * Step 6 of the user database migration chain: it adds an afib flag to blood pressure records, a
 * birth date and height to scale users, and a number to alarms. Every class is fetched with get
 * and left alone when absent.
 */
package app.data;

import io.realm.RealmSchema;

import realmmigration.RealmMigrationStep;

public final class BloodPressureMigration extends RealmMigrationStep {

    public static final BloodPressureMigration INSTANCE = new BloodPressureMigration();

    @Override
    public final long getVersion() {
        return 6;
    }

    @Override
    public final void migrate(RealmSchema realm) {
        timber.log.Timber.Forest log = timber.log.Timber.Forest;
        log.d("start migration RealmMigrationUserDatabaseVersion6");
        log.d("start migration BloodPressureEntity, afib field was added");
        io.realm.RealmObjectSchema bloodPressureEntityObjectSchema = realm.get("BloodPressureEntity");
        if (bloodPressureEntityObjectSchema != null) {
            // Boolean.class gives a nullable column, and with no transform every existing reading
            // keeps null for afib.
            bloodPressureEntityObjectSchema.addField("afib", Boolean.class);
        }
        io.realm.RealmObjectSchema dBWeightScaleUserEntity = realm.get("DBWeightScaleUserEntity");
        if (dBWeightScaleUserEntity != null) {
            // birthDate is a primitive long and height a primitive int, so neither can hold null.
            // birthDate gets 0L and height gets 0.
            dBWeightScaleUserEntity.addField("birthDate", Long.TYPE).transform(obj -> obj.setLong("birthDate", 0L));
            dBWeightScaleUserEntity.addField("height", Integer.TYPE).transform(obj -> obj.setInt("height", 0));
        }
        io.realm.RealmObjectSchema alarmEntity = realm.get("AlarmEntity");
        if (alarmEntity != null) {
            // AlarmEntity was already extended in step 5; this adds a nullable Integer, again
            // without filling in old rows.
            alarmEntity.addField("number", Integer.class);
        }
    }
}
