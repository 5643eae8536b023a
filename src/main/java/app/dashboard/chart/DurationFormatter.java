/*
 * Builds the styled duration label for a DrinkPlan on a chart. BleHelper.SECONDS_CONVERTER splits
 * the duration into hours and minutes. Each non-zero part becomes a bold number followed by a
 * medium-weight unit string, and SpanFormatter.joinStyledTexts merges the parts into one
 * SpannableString. The Context given at construction supplies the unit strings and the spacing,
 * and a null Context yields an empty string.
 */
package app.dashboard.chart;
import com.obbetia.healthmanager.R;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;

import app.ble.BleHelper;

import sleep.DrinkPlan;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import mm.SpanFormatter;
import mm.StyledText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class DurationFormatter
        extends Lambda
        implements Function1 {

    public final Context context;

    @Override
    public final Object invoke(Object o) {
        DrinkPlan measurement = (DrinkPlan) o;
        Intrinsics.checkNotNullParameter(measurement, "measurement");

        SpannableString spannableString;

        // Without a Context no strings or dimensions can be resolved, which is why the else branch
        // returns an empty SpannableString.
        Context context = this.context;
        if (context != null) {
            Pair hoursAndMinutes = BleHelper.SECONDS_CONVERTER.toHourMinute(measurement.duration);
            int hours = ((Number) hoursAndMinutes.getFirst()).intValue();
            int minutes = ((Number) hoursAndMinutes.getSecond()).intValue();
            ArrayList textParts = new ArrayList();
            // Zero parts are dropped: if the converter yields 2 hours and 0 minutes, the list
            // holds only "2" and the short hour unit.
            if (hours > 0) {
                textParts.add(new StyledText(String.valueOf(hours),
                        R.style.NunitoBoldStyle, 1));
                String hourUnit = context.getString(R.string.hours_short);
                Intrinsics.checkNotNullExpressionValue(hourUnit, "context.getString(R.string.hours_short)");
                textParts.add(new StyledText(hourUnit,
                        R.style.NunitoSubHeadlineMediumStyle, 0));
            }
            if (minutes > 0) {
                textParts.add(new StyledText(String.valueOf(minutes),
                        R.style.NunitoBoldStyle, 1));
                String minuteUnit = context.getString(R.string.minutes_short);
                Intrinsics.checkNotNullExpressionValue(minuteUnit, "context.getString(R.string.minutes_short)");
                textParts.add(new StyledText(minuteUnit,
                        R.style.NunitoSubHeadlineMediumStyle, 0));
            }
            SpanFormatter spanFormatter = SpanFormatter.instance;
            Resources resources = context.getResources();
            // Parts are separated by the activity_summary_label_sub_spacing dimension, read in
            // pixels from the Context's resources.
            spannableString = SpanFormatter.joinStyledTexts(context,
                    textParts, resources != null
                            ? resources.getDimensionPixelSize(R.dimen.activity_summary_label_sub_spacing)
                            : (int) (16 * context.getResources().getDisplayMetrics().density), 4);
        } else {
            spannableString = new SpannableString("");
        }

        return spannableString;
    }

    public DurationFormatter(Context context) {
        super(1);
        this.context = context;
    }
}
