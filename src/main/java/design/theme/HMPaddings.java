/*
 * Holds a fixed set of 16 Compose PaddingValues, each built once in the constructor through
 * ComposeBridges.paddingValues from whole numbers. The sets form families: a default set, a
 * screen-card set, a card set, three text sets and three button sets whose second value steps 16,
 * 24, 32, four horizontal sets with 0 as the second and fourth values, and three vertical sets
 * with 0 as the first and third. toString, equals and hashCode walk the fields in declaration
 * order. Nothing changes after construction.
 */
package design.theme;

import kotlin.jvm.internal.Intrinsics;

import app.util.ComposeBridges;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The fields are public and final, and the order below is the order toString, equals and hashCode
 * follow, so a new field needs a step in each.
 */
public final class HMPaddings {
    public final PaddingValues defaultPaddingValues;
    public final PaddingValues screenCardPaddingValues;
    public final PaddingValues cardPaddingValues;
    public final PaddingValues textSmallPaddingValues;
    public final PaddingValues textMediumPaddingValues;
    public final PaddingValues textLargePaddingValues;
    public final PaddingValues buttonSmallPaddingValues;
    public final PaddingValues buttonMediumPaddingValues;
    public final PaddingValues buttonLargePaddingValues;
    public final PaddingValues horizontalSmallPaddingValues;
    public final PaddingValues horizontalMediumPaddingValues;
    public final PaddingValues horizontalLargePaddingValues;
    public final PaddingValues horizontalXLargePaddingValues;
    public final PaddingValues verticalSmallPaddingValues;
    public final PaddingValues verticalMediumPaddingValues;
    public final PaddingValues verticalLargePaddingValues;

