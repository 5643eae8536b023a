/*
 * Step 3 of the user database migration chain: it gives each stored ECG a sample rate chosen from
 * its device type, and creates four classes: a key-value store for user profile data, a report
 * class, its parameter rows and a class holding lists of report ids. The parameter class has to be
 * created before the report class that lists it.
 */
package app.data;

import io.realm.RealmSchema;

import java.util.Objects;

import realmmigration.RealmMigrationStep;

public final class EcgGardaVexMigration extends RealmMigrationStep {

    public static final EcgGardaVexMigration INSTANCE = new EcgGardaVexMigration();

    @Override
    public final long getVersion() {
        return 3;
    }

    @Override
    public final void migrate(RealmSchema realm) {
        timber.log.Timber.Forest log = timber.log.Timber.Forest;
        log.d("start migration RealmMigrationUserDatabaseVersion3");
        log.d("start migration EcgEntity");
        io.realm.RealmObjectSchema ecgObjectSchema = realm.get("EcgEntity");
        if (ecgObjectSchema != null) {
            // transform runs the lambda once on every existing EcgEntity, so each row gets a
            // sample rate taken from its own linked device.
            ecgObjectSchema.addField("sampleRate", Integer.class).transform(entity -> {
                // The device's "name" field is read as a long and cast to int, so it can be
                // compared with the int codes that DeviceTypeCodes returns.
                int name = (int) entity.getObject("device").getLong("name");
                int sampleRate;
                // Example: an ECG whose device code equals the BM93 code skips this branch and
                // gets 128; a BM96 code gives 500.
                if (name == app.device4.DeviceTypeCodes.toDeviceCode(app.device.model.DeviceType.BM95)
                    || name == app.device4.DeviceTypeCodes.toDeviceCode(app.device.model.DeviceType.ME90)) {
                    sampleRate = 256;
                } else if (name == app.device4.DeviceTypeCodes.toDeviceCode(app.device.model.DeviceType.BM93)) {
                    sampleRate = 128;
                } else if (name == app.device4.DeviceTypeCodes.toDeviceCode(app.device.model.DeviceType.BM96)) {
                    sampleRate = 500;
                } else {
                    // A code that matches none of the listed device types gets 1.
                    sampleRate = 1;
                }
                // Each row's device code and chosen rate are logged, giving one log line per ECG.
                logging.AppLog.logger.info(com.obbetia.healthmanager.ui.view.ViewUtils.format("device ", name, " , sampleRate: ", sampleRate));
                entity.setInt("sampleRate", sampleRate);
            });
        }
        io.realm.RealmObjectSchema userProfileKeyValueEntity = realm.create("UserProfileKeyValueEntity");
        if (userProfileKeyValueEntity != null) {
            // id is a nullable String here, unlike the REQUIRED ids in later steps, and becomes
            // the primary key on the next line.
            userProfileKeyValueEntity.addField("id", String.class);
            userProfileKeyValueEntity.addPrimaryKey("id");
            userProfileKeyValueEntity.addField("value", String.class);
        }
        // TalvoMexReportParameterEntity is created first because the report class below refers to
        // it in its "values" list.
        io.realm.RealmObjectSchema parameterSchema = realm.create("TalvoMexReportParameterEntity");
        if (parameterSchema != null) {
            parameterSchema.addField("name", String.class);
            parameterSchema.addField("lead", String.class);
            // value uses the primitive double type, so it cannot be null, while normalizedValue is
            // a nullable Double.
            parameterSchema.addField("value", Double.TYPE);
            parameterSchema.addField("normalizedValue", Double.class);
        }
        io.realm.RealmObjectSchema reportSchema = realm.create("TalvoMexReportEntity");
        if (reportSchema != null) {
            reportSchema.addField("recordId", String.class);
            reportSchema.addPrimaryKey("recordId");
            io.realm.RealmObjectSchema parameterObjectSchema = realm.get("TalvoMexReportParameterEntity");
            // Throws NullPointerException if the parameter class could not be fetched, before the
            // report's list field would be built from it.
            Objects.requireNonNull(parameterObjectSchema);
            reportSchema.addField("time", String.class);
            reportSchema.addField("errorCode", Integer.TYPE);
            reportSchema.addField("errorString", String.class);
            reportSchema.addField("type", String.class);
            reportSchema.addField("duration", Integer.TYPE);
            // values holds a list of links to parameter objects, while badges below is a list of
            // plain Integers.
            reportSchema.addRealmListField("values", parameterObjectSchema);
            reportSchema.addField("pef_uri", String.class);
            reportSchema.addField("dateTime", Integer.class);
            reportSchema.addField("ecgId", String.class);
            reportSchema.addField("pulse", Integer.class);
            reportSchema.addRealmListField("badges", Integer.class);
            // created is a primitive long, so each report has a non-null value.
            reportSchema.addField("created", Long.TYPE);
        }
        io.realm.RealmObjectSchema reportIdsSchema = realm.create("TalvoMexReportIdsEntity");
        if (reportIdsSchema != null) {
            // Neither list has a primary key beside it; the class only holds the two Integer
            // lists.
            reportIdsSchema.addRealmListField("validReports", Integer.class);
            reportIdsSchema.addRealmListField("invalidReports", Integer.class);
        }
    }
}
