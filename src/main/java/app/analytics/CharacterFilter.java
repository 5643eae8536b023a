/*
 * InputFilter that keeps or drops each typed character through a predicate, which also sees the
 * current field content, and passes each kept character through a mapping function. It returns
 * null when nothing would change, so the edit stands as typed. Otherwise it returns a replacement
 * built from the kept, mapped characters.
 */
package app.analytics;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CharacterFilter implements InputFilter {
    public final Function2<Character, Spanned, Boolean> predicate;
    public final Function1<Character, Character> mapper;

    public CharacterFilter(Function2<? super Character, ? super Spanned, Boolean> predicate, Function1<? super Character, Character> mapper) {
        this.predicate = (Function2<Character, Spanned, Boolean>) predicate;
        this.mapper = (Function1<Character, Character>) mapper;
    }

    @Override
    public final CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
        StringBuilder sb = new StringBuilder(sourceEnd - sourceStart);
        boolean identical = true;

        // Example: typing "ab1" with a letters-only predicate and an uppercase mapper gives "AB".
        // The dropped digit sets identical to false, and so does the case change.
        for (int i = sourceStart; i < sourceEnd; i++) {
            Character source2 = source != null ? source.charAt(i) : null;
            boolean ok = predicate.invoke(source2, dest).booleanValue();
            if (ok) {
                Character newChar = mapper.invoke(source2);
                sb.append(newChar);
                identical = identical && Intrinsics.areEqual(source2, newChar);
            } else {
                identical = false;
            }
        }

        // null accepts the source unchanged
        if (identical) {
            return null;
        }

        if (source instanceof Spanned) {
            SpannableString result = new SpannableString(sb);
            // Spans are copied by position over the result's length, so result index k gets the
            // spans found at source index sourceStart + k.
            TextUtils.copySpansFrom((Spanned) source, sourceStart, sourceStart + sb.length(), null, result, 0);
            return result;
        }

        return sb.toString();
    }
}
