/*
 * Realm schema migration that, when the old version is 1, creates a RalviRoExerciseOfDayEntity
 * class with id and dayTimestamp fields. It links that class from RalviRoInfoEntity when that
 * class exists, and logs the version before and after.
 */
package app.migration;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.b0_2;
import io.realm.DynamicRealm;

public final class RalviRoMigration implements b0_2 {
    @Override
    public final void a(DynamicRealm realm, long versionOld) {
        AppLog.logger.log("versionOld " + versionOld + " - next migrate 1");

        RealmSchema schema = realm.getSchema();
        Intrinsics.checkNotNullExpressionValue(schema, "realm.schema");

        // Only version 1 is handled; any other old version passes through with just the two log
        // lines. The increment only shows in the final log line, where 1 becomes 2.
        if (1 == versionOld) {
            RealmObjectSchema exerciseOfDay = schema.create("RalviRoExerciseOfDayEntity");
            exerciseOfDay.addField("id", int.class);
            exerciseOfDay.addField("dayTimestamp", long.class);

            RealmObjectSchema ralviRoSchema = schema.get("RalviRoInfoEntity");
            // When RalviRoInfoEntity is absent, the new class is still created but nothing links
            // to it.
            if (ralviRoSchema != null)
                ralviRoSchema.addRealmObjectField("exerciseOfDay", exerciseOfDay);

            versionOld++;
        }

        AppLog.logger.log("versionOld " + versionOld + " - next migrate done");
    }

    /**
     * The migration holds no state, so all instances are equal and share hash code 1.
     */
    public final boolean equals(Object other) {
        return other instanceof RalviRoMigration;
    }

    public final int hashCode() {
        return 1;
    }
}
