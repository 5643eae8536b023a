/*
 * Maps sleep stages to display data and totals the time spent in each stage. getHoursAtLevel sums
 * the durations of a DrinkPlan's entries whose stage matches the one asked for. The two lookups
 * return the color and title resource for DEEP, LIGHT or AWAKE.
 */
package app.sleep4;
import com.obbetia.healthmanager.R;

import sleep.DrinkPlan;

import sleep.DrinkPlanEntry;

import sleep.SleepStage;

import java.util.ArrayList;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class SleepStageUtils {
    public static final float getHoursAtLevel(final DrinkPlan quameTor, final SleepStage sleepStage) {
        final Iterable<DrinkPlanEntry> entries = quameTor.entries;
        // Entries are first collected into a list of those with the requested stage, compared by
        // enum identity, and only then summed.
        final ArrayList<DrinkPlanEntry> list = new ArrayList<DrinkPlanEntry>();
        for (final DrinkPlanEntry quameTorEntry : entries) {
            if (quameTorEntry.stage == sleepStage) {
                list.add(quameTorEntry);
            }
        }
        final Iterator<DrinkPlanEntry> iterator2 = list.iterator();
        // With no matching entries n stays 0 and the result is 0.0. Durations of 1800 and 5400 sum
        // to 7200, giving 2.0.
        int n = 0;
        while (iterator2.hasNext()) {
            n += iterator2.next().duration;
        }
        // summed durations are seconds, returned as hours
        return n / 3600.0f;
    }

    public static final int getLevelColorResId(final SleepStage sleepStage) {
        int n2;
        switch (sleepStage) {
            case DEEP:
                n2 = R.color.sleep_deep_color;
                break;
            case LIGHT:
                n2 = R.color.sleep_light_color;
                break;
            case AWAKE:
                n2 = R.color.sleep_awake_color;
                break;
            // Any stage other than these three throws NoWhenBranchMatchedException, and a null
            // stage throws NullPointerException at the switch.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return n2;
    }

    public static final int getLevelTitleResId(final SleepStage sleepStage) {
        int n2;
        switch (sleepStage) {
            case DEEP:
                n2 = R.string.sleep_details_level_deep;
                break;
            case LIGHT:
                n2 = R.string.sleep_details_level_light;
                break;
            case AWAKE:
                n2 = R.string.sleep_details_level_awake;
                break;
            // Has the same cases and failures as getLevelColorResId, so both lookups accept
            // exactly the same stages.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return n2;
    }
}
