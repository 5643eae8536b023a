/*
 * Static helpers that attach Android text spans for colors, locales and font sizes to a Spannable,
 * plus Compose drawing and color helpers. Each span setter skips unset input (Color.Unspecified, a
 * null locale list, an unsupported unit). Otherwise it goes through setSpan, so every span added
 * here gets the same flag. drawParagraph paints a laid-out paragraph and clips it to its
 * constraint box only when it overflows. The two float tables are 3x3 matrices that
 * transformComponent reads column by column.
 */
package app.ble2;

import android.os.Build;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import app.convert.ByteConverter;

import aq.RealmCloser;

import androidx.compose.ui.unit.Density;
import density.PackedSize;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import androidx.compose.material.ColorsKt;
import kotlin.ExceptionsKt;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.Colors;
import androidx.compose.material.DefaultSwitchColors;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.internal.UndeliveredElementException;

import androidx.compose.ui.text.SpanStyle;
import s1.ChartSpec;
import androidx.compose.ui.text.ParagraphIntrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Color;

import z1.LocaleDefaults;
import z1.LocaleItem;
import androidx.compose.ui.text.intl.LocaleList;
import z1.LocaleListEntry;

import app.compose.util.ViewExtensionsKt;
import app.di.ComposeUtils;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;

public final class SpanUtils {
    /**
     * Nine weights stored so that transformComponent reads entries i, i+3 and i+6 as the weights
     * for output component i, with i from 0 to 2.
     */
    public static final float[] forwardMatrix = {0.80405736f, 0.026893456f, 0.04586542f, 0.3188387f, 0.9319606f, 0.26299807f, -0.11419419f, 0.05105356f, 0.83999807f};
    /**
     * Read with the same layout as forwardMatrix.
     */
    public static final float[] inverseMatrix = {1.2485008f, -0.032856926f, -0.057883114f, -0.48331892f, 1.1044513f, -0.3194066f, 0.19910365f, -0.07159331f, 1.202023f};

