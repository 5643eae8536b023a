/*
 * Wraps content in a theme for previews: PreviewTheme provides new CustomTextStyle, Spacing and
 * HMPaddings values through composition locals, then renders the content inside MaterialTheme with
 * DefaultTypography. It follows the compiled Compose calling form, where the changed and defaults
 * bit masks say which arguments are known unchanged or left to their defaults, so the body can be
 * skipped when nothing changed. A defaulted darkTheme is read from the night mode of the current
 * configuration. When the group ends, a restart block is registered that calls PreviewTheme again
 * with the same arguments.
 */
package design.theme;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material.MaterialThemeKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import app.util.ComposeBridges;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PreviewThemeKt {

    // Builds two color sets as states; the created states are not kept
    static {
        long offWhite = Colors.offWhite;
        long lightBlue = Colors.lightBlue;
        long nearBlack = ColorKt.Color(4279374354L);
        long brightRed = Colors.brightRed;
        long neutralColor = ComposeBridges.black;
        long contrastColor = ComposeBridges.white;
        Color firstColor = ComposeBridges.color(offWhite);
        // Both sets list the same colors in the same order, each sharing one structural-equality
        // policy; the first set ends with a false flag and the second with a true flag.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        SnapshotStateKt.mutableStateOf(firstColor, policy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(offWhite), policy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(lightBlue), policy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(lightBlue), policy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(nearBlack), policy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(lightBlue), policy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(brightRed), policy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(offWhite), policy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(neutralColor), policy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(contrastColor), policy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(contrastColor), policy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(brightRed), policy);
        SnapshotStateKt.mutableStateOf(false, policy);
        long nearBlackCopy = ColorKt.Color(4279374354L);
        Color secondColor = ComposeBridges.color(offWhite);
        SnapshotMutationPolicy secondPolicy = SnapshotStateKt.structuralEqualityPolicy();
        SnapshotStateKt.mutableStateOf(secondColor, secondPolicy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(offWhite), secondPolicy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(lightBlue), secondPolicy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(lightBlue), secondPolicy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(nearBlackCopy), secondPolicy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(lightBlue), secondPolicy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(brightRed), secondPolicy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(offWhite), secondPolicy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(neutralColor), secondPolicy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(contrastColor), secondPolicy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(contrastColor), secondPolicy);
        SnapshotStateKt.mutableStateOf(ComposeBridges.color(brightRed), secondPolicy);
        SnapshotStateKt.mutableStateOf(true, secondPolicy);
    }

    /**
     * In changed, bits 1–3 describe darkTheme and bits 4–6 describe content, while bit 0 is set by
     * the restart block below; in defaults, bit 0 marks darkTheme as defaulted and bit 1 marks
     * content.
     */
    public static final void PreviewTheme(
            boolean darkTheme,
            Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer,
            int changed,
            int defaults
    ) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        // The fixed key identifies this restart group, so the composer can match it across
        // recompositions and rerun only this call.
        Composer restartComposer = composer.startRestartGroup(-1310242557);
        // A darkTheme slot of zero means the caller gave no change information, so it is worked
        // out here: 4 when the value changed, and 2 when it is the same or defaulted.
        if ((changed & 0xe) == 0) {
            int darkThemeBits;
            if ((defaults & 1) == 0 && restartComposer.changed(darkTheme)) {
                darkThemeBits = 4;
            } else {
                darkThemeBits = 2;
            }
            dirty = darkThemeBits | changed;
        }
        // A defaulted content slot is marked 0x30. Otherwise, when the caller left bits 4–6 empty,
        // the slot becomes 32 if content changed and 16 if it did not.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(content) ? 32 : 16;
        }
        // The mask 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 means both arguments are unchanged.
        // For example, 2 | 16 = 18 skips the body, but 2 | 32 = 34 masks to 2 and recomposes.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a restart with defaults still valid, the defaults group is skipped and the
            // darkTheme passed back in by the restart block is kept, with no new read of the
            // configuration.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                // Default follows the night mode of the current configuration
                darkTheme = (((Configuration) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                // The darkTheme slot is cleared because its value was computed here rather than
                // passed by the caller.
                dirty &= ~0xe;
            }
            restartComposer.endDefaults();
            // Three locals are provided together: a CustomTextStyle and an HMPaddings built with
            // every argument null, and a new Spacing.
            ProvidedValue[] providedValues = new ProvidedValue[3];
            providedValues[0] = LocalCustomTextStyleKt.LocalCustomTextStyle.provides(new CustomTextStyle(null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, 134217727, null));
            providedValues[1] = LocalSpacingKt.LocalSpacing.provides(new Spacing());
            providedValues[2] = LocalPaddingsKt.LocalPaddings.provides(new HMPaddings(null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 65535, null));
            // dirty is reassigned above, so the inner class captures this effectively final copy.
            int capturedFlags = dirty;
            final class ThemeContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer innerComposer = (Composer) p1;
                    // Bits 0, 1 and 3 of the lambda's own flags equal to 2 mean nothing changed,
                    // so the body is skipped while the composer allows it.
                    if ((((Number) p2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // Shifting by 6 moves content's bits 4–6 into bits 10–12, the slot of
                        // MaterialTheme's fourth argument, and 0x30 fills the second slot; for
                        // example, 32 << 6 & 0x1c00 | 0x30 gives 0x830. The 5 marks the first and
                        // third arguments, passed as null, as defaulted.
                        MaterialThemeKt.MaterialTheme(null, TypographyKt.DefaultTypography, null, content, innerComposer,
                                capturedFlags << 6 & 0x1c00 | 0x30, 5);
                    }
                    return Unit.INSTANCE;
                }

                public ThemeContent() {
                    super(2);
                }
            }
            // The content runs inside the provider, so reads of LocalSpacing and the other two
            // locals within it see the values built above; the keyed, tracked composable lambda
            // keeps one identity across recompositions.
            CompositionLocalKt.CompositionLocalProvider(providedValues, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 2018479555, true, new ThemeContent()),
                    restartComposer, 56);
        }
        // endRestartGroup returns null when this group read no state that can invalidate it, and
        // in that case no restart block is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // darkTheme may have been replaced by the configuration value, so this copy carries
            // the value actually used into the restart.
            boolean darkThemeCopy = darkTheme;
            final class RestartBlock extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer restartedComposer = (Composer) p1;
                    ((Number) p2).intValue();
                    // OR-ing 1 into changed sets bit 0, which sends the rerun down the path that
                    // skips recomputing defaults.
                    PreviewTheme(darkThemeCopy, content, restartedComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartBlock() {
                    super(2);
                }
            }
            scope.updateScope(new RestartBlock());
        }
    }
}
