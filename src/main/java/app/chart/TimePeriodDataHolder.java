/*
 * Value holder that pairs a TimeIntervalGenerator with a formatter pattern and a String-to-String
 * formatting function. Its equals, hashCode and toString are built from all three fields in that
 * order. Two holders are equal only when every field is equal, so holders can be compared or used
 * as hash keys by content.
 */
package app.chart;

import app.chart3.TimeIntervalGenerator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class TimePeriodDataHolder {
    public final TimeIntervalGenerator intervalHelper;
    public final String formatterPattern;
    public final Function1<String, String> formatterFunction;

    public TimePeriodDataHolder(TimeIntervalGenerator timeIntervalGenerator, String formatterPattern, Function1<? super String, String> formatterFunction) {
        Intrinsics.checkNotNullParameter(formatterFunction, "formatterFunction");
        this.intervalHelper = timeIntervalGenerator;
        this.formatterPattern = formatterPattern;
        // The cast only narrows the declared type: a function that accepts any supertype of String
        // also accepts every String.
        this.formatterFunction = (Function1<String, String>) formatterFunction;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TimePeriodDataHolder)) {
            return false;
        }
        TimePeriodDataHolder timePeriodDataHolder = (TimePeriodDataHolder)object;
        if (!Intrinsics.areEqual((Object)this.intervalHelper, (Object)timePeriodDataHolder.intervalHelper)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.formatterPattern, (Object)timePeriodDataHolder.formatterPattern)) {
            return false;
        }
        return Intrinsics.areEqual(this.formatterFunction, (Object)timePeriodDataHolder.formatterFunction);
    }

    @Override
    public int hashCode() {
        // Combines the hashes as (intervalHelper*31 + formatterPattern)*31 + formatterFunction;
        // with hashes 1, 2 and 3 this gives (31 + 2)*31 + 3 = 1026.
        int result = this.intervalHelper.hashCode() * 31;
        int combined = (this.formatterPattern.hashCode() + result) * 31;
        return this.formatterFunction.hashCode() + combined;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TimePeriodDataHolder(intervalHelper=");
        sb.append((Object)this.intervalHelper);
        sb.append(", formatterPattern=");
        sb.append((Object)this.formatterPattern);
        sb.append(", formatterFunction=");
        sb.append(this.formatterFunction);
        sb.append(')');
        return sb.toString();
    }

}
