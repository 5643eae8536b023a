/*
 * Checks ActivityDataMerger against real DayMapper, RealmQuameTorMapper and SessionMapper stores
 * on the u1 user realm. It also checks AppUtils.groupAdjacentAndMap as it folds sleep samples, and
 * FilterViewModel driven through a recording Host. JUnit makes a new instance for each test, so
 * the fields and stores are new each time, and delete removes the u1 realm file afterwards. sync
 * wraps device days into a TrackerResponse with no sleep or pulse data and returns the merged
 * response. The tests then read the store through days to see what was written.
 */
package app.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import activity.model.ActivitySteps;
import app.device.model.DeviceType;
import app.device.model2.TrackerResponse;
import app.filter.FilterViewModel;
import app.mapper.AppUtils;
import app.model8.SelectableIconItem;
import app.profile.store.ProfileSource;
import app.realm.mapper.DayMapper;
import app.realm.mapper.SessionMapper;
import app.realmdb.UserRealmProvider;
import app.settings.SelectionState;
import app.sync.SyncInfoData;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import measurement.types.MeasurementCategory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;

/**
 * A tracker sync stored through ActivityDataMerger on the stores the component gives it (DayMapper, RealmQuameTorMapper,
 * SessionMapper on the user realm), and the category filter header (FilterViewModel with its FilterToggleListener items).
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerMergeAndFilterTest {
    /**
     * Answers "u1" for getUserId and null for every other ProfileSource method, so every store
     * below opens the u1 realm.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));
    // today's entry is keyed by the start of the local day on a UTC calendar, in seconds
    private final long today = LocalDate.now().atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    /**
     * The same instance the merger writes to, so getByKey reads back exactly what a sync stored.
     */
    private final DayMapper days = new DayMapper(database);
    private final ActivityDataMerger merger = new ActivityDataMerger(days, new app.mapper3.RealmQuameTorMapper(database),
            new SessionMapper(database));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /**
     * Only the id, steps, distance, calories and samples vary; the 30, 20 and 1600 fields and the
     * sync times are fixed.
     */
    private static ActivityData day(long id, int steps, int distance, int calories, ActivitySteps... samples) {
        return new ActivityData(String.valueOf(id), steps, 30, 20, distance, calories, 1600, Arrays.asList(samples),
                new SyncInfoData(1700020000L, 1700030000L));
    }

    /**
     * Sends only activity days, with empty sleep and pulse lists and null as the last field, for
     * the given device type.
     */
    private TrackerResponse sync(DeviceType type, ActivityData... fromDevice) {
        return merger.mergeTrackerResponse(new TrackerResponse(Arrays.asList(fromDevice), Collections.<DrinkPlan>emptyList(),
                Collections.<ActivityPulseMeasurement>emptyList(), null), type);
    }

    /** An AS99 sync adds the device's totals to today's stored day; device samples win on an equal time. */
    @Test
    public void as99AddsTodaysDeviceTotalsToTheStoredDay() {
        // Stored today: 1000 steps, 700 distance, 40 calories, with samples at +3600 (300) and
        // +7200 (700).
        days.saveAll(Collections.singletonList(day(today, 1000, 700, 40,
                new ActivitySteps(today + 3600, 10, 300), new ActivitySteps(today + 7200, 10, 700))));
        ActivityData older = day(today - 3 * 86400, 4000, 2500, 150);

        // The device sends today as 500 steps, 300 distance, 20 calories, with samples at +7200
        // (800) and +10800 (500).
        TrackerResponse result = sync(DeviceType.AS99, older,
                day(today, 500, 300, 20, new ActivitySteps(today + 7200, 10, 800), new ActivitySteps(today + 10800, 10, 500)));

        ActivityData stored = days.getByKey(String.valueOf(today));
        // Sums: 1000 + 500 = 1500 steps, 700 + 300 = 1000 distance, 40 + 20 = 60 calories.
        assertEquals(Arrays.asList(1500, 1000, 60), Arrays.asList(stored.steps, stored.distance, stored.caloriesBurned));
        // Compared as sets: three times remain, and at +7200 the device's 800 replaces the stored
        // 700.
        assertEquals(new HashSet<>(Arrays.asList(new ActivitySteps(today + 7200, 10, 800),
                new ActivitySteps(today + 10800, 10, 500), new ActivitySteps(today + 3600, 10, 300))),
                new HashSet<>(stored.activitySteps));
        // In the response, the device samples come first in the order sent, followed by the stored
        // sample whose time the device did not send.
        assertEquals(Arrays.asList(new ActivitySteps(today + 7200, 10, 800), new ActivitySteps(today + 10800, 10, 500),
                new ActivitySteps(today + 3600, 10, 300)), result.activityData.get(0).activitySteps);
        // The returned day carries the summed 1500, not the device's 500.
        assertEquals(1500, result.activityData.get(0).steps);
        // The older day follows today unchanged.
        assertEquals(Collections.singletonList(older), result.activityData.subList(1, result.activityData.size()));
    }

    /** Other trackers store today's day as the device sends it: AS87 needs steps only, the rest steps and distance. */
    @Test
    public void otherTrackersReplaceTodayWithoutSummingAndFilterEmptyDays() {
        days.saveAll(Collections.singletonList(day(today, 1000, 700, 40)));
        // AS87 accepts a day with steps and zero distance and replaces the stored 1000 with 500,
        // without adding them.
        sync(DeviceType.AS87, day(today, 500, 0, 20));
        assertEquals(500, days.getByKey(String.valueOf(today)).steps);

        // AS80 rejects a day with zero distance, so the 500 stored by AS87 stays.
        sync(DeviceType.AS80, day(today, 800, 0, 20));
        assertEquals(500, days.getByKey(String.valueOf(today)).steps);
        // With distance 600 the AS80 day is accepted and replaces the stored total with 800.
        TrackerResponse result = sync(DeviceType.AS80, day(today, 800, 600, 20));
        assertEquals(800, days.getByKey(String.valueOf(today)).steps);
        // The response for the accepted sync holds only the one day that was sent.
        assertEquals(1, result.activityData.size());
    }

    /**
     * AS87 sleep samples as its sync folds them (SettingsStreamFactory, pending: MapperUtils.mapNotNull is
     * AppUtils.groupAdjacentAndMap): adjacent samples of one stage join, then one plan per UTC day sums them.
     */
    @Test
    public void sleepSamplesJoinIntoSegmentsAndOnePlanPerDay() {
        long d = 1699920000L; // 2023-11-14 00:00 UTC
        // The first two LIGHT samples touch (3600 + 600 = 4200), DEEP follows at 4800, and the
        // last LIGHT falls on the next UTC day.
        List<DrinkPlanEntry> samples = Arrays.asList(new DrinkPlanEntry(d + 3600, 600, SleepStage.LIGHT),
                new DrinkPlanEntry(d + 4200, 600, SleepStage.LIGHT), new DrinkPlanEntry(d + 4800, 600, SleepStage.DEEP),
                new DrinkPlanEntry(d + 86400 + 600, 900, SleepStage.LIGHT));
        List<DrinkPlanEntry> segments = new ArrayList<>();
        // DetailChangeCheck decides where a group ends and DetailMerger folds each group into one
        // entry; the result is untyped, hence the cast.
        for (Object segment : AppUtils.groupAdjacentAndMap(samples, DetailChangeCheck.INSTANCE, DetailMerger.INSTANCE)) {
            segments.add((DrinkPlanEntry) segment);
        }
        // The two LIGHT samples become one, while DEEP and the next-day LIGHT stay as they are,
        // giving 3 segments.
        assertEquals(3, segments.size());
        // 600 + 600 = 1200, and the joined segment keeps the LIGHT stage.
        assertEquals(Arrays.asList(1200, SleepStage.LIGHT), Arrays.asList(segments.get(0).duration, segments.get(0).stage));
        assertEquals(samples.subList(2, 4), segments.subList(1, 3));

        List<DrinkPlan> plans = new ArrayList<>();
        // DayChangeFilter splits the segments by UTC day and SummaryMapper(null) turns each group
        // into one plan.
        for (Object plan : AppUtils.groupAdjacentAndMap(segments, DayChangeFilter.INSTANCE, new SummaryMapper(null))) {
            plans.add((DrinkPlan) plan);
        }
        assertEquals(2, plans.size());
        // First plan: id d and 1200 + 600 = 1800; second plan: id d + 86400 = 1700006400 and 900.
        assertEquals(Arrays.asList("1699920000", 1800, "1700006400", 900),
                Arrays.asList(plans.get(0).id, plans.get(0).duration, plans.get(1).id, plans.get(1).duration));
        // The first plan holds the joined LIGHT and the DEEP segment as its entries.
        assertEquals(segments.subList(0, 2), plans.get(0).entries);
    }

    /**
     * Records the filter passed to each openSearch and keeps the latest callback, so the test can
     * answer the search later; the item count text is fixed at "12 entries".
     */
    private static final class Host implements FilterViewModel.FilterCallbacks {
        final List<SelectionState> opened = new ArrayList<>();
        Function1<? super String, Unit> callback;

        @Override
        public void openSearch(SelectionState selectedFilter, Function1<? super String, Unit> callback) {
            opened.add(selectedFilter);
            this.callback = callback;
        }

        @Override public void dismiss() { }

        @Override public String getItemCountText() { return "12 entries"; }
    }

    /**
     * A SelectionState with the changed flag and the given categories added to its selection.
     */
    private static SelectionState selection(boolean changed, MeasurementCategory... categories) {
        SelectionState state = new SelectionState();
        state.changed = changed;
        state.selected.addAll(Arrays.asList(categories));
        return state;
    }

    /** One item per offered category, selected as the current filter says; a toggle writes the selection back and searches. */
    @Test
    public void filterItemsFollowTheSetupAndTogglesApplyTheSelection() {
        Host host = new Host();
        SelectionState setup = selection(true, MeasurementCategory.SLEEP);
        // The first state is the one toggles write to (changed, SLEEP only); the second,
        // unchanged, holds SLEEP, WEIGHT and ACTIVITY.
        FilterViewModel model = new FilterViewModel(host,
                setup, selection(false, MeasurementCategory.SLEEP, MeasurementCategory.WEIGHT, MeasurementCategory.ACTIVITY));

        List<MeasurementCategory> types = new ArrayList<>();
        for (SelectableIconItem item : model.items) {
            types.add(item.type);
            assertEquals(item.type == MeasurementCategory.SLEEP, item.selected.get());
        }
        // Items come in ACTIVITY, WEIGHT, SLEEP order, not in the order the categories were
        // passed.
        assertEquals(Arrays.asList(MeasurementCategory.ACTIVITY, MeasurementCategory.WEIGHT, MeasurementCategory.SLEEP), types);
        // The initial search text comes from the host's getItemCountText.
        assertEquals("12 entries", model.searchText.get());
        // With one category selected, clear all is enabled and select all is not.
        assertTrue(model.clearAllEnabled.get() && !model.selectAllEnabled.get());

        // Index 1 is WEIGHT in the item order checked above.
        SelectableIconItem weight = model.items.get(1);
        weight.selected.set(true);
        // The test fires the toggle listener through notifyChanged after setting selected; the
        // listener writes the selection into setup and opens the search.
        weight.notifyChanged();
        assertEquals(new HashSet<>(Arrays.asList(MeasurementCategory.WEIGHT, MeasurementCategory.SLEEP)), setup.selected);
        // openSearch is called exactly once and receives the setup instance itself.
        assertEquals(Collections.singletonList(setup), host.opened);
        // Stays true until the host answers through the kept callback.
        assertTrue(model.applyPending.get());
        // The answer replaces the search text and clears applyPending.
        host.callback.invoke("4 entries");
        assertEquals("4 entries", model.searchText.get());
        assertFalse(model.applyPending.get());

        // the last selected item cannot be pressed off while the filter is unchanged
        model.clearAllEnabled.set(false);
        weight.selected.set(false);
        weight.notifyChanged();
        assertFalse(model.items.get(2).pressed.get());
        // Turning WEIGHT off still writes back, leaving only SLEEP in setup.
        assertEquals(Collections.singleton(MeasurementCategory.SLEEP), setup.selected);

        // Turning SLEEP off as well leaves nothing selected, so select all is unchecked and setup
        // is empty.
        model.items.get(2).selected.set(false);
        model.items.get(2).notifyChanged();
        assertFalse(model.selectAllChecked.get());
        assertTrue(setup.selected.isEmpty());
    }
}
