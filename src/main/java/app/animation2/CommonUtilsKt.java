/*
 * Helpers for day times, reminder settings, averages and Compose navigation. formatTime builds on
 * toTotalSeconds to turn a DayTime into a clock string, and toTimeOfDay goes the other way from a
 * Calendar. toRestingSettings converts a nullable summary into settings and fails fast on any
 * missing field. The two averaging methods map each item through a selector before dividing by the
 * list size, and addComposeDestination wraps three-argument content in a navigator destination
 * that it registers on the graph.
 */
package app.animation2;


import app.ble2.BleUtilsKt;
import dateformat.DateFormatHelper;
import androidx.navigation.compose.ComposeNavigator;
import app.device.model.DeviceType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;
import markers.UtilityMarker;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;
import app.picker.DayTime;
import activity.model.MovementReminderSettings;
import app.settings.DateTimeFormatSettings;
import app.activity.ItemSummary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;

public final class CommonUtilsKt implements UtilityMarker {
    /**
     * Sums hours and minutes with no range check, so 7:30 gives 25200 + 1800 = 27000 seconds.
     */
    public static final int toTotalSeconds(DayTime dayTime) {
        long hoursInSeconds = TimeUnit.HOURS.toSeconds(dayTime.hour);
        return (int) (TimeUnit.MINUTES.toSeconds(dayTime.minute) + hoursInSeconds);
    }

    public static void addComposeDestination(NavGraphBuilder navGraphBuilder, String route, Function3 content) {
        NavigatorProvider provider = navGraphBuilder.getProvider();
        ComposeNavigator navigator = (ComposeNavigator) provider.getNavigator(ComposeNavigator.class);
        // The route's content takes the back stack entry; the navigator's destination also passes its
        // animated content scope, which the content does not use (the entry's change bits follow it).
        NavDestination navDestination = new ComposeNavigator.Destination(navigator, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
                // Shifting right by 3 and masking with 14 moves bits 4 to 6 of changed into bits 1
                // to 3, the slot the content reads for its first parameter; for changed 48 this
                // passes 6.
                content.invoke(entry, composer, Integer.valueOf(14 & changed >> 3));
                return Unit.INSTANCE;
            }
        });
        navDestination.setRoute(route);
        navGraphBuilder.addDestination(navDestination);
    }

    public static  final String formatTime(DayTime dayTime, DateTimeFormatSettings.TimeFormat timeFormat) {
        long toMillis = TimeUnit.SECONDS.toMillis((long) toTotalSeconds(dayTime));
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar calendarInUtcTimeZone = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        calendarInUtcTimeZone.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
        BleUtilsKt.copyDate(calendarInUtcTimeZone, nowInLocalTime);
        // Setting the instant to the day time's milliseconds after the epoch makes the UTC
        // calendar's clock fields equal the day time, so 13:05 becomes 47,100,000 ms and reads
        // 13:05 in UTC.
        calendarInUtcTimeZone.setTimeInMillis(toMillis);
        // A null format throws NullPointerException at the switch, and the default branch throws
        // for any constant besides STANDARD and AM_PM.
        switch (timeFormat) {
            case STANDARD: {
                Date time = calendarInUtcTimeZone.getTime();

                // HH is the 24-hour pattern, while the AM_PM case below uses hh with an a marker
                // for a 12-hour clock.
                return DateFormatHelper.formatDate("HH:mm", time);
            }
            case AM_PM: {
                Date time = calendarInUtcTimeZone.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "time");

                return DateFormatHelper.formatDate("hh:mm a", time);
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Every field of the summary is required: a null label, enabled flag, start, end or resting
     * time throws NullPointerException from checkNotNull, and so does a label that fromStorageName
     * cannot map.
     */
    public static  final MovementReminderSettings toRestingSettings(ItemSummary summary) {
        Object settingsCompanion = MovementReminderSettings.Companion;
        DeviceType.Companion deviceTypes = DeviceType.Companion;
        String label = summary.getLabel();
        Intrinsics.checkNotNull(label);
        DeviceType deviceType = deviceTypes.fromStorageName(label);
        Intrinsics.checkNotNull(deviceType);
        Boolean enabled = summary.getEnabled();
        Intrinsics.checkNotNull(enabled);
        boolean isEnabled = enabled;
        Integer startTime = summary.getStartTime();
        Intrinsics.checkNotNull(startTime);
        int start = startTime;
        Integer endTime = summary.getEndTime();
        Intrinsics.checkNotNull(endTime);
        int end = endTime;
        Integer restingMinutes = summary.getRestingMinutes();
        Intrinsics.checkNotNull(restingMinutes);
        MovementReminderSettings.RestingTimeOption option;
        // Only 15, 30, 45 and 60 minutes map to an option; any other value, such as 20, throws
        // IllegalStateException.
        switch (restingMinutes.intValue()) {
            case 15:
                option = MovementReminderSettings.RestingTimeOption.OPTION_15_MINUTES;
                break;
            case 30:
                option = MovementReminderSettings.RestingTimeOption.OPTION_30_MINUTES;
                break;
            case 45:
                option = MovementReminderSettings.RestingTimeOption.OPTION_45_MINUTES;
                break;
            case 60:
                option = MovementReminderSettings.RestingTimeOption.OPTION_60_MINUTES;
                break;
            default:
                throw new IllegalStateException("Unsupported resting option".toString());
        }
        return new MovementReminderSettings(deviceType, isEnabled, start, end, option);
    }

    public static final DayTime toTimeOfDay(Calendar calendar) {
        // HOUR_OF_DAY runs from 0 to 23 in the calendar's own time zone, and seconds are dropped,
        // so 14:45:59 yields DayTime(14, 45).
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return new DayTime(hour, calendar.get(Calendar.MINUTE));
    }

    /**
     * A null selector result counts as 0 but still counts in the divisor, so values 2, null and 4
     * average 6 / 3 = 2.0; an empty list yields NaN from a float 0 / 0.
     */
    public static final float averageOfFloats(List items, Function1 selector) {

        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Float src = (Float) selector.invoke(item);
            list.add(src != null ? src.floatValue() : Float.valueOf(0.0f));
        }


        return CollectionsKt.sumOfFloat(list) / items.size();
    }

    /**
     * Works like the float version but uses integer division, which truncates: values 1 and 2 give
     * 3 / 2 = 1, and an empty list throws ArithmeticException.
     */
    public static final int averageOfInts(List items, Function1 selector) {

        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Integer src = (Integer) selector.invoke(item);
            list.add(src != null ? src.intValue() : 0);
        }

        return CollectionsKt.sumOfInt(list) / items.size();
    }

}
