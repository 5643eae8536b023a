/*
 * Tests the scale add-user view model creating the app user on a scale, using real user, goals and
 * scale-user stores over a Realm keyed by user "u1". The scale's create call is a lambda that
 * records the sent user and returns a chosen result. Before each test the app user is stored with
 * height 180, a birth date and initials "OLD". create() builds a model, runs startCreatingUser to
 * completion and idles the main looper so posted state updates land before the asserts. The Realm
 * is deleted after each test so runs share no data. The last test checks WeightUser.copy on its
 * own.
 */
package com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale;

import static org.junit.Assert.*;

import android.os.Looper;
import app.bloodpressure4.WeightUser;
import app.dashboard.chart.GoalsManager;
import app.data.contracts.HealthDataDao;
import app.device.contract.MeasurementHistorySource;
import app.device.model.DeviceType;
import app.di.modules.AppContextModule;
import app.keyvalue.RealmUserRepository;
import app.profile.model.Gender;
import app.profile.store.ProfileSource;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import app.repository.UserRepository;
import app.repository.WeightScaleUserStore;
import app.resourcemap.DeviceResources;
import app.result2.Result;
import app.result2.Status2;
import app.dashboard.chart.UserSessionLogic;
import app.tracking2.AnalyticsReporter;
import app.userprofile2.UserMigrationManager;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import bodyscale.model.DefaultGoal;
import device.model.ScaleUser;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import settings3.UserSettingsData;

/** Creating the app user on the scale, built as DaggerApp_HiltComponents_SingletonC builds ScaleAddUpdateUserViewModel
 *  (user logic, goals logic and the scale-user store over the user's Realm); the scale's create use case is a double. */
@RunWith(RobolectricTestRunner.class)
public class ScaleAddUserOnScaleTest {
    /**
     * Later compared after dividing by 1000, as the scale takes seconds.
     */
    private static final long BIRTH_MS = 631152000000L;   // 1990-01-01 UTC
    /**
     * The profile stub answers getUserId with "u1", so the Realm file opened here is the one
     * delete() removes.
     */
    private final UserRealmProvider database = new UserRealmProvider(stub(ProfileSource.class, "getUserId", "u1"));
    private final RealmUserRepository users = new RealmUserRepository(database, new GeneralRealmProvider());
    /**
     * Each create call appends the user it was given. The tests read index 0 and the size.
     */
    private final List<ScaleUser> sent = new ArrayList<>();
    private UserMigrationManager userLogic;
    private GoalsManager goalsLogic;

