package app.timeline;

import static org.junit.Assert.assertEquals;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import activity.model.ActivitySteps;
import app.category.DateTimeSelectorItem;
import app.device.model.DeviceType;
import app.device.model2.TrackerResponse;
import app.profile.store.ProfileSource;
import app.realm.mapper.DayMapper;
import app.realm.mapper.SessionMapper;
import app.realmdb.UserRealmProvider;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncInfoData;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sleep.DrinkPlan;

/**
 * An AS99 sync whose today entry has no steps or no distance, through ActivityDataMerger on the component's stores; and the
 * detail screens' date/time selector reloaded as their success callbacks reload it.
 */
@RunWith(RobolectricTestRunner.class)
public class As99IdleSyncAndSelectorReloadTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));
    private final long today = LocalDate.now().atStartOfDay(ZoneOffset.UTC).toEpochSecond();

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    private static ActivityData day(long id, int steps, int distance) {
        return new ActivityData(String.valueOf(id), steps, 30, 20, distance, 40, 1600,
                Collections.singletonList(new ActivitySteps(id + 3600, 10, steps)), new SyncInfoData(1700020000L, 1700030000L));
    }

    /**
     * AS99 sums each sync into today's stored day; a sync with no usable today entry (no steps, or steps without distance)
     * must not overwrite that total, while an older day the device reports for the first time is still stored.
     */
    @Test
    public void as99SyncWithoutUsableTodayKeepsTheStoredTotal() {
        DayMapper days = new DayMapper(database);
        ActivityDataMerger merger = new ActivityDataMerger(days, new app.mapper3.RealmQuameTorMapper(database),
                new SessionMapper(database));
        days.saveAll(Collections.singletonList(day(today, 1500, 1000)));
        ActivityData older = day(today - 2 * 86400, 4000, 2500);
        for (ActivityData idle : Arrays.asList(day(today, 0, 0), day(today, 12, 0))) {
            TrackerResponse result = merger.mergeTrackerResponse(new TrackerResponse(Arrays.asList(older, idle),
                    Collections.<DrinkPlan>emptyList(), Collections.<ActivityPulseMeasurement>emptyList(), null), DeviceType.AS99);
            assertEquals(Arrays.asList(older, idle), result.activityData);
            ActivityData stored = days.getByKey(String.valueOf(today));
            assertEquals(Arrays.asList(1500, 1000), Arrays.asList(stored.steps, stored.distance));
        }
        assertEquals(4000, days.getByKey(older.id).steps);
    }

    /**
     * Built as the detail callbacks build it (keys are UTC midnights as groupByDate gives them, the initial date is the
     * selected day). The blood pressure, glucose, weight and temperature callbacks set selectedDate to the selected
     * measurement's time before setTimesByDate: the reload reports that time, not the day's last one, and keeps the day.
     */
    @Test
    public void reloadWithTheMeasurementTimeInSelectedDateKeepsThatTime() {
        List<Date> reported = new ArrayList<>();
        Date day1 = new Date(today * 1000 - 86_400_000L), day2 = new Date(today * 1000);
        Date morning = new Date(day1.getTime() + 8 * 3_600_000L), evening = new Date(day1.getTime() + 20 * 3_600_000L);
        Map<Date, List<Date>> times = new LinkedHashMap<>();
        times.put(day1, Arrays.asList(morning, evening));
        times.put(day2, Collections.singletonList(new Date(day2.getTime() + 3_600_000L)));
        DateTimeSelectorItem selector = new DateTimeSelectorItem(DateTimeFormatSettings.DEFAULT, times, reported::add, day1);
        assertEquals("a day opens on its last time", evening, reported.get(reported.size() - 1));
        selector.timeSelectorItem.getOnPositionChanged().invoke(0);
        assertEquals(morning, reported.get(reported.size() - 1));

        selector.selectedDate.set(new Date(morning.getTime()));
        selector.setTimesByDate(new LinkedHashMap<>(times));
        assertEquals(morning, reported.get(reported.size() - 1));
        assertEquals(day1, selector.selectedDate.get());
        assertEquals(0, selector.timeSelectorItem.getPosition());
        assertEquals(0, selector.dateSelectorItem.getPosition());
    }
}
