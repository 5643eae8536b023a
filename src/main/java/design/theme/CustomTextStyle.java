/*
 * Builds a fixed set of 27 Compose text styles and keeps them in public final fields for screens
 * to read. The full constructor makes eight base styles with ComposeBridges.textStyle from Colors
 * constants and sp values. It then derives the other nineteen with ComposeBridges.textStyleCopy,
 * which starts from an already built style and replaces only the arguments it is given. A style
 * must therefore exist before any copy that reads it, and all fields are set together at the end.
 * toString, hashCode and equals walk the fields in declaration order.
 */
package design.theme;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import app.util.ComposeBridges;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The field order below is the order that toString, hashCode and equals follow, so a new style
 * needs a matching step in each of the three.
 */
public final class CustomTextStyle {
    public final TextStyle h1Dark;
    public final TextStyle h1Light;
    public final TextStyle h1XlDark;
    public final TextStyle h1XlWhite;
    public final TextStyle h1XRed;
    public final TextStyle h2Dark;
    public final TextStyle h3Dark;
    public final TextStyle h2White;
    public final TextStyle pRegularDark;
    public final TextStyle pRegularBlue;
    public final TextStyle pRegularLight;
    public final TextStyle pRegularLightest;
    public final TextStyle pBoldWhite;
    public final TextStyle pBoldDark;
    public final TextStyle pBoldDarkPin;
    public final TextStyle pRegularAlert;
    public final TextStyle pBoldAlert;
    public final TextStyle actionBarTitle;
    public final TextStyle pMicroRegular;
    public final TextStyle pMicroRegularWhite;
    public final TextStyle pMicroRegularDark;
    public final TextStyle pMicroRegularAlert;
    public final TextStyle pMicroRegularBlue;
    public final TextStyle subTitleAlert;
    public final TextStyle smallNumberDark;
    public final TextStyle numbersDark;
    public final TextStyle textLinkDefault;

