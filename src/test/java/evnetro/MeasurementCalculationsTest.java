/*
 * Checks several unrelated calculations against hand-worked numbers: body values derived by
 * MeasurementCalculator, unit conversion in the glucose goal picker, glucose record parsing, the
 * pulse-data-size reply and activity chart distances. Collaborators that the code under test needs
 * but does not use are dynamic-proxy stubs from stub(). User settings and scale profiles go
 * through a Realm store for user u1, which @After deletes after each test. calculator() rewrites
 * the stored settings before it builds the calculator, so each test that uses it sees a 180 cm
 * user aged 40.
 */
package evnetro;

import static org.junit.Assert.*;

import activity.model.ActivityData;
import android.app.Application;
import app.ble.protocol.PulseDataSizeParser;
import app.ble.steps.MeasurementParser;
import app.chart.ChartPresenter;
import app.chart3.ActivityBarChart;
import app.chart3.ChartDataHolder;
import app.chart3.MeasurementChartStringHolder;
import app.dashboard.chart.*;
import app.data.contracts.HealthDataDao;
import app.device.contract.MeasurementHistorySource;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import app.device.store.PreferenceStore;
import app.di.modules.AppContextModule;
import app.glucose.model.GlucoseMeasurement;
import app.glucose2.BloodGlucoseGoal;
import app.animation.Period;
import app.keyvalue.RealmUserRepository;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.model8.TextDropdownItem;
import app.profile.store.ProfileSource;
import app.realmdb.*;
import app.repository.WeightScaleUserStore;
import app.resourcemap.DeviceResources;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncInfoData;
import app.tracking2.AnalyticsReporter;
import app.ui.bloodpressure.RangePickerViewModel;
import app.ui.resource.ActivityStepParameter;
import app.userprofile2.UserMigrationManager;
import app.weight.*;
import com.github.mikephil.charting.data.BarDataSet;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import settings3.*;

/** Body values derived for scale measurements, the glucose goal picker's units, the glucose record parser, the AS99
 *  pulse-count reply and the activity chart's distances; built as DaggerApp_HiltComponents_SingletonC builds them (case 177). */
