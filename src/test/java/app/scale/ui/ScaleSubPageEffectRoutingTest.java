/*
 * Mounts a scale sub page's common launch effect in a Compose view on a Robolectric activity, and
 * checks what reaches the shared integration view model: the sheet state, the scale registrations
 * and the measurement state. A second test renders the user-info comparison and reads back its
 * text nodes. shared() wires the shared view model from Realm repositories for user "u1" and proxy
 * stubs, and it keeps the argument of every insertEntry call in inserts so the tests can count
 * registrations. sheet() polls the sheet flow because the save runs off the main looper. The u1
 * Realm file is deleted after each test.
 */
package app.scale.ui;

import static org.junit.Assert.*;

import android.app.Application; import android.os.Looper; import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView; import app.bluetooth.*; import app.dashboard.chart.*;
import app.data.contracts.HealthDataDao; import app.device.contract.MeasurementHistorySource; import app.device.model.DeviceType;
import app.di.modules.AppContextModule; import app.keyvalue.RealmUserRepository; import app.profile.store.ProfileSource;
import app.realmdb.*; import app.repository.UserRepository; import app.resourcemap.DeviceResources; import app.result2.Status2;
import app.scale.integration.BottomSheetState; import app.tracking2.AnalyticsReporter; import app.userprofile2.UserMigrationManager;
import app.uuid.LongUuidFactory; import btdevice.usecase.BTDeviceConnectionLogic;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.*;
import io.realm.Realm; import java.lang.reflect.Proxy; import java.time.Duration; import java.util.*;
import kotlinx.coroutines.flow.FlowKt; import org.junit.*; import org.junit.runner.RunWith; import org.robolectric.*;

/** ScaleSubPageCommonLaunchEffect as the take-measurement, create-user and existing-user sync screens call it: the sub
 *  page's state goes to the shared integration view model, and only its two success progress states open the success
 *  sheet (after the scale is registered); the shared view model is built as the component builds it (case 3281). */
@RunWith(RobolectricTestRunner.class)
public class ScaleSubPageEffectRoutingTest {
    /**
     * The Robolectric application, used for the analytics reporter, the Bluetooth state provider
     * and the string lookup in the comparison test.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Its ProfileSource stub answers getUserId with "u1", so the user Realm it opens is the one
     * that delete() removes.
     */
    private final UserRealmProvider database = new UserRealmProvider(stub(ProfileSource.class));
    /**
     * Synchronized because insertEntry can run on the background save thread while the test thread
     * reads the size.
     */
    private final List<Object> inserts = Collections.synchronizedList(new ArrayList<>());
    /**
     * Set by shared() and reused by the page view model, so shared() has to run before the page is
     * built.
     */
    private UserMigrationManager userLogic;

