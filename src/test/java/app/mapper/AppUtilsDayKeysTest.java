package app.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.sync.SyncableModel;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The AppUtils helpers the goal lookups and the dashboard tiles rest on: the day keys
 * (getNextDayEpochSeconds, truncateToDay) used to find the goal of a measurement's day, and
 * findMax, which picks the latest measurement a category tile shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsDayKeysTest {
    private final TimeZone savedZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    private static SyncableModel measuredAt(long millis) {
        Date timestamp = new Date(millis);
        return (SyncableModel) Proxy.newProxyInstance(SyncableModel.class.getClassLoader(),
                new Class<?>[]{SyncableModel.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getTimestamp")) {
                        return timestamp;
                    }
                    if (method.getName().equals("toString")) {
                        return "measured at " + millis;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    @Test
    public void dayKeysTakeMillisAndFollowTheirOwnZone() {
        // 2023-12-31 23:30 UTC is already 2024-01-01 08:30 in Tokyo.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        long lateNewYearsEve = 1704065400000L;
        // The next-day key is the UTC midnight after the instant, in seconds, carried over the year end.
        assertEquals(1704067200L, AppUtils.getNextDayEpochSeconds(lateNewYearsEve));
        // An instant right at UTC midnight already belongs to that day: its key is the following midnight.
        assertEquals(1704153600L, AppUtils.getNextDayEpochSeconds(1704067200000L));
        // truncateToDay gives, in milliseconds, the start of the day in the device's own zone.
        assertEquals(1704034800000L, AppUtils.truncateToDay(lateNewYearsEve));
        // Every instant of that local day shares the key.
        assertEquals(1704034800000L, AppUtils.truncateToDay(1704034800000L + 86399999L));
        assertEquals(1704034800000L + 86400000L, AppUtils.truncateToDay(1704034800000L + 86400000L));
    }

    @Test
    public void findMaxPicksTheLatestAndKeepsTheFirstOfATie() {
        SyncableModel early = measuredAt(1000L);
        SyncableModel late = measuredAt(5000L);
        SyncableModel lateToo = measuredAt(5000L);
        SyncableModel middle = measuredAt(3000L);
        assertSame(late, AppUtils.findMax(Arrays.asList(early, late, middle, lateToo)));
        assertSame(late, AppUtils.findMax(Arrays.asList(middle, early, late)));
        assertSame(early, AppUtils.findMax(Collections.singletonList(early)));
        try {
            AppUtils.findMax(Collections.<SyncableModel>emptyList());
            fail("an empty list has no latest item");
        } catch (IllegalArgumentException expected) {
            assertEquals("The iterable should not be empty", expected.getMessage());
        }
    }
}
