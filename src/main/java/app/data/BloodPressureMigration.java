package app.data;

import io.realm.i0_2;

import realmmigration.RealmMigrationStep;

/**
 * Runs as step 6, the last in the chain.
 */
public final class BloodPressureMigration extends RealmMigrationStep {

    public static final BloodPressureMigration INSTANCE = new BloodPressureMigration();

    @Override
    public final long getVersion() {
        return 6;
    }

    @Override
    public final void migrate(i0_2 realm) {
        hy.a_2.b_2 log = hy.a_2.a;
        log.a("start migration RealmMigrationUserDatabaseVersion6");
        log.a("start migration BloodPressureEntity, afib field was added");
        io.realm.g0_2 bloodPressureEntityObjectSchema = realm.c("BloodPressureEntity");
        if (bloodPressureEntityObjectSchema != null) {
            // afib is a boxed Boolean, so existing rows may hold null.
            bloodPressureEntityObjectSchema.a("afib", Boolean.class);
        }
        io.realm.g0_2 dBWeightScaleUserEntity = realm.c("DBWeightScaleUserEntity");
        if (dBWeightScaleUserEntity != null) {
            // birthDate is a primitive long and height a primitive int, so neither can hold null.
            // BIRTHDATE_CALLBACK passes 0L and HEIGHT_CALLBACK passes 0.
            dBWeightScaleUserEntity.a("birthDate", Long.TYPE).n(ProfileCallbacks.BIRTHDATE_CALLBACK);
            dBWeightScaleUserEntity.a("height", Integer.TYPE).n(ScaleCallbacks.HEIGHT_CALLBACK);
        }
        io.realm.g0_2 alarmEntity = realm.c("AlarmEntity");
        if (alarmEntity != null) {
            // number is a boxed Integer, so it may hold null.
            alarmEntity.a("number", Integer.class);
        }
    }
}
