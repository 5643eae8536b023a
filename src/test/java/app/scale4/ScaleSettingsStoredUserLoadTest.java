/*
 * Tests the settings view model's first load against real Realm files: the "u1" user file and the
 * general file, read through RealmUserRepository and UserMigrationManager. The
 * DeviceProfileRepository proxy answers every call with the UserScaleData passed to screen, or
 * null, and that decides whether loadInitial finishes. A bonded link planted by reflection decides
 * the connected flag. The second test reads raw table columns to check the stored codes. It then
 * writes values straight into those columns and checks they read back through the manager.
 */
package app.scale4;

import static org.junit.Assert.*;

import android.os.Looper;
import app.ble.connection.BleConnection;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.UserSessionLogic;
import app.device.model.DeviceType;
import app.keyvalue.RealmUserRepository;
import app.profile.model.Gender;
import app.profile.model.UserProfileDetailData;
import app.profile.store.ProfileSource;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import app.resourcemap.DeviceResources;
import app.result2.Result;
import app.settings.DateTimeFormatSettings;
import app.userprofile2.UserMigrationManager;
import app.weight.*;
import btdevice.usecase.BTDeviceConnectionLogic;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;
import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;
import device.model.DeviceSettings;
import device.model.ScaleUser;
import device.sync.SegmentStore;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import profilesync.ProfileSyncContext;
import settings3.*;

/** The scale settings screen's first load (ScaleDeviceSettingsSharedViewModel.loadInitial, built as
 *  DaggerApp_HiltComponents_SingletonC builds it) from the user's stored settings and profiles in the real user files. */
