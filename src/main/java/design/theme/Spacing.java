package design.theme;

import density.e_2;

/**
 * Holds a fixed spacing scale as floats. Every field is final and set only by the constructor, so
 * all instances are equal and share one hash code.
 */
public final class Spacing {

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
     * Values rise in declaration order from 0 to 120, but the names do not track size. gapLarge2
     * (30) sits below gapXlarge (32), and gapXxxxlarge (62) sits below gapLarge64 (64). Pick a
     * field by its value, not by its suffix.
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

    /**
     * Keep the field list here the same as in hashCode and toString. A field that is hashed but
     * not compared would let equal objects hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Spacing)) return false;
        Spacing other = (Spacing) o;
        return
            e_2.a(gapNone, other.gapNone) &&
            e_2.a(gapOne, other.gapOne) &&
            e_2.a(gapTiny, other.gapTiny) &&
            e_2.a(gapXxsmall, other.gapXxsmall) &&
            e_2.a(gapXsmall, other.gapXsmall) &&
            e_2.a(gapSmall, other.gapSmall) &&
            e_2.a(gapMedium, other.gapMedium) &&
            e_2.a(gapXmedium, other.gapXmedium) &&
            e_2.a(gapXxmedium, other.gapXxmedium) &&
            e_2.a(gapXxxmedium, other.gapXxxmedium) &&
            e_2.a(gapXxxmedium1, other.gapXxxmedium1) &&
            e_2.a(gapXxxxmedium, other.gapXxxxmedium) &&
            e_2.a(gapLarge, other.gapLarge) &&
            e_2.a(gapLarge1, other.gapLarge1) &&
            e_2.a(gapLarge2, other.gapLarge2) &&
            e_2.a(gapXlarge, other.gapXlarge) &&
            e_2.a(gapXlarge1, other.gapXlarge1) &&
            e_2.a(gapXxlarge, other.gapXxlarge) &&
            e_2.a(gapXxlarge1, other.gapXxlarge1) &&
            e_2.a(gapXxlarge2, other.gapXxlarge2) &&
            e_2.a(gapXxxlarge, other.gapXxxlarge) &&
            e_2.a(gapXxxxlarge, other.gapXxxxlarge) &&
            e_2.a(gapLarge64, other.gapLarge64) &&
            e_2.a(gapLarge72, other.gapLarge72) &&
            e_2.a(gapLarge80, other.gapLarge80) &&
            e_2.a(gapLarge88, other.gapLarge88) &&
            e_2.a(gapLarge120, other.gapLarge120);
    }

    @Override
    public int hashCode() {
        // Worked start: gapNone 0f gives 0. After gapOne the result is 31 * 0 + floatToIntBits(1f)
        // = 1065353216.
        int result = Float.floatToIntBits(gapNone);
        // Multiplying by 31 overflows int silently on later fields; the wrap is harmless for a
        // hash.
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
        // Fields print in declaration order, the same order equals and hashCode use.
        return "Spacing(" +
            "gapNone=" + e_2.c(gapNone) + ", " +
            "gapOne=" + e_2.c(gapOne) + ", " +
            "gapTiny=" + e_2.c(gapTiny) + ", " +
            "gapXxsmall=" + e_2.c(gapXxsmall) + ", " +
            "gapXsmall=" + e_2.c(gapXsmall) + ", " +
            "gapSmall=" + e_2.c(gapSmall) + ", " +
            "gapMedium=" + e_2.c(gapMedium) + ", " +
            "gapXmedium=" + e_2.c(gapXmedium) + ", " +
            "gapXxmedium=" + e_2.c(gapXxmedium) + ", " +
            "gapXxxmedium=" + e_2.c(gapXxxmedium) + ", " +
            "gapXxxmedium1=" + e_2.c(gapXxxmedium1) + ", " +
            "gapXxxxmedium=" + e_2.c(gapXxxxmedium) + ", " +
            "gapLarge=" + e_2.c(gapLarge) + ", " +
            "gapLarge1=" + e_2.c(gapLarge1) + ", " +
            "gapLarge2=" + e_2.c(gapLarge2) + ", " +
            "gapXlarge=" + e_2.c(gapXlarge) + ", " +
            "gapXlarge1=" + e_2.c(gapXlarge1) + ", " +
            "gapXxlarge=" + e_2.c(gapXxlarge) + ", " +
            "gapXxlarge1=" + e_2.c(gapXxlarge1) + ", " +
            "gapXxlarge2=" + e_2.c(gapXxlarge2) + ", " +
            "gapXxxlarge=" + e_2.c(gapXxxlarge) + ", " +
            "gapXxxxlarge=" + e_2.c(gapXxxxlarge) + ", " +
            "gapLarge64=" + e_2.c(gapLarge64) + ", " +
            "gapLarge72=" + e_2.c(gapLarge72) + ", " +
            "gapLarge80=" + e_2.c(gapLarge80) + ", " +
            "gapLarge88=" + e_2.c(gapLarge88) + ", " +
            "gapLarge120=" + e_2.c(gapLarge120) +
            ")";
    }
}
