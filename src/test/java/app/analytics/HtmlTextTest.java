/*
 * Checks how toSpannedHtml turns HTML into styled text: list items get bullet and leading-margin
 * spans that grow with nesting, and named icons become image spans. spanAt picks out the one span
 * that covers an exact character range, so each assertion tests a single item rather than every
 * overlapping span.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tips and device hints are HTML: list items get bullets and indents by nesting, named device icons become images. */
@RunWith(RobolectricTestRunner.class)
public class HtmlTextTest {
    private final TextView view = new TextView(RuntimeEnvironment.getApplication());

    /**
     * getSpans returns every span that overlaps the range, so only a span whose own start and end
     * match exactly is returned.
     */
    private static <T> T spanAt(Spanned text, int start, int end, Class<T> type) {
        T[] spans = text.getSpans(start, end, type);
        for (T span : spans) {
            if (text.getSpanStart(span) == start && text.getSpanEnd(span) == end) {
                return span;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " over " + start + ".." + end);
    }

    @Test
    public void listItemsGetBulletsIndentedByNesting() {
        Spanned text = HtmlTextKt.toSpannedHtml(view, "<ul><li>Drink</li><li>Walk<ul><li>Slowly</li></ul></li></ul>");
        // "Drink\n" spans 0..6 and "Slowly\n" spans 11..18; later lookups rely on these offsets.
        assertEquals("Drink\nWalk\nSlowly\n\n", text.toString());
        assertEquals(3, text.getSpans(0, text.length(), CircleBulletSpan.class).length);
        assertEquals(40, spanAt(text, 0, 6, CircleBulletSpan.class).getIndent());
        assertEquals(0, spanAt(text, 0, 6, LeadingMarginSpan.Standard.class).getLeadingMargin(true));
        // the inner item is indented one step and its bullet pulled back by the outer bullet's margin
        assertEquals(80, spanAt(text, 11, 18, LeadingMarginSpan.Standard.class).getLeadingMargin(true));
        // The expected inner bullet indent is taken from the platform's own BulletSpan margin, not
        // a fixed number.
        assertEquals(40 - new android.text.style.BulletSpan(40).getLeadingMargin(true),
                spanAt(text, 11, 18, CircleBulletSpan.class).getIndent());
    }

    @Test
    public void namedIconsBecomeImagesAndUnknownOnesAreLeftOut() {
        Spanned text = HtmlTextKt.toSpannedHtml(view, "Press <img src=\"HMpro_BC57_BluetoothIcon\"> then <img src=\"unknown\">");
        assertEquals("Press \uFFFC then ", text.toString());
        assertEquals(1, text.getSpans(0, text.length(), HtmlTagHandler.CustomImageSpan.class).length);
        spanAt(text, 6, 7, HtmlTagHandler.CustomImageSpan.class);
    }
}
