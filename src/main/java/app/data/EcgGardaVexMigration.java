package app.data;

import io.realm.i0_2;

import java.util.Objects;

import realmmigration.RealmMigrationStep;

public final class EcgGardaVexMigration extends RealmMigrationStep {

    public static final EcgGardaVexMigration INSTANCE = new EcgGardaVexMigration();

    @Override
    public final long getVersion() {
        return 3;
    }

    @Override
    public final void migrate(i0_2 realm) {
        hy.a_2.b_2 log = hy.a_2.a;
        log.a("start migration RealmMigrationUserDatabaseVersion3");
        log.a("start migration EcgEntity");
        io.realm.g0_2 ecgObjectSchema = realm.c("EcgEntity");
        // sampleRate is added only if EcgEntity exists.
        if (ecgObjectSchema != null) {
            ecgObjectSchema.a("sampleRate", Integer.class).n(y9.c_2.S);
        }
        io.realm.g0_2 userProfileKeyValueEntity = realm.b("UserProfileKeyValueEntity");
        if (userProfileKeyValueEntity != null) {
            // id has to be added before b is called with that name.
            userProfileKeyValueEntity.a("id", String.class);
            userProfileKeyValueEntity.b("id");
            userProfileKeyValueEntity.a("value", String.class);
        }
        io.realm.g0_2 parameterSchema = realm.b("TalvoMexReportParameterEntity");
        if (parameterSchema != null) {
            parameterSchema.a("name", String.class);
            parameterSchema.a("lead", String.class);
            // value is a primitive double and cannot hold null; normalizedValue is a boxed Double
            // and can.
            parameterSchema.a("value", Double.TYPE);
            parameterSchema.a("normalizedValue", Double.class);
        }
        io.realm.g0_2 reportSchema = realm.b("TalvoMexReportEntity");
        if (reportSchema != null) {
            reportSchema.a("recordId", String.class);
            reportSchema.b("recordId");
            // The parameter entity must already be created above, because "values" below refers to
            // it.
            io.realm.g0_2 parameterObjectSchema = realm.c("TalvoMexReportParameterEntity");
            // Stops the migration with a NullPointerException if the parameter entity is not
            // found, instead of passing null to d.
            Objects.requireNonNull(parameterObjectSchema);
            reportSchema.a("time", String.class);
            // errorCode and duration are primitive int and created is primitive long, so none of
            // them can hold null; dateTime and pulse are boxed and can.
            reportSchema.a("errorCode", Integer.TYPE);
            reportSchema.a("errorString", String.class);
            reportSchema.a("type", String.class);
            reportSchema.a("duration", Integer.TYPE);
            reportSchema.d("values", parameterObjectSchema);
            reportSchema.a("pef_uri", String.class);
            reportSchema.a("dateTime", Integer.class);
            reportSchema.a("ecgId", String.class);
            reportSchema.a("pulse", Integer.class);
            reportSchema.c("badges");
            reportSchema.a("created", Long.TYPE);
        }
        io.realm.g0_2 reportIdsSchema = realm.b("TalvoMexReportIdsEntity");
        if (reportIdsSchema != null) {
            reportIdsSchema.c("validReports");
            reportIdsSchema.c("invalidReports");
        }
    }
}
