/*
 * Abstract base for blood pressure readings that derives shared values from the subclass's
 * systolic, diastolic and pulse getters: a mean arterial pressure string and a timestamp from
 * SyncableModel's seconds helper. getIhb returns null unless a subclass overrides it.
 */
package bloodpressure2;

import app.sync.SyncableModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Date;

public abstract class BloodPressureMeasurement implements SyncableModel {
    public Boolean getIhb() { return null; }

    public abstract int getPulseRate();
    public abstract int getSystolic();
    public abstract int getDiastolic();

    public final String getFormattedMeanArterialPressure() {
        // Diastolic counts twice: systolic 120 and diastolic 80 give (160 + 120) / 3 = 93.33,
        // formatted as "93.3" with the default locale's decimal separator.
        float round = ((float) 2 * getDiastolic() + getSystolic()) / 3;

        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(round)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    @Override
    public final Date getTimestamp() {
        return SyncableModel.DateHelper.secondsToDate(this);
    }

    /** Same as getDevice. */
    public app.measurement3.AdditionalMeasurementInfoData getAdditionalData() {
        return getDevice();
    }
}
