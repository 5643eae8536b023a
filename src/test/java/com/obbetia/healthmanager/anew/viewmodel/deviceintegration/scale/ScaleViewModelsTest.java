/*
 * Exercises the scale login, user update, measurement and device-settings view models against
 * Realm stores for user "u1", where settings, scale-user profiles and weight goals share one
 * database. Device use cases are lambdas that record what they are sent, and other collaborators
 * come from `stub`, which answers one chosen method and logs that method's arguments in `calls`
 * when its answer is null. `user` stores a 180 cm body height and builds the session, user,
 * measurement and goals logic before each case, and `delete` removes the Realm file afterwards so
 * stored profiles and goals do not leak between cases. Suspend calls run through runBlocking,
 * while jobs a view model launches itself are drained by idling the main looper.
 */
package com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Looper;
import app.bluetooth.*;
import app.dashboard.chart.*;
import app.data.contracts.HealthDataDao;
import app.device.contract.MeasurementHistorySource;
import app.device.model.DeviceType;
import app.di.modules.AppContextModule;
import app.keyvalue.RealmUserRepository;
import app.measure.*;
import app.profile.model.Gender;
import app.profile.model2.SensitivityLevel;
import app.profile.store.ProfileSource;
import app.realmdb.*;
import app.repository.*;
import app.resourcemap.DeviceResources;
import app.result.Resource;
import app.result2.*;
import app.scale.integration.BottomSheetState;
import app.settings5.*;
import app.sync.SyncInfoData;
import app.tracking2.AnalyticsReporter;
import app.userprofile2.UserMigrationManager;
import app.uuid.LongUuidFactory;
import app.weight.*;
import bodyscale.model.DefaultGoal;
import btdevice.usecase.*;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;
import device.model.DeviceSettings.BF600Settings;
import device.model.ScaleUser;
import device.model.WeightUnit;
import device.sync.SegmentStore;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.Supplier;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import settings3.UserSettingsData;

/** Scale integration and settings view models over the user's stores, built as DaggerApp_HiltComponents_SingletonC builds them
 *  (cases 28, 31, 83, 165, 169, 170, 222); the scale's use cases (the device) and stores these jobs never reach are doubles. */
@RunWith(RobolectricTestRunner.class)
public class ScaleViewModelsTest {
    /**
     * Argument lists of calls to a null-answering chosen method, such as storeSegment or
     * updateFlag.
     */
    private final List<Object> calls = new ArrayList<>();
    /**
     * getUserId answers "u1", which names both the database and the file `delete` removes.
     */
    private final UserRealmProvider database = new UserRealmProvider(stub(ProfileSource.class, "getUserId", "u1"));
    private final RealmUserRepository users = new RealmUserRepository(database, new GeneralRealmProvider());
    /**
     * The profile and goal stores are kept as fields so cases can seed and read them directly.
     */
    private final WeightScaleUserStore profiles = new WeightScaleUserStore(database);
    private final UserRepository weightGoals = new UserRepository(database);
    private final Application context = RuntimeEnvironment.getApplication();
    private UserSessionLogic session; private UserMigrationManager userLogic;
    private MeasurementDataLogic dataLogic; private GoalsManager goalsLogic;

