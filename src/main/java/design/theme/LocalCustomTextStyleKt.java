package design.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local that hands the named text styles (CustomTextStyle) down the tree, like
 * LocalSpacingKt does for the spacings. Its default is a new CustomTextStyle.
 */
public final class LocalCustomTextStyleKt {

    public static final ProvidableCompositionLocal LocalCustomTextStyle =
        (ProvidableCompositionLocal) CompositionLocalKt.staticCompositionLocalOf(() -> new CustomTextStyle());

    public static final CustomTextStyle getLocalCustomTextStyle(Composer composer) {
        return (CustomTextStyle) composer.consume(LocalCustomTextStyle);
    }
}
