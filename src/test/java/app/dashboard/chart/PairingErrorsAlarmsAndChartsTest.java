/*
 * Checks how pairing failures are classified and which error pages each connection state gets,
 * default and preset tracker alarms, locale-driven date settings, the glucose gauge built from a
 * stored goal, saving a blood-pressure goal through the integration view model, a failing scale
 * search and sleep trend rows. The tests share one per-user Realm file, resolved for user "u1"
 * through a profile double, and a settings repository over it. Settings and goals written early in
 * a test are read back by mappers later in the same test, so the order of writes matters. After
 * each test the default locale is restored and the user file is deleted, so no test sees another's
 * data.
 */
package app.dashboard.chart;

import static org.junit.Assert.*;

import alarm2.*;
import app.alarm3.DeviceAlarmFactory;
import app.animation.Period;
import app.bloodpressure4.*;
import app.device.model.*;
import app.di.modules.AppContextModule;
import app.elrario.BTDevice;
import app.format.DateSettingsMapper;
import app.glucose2.*;
import app.glucose3.GlucoseMeasurementData;
import app.keyvalue.RealmUserRepository;
import app.model8.ObservableItem;
import app.pairing2.PairingHelper;
import app.profile.store.ProfileSource;
import app.realmdb.*;
import app.repository.UserRepository;
import app.resourcemap.DeviceResources;
import app.result2.*;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncInfoData;
import app.tracking2.AnalyticsReporter;
import bloodpressure.*;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePairingViewModel;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.TimeoutException;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import pin.PairingPinException;
import settings3.*;
import sleep.*;
import sleep.presenter.SleepDetailsRecyclerPresenter;
import syncerror.*;

/** Pairing errors and their pages, tracker alarms, date settings, the glucose gauge (Dagger cases 165, 166, 194), the
 *  blood-pressure integration's goal (case 167), the scale pairing's search and the sleep trend rows. */
