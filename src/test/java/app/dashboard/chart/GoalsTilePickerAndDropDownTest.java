/*
 * Checks goals stored through GoalsManager with their defaults, the dashboard weight tile's texts
 * and colours, the decimal picker's configuration after a parcel round trip plus its wheel ranges,
 * the dropdown factory's selection rules, and device picture URLs chosen by region. A small
 * reflection helper builds interface stubs that answer one named method and return null from every
 * other one; most collaborators GoalsManager needs are such stubs with an empty method name, so
 * they answer null to every call. Each test works on the user Realm for "u1", which @After
 * deletes, so goals saved in one test are not seen by another.
 */
package app.dashboard.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;
import androidx.core.content.ContextCompat;
import app.activityentry.MeasurementEditViewModel;
import app.chart3.DropDownFactory;
import app.device.model.DeviceType;
import app.measure.Goal;
import app.measure.StepSpeed;
import app.model8.CategoryProgressItem;
import app.model8.TextDropdownItem;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.region.AppCode;
import app.repository.UserRepository;
import app.repository.WeightRepository;
import app.repository3.BoolItemRepository;
import app.repository3.DoubleItemRepository;
import app.repository3.FloatItemRepository;
import app.repository3.AlarmRepository;
import app.resourcemap.DeviceResources;
import app.sync.SyncInfoData;
import app.tracking2.AnalyticsReporter;
import app.ui.bloodpressure.PickerConfiguration;
import app.watergoal.WaterGoalData;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
import bloodpressure.BloodPressureParameterGoal;
import bloodpressure.BloodPressureType;
import com.obbetia.healthmanager.R;
import dropdown.DropDownSelection;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import measurement.types.MeasurementType;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.WeightFormat;
import sleep.data.SleepGoalData;

/**
 * Goals kept by GoalsManager (built as the component builds it, on the user's database), the weight tile of the
 * dashboard, the decimal picker's configuration as its dialog receives it, and the dropdowns of the entry forms.
 */
