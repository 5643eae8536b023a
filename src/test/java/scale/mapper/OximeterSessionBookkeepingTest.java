/*
 * Exercises MeasurementRealmMapper against a real Realm user file that UserRealmProvider builds
 * for the user id the proxied ProfileSource returns. It also checks the migration of a version-3
 * file built by hand. Each test writes through the mapper and reads back through the mapper or a
 * direct Realm query. The tests share only the file at config's path, which reset deletes after
 * every test. The migration test bypasses the mapper: it writes the old schema through a
 * DynamicRealm over a raw OsSharedRealm, lets getRealm migrate it, then inspects the same table
 * rows.
 */
package scale.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.details.ProductEntity;
import app.measurement3.AdditionalMeasurementInfoData;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.sync.SyncInfoData;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quavinex.QuavinexMeasurementData;

/** Pulse oximeter sessions (SyncRecord rows) kept through the store the component builds (MeasurementRealmMapper):
 * replacing a session, marking it deleted for sync and skipping stored ids on a bulk load; and the version-4 user
 * file migration of installed devices (WifiWeightMigration, ModelStepFunction.STEP_29). */
@RunWith(RobolectricTestRunner.class)
public class OximeterSessionBookkeepingTest {
    /**
     * The proxy answers getUserId with "u54g" and returns null for every other ProfileSource
     * method.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u54g" : null));
    /**
     * Built from the same "u54g" the proxy returns; its path is both what reset deletes and the
     * file the migration test writes before the provider opens it.
     */
    private final RealmConfiguration config = database.createUserConfig(database.buildUserFileName("u54g"));
    private final MeasurementRealmMapper sessions = new MeasurementRealmMapper(database);

    @After
    public void reset() {
        // Removing the file after each test makes every test start empty, which absolute counts
        // such as storedMedicines rely on.
        OsSharedRealm.deleteFile(config.getPath());
    }

    private static MedicineData medicine(String name) {
        // The name fills both of the first two fields; only the name is asserted on.
        return new MedicineData(name, name, 5.0, DoseUnit.IU, 1.0, DoseForm.CAPSULE, null, Route.ORAL, null, null, null);
    }

    private static QuavinexMeasurementData session(String id, MedicineData... medicines) {
        // Every session carries the same readings, times and SyncInfoData(10, 20), so tests differ
        // only by id and medicines; the 10 is the sync update later asserted to survive a resave
        // and a mark.
        return new QuavinexMeasurementData(id, 99, 91, 95, 64, 1700000000L, 1700000600L, new SyncInfoData(10L, 20L),
                new AdditionalMeasurementInfoData("night", Arrays.asList(medicines), null));
    }

    private long storedMedicines() {
        // Opens and closes its own Realm on each call, so the count reflects what the mapper has
        // committed by then.
        try (Realm realm = database.getRealm()) {
            return realm.where(ProductEntity.class).count();
        }
    }

    /** Saving a session again replaces its medicines (the old rows leave the file) and stamps its item update with
     * the current time; the sync update stays. */
    @Test
    public void savingASessionAgainReplacesItsMedicines() {
        sessions.insert(session("s1", medicine("A"), medicine("B")));
        assertEquals(2L, storedMedicines());
        // Seconds taken just before and after the second insert; the stored item update must fall
        // within them, which shows it was restamped rather than kept at the 20 passed in.
        long before = System.currentTimeMillis() / 1000;
        sessions.insert(session("s1", medicine("C")));
        long after = System.currentTimeMillis() / 1000;
        QuavinexMeasurementData stored = sessions.getByKey("s1");
        assertEquals(1, stored.additionalData.medicines.size());
        assertEquals("C", stored.additionalData.medicines.get(0).name);
        assertEquals("old medicine rows are deleted, not orphaned", 1L, storedMedicines());
        assertEquals(Long.valueOf(10L), stored.syncInfo.syncUpdateInSeconds);
        long itemUpdate = stored.syncInfo.itemUpdateInSeconds;
        assertTrue(itemUpdate >= before && itemUpdate <= after);
    }

