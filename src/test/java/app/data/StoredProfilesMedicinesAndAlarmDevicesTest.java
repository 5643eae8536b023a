/*
 * Checks two migrations and one repository path against real Realm files. Each migration test
 * writes an old layout straight into a file with low-level OsSharedRealm tables, stamps a low
 * schema version, then opens the file through its provider so the provider's migration runs, and
 * reads the same Table handles afterwards. The alarm test stores, lists and marks a PlaylistRecord
 * through the user Realm. Tests share the user provider, fixed to user "u1", and the general file
 * path, and both files are deleted after every test so each starts with no file.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.alarm.PlaylistRecord;
import app.profile.store.ProfileSource;
import app.realm.ops.TimestampUpdateTask;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import app.region.AppCode;
import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Older general and user files opened as the providers open them (UserProfileMigration, then the user file's medicine
 * step), and an alarm-capable device record stored, listed and marked as RealmRepository does for ActivityGoalStore. */
@RunWith(RobolectricTestRunner.class)
public class StoredProfilesMedicinesAndAlarmDevicesTest {
    /**
     * The proxy answers getUserId with "u1" and null for every other method, so the provider opens
     * u1's file, the same file the medicine test builds by hand and delete removes.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));
    // The general file's path: GeneralRealmProvider names it app-general.realm.
    private final String generalPath = new RealmConfiguration.Builder().name("app-general.realm")
            .modules(new RealmGeneralModule()).build().getPath();

    @After
    public void delete() {
        // The path comes from the same createUserConfig and buildUserFileName calls the tests use,
        // so cleanup hits exactly the file each test wrote or migrated.
        OsSharedRealm.deleteFile(database.createUserConfig(database.buildUserFileName("u1")).getPath());
        OsSharedRealm.deleteFile(generalPath);
    }

    /**
     * Adds a row, sets one named column and returns the row key; the column must already exist and
     * a write transaction must be open.
     */
    private static long row(Table table, String column, Object value) {
        long key = table.createRow();
        table.setValue(table.getColumnKey(column), key, value);
        return key;
    }

    /**
     * Column keys are looked up afresh on each read, so columns a migration added or retyped are
     * found by name after the provider has run.
     */
    private static Object value(OsSharedRealm file, String className, long key, String field) {
        Table table = file.getTable(Table.getTableNameForClass(className));
        return table.getValue(table.getColumnKey(field), key);
    }

    /** A version-2 general file: registrations gain the consent version, profiles the default region, rows kept. */
    @Test
    public void version2GeneralFileGetsConsentVersionAndDefaultRegion() {
        // Opened with no schema, so the test can create only the tables and columns of the older
        // layout.
        OsSharedRealm file = OsSharedRealm.getInstance(generalPath);
        file.beginTransaction();
        Table registrations = file.createTable(Table.getTableNameForClass("UserRegistrationProfileEntity"));
        registrations.addColumn(RealmFieldType.STRING, "email", false);
        long registration = row(registrations, "email", "ann@example.org");
        Table details = file.createTable(Table.getTableNameForClass("UserProfileDetailEntity"));
        details.addColumn(RealmFieldType.STRING, "id", true);
        long ann = row(details, "id", "u1");
        long bob = row(details, "id", "u2");
        // Version 2 is written inside the same transaction as the tables, so the provider sees a
        // committed file that needs migrating from 2.
        file.setSchemaVersion(2);
        file.commitTransaction();

        // Opening and closing is enough to run the migration; the assertions keep using the raw
        // `file` and `registrations` handles and see the migrated state.
        new GeneralRealmProvider().getRealm().close();

        // The stored version goes from 2 to 4.
        assertEquals(4L, file.getSchemaVersion());
        assertEquals("ann@example.org", value(file, "UserRegistrationProfileEntity", registration, "email"));
        // getColumnKey returns Table.NO_MATCH when a column is absent, so this checks the consent
        // version column was added.
        assertTrue(registrations.getColumnKey("lastAcceptedDeclarationOfConsentVersion") != Table.NO_MATCH);
        // Both profile rows, not only the active user's, get the default app code; values are read
        // as Number and widened to long so the comparison ignores the stored integer width.
        assertEquals(Arrays.asList((long) AppCode.DEFAULT.getAppCode(), (long) AppCode.DEFAULT.getAppCode()),
                Arrays.asList(((Number) value(file, "UserProfileDetailEntity", ann, "userRegionAppCode")).longValue(),
                        ((Number) value(file, "UserProfileDetailEntity", bob, "userRegionAppCode")).longValue()));
    }

