/*
 * Root content that the activity sets through errorContent: it draws
 * DemoComposables.buttonContent, which holds ScaffoldContentLambda, inside PreviewTheme.
 */
package app.belvotra;

import design.theme.PreviewThemeKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ButtonContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ButtonContentLambda INSTANCE = new ButtonContentLambda();

    public ButtonContentLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Skips when p2 & 11 equals 2 and the composer is skipping. For example, p2 = 2 gives 2
        // and may skip, while p2 = 1 gives 1 and draws the content.
        if ((((Number) p2).intValue() & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            DemoComposables demoComposables = DemoComposables.INSTANCE;
            PreviewThemeKt.PreviewTheme(false, (Function2) DemoComposables.buttonContent, $composer, 48, 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