    /**
     * Only the named method returns the answer; every other method returns null.
     */
    private static <T> T stub(Class<T> type, String method, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, m, args) -> m.getName().equals(method) ? answer : null);
    }

    /**
     * An empty name matches no method, so every call returns null.
     */
    private static <T> T stub(Class<T> type) { return stub(type, "", null); }

    @Before
    public void user() {
        UserSettingsData settings = users.getSettings();
        settings.bodyHeight = 180;
        settings.birthDate = BIRTH_MS;
        // "OLD" differs from the initials each test passes, so the sent initials show that the
        // chosen ones are used, not the stored ones.
        settings.initials = "OLD";
        users.setSettings(settings);
        UserSessionLogic session = new UserSessionLogic(users, null, stub(ProfileSource.class));
        // Only the user repository and the session are given; every other dependency is null.
        userLogic = AppContextModule.provideUserLogic(users, null, null, null, null, null, session, null, null, null);
        // Needed only to build the goals logic below.
        app.dashboard.chart.MeasurementDataLogic dataLogic = new app.dashboard.chart.MeasurementDataLogic(stub(HealthDataDao.class),
                stub(data.source.ListResolver.class), stub(app.device2.SyncStore.class), stub(store.EcgSessionStore.class),
                stub(MeasurementHistorySource.class), stub(app.data.contracts.ConfigHolder.class), stub(MeasurementHistorySource.class),
                stub(sync.ReadableStore.class), stub(usersettings.UserSettingsConverter.class),
                new DeviceResources(stub(ProfileSource.class)), new AnalyticsReporter(RuntimeEnvironment.getApplication()));
        goalsLogic = new GoalsManager(stub(app.device2.ProfileStore.class), stub(data.source.ReadingSource.class),
                stub(store.EcgRecordStore.class), new UserRepository(database), dataLogic, stub(app.repository2.ReportRepository.class),
                stub(app.repository2.HistoryRepository.class), stub(app.repository2.SessionRepository.class),
                stub(app.repository2.ReadingRepository.class));
    }

    @After public void delete() { Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1"))); }

    private ScaleAddUpdateUserViewModel create(Result<ScaleUser> answer, ActivityLevel level, String initials) throws Exception {
        // ArrayList.add returns true, so each call records the user and returns the chosen answer.
        ScaleAddUpdateUserViewModel model = new ScaleAddUpdateUserViewModel((type, user, cont) -> sent.add(user) ? answer : null,
                stub(device.sync.SegmentResolver.class), userLogic, goalsLogic, new WeightScaleUserStore(database));
        // Set before the start, as the create call is made for this type.
        model.deviceType = DeviceType.BF600;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> model.startCreatingUser(level, initials, cont));
        // Runs the work posted to the main thread, so uiState and state hold their final values.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return model;
    }

    /** The scale gets the app user (birth date in seconds, height, gender, the chosen activity and initials, the BMI-22
     *  weight as a disabled goal, a fresh uuid); the user the scale answers with is published. */
    @Test
    public void createSendsTheAppUserAndPublishesTheScalesAnswer() throws Exception {
        ScaleUser onScale = new ScaleUser(9L, "XY", 1L, 180, Gender.FEMALE, ActivityLevel.HIGH, PregnancyMode.NONE, null, 4321);
        // Taken before creation, because the uuid is expected within 60 s after this second.
        long before = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        ScaleAddUpdateUserViewModel model = create(new Result.Success<>(onScale), ActivityLevel.HIGH, "XY");
        ScaleUser user = sent.get(0);
        assertEquals("XY", user.initials);
        // 631152000000 ms becomes 631152000 s.
        assertEquals(BIRTH_MS / 1000, user.birthDate);
        assertEquals(180, user.height);
        assertSame("no active profile: male", Gender.MALE, user.gender);
        assertSame(ActivityLevel.HIGH, user.activityLevel);
        // The existing comment names a BMI-22 weight: with height 180 cm, 22 × 1.8² ≈ 71.28, which
        // matches the 71 expected here.
        assertEquals(new DefaultGoal(false, 71), user.targetWeight);
        assertTrue("the uuid is the creation time in seconds", user.uuid >= before && user.uuid <= before + 60);
        assertEquals(new ScaleAddUpdateUserViewModel.UiState.Success(onScale), model.getUiState().getValue());
        // After a success the status goes back to Idle.
        assertSame(Status2.Idle.INSTANCE, model.state.getValue());
    }

    /** A scale refusing the new user shows its error in state; no success is published. */
    @Test
    public void aRefusedCreateShowsTheErrorAndNoSuccess() throws Exception {
        ScaleAddUpdateUserViewModel model = create(new Result.Error<>(Status2.Pending.Pairing.INSTANCE), ActivityLevel.LOW, "AB");
        // The refused user was sent exactly once, with no retry.
        assertEquals(1, sent.size());
        assertSame(Status2.Pending.Pairing.INSTANCE, model.state.getValue());
        assertFalse(model.getUiState().getValue() instanceof ScaleAddUpdateUserViewModel.UiState.Success);
    }

    /** WeightScaleLogic's sync check (pending) builds the app user from a scale user: mask 35 keeps the scale's uuid,
     *  initials and activity and takes birth date, height and gender; mask 61 then replaces only the initials. */
    @Test
    public void theSyncCheckCopiesTakeOnlyTheFieldsTheirMasksLeaveOpen() {
        WeightUser scale = new WeightUser(7L, "AB", 100L, 170, Gender.MALE, ActivityLevel.MIDDLE);
        // Null initials are not taken here. The scale's uuid 7, initials AB and activity MIDDLE
        // survive, while birth date 200, height 180 and female come from the arguments.
        WeightUser app = WeightUser.copy(scale, null, 200L, 180, Gender.FEMALE, 35);
        assertEquals(new WeightUser(7L, "AB", 200L, 180, Gender.FEMALE, ActivityLevel.MIDDLE), app);
        assertEquals(new WeightUser(7L, "XY", 200L, 180, Gender.FEMALE, ActivityLevel.MIDDLE),
                WeightUser.copy(app, "XY", 0L, 0, null, 61));
    }
}
