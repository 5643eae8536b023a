package density;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.device.model.DeviceType;
import app.measure.Goal;
import app.measure.StepSpeed;
import app.sync.SyncInfoData;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.Pair;
import obbetia.device.DeviceStrings;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sleep.data.SleepGoalData;

/**
 * Goal dates and sync stamps as the goal save tasks make them (ActionBackgroundTask: currentDate, then
 * updateDate before saving), and the scale-user labels and pairing groups the user selection and
 * pairing presenters read from DeviceStrings.
 */
@RunWith(RobolectricTestRunner.class)
public class GoalStampsAndDeviceLabelsTest {
    private final TimeZone saved = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    /** A new goal is dated with the user's local day, whatever the zone, and its item update is now. */
    @Test
    public void aNewGoalIsDatedTheLocalDayAndStampedNow() {
        for (String zone : new String[]{"Pacific/Kiritimati", "Pacific/Pago_Pago"}) {
            TimeZone.setDefault(TimeZone.getTimeZone(zone));
            SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String before = local.format(new Date());
            long from = System.currentTimeMillis() / 1000 + TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
            Pair<String, SyncInfoData> date = ModelMappers.currentDate();
            String after = local.format(new Date());
            assertTrue(zone + ": " + date.getFirst(), date.getFirst().equals(before) || date.getFirst().equals(after));

            SleepGoalData goal = new SleepGoalData(480, true, date.getFirst(), date.getSecond());
            assertNull("a new goal was never synced", goal.getTarget().syncUpdateInSeconds);
            long stamped = goal.getTarget().itemUpdateInSeconds;
            assertTrue(zone, Math.abs(stamped - from) <= 2);
            assertEquals("its own date reads back as that day",
                    goal.getLabel(), utcDay().format(ModelMappers.parseDate(goal)));
        }
    }

    /** Marking a goal updated keeps the time it was last synced and moves only its item update to now. */
    @Test
    public void updatingAGoalKeepsItsLastSyncAndAnUnreadableDateCountsAsOldest() {
        Goal synced = new Goal("2024-03-05", true, 88f, 80f, StepSpeed.FAST, new SyncInfoData(1700000000L, 1700000100L));
        ModelMappers.updateDate(synced);
        assertEquals(Long.valueOf(1700000000L), synced.getTarget().syncUpdateInSeconds);
        assertTrue(synced.getTarget().itemUpdateInSeconds > 1700000100L);

        Goal unsynced = new Goal("2024-03-05", true, 88f, 80f, StepSpeed.FAST, new SyncInfoData(1L, 2L));
        unsynced.setTarget(null);
        ModelMappers.updateDate(unsynced);
        assertNull(unsynced.getTarget().syncUpdateInSeconds);
        assertEquals(synced.getTarget().itemUpdateInSeconds.doubleValue(), unsynced.getTarget().itemUpdateInSeconds, 2); // double: a float keeps epoch seconds only to 128 s

        Goal broken = new Goal("not a day", true, 0f, 0f, StepSpeed.SLOW, new SyncInfoData(null, null));
        assertEquals(new Date(0L), ModelMappers.parseDate(broken));
    }

    /**
     * A scale user without initials is shown by the label of its device's family (BF405/500/915/980 one
     * text, the others another); initials are shown as they are. The pairing routes:
     * every scale that starts pairing directly (group two) is also a PIN scale (group one).
     */
    @Test
    public void usersWithoutInitialsGetTheirFamilyLabelAndPairingGroupsNest() {
        Context context = RuntimeEnvironment.getApplication();
        String family = context.getString(2131822379, " 3");
        String others = context.getString(2131822378, " 3");
        assertFalse(family.equals(others));
        assertEquals(family, DeviceStrings.labelOrDefault(context, DeviceType.BF915, "", 3L));
        assertEquals(others, DeviceStrings.labelOrDefault(context, DeviceType.BF600, "", 3L));
        assertEquals("AB", DeviceStrings.labelOrDefault(context, DeviceType.BF600, "AB", 3L));

        for (DeviceType type : DeviceType.values()) {
            assertTrue(type.name(), !DeviceStrings.isGroupTwo(type) || DeviceStrings.isGroupOne(type));
        }
    }

    private static SimpleDateFormat utcDay() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