    /**
     * Delegates to the full constructor with one null per style, a trailing mask and a null
     * marker. It is the short way to get the default styles, since the full constructor takes 29
     * arguments.
     */
    public CustomTextStyle() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 134217727, null);
    }

    public CustomTextStyle(TextStyle textStyle, TextStyle textStyle2, TextStyle textStyle3, TextStyle textStyle4, TextStyle textStyle5, TextStyle textStyle6, TextStyle textStyle7, TextStyle textStyle8, TextStyle textStyle9, TextStyle textStyle10, TextStyle textStyle11, TextStyle textStyle12, TextStyle textStyle13, TextStyle textStyle14, TextStyle textStyle15, TextStyle textStyle16, TextStyle textStyle17, TextStyle textStyle18, TextStyle textStyle19, TextStyle textStyle20, TextStyle textStyle21, TextStyle textStyle22, TextStyle textStyle23, TextStyle textStyle24, TextStyle textStyle25, TextStyle textStyle26, TextStyle textStyle27, int defaultsMask, DefaultConstructorMarker marker) {
        // The given styles and mask are ignored; every field gets its default style.
        FontWeight boldWeight = ComposeBridges.fontWeightBold;
        // teal is the color of every "Dark" style that sets its own color: h1Dark, pRegularDark,
        // pBoldDark, pMicroRegularDark and numbersDark. h1XlDark and h3Dark inherit it from
        // h1Dark, while h2Dark sets alertRed instead.
        long teal = Colors.teal;
        long size20 = TextUnitKt.getSp(20);
        // Every base style built with textStyle passes 0.4sp in this slot, each through its own
        // local (spacing, regularSpacing, boldSpacing and so on), so editing one base leaves the
        // others alone.
        long spacing = TextUnitKt.getSp(0.4);
        long lineHeight25 = TextUnitKt.getSp(25);
        // h1Dark is the root of the heading family. h1Light, h1XlDark, h1XlWhite, h2Dark and
        // h3Dark copy it, and h1XRed copies h1XlWhite, so a change here reaches all of them unless
        // a copy overrides that argument.
        TextStyle h1Dark = ComposeBridges.textStyle(teal, size20, boldWeight, null, null, spacing, null, null, lineHeight25, 196472);
        // Each TextStyle.copy call pairs the arguments it passes with its own trailing number. For
        // example, every call that passes only a color uses 262142. Keep the number in step when
        // changing which arguments a copy passes.
        TextStyle h1Light = ComposeBridges.textStyleCopy(h1Dark, Colors.white, 0L, null, null, 0L, 0L, 262142);
        // Passes size 23sp and line height 28sp but 0L for color, so it keeps h1Dark's teal and
        // bold weight. Like h3Dark it passes only size and line height and ends with 196605, while
        // h1XlWhite and h2Dark also pass a color and end with 196604.
        TextStyle h1XlDark = ComposeBridges.textStyleCopy(h1Dark, 0L, TextUnitKt.getSp(23), null, null, 0L, TextUnitKt.getSp(28), 196605);
        long size23 = TextUnitKt.getSp(23);
        long lineHeight28 = TextUnitKt.getSp(28);
        long offWhite = Colors.offWhite;
        TextStyle h1XlWhite = ComposeBridges.textStyleCopy(h1Dark, offWhite, size23, null, null, 0L, lineHeight28, 196604);
        // Copies h1XlWhite rather than h1Dark, so it keeps 23sp size and 28sp line height and only
        // the color becomes Colors.red.
        TextStyle h1XRed = ComposeBridges.textStyleCopy(h1XlWhite, Colors.red, 0L, null, null, 0L, 0L, 262142);
        long size18 = TextUnitKt.getSp(18);
        long lineHeight24 = TextUnitKt.getSp(24);
        // Although copied from h1Dark, it takes Colors.alertRed with 18sp size and 24sp line
        // height. Bold weight and 0.4sp come from h1Dark.
        TextStyle h2Dark = ComposeBridges.textStyleCopy(h1Dark, Colors.alertRed, size18, null, null, 0L, lineHeight24, 196604);
        TextStyle h3Dark = ComposeBridges.textStyleCopy(h1Dark, 0L, TextUnitKt.getSp(14), null, null, 0L, TextUnitKt.getSp(18), 196605);
        long size17 = TextUnitKt.getSp(17);
        long h2WhiteSpacing = TextUnitKt.getSp(0.4);
        long h2WhiteLineHeight = TextUnitKt.getSp(25);
        // Built fresh rather than copied, with offWhite, 17sp, bold, 0.4sp and 25sp line height,
        // so later edits to h1Dark do not reach it.
        TextStyle h2White = ComposeBridges.textStyle(offWhite, size17, boldWeight, null, null, h2WhiteSpacing, null, null, h2WhiteLineHeight, 196472);
        FontWeight normalWeight = ComposeBridges.fontWeightNormal;
        long size14 = TextUnitKt.getSp(14);
        long regularSpacing = TextUnitKt.getSp(0.4);
        long lineHeight22 = TextUnitKt.getSp(22);
        // This uses normalWeight. pRegularBlue, pRegularLight, pRegularLightest, pRegularAlert and
        // pBoldAlert are all copied from it.
        TextStyle pRegularDark = ComposeBridges.textStyle(teal, size14, normalWeight, null, null, regularSpacing, null, null, lineHeight22, 196472);
        long titleBlue = Colors.titleBlue;
        // titleBlue is shared by pRegularBlue, pMicroRegularBlue and textLinkDefault. navy, next,
        // is shared by pRegularLight and the pMicroRegular base.
        TextStyle pRegularBlue = ComposeBridges.textStyleCopy(pRegularDark, titleBlue, 0L, null, null, 0L, 0L, 262142);
        long navy = Colors.navy;
        TextStyle pRegularLight = ComposeBridges.textStyleCopy(pRegularDark, navy, 0L, null, null, 0L, 0L, 262142);
        // slate here is the same Colors constant used for disabled button text and unfocused field
        // outlines.
        TextStyle pRegularLightest = ComposeBridges.textStyleCopy(pRegularDark, Colors.slate, 0L, null, null, 0L, 0L, 262142);
        long boldSize14 = TextUnitKt.getSp(14);
        long boldSpacing = TextUnitKt.getSp(0.4);
        long boldLineHeight22 = TextUnitKt.getSp(22);
        // This uses boldWeight. pBoldDark, pBoldDarkPin and textLinkDefault all descend from it.
        TextStyle pBoldWhite = ComposeBridges.textStyle(offWhite, boldSize14, boldWeight, null, null, boldSpacing, null, null, boldLineHeight22, 196472);
        TextStyle pBoldDark = ComposeBridges.textStyleCopy(pBoldWhite, teal, 0L, null, null, 0L, 0L, 262142);
        // Passes 0L for color, size and line height, so pBoldDark's teal, 14sp and 22sp stay. Only
        // the sixth argument is set, to 8sp, and 262015 is the only trailing number used with that
        // argument.
        TextStyle pBoldDarkPin = ComposeBridges.textStyleCopy(pBoldDark, 0L, 0L, null, null, TextUnitKt.getSp(8), 0L, 262015);
        long brightRed = Colors.brightRed;
        // brightRed colors every "Alert" style: pRegularAlert, pBoldAlert, pMicroRegularAlert and
        // subTitleAlert.
        TextStyle pRegularAlert = ComposeBridges.textStyleCopy(pRegularDark, brightRed, 0L, null, null, 0L, 0L, 262142);
        // This is the only copy that passes a font style. boldWeight replaces the normalWeight
        // inherited from pRegularDark.
        TextStyle pBoldAlert = ComposeBridges.textStyleCopy(pRegularDark, brightRed, 0L, boldWeight, null, 0L, 0L, 262138);
        long titleSize18 = TextUnitKt.getSp(18);
        long titleSpacing = TextUnitKt.getSp(0.4);
        // Passes 0L as line height and ends with 262008 instead of the 196472 used by base styles
        // that give a line height. smallNumberDark does the same, and a line height added to
        // either needs the number kept in step.
        TextStyle actionBarTitle = ComposeBridges.textStyle(offWhite, titleSize18, boldWeight, null, null, titleSpacing, null, null, 0L, 262008);
        long size12 = TextUnitKt.getSp(12);
        long microSpacing = TextUnitKt.getSp(0.4);
        long lineHeight20 = TextUnitKt.getSp(20);
        // Base of the four pMicroRegular color variants: navy, 12sp, normal weight, 0.4sp and 20sp
        // line height.
        TextStyle pMicroRegular = ComposeBridges.textStyle(navy, size12, normalWeight, null, null, microSpacing, null, null, lineHeight20, 196472);
        // Each of the four copies passes only a color, so all of them keep 12sp, normal weight and
        // 20sp line height.
        TextStyle pMicroRegularWhite = ComposeBridges.textStyleCopy(pMicroRegular, offWhite, 0L, null, null, 0L, 0L, 262142);
        TextStyle pMicroRegularDark = ComposeBridges.textStyleCopy(pMicroRegular, teal, 0L, null, null, 0L, 0L, 262142);
        TextStyle pMicroRegularAlert = ComposeBridges.textStyleCopy(pMicroRegular, brightRed, 0L, null, null, 0L, 0L, 262142);
        TextStyle pMicroRegularBlue = ComposeBridges.textStyleCopy(pMicroRegular, titleBlue, 0L, null, null, 0L, 0L, 262142);
        long size10 = TextUnitKt.getSp(10);
        long subTitleSpacing = TextUnitKt.getSp(0.4);
        long lineHeight18 = TextUnitKt.getSp(18);
        // A base style of its own (brightRed, 10sp, normal weight, 18sp line height) that no other
        // style copies.
        TextStyle subTitleAlert = ComposeBridges.textStyle(brightRed, size10, normalWeight, null, null, subTitleSpacing, null, null, lineHeight18, 196472);
        long size16 = TextUnitKt.getSp(16);
        long numberSpacing = TextUnitKt.getSp(0.4);
        // offWhite, bold and 16sp with no line height. numbersDark, next, is its only copy.
        TextStyle smallNumberDark = ComposeBridges.textStyle(offWhite, size16, boldWeight, null, null, numberSpacing, null, null, 0L, 262008);
        // Passes both a color and a size and so ends with 262140. It takes teal and 34sp and keeps
        // smallNumberDark's bold weight, spacing and absent line height.
        TextStyle numbersDark = ComposeBridges.textStyleCopy(smallNumberDark, teal, TextUnitKt.getSp(34), null, null, 0L, 0L, 262140);
        // Copies pBoldWhite, not pBoldDark, giving bold 14sp with a 22sp line height in titleBlue.
        TextStyle textLinkDefault = ComposeBridges.textStyleCopy(pBoldWhite, titleBlue, 0L, null, null, 0L, 0L, 262142);
        // The fields are assigned only after every local exists, because copies read earlier
        // locals. Assigning them in one block sets each final field exactly once.
        this.h1Dark = h1Dark;
        this.h1Light = h1Light;
        this.h1XlDark = h1XlDark;
        this.h1XlWhite = h1XlWhite;
        this.h1XRed = h1XRed;
        this.h2Dark = h2Dark;
        this.h3Dark = h3Dark;
        this.h2White = h2White;
        this.pRegularDark = pRegularDark;
        this.pRegularBlue = pRegularBlue;
        this.pRegularLight = pRegularLight;
        this.pRegularLightest = pRegularLightest;
        this.pBoldWhite = pBoldWhite;
        this.pBoldDark = pBoldDark;
        this.pBoldDarkPin = pBoldDarkPin;
        this.pRegularAlert = pRegularAlert;
        this.pBoldAlert = pBoldAlert;
        this.actionBarTitle = actionBarTitle;
        this.pMicroRegular = pMicroRegular;
        this.pMicroRegularWhite = pMicroRegularWhite;
        this.pMicroRegularDark = pMicroRegularDark;
        this.pMicroRegularAlert = pMicroRegularAlert;
        this.pMicroRegularBlue = pMicroRegularBlue;
        this.subTitleAlert = subTitleAlert;
        this.smallNumberDark = smallNumberDark;
        this.numbersDark = numbersDark;
        this.textLinkDefault = textLinkDefault;
    }

    @Override
    public final String toString() {
        // Produces "CustomTextStyle(h1Dark=…, …, textLinkDefault=…)", using each style's own
        // toString in declaration order.
        StringBuilder sb = new StringBuilder("CustomTextStyle(h1Dark=");
        sb.append(this.h1Dark);
        sb.append(", h1Light=");
        sb.append(this.h1Light);
        sb.append(", h1XlDark=");
        sb.append(this.h1XlDark);
        sb.append(", h1XlWhite=");
        sb.append(this.h1XlWhite);
        sb.append(", h1XRed=");
        sb.append(this.h1XRed);
        sb.append(", h2Dark=");
        sb.append(this.h2Dark);
        sb.append(", h3Dark=");
        sb.append(this.h3Dark);
        sb.append(", h2White=");
        sb.append(this.h2White);
        sb.append(", pRegularDark=");
        sb.append(this.pRegularDark);
        sb.append(", pRegularBlue=");
        sb.append(this.pRegularBlue);
        sb.append(", pRegularLight=");
        sb.append(this.pRegularLight);
        sb.append(", pRegularLightest=");
        sb.append(this.pRegularLightest);
        sb.append(", pBoldWhite=");
        sb.append(this.pBoldWhite);
        sb.append(", pBoldDark=");
        sb.append(this.pBoldDark);
        sb.append(", pBoldDarkPin=");
        sb.append(this.pBoldDarkPin);
        sb.append(", pRegularAlert=");
        sb.append(this.pRegularAlert);
        sb.append(", pBoldAlert=");
        sb.append(this.pBoldAlert);
        sb.append(", actionBarTitle=");
        sb.append(this.actionBarTitle);
        sb.append(", pMicroRegular=");
        sb.append(this.pMicroRegular);
        sb.append(", pMicroRegularWhite=");
        sb.append(this.pMicroRegularWhite);
        sb.append(", pMicroRegularDark=");
        sb.append(this.pMicroRegularDark);
        sb.append(", pMicroRegularAlert=");
        sb.append(this.pMicroRegularAlert);
        sb.append(", pMicroRegularBlue=");
        sb.append(this.pMicroRegularBlue);
        sb.append(", subTitleAlert=");
        sb.append(this.subTitleAlert);
        sb.append(", smallNumberDark=");
        sb.append(this.smallNumberDark);
        sb.append(", numbersDark=");
        sb.append(this.numbersDark);
        sb.append(", textLinkDefault=");
        sb.append(this.textLinkDefault);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running result and multiplies by 31, in
        // declaration order, and int overflow wraps. With two fields hashing to 1 and 2 the result
        // is 1*31 + 2 = 33. Fields between the first and last count as 0 when null.
        int result = this.h1Dark.hashCode() * 31;
        result = (result + (this.h1Light == null ? 0 : this.h1Light.hashCode())) * 31;
        result = (result + (this.h1XlDark == null ? 0 : this.h1XlDark.hashCode())) * 31;
        result = (result + (this.h1XlWhite == null ? 0 : this.h1XlWhite.hashCode())) * 31;
        result = (result + (this.h1XRed == null ? 0 : this.h1XRed.hashCode())) * 31;
        result = (result + (this.h2Dark == null ? 0 : this.h2Dark.hashCode())) * 31;
        result = (result + (this.h3Dark == null ? 0 : this.h3Dark.hashCode())) * 31;
        result = (result + (this.h2White == null ? 0 : this.h2White.hashCode())) * 31;
        result = (result + (this.pRegularDark == null ? 0 : this.pRegularDark.hashCode())) * 31;
        result = (result + (this.pRegularBlue == null ? 0 : this.pRegularBlue.hashCode())) * 31;
        result = (result + (this.pRegularLight == null ? 0 : this.pRegularLight.hashCode())) * 31;
        result = (result + (this.pRegularLightest == null ? 0 : this.pRegularLightest.hashCode())) * 31;
        result = (result + (this.pBoldWhite == null ? 0 : this.pBoldWhite.hashCode())) * 31;
        result = (result + (this.pBoldDark == null ? 0 : this.pBoldDark.hashCode())) * 31;
        result = (result + (this.pBoldDarkPin == null ? 0 : this.pBoldDarkPin.hashCode())) * 31;
        result = (result + (this.pRegularAlert == null ? 0 : this.pRegularAlert.hashCode())) * 31;
        result = (result + (this.pBoldAlert == null ? 0 : this.pBoldAlert.hashCode())) * 31;
        result = (result + (this.actionBarTitle == null ? 0 : this.actionBarTitle.hashCode())) * 31;
        result = (result + (this.pMicroRegular == null ? 0 : this.pMicroRegular.hashCode())) * 31;
        result = (result + (this.pMicroRegularWhite == null ? 0 : this.pMicroRegularWhite.hashCode())) * 31;
        result = (result + (this.pMicroRegularDark == null ? 0 : this.pMicroRegularDark.hashCode())) * 31;
        result = (result + (this.pMicroRegularAlert == null ? 0 : this.pMicroRegularAlert.hashCode())) * 31;
        result = (result + (this.pMicroRegularBlue == null ? 0 : this.pMicroRegularBlue.hashCode())) * 31;
        result = (result + (this.subTitleAlert == null ? 0 : this.subTitleAlert.hashCode())) * 31;
        result = (result + (this.smallNumberDark == null ? 0 : this.smallNumberDark.hashCode())) * 31;
        result = (result + (this.numbersDark == null ? 0 : this.numbersDark.hashCode())) * 31;
        // h1Dark above and textLinkDefault here are hashed with no null branch. The last field is
        // added without a final multiply by 31.
        return this.textLinkDefault.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal at once. Anything that is not a CustomTextStyle, null
        // included, is unequal. Otherwise fields are compared in order through
        // Intrinsics.areEqual, which accepts nulls, and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomTextStyle)) {
            return false;
        }
        CustomTextStyle customTextStyle = (CustomTextStyle) other;
        if (!Intrinsics.areEqual(this.h1Dark, customTextStyle.h1Dark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h1Light, customTextStyle.h1Light)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h1XlDark, customTextStyle.h1XlDark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h1XlWhite, customTextStyle.h1XlWhite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h1XRed, customTextStyle.h1XRed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h2Dark, customTextStyle.h2Dark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h3Dark, customTextStyle.h3Dark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h2White, customTextStyle.h2White)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pRegularDark, customTextStyle.pRegularDark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pRegularBlue, customTextStyle.pRegularBlue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pRegularLight, customTextStyle.pRegularLight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pRegularLightest, customTextStyle.pRegularLightest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pBoldWhite, customTextStyle.pBoldWhite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pBoldDark, customTextStyle.pBoldDark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pBoldDarkPin, customTextStyle.pBoldDarkPin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pRegularAlert, customTextStyle.pRegularAlert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pBoldAlert, customTextStyle.pBoldAlert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionBarTitle, customTextStyle.actionBarTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pMicroRegular, customTextStyle.pMicroRegular)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pMicroRegularWhite, customTextStyle.pMicroRegularWhite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pMicroRegularDark, customTextStyle.pMicroRegularDark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pMicroRegularAlert, customTextStyle.pMicroRegularAlert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pMicroRegularBlue, customTextStyle.pMicroRegularBlue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitleAlert, customTextStyle.subTitleAlert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smallNumberDark, customTextStyle.smallNumberDark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numbersDark, customTextStyle.numbersDark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textLinkDefault, customTextStyle.textLinkDefault)) {
            return false;
        }
        // Reached only when all 27 fields match. Because hashCode uses the same fields, equal
        // instances hash alike.
        return true;
    }
}