@RunWith(RobolectricTestRunner.class)
public class MeasurementCalculationsTest {
    /**
     * Realm files are named for the user id that the stub returns, u1, which is also the name
     * delete() removes.
     */
    private final UserRealmProvider database = new UserRealmProvider(stub(ProfileSource.class, "getUserId", "u1"));
    private final RealmUserRepository users = new RealmUserRepository(database, new GeneralRealmProvider());
    private final WeightScaleUserStore profiles = new WeightScaleUserStore(database);
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Every method of the proxy whose name equals method returns answer, and every other method
     * returns null; passing "" makes every method return null. A method with a primitive return
     * type that gets null throws NullPointerException on unboxing, as Proxy always does.
     */
    private static <T> T stub(Class<T> type, String method, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, m, args) -> m.getName().equals(method) ? answer : null);
    }

    @After public void delete() { Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1"))); }

    private MeasurementCalculator calculator(DeviceMeasurement latestDevice) {
        UserSettingsData settings = users.getSettings();
        settings.bodyHeight = 180;
        // The birthday is set 40 years and 30 days back, so the whole-year age is 40 whatever the
        // current date is near a birthday.
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -40);
        birth.add(Calendar.DAY_OF_YEAR, -30);
        settings.birthDate = birth.getTimeInMillis();
        users.setSettings(settings);
        UserSessionLogic session = new UserSessionLogic(users, null, stub(ProfileSource.class, "", null));
        UserMigrationManager userLogic = AppContextModule.provideUserLogic(users, null, null, null, null, null, session, null, null, null);
        // Only findLatest answers, with latestDevice; it is null in the first test and a BF980
        // record in the second.
        MeasurementDataLogic dataLogic = new MeasurementDataLogic(stub(HealthDataDao.class, "findLatest", latestDevice),
                stub(data.source.ListResolver.class, "", null), stub(app.device2.SyncStore.class, "", null),
                stub(store.EcgSessionStore.class, "", null), stub(MeasurementHistorySource.class, "", null),
                stub(app.data.contracts.ConfigHolder.class, "", null), stub(MeasurementHistorySource.class, "", null),
                stub(sync.ReadableStore.class, "", null), stub(usersettings.UserSettingsConverter.class, "", null),
                new DeviceResources(stub(ProfileSource.class, "", null)), new AnalyticsReporter(context));
        return new MeasurementCalculator(userLogic, profiles, dataLogic, new PreferenceStore(context));
    }

    private static WeightMeasurement weight(Float bodyFat, Float amr, Float bmr) {
        // Each measurement weighs 80 kg and carries device data (7, "AA:BB", "android"), which the
        // tests compare against after derivation.
        return new WeightMeasurement("1700000000", 80f, null, null, null, bodyFat, amr, bmr, null, null, null, null, null, null,
                new SyncInfoData(), new AdditionalMeasurementInfoData(new MeasurementDeviceData(7, "AA:BB", "android"), 3), 1024);
    }

    private void storeProfile(DeviceType type, PregnancyMode mode) {
        // Stores a scale user with height 180 and MIDDLE activity; calculateMissingData derives
        // nothing until such a profile exists for the device type.
        profiles.saveProfile(new UserScaleData(type, 5L, "AB", 0L, 180, null, ActivityLevel.MIDDLE, 1234, true, mode, false));
    }

    /** A male of 40 at 180 cm, 80 kg with 20 % body fat: BMR and AMR from his age, fat mass and bone taken off the lean mass. */
    @Test
    public void missingBodyValuesComeFromTheUsersAgeAndTheBodyFatPercentage() {
        MeasurementCalculator calculator = calculator(null);
        List<WeightMeasurement> input = Arrays.asList(weight(20f, null, null), weight(null, 2000f, 1500f));
        // Without a stored profile the same list instance comes back unchanged.
        assertSame("no stored scale user: nothing derived", input, calculator.calculateMissingData(DeviceType.BF600, input));

        storeProfile(DeviceType.BF600, PregnancyMode.PREGNANCY);
        List<WeightMeasurement> out = calculator.calculateMissingData(DeviceType.BF600, input);
        WeightMeasurement derived = out.get(0);
        // 6.25 × 180 + 10 × 80 − 5 × 40 + 5 = 1125 + 800 − 200 + 5 = 1730 kcal.
        float bmr = 6.25f * 180 + 10 * 80 - 5 * 40 + 5;                 // Mifflin-St Jeor, male: 1730
        assertEquals(bmr, derived.bmr, 0.01f);
        // 1730 × 1.5 = 2595.
        assertEquals("MIDDLE activity, male", bmr * 1.5f, derived.amr, 0.1f);
        // With 20 % fat, the lean weight is 80 × 0.8 = 64 kg; 0.05 × 64 + 0.133 = 3.333.
        float bone = 0.05f * (80 * 0.8f) + 0.133f;                       // from the lean weight: 3.333
        assertEquals(bone, derived.boneWeight, 0.001f);
        // The fat mass is 80 × 0.2 = 16 kg, so 80 − 16 − 3.333 = 60.667.
        assertEquals("weight less fat mass and bone", 80 - 16 - bone, derived.softLeanMass, 0.001f);
        assertSame("the scale user's pregnancy mode", WeightUserMode.PREGNANCY, derived.userMode);
        assertEquals(new MeasurementDeviceData(7, "AA:BB", "android"), derived.additionalData.device);
        // Values the scale sent stay; without body fat no bone weight or soft lean mass.
        WeightMeasurement sent = out.get(1);
        assertEquals(2000f, sent.amr, 0f);
        assertEquals(1500f, sent.bmr, 0f);
        assertNull(sent.boneWeight);
        assertNull(sent.softLeanMass);
    }

    /** BF980 measurements carry the device id stored with the scale's device record. */
    @Test
    public void bf980MeasurementsTakeTheStoredDeviceId() {
        DeviceMeasurement device = new DeviceMeasurement(DeviceType.BF980, "11:22", null, null, null, "d1", new SyncInfoData(), null, null, "CUSTOM-MAC");
        MeasurementCalculator calculator = calculator(device);
        storeProfile(DeviceType.BF980, PregnancyMode.NONE);
        WeightMeasurement out = calculator.calculateMissingData(DeviceType.BF980, Collections.singletonList(weight(20f, null, null))).get(0);
        // The device record's last field, "CUSTOM-MAC", replaces the measurement's own address
        // "AA:BB", while the other device data stays.
        assertEquals(new MeasurementDeviceData(7, "CUSTOM-MAC", "android"), out.additionalData.device);
        assertSame(WeightUserMode.NONE, out.userMode);
    }

    /** The glucose goal is stored in mmol/L and shown in mg/dL; a change goes back in mmol/L, an unordered range not at all. */
    @Test
    public void glucoseGoalPickerShowsMgPerDlAndStoresMmolPerL() {
        List<float[]> stored = new ArrayList<>();
        // An array so that the anonymous Actions class can change the count.
        int[] unchanged = {0};
        RangePickerViewModel.Actions actions = new RangePickerViewModel.Actions() {
            @Override public void onValuesChanged(float min, float target, float max) { stored.add(new float[]{min, target, max}); }
            @Override public void onNoChange() { unchanged[0]++; }
        };
        // The goal is min 4.4, max 10, target 6.7 mmol/L; the asserts below expect each value
        // times 18: 79.2, 120.6 and 180.
        RangePickerViewModel picker = new RangePickerViewModel(GlucoseFormat.MG_DL, true, context, BloodGlucoseGoal.Companion.create(4.4f, 10f, 6.7f), actions);
        assertEquals(79.2f, picker.minValue, 0.001f);
        assertEquals(120.6f, picker.targetValue, 0.001f);
        assertEquals(180f, picker.maxValue, 0.001f);
        // Submitting with nothing changed calls onNoChange and stores nothing.
        picker.submitValues();
        assertEquals(1, unchanged[0]);
        // 90 mg/dL ÷ 18 = 5 mmol/L; target and max stay at 6.7 and 10.
        picker.onItemChanged(context, new TextDropdownItem<>(90f, "90"), RangePickerViewModel.Scope2.MIN_SCOPE);
        picker.submitValues();
        assertArrayEquals(new float[]{5f, 6.7f, 10f}, stored.get(0), 0.001f);
        // 110 ÷ 18 ≈ 6.11 mmol/L, which is below the 6.7 target, so the range is unordered and
        // onValuesChanged is not called again.
        picker.onItemChanged(context, new TextDropdownItem<>(110f, "110"), RangePickerViewModel.Scope2.MAX_SCOPE);
        picker.submitValues();
        assertEquals("a maximum below the target is not stored", 1, stored.size());
    }

    /**
     * A glucose record (mol/L flag set): sequence number, the device's UTC time, the SFLOAT value in mol/L, kept in
     * mmol/L; an error emits TRUE.
     */
    @Test
    public void glucoseRecordsAreAppendedAndErrorsSignalled() {
        // Parsers append records to the list this subject starts with.
        BehaviorSubject<Object> subject = BehaviorSubject.createDefault(new ArrayList<>());
        new MeasurementParser(subject, 0).accept(new byte[]{4, 5, 1, (byte) 0xE8, 7, 3, 14, 7, 5, 9, 0x5F, (byte) 0xC0, 0});
        // A second parser on the same subject adds to the same list rather than replacing it.
        new MeasurementParser(subject, 0).accept(new byte[]{4, 6, 1, (byte) 0xE8, 7, 3, 14, 8, 0, 0, (byte) 0xFF, (byte) 0xCF, 0});
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(2024, Calendar.MARCH, 14, 7, 5, 9);
        assertEquals(new GlucoseMeasurement(261, utc.getTimeInMillis(), 9.5f), ((List<?>) subject.getValue()).get(0));
        assertEquals("negative mantissa and exponent", -0.1f, ((GlucoseMeasurement) ((List<?>) subject.getValue()).get(1)).glucoseConcentration, 1e-6f);
        // An error replaces the list with TRUE as the subject's latest value.
        new MeasurementParser(subject, 1).accept(new RuntimeException("lost"));
        assertEquals(Boolean.TRUE, subject.getValue());
    }

    /** The AS99 reply to GET_PULSE_DATA_SIZE: its payload is the count, big-endian; a reply to another command is refused. */
    @Test
    public void pulseDataSizeIsReadFromItsReplyOnly() {
        // The expected count is 300.
        assertEquals(300, PulseDataSizeParser.INSTANCE.invoke(new byte[]{111, 89, -128, 0, 2, 1, 44, -113}));
        // This array differs from the one above only in its second byte, which is enough for the
        // reply to be refused.
        assertThrows(IllegalStateException.class, () -> PulseDataSizeParser.INSTANCE.invoke(new byte[]{111, 88, -128, 0, 2, 1, 44, -113}));
    }

    /** The activity chart's distance bars are in miles for imperial users and in kilometres otherwise. */
    @Test
    public void activityDistanceBarsFollowTheUsersDistanceUnit() {
        long day = 1700006400000L; // 2023-11-15 00:00 UTC
        // 5000 steps and a distance of 8047 m on the selected day.
        List<ActivityData> data = Collections.singletonList(new ActivityData(String.valueOf(day / 1000), 5000, 10, 20, 8047, 300, 0, new ArrayList<>(), new SyncInfoData()));
        // A stub: the chart needs these callbacks, but their output is not checked.
        ChartPresenter.ChartActions actions = new ChartPresenter.ChartActions() {
            @Override public void showIntervals(List<Long> intervals, long timeOffset) { }
            @Override public String getString(int i, Object... objArr) { return ""; }
            @Override public String formatDate(Date date) { return ""; }
            @Override public void notifyReady() { }
        };
        Calendar selected = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        selected.setTimeInMillis(day);
        // Indexed by DistanceFormat ordinal, so the order of the loop below does not matter.
        float[] bars = new float[2];
        for (DistanceFormat format : new DistanceFormat[]{DistanceFormat.IMPERIAL, DistanceFormat.METRIC}) {
            UserSettingsData settings = new UserSettingsData(null, null, null, null, null, null, null, null, null, null, null, null, null,
                    format, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, null, null);
            ActivityBarChart chart = new ActivityBarChart(1, 2, 3, format, data, new MeasurementChartStringHolder("CW"), DateTimeFormatSettings.DEFAULT, actions, settings);
            // getSecond() holds the chart data; the first entry of the first bar set is the
            // distance bar that is compared.
            ChartDataHolder holder = chart.createSeries(Period.MONTH, new ActivityStepParameter(0), selected).getSecond();
            bars[format.ordinal()] = ((BarDataSet) holder.chartData.getBarData().getDataSets().get(0)).getEntryForIndex(0).getY();
        }
        // 8047 m ÷ 1609.34 m per mile ≈ 5.0 miles.
        assertEquals("8047 m", 5.0f, bars[DistanceFormat.IMPERIAL.ordinal()], 0.001f);
        // 8047 m ÷ 1000 = 8.047 km.
        assertEquals(8.047f, bars[DistanceFormat.METRIC.ordinal()], 0.001f);
    }
}
