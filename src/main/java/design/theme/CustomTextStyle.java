package design.theme;

import util.Equality;

import text.Realm;

import font.FontStyles;

import unit.TextUnits;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A fixed set of named text styles. equals, hashCode and toString all cover the same 27 fields in
 * declaration order, so a new field must be added to all three.
 */
public final class CustomTextStyle {
    public final Realm h1Dark;
    public final Realm h1Light;
    public final Realm h1XlDark;
    public final Realm h1XlWhite;
    public final Realm h1XRed;
    public final Realm h2Dark;
    public final Realm h3Dark;
    public final Realm h2White;
    public final Realm pRegularDark;
    public final Realm pRegularBlue;
    public final Realm pRegularLight;
    public final Realm pRegularLightest;
    public final Realm pBoldWhite;
    public final Realm pBoldDark;
    public final Realm pBoldDarkPin;
    public final Realm pRegularAlert;
    public final Realm pBoldAlert;
    public final Realm actionBarTitle;
    public final Realm pMicroRegular;
    public final Realm pMicroRegularWhite;
    public final Realm pMicroRegularDark;
    public final Realm pMicroRegularAlert;
    public final Realm pMicroRegularBlue;
    public final Realm subTitleAlert;
    public final Realm smallNumberDark;
    public final Realm numbersDark;
    public final Realm textLinkDefault;

