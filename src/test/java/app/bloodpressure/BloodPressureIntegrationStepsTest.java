/*
 * Drives the blood-pressure integration's shared view model through the steps around pairing: the
 * goal step, confirming the memory selection with navigation, and cancelling back to the
 * selection. It also checks the scale-user matching rule and a WeightUser parcel round trip. The
 * view model gets real DeviceResources and a GoalsManager whose repositories all sit on one Realm
 * user file for "u1", and every other collaborator is a proxy stub. Events from getCancelState are
 * caught by a collector started before the step runs, because the flow does not replay them.
 */
package app.bloodpressure;

import static org.junit.Assert.*;
import android.content.Context;
import android.os.Parcel;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.*;
import app.bloodpressure.goal.SaveGoalCoroutine;
import app.bloodpressure4.WeightUser;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.device.model.DeviceType;
import app.profile.model.Gender;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.repository.UserRepository;
import app.repository.WeightRepository;
import app.repository3.*;
import app.resourcemap.DeviceResources;
import app.tracking2.AnalyticsReporter;
import app.weight.ActivityLevel;
import bloodpressure.BloodPressureParameterGoal;
import bloodpressure.BloodPressureType;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel.IntegrationEvent;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The blood-pressure integration steps around the pairing: memory selection, goal step, finish and cancel, as the
 *  component builds the shared view model (device resources, goals logic on the user's database). */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureIntegrationStepsTest {
    /**
     * The application context, also used to build the navigation controller and the analytics
     * reporter.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * All repositories below share this "u1" user file, so a goal saved through one GoalsManager
     * can be read back through another.
     */
    private final UserRealmProvider database = new UserRealmProvider(stub(ProfileSource.class, "getUserId", "u1"));

    /**
     * Builds a proxy that returns answer only for the method with the given name, false for
     * boolean methods and null for everything else. Passing "" matches no method, so those stubs
     * answer only false or null, and a non-boolean primitive return would throw on unboxing.
     */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, String method, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, m, args) -> m.getName().equals(method) ? answer : m.getReturnType() == boolean.class ? false : null);
    }
    /**
     * Deletes the "u1" file through the same configuration the provider opens, so stored goals do
     * not carry over to the next test.
     */
    @After public void delete() { Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1"))); }

    /**
     * Builds the goals logic with real Realm repositories. Every collaborator that does not store
     * goals is stubbed or given a plain instance.
     */
    private GoalsManager goals() {
        WeightRepository weights = new WeightRepository(database);
        // The WeightRepository fills two constructor parameters of MeasurementDataLogic; only it,
        // DeviceResources and the AnalyticsReporter are real objects.
        MeasurementDataLogic dataLogic = new MeasurementDataLogic(stub(app.data.contracts.HealthDataDao.class, "", null),
                stub(data.source.ListResolver.class, "", null), stub(app.device2.SyncStore.class, "", null),
                stub(store.EcgSessionStore.class, "", null), weights, stub(app.data.contracts.ConfigHolder.class, "", null),
                weights, stub(sync.ReadableStore.class, "", null), stub(usersettings.UserSettingsConverter.class, "", null),
                new DeviceResources(stub(ProfileSource.class, "", null)), new AnalyticsReporter(context));
        // Each mapper and item repository gets the same database provider, so all goal values land
        // in the "u1" file.
        return new GoalsManager(new app.db.repository.MeasurementMapper(database), new mapping.EcgRecordMapper(database),
                new scale.mapper.UserRealmMapper(database), new UserRepository(database), dataLogic, new FloatItemRepository(database),
                new DoubleItemRepository(database), new BoolItemRepository(database), new AlarmRepository(database));
    }
    /**
     * Each call builds a fresh view model and GoalsManager, but both still read and write the same
     * user file.
     */
    private BloodPressureDeviceIntegrationSharedViewModel shared() {
        return new BloodPressureDeviceIntegrationSharedViewModel(new DeviceResources(stub(ProfileSource.class, "", null)), goals());
    }
    /** The first event the integration emits, collected from before the step runs (the flow keeps no event). */
    private static Deferred<Object> nextEvent(BloodPressureDeviceIntegrationSharedViewModel model) {
        // CoroutineStart.UNDISPATCHED on the Unconfined dispatcher runs the collector on the
        // calling thread until it first suspends, so it is already subscribed when async returns;
        // first() then completes the Deferred with one event and stops collecting.
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (s, c) -> FlowKt.first(model.getCancelState(), c));
    }

    /** The goal step stores the chosen ranges (enabled or not) and then ends the integration with the idle event. */
    @Test
    public void goalStepStoresTheRangesThenFinishesTheIntegration() throws Exception {
        BloodPressureDeviceIntegrationSharedViewModel model = shared();
        BloodPressureParameterGoal systole = new BloodPressureParameterGoal(100, 135, BloodPressureType.SYSTOLE);
        BloodPressureParameterGoal diastole = new BloodPressureParameterGoal(60, 85, BloodPressureType.DIASTOLE);
        BloodPressureParameterGoal pulse = new BloodPressureParameterGoal(55, 90, BloodPressureType.PULSE);
        // The collector must start before the step, or the idle event emitted at its end would be
        // missed.
        Deferred<Object> event = nextEvent(model);
        // runBlocking returns only after setupSheetContent has saved the goal and emitted its
        // event.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> BloodPressureSheetSetupJobKt.setupSheetContent(model, true, systole, diastole, pulse, c));
        // The event was captured during the step, so awaiting it here returns at once.
        assertSame(IntegrationEvent.IdleEvent.INSTANCE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> event.await(c)));
        // loadBloodPressureGoal reads the stored goal back from the Realm file, not from
        // view-model memory.
        assertEquals(Boolean.TRUE, model.goalsLogic.loadBloodPressureGoal().enabled);
        assertEquals(Arrays.asList(systole, diastole, pulse), model.goalsLogic.loadBloodPressureGoal().ranges);

        // the saving step's own body (saveGoal$2) replaces the goal: switched off, other ranges
        BloodPressureParameterGoal higher = new BloodPressureParameterGoal(110, 140, BloodPressureType.SYSTOLE);
        // Invokes the saving coroutine's body directly with the runBlocking scope and
        // continuation; it reports TRUE when it has replaced the goal.
        assertEquals(Boolean.TRUE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new SaveGoalCoroutine(model, false, higher, diastole, pulse, null).invoke(s, c)));
        // The earlier enabled goal is now switched off, showing that the save replaces the stored
        // goal rather than adding one.
        assertEquals(Boolean.FALSE, model.goalsLogic.loadBloodPressureGoal().enabled);
        assertEquals(higher, model.goalsLogic.loadBloodPressureGoal().ranges.get(0));
    }

    /** Confirming the memory selection keeps a copy of the chosen memories and opens the pairing screen;
     *  cancelling the integration then goes back to the selection. The title names the chosen monitor. */
    @Test
    public void confirmedMemoriesOpenThePairingAndCancelGoesBack() throws Exception {
        BloodPressureDeviceIntegrationSharedViewModel model = shared();
        // deviceType is set directly, and getDeviceTypeResId maps BM54 to its name string.
        model.deviceType = DeviceType.BM54;
        assertEquals(R.string.device_name_bm54, model.getDeviceTypeResId());

        // A custom "screen" navigator lets the graph hold bare destinations without any composable
        // screens behind them.
        NavHostController navController = new NavHostController(context);
        Navigator<NavDestination> screens = new Navigator<NavDestination>() {
            @Override public NavDestination createDestination() { return new NavDestination("screen"); } };
        navController.getNavigatorProvider().addNavigator("screen", screens);
        // The graph uses the provider's NavGraphNavigator, so the controller can navigate within
        // it.
        NavGraph graph = new NavGraph(navController.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        for (String route : new String[]{"MemorySelectionScreen", "BloodPressurePairingScreen"}) { // the routes BloodPressureNavGraph registers
            NavDestination destination = screens.createDestination();
            destination.setRoute(route);
            graph.addDestination(destination);
        }
        // The start route must be set before setGraph, which navigates to it at once.
        graph.setStartDestination("MemorySelectionScreen");
        navController.setGraph(graph, null);

        // A mutable HashSet inside a snapshot state stands for the screen's checked memories {1,
        // 2}.
        MutableState<Set<Integer>> selected = SnapshotStateKt.mutableStateOf(new HashSet<>(Arrays.asList(1, 2)), SnapshotStateKt.structuralEqualityPolicy());
        // Confirming stores the selection in the model and navigates to the pairing route.
        new ConfirmSelectionAction(model, selected, navController).invoke();
        assertEquals("BloodPressurePairingScreen", navController.getCurrentDestination().getRoute());
        // Adding 3 to the state's set after confirming leaves the model's ids at {1, 2}, so the
        // model holds its own copy.
        selected.getValue().add(3);
        assertEquals(new HashSet<>(Arrays.asList(1, 2)), model.getPendingIds());

        // initNavGraph is started undispatched so it is already listening when the cancel is sent;
        // it runs until backJob.cancel below.
        Deferred<Object> backJob = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (s, c) -> BloodPressureNavGraphJobKt.initNavGraph(navController, model, c));
        // Started after backJob, so both the navigation listener and this collector receive the
        // cancel event.
        Deferred<Object> event = nextEvent(model);
        new CancelIntegrationAction(model).invoke();
        // Running the main looper lets the navigation work posted there finish; getCompleted below
        // throws if the event has not arrived.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertSame(IntegrationEvent.CancelEvent.INSTANCE, event.getCompleted());
        assertEquals("MemorySelectionScreen", navController.getCurrentDestination().getRoute());
        // Cancels the GlobalScope job, which would otherwise keep collecting after the test.
        backJob.cancel(null);
    }

    /** Whether a scale's stored user is the selected one: GS435 compares the height only, the other scales birth day,
     *  gender and height, and the BF7xx/BF105/BF850/BF950/BF1000 also the initials; the user crosses screens as a parcel. */
    @Test
    public void scaleUserMatchesByTheFieldsEachScaleKeeps() {
        long birth = 631152000L; // 1990-01-01 00:00 UTC
        WeightUser user = new WeightUser(7L, "AB", birth, 180, Gender.MALE, ActivityLevel.values()[0]);
        // The same birth value plus 20 × 3600 seconds is 20 hours later, still the same day, while
        // nextDay adds 86400 seconds, one full day.
        WeightUser laterSameDay = new WeightUser(8L, "XY", birth + 20 * 3600, 180, Gender.MALE, ActivityLevel.values()[0]);
        WeightUser nextDay = new WeightUser(7L, "AB", birth + 86400, 180, Gender.MALE, ActivityLevel.values()[0]);
        WeightUser otherGender = new WeightUser(7L, "AB", birth, 180, Gender.FEMALE, ActivityLevel.values()[0]);
        // nextDay differs only in birth day, yet GS435 still matches because it compares height
        // alone; a height of 181 instead of 180 fails.
        assertTrue(user.matchesDevice(DeviceType.GS435, nextDay));
        assertFalse(user.matchesDevice(DeviceType.GS435, new WeightUser(7L, "AB", birth, 181, Gender.MALE, ActivityLevel.values()[0])));
        // laterSameDay has another id and other initials, so BF600 compares neither, while BF700
        // also compares initials and rejects it.
        assertTrue(user.matchesDevice(DeviceType.BF600, laterSameDay));
        assertFalse(user.matchesDevice(DeviceType.BF700, laterSameDay));
        assertFalse(user.matchesDevice(DeviceType.BF600, nextDay));
        assertFalse(user.matchesDevice(DeviceType.BF600, otherGender));

        // The parcel must be rewound with setDataPosition(0) before reading, because writing
        // leaves the position at the end.
        Parcel parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(user, WeightUser.CREATOR.createFromParcel(parcel));
        // recycle returns the parcel to the pool; it must not be used afterwards.
        parcel.recycle();
    }
}
