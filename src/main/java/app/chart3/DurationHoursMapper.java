/*
 * Converts a DrinkPlan into a float, or into null when its baseAmount is 0. The float is the
 * summed entry amounts, or base plus extra amount when there are no entries, divided by 3600 and
 * then by 2.
 */
package app.chart3;

import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import app.dashboard.chart.UserSessionLogic;
import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DurationHoursMapper extends Lambda<Float> implements Function1<DrinkPlan, Float> {
    public final UserSessionLogic userSessionLogic;

    public DurationHoursMapper(UserSessionLogic userSessionLogic) {
        super(1);
        this.userSessionLogic = userSessionLogic;
    }

    @Override
    public final Float invoke(DrinkPlan quameTor) {
        Intrinsics.checkNotNullParameter(quameTor, "it");
        // Throws NullPointerException when the mapper was built without a UserSessionLogic.
        Objects.requireNonNull(this.userSessionLogic);
        if (quameTor.baseAmount == 0) {
            return null;
        }
        if (quameTor.entries.isEmpty()) {
            int baseAmount = quameTor.baseAmount;
            Integer extraAmount = quameTor.extraAmount;
            // Example: baseAmount 7200 with no extraAmount gives 7200 / 3600 / 2 = 1.0.
            return Float.valueOf(((baseAmount + (extraAmount != null ? extraAmount.intValue() : 0)) / 3600.0f) / 2);
        }
        int sum = 0;
        Iterator<DrinkPlanEntry> it = quameTor.entries.iterator();
        while (it.hasNext()) {
            sum += it.next().amount;
        }
        // With entries present, baseAmount and extraAmount do not enter the result; entries of
        // 3600 and 1800 give 5400 / 3600 / 2 = 0.75.
        return Float.valueOf((sum / 3600.0f) / 2);
    }
}