    /**
     * Only getUserId answers ("u1"); every other method returns null, which the proxy turns into a
     * NullPointerException when the interface method returns a primitive.
     */
    private static <T> T stub(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> m.getName().equals("getUserId") ? "u1" : null)); }
    /**
     * Removes the u1 Realm file so stored users and devices do not carry over into the next test.
     */
    @After public void delete() { Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1"))); }

    private ScaleDeviceIntegrationSharedViewModel shared() {
        UserSessionLogic session = new UserSessionLogic(new RealmUserRepository(database, new GeneralRealmProvider()), null, stub(ProfileSource.class));
        // The && only calls add when the method name is insertEntry; both branches return null, so
        // recording is the proxy's sole effect.
        HealthDataDao devices = (HealthDataDao) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{HealthDataDao.class},
                (p, m, a) -> m.getName().equals("insertEntry") && inserts.add(a[0]) ? null : null);
        AnalyticsReporter reporter = new AnalyticsReporter(context);
        // Gives the reporter a tracker built for this application context, which replaces the one
        // it was constructed with.
        reporter.tracker = new org.matomo.sdk.Tracker(org.matomo.sdk.Matomo.getInstance(context), new org.matomo.sdk.TrackerBuilder(2));
        // The measurement logic holds the recording DAO, so scale registrations made through it
        // land in inserts.
        MeasurementDataLogic dataLogic = new MeasurementDataLogic(devices, stub(data.source.ListResolver.class),
                stub(app.device2.SyncStore.class), stub(store.EcgSessionStore.class), stub(MeasurementHistorySource.class),
                stub(app.data.contracts.ConfigHolder.class), stub(MeasurementHistorySource.class), stub(sync.ReadableStore.class),
                stub(usersettings.UserSettingsConverter.class), new DeviceResources(stub(ProfileSource.class)), reporter);
        GoalsManager goals = new GoalsManager(stub(app.device2.ProfileStore.class), stub(data.source.ReadingSource.class), stub(store.EcgRecordStore.class),
                new UserRepository(database), dataLogic, stub(app.repository2.ReportRepository.class), stub(app.repository2.HistoryRepository.class),
                stub(app.repository2.SessionRepository.class), stub(app.repository2.ReadingRepository.class));
        // Built by the same module provider the app uses, with the session above; the other
        // dependencies are null.
        userLogic = AppContextModule.provideUserLogic(new RealmUserRepository(database, new GeneralRealmProvider()),
                null, null, null, null, null, session, null, null, null);
        // Real connection logic on the Robolectric Bluetooth state; no device is ever connected in
        // this test.
        BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new LongUuidFactory(),
                new BluetoothStateProvider(context), new DispatcherProvider(), new AnalyticsBridge(), context);
        // The flow lambda answers any device-type request with a single null element; the two
        // trailing lambdas return null.
        ScaleDeviceIntegrationSharedViewModel vm = new ScaleDeviceIntegrationSharedViewModel(connections, (type, c) -> FlowKt.flowOf((Object) null),
                goals, new app.device.store.PreferenceStore(context), dataLogic, new DeviceResources(stub(ProfileSource.class)),
                new profilesync.ProfileSyncContext(userLogic, session), userLogic, new app.repository.WeightScaleUserStore(database), (t, u, c) -> null, (t, u, f, c) -> null);
        // The device type that the registration triggered by the success states uses.
        vm.deviceType = DeviceType.BF720;
        return vm;
    }

    /** Waits (main looper and the background save) until the shared sheet shows `expected`, or two seconds pass. */
    private static Object sheet(ScaleDeviceIntegrationSharedViewModel vm, Object expected) throws InterruptedException {
        // The loop stops on identity, not equality. It runs at most 100 rounds of 20 ms looper
        // time plus 20 ms real sleep, about two seconds, and then returns whatever value is
        // current so the caller's assertion reports it.
        for (int i = 0; i < 100 && vm.sheetStateFlow.getValue() != expected; i++) {
            // idleFor runs main-looper tasks due within 20 ms of simulated time; the real sleep
            // gives the background save thread time to finish.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return vm.sheetStateFlow.getValue();
    }

    /** Both success states register the scale once and then show their sheet; any other progress state (a pin entry) is
     *  not passed on; the sub page's measurement state reaches the shared view model. */
    @Test
    public void onlyTheSuccessStatesOpenTheSheetAndTheStateIsShared() throws Exception {
        // Built first so userLogic is ready for the page view model.
        ScaleDeviceIntegrationSharedViewModel vm = shared();
        ScaleTakeMeasurementViewModel page = new ScaleTakeMeasurementViewModel((type, user, profile, c) -> null,
                stub(device.sync.SegmentStore.class), userLogic);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity, null, 0);
        view.setContent((composer, changed) -> {
            ScaleSubPageCommonLaunchEffectKt.ScaleSubPageCommonLaunchEffect(vm, page, composer, 72);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(view);
        // Runs the first composition so the launched effect is collecting before the first
        // progress state is set.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        BottomSheetState synced = new BottomSheetState.SyncSuccessState(3, 1L);
        page.mutableProgress.setValue(synced);
        // Returns as soon as the sheet holds this exact instance.
        assertSame(synced, sheet(vm, synced));
        // Checked only after the sheet shows, so the insert must already have happened by then.
        assertEquals("the scale is registered before its sheet shows", 1, inserts.size());

        BottomSheetState pin = new BottomSheetState.PinEntryState(2L);
        page.mutableProgress.setValue(pin);
        // pin never reaches the sheet, so this call waits out the full two seconds and returns the
        // earlier success state.
        assertSame("a pin entry is not a success: the sheet stays", synced, sheet(vm, pin));
        assertEquals(1, inserts.size());

        BottomSheetState taken = new BottomSheetState.TakeNewMeasurementSuccessState(72.5f, 3L);
        page.mutableProgress.setValue(taken);
        assertSame(taken, sheet(vm, taken));
        // The second success registers again, which takes the count from 1 to 2: registration
        // happens for each success state, not once per page.
        assertEquals(2, inserts.size());

        page.setState(Status2.Stopped.INSTANCE);
        // Lets the main looper deliver the page's state to the shared view model before the
        // identity check.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(Status2.Stopped.INSTANCE, vm.measurementStateFlow.getValue());
    }

    /** The measurement step's comparison: each row's right column, the app user's value, is headed as the app's. */
    @Test
    public void theComparisonHeadsTheAppUsersValueAsTheApps() {
        app.goal3.ScaleUserDifferentInfoData scale = new app.goal3.ScaleUserDifferentInfoData("Female", "1.1.1980", "170 cm", "AB");
        app.goal3.ScaleUserDifferentInfoData appUser = new app.goal3.ScaleUserDifferentInfoData("Male", "2.2.1990", "180 cm", "CD");
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity, null, 0);
        view.setContent((composer, changed) -> {
            // Scale values and app-user values are passed as separate rows' left and right data.
            app.goal3.UserInfoComparisonKt.showUserInfo(scale, appUser, false, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        // Collects every text in the unmerged semantics tree by depth-first pre-order with an
        // explicit stack, starting from the root of the Compose view's first child.
        Deque<androidx.compose.ui.semantics.SemanticsNode> nodes = new ArrayDeque<>(List.of(((androidx.compose.ui.node.RootForTest)
                view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode()));
        while (!nodes.isEmpty()) {
            androidx.compose.ui.semantics.SemanticsNode node = nodes.pop();
            // Only the first entry of each node's Text property is kept; nodes without text add
            // nothing.
            List<?> text = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) texts.add(text.get(0).toString());
            // Children are pushed in reverse so they pop in declaration order, which keeps texts
            // in on-screen order.
            for (int i = node.getChildren().size() - 1; i >= 0; i--) nodes.push(node.getChildren().get(i));
        }
        // "Male" exists only in the app user's data, so the text just before it must be the app's
        // heading; a missing "Male" gives index -2 and fails with an exception. The full list is
        // the message.
        assertEquals(texts.toString(), context.getString(com.obbetia.healthmanager.R.string.label_from_app), texts.get(texts.indexOf("Male") - 1));
    }
}
