package app.ecg2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.glucose.RealmDeviceRecord;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import io.realm.Realm;
import io.realm.RealmList;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ECG recordings (EcgEntity, MeasurementRealm) and glucose measurement targets (GlucoseMeasurementTargetEntity,
 * RealmDeviceRecord) in the signed-in user's database. Their repositories are lost or pending (RecordMapper2
 * builds the ECG entity positionally in schema order: id, pulse, values, sampleRate, badges, comment, medicines,
 * device, syncUpdate, itemUpdate), so the entities are stored here as those callers would store them.
 */
@RunWith(RobolectricTestRunner.class)
public class EcgEntityAndGlucoseTargetStorageTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /** An ECG keeps pulse and sampleRate in their own columns (isItemDeleted left to its default, bit 1024); a later
     * stamp and deletion mark the stored row. */
    @Test
    public void anEcgReadsBackInItsColumnsAndIsStampedAndMarkedDeletedInPlace() {
        MeasurementRealm ecg = new MeasurementRealm("ecg-1", 72, new RealmList<>(10, -4, 7), 500,
                new RealmList<>(2), "after run", new RealmList<>(), null, 1700000100L, 1700000200L, 1024);
        Realm realm = database.getRealm();
        try {
            realm.executeTransaction(r -> r.insertOrUpdate(ecg));
            MeasurementRealm stored = realm.where(MeasurementRealm.class).equalTo("id", "ecg-1").findFirst();
            assertEquals(1, realm.where(MeasurementRealm.class).equalTo("pulse", 72).equalTo("sampleRate", 500)
                    .count());
            assertEquals(Integer.valueOf(72), stored.m());
            assertEquals(Integer.valueOf(500), stored.j());
            assertEquals(Arrays.asList(10, -4, 7), stored.k());
            assertEquals(Arrays.asList(2), stored.l());
            assertEquals("after run", stored.e());
            assertNull("no device recorded it", stored.g());
            assertEquals(Long.valueOf(1700000100L), stored.b());
            assertEquals(Long.valueOf(1700000200L), stored.c());
            assertEquals(Boolean.FALSE, stored.d());

            // setTimestamp moves the item update only; clearCache marks the row deleted, it stays stored.
            realm.executeTransaction(r -> {
                stored.setTimestamp(1700000900L);
                stored.clearCache();
            });
            MeasurementRealm again = realm.where(MeasurementRealm.class).findFirst();
            assertEquals(Long.valueOf(1700000100L), again.b());
            assertEquals(Long.valueOf(1700000900L), again.c());
            assertEquals(Boolean.TRUE, again.d());
            assertEquals(1, realm.where(MeasurementRealm.class).equalTo("isItemDeleted", Boolean.TRUE).count());
        } finally {
            realm.close();
        }
    }

    /** Each new glucose target has its own id; stored again under that id it is replaced, not doubled. */
    @Test
    public void aGlucoseTargetGetsItsOwnIdReadsBackAndIsReplacedUnderIt() {
        RealmDeviceRecord target = new RealmDeviceRecord();
        RealmDeviceRecord other = new RealmDeviceRecord();
        assertNotEquals(target.a(), other.a());
        target.realmSet$timestamp(1700000000L);
        target.realmSet$weight(180f);
        target.realmSet$height(70f);
        target.realmSet$active(true);
        Realm realm = database.getRealm();
        try {
            realm.executeTransaction(r -> r.insertOrUpdate(target));
            RealmDeviceRecord stored = realm.where(RealmDeviceRecord.class).findFirst();
            assertEquals(target.a(), stored.a());
            assertEquals(1, realm.where(RealmDeviceRecord.class).equalTo("longDate", 1700000000L)
                    .equalTo("isEnabled", Boolean.TRUE).count());
            assertEquals(Float.valueOf(180f), stored.l());
            assertEquals(Float.valueOf(70f), stored.m());

            target.realmSet$height(null);
            target.realmSet$active(false);
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(target));
            assertEquals(1, realm.where(RealmDeviceRecord.class).count());
            assertNull(stored.m());
            assertEquals(Boolean.FALSE, stored.R());
            assertEquals(Float.valueOf(180f), stored.l());

            // A target created in the database keeps the id it is given, not a generated one.
            realm.executeTransaction(r -> r.createObject(RealmDeviceRecord.class, "day-target"));
            RealmDeviceRecord created = realm.where(RealmDeviceRecord.class).equalTo("id", "day-target").findFirst();
            assertTrue(created != null && created.Y() == null && created.R() == null);
        } finally {
            realm.close();
        }
    }
}
