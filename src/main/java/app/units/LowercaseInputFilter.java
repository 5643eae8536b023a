/*
 * Android input filter that lowercases inserted text containing an uppercase letter, using the
 * default locale, and keeps the spans of styled input.
 */
package app.units;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Locale;

public final class LowercaseInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(
            CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean hasText = source != null && source.length() != 0;
        // A null or empty source is returned as it is.
        if (hasText) {

            for (int index = start; index < end; ++index) {
                char c = source.charAt(index);
                // The first uppercase character converts the whole start..end range at once and
                // returns, so the loop stops there; "Ab" becomes "ab".
                if (Character.isUpperCase(c)) {
                    char[] modified = new char[end - start];
                    TextUtils.getChars(source, start, end, modified, 0);
                    char[] value = modified;
                    String lowercase = (new String(value))
                            .toLowerCase(Locale.getDefault());

                    CharSequence result = lowercase;
                    if (source instanceof Spanned) {
                        SpannableString spannable = new SpannableString(lowercase);
                        // Spans overlapping the range are moved to offset 0 of the new text. The
                        // null kind copies spans of every type.
                        TextUtils.copySpansFrom((Spanned) source, start, end, (Class) null, spannable, 0);
                        result = spannable;
                    }

                    return result;
                }
            }
        }

        // Input with no uppercase letter is passed back unchanged.
        return source;
    }
}
