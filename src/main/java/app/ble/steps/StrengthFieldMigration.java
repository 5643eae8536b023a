package app.ble.steps;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import io.reactivex.functions.Consumer;

/**
 * As a migration callback, it copies the "strength" value, as a double, under the field name held
 * in uuid. As a consumer, it logs a descriptor read error.
 */
public final class StrengthFieldMigration implements io.realm.RealmObjectSchema.Function, Consumer {
    public final String uuid;

    public StrengthFieldMigration(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public final void apply(io.realm.DynamicRealmObject realmObject) {
        String uuid = this.uuid;
        Intrinsics.checkNotNullParameter(uuid, "$tempFieldKeyStrength");

        realmObject.set(uuid, (double) realmObject.getLong("strength"));
    }

    @Override
    public final void accept(Object e) {
        String uuid = this.uuid;
        Throwable cause = (Throwable) e;
        Intrinsics.checkNotNullParameter(uuid, "$uuid");
        // UUID.fromString throws IllegalArgumentException for a uuid that is not in standard form.
        AppLog.logger.info(new StringBuilder("DESC READ ").append(UUID.fromString(uuid))
                .append(" ERROR: ").append(cause).append(' ').append(java.util.Arrays.toString(cause.getStackTrace())).toString());
    }
}
