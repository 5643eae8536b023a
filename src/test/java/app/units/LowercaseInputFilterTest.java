/*
 * Calls the filter directly with a null dest and an empty dest range, so only the source and its
 * start and end are exercised. Together the cases cover lower-casing a sub-range, returning the
 * very same source object when nothing needs changing, keeping the spans of spanned text, and a
 * null source giving null.
 */
package app.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The e-mail and account fields lower-case what is typed through this filter. */
@RunWith(RobolectricTestRunner.class)
public class LowercaseInputFilterTest {

    private final LowercaseInputFilter filter = new LowercaseInputFilter();

    @Test
    public void lowerCasesTheWholeReplacedRange() {
        CharSequence out = filter.filter("xxMaX@Mail.DExx", 2, 13, null, 0, 0);
        assertEquals("max@mail.de", out.toString());
    }

    @Test
    public void returnsTheSourceItselfWhenNothingIsUpperCase() {
        String typed = "max@mail.de";
        assertSame(typed, filter.filter(typed, 0, typed.length(), null, 0, 0));
    }

    @Test
    public void keepsTheSpansOfSpannedText() {
        SpannableString typed = new SpannableString("ABC");
        // The span covers the first two characters; after lower-casing, one StyleSpan must still
        // be found over the result.
        typed.setSpan(new StyleSpan(1), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CharSequence out = filter.filter(typed, 0, 3, null, 0, 0);
        assertEquals("abc", out.toString());
        assertTrue(out instanceof Spanned);
        assertEquals(1, ((Spanned) out).getSpans(0, 3, StyleSpan.class).length);
        assertNull(filter.filter(null, 0, 0, null, 0, 0));
    }
}
