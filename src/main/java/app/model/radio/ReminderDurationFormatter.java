/*
 * Same conversion as DurationFormatter: a Context and an integer amount become duration text
 * through HealthValueFormatter. MovementReminderPresenter uses INSTANCE as its durationFormatter.
 */
package app.model.radio;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mm.HealthValueFormatter;

public final class ReminderDurationFormatter extends Lambda
        implements Function2 {
    public static final ReminderDurationFormatter INSTANCE = new ReminderDurationFormatter();

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The context may not be null, and the amount is read as a Number and widened to long
        // before formatting.
        Context context = (Context) p1;
        int amount = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(context, "context");
        return HealthValueFormatter.formatDurationWithDefaults(HealthValueFormatter.instance, context, (long) amount, 12);
    }

    public ReminderDurationFormatter() {
        super(2);
    }

}
