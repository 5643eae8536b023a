/*
 * Maps movement-reminder settings between MovementReminderSettings and the ItemSummary Realm
 * entity, one record per device type keyed by its DeviceModels name. dataToEntity flattens the
 * resting-time option to its minute count, and ModelConverters.toRestingSettings rebuilds the
 * model in both entityToData and convert. entityToItem yields a DeleteModelData, and convert looks
 * up a device's record and falls back to defaults when none exists.
 */
package app.realm.mapper;

import activity.model.MovementReminderSettings;
import app.activity.ItemSummary;
import app.contract3.VideoConverter;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.billing.ModelConverters;
import app.realmdb.UserRealmProvider;
import app.repository.realm.RealmRepository;
import app.sync.BaseSyncable;
import app.sync.DeleteModelData;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Realm;
import kotlin.io.CloseableKt;

public final class ReminderMapper extends RealmRepository<MovementReminderSettings, ItemSummary> implements VideoConverter {
    public final Class<ItemSummary> modelClass = ItemSummary.class;

    public ReminderMapper(UserRealmProvider realmProvider) {
        super(realmProvider);
    }

    @Override
    public final Class<ItemSummary> getEntityClass() {
        return this.modelClass;
    }

    @Override
    public final ItemSummary dataToEntity(MovementReminderSettings syncable) {
        MovementReminderSettings data = (MovementReminderSettings) syncable;
        // data must be non-null, and so must its restingTimeOption, because getMinutes is called
        // on it without a check.
        Intrinsics.checkNotNullParameter(data, "data");
        return new ItemSummary(DeviceModels.deviceName(data.deviceType), Boolean.valueOf(data.enabled),
                Integer.valueOf(data.startTimeInSeconds), Integer.valueOf(data.endTimeInSeconds),
                Integer.valueOf(data.restingTimeOption.getMinutes()), 224);
    }

    @Override
    public final DeleteModelData entityToItem(ItemSummary o) {
        String label = ((ItemSummary) o).getLabel();
        // A null label becomes an empty id; the second argument is always 0L.
        String id = label == null ? "" : label;
        return new DeleteModelData(id, 0L);
    }

    @Override
    public final MovementReminderSettings convert(DeviceType deviceType) {
        MovementReminderSettings settings = null;
        // A null realm skips the lookup, leaving settings null so the defaults apply.
        Realm realm = this.database.getRealm();

        if (realm != null) {
            // the realm is closed on both the normal and the failing path
            try {
                RealmQuery query = realm.where(this.modelClass);

                // Uses the same device-name key that dataToEntity stores; findFirst returns null
                // when there is no record.
                query.equalTo("id", DeviceModels.deviceName(deviceType));
                ItemSummary summaryTemp = (ItemSummary) query.findFirst();
                settings = summaryTemp != null ? ModelConverters.toRestingSettings(summaryTemp) : null;
            } catch (Throwable localThrowable) {
                // The realm is closed with the caught error attached, so a close failure becomes
                // suppressed, and the error then propagates without reaching the defaults.
                try {
                    throw localThrowable;
                } finally {
                    CloseableKt.closeFinally(realm, localThrowable);
                }
            }

            CloseableKt.closeFinally(realm, (Throwable) null);
        }

        // convert never returns null: missing realm, record or conversion result all yield the
        // class's default start and end seconds with the 30-minute option.
        if (settings == null) {
            settings = new MovementReminderSettings(deviceType, false, MovementReminderSettings.DEFAULT_START_SECONDS, MovementReminderSettings.DEFAULT_END_SECONDS, MovementReminderSettings.RestingTimeOption.OPTION_30_MINUTES);
        }

        return settings;
    }

    @Override
    public final MovementReminderSettings entityToData(ItemSummary o) {
        // Uses the same converter as convert, so both paths build the model from a stored entity
        // identically.
        return ModelConverters.toRestingSettings((ItemSummary) o);
    }
}