    /** A version-0 user file: medicine strength and dose, whole numbers before, become double fields with their values. */
    @Test
    public void version0UserFileTurnsMedicineStrengthAndDoseIntoDoubles() {
        String path = database.createUserConfig(database.buildUserFileName("u1")).getPath();
        OsSharedRealm file = OsSharedRealm.getInstance(path);
        file.beginTransaction();
        Table medicines = file.createTable(Table.getTableNameForClass("MedicineEntity"));
        medicines.addColumn(RealmFieldType.STRING, "id", true);
        // INTEGER columns model the older whole-number layout, holding 500 and 2.
        medicines.addColumn(RealmFieldType.INTEGER, "strength", false);
        medicines.addColumn(RealmFieldType.INTEGER, "dose", false);
        long aspirin = medicines.createRow();
        medicines.setValue(medicines.getColumnKey("id"), aspirin, "m1");
        medicines.setValue(medicines.getColumnKey("strength"), aspirin, 500L);
        medicines.setValue(medicines.getColumnKey("dose"), aspirin, 2L);
        file.setSchemaVersion(0);
        file.commitTransaction();

        // Opening through the user provider runs the user file's migration from version 0.
        database.getRealm().close();

        assertEquals(RealmFieldType.DOUBLE, medicines.getColumnType(medicines.getColumnKey("strength")));
        assertEquals(RealmFieldType.DOUBLE, medicines.getColumnType(medicines.getColumnKey("dose")));
        // No column named strength_new or dose_new is left behind.
        assertEquals(Table.NO_MATCH, medicines.getColumnKey("strength_new"));
        assertEquals(Table.NO_MATCH, medicines.getColumnKey("dose_new"));
        // Values carry over unchanged: 500 becomes 500.0 and 2 becomes 2.0, and the id stays "m1".
        assertEquals(Arrays.asList("m1", 500.0, 2.0), Arrays.asList(value(file, "MedicineEntity", aspirin, "id"),
                value(file, "MedicineEntity", aspirin, "strength"), value(file, "MedicineEntity", aspirin, "dose")));
    }

    /** A device record (week-day support off, name changeable) is listed as not deleted with its flags; marking it as
     * synced (TimestampUpdateTask) marks it deleted and stamps its item update on the stored row. */
    @Test
    public void alarmDeviceIsListedUntilMarkedAndTheMarkReachesTheStoredRow() {
        // The Realm is closed in the finally block even when an assertion fails.
        Realm realm = database.getRealm();
        try {
            realm.executeTransaction(r -> {
                // As ActivityGoalStore.toRealm builds it and InsertTransaction stamps and writes it.
                PlaylistRecord record = new PlaylistRecord("BC87", 5, false, true, new RealmList<>(), 224);
                // Timestamp 1000 is set before the insert and later read back through getTotal.
                record.setTimestamp(1000L);
                r.insertOrUpdate(record);
            });
            // RealmRepository.getAll lists the rows whose isItemDeleted is false.
            RealmResults<PlaylistRecord> listed = realm.where(PlaylistRecord.class).equalTo("isItemDeleted", Boolean.FALSE).findAll();
            assertEquals(1, listed.size());
            PlaylistRecord stored = listed.get(0);
            // Expected values follow the constructor arguments: title "BC87", rank 5, archived
            // false, verified true, plus the 1000 timestamp.
            assertEquals(Arrays.asList("BC87", 5, false, true, 1000L),
                    Arrays.asList(stored.getTitle(), stored.getRank(), stored.getArchived(), stored.getVerified(), stored.getTotal()));

            // The task gets the id list ["BC87"] and time 2000 and runs inside
            // executeTransaction's write transaction.
            realm.executeTransaction(new TimestampUpdateTask(realm, PlaylistRecord.class, Collections.singletonList("BC87"), 2000L));

            assertEquals(0, realm.where(PlaylistRecord.class).equalTo("isItemDeleted", Boolean.FALSE).count());
            // The row still exists by id after being marked; only the not-deleted query drops it.
            stored = realm.where(PlaylistRecord.class).equalTo("id", "BC87").findFirst();
            // Enabled turns true and the total becomes 2000, while archived and verified keep
            // their stored values.
            assertEquals(Arrays.asList(true, 2000L, false, true),
                    Arrays.asList(stored.getEnabled(), stored.getTotal(), stored.getArchived(), stored.getVerified()));
            // executeTransaction has committed, so no write transaction is left open.
            assertFalse(realm.isInTransaction());
        } finally {
            realm.close();
        }
    }
}
