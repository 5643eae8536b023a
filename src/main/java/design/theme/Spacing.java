/*
 * Holds a fixed scale of 27 spacing values, from 0 up to 120, that LocalSpacing provides. The
 * constructor assigns them, and equals, hashCode and toString each go through every field in
 * declaration order, comparing and printing them as dp through ComposeBridges. Because the values
 * never vary, any two instances are equal and hash alike.
 */
package design.theme;

import app.util.ComposeBridges;

public final class Spacing {

    /**
     * Fields are declared in strictly ascending order of value, so a new step belongs at its
     * sorted position. Each new field must also be added to the constructor, equals, hashCode and
     * toString, or equal-looking instances could compare or hash differently.
     */
    public final float gapNone;
    public final float gapOne;
    public final float gapTiny;
    public final float gapXxsmall;
    public final float gapXsmall;
    public final float gapSmall;
    public final float gapMedium;
    public final float gapXmedium;
    public final float gapXxmedium;
    public final float gapXxxmedium;
    public final float gapXxxmedium1;
    public final float gapXxxxmedium;
    public final float gapLarge;
    public final float gapLarge1;
    public final float gapLarge2;
    public final float gapXlarge;
    public final float gapXlarge1;
    public final float gapXxlarge;
    public final float gapXxlarge1;
    public final float gapXxlarge2;
    public final float gapXxxlarge;
    public final float gapXxxxlarge;
    public final float gapLarge64;
    public final float gapLarge72;
    public final float gapLarge80;
    public final float gapLarge88;
    public final float gapLarge120;

    /**
     * There are no parameters: every field gets a literal. The size of the steps varies, for
     * example 2 from 4 to 6 to 8, then 8 from 48 to 56 and 40 from 80 to 120.
     */
    public Spacing() {
        gapNone = 0;
        gapOne = 1;
        gapTiny = 2;
        gapXxsmall = 4;
        gapXsmall = 6;
        gapSmall = 8;
        gapMedium = 10;
        gapXmedium = 12;
        gapXxmedium = 16;
        gapXxxmedium = 18;
        gapXxxmedium1 = 20;
        gapXxxxmedium = 22;
        gapLarge = 24;
        gapLarge1 = 26;
        gapLarge2 = 30;
        gapXlarge = 32;
        gapXlarge1 = 36;
        gapXxlarge = 40;
        gapXxlarge1 = 44;
        gapXxlarge2 = 48;
        gapXxxlarge = 56;
        gapXxxxlarge = 62;
        gapLarge64 = 64;
        gapLarge72 = 72;
        gapLarge80 = 80;
        gapLarge88 = 88;
        gapLarge120 = 120;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early, so comparing an instance with itself never reaches the
        // 27 field comparisons.
        if (this == o) return true;
        // The instanceof test also rejects null, so equals(null) returns false without throwing.
        if (!(o instanceof Spacing)) return false;
        Spacing other = (Spacing) o;
        // The && chain stops at the first field that differs, so it compares fields only up to the
        // first mismatch.
        return
            ComposeBridges.dpEquals(gapNone, other.gapNone) &&
            ComposeBridges.dpEquals(gapOne, other.gapOne) &&
            ComposeBridges.dpEquals(gapTiny, other.gapTiny) &&
            ComposeBridges.dpEquals(gapXxsmall, other.gapXxsmall) &&
            ComposeBridges.dpEquals(gapXsmall, other.gapXsmall) &&
            ComposeBridges.dpEquals(gapSmall, other.gapSmall) &&
            ComposeBridges.dpEquals(gapMedium, other.gapMedium) &&
            ComposeBridges.dpEquals(gapXmedium, other.gapXmedium) &&
            ComposeBridges.dpEquals(gapXxmedium, other.gapXxmedium) &&
            ComposeBridges.dpEquals(gapXxxmedium, other.gapXxxmedium) &&
            ComposeBridges.dpEquals(gapXxxmedium1, other.gapXxxmedium1) &&
            ComposeBridges.dpEquals(gapXxxxmedium, other.gapXxxxmedium) &&
            ComposeBridges.dpEquals(gapLarge, other.gapLarge) &&
            ComposeBridges.dpEquals(gapLarge1, other.gapLarge1) &&
            ComposeBridges.dpEquals(gapLarge2, other.gapLarge2) &&
            ComposeBridges.dpEquals(gapXlarge, other.gapXlarge) &&
            ComposeBridges.dpEquals(gapXlarge1, other.gapXlarge1) &&
            ComposeBridges.dpEquals(gapXxlarge, other.gapXxlarge) &&
            ComposeBridges.dpEquals(gapXxlarge1, other.gapXxlarge1) &&
            ComposeBridges.dpEquals(gapXxlarge2, other.gapXxlarge2) &&
            ComposeBridges.dpEquals(gapXxxlarge, other.gapXxxlarge) &&
            ComposeBridges.dpEquals(gapXxxxlarge, other.gapXxxxlarge) &&
            ComposeBridges.dpEquals(gapLarge64, other.gapLarge64) &&
            ComposeBridges.dpEquals(gapLarge72, other.gapLarge72) &&
            ComposeBridges.dpEquals(gapLarge80, other.gapLarge80) &&
            ComposeBridges.dpEquals(gapLarge88, other.gapLarge88) &&
            ComposeBridges.dpEquals(gapLarge120, other.gapLarge120);
    }