    /**
     * The full constructor ignores its arguments, so this call yields the same styles as any other
     * call.
     */
    public CustomTextStyle() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 134217727, null);
    }

    public CustomTextStyle(Realm realm, Realm realm2, Realm realm3, Realm realm4, Realm realm5, Realm realm6, Realm realm7, Realm realm8, Realm realm9, Realm realm10, Realm realm11, Realm realm12, Realm realm13, Realm realm14, Realm realm15, Realm realm16, Realm realm17, Realm realm18, Realm realm19, Realm realm20, Realm realm21, Realm realm22, Realm realm23, Realm realm24, Realm realm25, Realm realm26, Realm realm27, int i, DefaultConstructorMarker pair2) {
        // The given styles and mask are ignored; every field gets its default style.
        FontStyles regularStyle = FontStyles.regularStyle;
        // Several styles below are copies of earlier ones. A base style must be built before
        // anything copied from it, and a change to a base also shows up in every style copied from
        // it that does not pass its own value.
        long teal = Colors.teal;
        long size20 = TextUnits.fromInt(20);
        long spacing = TextUnits.fromDouble(0.4);
        long lineHeight25 = TextUnits.fromInt(25);
        Realm h1Dark = new Realm(teal, size20, regularStyle, null, null, spacing, null, null, lineHeight25, 196472);
        // Each Realm.copy call pairs the arguments it passes with its own trailing number. For
        // example, every call that passes only a color uses 262142. Keep the number in step when
        // changing which arguments a copy passes.
        Realm h1Light = Realm.copy(h1Dark, Colors.white, 0L, null, null, 0L, 0L, 262142);
        // This keeps h1Dark's color and passes size 23 and line height 28.
        Realm h1XlDark = Realm.copy(h1Dark, 0L, TextUnits.fromInt(23), null, null, 0L, TextUnits.fromInt(28), 196605);
        long size23 = TextUnits.fromInt(23);
        long lineHeight28 = TextUnits.fromInt(28);
        long offWhite = Colors.offWhite;
        // Copied from h1Dark with the same 23 and 28 as h1XlDark, but with offWhite passed as the
        // color.
        Realm h1XlWhite = Realm.copy(h1Dark, offWhite, size23, null, null, 0L, lineHeight28, 196604);
        // Copied from h1XlWhite rather than h1Dark, so it carries size 23 and line height 28. Only
        // the color is passed.
        Realm h1XRed = Realm.copy(h1XlWhite, Colors.red, 0L, null, null, 0L, 0L, 262142);
        long size18 = TextUnits.fromInt(18);
        long lineHeight24 = TextUnits.fromInt(24);
        // h2Dark passes Colors.alertRed, not teal, along with size 18 and line height 24.
        Realm h2Dark = Realm.copy(h1Dark, Colors.alertRed, size18, null, null, 0L, lineHeight24, 196604);
        Realm h3Dark = Realm.copy(h1Dark, 0L, TextUnits.fromInt(14), null, null, 0L, TextUnits.fromInt(18), 196605);
        long size17 = TextUnits.fromInt(17);
        long h2WhiteSpacing = TextUnits.fromDouble(0.4);
        long h2WhiteLineHeight = TextUnits.fromInt(25);
        // Built with new instead of copied, so nothing changed on h1Dark reaches h2White, even
        // though both start with spacing 0.4 and line height 25.
        Realm h2White = new Realm(offWhite, size17, regularStyle, null, null, h2WhiteSpacing, null, null, h2WhiteLineHeight, 196472);
        FontStyles boldStyle = FontStyles.boldStyle;
        long size14 = TextUnits.fromInt(14);
        long regularSpacing = TextUnits.fromDouble(0.4);
        long lineHeight22 = TextUnits.fromInt(22);
        // This uses boldStyle. pRegularBlue, pRegularLight, pRegularLightest, pRegularAlert and
        // pBoldAlert are all copied from it.
        Realm pRegularDark = new Realm(teal, size14, boldStyle, null, null, regularSpacing, null, null, lineHeight22, 196472);
        long titleBlue = Colors.titleBlue;
        Realm pRegularBlue = Realm.copy(pRegularDark, titleBlue, 0L, null, null, 0L, 0L, 262142);
        long navy = Colors.navy;
        Realm pRegularLight = Realm.copy(pRegularDark, navy, 0L, null, null, 0L, 0L, 262142);
        Realm pRegularLightest = Realm.copy(pRegularDark, Colors.slate, 0L, null, null, 0L, 0L, 262142);
        long boldSize14 = TextUnits.fromInt(14);
        long boldSpacing = TextUnits.fromDouble(0.4);
        long boldLineHeight22 = TextUnits.fromInt(22);
        // This uses regularStyle. pBoldDark, pBoldDarkPin and textLinkDefault all descend from it.
        Realm pBoldWhite = new Realm(offWhite, boldSize14, regularStyle, null, null, boldSpacing, null, null, boldLineHeight22, 196472);
        Realm pBoldDark = Realm.copy(pBoldWhite, teal, 0L, null, null, 0L, 0L, 262142);
        // This passes 8 text units in the slot that every other copy leaves at 0L, and so carries
        // its own trailing number.
        Realm pBoldDarkPin = Realm.copy(pBoldDark, 0L, 0L, null, null, TextUnits.fromInt(8), 0L, 262015);
        long brightRed = Colors.brightRed;
        Realm pRegularAlert = Realm.copy(pRegularDark, brightRed, 0L, null, null, 0L, 0L, 262142);
        // This is the only copy that passes a font style. regularStyle replaces the boldStyle
        // inherited from pRegularDark.
        Realm pBoldAlert = Realm.copy(pRegularDark, brightRed, 0L, regularStyle, null, 0L, 0L, 262138);
        long titleSize18 = TextUnits.fromInt(18);
        long titleSpacing = TextUnits.fromDouble(0.4);
        // This passes 0L in the line-height slot and uses 262008 where the constructions with a
        // line height use 196472. smallNumberDark does the same.
        Realm actionBarTitle = new Realm(offWhite, titleSize18, regularStyle, null, null, titleSpacing, null, null, 0L, 262008);
        long size12 = TextUnits.fromInt(12);
        long microSpacing = TextUnits.fromDouble(0.4);
        long lineHeight20 = TextUnits.fromInt(20);
        // Base for the four micro color variants that follow. Each one changes only the color.
        Realm pMicroRegular = new Realm(navy, size12, boldStyle, null, null, microSpacing, null, null, lineHeight20, 196472);
        Realm pMicroRegularWhite = Realm.copy(pMicroRegular, offWhite, 0L, null, null, 0L, 0L, 262142);
        Realm pMicroRegularDark = Realm.copy(pMicroRegular, teal, 0L, null, null, 0L, 0L, 262142);
        Realm pMicroRegularAlert = Realm.copy(pMicroRegular, brightRed, 0L, null, null, 0L, 0L, 262142);
        Realm pMicroRegularBlue = Realm.copy(pMicroRegular, titleBlue, 0L, null, null, 0L, 0L, 262142);
        long size10 = TextUnits.fromInt(10);
        long subTitleSpacing = TextUnits.fromDouble(0.4);
        long lineHeight18 = TextUnits.fromInt(18);
        Realm subTitleAlert = new Realm(brightRed, size10, boldStyle, null, null, subTitleSpacing, null, null, lineHeight18, 196472);
        long size16 = TextUnits.fromInt(16);
        long numberSpacing = TextUnits.fromDouble(0.4);
        Realm smallNumberDark = new Realm(offWhite, size16, regularStyle, null, null, numberSpacing, null, null, 0L, 262008);
        // Copied from smallNumberDark, with the color set to teal and the size raised from 16 to
        // 34.
        Realm numbersDark = Realm.copy(smallNumberDark, teal, TextUnits.fromInt(34), null, null, 0L, 0L, 262140);
        Realm textLinkDefault = Realm.copy(pBoldWhite, titleBlue, 0L, null, null, 0L, 0L, 262142);
        // Fields are assigned only after every local is built. They are never reassigned, so each
        // holds a non-null style built above.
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
        // This lists every field as name=value in declaration order.
        StringBuilder sb = android.support.v4.media.c_2.b("CustomTextStyle(h1Dark=");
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
        // Each field's hash is folded in with multiplier 31. Int overflow wraps silently. Every
        // field is dereferenced, which relies on the constructor never leaving one null.
        int result = this.h1Dark.hashCode() * 31;
        result = android.support.v4.media.b_2.b(this.h1Light, result, 31);
        result = android.support.v4.media.b_2.b(this.h1XlDark, result, 31);
        result = android.support.v4.media.b_2.b(this.h1XlWhite, result, 31);
        result = android.support.v4.media.b_2.b(this.h1XRed, result, 31);
        result = android.support.v4.media.b_2.b(this.h2Dark, result, 31);
        result = android.support.v4.media.b_2.b(this.h3Dark, result, 31);
        result = android.support.v4.media.b_2.b(this.h2White, result, 31);
        result = android.support.v4.media.b_2.b(this.pRegularDark, result, 31);
        result = android.support.v4.media.b_2.b(this.pRegularBlue, result, 31);
        result = android.support.v4.media.b_2.b(this.pRegularLight, result, 31);
        result = android.support.v4.media.b_2.b(this.pRegularLightest, result, 31);
        result = android.support.v4.media.b_2.b(this.pBoldWhite, result, 31);
        result = android.support.v4.media.b_2.b(this.pBoldDark, result, 31);
        result = android.support.v4.media.b_2.b(this.pBoldDarkPin, result, 31);
        result = android.support.v4.media.b_2.b(this.pRegularAlert, result, 31);
        result = android.support.v4.media.b_2.b(this.pBoldAlert, result, 31);
        result = android.support.v4.media.b_2.b(this.actionBarTitle, result, 31);
        result = android.support.v4.media.b_2.b(this.pMicroRegular, result, 31);
        result = android.support.v4.media.b_2.b(this.pMicroRegularWhite, result, 31);
        result = android.support.v4.media.b_2.b(this.pMicroRegularDark, result, 31);
        result = android.support.v4.media.b_2.b(this.pMicroRegularAlert, result, 31);
        result = android.support.v4.media.b_2.b(this.pMicroRegularBlue, result, 31);
        result = android.support.v4.media.b_2.b(this.subTitleAlert, result, 31);
        result = android.support.v4.media.b_2.b(this.smallNumberDark, result, 31);
        result = android.support.v4.media.b_2.b(this.numbersDark, result, 31);
        // The last field is added without a further multiplication by 31.
        return this.textLinkDefault.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early. instanceof rejects null and other types. The fields
        // are then compared one by one, and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomTextStyle)) {
            return false;
        }
        CustomTextStyle customTextStyle = (CustomTextStyle) other;
        if (!Equality.areEqual(this.h1Dark, customTextStyle.h1Dark)) {
            return false;
        }
        if (!Equality.areEqual(this.h1Light, customTextStyle.h1Light)) {
            return false;
        }
        if (!Equality.areEqual(this.h1XlDark, customTextStyle.h1XlDark)) {
            return false;
        }
        if (!Equality.areEqual(this.h1XlWhite, customTextStyle.h1XlWhite)) {
            return false;
        }
        if (!Equality.areEqual(this.h1XRed, customTextStyle.h1XRed)) {
            return false;
        }
        if (!Equality.areEqual(this.h2Dark, customTextStyle.h2Dark)) {
            return false;
        }
        if (!Equality.areEqual(this.h3Dark, customTextStyle.h3Dark)) {
            return false;
        }
        if (!Equality.areEqual(this.h2White, customTextStyle.h2White)) {
            return false;
        }
        if (!Equality.areEqual(this.pRegularDark, customTextStyle.pRegularDark)) {
            return false;
        }
        if (!Equality.areEqual(this.pRegularBlue, customTextStyle.pRegularBlue)) {
            return false;
        }
        if (!Equality.areEqual(this.pRegularLight, customTextStyle.pRegularLight)) {
            return false;
        }
        if (!Equality.areEqual(this.pRegularLightest, customTextStyle.pRegularLightest)) {
            return false;
        }
        if (!Equality.areEqual(this.pBoldWhite, customTextStyle.pBoldWhite)) {
            return false;
        }
        if (!Equality.areEqual(this.pBoldDark, customTextStyle.pBoldDark)) {
            return false;
        }
        if (!Equality.areEqual(this.pBoldDarkPin, customTextStyle.pBoldDarkPin)) {
            return false;
        }
        if (!Equality.areEqual(this.pRegularAlert, customTextStyle.pRegularAlert)) {
            return false;
        }
        if (!Equality.areEqual(this.pBoldAlert, customTextStyle.pBoldAlert)) {
            return false;
        }
        if (!Equality.areEqual(this.actionBarTitle, customTextStyle.actionBarTitle)) {
            return false;
        }
        if (!Equality.areEqual(this.pMicroRegular, customTextStyle.pMicroRegular)) {
            return false;
        }
        if (!Equality.areEqual(this.pMicroRegularWhite, customTextStyle.pMicroRegularWhite)) {
            return false;
        }
        if (!Equality.areEqual(this.pMicroRegularDark, customTextStyle.pMicroRegularDark)) {
            return false;
        }
        if (!Equality.areEqual(this.pMicroRegularAlert, customTextStyle.pMicroRegularAlert)) {
            return false;
        }
        if (!Equality.areEqual(this.pMicroRegularBlue, customTextStyle.pMicroRegularBlue)) {
            return false;
        }
        if (!Equality.areEqual(this.subTitleAlert, customTextStyle.subTitleAlert)) {
            return false;
        }
        if (!Equality.areEqual(this.smallNumberDark, customTextStyle.smallNumberDark)) {
            return false;
        }
        if (!Equality.areEqual(this.numbersDark, customTextStyle.numbersDark)) {
            return false;
        }
        if (!Equality.areEqual(this.textLinkDefault, customTextStyle.textLinkDefault)) {
            return false;
        }
        return true;
    }
}