    /** A double answering `answer` to `method` (recording its arguments in calls) and null to the rest. */
    private <T> T stub(Class<T> type, String method, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            // Every method but the chosen one answers null and is not logged.
            if (!m.getName().equals(method)) return null;
            // Only a null answer is logged, so a stub that returns a value leaves calls untouched.
            if (answer == null) calls.add(Arrays.asList(args));
            return answer;
        });
    }

    /**
     * An empty name matches no method, so every call answers null and nothing is logged.
     */
    private <T> T stub(Class<T> type) { return stub(type, "", null); }

    private static void run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Before
    public void user() {
        // The 180 cm height drives the default target weight: 22 × 1.8² = 71.28, sent as 71.
        UserSettingsData settings = users.getSettings();
        settings.bodyHeight = 180;   // cm
        users.setSettings(settings);
        session = new UserSessionLogic(users, null, stub(ProfileSource.class));
        userLogic = AppContextModule.provideUserLogic(users, null, null, null, null, null, session, null, null, null);
        // updateFlag is the logged method here, so deleting a device shows up as its arguments in
        // calls.
        dataLogic = new MeasurementDataLogic(stub(HealthDataDao.class, "updateFlag", null), stub(data.source.ListResolver.class),
                stub(app.device2.SyncStore.class), stub(store.EcgSessionStore.class), stub(MeasurementHistorySource.class),
                stub(app.data.contracts.ConfigHolder.class), stub(MeasurementHistorySource.class), stub(sync.ReadableStore.class),
                stub(usersettings.UserSettingsConverter.class), new DeviceResources(stub(ProfileSource.class)), new AnalyticsReporter(context));
        goalsLogic = new GoalsManager(stub(app.device2.ProfileStore.class), stub(data.source.ReadingSource.class), stub(store.EcgRecordStore.class),
                weightGoals, dataLogic, stub(app.repository2.ReportRepository.class), stub(app.repository2.HistoryRepository.class),
                stub(app.repository2.SessionRepository.class), stub(app.repository2.ReadingRepository.class));
    }

    @After public void delete() { Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1"))); }

    /**
     * A male scale user with the given uuid and consent code; the other fields are fixed.
     */
    private static ScaleUser scaleUser(long uuid, int consentCode) {
        return new ScaleUser(uuid, "AB", 631152000L, 180, Gender.MALE, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, consentCode);
    }

    /**
     * A stored BF600 profile for uuid 5 in which only the initials and activity level vary.
     */
    private static UserScaleData stored(String initials, ActivityLevel activity) {
        return new UserScaleData(DeviceType.BF600, 5L, initials, 631152000L, 180, null, activity, 1234, true, PregnancyMode.NONE, false);
    }

    /**
     * The login use case logs the ScaleUser it is sent and answers `answer`; the selected user and
     * the app user are one object.
     */
    private ScaleUserLoginViewModel login(Result<Boolean> answer, List<ScaleUser> sent) {
        ScaleUserLoginViewModel login = new ScaleUserLoginViewModel((type, appUser, user, pin, cont) -> sent.add(user) ? answer : null,
                userLogic, goalsLogic);
        login.deviceType = DeviceType.BF600;
        login.selectedUser = login.appUser = scaleUser(5L, 0);
        return login;
    }

    /** The PIN typed (spaces dropped) and a target weight go to the scale; only an accepted login publishes the PIN. */
    @Test
    public void loginSendsThePinAndTargetWeightAndOnlyASuccessPublishesThePin() throws Exception {
        List<ScaleUser> sent = new ArrayList<>();
        ScaleUserLoginViewModel accepted = login(new Result.Success<>(true), sent);
        // " 12 34" has its spaces dropped and is sent as consent code 1234.
        run((scope, cont) -> accepted.onPinEntered(" 12 34", cont));
        assertEquals(1234, sent.get(0).consentCode);
        assertEquals("no weight goal: the weight for a BMI of 22 at 180 cm", new DefaultGoal(false, 71), sent.get(0).targetWeight);
        assertEquals(new Resource.Success<>(true), accepted.getLoginStateFlow().getValue());
        assertEquals(new Resource.Success<>(1234), accepted.getPinStateFlow().getValue());
        // A saved, enabled goal of 80.6 kg should replace the default target.
        assertTrue(weightGoals.save(new Goal("2024-01-01", true, 90f, 80.6f, StepSpeed.MEDIUM, new SyncInfoData(1L, 2L))));
        ScaleUserLoginViewModel refused = login(new Result.Error<>(Status2.Pending.Pairing.INSTANCE), sent);
        run((scope, cont) -> refused.onPinEntered("4321", cont));
        // 80.6 rounds to 81 and the goal's enabled flag goes with it.
        assertEquals("an enabled weight goal, rounded", new DefaultGoal(true, 81), sent.get(1).targetWeight);
        assertEquals(new Resource.Failure<>(false), refused.getLoginStateFlow().getValue());
        // A refused login publishes a failure and leaves the PIN idle.
        assertTrue(refused.getPinStateFlow().getValue() instanceof Resource.Idle);
    }

    /** A field changed on the scale is mirrored into the stored profile; a refused change leaves it as it was. */
    @Test
    public void anAcceptedUpdateChangesOnlyThatFieldOfTheStoredProfile() throws Exception {
        profiles.saveProfile(stored("AB", ActivityLevel.MIDDLE));
        boolean[] accept = {true};
        // Update double: when accepted it echoes the user sent, otherwise it answers a Ready
        // error.
        ScaleAddUpdateUserViewModel update = new ScaleAddUpdateUserViewModel(stub(device.sync.SegmentMapper.class),
                (type, user, fields, cont) -> accept[0] ? new Result.Success<>(user) : new Result.Error<ScaleUser>(Status2.Ready.INSTANCE),
                userLogic, goalsLogic, profiles);
        update.deviceType = DeviceType.BF600;
        run((scope, cont) -> update.updateInitial("XY", scaleUser(5L, 1234), cont));
        // Two accepted updates each change one field, giving initials XY and HIGH activity while
        // the rest stays as stored.
        run((scope, cont) -> update.updateActivityLevel(ActivityLevel.HIGH, scaleUser(5L, 1234), cont));
        assertEquals(stored("XY", ActivityLevel.HIGH), profiles.findProfile(DeviceType.BF600));
        accept[0] = false;
        // Refused now, so the stored initials must stay XY.
        run((scope, cont) -> update.updateInitial("ZZ", scaleUser(5L, 1234), cont));
        assertEquals("XY", profiles.findProfile(DeviceType.BF600).initials);
    }

    /** A copy of the stored profile that takes every field from the arguments (mask 0) keeps the profile's device. */
    @Test
    public void aProfileCopyWithTheNewValuesKeepsItsDevice() {
        assertEquals(stored("XY", ActivityLevel.HIGH), UserScaleData.copy(stored("AB", ActivityLevel.MIDDLE), 5L, "XY", 631152000L, 180, null,
                ActivityLevel.HIGH, 1234, true, PregnancyMode.NONE, 0));
    }

    /** A measurement stores the user's slot, then shows the weight; a sync still pending is progress, not an error. */
    @Test
    public void aMeasurementStoresTheUserAndShowsTheWeight() {
        // Held in an array so the same flow double can later answer a pending sync.
        Result<?>[] answer = {new Result.Success<>(new WeightMeasurement("1700000000", 72.5f, null, null, null, null,
                null, null, null, null, null, null, null, null, new SyncInfoData(), null, 0xFFC0))};
        ScaleTakeMeasurementViewModel take = new ScaleTakeMeasurementViewModel(
                (type, user, profile, cont) -> FlowKt.flowOf(answer[0]), stub(SegmentStore.class, "storeSegment", null), userLogic);
        take.deviceType = DeviceType.BF600;
        take.scaleUser = scaleUser(5L, 1234);
        // The job runs on the view model's own scope; idling the looper lets it finish.
        take.startTakeMeasurements();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Only storeSegment logs here, with the device type and the scale user.
        assertEquals(Collections.singletonList(Arrays.asList(DeviceType.BF600, scaleUser(5L, 1234))), calls);
        // 72.5f is the weight taken from the measurement the flow emitted.
        assertEquals(72.5f, ((BottomSheetState.TakeNewMeasurementSuccessState) take.mutableProgress.getValue()).weight, 0f);
        answer[0] = new Result.Error<>(Status2.Pending.PendingSyncing.INSTANCE);
        take.startTakeMeasurements();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(Status2.Pending.PendingSyncing.INSTANCE, take.getProgressState().getValue());
        // A pending sync is shown as progress, while the view model's state stays idle rather than
        // an error.
        assertSame(Status2.Idle.INSTANCE, take.state.getValue());
    }

    /** Settings: the scale's threshold shows as a level, a new level goes in kg; a deleted device's stored user is deleted. */
    @Test
    public void deviceSettingsShowAndSendTheThresholdAndDeleteTheStoredUser() throws Exception {
        profiles.saveProfile(stored("AB", ActivityLevel.MIDDLE));
        List<Object> scale = new ArrayList<>();
        // The scale reports 40 as its threshold; every other field is copied unchanged into the
        // settings sent back.
        BF600Settings read = new BF600Settings(80, 40f, Language.NONE, WeightUnit.KILOGRAM, TimeFormat.NONE, ToggleState.NONE, 0, PregnancyMode.NONE);
        BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new LongUuidFactory(), new BluetoothStateProvider(context),
                new DispatcherProvider(), new AnalyticsBridge(), context);
        // Each get builds a fresh view model over the same doubles; `scale` logs both settings
        // sent and users deleted on the scale.
        Supplier<ScaleDeviceSettingsSharedViewModel> screen = () -> new ScaleDeviceSettingsSharedViewModel(dataLogic,
                new profilesync.ProfileSyncContext(userLogic, session), new DeviceResources(stub(ProfileSource.class)),
                (type, user, cont) -> new Result.Success<>(read),
                (type, newSettings, mode, cont) -> scale.add(newSettings) ? new Result.Success<>(true) : null, profiles, connections,
                new DeviceSearchAndConnectUseCaseImpl(stub(app.loading.DataLoader.class), connections, new DispatcherProvider()),
                (type, user, cont) -> scale.add(user) ? new Result.Success<>(true) : null, session, stub(app.contract2.StateHolder.class),
                stub(SegmentStore.class), userLogic, stub(device.sync.HeaderIdSource.class));
        ScaleDeviceSettingsSharedViewModel settings = screen.get();
        settings.deviceType = DeviceType.BF600;
        settings.scaleUserFromUserSettings = scaleUser(5L, 1234);
        run((scope, cont) -> settings.loadAssignmentLimit(cont));
        assertSame("40 from the scale is 4 kg", SensitivityLevel.GENEROUS, settings.getBoundaryOptionFlow().getValue());
        run((scope, cont) -> settings.updateBoundary(SensitivityLevel.SENSITIVE, cont));
        // SENSITIVE is sent as 2f while every other field keeps the value read from the scale.
        assertEquals(new BF600Settings(80, 2f, Language.NONE, WeightUnit.KILOGRAM, TimeFormat.NONE, ToggleState.NONE, 0,
                PregnancyMode.NONE), scale.get(0));
        // A fresh screen reads the stored user (the table has no gender column) before deleting it.
        ScaleDeviceSettingsSharedViewModel deleting = screen.get();
        deleting.deviceType = DeviceType.BF600;
        // The fresh screen has no scale user set, so the uuid and consent code sent must come from
        // the stored profile.
        run((scope, cont) -> deleting.deleteDevice(true, cont));
        assertEquals("the stored user is deleted on the scale", 5L, ((ScaleUser) scale.get(1)).uuid);
        assertEquals(1234, ((ScaleUser) scale.get(1)).consentCode);
        // The device is flagged deleted through updateFlag with BF600 and true.
        assertEquals("the device is marked deleted", Collections.singletonList(Arrays.asList(DeviceType.BF600, true)), calls);
        assertTrue(deleting.isDeletedFlow().getValue());
    }
}
