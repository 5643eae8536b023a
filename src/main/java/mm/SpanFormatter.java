/*
 * Builds styled text. joinStyledTexts resolves each StyledText's style resource into a SpanStyle
 * of size and color, and caches that SpanStyle. It wraps each text in spans through applyStyle and
 * joins the pieces, with optional separators between them. The cache is one static map shared by
 * every call, and superscript separately raises and shrinks a single range of a string.
 */
package mm;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import java.util.List;

public final class SpanFormatter
{
	public static final SpanFormatter instance = new SpanFormatter();
	/** The same single instance, under the name Kotlin objects publish to Java. */
	public static final SpanFormatter INSTANCE = instance;
	/**
	 * Keys have the form styleRes + "_" + textStyle, with "null" when no text style is set. An
	 * entry keeps the pixel size and color resolved from the context that first filled it, and
	 * later calls reuse those values whatever context they pass.
	 */
	public static final java.util.HashMap<java.lang.String, SpanFormatter.SpanStyle> styleCache = new java.util.HashMap<>();

	public final SpannableString applyStyle(String text,
			SpanFormatter.SpanStyle style)
	{
		// Each null attribute adds no span, and each set one covers the whole text. A SpanStyle()
		// with all fields null therefore returns the text without styling.
		SpannableString spannable = new SpannableString(text);
		Number textSize = style.textSize;
		if (textSize != null)
		{
			int size = textSize.intValue();
			spannable.setSpan(new android.text.style.AbsoluteSizeSpan(size), 0, text.length(), 0);
		}
		Number textColor = style.textColor;
		if (textColor != null)
		{
			int color = textColor.intValue();
			spannable.setSpan(new android.text.style.ForegroundColorSpan(color), 0, text.length(), 0);
		}
		Number textStyle = style.textStyle;
		if (textStyle != null)
		{
			int tStyle = textStyle.intValue();
			spannable.setSpan(new android.text.style.StyleSpan(tStyle), 0, text.length(), 0);
		}
		return spannable;
	}

	public final SpannableString superscript(String text, int start, int end)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
		SpannableString result = new SpannableString(text);
		result.setSpan(new android.text.style.SuperscriptSpan(), start, end, 33);
		// The range from start to end is both raised and drawn at three quarters of the
		// surrounding text size.
		result.setSpan(new android.text.style.RelativeSizeSpan(0.75F), start, end, 33);
		return result;
	}

	public static final class SpanStyle
	{
		public final Integer textSize;
		public final Integer textColor;
		public final Integer textStyle;

		// Default-arguments constructor: every attribute stays unset.
		public SpanStyle(Integer textSize, Integer textColor, Integer textStyle, int mask,
			kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker)
		{
			this.textSize = null;
			this.textColor = null;
			this.textStyle = null;
		}

		public SpanStyle()
		{
			this(null, null, null, 7, null);
		}

		public SpanStyle(Integer textSize, Integer textColor, Integer textStyle)
		{
			this.textSize = textSize;
			this.textColor = textColor;
			this.textStyle = textStyle;
		}
	}

	public static SpannableString joinStyledTexts(Context context,
			List<StyledText> styledTexts,
			Integer spacing,
			int mask)
	{
		// Mask bit 4 turns on separators between items. Bit 8 discards the given spacing, which
		// leaves plain spaces.
		boolean addSpacing = (mask & 4) != 0;
		Integer extraSpacing;
		if ((mask & 8) != 0)
		{
			extraSpacing = null;
		}
		else
		{
			extraSpacing = spacing;
		}
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

		SpannableStringBuilder builder = new SpannableStringBuilder();
		int index = 0;
		for (Object item : styledTexts)
		{
			if (index < 0)
			{
				// The index is checked so that a list longer than Integer.MAX_VALUE fails instead
				// of wrapping negative.
				kotlin.collections.CollectionsKt.throwIndexOverflow();
			}
			StyledText styledText = (StyledText) item;

			// === Style lookup/creation ===
			int styleRes = styledText.styleRes;
			Integer textStyle = styledText.textStyle;
			java.lang.String cacheKey = styleRes + "_" + textStyle;

			SpanFormatter.SpanStyle finalStyle = styleCache.get(cacheKey);
			if (finalStyle == null)
			{
				TypedArray ta = context.obtainStyledAttributes(
						styleRes,
						new int[]
						{
								android.R.attr.textSize,
								android.R.attr.textColor
				});
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, "context.obtainStyledAttributes(style, attributes)");

				float density = context.getResources().getDisplayMetrics().density;

				// A style without a size falls back to 16 dp in pixels, so density 2.0 gives 32. A
				// missing color falls back to a fixed value, and the array is recycled only after
				// both are read.
				int textSize = ta.getDimensionPixelSize(0, (int) (16 * density));
				int textColor = ta.getColor(1, -16777216);
				ta.recycle();

				finalStyle = new SpanFormatter.SpanStyle(
						Integer.valueOf(textSize),
						Integer.valueOf(textColor),
						textStyle);

				styleCache.put(cacheKey, finalStyle);
			}

			// Apply span
			builder.append(instance.applyStyle(styledText.text, finalStyle));

			// Add spacing (space or absolute size)
			if (addSpacing && index < styledTexts.size() - 1)
			{
				// Separators go only between items, so three texts get two and nothing follows the
				// last. A set spacing makes a single space sized at that many pixels; otherwise a
				// plain space is used.
				if (extraSpacing != null)
				{
					SpannableString spacer = new SpannableString(" ");
					spacer.setSpan(new android.text.style.AbsoluteSizeSpan(extraSpacing.intValue()), 0, 1, 0);
					if (builder.append(spacer) == null)
					{
						builder.append(" ");
					}
				}
				else
				{
					builder.append(" ");
				}
			}

			index++;
		}

		// The builder's text and spans become the returned SpannableString, and an empty list
		// yields empty text.
		SpannableString result = SpannableString.valueOf(builder);
		if (result == null)
		{
			result = new SpannableString("");
		}
		return result;
	}

}