@RunWith(RobolectricTestRunner.class)
public class ScaleSettingsStoredUserLoadTest {
    private final android.app.Application context = RuntimeEnvironment.getApplication();
    /**
     * getUserId answers "u1", which names the user file both the repository and delete() use.
     */
    private final UserRealmProvider userFile = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (p, m, a) -> m.getName().equals("getUserId") ? "u1" : null));
    /**
     * The repository reads and writes the user file and the general file through the two
     * providers.
     */
    private final RealmUserRepository users = new RealmUserRepository(userFile, new GeneralRealmProvider());
    private final UserSessionLogic session = new UserSessionLogic(null, null, null);
    /**
     * Only the repository and session are supplied; every other dependency is null, so the paths
     * run here must not reach them.
     */
    private final UserMigrationManager userLogic = new UserMigrationManager(users, null, null, null, null, null, null, session, null, null);
    private final BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new app.uuid.LongUuidFactory(),
            new app.bluetooth.BluetoothStateProvider(context), new app.bluetooth.DispatcherProvider(), new app.dashboard.chart.AnalyticsBridge(), context);
    /**
     * uuid 7, height 168 and consent code 4321 are the values the load test later finds on the
     * scale user.
     */
    private final UserScaleData stored = new UserScaleData(DeviceType.BF600, 7L, "CD", 631195200L, 168, Gender.FEMALE,
            ActivityLevel.LOW, 4321, false, PregnancyMode.NONE, false);

    @After
    public void delete() {
        // Both files are deleted by path after each test. The general config is rebuilt with the
        // same name and module, so its path must match the file GeneralRealmProvider opens.
        OsSharedRealm.deleteFile(userFile.createUserConfig(userFile.buildUserFileName("u1")).getPath());
        OsSharedRealm.deleteFile(new RealmConfiguration.Builder().name("app-general.realm").modules(new RealmGeneralModule()).build().getPath());
    }

    private <T> T stub(Class<T> type, Object answer) {
        // Unlike the logging stub in the other test, this one records nothing. Object methods are
        // answered locally and every other method returns answer.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) ->
                m.getDeclaringClass() == Object.class ? (m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 0 : "stub") : answer));
    }

    private ScaleDeviceSettingsSharedViewModel screen(UserScaleData profile) {
        DeviceSettings.BF600Settings read = new DeviceSettings.BF600Settings(80, 40f, app.settings5.Language.NONE, device.model.WeightUnit.KILOGRAM,
                app.settings5.TimeFormat.NONE, app.settings5.ToggleState.NONE, 0, PregnancyMode.NONE);
        // Every SegmentStore method answers an empty map.
        SegmentStore logins = (SegmentStore) Proxy.newProxyInstance(SegmentStore.class.getClassLoader(), new Class<?>[]{SegmentStore.class},
                (p, m, a) -> Collections.emptyMap());
        ScaleDeviceSettingsSharedViewModel screen = new ScaleDeviceSettingsSharedViewModel(new MeasurementDataLogic(stub(app.data.contracts.HealthDataDao.class, null),
                stub(data.source.ListResolver.class, null), stub(app.device2.SyncStore.class, null), stub(store.EcgSessionStore.class, null),
                stub(app.device.contract.MeasurementHistorySource.class, null), stub(app.data.contracts.ConfigHolder.class, null),
                stub(app.device.contract.MeasurementHistorySource.class, null), stub(sync.ReadableStore.class, null),
                stub(usersettings.UserSettingsConverter.class, null), new DeviceResources(stub(ProfileSource.class, null)),
                new app.tracking2.AnalyticsReporter(context)), new ProfileSyncContext(userLogic, session), new DeviceResources(stub(ProfileSource.class, null)),
                (t, u, c) -> new Result.Success<>(read), (t, s, mode, c) -> new Result.Success<>(true), stub(app.device.contract.DeviceProfileRepository.class, profile),
                connections, new btdevice.usecase.DeviceSearchAndConnectUseCaseImpl(stub(app.loading.DataLoader.class, null), connections,
                new app.bluetooth.DispatcherProvider()), (t, u, c) -> new Result.Success<>(true), session, stub(app.contract2.StateHolder.class, null), logins,
                userLogic, stub(device.sync.HeaderIdSource.class, null));
        screen.deviceType = DeviceType.BF600;
        return screen;
    }

    /**
     * Only height, date order and time format vary between tests; sex, separator, week start and
     * the unit formats are fixed.
     */
    private UserSettingsData settings(Integer height, DateOrder order, TimeFormat time) {
        return new UserSettingsData("u1", true, true, "3", "CD", 631195200L, height, Gender.FEMALE, null, order, DateSeparator.DOT,
                time, FirstDayOfWeek.SUNDAY, DistanceFormat.IMPERIAL, WeightFormat.IMPERIAL, TemperatureFormat.FAHRENHEIT,
                FluidFormat.FLUID_OUNCE, GlucoseFormat.MMOL_L, 786432);
    }

    /**
     * Polls at most 200 times at 20 ms each, about 4 s, until loading has ended and the connected
     * flag matches. On time-out it returns quietly and leaves the failure to the assertions that
     * follow.
     */
    private static void awaitLoad(ScaleDeviceSettingsSharedViewModel screen, boolean connected) throws InterruptedException {
        for (int i = 0; i < 200 && (screen.getUiStateFlow().getValue().loading || screen.isConnectedFlow().getValue() != connected); i++) {
            Thread.sleep(20);
            // Idling the main looper after each sleep lets results posted from the load's
            // background work reach the UI state.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A stored profile ends the loading with the stored date settings, the scale user and the profile flags, then checks the
     *  (bonded) connection; without a stored profile the screen keeps loading and checks no connection. */
    @Test
    public void loadShowsTheStoredUserAndChecksTheConnectionOnlyWithAStoredProfile() throws Exception {
        // Stores MIDDLE_ENDIAN and TWELVE_HOURS, which the load must turn into MIDDLE and AM_PM
        // below.
        users.setSettings(settings(168, DateOrder.MIDDLE_ENDIAN, TimeFormat.TWELVE_HOURS));
        // Two female profiles are stored, so the screen sees several profiles rather than a single
        // one.
        for (String id : new String[]{"p1", "p2"})
            users.updateProfile(new UserProfileDetailData(id, null, null, BiologicalSex.FEMALE, null, null, null, null, null, null, null, null, true, 0, 0x3FDE));
        session.activeProfileId = "p1";
        // The session's active profile is the first stored one read back from the file.
        session.profilesById.put("p1", users.getProfiles().get(0));
        // The bonded link answers true to checkBonding and null to everything else.
        BleConnection bonded = (BleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BleConnection.class},
                (p, m, a) -> m.getName().equals("checkBonding") ? Boolean.TRUE : null);
        Field connected = BTDeviceConnectionLogic.class.getDeclaredField("connectedDevices");
        connected.setAccessible(true);
        ((Map<DeviceType, BleConnection>) connected.get(connections)).put(DeviceType.BF600, bonded);

        ScaleDeviceSettingsSharedViewModel none = screen(null);
        // A fixed 300 ms wait is used here because nothing is expected to change, so there is no
        // state to poll for.
        none.loadInitial();
        Thread.sleep(300);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no stored profile: still loading", none.getUiStateFlow().getValue().loading);
        assertFalse("no stored profile: no connection check", none.isConnectedFlow().getValue());

        ScaleDeviceSettingsSharedViewModel screen = screen(stored);
        screen.loadInitial();
        // The stored profile lets the load finish, so polling waits for loading to end and
        // connected to become true.
        awaitLoad(screen, true);
        scale.viewmodel.ScaleDeviceSettingsUIState state = screen.getUiStateFlow().getValue();
        assertFalse(state.loading);
        // The stored MIDDLE_ENDIAN, DOT, TWELVE_HOURS and SUNDAY map to MIDDLE, DOT, AM_PM and
        // SUNDAY.
        assertEquals("the stored date settings", new DateTimeFormatSettings(DateTimeFormatSettings.EndianFormat.MIDDLE,
                DateTimeFormatSettings.Separator.DOT, DateTimeFormatSettings.TimeFormat.AM_PM, DateTimeFormatSettings.WeekStart.SUNDAY), state.formatSettings);
        ScaleUser user = state.scaleUser;
        assertEquals(7L, user.uuid);
        assertEquals(168, user.height);
        assertEquals(4321, user.consentCode);
        assertFalse("two stored profiles are not a single one", state.isCurrentUserBaby);
        assertTrue("a female user among several profiles may use the pregnancy mode", state.isUserCanUsePregnancyMode);
        assertTrue("a bonded scale is shown connected", screen.isConnectedFlow().getValue());
    }

    /** The settings are stored in the columns the user file names them by: a file stored earlier reads back the same. */
    @Test
    public void storedSettingsSitInTheirNamedColumns() {
        users.setSettings(settings(181, DateOrder.BIG_ENDIAN, TimeFormat.TWENTY_FOUR_HOURS));
        try (Realm realm = userFile.getRealm()) {
            // Opens the settings table by the internal name Realm derives from the entity class
            // name.
            Table table = realm.sharedRealm.getTable(Table.getTableNameForClass("UserProfileSettingsEntity"));
            // The settings are expected to be the table's first row.
            long row = table.getObjectKeys()[0];
            // The expected stored codes are read off the settings above: BIG_ENDIAN is stored as
            // 2, TWENTY_FOUR_HOURS as 0, DOT as 1, SUNDAY as 0, and each imperial or other unit
            // choice as 1.
            Object[][] expected = {{"bodyHeight", 181}, {"biologicalSex", Gender.FEMALE.getCode()}, {"dateOrder", 2}, {"dateSeparator", 1},
                    {"timeFormat", 0}, {"firstDayOfWeek", 0}, {"distanceFormat", 1}, {"weightFormat", 1}, {"temperatureFormat", 1},
                    {"fluidFormat", 1}, {"glucoseFormat", 1}};
            for (Object[] column : expected)
                assertEquals((String) column[0], column[1], ((Number) table.getValue(table.getColumnKey((String) column[0]), row)).intValue());
            // A file whose columns were written by their names (an earlier install) reads back by those names.
            realm.beginTransaction();
            table.setValue(table.getColumnKey("bodyHeight"), row, 175L);
            table.setValue(table.getColumnKey("timeFormat"), row, 1L);
            realm.commitTransaction();
        }
        // The settings are read back through the manager after the raw write.
        UserSettingsData read = userLogic.getUserSettings();
        // The 175 written above now reads back as bodyHeight.
        assertEquals(Integer.valueOf(175), read.bodyHeight);
        // The code 1 written into timeFormat reads back as TWELVE_HOURS.
        assertEquals(TimeFormat.TWELVE_HOURS, read.timeFormat);
        // Columns not touched by the raw write keep the values stored by setSettings.
        assertEquals(DateOrder.BIG_ENDIAN, read.dateOrder);
        assertEquals(FluidFormat.FLUID_OUNCE, read.fluidFormat);
        // The profile context maps the stored TWELVE_HOURS to the AM_PM time format.
        assertEquals(DateTimeFormatSettings.TimeFormat.AM_PM, new ProfileSyncContext(userLogic, session).getUserProfile().timeFormat);
    }
}
