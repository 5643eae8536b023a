/*
 * Calls the filter the way an EditText does when text is typed at the end of a field, and checks
 * the replacement it returns: the typed text when the result keeps within the integer and fraction
 * digit limits, or an empty string to refuse the edit. Each test sets the default locale, and it
 * is restored afterwards, because the separator the filter uses follows that locale.
 */
package app.units;

import static org.junit.Assert.assertEquals;

import android.text.SpannedString;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Number fields (goals, measurements) accept at most n digits before and m after the locale's separator. */
@RunWith(RobolectricTestRunner.class)
public class DecimalInputFilterTest {
    /**
     * Captured when the test instance is created, before the test changes the default.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /**
     * Types text at the end of field: dest is the field itself, and dstart and dend both equal its
     * length, so nothing is replaced.
     */
    private static String type(DecimalInputFilter filter, String field, String typed) {
        CharSequence out = filter.filter(typed, 0, typed.length(), new SpannedString(field), field.length(), field.length());
        return out.toString();
    }

    @Test
    public void acceptsEditsThatKeepTheDigitLimits() {
        Locale.setDefault(Locale.US);
        DecimalInputFilter filter = new DecimalInputFilter(3, 2);
        assertEquals("7", type(filter, "", "7"));
        assertEquals(".", type(filter, "12", "."));
        assertEquals("5", type(filter, "12.4", "5"));
        // With at most 3 integer digits, "123" plus "4" would make four, so the edit is refused.
        assertEquals("", type(filter, "123", "4"));
        assertEquals("", type(filter, "12.45", "6"));
        // A second separator is refused even though the digit counts would still fit.
        assertEquals("", type(filter, "1.2", "."));
        // replacing a selection checks the text the field would hold
        assertEquals("9", new DecimalInputFilter(3, 2).filter("9", 0, 1, new SpannedString("123"), 0, 1).toString());
    }

    @Test
    public void typedDotsBecomeTheLocalesSeparator() {
        Locale.setDefault(Locale.GERMANY);
        DecimalInputFilter filter = new DecimalInputFilter(3, 1);
        assertEquals(",", type(filter, "72", "."));
        assertEquals("", type(filter, "72,5", "5"));
    }
}
