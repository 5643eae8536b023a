/*
 * Callback that takes a SpanStyle with start and end offsets, resolves a Typeface through the
 * supplied resolver, and attaches it to the captured Spannable as a TypefaceSpan. Missing style
 * fields are filled with defaults before resolving.
 */
package app.ble2;

import android.graphics.Typeface;
import android.text.Spannable;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.SpanStyle;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

import v1.TypefaceSpan;

public final class TypefaceSpanFunction extends Lambda implements Function3 {
    /**
     * Target text; each invocation adds one more span to it.
     */
    public final Spannable $text;
    public final Function4<FontFamily, FontWeight, FontStyle, FontSynthesis, Typeface> $typefaceResolver;

    @Override // sw.TimeSetCallback
    public final Object invoke(Object p1, Object p2, Object p3) {
        SpanStyle spanStyle = (SpanStyle) p1;
        // Offsets arrive boxed as Number, so any numeric type is accepted and narrowed to int.
        int start = ((Number) p2).intValue();
        int end = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(spanStyle, "spanStyle");
        Spannable text = this.$text;
        Function4<FontFamily, FontWeight, FontStyle, FontSynthesis, Typeface> typefaceResolver = this.$typefaceResolver;
        FontFamily fontFamily = spanStyle.fontFamily;
        FontWeight fontWeight = spanStyle.fontWeight;
        // A null weight falls back to FontWeight.Normal, a null style to value 0 and a null
        // synthesis to value 1, so the resolver never receives null for these three. The font
        // family is passed through and may be null.
        if (fontWeight == null) {
            FontWeight.Companion companion = FontWeight.Companion;
            fontWeight = FontWeight.Normal;
        }
        FontStyle spanFontStyle = spanStyle.fontStyle;
        FontStyle fontStyle = new FontStyle(spanFontStyle != null ? spanFontStyle.value : 0);
        FontSynthesis spanFontSynthesis = spanStyle.fontSynthesis;
        TypefaceSpan typefaceSpan = new TypefaceSpan(typefaceResolver.invoke(fontFamily, fontWeight, fontStyle, new FontSynthesis(spanFontSynthesis != null ? spanFontSynthesis.value : 1)));
        text.setSpan(typefaceSpan, start, end, 33);
        return Unit.INSTANCE;
    }

    public TypefaceSpanFunction(Spannable $text, Function4<? super FontFamily, ? super FontWeight, ? super FontStyle, ? super FontSynthesis, ? extends Typeface> onItemSelectedCallback) {
        super(3);
        this.$text = $text;
        this.$typefaceResolver = (Function4<FontFamily, FontWeight, FontStyle, FontSynthesis, Typeface>) onItemSelectedCallback;
    }
}
