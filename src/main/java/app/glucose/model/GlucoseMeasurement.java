/*
 * A glucose reading with final fields: a sequence number, a date held as a long and a float
 * concentration. equals and hashCode cover all three fields.
 */
package app.glucose.model;

import kotlin.jvm.internal.Intrinsics;

public final class GlucoseMeasurement {
    public final long date;
    public final float glucoseConcentration;
    public final int sequenceNumber;

    @Override
    public String toString() {
        return "BtGlucoseMeasurement(sequenceNumber=" + this.sequenceNumber + ", date=" + this.date + ", glucoseConcentration=" + this.glucoseConcentration + ')';
    }

    public GlucoseMeasurement(int sequenceNumber, long date, float glucoseConcentration) {
        this.sequenceNumber = sequenceNumber;
        this.date = date;
        this.glucoseConcentration = glucoseConcentration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlucoseMeasurement)) {
            return false;
        }
        GlucoseMeasurement bTGlucoseMeasurement = (GlucoseMeasurement) obj;
        if (this.sequenceNumber != bTGlucoseMeasurement.sequenceNumber) {
            return false;
        }
        if (this.date != bTGlucoseMeasurement.date) {
            return false;
        }
        // The float is boxed before the comparison, so equality follows Float.equals: NaN equals
        // NaN, but 0.0f and -0.0f differ.
        return Intrinsics.areEqual((Object) this.glucoseConcentration, bTGlucoseMeasurement.glucoseConcentration);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over sequence number, date and concentration. For sequence 1 and
        // date 0 this gives (0 + 1 * 31) * 31 = 961, plus the float's hash.
        return Float.hashCode(this.glucoseConcentration) + ((Long.hashCode(this.date) + (Integer.hashCode(this.sequenceNumber) * 31)) * 31);
    }
}
