/*
 * Immutable record of one weight reading with only primitive fields: weight, date as a long, user
 * id, bmi and height. None of the fields can be null, and equals and hashCode compare the floats
 * by bit pattern.
 */
package bodyscale.model;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementWeightModel {
    public final float weight;
    public final long date;
    public final int userId;
    public final float bmi;
    public final int height;

    public MeasurementWeightModel(float weight, long date, int userId, float bmi, int height) {
        this.weight = weight;
        this.date = date;
        this.userId = userId;
        this.bmi = bmi;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasurementWeightModel)) {
            return false;
        }
        MeasurementWeightModel other = (MeasurementWeightModel) obj;
        // The floats are boxed so that Float.equals applies: two NaN weights compare equal and
        // 0.0f differs from -0.0f, unlike ==, which keeps equals consistent with floatToIntBits in
        // hashCode.
        if (!Intrinsics.areEqual((Object) this.weight, other.weight) || this.date != other.date || this.userId != other.userId || !Intrinsics.areEqual((Object) this.bmi, other.bmi) || this.height != other.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int weightHash = Float.floatToIntBits(this.weight) * 31;
        long date = this.date;
        // The long date is folded as high 32 bits XOR low 32 bits, the same way Long.hashCode
        // works. For example, 0x0000000100000002 contributes 1 ^ 2 = 3.
        int partialHash = ((weightHash + (int) (date ^ (date >>> 32))) * 31 + this.userId) * 31;
        return (partialHash + Float.floatToIntBits(this.bmi)) * 31 + this.height;
    }

    @Override
    public final String toString() {
        // Values are appended in the same order as the constructor parameters.
        StringBuilder builder = new StringBuilder("BTScaleBF600MeasurementWeightModel(weight=");
        builder.append(this.weight);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", bmi=");
        builder.append(this.bmi);
        builder.append(", height=");
        return builder.append(this.height).append(')').toString();
    }
}
