package app.data;

import io.realm.RealmSchema;

import realmmigration.RealmMigrationStep;

import app.ble.steps.w0_2;

public final class MedicineDoseMigration extends RealmMigrationStep {

    public static final MedicineDoseMigration INSTANCE = new MedicineDoseMigration();

    @Override
    public final long getVersion() {
        return 1;
    }

    @Override
    public final void migrate(RealmSchema realm) {
        io.realm.RealmObjectSchema medicineSchema = realm.get("MedicineEntity");
        if (medicineSchema != null) {
            // Works through a temporary double field "strength_new" and ends by pairing it with
            // the old name "strength".
            medicineSchema.addField("strength_new", double.class).m("strength_new").transform(new w0_2("strength_new")).k("strength")
                    .l("strength_new", "strength");
            // "dose" follows the same sequence through "dose_new".
            medicineSchema.addField("dose_new", double.class).m("dose_new").transform(new d8.a_2("dose_new", 15)).k("dose").l("dose_new", "dose");
        }
    }
}
