package app.water.model;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * One drinking plan of a drinking device: the plan's number on the device (id), an optional label,
 * the goal in millilitres, the window from hour:minute lasting offsetMinutes, the interval in
 * minutes between reminders, how the device reminds, and the days it is active (bit indices of
 * the device's day mask).
 */
public final class QuameTorData {
    public final int id;
    public final String label;
    public final int goal;
    public final int offsetMinutes;
    public final int hour;
    public final int minute;
    public final int reminderMinutes;
    public final RemindType remindType;
    public final Set<Integer> days;

    public QuameTorData(int id, String label, int goal, int offsetMinutes, int hour, int minute, int reminderMinutes, RemindType remindType, Set<Integer> days) {
        Intrinsics.checkNotNullParameter(remindType, "remindType");
        Intrinsics.checkNotNullParameter(days, "days");
        this.id = id;
        this.label = label;
        this.goal = goal;
        this.offsetMinutes = offsetMinutes;
        this.hour = hour;
        this.minute = minute;
        this.reminderMinutes = reminderMinutes;
        this.remindType = remindType;
        this.days = days;
    }

    /**
     * Copy with the values given; each bit set in mask keeps the plan's own value instead (bit 0
     * the id, which is never given, bit 1 the label, bit 2 the goal and so on up to bit 8 the
     * days). Mask 1 replaces everything but the id; mask 509 only the label.
     */
    public static QuameTorData copy$default(QuameTorData plan, String label, int goal, int offsetMinutes, int hour, int minute, int reminderMinutes, RemindType remindType, Set<Integer> days, int mask) {
        return new QuameTorData(plan.id,
                (mask & 2) != 0 ? plan.label : label,
                (mask & 4) != 0 ? plan.goal : goal,
                (mask & 8) != 0 ? plan.offsetMinutes : offsetMinutes,
                (mask & 16) != 0 ? plan.hour : hour,
                (mask & 32) != 0 ? plan.minute : minute,
                (mask & 64) != 0 ? plan.reminderMinutes : reminderMinutes,
                (mask & 128) != 0 ? plan.remindType : remindType,
                (mask & 256) != 0 ? plan.days : days);
    }

    public static QuameTorData copy(QuameTorData plan, String label, int goal, int offsetMinutes, int hour, int minute, int reminderMinutes, RemindType remindType, Set<Integer> days, int mask) {
        return copy$default(plan, label, goal, offsetMinutes, hour, minute, reminderMinutes, remindType, days, mask);
    }

    @Override
    public String toString() {
        return "QuameTorData(id=" + id + ", label=" + label + ", goal=" + goal + ", offsetMinutes=" + offsetMinutes
                + ", hour=" + hour + ", minute=" + minute + ", reminderMinutes=" + reminderMinutes
                + ", remindType=" + remindType + ", days=" + days + ')';
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        result = result * 31 + (label == null ? 0 : label.hashCode());
        result = result * 31 + Integer.hashCode(goal);
        result = result * 31 + Integer.hashCode(offsetMinutes);
        result = result * 31 + Integer.hashCode(hour);
        result = result * 31 + Integer.hashCode(minute);
        result = result * 31 + Integer.hashCode(reminderMinutes);
        result = result * 31 + remindType.hashCode();
        return result * 31 + days.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuameTorData)) {
            return false;
        }
        QuameTorData that = (QuameTorData) other;
        return id == that.id && Intrinsics.areEqual(label, that.label) && goal == that.goal
                && offsetMinutes == that.offsetMinutes && hour == that.hour && minute == that.minute
                && reminderMinutes == that.reminderMinutes && remindType == that.remindType
                && Intrinsics.areEqual(days, that.days);
    }
}
