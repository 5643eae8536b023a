/*
 * Compose function that draws a clickable image whose painter and content description come from
 * resources, with 24 of padding around it, and that runs the caller's onClick on tap. It tracks
 * parameter changes in bit slots so that an unchanged call can be skipped. It remembers the click
 * wrapper keyed on onClick. After each run it registers a restart lambda so the runtime can call
 * it again with the same arguments. DefaultOnClick fills in when no click handler is passed.
 */
package ui.components;

import app.util.ComposeBridges;

import app.util.ComposeCalls;

import app.compose.util.ViewExtensionsKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.graphics.painter.Painter;

public final class ActionButtonKt {
    /**
     * changedFlags holds per-parameter change state in bit slots: mask 14 covers modifier and mask
     * 112 covers onClick, with bit 0 as a force flag. In defaultFlags, bit 1 means modifier was
     * omitted and bit 2 means onClick was omitted.
     */
    public static final void ActionButton(Modifier modifier, Function0<Unit> onClick, Composer composer, int changedFlags, int defaultFlags) {
        Composer currentComposer = composer.startRestartGroup(-1979142021);
        int dirty;
        // An omitted modifier gets slot value 6. Otherwise, if the caller left the slot empty, the
        // composer is asked and writes 4 when the value changed or 2 when it did not.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 14) == 0) {
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The onClick slot is filled the same way, shifted by three bits: 48 when omitted, 32 when
        // changed and 16 when unchanged.
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= currentComposer.changed(onClick) ? 32 : 16;
        }
        // Mask 91 tests bit 0, bits 1 and 3 of the modifier slot, and bits 4 and 6 of the onClick
        // slot. For example, modifier unchanged (2) and onClick unchanged (16) give 18 and can
        // skip, while a changed onClick (32) or the force bit makes the body run.
        if ((dirty & 91) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // Defaults are substituted only when the body runs, and defaultFlags is passed on
            // unchanged at restart, so they are applied again on every run.
            if ((defaultFlags & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaultFlags & 2) != 0) {
                onClick = DefaultOnClick.INSTANCE;
            }
            Painter painter = ComposeCalls.painterResource(2131231185, currentComposer);
            String label = ViewExtensionsKt.getStringRes(2131820579, currentComposer);
            // The padded modifier is the one that later receives the click handler, so the
            // caller's modifier ends up beneath both.
            Modifier paddedModifier = ComposeBridges.padding(modifier, 24);
            // The wrapper lambda is remembered keyed on onClick. It is rebuilt only when onClick
            // changes or nothing is stored yet, which hands clickable the same instance across
            // recompositions where nothing changed.
            currentComposer.startReplaceableGroup(1157296644);
            boolean changed = currentComposer.changed(onClick);
            Object remembered = currentComposer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                Function0 clickAction = onClick;
                final class OnClickLambda extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        clickAction.invoke();
                        return Unit.INSTANCE;
                    }

                    public OnClickLambda() {
                        super(0);
                    }
                }
                remembered = new OnClickLambda();
                currentComposer.updateRememberedValue(remembered);
            }
            currentComposer.endReplaceableGroup();
            // Trailing 8 and 120 are the changed and default masks for Image, leaving its optional
            // parameters at their defaults.
            ImageKt.Image(painter, label, ComposeBridges.clickable(paddedModifier, (Function0) remembered), null, null, 0.0F, null, currentComposer, 8, 120);
        }
        // endRestartGroup returns null when the runtime keeps no scope to restart, in which case
        // no restart lambda is registered.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // The values are captured after default substitution when the body ran, so a restart
            // reuses the same modifier and handler.
            Modifier restartModifier = modifier;
            Function0 restartOnClick = onClick;
            // Re-runs this composable with the same arguments when the scope is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // OR-ing 1 sets the force bit, which the skip test at the top checks, so a
                    // restarted call always runs the body.
                    ActionButtonKt.ActionButton(restartModifier, restartOnClick, restartComposer, changedFlags | 1, defaultFlags);
                    return Unit.INSTANCE;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
