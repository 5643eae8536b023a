/*
 * Holds one composable whose styling is built lazily by a composed-modifier factory. The factory
 * runs inside composition, where it can read LocalSpacing. Around it sits the Compose restart
 * protocol: a restart group, change bits that let an unchanged call be skipped, and a restart
 * lambda that calls the function again with the same arguments.
 */
package app.ui.compose;

import app.util.ComposeCalls;

import app.util.ComposeBridges;


import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.graphics.RectangleShapeKt;

import design.theme.LocalSpacingKt;
import design.theme.Spacing;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

public final class ModifierKt {
    /**
     * Draws a Box whose background uses animatedOffset, clipped to a rectangle, with the
     * theme's small spacing as its height.
     */
    public static final void animatedOffsetModifier(Modifier modifier, final long animatedOffset, Composer composer, final int $dirty, final int $default) {
        // Opens the restart group that endRestartGroup closes below; both the skipped and the
        // running path reach that close.
        Composer restartComposer = composer.startRestartGroup(-163364548);
        // In $default, bit value 1 means the caller omitted modifier and bit value 2 means it
        // omitted animatedOffset.
        int modifierDefault = $default & 1;
        int $dirty2;
        // Record for each parameter whether it changed, unless it was defaulted.
        if (modifierDefault != 0) {
            // The modifier slot uses mask 14: a defaulted modifier gets 6, a changed one 4 and an
            // unchanged one 2. Bits the caller already set in that slot are kept as given.
            $dirty2 = $dirty | 6;
        } else if (($dirty & 14) == 0) {
            $dirty2 = (restartComposer.changed(modifier) ? 4 : 2) | $dirty;
        } else {
            $dirty2 = $dirty;
        }

        if (($default & 2) != 0) {
            // animatedOffset uses the next slot, mask 112: it gets 48 when defaulted, 32 when
            // changed and 16 when unchanged.
            $dirty2 |= 48;
        } else if (($dirty & 112) == 0) {
            $dirty2 |= restartComposer.changed(animatedOffset) ? 32 : 16;
        }

        // Nothing changed and the composer may skip this group.
        if (($dirty2 & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default is swapped in only on the running path. A skipped call keeps the
                // passed value, and the restart passes $default again, so it is replaced then.
                modifier = Modifier.Companion;
            }

            final class ComposedModifierFactory extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object receiver, Object innerComposer, Object changed) {
                    Modifier receiverModifier = (Modifier) receiver;
                    Composer composedComposer = (Composer) innerComposer;
                    ComposeCalls.startComposed((Number) changed, receiverModifier, "$this$composed", composedComposer, -1154482351);
                    // consume reads the current LocalSpacing during composition, which is why this
                    // chain is built in the factory. Height is applied first, then the rectangle
                    // clip wraps it, and the background from animatedOffset wraps both.
                    Modifier result = ComposeBridges.background(ClipKt.clip(ComposeBridges.height(receiverModifier, ((Spacing) composedComposer.consume(LocalSpacingKt.LocalSpacing)).gapSmall), RectangleShapeKt.getRectangleShape()), animatedOffset);
                    composedComposer.endReplaceableGroup();
                    return result;
                }

                public ComposedModifierFactory() {
                    super(3);
                }
            }

            // Box receives the composed modifier and 0 as its change flags, with no content of its
            // own.
            BoxKt.Box(ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), new ComposedModifierFactory()), restartComposer, 0);
        }

        // Final copy, so the restart lambda captures the modifier as it stands after defaulting.
        final Modifier finalModifier = modifier;
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        // A null scope leaves nothing to restart, so no lambda is registered.
        if (scopeUpdateScope != null) {
            final class RestartScopeLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer updatedComposer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Setting bit value 1 makes the masked dirty value odd, so it can never equal
                    // 18. A restarted call therefore always runs its body instead of skipping.
                    ModifierKt.animatedOffsetModifier(finalModifier, animatedOffset, updatedComposer, $dirty | 1, $default);
                    return Unit.INSTANCE;
                }

                public RestartScopeLambda() {
                    super(2);
                }
            }

            scopeUpdateScope.updateScope(new RestartScopeLambda());
        }
    }
}