@RunWith(RobolectricTestRunner.class)
public class GoalsTilePickerAndDropDownTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserRealmProvider database = new UserRealmProvider(stub(ProfileSource.class, "getUserId", "u1"));

    /**
     * The cast is unchecked, but the proxy implements exactly the given interface; a stubbed
     * method with a primitive result would throw NullPointerException when the handler returns
     * null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, String method, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, m, args) -> m.getName().equals(method) ? answer : null);
    }

    @After public void delete() { Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1"))); }

    /**
     * Builds a weight reading with a fixed timestamp and sync info; only the weight, BMI and user
     * mode vary between calls.
     */
    private static WeightMeasurement weight(float kg, Float bmi, WeightUserMode mode) {
        return new WeightMeasurement("1700000000", kg, null, null, null, null, null, null, bmi, null, mode, null, null, null,
                new SyncInfoData(1700000100L, 1700000200L), null);
    }

    /** With nothing stored the getters give the defaults (not saved); each saved goal reads back as saved. */
    @Test
    public void goalsFallBackToDefaultsAndReadBackAsSaved() {
        // The same repository is passed twice to MeasurementDataLogic, and it is the one whose
        // last reading the weight goal starts from further down.
        WeightRepository weights = new WeightRepository(database);
        MeasurementDataLogic dataLogic = new MeasurementDataLogic(stub(app.data.contracts.HealthDataDao.class, "", null),
                stub(data.source.ListResolver.class, "", null), stub(app.device2.SyncStore.class, "", null),
                stub(store.EcgSessionStore.class, "", null), weights, stub(app.data.contracts.ConfigHolder.class, "", null),
                weights, stub(sync.ReadableStore.class, "", null), stub(usersettings.UserSettingsConverter.class, "", null),
                new DeviceResources(stub(ProfileSource.class, "", null)), new AnalyticsReporter(context));
        // Every repository GoalsManager gets works on the same user Realm, so goals saved here are
        // read back through the same database.
        GoalsManager goals = new GoalsManager(new app.db.repository.MeasurementMapper(database), new mapping.EcgRecordMapper(database),
                new scale.mapper.UserRealmMapper(database), new UserRepository(database), dataLogic, new FloatItemRepository(database),
                new DoubleItemRepository(database), new BoolItemRepository(database), new AlarmRepository(database));

        assertEquals(10000, goals.loadActivityGoal().activityGoal);
        // 28800 seconds is 8 hours, the default sleep goal when none is stored.
        assertEquals("eight hours", 28800, goals.loadSleepGoal().goal);
        assertTrue(goals.loadWaterGoal().enabled); assertEquals(2.0, goals.loadWaterGoal().goal, 0);
        assertTrue(goals.getBloodGlucoseGoal() != null);
        // These three goals have no default: with nothing stored they read as null.
        assertNull(goals.loadBloodPressureGoal()); assertNull(goals.loadPrisaToGoal()); assertNull(goals.loadWeightGoal());
        // Reading the defaults above stored nothing, so the repository is still empty.
        assertNull("a default is not stored", new DoubleItemRepository(database).getFirst());

        BloodPressureParameterGoal systole = new BloodPressureParameterGoal(100, 135, BloodPressureType.SYSTOLE);
        BloodPressureParameterGoal diastole = new BloodPressureParameterGoal(60, 85, BloodPressureType.DIASTOLE);
        BloodPressureParameterGoal pulse = new BloodPressureParameterGoal(55, 90, BloodPressureType.PULSE);
        assertTrue(goals.saveBloodPressureGoals(true, systole, diastole, pulse));
        // containsAll checks that each of the three ranges comes back without depending on their
        // order.
        assertTrue(goals.loadBloodPressureGoal().ranges.containsAll(List.of(systole, diastole, pulse)));
        // Enables a goal with value 94, which reads back through loadPrisaToGoal.
        assertTrue(goals.saveGoal(true, 94));
        assertEquals(94, goals.loadPrisaToGoal().value); assertTrue(goals.loadPrisaToGoal().enabled);

        // Stores one reading of 92.5 kg so the weight goal has a last weight to start from.
        weights.replaceAll(Collections.singletonList(weight(92.5f, null, WeightUserMode.NONE)));
        // Only the target and the tempo are given; the start weight is taken from the stored
        // reading, 92.5 kg.
        assertTrue(goals.saveWeightGoal(true, 85f, StepSpeed.FAST));
        Goal weightGoal = goals.loadWeightGoal();
        assertEquals("starts from the last weight", 92.5f, weightGoal.startWeight, 0f);
        assertEquals(85f, weightGoal.targetWeight, 0f); assertEquals(StepSpeed.FAST, weightGoal.tempo);

        // 25200 seconds is 7 hours, saved disabled, so reading back shows both the new length and
        // the switched-off flag.
        SleepGoalData sleep = new SleepGoalData(25200, false, "2025-01-02", new SyncInfoData(1L, 2L));
        WaterGoalData water = new WaterGoalData(true, 2.5, "2025-01-02", new SyncInfoData(1L, 2L));
        assertTrue(goals.saveSleepGoal(sleep)); assertTrue(goals.saveWaterGoal(water));
        assertEquals(25200, goals.loadSleepGoal().goal); assertFalse(goals.loadSleepGoal().enabled);
        assertEquals(2.5, goals.loadWaterGoal().goal, 0);
    }

    /** The weight tile: sign of the change, BMI band colour, goal status, TARA readings without status. */
    @Test
    public void weightTileShowsChangeBmiBandAndGoalStatus() {
        // A goal to go from 80 to 70 kg, with the current weight at 75, so losing moves towards
        // it.
        Goal lose = new Goal("2025-01-02", true, 80f, 70f, StepSpeed.MEDIUM, new SyncInfoData(1L, 2L));
        // The callbacks are no-ops returning Unit; the tile's colour here comes from the BMI of 22
        // in the reading.
        CategoryProgressItem tile = new CategoryProgressItem(context, MeasurementType.WEIGHT, "75", lose, WeightFormat.METRIC,
                () -> Unit.INSTANCE, () -> Unit.INSTANCE, WeightUserMode.NONE, (v, p) -> Unit.INSTANCE, v -> Unit.INSTANCE,
                weight(75f, 22f, WeightUserMode.NONE));
        assertEquals(ContextCompat.getColor(context, R.color.priority_normal_color), tile.getBackgroundColor().get());
        // A change of -0.5 is shown with its sign, and the BMI of 27 moves the background to the
        // above-normal colour.
        tile.updateMeasurement(weight(75f, 27f, WeightUserMode.NONE), -0.5f);
        assertEquals("-0.5", tile.getValueText().get());
        assertEquals(ContextCompat.getColor(context, R.color.priority_above_normal_color), tile.getBackgroundColor().get());
        // Losing while the target is below the current weight keeps the status normal.
        assertEquals("losing towards the target", app.settings.Priority.NORMAL, tile.getStatus());
        // Gaining 0.5 while the target lies below raises the status to HIGH, and the status colour
        // follows it.
        tile.updateMeasurement(weight(75f, 31f, WeightUserMode.NONE), 0.5f);
        assertEquals("+0.5", tile.getValueText().get());
        assertEquals(app.settings.Priority.HIGH, tile.getStatus());
        assertEquals(ContextCompat.getColor(context, R.color.priority_high_color), tile.getStatusColor().get());
        // A TARA reading with no change shows "-" and makes both colours transparent, so it
        // carries no status.
        tile.updateMeasurement(weight(75f, 31f, WeightUserMode.TARA), null);
        assertEquals("-", tile.getValueText().get());
        assertTrue(tile.isTara());
        assertEquals(tile.getTransparentColor(), tile.getStatusColor().get());
        assertEquals(tile.getTransparentColor(), tile.getBackgroundColor().get());
    }

    /** The picker's configuration survives the parcel its dialog arguments go through; the wheels' ranges. */
    @Test
    public void pickerConfigurationIsParcelledAndWheelsKeepTheirLimits() {
        PickerConfiguration.NumberBounds numbers = new PickerConfiguration.NumberBounds(3.3f, 14.4f);
        PickerConfiguration.StringBounds strings = new PickerConfiguration.StringBounds(List.of("1", "2", "3"), List.of("a", "b", "c"));
        for (PickerConfiguration config : List.of(new PickerConfiguration(7, 3, numbers, true), new PickerConfiguration(8, 4, strings, false))) {
            // Parcels come from a pool; the finally block recycles each one even when the
            // assertion fails.
            Parcel parcel = Parcel.obtain();
            try {
                config.writeToParcel(parcel, 0);
                // Writing leaves the position at the end, so it is reset to 0 before the
                // configuration is read back.
                parcel.setDataPosition(0);
                // The round trip is checked with equals, so equal configurations must compare by
                // value, for number bounds and string bounds alike.
                assertEquals(config, PickerConfiguration.CREATOR.createFromParcel(parcel));
            } finally {
                parcel.recycle();
            }
        }
        // With bounds 3.3 to 14.4, the whole part 14 lets the decimal wheel run 0 to 4, the whole
        // part 3 runs 3 to 9, and a middle value such as 5 gets the full 0 to 9.
        assertEquals(new Pair<>(0, 4), numbers.rangeFor(14)); assertEquals(new Pair<>(3, 9), numbers.rangeFor(3));
        assertEquals(new Pair<>(0, 9), numbers.rangeFor(5));
        // The whole-number wheel runs from the integer part of the lower bound, 3, to that of the
        // upper bound, 14.
        assertEquals(3, numbers.minIndex()); assertEquals(14, numbers.maxIndex());
        // Index 2 gives only "a", while index 0 gives all three secondary values.
        assertEquals(List.of("a"), strings.secondaryValues(2)); assertEquals(List.of("a", "b", "c"), strings.secondaryValues(0));
    }

    /** Editing keeps the stored value as the selection; hints, placeholders and unmatched positions of the float lists. */
    @Test
    public void dropDownsSelectForEditingAndFallBackWhenNothingMatches() {
        // The range 1 to 3 gives three items, but in UPDATE mode the stored 9 stays selected even
        // though it is not among them.
        DropDownSelection<Integer> edit = DropDownFactory.buildRangeDropDown(new Pair<>(1, 3), "x", null, MeasurementEditViewModel.EditMode.UPDATE, 9);
        assertEquals(3, edit.items.size());
        assertEquals(Integer.valueOf(9), edit.selectedValue); assertEquals(edit.selectedValue, edit.initialValue);
        // The selected item is built from the stored value and the unit, giving the text "9 x".
        assertEquals(new TextDropdownItem<>(9, "9 x"), edit.selectedItem);
        // In ADD_NEW mode the value 9 matches no item, so the position is -1.
        assertEquals("a value not listed selects nothing", Integer.valueOf(-1),
                DropDownFactory.buildRangeDropDown(new Pair<>(1, 3), "x", null, MeasurementEditViewModel.EditMode.ADD_NEW, 9).position);

        // From 1 to 3 in steps of 0.5 the list is 1, 1.5, 2, 2.5, 3, so 2.5 sits at position 3 and
        // 2 at position 2.
        Triple<Float, Float, Float> steps = new Triple<>(1f, 3f, 0.5f);
        DropDownSelection<String> hinted = DropDownFactory.buildDropDown(steps, null,
                new DropDownFactory.DropDownConfiguration("kg", null, 2.5f, true, false, "pick one"));
        // This configuration's hint text becomes the subtitle.
        assertEquals("pick one", hinted.subtitle); assertEquals(Integer.valueOf(3), hinted.position);
        DropDownSelection<String> placeholder = DropDownFactory.buildDropDown(steps, null,
                new DropDownFactory.DropDownConfiguration("kg", null, 2f, false, true, null));
        // This configuration's subtitle is the value with its unit, "2 kg".
        assertEquals("2 kg", placeholder.subtitle); assertEquals(Integer.valueOf(2), placeholder.position);
        // 9 is not among the five steps, so the position falls back to 0.
        assertEquals("no match falls back to the first", Integer.valueOf(0), DropDownFactory.buildDropDown(steps, null,
                new DropDownFactory.DropDownConfiguration("kg", null, 9f, true)).position);
        // With 2.7 given in the second slot, the selection is "2": not the nearest step, 2.5, nor
        // a rounded 3.
        DropDownSelection<String> whole = DropDownFactory.buildDropDown(steps, null, new DropDownFactory.DropDownConfiguration("kg", 2.7f, null, false));
        assertEquals("2", whole.selectedValue); assertEquals(new TextDropdownItem<>("2", "2 kg"), whole.selectedItem);
    }

    /** Device pictures come from the signed-in user's region; look-alike devices share one picture. */
    @Test
    public void deviceImageFollowsTheRegion() {
        // The host part of the picture URL follows the profile's region, and the file is named
        // after the model this device type shares a picture with.
        assertEquals("https://images-us.example/shared/deviceImages/BM54W.png",
                new DeviceResources(stub(ProfileSource.class, "getRegion", AppCode.US)).getImageUrl(DeviceType.SERIES600));
        // The logo for BF720 uses the BF700 file on the default region's host.
        assertEquals("https://images-default.example/shared/deviceImages/BF700.png",
                new DeviceResources(stub(ProfileSource.class, "getRegion", AppCode.DEFAULT)).getLogoUrl(DeviceType.BF720));
    }
}
