/*
 * Step 1 of the user database migration chain: it changes the type of MedicineEntity's strength
 * and dose fields to double while keeping their names. For each field it adds a temporary "_new"
 * field, fills it from the old one, removes the old field and renames the new one.
 */
package app.data;

import io.realm.RealmSchema;

import realmmigration.RealmMigrationStep;

import app.ble.steps.StrengthFieldMigration;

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
            // The order matters: transform reads the old strength before removeField drops it, and
            // renameField can only reuse the name "strength" once the old field is gone.
            medicineSchema.addField("strength_new", double.class).transform(new StrengthFieldMigration("strength_new")).removeField("strength")
                    .renameField("strength_new", "strength");
            // The dose is read as a long and widened to double, so a stored dose of 2 becomes 2.0.
            medicineSchema.addField("dose_new", double.class).transform(obj -> obj.set("dose_new", (double) obj.getLong("dose"))).removeField("dose").renameField("dose_new", "dose");
        }
    }
}