    /**
     * Runs the handler on an element that was not delivered and folds any failure into one
     * exception. If there is no earlier exception, or its cause is this same throwable, a new
     * UndeliveredElementException wrapping the failure is returned. Otherwise the failure is added
     * as suppressed to the existing exception, which is then returned. If the handler succeeds, ex
     * comes back unchanged and may be null.
     */
    public static final UndeliveredElementException handleUndelivered(Function1 handler, Object value, UndeliveredElementException ex) {
        try {
            handler.invoke(value);
        } catch (Throwable th) {
            if (ex == null || ex.getCause() == th) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + value, th);
            }
            ExceptionsKt.addSuppressed(ex, th);
        }
        return ex;
    }

    /**
     * Bits of i mark which arguments take defaults: bit 1 reads the content color from the local
     * Colors, and bits 2 to 512 fill the other nine values. A clear bit leaves that value at 0L or
     * alpha 0. For example, i = 1|2|4 makes the secondary color the content color with alpha 0.54.
     */
    public static final SwitchColors defaultTextColors(long contentColor, Composer composer, int i) {
        // Opens a replaceable composition group under a fixed key; the matching
        // endReplaceableGroup must run before the method returns.
        composer.startReplaceableGroup(-1032127534);
        if ((i & 1) != 0) {
            contentColor = ((Colors) composer.consume(ColorsKt.getLocalColors())).getContentColor();
        }
        long secondaryColor = (i & 2) != 0 ? contentColor : 0L;
        float secondaryAlpha = (i & 4) != 0 ? 0.54f : 0.0f;
        long backgroundColor = (i & 8) != 0 ? ((Colors) composer.consume(ColorsKt.getLocalColors())).getBackground() : 0L;
        long surfaceColor = (i & 16) != 0 ? ((Colors) composer.consume(ColorsKt.getLocalColors())).getSurface() : 0L;
        float surfaceAlpha = (i & 32) != 0 ? 0.38f : 0.0f;
        // Each over-background value sets a color to the high content alpha and composites it onto
        // the theme background.
        long contentOverBackground = (i & 64) != 0 ? RealmCloser.compositeOver(Color.copy(contentColor, ComposeUtils.contentAlphaHigh(composer, 6)), ((Colors) composer.consume(ColorsKt.getLocalColors())).getBackground()) : 0L;
        long secondaryOverBackground = (i & 128) != 0 ? RealmCloser.compositeOver(Color.copy(secondaryColor, ComposeUtils.contentAlphaHigh(composer, 6)), ((Colors) composer.consume(ColorsKt.getLocalColors())).getBackground()) : 0L;
        long backgroundOverBackground;
        if ((i & 256) != 0) {
            backgroundOverBackground = RealmCloser.compositeOver(Color.copy(backgroundColor, ComposeUtils.contentAlphaHigh(composer, 6)), ((Colors) composer.consume(ColorsKt.getLocalColors())).getBackground());
        } else {
            backgroundOverBackground = 0L;
        }
        long surfaceOverBackground;
        if ((i & 512) != 0) {
            surfaceOverBackground = RealmCloser.compositeOver(Color.copy(surfaceColor, ComposeUtils.contentAlphaHigh(composer, 6)), ((Colors) composer.consume(ColorsKt.getLocalColors())).getBackground());
        } else {
            surfaceOverBackground = 0L;
        }
        // The secondary and surface alphas are applied to both the plain color and its
        // over-background blend, so clearing bit 4 or 32 gives alpha 0 to both members of that
        // pair.
        DefaultSwitchColors textColors = new DefaultSwitchColors(contentColor, Color.copy(secondaryColor, secondaryAlpha), backgroundColor, Color.copy(surfaceColor, surfaceAlpha), contentOverBackground, Color.copy(secondaryOverBackground, secondaryAlpha), backgroundOverBackground, Color.copy(surfaceOverBackground, surfaceAlpha));
        composer.endReplaceableGroup();
        return textColors;
    }

    public static final void drawParagraph(Canvas canvas, ChartSpec paragraph) {
        int i;
        long constraints = paragraph.constraints;
        ParagraphIntrinsics paragraphIntrinsics = paragraph.intrinsics;
        // The upper 32 bits of constraints hold the width. The paragraph counts as overflowing if
        // that width is below the intrinsic max width, if lines were cut off, or if the height is
        // below the minimum height.
        if (((int) (constraints >> 32)) < paragraphIntrinsics.maxWidth || paragraphIntrinsics.didExceedMaxLines || PackedSize.getHeight(constraints) < paragraph.intrinsics.minHeight) {
            i = 1;
        } else {
            i = 0;
        }
        int clip = 0;
        // A clip is applied only to an overflowing paragraph whose direction equals 1; every other
        // paragraph paints unclipped.
        if (i != 0 && 1 == paragraph.paragraph.direction) {
            clip = 1;
        }
        if (clip != 0) {
            long size = paragraph.constraints;
            float height = PackedSize.getHeight(size);
            Offset.Companion companion = Offset.Companion;
            Rect rectFromOffsetAndSize = ViewExtensionsKt.rectFromOffsetAndSize(Offset.Zero, ComposeUtils.packSize((int) (size >> 32), height));
            // save must come before clipPath so that the restore in the finally block removes
            // exactly this clip.
            canvas.save();
            canvas.clipPath(rectFromOffsetAndSize, 1);
        }
        try {
            ParagraphIntrinsics intrinsics = paragraph.intrinsics;
            SpanStyle spanStyle = paragraph.paragraph.style.spanStyle;
            intrinsics.paint(canvas, spanStyle.brush, spanStyle.shadow, spanStyle.decoration);
        } finally {
            // Restores only when a save was made, which keeps save and restore balanced even if
            // paint throws.
            if (clip != 0) {
                canvas.restore();
            }
        }
    }

    public static final void setBackgroundColor(Spannable spannable, long color, int start, int end) {
        Color.Companion companion = Color.Companion;
        // Color.Unspecified means no color was given, so no span is added; any other packed color
        // is converted to an ARGB int for the span.
        if (color != Color.Unspecified) {
            setSpan(spannable, new BackgroundColorSpan(RealmCloser.toArgb(color)), start, end);
        }
    }

    public static final void setForegroundColor(Spannable spannable, long color, int start, int end) {
        Color.Companion companion = Color.Companion;
        if (color != Color.Unspecified) {
            setSpan(spannable, new ForegroundColorSpan(RealmCloser.toArgb(color)), start, end);
        }
    }

    public static final void setLocaleList(Spannable spannable, LocaleList localeList, int i, int i2) {
        if (localeList != null) {
            Object localeSpan;
            // From API 24 the whole list is converted through LocaleListApi. Older releases get a
            // LocaleSpan built from the first entry, or from the first default locale when the
            // list is empty.
            if (Build.VERSION.SDK_INT >= 24) {
                localeSpan = LocaleListApi.INSTANCE.toLocaleList(localeList);
            } else {
                localeSpan = new LocaleSpan(BleUtilsKt.getLocale(localeList.isEmpty() ? new LocaleListEntry((LocaleItem) LocaleDefaults.INSTANCE.getDefaultLocales().get(0)) : localeList.first()));
            }
            setSpan(spannable, localeSpan, i, i2);
        }
    }

    public static final void setFontSize(Spannable spannable, long size, Density density, int i, int i2) {
        Intrinsics.checkNotNullParameter(density, "density");
        long type = TextUnit.getType(size);
        // The unit type sits in the upper bits. Type 1L<<32 is converted from sp to whole pixels
        // through density, and type 2L<<32 passes its value to RelativeSizeSpan as a multiplier.
        // Any other type adds no span; for example, 2L<<32 with value 1.5 scales the text by 1.5.
        if (TextUnitType.equals(type, 4294967296L)) {
            setSpan(spannable, new AbsoluteSizeSpan(ByteConverter.roundFloatToInt(density.toPxFromSp(size)), false), i, i2);
        } else if (TextUnitType.equals(type, 8589934592L)) {
            setSpan(spannable, new RelativeSizeSpan(TextUnit.getValue(size)), i, i2);
        }
    }

    public static final void setSpan(Spannable spannable, Object span, int start, int end) {
        Intrinsics.checkNotNullParameter(spannable, "<this>");
        Intrinsics.checkNotNullParameter(span, "span");
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // range does not join the span.
        spannable.setSpan(span, start, end, 33);
    }

    /**
     * Computes output component i of a 3x3 matrix product by weighting f, f2 and f3 with entries
     * i, i+3 and i+6. For example, i = 0 with inputs 1, 0, 0 returns fArr[0]. i must be 0 to 2 to
     * stay in bounds for a nine-entry table.
     */
    public static final float transformComponent(int i, float f, float f2, float f3, float[] fArr) {
        return (f * fArr[i]) + (f2 * fArr[i + 3]) + (f3 * fArr[i + 6]);
    }
}