@RunWith(RobolectricTestRunner.class)
public class PairingErrorsAlarmsAndChartsTest {
    /**
     * The provider picks its file from getUserId, so every store built on it here reads and writes
     * the same "u1" file; reset deletes that file by the same name.
     */
    private final UserRealmProvider database = new UserRealmProvider(stub(ProfileSource.class, "getUserId", "u1"));
    /**
     * Settings saved through this repository go into the user's file, where the glucose mapper
     * later reads them through the user logic.
     */
    private final RealmUserRepository users = new RealmUserRepository(database, new GeneralRealmProvider());
    /**
     * Captured at construction so reset can undo the date-settings test's switch to US and German
     * defaults before any later test in the same JVM runs.
     */
    private final Locale locale = Locale.getDefault();
    /**
     * Calls to the method named `method` return `answer` and every other call returns null,
     * whatever the arguments; a proxied method with a primitive return type throws if called while
     * returning null, so only object-returning or stubbed methods can be called on these doubles.
     */
    private static <T> T stub(Class<T> type, String method, Object answer) {   // a double answering only `method`
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> m.getName().equals(method) ? answer : null);
    }
    /**
     * No method has an empty name, so every call on this double returns null.
     */
    private static <T> T stub(Class<T> type) { return stub(type, "", null); }
    /**
     * Runs the suspend block to completion on the calling thread and returns its result, so a test
     * can call a suspend method by passing the continuation it receives.
     */
    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception { return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block); }

    /**
     * Only the measurement mapper, the ECG mapper and the user repository are real, and all of
     * them use the shared user database; every other collaborator is a null-answering double, so
     * goal reads and writes reach the user file.
     */
    private GoalsManager goals() {   // as case 165 builds it, over the user's stores
        return new GoalsManager(new app.db.repository.MeasurementMapper(database), new mapping.EcgRecordMapper(database), stub(store.EcgRecordStore.class),
                new UserRepository(database), new MeasurementDataLogic(stub(app.data.contracts.HealthDataDao.class), stub(data.source.ListResolver.class),
                stub(app.device2.SyncStore.class), stub(store.EcgSessionStore.class), stub(app.device.contract.MeasurementHistorySource.class),
                stub(app.data.contracts.ConfigHolder.class), stub(app.device.contract.MeasurementHistorySource.class), stub(sync.ReadableStore.class),
                stub(usersettings.UserSettingsConverter.class), new DeviceResources(stub(ProfileSource.class)), new AnalyticsReporter(RuntimeEnvironment.getApplication())),
                stub(app.repository2.ReportRepository.class), stub(app.repository2.HistoryRepository.class), stub(app.repository2.SessionRepository.class),
                stub(app.repository2.ReadingRepository.class));
    }

    /**
     * Deletes the file through the same builder calls the provider uses, so saved goals and
     * settings do not carry over into the next test.
     */
    @After public void reset() { Locale.setDefault(locale); Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1"))); }

    /** A failed pairing sets the device's state; each state then gets its pages in the order the factory lays down. */
    @Test
    public void aPairingFailureSetsTheStateAndTheStateGivesItsErrorPages() {
        // The device starts in SEARCHING; the helper writes each classified failure into this
        // subject, and the assertions read it back.
        BTDevice device = new BTDevice(UUID.randomUUID(), "BF600", Collections.emptySet(), null, null, null,
                BehaviorSubject.createDefault(DeviceConnectionState.SEARCHING));
        // A composite that holds a PIN exception is classified as a PIN error even though it also
        // holds a timeout.
        PairingHelper.reportPairingFailure(new CompositeException(new TimeoutException(), new PairingPinException()), device);
        assertSame(DeviceConnectionState.FAILURE_PAIRING_PIN_ERROR, device.syncState.getValue());
        // A timeout found as the cause of a plain exception still counts as a search timeout.
        PairingHelper.reportPairingFailure(new RuntimeException(new TimeoutException()), device);
        assertSame("a wrapped timeout", DeviceConnectionState.FAILURE_SEARCHING_TIMEOUT, device.syncState.getValue());
        // A composite holding only a timeout is asserted to give FAILURE_OTHER, unlike the wrapped
        // timeout above, so composites and plain wrappers are told apart.
        PairingHelper.reportPairingFailure(new CompositeException(new TimeoutException()), device);
        assertSame("a composite without a PIN error", DeviceConnectionState.FAILURE_OTHER, device.syncState.getValue());
        ErrorDataFactory factory = new ErrorDataFactory();
        // Copied into a mutable list so the device page can be appended after the sync pages.
        List<ErrorData> expected = new ArrayList<>(Arrays.asList(factory.getSyncErrorData(DeviceType.BF600)));
        expected.add(factory.getDeviceErrorData(DeviceType.BF600));
        assertEquals("scale: sync pages, then the device page", expected,
                Arrays.asList(factory.getErrorData(DeviceType.BF600, DeviceConnectionState.FAILURE_SEARCHING_TIMEOUT)));
        // A tracker is asserted to get four pages, and the first page's title id is compared with
        // a fixed resource id.
        ErrorData[] tracker = factory.getErrorData(DeviceType.AS87, DeviceConnectionState.FAILURE_SEARCHING_TIMEOUT);
        assertTrue("tracker: the timeout page, then its three sync pages", tracker.length == 4 && tracker[0].errorTitleResId == 2131821100);
        ErrorData[] meter = factory.getErrorData(DeviceType.GL50_EVO, DeviceConnectionState.FAILURE_SEARCHING_TIMEOUT);
        // The meter's first page equals the tracker's first page, so the timeout page is the same
        // across device types, while the last page carries a title id of its own.
        assertEquals("timeout page first, the GL50 EVO's own device page last", Arrays.asList(tracker[0], 2131820882), Arrays.asList(meter[0], meter[meter.length - 1].titleResId));
        assertEquals(Integer.valueOf(2131820877), factory.getErrorData(DeviceType.GL50_EVO, DeviceConnectionState.FAILURE_PAIRING_PIN_ERROR)[0].textResId);
        // For TRANSFERRING_DATA the first page's image differs between BF600 and BM54, so the
        // image is picked per device type.
        assertEquals("a scale's transfer page", 2131231115, factory.getErrorData(DeviceType.BF600, DeviceConnectionState.TRANSFERRING_DATA)[0].imageResId);
        assertEquals(2131231289, factory.getErrorData(DeviceType.BM54, DeviceConnectionState.TRANSFERRING_DATA)[0].imageResId);
    }

    /** Default slots start at 8:00 (AS99: one hour per slot), off, on workdays; presets take over by position. */
    @Test
    public void trackerAlarmsStartAtEightAndPresetsTakeOverTheirSlots() {
        // An empty preset list yields the defaults, and AS80 gets exactly one slot.
        AlarmSupportingDevice single = DeviceAlarmFactory.INSTANCE.createDeviceAlarms(DeviceType.AS80, Collections.emptyList());
        Alarm alarm = single.alarms.get(0);
        // Ids are the model name plus a suffix; this single slot ends in _1 while AS99's first
        // slot below ends in _0, so the numbering depends on the device type.
        assertEquals(Arrays.asList(1, DeviceModels.deviceName(DeviceType.AS80) + "_1", 8, 0, false, Alarm.workDays, false), Arrays.asList(
                single.alarms.size(), alarm.id, alarm.hour, alarm.minute, alarm.isActivated, alarm.alarmWeekDays, single.supportsWeekDays));
        // The preset lands in slot 0: its name, 6:30 time, activation and Sunday-only days replace
        // the defaults, while the slot keeps the factory's id.
        Alarm preset = new Alarm("1700000000", "Wake", 6, 30, true, Collections.singletonList(WeekDay.SUNDAY), new SyncInfoData(1L, 2L), null, 7);
        AlarmSupportingDevice multi = DeviceAlarmFactory.INSTANCE.createDeviceAlarms(DeviceType.AS99, Collections.singletonList(preset));
        assertTrue(multi.alarms.size() == 5 && multi.supportsWeekDays && multi.isNameChangeable);
        Alarm first = multi.alarms.get(0);
        assertEquals(Arrays.asList(DeviceModels.deviceName(DeviceType.AS99) + "_0", "Wake", 6, 30, true, Collections.singletonList(WeekDay.SUNDAY)),
                Arrays.asList(first.id, first.name, first.hour, first.minute, first.isActivated, first.alarmWeekDays));
        assertNull("the preset's number is not taken", first.number);
        // Slots step one hour from 8:00, so slot 4 is at 8 + 4 = 12.
        assertEquals(12, multi.alarms.get(4).hour);
        // For BC57 the factory throws IllegalStateException instead of returning a device with no
        // alarms.
        assertThrows(IllegalStateException.class, () -> DeviceAlarmFactory.INSTANCE.createDeviceAlarms(DeviceType.BC57, Collections.emptyList()));
    }

    /** Unset choices follow the locale (the separator is always a stroke); set ones win. */
    @Test
    public void dateSettingsFollowTheLocaleUnlessTheUserChose() {
        // With no stored settings (null), US gives month-first dates, 12-hour time and weeks
        // starting on Sunday.
        Locale.setDefault(Locale.US);
        assertEquals(new DateTimeFormatSettings(DateTimeFormatSettings.EndianFormat.MIDDLE, DateTimeFormatSettings.Separator.STROKE,
                DateTimeFormatSettings.TimeFormat.AM_PM, DateTimeFormatSettings.WeekStart.SUNDAY), DateSettingsMapper.createDateSettings(null));
        // Germany gives day-first dates, 24-hour time and weeks starting on Monday.
        Locale.setDefault(Locale.GERMANY);
        assertEquals(new DateTimeFormatSettings(DateTimeFormatSettings.EndianFormat.LITTLE, DateTimeFormatSettings.Separator.STROKE,
                DateTimeFormatSettings.TimeFormat.STANDARD, DateTimeFormatSettings.WeekStart.MONDAY), DateSettingsMapper.createDateSettings(null));
        // The German locale is still set, and each choice made here differs from its German
        // default, so the expected result shows that every set field wins; HYPHEN becoming DASH
        // shows that a chosen separator is not forced to a stroke.
        UserSettingsData chosen = users.getSettings();
        chosen.dateOrder = DateOrder.BIG_ENDIAN; chosen.dateSeparator = DateSeparator.HYPHEN;
        chosen.timeFormat = TimeFormat.TWELVE_HOURS; chosen.firstDayOfWeek = FirstDayOfWeek.SUNDAY;
        assertEquals(new DateTimeFormatSettings(DateTimeFormatSettings.EndianFormat.BIG, DateTimeFormatSettings.Separator.DASH,
                DateTimeFormatSettings.TimeFormat.AM_PM, DateTimeFormatSettings.WeekStart.SUNDAY), DateSettingsMapper.createDateSettings(chosen));
    }

    /**
     * The goal saved in the gauge test is keyed 2024-03-05, one day before this timestamp.
     */
    private static GlucoseMeasurementData reading(float mmol) {   // 2024-03-06 12:00 UTC
        return new GlucoseMeasurementData("1709726400", mmol, app.glucose3.MeasurementType.GENERAL, new SyncInfoData(), null, 0); }
    /**
     * Flattens the gauge into goal min, goal max, value, scale min and scale max so it can be
     * compared in one line.
     */
    private static List<Object> tacho(MeasurementCircularViewData item) { app.glucose3.BloodGlucoseTachoData t = item.getTachoData();
        return Arrays.asList(t.goalMin, t.goalMax, t.value, t.minValue, t.maxValue); }
    /** A reading is shown against the goal stored for its day, in the user's unit, on a scale around the target. */
    @Test
    public void theGlucoseGaugeUsesTheStoredGoalInTheUsersUnit() {
        // Goal range 4 to 8 with a single target point of 6 spanning 0 to 86400; save returns true
        // when it succeeds.
        assertTrue(new app.db.repository.MeasurementMapper(database).save(new BloodGlucoseGoal("2024-03-05", true, 4f, 8f,
                Collections.singletonList(new GlucoseTargetPoint(0L, 86400L, 6f)), new SyncInfoData(1L, 2L))));
        UserSettingsData settings = users.getSettings();
        // The unit is changed again after the mapper is built, and the results follow that change,
        // so the mapper reads the unit on each call rather than once.
        settings.glucoseFormat = GlucoseFormat.MMOL_L; users.setSettings(settings);
        GlucoseChartDataMapper mapper = new GlucoseChartDataMapper(app.di.modules.GlucoseRepoModule.provideGlucoseMeasurementDatabaseRepo(database),
                goals(), AppContextModule.provideUserLogic(users, null, null, null, null, null, null, null, null, null));
        // In mmol/L the values pass through unchanged: goal 4 to 8, reading 10 on a scale from 1
        // to 14, and 10 above the goal max of 8 gives the high colour.
        MeasurementCircularViewData mmol = mapper.createChartItem(reading(10f));
        assertEquals(Arrays.asList(4f, 8f, 10f, 1, 14), tacho(mmol));
        assertEquals(R.color.measurement_result_high_color, mmol.getCircleColorRes());
        settings.glucoseFormat = GlucoseFormat.MG_DL; users.setSettings(settings);
        MeasurementCircularViewData mg = mapper.createChartItem(reading(6f));
        // In mg/dL each value is multiplied by 18: 4 gives 72, 8 gives 144 and 6 gives 108; the
        // bounds 52 and 164 are not 1 and 14 converted (those would be 18 and 252).
        assertEquals(Arrays.asList(72f, 144f, 108f, 52, 164), tacho(mg));
        // The centre text is the converted value as a whole number, and 6 inside 4 to 8 gives the
        // normal colour.
        assertEquals(Arrays.asList("108", R.color.measurement_result_normal_color), Arrays.asList(mg.getCenterText(), mg.getCircleColorRes()));
    }

    /** The integration's goal step stores today's blood-pressure goal in the user's database. */
    @Test
    public void theBloodPressureIntegrationStoresItsGoal() throws Exception {
        // The goals manager uses the shared user file, so what the view model saves can be read
        // back through its goalsLogic.
        BloodPressureDeviceIntegrationSharedViewModel model = new BloodPressureDeviceIntegrationSharedViewModel(
                new DeviceResources(stub(ProfileSource.class)), goals());
        List<BloodPressureParameterGoal> values = Arrays.asList(new BloodPressureParameterGoal(100, 130, BloodPressureType.SYSTOLE),
                new BloodPressureParameterGoal(60, 85, BloodPressureType.DIASTOLE), new BloodPressureParameterGoal(50, 90, BloodPressureType.PULSE));
        // The first argument is the enabled flag; run drives the suspend save to completion and
        // returns its Boolean result.
        assertEquals(true, run((scope, cont) -> model.saveGoal(true, values.get(0), values.get(1), values.get(2), cont)));
        BloodPressureGoal stored = model.goalsLogic.getBloodPressureGoal();
        // The stored ranges equal the passed ones in the same order, systole, diastole, pulse, and
        // the enabled flag is kept.
        assertEquals(Arrays.asList(values, true), Arrays.asList(stored.ranges, stored.enabled));
    }

    /** A failed search clears the search and publishes its error. */
    @Test
    public void aFailedScaleSearchIsClearedAndShown() throws Exception {
        // An array so the anonymous repository can count clear calls from inside its method.
        int[] cleared = {0};
        // Every observation returns a flow that emits one error result carrying the
        // pending-pairing status and then completes.
        repository2.MeasurementRepository search = new repository2.MeasurementRepository() {
            @Override public void clear() { cleared[0]++; }
            @Override public Object observeMeasurements(DeviceType type, app.btsearch.BtSearchFilter filter, long delay, app.btsearch.BtDeviceType backend,
                    Continuation cont) { return FlowKt.flowOf(new Result.Error<>(Status2.Pending.Pairing.INSTANCE)); }
        };
        ScalePairingViewModel model = new ScalePairingViewModel(search, stub(device.sync.ValidFlagSource.class),
                stub(device.sync.ReadingListSource.class), stub(device.sync.SegmentStore.class));
        // startPairing suspends until the flow completes, which here happens right after the
        // single error.
        run((scope, cont) -> model.startPairing(DeviceType.BF600, cont));
        // Two clears are asserted, one before the search and one on the error, and the published
        // state is the error's status object itself.
        assertEquals("cleared before the search and on its error", Arrays.asList(DeviceType.BF600, 2, Status2.Pending.Pairing.INSTANCE),
                Arrays.asList(model.deviceType, cleared[0], model.state.getValue()));
    }

    /** Trend rows list each stage's minutes, awake first; without phases only deep sleep and any awake time. */
    @Test
    public void sleepRowsListTheStagesInOrderAndHideLabelsForADay() {
        SleepDetailsRecyclerPresenter presenter = new SleepDetailsRecyclerPresenter(null, null,
                stub(app.chart.ChartPresenter.ChartActions.class), null, new AnalyticsReporter(RuntimeEnvironment.getApplication()));
        // Phases are given as offset, minutes and stage: deep 60 at 0, awake 15 at 3600 (60 × 60)
        // and light 200 at 4500 (3600 + 15 × 60).
        DrinkPlan night = new DrinkPlan("1700000000", 420, 15, Arrays.asList(new DrinkPlanEntry(0L, 60, SleepStage.DEEP),
                new DrinkPlanEntry(3600L, 15, SleepStage.AWAKE), new DrinkPlanEntry(4500L, 200, SleepStage.LIGHT)), new SyncInfoData(), null);
        ObservableItem week = (ObservableItem) presenter.createItem(null, "Mon", night, Period.WEEK);
        // Rows come out as awake, light, deep, whatever the timeline order of deep, awake, light.
        assertEquals(Arrays.asList(SleepStage.AWAKE, SleepStage.LIGHT, SleepStage.DEEP), Arrays.asList(week.levels.get(0).sleepLevel,
                week.levels.get(1).sleepLevel, week.levels.get(2).sleepLevel));
        // Durations follow the same reordering, 15, 200 and 60, taken from each phase's minutes.
        assertEquals(Arrays.asList(15L, 200L, 60L), Arrays.asList(week.durations.get(0).duration, week.durations.get(1).duration, week.durations.get(2).duration));
        assertTrue(week.showLabels.get() && "Mon".equals(week.dateText.get()));
        // With no phases, a total of 90 and no awake time, only one row of 90 appears and no awake
        // row; the DAY period hides the labels.
        ObservableItem day = (ObservableItem) presenter.createItem(null, "Mon", new DrinkPlan("1700000000", 90, 0, Collections.emptyList(), new SyncInfoData(), null), Period.DAY);
        assertEquals(Arrays.asList(1, 90L, false), Arrays.asList(day.durations.size(), day.durations.get(0).duration, day.showLabels.get()));
    }
}
