/*
 * Restricts an Android text field to a decimal number that uses the default locale's separator,
 * with bounded digit counts before and after it. The constructor compiles one regex from the two
 * limits. filter turns typed dots into that separator and drops any insertion whose resulting text
 * fails a full match.
 */
package app.units;

import android.text.InputFilter;
import android.text.Spanned;

import logging.AppLog;

import java.text.DecimalFormatSymbols;
import java.util.regex.Pattern;

public final class DecimalInputFilter implements InputFilter {

    public final char decimalSeparator;
    public final Pattern pattern;

    public DecimalInputFilter(int maxDigitsBeforeDecimal, int maxDigitsAfterDecimal) {
        // Read once at construction, so a later change of the default locale does not affect this
        // instance. Both limits must be at least 1, or Pattern.compile rejects the {1,0} range.
        decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        AppLog.logger.info("decimalSeparator " + decimalSeparator);
        String main = "\\d{1,"+maxDigitsBeforeDecimal+"}";

        String fract = "\\d{1,"+maxDigitsAfterDecimal+"}";
        // The backslash makes the separator literal, so a '.' separator matches only a dot.
        String dec = "\\"+decimalSeparator;
        String p1 = main+dec+fract;

        String p2 = main+dec;

        // accepts "int<sep>fract", "int<sep>" or "int"
        String p = p1+"|"+p2+"|"+main;

        // With limits 3 and 2 and separator ',', the pattern accepts "123,45", "123," and "123",
        // but not ",5" or "12,345".
        pattern = Pattern.compile(p);
    }

    @Override
    public final CharSequence filter(
            CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        String separator = String.valueOf(decimalSeparator);
        // typed dots become the locale's decimal separator
        input = kotlin.text.StringsKt.replace(input, ".", separator, false);
        // Edits into an empty or null field skip the pattern check, so the first insertion is kept
        // as typed.
        if (!((dest == null || dest.length() == 0) ? (true) : (false))) {
            String before = dest.toString().substring(0, dstart);
            String after = dest.toString().substring(dend);
            String newInt = before + input + after;
            boolean matches = pattern.matcher(newInt).matches();
            if (!matches) {
                // An empty result drops the insertion. Deletions are never blocked, because their
                // input is already empty.
                input = "";
            }
        }

        return input;
    }
}
