/*
 * Maps a WeekDay to the string resource ID of its name through a single stateless static switch.
 */
package app.resourcemap;

import com.obbetia.healthmanager.R;

import alarm2.WeekDay;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;

/**
 * Provides string resources for [WeekDay] values.
 */
public final class WeekdayResources {

    /**
     * Returns the string resource ID for the name of the given [WeekDay] value.
     */
    public static final int getWeekdayNameRes(@NotNull WeekDay type) {
        // A null day fails this check, which names the parameter, before the switch runs.
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case MONDAY:
                return R.string.monday;
            case TUESDAY:
                return R.string.tuesday;
            case WEDNESDAY:
                return R.string.wednesday;
            case THURSDAY:
                return R.string.thursday;
            case FRIDAY:
                return R.string.friday;
            case SATURDAY:
                return R.string.saturday;
            case SUNDAY:
                return R.string.sunday;
            // Only the seven listed days are mapped; any other constant throws instead of falling
            // back to a default name.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
