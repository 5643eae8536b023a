/*
 * Holds one piece of text together with the style resource and optional text style that
 * SpanFormatter.joinStyledTexts applies to it.
 */
package mm;

public final class StyledText
{
	public final String text;
	public final int styleRes;
	public final Integer textStyle;

	public StyledText(String text)
	{
		this(text, 2131886395, null);
	}

	public StyledText(String text, int styleRes, Integer textStyle)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
		this.text = text;
		this.styleRes = styleRes;
		this.textStyle = textStyle;
	}
}
