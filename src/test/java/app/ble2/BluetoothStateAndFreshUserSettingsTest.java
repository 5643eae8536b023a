/*
 * Checks two things the device code reads. The first is whether Bluetooth counts as enabled,
 * through BluetoothStateProvider over a shadowed adapter and over a context whose Bluetooth
 * service is null. The second is what RealmUserRepository.getSettings returns for an empty user
 * file, for stored enum choices, and after those choices are overwritten in the raw table with the
 * code 9. Every test shares one user file for user id "u1" and the general database, and both are
 * deleted after each test, so each test starts from an empty store.
 */
package app.ble2;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.ContextWrapper;
import app.bluetooth.BluetoothStateProvider;
import app.keyvalue.RealmUserRepository;
import app.profile.model.Gender;
import app.profile.store.ProfileSource;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import settings3.*;

/** The Bluetooth state check the device connection logic asks (BluetoothStateProvider, built on the application context
 *  as DaggerApp_HiltComponents_SingletonC builds it), and the user's settings read from the user file
 *  (RealmUserRepository.getSettings through BleUtilsKt.toSettings) for a new user and for stored codes. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothStateAndFreshUserSettingsTest {
    /**
     * The application context, whose Bluetooth adapter the shadow toggles and whose Bluetooth
     * service the wrapper in the first test hides.
     */
    private final android.app.Application context = RuntimeEnvironment.getApplication();
    /**
     * The ProfileSource proxy answers "u1" for getUserId and null for every other method, so the
     * user file name is built from "u1"; a method with a primitive return type would throw when
     * unboxing that null.
     */
    private final UserRealmProvider userFile = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (p, m, a) -> m.getName().equals("getUserId") ? "u1" : null));
    /**
     * Settings are read and written in the "u1" user file; the general database opened through
     * GeneralRealmProvider is the second file removed in delete().
     */
    private final RealmUserRepository users = new RealmUserRepository(userFile, new GeneralRealmProvider());

    @After
    public void delete() {
        // Deletes the file at the path of the same configuration the provider builds for "u1", so
        // the next test's getSettings finds no stored row.
        OsSharedRealm.deleteFile(userFile.createUserConfig(userFile.buildUserFileName("u1")).getPath());
        // The configuration is rebuilt with the same name and module only to get the general
        // database's path.
        OsSharedRealm.deleteFile(new RealmConfiguration.Builder().name("app-general.realm").modules(new RealmGeneralModule()).build().getPath());
    }

    /** Bluetooth counts as on only while the adapter is enabled; a context without a Bluetooth service reports it off. */
    @Test
    public void bluetoothIsOnOnlyWithAnEnabledAdapter() {
        // This is the adapter the provider reaches through the same context, so changing its
        // shadow state changes what isBluetoothEnabled returns.
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // One provider is asked before and after the toggle, so it must read the adapter at call
        // time rather than at construction.
        BluetoothStateProvider state = new BluetoothStateProvider(context);
        Shadows.shadowOf(adapter).setEnabled(true);
        assertTrue(state.isBluetoothEnabled());
        Shadows.shadowOf(adapter).setEnabled(false);
        assertFalse("a disabled adapter is off", state.isBluetoothEnabled());
        // Only BLUETOOTH_SERVICE is hidden; every other service request still reaches the
        // application context.
        Context noBluetooth = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return Context.BLUETOOTH_SERVICE.equals(name) ? null : super.getSystemService(name);
            }
        };
        // The adapter is enabled again, so the false result below can come only from the missing
        // service.
        Shadows.shadowOf(adapter).setEnabled(true);
        assertFalse("no Bluetooth service is off, not a failure", new BluetoothStateProvider(noBluetooth).isBluetoothEnabled());
    }

    /** A user with nothing stored reads settings with no consent, empty initials, nothing chosen and the metric formats. */
    @Test
    public void newUserReadsUnsetChoicesAndMetricFormats() {
        // Nothing was written for "u1", so every value comes from the defaults applied when no
        // settings are stored.
        UserSettingsData read = users.getSettings();
        assertNotNull(read);
        assertEquals(Boolean.FALSE, read.declarationOfConsentAccepted);
        assertEquals("", read.initials);
        assertNull(read.biologicalSex);
        assertNull(read.language);
        assertNull(read.dateOrder);
        assertNull(read.dateSeparator);
        assertNull(read.timeFormat);
        assertNull(read.firstDayOfWeek);
        assertEquals(DistanceFormat.METRIC, read.distanceFormat);
        assertEquals(WeightFormat.METRIC, read.weightFormat);
        assertEquals(TemperatureFormat.CELSIUS, read.temperatureFormat);
        assertEquals(FluidFormat.LITRE, read.fluidFormat);
        assertEquals(GlucoseFormat.MG_DL, read.glucoseFormat);
    }

    /** Stored choices read back by their server codes; codes the app does not know fall back to English, space,
     *  big-endian order, 12-hour time and Monday. */
    @Test
    public void storedCodesReadBackAndUnknownCodesFallBack() {
        users.setSettings(new UserSettingsData("u1", true, true, "3", "CD", 631195200L, 170, Gender.MALE, Language.SPANISH,
                DateOrder.LITTLE_ENDIAN, DateSeparator.HYPHEN, TimeFormat.TWENTY_FOUR_HOURS, FirstDayOfWeek.MONDAY, DistanceFormat.METRIC,
                WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, 786432));
        UserSettingsData read = users.getSettings();
        assertEquals(Language.SPANISH, read.language);
        assertEquals(DateOrder.LITTLE_ENDIAN, read.dateOrder);
        assertEquals(DateSeparator.HYPHEN, read.dateSeparator);
        assertEquals(TimeFormat.TWENTY_FOUR_HOURS, read.timeFormat);
        assertEquals(FirstDayOfWeek.MONDAY, read.firstDayOfWeek);
        assertEquals(Gender.MALE, read.biologicalSex);
        // Opens the user database directly, because the repository only writes enum values and
        // cannot store a code the enums lack.
        try (Realm realm = userFile.getRealm()) {
            // setSettings wrote a single row to this table, so the first object key is that row.
            Table table = realm.sharedRealm.getTable(Table.getTableNameForClass("UserProfileSettingsEntity"));
            long row = table.getObjectKeys()[0];
            // Realm writes must happen inside a transaction, so setValue would fail without it.
            realm.beginTransaction();
            for (String column : new String[]{"language", "dateOrder", "dateSeparator", "timeFormat", "firstDayOfWeek"})
                table.setValue(table.getColumnKey(column), row, 9L);
            // The commit happens before try-with-resources closes the Realm, so the repository's
            // next read sees the new codes.
            realm.commitTransaction();
        }
        // The same row is now read through the repository again, and each column maps to the
        // fallback value asserted below.
        read = users.getSettings();
        assertEquals(Language.ENGLISH, read.language);
        assertEquals(DateOrder.BIG_ENDIAN, read.dateOrder);
        assertEquals(DateSeparator.SPACE, read.dateSeparator);
        assertEquals(TimeFormat.TWELVE_HOURS, read.timeFormat);
        assertEquals(FirstDayOfWeek.MONDAY, read.firstDayOfWeek);
    }
}
