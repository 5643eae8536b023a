/*
 * A one-argument function that maps a Character to its upper-case form with Character.toUpperCase
 * and passes null through. For example 'a' becomes 'A', and '1' stays '1'.
 */
package app.ui.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpperCaseMapper extends Lambda implements Function1 {
    public static final UpperCaseMapper INSTANCE = new UpperCaseMapper();

    public UpperCaseMapper() {
        super(1);
    }

    public final Character invoke(Character ch) {
        return ch == null ? null : Character.valueOf(Character.toUpperCase(ch.charValue()));
    }

    @Override
    public final Object invoke(Object character) {
        return invoke((Character) character);
    }
}
