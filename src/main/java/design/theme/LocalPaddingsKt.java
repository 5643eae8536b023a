package design.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local that hands the layout paddings (HMPaddings) down the tree, like
 * LocalSpacingKt does for the spacings. Its default is a new HMPaddings.
 */
public final class LocalPaddingsKt {

    public static final ProvidableCompositionLocal LocalPaddings =
        (ProvidableCompositionLocal) CompositionLocalKt.staticCompositionLocalOf(() -> new HMPaddings());

    public static final HMPaddings currentPaddings(Composer composer) {
        return (HMPaddings) composer.consume(LocalPaddings);
    }

    public static final HMPaddings current(Composer composer) {
        return (HMPaddings) composer.consume(LocalPaddings);
    }
}
