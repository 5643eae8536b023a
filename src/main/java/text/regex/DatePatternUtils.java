package text.regex;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a date pattern such as "dd.MM.yy" or "M/d/yy".
 */
public final class DatePatternUtils {
    private DatePatternUtils() {
    }

    /**
     * The first day, month or year letter ('d', 'M' or 'y') of the pattern, skipping quoted text;
     * 'd' when the pattern holds none of them.
     */
    public static final char findDateField(String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        boolean quoted = false;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && (c == 'd' || c == 'M' || c == 'y')) {
                return c;
            }
        }
        return 'd';
    }
}
