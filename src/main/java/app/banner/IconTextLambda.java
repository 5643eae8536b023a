/*
 * Draws the banner's icon: a size-24 icon from a painter resource, tinted white, with a content
 * description read from a string resource. ContentHolder wraps the shared INSTANCE as a composable
 * lambda. The generic invoke unboxes the change flags and hands them to the typed one.
 */
package app.banner;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.res.PainterResources_androidKt;



import androidx.compose.runtime.Composer;

import kotlin.Unit;

import design.theme.Colors;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;

public final class IconTextLambda extends Lambda implements Function2 {

    public static final IconTextLambda INSTANCE = new IconTextLambda ();

    public IconTextLambda() {
        super (2);
    }

    public final void invoke(Composer composer, int right) {
        // Drawing is skipped only when the flags masked by 11 equal exactly 2 and the composer
        // allows skipping; otherwise the icon is emitted again.
        if ((((right & 11) ^ 2) != 0) || !composer.getSkipping ()) {
            // Both resource lookups go through this composer while composing, and the painter call
            // receives 0 as its change flags.
            ComposeBridges.Icon(
                    PainterResources_androidKt.painterResource (
                            2131231118,
                            composer, 0
                    ),
                    ComposeCalls.stringResource(
                            2131820679,
                            composer
                    ),
                    ComposeBridges.size(
                            Modifier.Companion,
                            24
                    ),
                    Colors.white,
                    composer,
                    3464,
                    0
            );
        }
        else {
            composer.skipToGroupEnd ();
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke ((Composer)o1, ((Number) o2).intValue ());
        return Unit.INSTANCE;
    }
}