    /**
     * Delegates to the full constructor with one null per field, a trailing mask and a null
     * marker. This is the short way to get the defaults, since the full constructor takes 18
     * arguments.
     */
    public HMPaddings() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
    }

    public HMPaddings(PaddingValues defaultPaddingValues, PaddingValues screenCardPaddingValues, PaddingValues cardPaddingValues, PaddingValues textSmallPaddingValues, PaddingValues textMediumPaddingValues, PaddingValues textLargePaddingValues, PaddingValues buttonSmallPaddingValues, PaddingValues buttonMediumPaddingValues, PaddingValues buttonLargePaddingValues, PaddingValues horizontalSmallPaddingValues, PaddingValues horizontalMediumPaddingValues, PaddingValues horizontalLargePaddingValues, PaddingValues horizontalXLargePaddingValues, PaddingValues verticalSmallPaddingValues, PaddingValues verticalMediumPaddingValues, PaddingValues verticalLargePaddingValues, int defaultsMask, DefaultConstructorMarker marker) {
        // The given values and mask are ignored; every field gets its default padding.
        this.defaultPaddingValues = ComposeBridges.paddingValues(16, 16, 16, 16);
        // The first two sets use ComposeBridges.paddingValues with four values. All the rest pass
        // five.
        this.screenCardPaddingValues = ComposeBridges.paddingValues(16, 24, 16, 16);
        // In the five-value calls below, the fifth value follows which of the first four are 0: 8
        // when only the fourth is, 10 when the second and fourth are, and 5 when the first and
        // third are. Keep that pairing when a value changes to or from 0.
        this.cardPaddingValues = ComposeBridges.paddingValues(16, 24, 16, 0, 8);
        // The text sets use 16 as the first and third values, with the second rising 16, 24, 32
        // from Small to Large. cardPaddingValues above matches textMediumPaddingValues value for
        // value.
        this.textSmallPaddingValues = ComposeBridges.paddingValues(16, 16, 16, 0, 8);
        this.textMediumPaddingValues = ComposeBridges.paddingValues(16, 24, 16, 0, 8);
        this.textLargePaddingValues = ComposeBridges.paddingValues(16, 32, 16, 0, 8);
        // The button sets repeat the text sets' second values but use 32 as the first and third.
        this.buttonSmallPaddingValues = ComposeBridges.paddingValues(32, 16, 32, 0, 8);
        this.buttonMediumPaddingValues = ComposeBridges.paddingValues(32, 24, 32, 0, 8);
        this.buttonLargePaddingValues = ComposeBridges.paddingValues(32, 32, 32, 0, 8);
        // The horizontal sets give the first and third values the same number, stepping 8, 16, 24,
        // 32, with 0 for the second and fourth.
        this.horizontalSmallPaddingValues = ComposeBridges.paddingValues(8, 0, 8, 0, 10);
        this.horizontalMediumPaddingValues = ComposeBridges.paddingValues(16, 0, 16, 0, 10);
        this.horizontalLargePaddingValues = ComposeBridges.paddingValues(24, 0, 24, 0, 10);
        this.horizontalXLargePaddingValues = ComposeBridges.paddingValues(32, 0, 32, 0, 10);
        // The vertical sets give the second and fourth values the same number, 8, 16 and 32. There
        // is no 24 step, unlike the horizontal sets.
        this.verticalSmallPaddingValues = ComposeBridges.paddingValues(0, 8, 0, 8, 5);
        this.verticalMediumPaddingValues = ComposeBridges.paddingValues(0, 16, 0, 16, 5);
        this.verticalLargePaddingValues = ComposeBridges.paddingValues(0, 32, 0, 32, 5);
    }

    @Override
    public final String toString() {
        // Produces "HMPaddings(defaultPaddingValues=…, …, verticalLargePaddingValues=…)", using
        // each PaddingValues' own toString in declaration order.
        StringBuilder sb = new StringBuilder("HMPaddings(defaultPaddingValues=");
        sb.append(this.defaultPaddingValues);
        sb.append(", screenCardPaddingValues=");
        sb.append(this.screenCardPaddingValues);
        sb.append(", cardPaddingValues=");
        sb.append(this.cardPaddingValues);
        sb.append(", textSmallPaddingValues=");
        sb.append(this.textSmallPaddingValues);
        sb.append(", textMediumPaddingValues=");
        sb.append(this.textMediumPaddingValues);
        sb.append(", textLargePaddingValues=");
        sb.append(this.textLargePaddingValues);
        sb.append(", buttonSmallPaddingValues=");
        sb.append(this.buttonSmallPaddingValues);
        sb.append(", buttonMediumPaddingValues=");
        sb.append(this.buttonMediumPaddingValues);
        sb.append(", buttonLargePaddingValues=");
        sb.append(this.buttonLargePaddingValues);
        sb.append(", horizontalSmallPaddingValues=");
        sb.append(this.horizontalSmallPaddingValues);
        sb.append(", horizontalMediumPaddingValues=");
        sb.append(this.horizontalMediumPaddingValues);
        sb.append(", horizontalLargePaddingValues=");
        sb.append(this.horizontalLargePaddingValues);
        sb.append(", horizontalXLargePaddingValues=");
        sb.append(this.horizontalXLargePaddingValues);
        sb.append(", verticalSmallPaddingValues=");
        sb.append(this.verticalSmallPaddingValues);
        sb.append(", verticalMediumPaddingValues=");
        sb.append(this.verticalMediumPaddingValues);
        sb.append(", verticalLargePaddingValues=");
        sb.append(this.verticalLargePaddingValues);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal at once. A non-HMPaddings, null included, is unequal.
        // Otherwise the 16 fields are compared in order through Intrinsics.areEqual, and the first
        // mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof HMPaddings)) {
            return false;
        }
        HMPaddings hMPaddings = (HMPaddings) other;
        if (!Intrinsics.areEqual(this.defaultPaddingValues, hMPaddings.defaultPaddingValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenCardPaddingValues, hMPaddings.screenCardPaddingValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardPaddingValues, hMPaddings.cardPaddingValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textSmallPaddingValues, hMPaddings.textSmallPaddingValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textMediumPaddingValues, hMPaddings.textMediumPaddingValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textLargePaddingValues, hMPaddings.textLargePaddingValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonSmallPaddingValues, hMPaddings.buttonSmallPaddingValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonMediumPaddingValues, hMPaddings.buttonMediumPaddingValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonLargePaddingValues, hMPaddings.buttonLargePaddingValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizontalSmallPaddingValues, hMPaddings.horizontalSmallPaddingValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizontalMediumPaddingValues, hMPaddings.horizontalMediumPaddingValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizontalLargePaddingValues, hMPaddings.horizontalLargePaddingValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizontalXLargePaddingValues, hMPaddings.horizontalXLargePaddingValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verticalSmallPaddingValues, hMPaddings.verticalSmallPaddingValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verticalMediumPaddingValues, hMPaddings.verticalMediumPaddingValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verticalLargePaddingValues, hMPaddings.verticalLargePaddingValues)) {
            return false;
        }
        // Reached only when every field matches, the same fields hashCode combines.
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running result, which is then multiplied by 31, with
        // int overflow wrapping. Here every field's hashCode is called directly with no null
        // branch. For hashes 2 and 5 in the first two fields, the running value becomes (2*31 +
        // 5)*31 = 2077 before the third field is added.
        int result = this.defaultPaddingValues.hashCode() * 31;
        result = (this.screenCardPaddingValues.hashCode() + result) * 31;
        result = (this.cardPaddingValues.hashCode() + result) * 31;
        result = (this.textSmallPaddingValues.hashCode() + result) * 31;
        result = (this.textMediumPaddingValues.hashCode() + result) * 31;
        result = (this.textLargePaddingValues.hashCode() + result) * 31;
        result = (this.buttonSmallPaddingValues.hashCode() + result) * 31;
        result = (this.buttonMediumPaddingValues.hashCode() + result) * 31;
        result = (this.buttonLargePaddingValues.hashCode() + result) * 31;
        result = (this.horizontalSmallPaddingValues.hashCode() + result) * 31;
        result = (this.horizontalMediumPaddingValues.hashCode() + result) * 31;
        result = (this.horizontalLargePaddingValues.hashCode() + result) * 31;
        result = (this.horizontalXLargePaddingValues.hashCode() + result) * 31;
        result = (this.verticalSmallPaddingValues.hashCode() + result) * 31;
        result = (this.verticalMediumPaddingValues.hashCode() + result) * 31;
        // The last field is added without the final multiply by 31.
        return this.verticalLargePaddingValues.hashCode() + result;
    }
}
