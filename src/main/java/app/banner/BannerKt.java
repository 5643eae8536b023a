/*
 * Draws a full-width deep red bar of height 48 through a MultiMeasureLayout driven by
 * ConstraintLayout state. The bar holds an optional icon button at the start, a title, an optional
 * subtitle that can be clicked, and a divider of height 1 along the bottom. Banner first folds
 * each argument's change state into a dirty bit set, and skips the whole body when nothing changed
 * and the composer allows skipping. Otherwise it remembers a Measurer, a ConstraintLayoutScope and
 * a Boolean state, turns them into a measure policy plus a reset callback, and hands ContentLambda
 * to the layout as its children. The Constrain* objects place each child, and a restart scope
 * calls Banner again with the same arguments when the composition reruns it.
 */
package app.banner;

import app.util.ComposeBridges;

import androidx.compose.material.IconButtonKt;

import app.util.ComposeCalls;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;


import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Pair;
import kotlin.Unit;

import design.theme.Colors;
import design.theme.CustomTextStyle;
import design.theme.LocalCustomTextStyleKt;
import design.theme.LocalSpacingKt;
import design.theme.Spacing;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.TextKt;

import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class BannerKt {
    /**
     * Bits of right carry the caller's change state, three bits per parameter starting at bit 1
     * (text 14, action 112, subtitle 896, action2 7168, subtitleEnabled 57344). Bit k of defaults
     * marks parameter k as omitted, and that parameter then takes its default: null for action,
     * subtitle and action2, and true for subtitleEnabled. text must be non-null, while a null
     * action or subtitle just leaves that child out.
     */
    public static final void Banner(String text, Function0<Unit> action, String subtitle, Function0<Unit> action2, boolean subtitleEnabled, Composer composer, final int right, final int defaults) {
        // left starts from the caller's bits and only ever gains bits below, so anything set in
        // right, bit 0 included, survives into dirty.
        int left = right;
        Intrinsics.checkNotNullParameter (text, "text");
        Composer composerStartRestartGroup = composer.startRestartGroup (1584511196);
        // Collect which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            // An omitted text gets 6 in its slot, which the skip test below reads the same as an
            // unchanged value.
            left = right | 6;
        } else if ((right & 14) == 0) {
            // When the caller left text's slot at zero, the composer compares it with the last
            // composition: 4 means changed and 2 means unchanged.
            left = (composerStartRestartGroup.changed (text) ? 4 : 2) | right;
        }
        int actionDefault = defaults & 2;
        Function0<Unit> iconAction = action;
        if (actionDefault != 0) {
            // Same scheme, shifted three bits left for each later parameter: 48/32/16 here, then
            // 384/256/128, 3072/2048/1024 and 24576/16384/8192 for the rest.
            left |= 48;
        } else if ((right & 112) == 0) {
            left |= composerStartRestartGroup.changed (action) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        String subtitleText = subtitle;
        if (subtitleDefault != 0) {
            left |= 384;
        } else if ((right & 896) == 0) {
            left |= composerStartRestartGroup.changed (subtitle) ? 256 : 128;
        }
        int subtitleActionDefault = defaults & 8;
        Function0<Unit> subtitleAction = action2;
        if (subtitleActionDefault != 0) {
            left |= 3072;
        } else if ((right & 7168) == 0) {
            left |= composerStartRestartGroup.changed (action2) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            left |= 24576;
        } else if ((57344 & right) == 0) {
            left |= composerStartRestartGroup.changed (subtitleEnabled) ? 16384 : 8192;
        }
        final int dirty = left;
        // 46811 keeps bit 0 plus the lowest and highest bit of each three-bit slot, and 9362 is
        // 2+16+128+1024+8192, meaning every parameter is unchanged. Both 2 and 6 mask down to the
        // slot's 2, so the body is skipped only when every parameter is unchanged or omitted, bit
        // 0 is clear and the composer is skipping.
        if ((46811 & dirty) != 9362 || !composerStartRestartGroup.getSkipping ()) {
            // Defaults are substituted only on the running path. The restart lambda sends defaults
            // back, so the same substitutions happen on every rerun.
            if (actionDefault != 0) {
                iconAction = null;
            }
            if (subtitleDefault != 0) {
                subtitleText = null;
            }
            if (subtitleActionDefault != 0) {
                subtitleAction = null;
            }
            if (enabledDefault != 0) {
                subtitleEnabled = true;
            }
            // Outer modifier: full width, deepRed background, height 48. The semantics block below
            // is layered on top of it.
            Modifier modifier = ComposeBridges.height(
                    ComposeBridges.background(
                            ComposeBridges.fillMaxWidth(Modifier.Companion),
                            Colors.deepRed
                    ),
                    48
            );
            // This group wraps all remembered layout state and the MultiMeasureLayout call, and it
            // is closed only after that call.
            composerStartRestartGroup.startReplaceableGroup (-270267499);
            composerStartRestartGroup.startReplaceableGroup (-3687241);
            // The first composition finds the empty sentinel and stores a new Measurer. Later
            // passes get the stored one back, so measuring state lives across recompositions.
            Object next = composerStartRestartGroup.rememberedValue ();
            Object empty = Composer.Companion.getEmpty ();
            if (next == empty) {
                next = ComposeCalls.measurer(composerStartRestartGroup);
                composerStartRestartGroup.updateRememberedValue (next);
            }
            composerStartRestartGroup.endReplaceableGroup ();
            final Measurer measurer = (Measurer) next;
            composerStartRestartGroup.startReplaceableGroup (-3687241);
            Object next2 = composerStartRestartGroup.rememberedValue ();
            if (next2 == empty) {
                // The scope is also created once. ContentLambda resets and refills this same
                // object on each pass rather than replacing it.
                next2 = new ConstraintLayoutScope ();
                composerStartRestartGroup.updateRememberedValue (next2);
            }
            composerStartRestartGroup.endReplaceableGroup ();
            final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) next2;
            composerStartRestartGroup.startReplaceableGroup (-3687241);
            Object next3 = composerStartRestartGroup.rememberedValue ();
            if (next3 == empty) {
                // A Boolean state that starts false, remembered once and handed to the measure
                // policy helper together with the scope and the measurer.
                next3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup.updateRememberedValue (next3);
            }
            composerStartRestartGroup.endReplaceableGroup ();
            // Gives back the layout's measure policy and a function that asks for a new
            // measurement. ContentLambda calls that function when the constraint helpers change.
            Pair pairConstraintLayout = ComposeCalls.rememberConstraintLayoutMeasurePolicy(
                    constraintLayoutScope,
                    (MutableState) next3,
                    measurer,
                    composerStartRestartGroup
            );
            MeasurePolicy measurePolicy = (MeasurePolicy) pairConstraintLayout.getFirst ();
            final Function0 reset = (Function0) pairConstraintLayout.getSecond ();
            // Final copies taken after defaults were applied, so the nested lambda classes capture
            // the substituted values.
            final Function0<Unit> contentIconAction = iconAction;
            final String contentSubtitle = subtitleText;
            final boolean contentEnabled = subtitleEnabled;
            final Function0<Unit> contentSubtitleAction = subtitleAction;
            // Children of the layout, run by the composition inside MultiMeasureLayout. Each pass
            // it rebuilds the constraint references and emits between two and four children.
            final class ContentLambda extends Lambda implements Function2 {
                ContentLambda() {
                    super (2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke (
                            (Composer)o1,
                            ((Number) o2).intValue ()
                    );
                    return Unit.INSTANCE;
                }

                public final void invoke(final Composer composer2, int right) {
                    // 11 keeps bit 0 plus the low and high bit of the first slot. The children are
                    // skipped only when that gives exactly 2 and the composer is skipping.
                    if ((((right & 11) ^ 2) != 0) || !composer2.getSkipping ()) {
                        // The hash is read before reset so it can be compared once every child has
                        // declared its constraints.
                        int previousHelpersHashCode = constraintLayoutScope.getHelpersHashCode ();
                        constraintLayoutScope.reset ();
                        final ConstraintLayoutScope constraintLayoutScope2 = constraintLayoutScope;
                        // Four references are created in a fixed order: component1 to component4
                        // map to icon, title, subtitle and divider. Each constrainAs below binds
                        // one child to one of them.
                        final ConstraintLayoutScope.ConstrainedLayoutReferences constraintLayoutRefsCreateRefs = constraintLayoutScope2.createRefs ();
                        final ConstrainedLayoutReference iconRef = constraintLayoutRefsCreateRefs.component1 ();
                        final ConstrainedLayoutReference titleRef = constraintLayoutRefsCreateRefs.component2 ();
                        final ConstrainedLayoutReference subtitleRef = constraintLayoutRefsCreateRefs.component3 ();
                        final ConstrainedLayoutReference dividerRef = constraintLayoutRefsCreateRefs.component4 ();
                        composer2.startReplaceableGroup (-785141927);
                        // With no icon action the button is left out entirely and iconRef stays
                        // unbound.
                        if (contentIconAction != null) {
                            // dirty >> 3 moves action's bits (16 to 112) into bits 1 to 3, the
                            // slot of IconButton's first argument, which is the click handler.
                            // ContentHolder.content supplies what is drawn inside the button.
                            IconButtonKt.IconButton(
                                    contentIconAction,
                                    constraintLayoutScope2.constrainAs (
                                            ComposeBridges.padding(
                                                    Modifier.Companion,
                                                    ((Spacing) composer2.consume (LocalSpacingKt.LocalSpacing)).gapXxsmall,
                                                    0.0f,
                                                    0.0f,
                                                    0.0f,
                                                    14
                                            ),
                                            iconRef,
                                            ConstrainStartLambda.INSTANCE
                                    ),
                                    false,
                                    null,
                                    (Function2) ContentHolder.content,
                                    composer2,
                                    ((dirty >> 3) & 14) | 24576,
                                    12
                            );
                        }
                        composer2.endReplaceableGroup ();
                        ProvidableCompositionLocal textStyleLocal = LocalCustomTextStyleKt.LocalCustomTextStyle;
                        // The title style is read from the theme local at this point, so a
                        // different provider above the banner changes it.
                        TextStyle textStyle = ((CustomTextStyle) composer2.consume (textStyleLocal)).actionBarTitle;
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier constrainAs = constraintLayoutScope2.constrainAs (
                                companion,
                                titleRef,
                                ConstrainTitleLambda.INSTANCE
                        );
                        // dirty & 14 passes text's own change bits into Text's first-argument
                        // slot.
                        ComposeBridges.Text(
                                text,
                                constrainAs,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                ComposeBridges.textAlign(3),
                                0L,
                                0,
                                false,
                                0,
                                null,
                                textStyle,
                                composer2,
                                dirty & 14,
                                0,
                                32252
                        );
                        composer2.startReplaceableGroup (-785140643);
                        // A null subtitle leaves out the text, its click wrapper and the
                        // remembered slot for that wrapper.
                        if (contentSubtitle != null) {
                            TextStyle textStyle2 = ((CustomTextStyle) composer2.consume (textStyleLocal)).pBoldWhite;
                            // A disabled subtitle gets 0.5 instead of 1.0. The click handler below
                            // is attached only when the subtitle is enabled.
                            Modifier subtitleModifier = ComposeBridges.padding(
                                    constraintLayoutScope2.constrainAs (
                                            AlphaKt.alpha (
                                                    companion,
                                                    contentEnabled ? 1.0f : 0.5f
                                            ),
                                            subtitleRef,
                                            ConstrainSubtitleLambda.INSTANCE
                                    ),
                                    0.0f,
                                    0.0f,
                                    ((Spacing) composer2.consume (LocalSpacingKt.LocalSpacing)).gapXxxmedium,
                                    0.0f,
                                    11
                            );
                            // The wrapper is rebuilt only when the subtitle action differs from
                            // the last pass, so clickable gets the same instance for as long as
                            // the action is unchanged.
                            composer2.startReplaceableGroup (1157296644);
                            boolean changed = composer2.changed (contentSubtitleAction);
                            Object next4 = composer2.rememberedValue ();
                            if (changed || next4 == Composer.Companion.getEmpty ()) {
                                next4 = new ClickWrapper (contentSubtitleAction);
                                composer2.updateRememberedValue (next4);
                            }
                            composer2.endReplaceableGroup ();
                            // (dirty >> 6) & 14 moves subtitle's bits (128 to 896) into Text's
                            // first slot, matching contentSubtitle rather than text.
                            ComposeBridges.Text(
                                    contentSubtitle,
                                    contentEnabled ? ComposeBridges.clickable(subtitleModifier, (Function0) next4) : subtitleModifier,
                                    0L,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    ComposeBridges.textAlign(3),
                                    0L,
                                    0,
                                    false,
                                    0,
                                    null,
                                    textStyle2,
                                    composer2,
                                    (dirty >> 6) & 14,
                                    0,
                                    32252
                            );
                        }
                        composer2.endReplaceableGroup ();
                        // The divider is always drawn: full width, height 1, microWhite, and
                        // pinned to the bottom by ConstrainActionLambda.
                        ComposeBridges.Divider(
                                constraintLayoutScope2.constrainAs (
                                        ComposeBridges.height(
                                                ComposeBridges.fillMaxWidth(companion),
                                                1
                                        ),
                                        dividerRef,
                                        ConstrainActionLambda.INSTANCE
                                ),
                                Colors.microWhite,
                                0.0f,
                                0.0f,
                                composer2,
                                48,
                                12
                        );
                        // Helpers changed during this pass: request a new measurement
                        if (constraintLayoutScope.getHelpersHashCode () != previousHelpersHashCode) {
                            reset.invoke ();
                        }
                    }
                    else {
                        // Nothing reached these children as changed and skipping is allowed, so
                        // the previous children are kept.
                        composer2.skipToGroupEnd ();
                    }
                }
            }
            // Registers the remembered measurer as the design info provider on the layout's
            // semantics, for tooling.
            final class SemanticsLambda extends Lambda implements Function1 {
                SemanticsLambda() {
                    super (1);
                }

                @Override
                public Object invoke(Object o1) {
                    invoke (
                            (SemanticsPropertyReceiver)o1
                    );
                    return Unit.INSTANCE;
                }

                public final void invoke(SemanticsPropertyReceiver semantics) {
                    Intrinsics.checkNotNullParameter (semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider (semantics, measurer);
                }
            }
            // The content is wrapped in a tracked composable lambda under a fixed key and measured
            // with the remembered policy.
            LayoutKt.MultiMeasureLayout(
                    SemanticsModifierKt.semantics(
                            modifier,
                            false,
                            new SemanticsLambda ()
                    ),
                    (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -819893854, true,
                            new ContentLambda ()
                    ),
                    measurePolicy,
                    composerStartRestartGroup,
                    48,
                    0
            );
            composerStartRestartGroup.endReplaceableGroup ();
        }
        else {
            // Skip path: every parameter came in unchanged or omitted, bit 0 was clear, and the
            // composer is skipping.
            composerStartRestartGroup.skipToGroupEnd ();
        }
        // When endRestartGroup returns null, no restart lambda is registered.
        ScopeUpdateScope composerEndRestartGroup = composerStartRestartGroup.endRestartGroup ();
        if (composerEndRestartGroup != null) {
            final Function0<Unit> restartAction = iconAction;
            final String restartSubtitle = subtitleText;
            final Function0<Unit> restartSubtitleAction = subtitleAction;
            final boolean restartEnabled = subtitleEnabled;
            // Calls Banner again with the captured values when the composition restarts this
            // scope.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super (2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke (
                            (Composer)o1,
                            ((Number) o2).intValue ()
                    );
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int right2) {
                    // right | 1 sets bit 0, which the 46811 mask keeps, so a rerun never takes the
                    // skip path. defaults is passed unchanged, so omitted parameters get their
                    // defaults again.
                    BannerKt.Banner (
                            text,
                            restartAction,
                            restartSubtitle,
                            restartSubtitleAction,
                            restartEnabled,
                            composer2,
                            right | 1,
                            defaults
                    );
                }
            }
            composerEndRestartGroup.updateScope (new RestartLambda ());
        }
    }
}
