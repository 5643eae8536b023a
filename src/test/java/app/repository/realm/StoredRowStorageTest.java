/*
 * Writes rows through several stores on one user Realm and reads each one back: the start and end
 * of the sync range, a heart favorite, a blood glucose goal, and auto sleep and pulse settings
 * marked as deleted. The deleted settings are written raw through the store helper, not through a
 * mapper's save. The user "u1" database is deleted after the test.
 */
package app.repository.realm;

import static org.junit.Assert.assertEquals;

import activity.model.AutoPulseSettings;
import activity.model.AutoSleepSettings;
import app.activity.ItemStatus;
import app.activity.ItemToggles;
import app.db.repository.MeasurementMapper;
import app.device.model.DeviceType;
import app.device.model.DeviceModels;
import app.favorites.MyHeartFavoriteData;
import app.glucose2.BloodGlucoseGoal;
import app.glucose2.GlucoseTargetPoint;
import app.profile.store.ProfileSource;
import app.realm.mapper.AlarmMapper;
import app.realm.mapper.LocationMapper;
import app.realmdb.UserRealmProvider;
import app.sync.SyncInfoData;
import io.realm.Realm;
import io.realm.RealmModel;
import java.lang.reflect.Proxy;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import recordmapping.RecordMapper;

/** Stored rows read back through the stores that keep them: sync range, favorites, glucose goal, deleted device settings. */
@RunWith(RobolectricTestRunner.class)
public class StoredRowStorageTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /**
     * Writes the entity as it is with insertOrUpdate inside a transaction. The try-with-resources
     * closes the Realm instance afterwards.
     */
    private void store(RealmModel row) {
        try (Realm realm = database.getRealm()) {
            realm.executeTransaction(r -> r.insertOrUpdate(row));
        }
    }

    @Test
    public void storedRowsReadBackWhole() {
        // The start and end values round-trip as boxed Longs through RealmDataSource.
        RealmDataSource range = new RealmDataSource(database);
        range.setStart(100L);
        range.setEnd(200L);
        assertEquals(Long.valueOf(100L), range.getStart());
        assertEquals(Long.valueOf(200L), range.getEnd());

        RecordMapper favorites = new RecordMapper(database);
        MyHeartFavoriteData favorite = new MyHeartFavoriteData("f1", 7, new SyncInfoData(300L, 400L));
        favorites.insert(favorite);
        // insert stamps the item-update time with the current time.
        MyHeartFavoriteData favoriteBack = favorites.getAll().get(0);
        assertEquals("f1", favoriteBack.favoriteId);
        assertEquals(7, favoriteBack.articleId);
        // Only the sync-update time is compared, since insert replaces the item-update time.
        assertEquals(Long.valueOf(300L), favoriteBack.syncInfo.syncUpdateInSeconds);

        MeasurementMapper glucoseGoals = new MeasurementMapper(database);
        BloodGlucoseGoal goal = new BloodGlucoseGoal("2024-03-05", true, 70.0f, 140.0f,
                Collections.singletonList(new GlucoseTargetPoint(10L, 20L, 100.0f)), new SyncInfoData(500L, 600L));
        glucoseGoals.save(goal);
        // With one goal stored, getFirst returns it with its target point list.
        assertEquals(goal, glucoseGoals.getFirst());

        // A deleted row is listed for sync under its device name.
        ItemStatus sleep = new AlarmMapper(database).dataToEntity(new AutoSleepSettings(DeviceType.AS98, true, 1, 2, true, 3));
        // The entity comes from dataToEntity and gets the deleted flag before it is written, so it
        // reaches storage only as a deleted row.
        sleep.setDeleted(Boolean.TRUE);
        store(sleep);
        // getSummaries(-1L) lists the deleted sleep row with the device name of AS98 as its id,
        // not the enum constant.
        assertEquals(DeviceModels.deviceName(DeviceType.AS98), new AlarmMapper(database).getSummaries(-1L).get(0).id);
        ItemToggles pulse = new LocationMapper(database).dataToEntity(new AutoPulseSettings(DeviceType.AS98, true, 60));
        // The pulse settings follow the same path through LocationMapper and must be listed under
        // the same device name.
        pulse.setDeleted(Boolean.TRUE);
        store(pulse);
        assertEquals(DeviceModels.deviceName(DeviceType.AS98), new LocationMapper(database).getSummaries(-1L).get(0).id);
    }
}
