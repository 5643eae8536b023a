/*
 * A two-argument predicate over a character and a Spanned that returns true for every input. It
 * serves as the accept-all check when the profile form builds its initials formatter.
 */
package app.ui.profile;

import android.text.Spanned;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlwaysAcceptFilter extends Lambda implements Function2 {
    public static final AlwaysAcceptFilter INSTANCE = new AlwaysAcceptFilter();

    public AlwaysAcceptFilter() {
        super(2);
    }

    public final Boolean invoke(Character character, Spanned spanned) {
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Object character, Object spanned) {
        return invoke((Character) character, (Spanned) spanned);
    }
}
