package app.di;

import android.content.Context;

import com.obbetia.healthmanager.R;

import kotlin.Pair;

/**
 * Splits durations in seconds into hours and minutes and formats them for display.
 */
public final class DurationUtils {

    private DurationUtils() {
    }

    /** (whole hours, remaining whole minutes); for example 30600 s gives (8, 30). */
    public static Pair<Integer, Integer> splitSeconds(int seconds) {
        return new Pair<>(seconds / 3600, (seconds % 3600) / 60);
    }

    /** "h hr m min", or only the minutes when there are no whole hours. */
    public static String formatDuration(Context context, int hours, int minutes) {
        if (hours > 0) {
            return context.getString(R.string.duration_hr_min, String.valueOf(hours), String.valueOf(minutes));
        }
        return context.getString(R.string.duration_min, String.valueOf(minutes));
    }
}