    /** markSynced (deletions to send) flags the stored session deleted with the given item update; a bulk load
     * then inserts only ids not stored yet, once each. */
    @Test
    public void markedSessionsHideAndBulkLoadSkipsStoredIds() {
        // s1 is marked with item update 1700009999; afterwards getByKey and getAll leave it out,
        // while getByIds still returns it, so a marked row stays in the file.
        sessions.saveAll(Arrays.asList(session("s1"), session("s2")));
        sessions.markSynced(Collections.singletonList("s1"), 1700009999L);
        assertNull(sessions.getByKey("s1"));
        assertEquals(Collections.singletonList("s2"), ids(sessions.getAll()));
        QuavinexMeasurementData marked = sessions.getByIds(Collections.singletonList("s1")).get(0);
        assertEquals(Long.valueOf(1700009999L), marked.syncInfo.itemUpdateInSeconds);
        assertEquals(Long.valueOf(10L), marked.syncInfo.syncUpdateInSeconds);

        // s1 and s2 are already stored and s3 is passed twice, so only a single s3 comes back as
        // added, and the three ids then give exactly 3 rows.
        List<QuavinexMeasurementData> added = sessions.replaceAll(Arrays.asList(session("s1"), session("s3"), session("s3"), session("s2")));
        assertEquals(Collections.singletonList("s3"), ids(added));
        assertEquals(3L, sessions.getByIds(Arrays.asList("s1", "s2", "s3")).size());
    }

    /**
     * Collects ids in list order so a whole result compares with one assertEquals.
     */
    private static List<String> ids(List<QuavinexMeasurementData> list) {
        String[] out = new String[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = list.get(i).id;
        return Arrays.asList(out);
    }

    /** A version-3 user file: installed devices get id from their identifier, the device dates turn into seconds,
     * item/sync update take the last connection date, and each device is marked integrated. */
    @Test
    public void version3InstalledDeviceIsMigratedAndMarkedIntegrated() throws Exception {
        // Opens the raw file with no schema or migration, so the old classes can be written
        // exactly as a version-3 file holds them.
        OsSharedRealm file = OsSharedRealm.getInstance(config.getPath());
        // This DynamicRealm constructor is not public, so reflection makes it accessible.
        Constructor<DynamicRealm> dynamic = DynamicRealm.class.getDeclaredConstructor(RealmConfiguration.class, OsSharedRealm.class);
        dynamic.setAccessible(true);
        DynamicRealm old = dynamic.newInstance(config, file);
        file.beginTransaction();
        // The old schema keeps dates in milliseconds and keys each installed device by name, with
        // a link to one information row.
        old.getSchema().create("DBDeviceInformation").addField("installDate", long.class).addField("lastConnectedDate", long.class);
        old.getSchema().create("DBInstalledDevice").addField("name", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("identifier", String.class, FieldAttribute.REQUIRED)
                .addRealmObjectField("information", old.getSchema().get("DBDeviceInformation"));
        Table infos = file.getTable(Table.getTableNameForClass("DBDeviceInformation"));
        long info = infos.createRow();
        // 1690000000999 ms must come out as 1690000000 s after migration, the fraction dropped.
        infos.getUncheckedRow(info).setLong(infos.getColumnKey("installDate"), 1690000000999L);
        infos.getUncheckedRow(info).setLong(infos.getColumnKey("lastConnectedDate"), 1700000000500L);
        Table devices = file.getTable(Table.getTableNameForClass("DBInstalledDevice"));
        long device = devices.createRowWithPrimaryKey(devices.getColumnKey("name"), "BM96");
        devices.getUncheckedRow(device).setString(devices.getColumnKey("identifier"), "AA:BB");
        devices.setLink(devices.getColumnKey("information"), device, info, false);
        // Committed with version 3 so that opening through the provider migrates from that
        // version.
        file.setSchemaVersion(3);
        file.commitTransaction();

        // Opening through the provider runs the migration up to version 7; the Realm is closed at
        // once, and the raw handles opened earlier are read afterwards.
        database.getRealm().close();
        assertEquals(7L, file.getSchemaVersion());
        UncheckedRow row = devices.getUncheckedRow(device);
        // The new id column takes the old identifier "AA:BB", not the primary key "BM96".
        assertEquals("AA:BB", row.getString(devices.getColumnKey("id")));
        assertTrue("marked integrated", row.getBoolean(devices.getColumnKey("isIntegrate")));
        assertEquals(Arrays.asList(1690000000L, 1700000000L), Arrays.asList(infos.getUncheckedRow(info).getLong(infos.getColumnKey("installDate")),
                infos.getUncheckedRow(info).getLong(infos.getColumnKey("lastConnectedDate"))));
        // Both update columns take lastConnectedDate, 1700000000500 ms truncated to 1700000000 s,
        // and deletedAt stays null.
        assertEquals(Arrays.asList(1700000000L, 1700000000L, true), Arrays.asList(row.getLong(devices.getColumnKey("itemUpdate")),
                row.getLong(devices.getColumnKey("syncUpdate")), row.isNull(devices.getColumnKey("deletedAt"))));
    }
}
