/*
 * Describes one picker request as a Parcelable value: a title resource, a request code, a flag and
 * a Bounds object that sets the primary index range and the secondary values the picker may offer.
 * Bounds has two forms. NumberBounds splits a decimal range into whole-number indexes plus a
 * tenths range per index. StringBounds maps indexes to label lists, with a range of secondary
 * labels per primary index. Parceling writes the four fields in a fixed order,
 * ConfigurationCreator reads them back in that same order, and Bounds travels as a Serializable
 * value.
 */
package app.ui.bloodpressure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class PickerConfiguration implements Parcelable {
    /**
     * The constructor rejects null here, so hashCode can call bounds.hashCode() without a check.
     */
    public final Bounds bounds;
    public final int requestCode;
    public final int titleResId;
    public final boolean shouldUpdateMinMaxValue;
    /**
     * The platform uses this to rebuild instances from a Parcel; ConfigurationCreator must read
     * fields in the order writeToParcel writes them.
     */
    public static final Creator<PickerConfiguration> CREATOR = new ConfigurationCreator();

    /**
     * Compares all four fields. bounds goes through Intrinsics.areEqual, which delegates to the
     * Bounds subclass equals, so two configurations holding equal but distinct Bounds objects are
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PickerConfiguration)) {
            return false;
        }

        PickerConfiguration that = (PickerConfiguration) obj;

        if (this.titleResId != that.titleResId) {
            return false;
        }
        if (this.requestCode != that.requestCode) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.bounds, that.bounds))) {
            return false;
        }
        return this.shouldUpdateMinMaxValue == that.shouldUpdateMinMaxValue;

    }

    @Override
    public int hashCode() {
        // Folds the fields in the order titleResId, requestCode, bounds, flag with factor 31.
        // Example: titleResId 1, requestCode 2 and a bounds hash of 5 give ((1*31+2)*31+5)*31 =
        // 31868, plus 1 when the flag is set.
        int result = (this.titleResId * 31 + this.requestCode) * 31;
        int combined = (this.bounds.hashCode() + result) * 31;
        int flag = this.shouldUpdateMinMaxValue ? 1 : 0;
        return combined + (flag != 0 ? 1 : flag);
    }

    @Override
    public String toString() {
        return new StringBuilder("PickerConfiguration(titleResId=").append(this.titleResId)
                .append(", requestCode=").append(this.requestCode).append(", bounds=").append(this.bounds).append(", shouldUpdateMinMaxValue=")
                .append(this.shouldUpdateMinMaxValue).append(')').toString();
    }

    public PickerConfiguration(int titleResId, int requestCode, Bounds bounds, boolean shouldUpdateMinMaxValue) {
        // Throws for a null bounds before any field is assigned.
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        this.titleResId = titleResId;
        this.requestCode = requestCode;
        this.bounds = bounds;
        this.shouldUpdateMinMaxValue = shouldUpdateMinMaxValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order must match the read order in ConfigurationCreator.createFromParcel;
        // changing one without the other shifts every later field.
        out.writeInt(this.titleResId);
        out.writeInt(this.requestCode);
        // writeValue stores Bounds through its Serializable form, so every subclass and the lists
        // a StringBounds holds must be serializable for this to succeed.
        out.writeValue(this.bounds);
        // The boolean is stored as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt((int)(this.shouldUpdateMinMaxValue ? 1 : 0));
    }


    public static final class ConfigurationCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the reads happen as
            // titleResId, requestCode, bounds, flag, mirroring writeToParcel. A null bounds read
            // back would fail the constructor's null check.
            return new PickerConfiguration(parcel.readInt(), parcel.readInt(),
                    (PickerConfiguration.Bounds) parcel.readValue(PickerConfiguration.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new PickerConfiguration[size];
        }
    }


    /**
     * minIndex and maxIndex bound the primary selection, and rangeFor gives the inclusive first
     * and last secondary positions allowed at a primary value. The two list methods return empty
     * lists unless a subclass overrides them.
     */
    public abstract static class Bounds implements java.io.Serializable {
        public abstract int minIndex();

        public abstract int maxIndex();

        public abstract Pair<Integer, Integer> rangeFor(int value);

        public List<String> primaryValues() {
            return CollectionsKt.emptyList();
        }

        public List<String> secondaryValues(int index) {
            return CollectionsKt.emptyList();
        }

    }

    /**
     * Covers a decimal range with one decimal place: the primary index is the whole-number part
     * and the secondary range covers tenths. It keeps the empty primaryValues and secondaryValues
     * defaults.
     */
    public static final class NumberBounds extends Bounds {
        public final float valueMin;
        public final float valueMax;

        public NumberBounds(float valueMin, float valueMax) {
            super();
            this.valueMin = valueMin;
            this.valueMax = valueMax;
        }

        @Override
        public Pair<Integer, Integer> rangeFor(int value) {
            // Limits the tenths at the two ends of the range. Example with valueMin 3.3 and
            // valueMax 14.4: value 14 gives (0, 4), value 3 gives (3, 9), any other value gives
            // (0, 9). The max check runs first, so with 5.2 and 5.8 value 5 gets (0, 8) and the
            // lower tenths limit is not applied.
            int max = (int) this.valueMax;
            Pair<Integer, Integer> decimals;

            if (value == max) {
                float maxValue = this.valueMax;
                // Casting to int truncates toward zero, so this is the fractional part; rounding
                // ten times it absorbs float error, as 14.4f leaves 0.39999962 and yields 4.
                float maxFraction = maxValue - (float) ((int) maxValue);
                decimals = new Pair<>(0, MathKt.roundToInt(10 * maxFraction));
            } else {
                float minValue = this.valueMin;
                if (value == (int) minValue) {
                    float minFraction = minValue - (float) ((int) minValue);
                    decimals = new Pair<>(MathKt.roundToInt(10 * minFraction), 9);

                } else {

                    decimals = new Pair<>(0, 9);
                }
            }

            return decimals;
        }

        @Override
        public int maxIndex() {
            // Truncates, so 14.4 gives 14; the tenths above it come from rangeFor.
            return (int) valueMax;
        }

        @Override
        public int minIndex() {
            return (int) valueMin;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof NumberBounds)) {
                return false;
            } else {

                PickerConfiguration.NumberBounds other = (PickerConfiguration.NumberBounds) o;
                // Boxing to Float makes the comparison use Float.equals, which agrees with the
                // floatToIntBits used in hashCode, so NaN equals NaN and 0.0 differs from -0.0.
                if (!Intrinsics.areEqual(Float.valueOf(this.valueMin), Float.valueOf(other.valueMin))) {
                    return false;
                } else {
                    return Intrinsics.areEqual(Float.valueOf(this.valueMax), Float.valueOf(other.valueMax));
                }
            }
        }


        @Override
        public int hashCode() {
            int result = Float.floatToIntBits(this.valueMin);
            result = result * 31 + Float.floatToIntBits(this.valueMax);
            return result;
        }


        @Override
        public String toString() {
            return new StringBuilder("NumberBounds(valueMin=").append(this.valueMin).append(", valueMax=").append(this.valueMax)
                    .append(')').toString();
        }
    }
    /**
     * Indexes into primaryValues pick the primary label; secondaryValues is one shared list, and
     * each primary index may use the prefix of it given by rangeFor.
     */
    public static final class StringBounds extends PickerConfiguration.Bounds {

        public final List<String> secondaryValues;
        public final List<String> primaryValues;

        @Override
        public Pair<Integer, Integer> rangeFor(int value) {
            Pair<Integer, Integer> range;
            // The last primary index allows only the first secondary label. With 3 primary labels
            // and secondary labels "0" and "5", index 2 yields (0, 0) while indexes 0 and 1 yield
            // (0, 1). With an empty secondary list the other indexes yield (0, -1).
            if (value == this.primaryValues.size() - 1) {
                range = new Pair<>(0, 0);
            } else {
                range = new Pair<>(0, this.secondaryValues.size() - 1);
            }

            return range;

        }

        @Override
        public List<String> secondaryValues(int index) {
            // Copies the inclusive slice given by rangeFor. A range whose start exceeds its end,
            // such as (0, -1), gives an empty list. The last index always reads element 0, so it
            // needs at least one secondary label.
            List<String> values = new ArrayList<>();
            Pair<Integer, Integer> range = this.rangeFor(index);
            int start = ((Number) range.component1()).intValue();
            int end = ((Number) range.component2()).intValue();
            if (start <= end) {
                while(true) {
                    values.add(secondaryValues.get(start));
                    if (start == end) {
                        break;
                    }

                    ++start;
                }
            }

            return values;
        }


        @Override
        public List<String> primaryValues() {
            // Returns the stored list itself, so changes made through it show up in this object.
            return this.primaryValues;
        }

        @Override
        public int maxIndex() {
            // An empty primary list gives -1, which is below minIndex.
            return this.primaryValues.size() - 1;
        }

        @Override
        public int minIndex() {
            return 0;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof StringBounds)) {
                return false;
            } else {
                PickerConfiguration.StringBounds other = (PickerConfiguration.StringBounds) o;
                if (!Intrinsics.areEqual(this.primaryValues, other.primaryValues)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.secondaryValues, other.secondaryValues);
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.primaryValues.hashCode();
            result = result * 31 + this.secondaryValues.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return new StringBuilder("StringBounds(primaryValues=").append(this.primaryValues)
                    .append(", secondaryValues=").append(this.secondaryValues).append(')').toString();
        }


        /**
         * Keeps the given lists by reference, with no copy and no null check.
         */
        public StringBounds(List<String> primaryValues, List<String> secondaryValues) {
            super();
            this.primaryValues = primaryValues;
            this.secondaryValues = secondaryValues;
        }
    }
}