    @Override
    public int hashCode() {
        // The result is a 31-based polynomial over the raw float bits of every field, with int
        // overflow wrapping silently. Trace: gapNone 0f gives 0 bits, then 31 * 0 +
        // floatToIntBits(1f) = 1065353216, and each later field multiplies by 31 again.
        int result = Float.floatToIntBits(gapNone);
        result = 31 * result + Float.floatToIntBits(gapOne);
        result = 31 * result + Float.floatToIntBits(gapTiny);
        result = 31 * result + Float.floatToIntBits(gapXxsmall);
        result = 31 * result + Float.floatToIntBits(gapXsmall);
        result = 31 * result + Float.floatToIntBits(gapSmall);
        result = 31 * result + Float.floatToIntBits(gapMedium);
        result = 31 * result + Float.floatToIntBits(gapXmedium);
        result = 31 * result + Float.floatToIntBits(gapXxmedium);
        result = 31 * result + Float.floatToIntBits(gapXxxmedium);
        result = 31 * result + Float.floatToIntBits(gapXxxmedium1);
        result = 31 * result + Float.floatToIntBits(gapXxxxmedium);
        result = 31 * result + Float.floatToIntBits(gapLarge);
        result = 31 * result + Float.floatToIntBits(gapLarge1);
        result = 31 * result + Float.floatToIntBits(gapLarge2);
        result = 31 * result + Float.floatToIntBits(gapXlarge);
        result = 31 * result + Float.floatToIntBits(gapXlarge1);
        result = 31 * result + Float.floatToIntBits(gapXxlarge);
        result = 31 * result + Float.floatToIntBits(gapXxlarge1);
        result = 31 * result + Float.floatToIntBits(gapXxlarge2);
        result = 31 * result + Float.floatToIntBits(gapXxxlarge);
        result = 31 * result + Float.floatToIntBits(gapXxxxlarge);
        result = 31 * result + Float.floatToIntBits(gapLarge64);
        result = 31 * result + Float.floatToIntBits(gapLarge72);
        result = 31 * result + Float.floatToIntBits(gapLarge80);
        result = 31 * result + Float.floatToIntBits(gapLarge88);
        result = 31 * result + Float.floatToIntBits(gapLarge120);
        return result;
    }

    @Override
    public String toString() {
        // The output has the form Spacing(gapNone=..., gapOne=..., ...), with each value formatted
        // by ComposeBridges.dpToString; the last field is followed by ")" instead of a comma.
        return "Spacing(" +
            "gapNone=" + ComposeBridges.dpToString(gapNone) + ", " +
            "gapOne=" + ComposeBridges.dpToString(gapOne) + ", " +
            "gapTiny=" + ComposeBridges.dpToString(gapTiny) + ", " +
            "gapXxsmall=" + ComposeBridges.dpToString(gapXxsmall) + ", " +
            "gapXsmall=" + ComposeBridges.dpToString(gapXsmall) + ", " +
            "gapSmall=" + ComposeBridges.dpToString(gapSmall) + ", " +
            "gapMedium=" + ComposeBridges.dpToString(gapMedium) + ", " +
            "gapXmedium=" + ComposeBridges.dpToString(gapXmedium) + ", " +
            "gapXxmedium=" + ComposeBridges.dpToString(gapXxmedium) + ", " +
            "gapXxxmedium=" + ComposeBridges.dpToString(gapXxxmedium) + ", " +
            "gapXxxmedium1=" + ComposeBridges.dpToString(gapXxxmedium1) + ", " +
            "gapXxxxmedium=" + ComposeBridges.dpToString(gapXxxxmedium) + ", " +
            "gapLarge=" + ComposeBridges.dpToString(gapLarge) + ", " +
            "gapLarge1=" + ComposeBridges.dpToString(gapLarge1) + ", " +
            "gapLarge2=" + ComposeBridges.dpToString(gapLarge2) + ", " +
            "gapXlarge=" + ComposeBridges.dpToString(gapXlarge) + ", " +
            "gapXlarge1=" + ComposeBridges.dpToString(gapXlarge1) + ", " +
            "gapXxlarge=" + ComposeBridges.dpToString(gapXxlarge) + ", " +
            "gapXxlarge1=" + ComposeBridges.dpToString(gapXxlarge1) + ", " +
            "gapXxlarge2=" + ComposeBridges.dpToString(gapXxlarge2) + ", " +
            "gapXxxlarge=" + ComposeBridges.dpToString(gapXxxlarge) + ", " +
            "gapXxxxlarge=" + ComposeBridges.dpToString(gapXxxxlarge) + ", " +
            "gapLarge64=" + ComposeBridges.dpToString(gapLarge64) + ", " +
            "gapLarge72=" + ComposeBridges.dpToString(gapLarge72) + ", " +
            "gapLarge80=" + ComposeBridges.dpToString(gapLarge80) + ", " +
            "gapLarge88=" + ComposeBridges.dpToString(gapLarge88) + ", " +
            "gapLarge120=" + ComposeBridges.dpToString(gapLarge120) +
            ")";
    }
}
