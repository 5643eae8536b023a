/*
 * Declares a static composition local that holds a Spacing and defaults to a new Spacing from
 * SpacingFactory, plus a getter that reads its current value from a Composer.
 */
package design.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;

public final class LocalSpacingKt {

    public static final ProvidableCompositionLocal LocalSpacing =
        (ProvidableCompositionLocal) CompositionLocalKt.staticCompositionLocalOf(SpacingFactory.INSTANCE);

    public static final Spacing getLocalSpacing(Composer composer) {
        return (Spacing) composer.consume(LocalSpacing);
    }
}
