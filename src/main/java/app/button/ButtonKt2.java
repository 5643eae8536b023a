/*
 * Composable buttons built on the material Button. PrimaryButton draws a full-width, 40-high
 * button whose colour follows pressed and enabled. SecondaryButton adds a remembered loading flag
 * that a click can set, and places the Button and a progress indicator in a constraint layout.
 * Both functions follow the same order: fold each argument's changed and default state into a
 * dirty bit set, skip the body when nothing changed, resolve defaults, then register a restart
 * lambda that calls the function again. ButtonLabel draws the text and is reached through content
 * lambdas that shift the parent's bit slots into its own.
 */
package app.button;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.compose.material.ProgressIndicatorKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.BorderStroke;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.compose.material.ButtonDefaults;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.constraintlayout.compose.ConstraintLayoutKt;

import androidx.compose.ui.graphics.SolidColor;

import design.theme.Colors;
import design.theme.LocalCustomTextStyleKt;
import androidx.compose.material.ButtonColors;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ButtonKt2 {

    /**
     * changed holds bit 0 plus one three-bit slot per argument: modifier at bits 1-3, text 4-6,
     * enabled 7-9, showLoading 10-12 and onClicked 13-15. defaults has one bit per argument in the
     * same order, and a set bit makes that argument take its default value.
     */
    public static final void PrimaryButton(Modifier modifier, final String text, boolean enabled, boolean showLoading, final kotlin.jvm.functions.Function0<Unit> onClicked, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        Composer composer2 = composer.startRestartGroup(1563086565);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted argument gets code 6 in its slot (6, 48, 384, 3072 and 24576 below).
            // When the caller's slot is empty, the composer compares the argument with its last
            // value and writes 4 if it changed or 2 if not. A non-empty caller slot is kept as
            // given.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.changed(text) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.changed(enabled) ? 256 : 128;
        }
        int showLoadingDefault = defaults & 8;
        if (showLoadingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.changed(showLoading) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer2.changed(onClicked) ? 16384 : 8192;
        }
        final int dirtyFlags = dirty;
        // Skip recomposition when no input has changed
        if ((46811 & dirtyFlags) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults are resolved only on this path. The skip path keeps the raw arguments, and
            // the restart lambda passes defaults again, so they are resolved on the next run.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (showLoadingDefault != 0) {
                showLoading = false;
            }
            composer2.startReplaceableGroup(-492369756);
            // The interaction source is remembered at this position. The same instance therefore
            // reaches collectIsPressedAsState and Button across recompositions, and the pressed
            // state tracks this button.
            Object interactionSlot = composer2.rememberedValue();
            if (interactionSlot == Composer.Companion.getEmpty()) {
                interactionSlot = InteractionSourceKt.MutableInteractionSource();
                composer2.updateRememberedValue(interactionSlot);
            }
            composer2.endReplaceableGroup();
            State<Boolean> isPressed = PressInteractionKt.collectIsPressedAsState((MutableInteractionSource) interactionSlot, composer2, 6);
            // The pressed colour wins. Otherwise the colour follows enabled, because the second
            // isPressed test is only reached when it is false. For example, enabled false and not
            // pressed gives Colors.buttonDisabled.
            long background = isPressed.getValue().booleanValue() ? Colors.buttonPressed : (!enabled || isPressed.getValue().booleanValue()) ? Colors.buttonDisabled : Colors.buttonEnabled;
            BorderStroke border = null;
            // Only a disabled button gets a border, of width 1 in Colors.buttonBorder. An enabled
            // button keeps a null border.
            if (!enabled) {
                border = ComposeBridges.borderStroke(1, Colors.buttonBorder);
            }
            // The caller's modifier is widened to full width and given height 40 before it reaches
            // Button.
            Modifier sizedModifier = ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier2), 40);
            ButtonColors colors = ComposeCalls.buttonColors(background, Colors.buttonDisabled, composer2, 33152, 10);
            // The int overload of RoundedCornerShape takes a percentage, so the corners are
            // rounded by 20 percent.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(20);
            final boolean labelEnabled = enabled;
            final boolean labelLoading = showLoading;
            final class ButtonContent extends Lambda implements kotlin.jvm.functions.Function3 {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    RowScope button = (RowScope) obj;
                    Composer innerComposer = (Composer) obj2;
                    int flags = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(button, "$this$Button");
                    if ((flags & 81) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // dirtyFlags belongs to the outer PrimaryButton. Shifting by 3 moves text
                        // to ButtonLabel's bits 1-3, enabled to 4-6 and showLoading to 7-9.
                        // showLoading thus becomes the label's loading argument and only changes
                        // the text colour.
                        int shifted = dirtyFlags >> 3;
                        ButtonKt2.ButtonLabel(text, labelEnabled, labelLoading, innerComposer, shifted & 896 | (shifted & 14 | shifted & 112));
                    }
                    return Unit.INSTANCE;
                }

                public ButtonContent() {
                    super(3);
                }
            }
            // dirtyFlags >> 12 & 14 moves onClicked's slot into Button's first slot, and
            // dirtyFlags & 896 keeps enabled in Button's third slot. 805306368 is 6 << 27, which
            // is code 6 in the tenth slot, the content lambda. Defaults 272 sets bits 4 and 8,
            // matching the elevation and content padding arguments passed as null.
            androidx.compose.material.ButtonKt.Button(onClicked, sizedModifier, enabled, (MutableInteractionSource) interactionSlot, null, shape, border, colors, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(composer2, -154907403, true, new ButtonContent()), composer2, (dirtyFlags & 896) | (805306368 | dirtyFlags >> 12 & 14), 272);
        }
        // endRestartGroup returns null when nothing in the group can trigger a restart. Otherwise
        // the Restart lambda is registered so that this call can be recomposed on its own.
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            final Modifier restartModifier = modifier2;
            final boolean restartEnabled = enabled;
            final boolean restartShowLoading = showLoading;
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer innerComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // changed | 1 sets bit 0, which the skip mask includes and 9362 lacks, so a
                    // restarted call always runs its body. defaults is passed unchanged, so
                    // arguments that were left out are resolved again.
                    ButtonKt2.PrimaryButton(restartModifier, text, restartEnabled, restartShowLoading, onClicked, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * The secondary button in the form its dialog callers use (no loading state): isLoading and
     * labelLoading take their defaults, onClicked's changed bits move to its slot in the full form.
     */
    public static final void SecondaryButton(Modifier modifier, final String text, boolean enabled, boolean showLoading, final kotlin.jvm.functions.Function0<Unit> onClicked, Composer composer, final int changed, final int defaults) {
        // changed keeps bits 0-12 and moves onClicked's slot from bits 13-15 to 19-21. For
        // example, 16384 gives (16384 >> 13) & 7 = 2, shifted to 1048576, which is the code the
        // full form writes for a changed onClicked. In defaults, 0x30 makes isLoading and
        // labelLoading resolve to false, and onClicked's bit moves from 4 to 6.
        SecondaryButton(modifier, text, enabled, showLoading, false, false, onClicked, composer,
                (changed & 0x1fff) | ((changed >> 13) & 7) << 19, (defaults & 0xf) | 0x30 | ((defaults >> 4) & 1) << 6);
    }

    /**
     * The slot layout extends PrimaryButton's: isLoading sits at bits 13-15, labelLoading at 16-18
     * and onClicked at 19-21. defaults bits 0-6 follow the same argument order.
     */
    public static final void SecondaryButton(Modifier modifier, final String text, boolean enabled, boolean showLoading, boolean isLoading, boolean labelLoading, final kotlin.jvm.functions.Function0<Unit> onClicked, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        Composer composer2 = composer.startRestartGroup(-65364179);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.changed(text) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.changed(enabled) ? 256 : 128;
        }
        int showLoadingDefault = defaults & 8;
        if (showLoadingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.changed(showLoading) ? 2048 : 1024;
        }
        int isLoadingDefault = defaults & 16;
        if (isLoadingDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer2.changed(isLoading) ? 16384 : 8192;
        }
        int labelLoadingDefault = defaults & 32;
        if (labelLoadingDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composer2.changed(labelLoading) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer2.changed(onClicked) ? 1048576 : 524288;
        }
        final int dirtyFlags = dirty;
        Modifier modifier2;
        // Skip recomposition when no input has changed
        if ((0x2db6db & dirtyFlags) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (showLoadingDefault != 0) {
                showLoading = false;
            }
            if (isLoadingDefault != 0) {
                isLoading = false;
            }
            if (labelLoadingDefault != 0) {
                labelLoading = false;
            }
            composer2.startReplaceableGroup(-492369756);
            // The loading flag is seeded from isLoading only when this slot is empty, that is, on
            // first composition. Later isLoading values leave it unchanged and take effect through
            // the direct isLoading checks below.
            Object loadingSlot = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loadingSlot == empty) {
                loadingSlot = SnapshotStateKt.mutableStateOf(isLoading, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(loadingSlot);
            }
            composer2.endReplaceableGroup();
            final MutableState state = (MutableState) loadingSlot;
            composer2.startReplaceableGroup(-492369756);
            Object interactionSlot = composer2.rememberedValue();
            if (interactionSlot == empty) {
                interactionSlot = InteractionSourceKt.MutableInteractionSource();
                composer2.updateRememberedValue(interactionSlot);
            }
            composer2.endReplaceableGroup();
            final MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSlot;
            // This same interaction source is handed to the Button inside the layout, so the
            // pressed colour computed here follows presses on that button.
            State<Boolean> isPressed = PressInteractionKt.collectIsPressedAsState((MutableInteractionSource) interactionSlot, composer2, 6);
            final long background = isPressed.getValue().booleanValue() ? Colors.buttonPressed : (!enabled || isPressed.getValue().booleanValue()) ? Colors.buttonDisabled : Colors.buttonEnabled;
            // An ObjectRef lets the layout lambda read the border. The border stays null while
            // enabled.
            final ObjectRef borderRef = new ObjectRef<>();
            if (!enabled) {
                borderRef.element = ComposeBridges.borderStroke(1, Colors.buttonBorder);
            }
            // The button is clickable only if it is enabled and neither the remembered flag nor
            // isLoading is set. For example, enabled true after a click with showLoading has set
            // the flag gives false.
            final boolean buttonEnabled = enabled && !(Boolean) state.getValue() && !isLoading;
            timber.log.Timber.Forest log = timber.log.Timber.Forest;
            log.d("Button enabled " + buttonEnabled);
            log.d("HMSecondaryButton isLoading: " + isLoading);
            log.d("HMSecondaryButton loadingProgress: " + ((Boolean) state.getValue()).booleanValue());
            Modifier sizedModifier = ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier2), 40);
            // Constraint layout hosting the button and the progress indicator
            composer2.startReplaceableGroup(-270267499);
            // The measurer, the scope and a remeasure flag (initially false) are each remembered
            // in their own group, so each keeps its identity across recompositions.
            composer2.startReplaceableGroup(-3687241);
            Object measurerSlot = composer2.rememberedValue();
            if (measurerSlot == empty) {
                measurerSlot = ComposeCalls.measurer(composer2);
                composer2.updateRememberedValue(measurerSlot);
            }
            composer2.endReplaceableGroup();
            final Measurer measurer = (Measurer) measurerSlot;
            composer2.startReplaceableGroup(-3687241);
            Object scopeSlot = composer2.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = new ConstraintLayoutScope();
                composer2.updateRememberedValue(scopeSlot);
            }
            composer2.endReplaceableGroup();
            final ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeSlot;
            composer2.startReplaceableGroup(-3687241);
            Object remeasureSlot = composer2.rememberedValue();
            if (remeasureSlot == empty) {
                remeasureSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(remeasureSlot);
            }
            composer2.endReplaceableGroup();
            // The helper returns the MeasurePolicy first and, second, a callback that the content
            // invokes when its constraint helpers change.
            kotlin.Pair policyPair = ComposeCalls.rememberConstraintLayoutMeasurePolicy(scope, (MutableState) remeasureSlot, measurer, composer2);
            MeasurePolicy measurePolicy = (MeasurePolicy) policyPair.getFirst();
            final kotlin.jvm.functions.Function0 invalidateContent = (kotlin.jvm.functions.Function0) policyPair.getSecond();
            final class Semantics extends Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object obj) {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // Publishes the measurer as the layout node's design info provider semantics
                    // property.
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                    return Unit.INSTANCE;
                }

                public Semantics() {
                    super(1);
                }
            }
            Modifier layoutModifier = SemanticsModifierKt.semantics(sizedModifier, false, new Semantics());
            final boolean loading = isLoading;
            final boolean showLoadingOnClick = showLoading;
            final boolean labelEnabled = enabled;
            final boolean labelLoadingValue = labelLoading;
            final class LayoutContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer innerComposer = (Composer) obj;
                    // Java binds & before ^, so this test is (flags & 11) == 2. It skips only when
                    // bit 1 is set, bits 0 and 3 are clear, and skipping is allowed.
                    if ((((Number) obj2).intValue() & 11 ^ 2) == 0 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // The helper hash is taken before reset. After the references and
                        // constraints are rebuilt, a different hash shows that the measure policy
                        // is stale.
                        int previousHelpers = scope.getHelpersHashCode();
                        // Resetting before createRefs makes each composition rebuild the two
                        // references from a cleared scope.
                        scope.reset();
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        ConstrainedLayoutReference buttonRef = refs.component1();
                        ConstrainedLayoutReference progressRef = refs.component2();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier buttonModifier = scope.constrainAs(companion, buttonRef, ButtonTextConstraints.instance);
                        ButtonColors colors = ComposeCalls.buttonColors(background, Colors.buttonDisabled, innerComposer, 33152, 10);
                        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(20);
                        BorderStroke border = (BorderStroke) borderRef.element;
                        Boolean showLoadingKey = showLoadingOnClick;
                        innerComposer.startReplaceableGroup(1618982084);
                        // Using | rather than || makes every changed call run and record its value
                        // each time. The click handler is rebuilt whenever showLoading, the state
                        // object or onClicked changes.
                        boolean inputsChanged = innerComposer.changed(showLoadingKey) | innerComposer.changed(state) | innerComposer.changed(onClicked);
                        Object onClickSlot = innerComposer.rememberedValue();
                        if (inputsChanged || onClickSlot == Composer.Companion.getEmpty()) {
                            onClickSlot = new ButtonClickHandler(showLoadingOnClick, state, onClicked);
                            innerComposer.updateRememberedValue(onClickSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        // Button receives buttonEnabled rather than enabled, so the loading flag
                        // also disables clicks. 805306368 and 272 are the same constant content
                        // and default flags used in PrimaryButton.
                        androidx.compose.material.ButtonKt.Button((kotlin.jvm.functions.Function0) onClickSlot, buttonModifier, buttonEnabled, interactionSource, null, shape, border, colors, null,
                                (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(innerComposer, 582311112, true, new ButtonContentLambda(state, loading, text, labelEnabled, labelLoadingValue, dirtyFlags)), innerComposer, 805306368, 272);
                        // The indicator shows exactly when ButtonContentLambda hides the label, so
                        // the two never appear together. It has size 28 and is placed by
                        // ProgressConstraints.
                        if ((Boolean) state.getValue() || loading) {
                            long progressColor = Colors.progressIndicator;
                            ComposeBridges.CircularProgressIndicator(scope.constrainAs(ComposeBridges.size(companion, 28), progressRef, ProgressConstraints.instance), progressColor, 0.0F, innerComposer, 48, 4);
                        }
                        // A changed hash means the constraints differ from those the policy last
                        // measured, so invalidateContent is called to trigger a new measure.
                        if (scope.getHelpersHashCode() != previousHelpers) {
                            invalidateContent.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }

                public LayoutContent() {
                    super(2);
                }
            }
            // MultiMeasureLayout hosts the content with the remembered policy. The
            // semantics-wrapped modifier carries the full width and height 40.
            LayoutKt.MultiMeasureLayout(layoutModifier, (Function2) ComposableLambdaKt.composableLambda(composer2, -819893854, true, new LayoutContent()), measurePolicy, composer2, 48, 0);
            composer2.endReplaceableGroup();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            final Modifier restartModifier = modifier2;
            final boolean restartEnabled = enabled;
            final boolean restartShowLoading = showLoading;
            final boolean restartIsLoading = isLoading;
            final boolean restartLabelLoading = labelLoading;
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer innerComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Restart rebuilds from the resolved values with changed | 1, which forces the
                    // body to run. defaults is reapplied, so arguments that were left out are
                    // resolved afresh.
                    ButtonKt2.SecondaryButton(restartModifier, text, restartEnabled, restartShowLoading, restartIsLoading, restartLabelLoading, onClicked, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * ButtonLabel's slots are string at bits 1-3, enabled at 4-6 and loading at 7-9. It has no
     * defaults argument, so only changed codes feed the skip test.
     */
    public static final void ButtonLabel(String string, boolean enabled, boolean loading, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(-2078360087);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer2.changed(string) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.changed(enabled) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer2.changed(loading) ? 256 : 128;
        }
        // 731 and 146 are the three-slot form of the same skip test: bit 0 must be clear and each
        // slot must hold code 2 or 6.
        if ((dirty & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            TextStyle style = LocalCustomTextStyleKt.getLocalCustomTextStyle(composer2).pBoldWhite;
            // The colour is disabled text whenever enabled is false; otherwise it is textLoading
            // while loading and textEnabled when not. For example, enabled true and loading true
            // gives Colors.textLoading. dirty & 14 forwards only the string's slot, and 32762 sets
            // bits 1 and 3 through 14, one for each argument passed as null, 0 or false.
            ComposeBridges.Text(string, null,
                    (!loading ?
                        enabled ? Colors.textEnabled : Colors.textDisabled :
                        enabled ? Colors.textLoading : Colors.textDisabled),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    style, composer2, dirty & 14, 0, 32762);
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // When this scope restarts, ButtonLabelLambda calls ButtonLabel again with the
            // original changed flags plus bit 0.
            updateScope.updateScope(new ButtonLabelLambda(string, enabled, loading, changed));
        }
    }
}
