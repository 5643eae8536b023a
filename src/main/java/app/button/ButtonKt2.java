package app.button;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.compose.material.ProgressIndicatorKt;

import ex.Intrinsics;

import g0.g_2$a_2$a;
import g0.k2_2;
import g0.v0_2;
import g0.w1_2;

import androidx.constraintlayout.compose.Measurer;

import gw.Unit;

import k1.x_2;

import r0.h_2;

import s1.v_2;

import sw.p_2;

import app.ui.interaction.k_2;

import tw.j_2;
import tw.w_2;

import androidx.compose.material.ButtonDefaults;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.constraintlayout.compose.ConstraintLayoutKt;

import w0.l0_2;

import design.theme.Colors;
import design.theme.AppTheme;
import androidx.compose.material.ButtonColors;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ButtonKt2 {

    /**
     * Button with a fixed 20 corner radius. Its label is coloured from enabled and showLoading,
     * but it never shows a progress indicator. Bits 1, 2, 4 and 8 of defaults mean the caller
     * omitted modifier, text, enabled or showLoading, and bit 16 means onClicked was omitted.
     */
    public static final void PrimaryButton(h_2 modifier, final String text, boolean enabled, boolean showLoading, final sw.a_2<Unit> onClicked, g0.g_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.j(text, "text");
        Intrinsics.j(onClicked, "onClicked");
        g0.g_2 composer2 = composer.p(1563086565);
        // Each parameter owns a 3-bit slot in changed/dirty: modifier 14, text 112, enabled 896,
        // showLoading 7168, onClicked 57344. An omitted argument marks its slot with 6 in that
        // position. A zero slot is compared, giving 4 in that position if changed and 2 if not.
        int modifierDefault = defaults & 1;
        h_2 modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (composer2.N(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.N(text) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.c(enabled) ? 256 : 128;
        }
        int showLoadingDefault = defaults & 8;
        if (showLoadingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.c(showLoading) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer2.N(onClicked) ? 16384 : 8192;
        }
        // 9362 = 2+16+128+1024+8192, meaning every slot reads "unchanged". The mask 46811 also
        // covers bit 0, so a restart passing changed | 1 always runs the body.
        final int dirtyFlags = dirty;
        // Skip recomposition when no input has changed
        if ((46811 & dirtyFlags) == 9362 && composer2.s()) {
            composer2.y();
        } else {
            // Defaults are substituted only here, after the comparisons, so the flags reflect the
            // caller's raw arguments.
            if (modifierDefault != 0) {
                modifier2 = h_2.a_2.p;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (showLoadingDefault != 0) {
                showLoading = false;
            }
            composer2.e(-492369756);
            // The interaction object is created only when the slot holds the empty marker. Later
            // passes reuse the stored one, so the pressed state survives recomposition.
            Object interactionSlot = composer2.f();
            if (interactionSlot == g0.g_2.a_2.b) {
                interactionSlot = new MutableInteractionSourceImpl();
                composer2.E(interactionSlot);
            }
            composer2.K();
            k2_2<Boolean> isPressed = PressInteractionKt.collectIsPressedAsState((MutableInteractionSource) interactionSlot, composer2, 6);
            // Pressed wins over everything, then disabled, then the enabled colour.
            long background = isPressed.getValue().booleanValue() ? Colors.buttonPressed : (!enabled || isPressed.getValue().booleanValue()) ? Colors.buttonDisabled : Colors.buttonEnabled;
            k_2 border = null;
            // A 1-wide border is drawn only while disabled.
            if (!enabled) {
                border = new k_2(1, new l0_2(Colors.buttonBorder));
            }
            h_2 sizedModifier = SizeKt.height(SizeKt.fillMaxWidth(modifier2), 40);
            ButtonColors colors = ButtonDefaults.INSTANCE.buttonColors(background, Colors.buttonDisabled, composer2, 33152, 10);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(20);
            final boolean labelEnabled = enabled;
            final boolean labelLoading = showLoading;
            final class ButtonContent extends j_2 implements sw.q_2 {
                @Override
                public final Object z(Object obj, Object obj2, Object obj3) {
                    RowScope button = (RowScope) obj;
                    g0.g_2 innerComposer = (g0.g_2) obj2;
                    int flags = ((Number) obj3).intValue();
                    Intrinsics.j(button, "$this$Button");
                    // The content skips only when bit 0 is clear and its flags report no change.
                    if ((flags & 81) == 16 && innerComposer.s()) {
                        innerComposer.y();
                    } else {
                        // Moves this function's slots down one position for the label. For
                        // example, text changed gives 32 >> 3 = 4 (slot 14), enabled 896 becomes
                        // 112, and showLoading 7168 becomes 896.
                        int shifted = dirtyFlags >> 3;
                        ButtonKt2.ButtonLabel(text, labelEnabled, labelLoading, innerComposer, shifted & 896 | (shifted & 14 | shifted & 112));
                    }
                    return Unit.a;
                }

                public ButtonContent() {
                    super(3);
                }
            }
            // The enabled slot (896) lines up with the callee's third parameter. The onClicked
            // slot gives 57344 >> 12 = 14, which is the callee's first slot.
            androidx.compose.material.ButtonKt.Button(onClicked, sizedModifier, enabled, null, null, shape, border, colors, null, (sw.q_2) eu.c_2.d(composer2, -154907403, new ButtonContent()), composer2, (dirtyFlags & 896) | (805306368 | dirtyFlags >> 12 & 14), 280);
        }
        // The restart re-runs the function with the resolved values and the same defaults. changed
        // | 1 sets bit 0 so the re-run cannot skip.
        w1_2 updateScope = composer2.w();
        if (updateScope != null) {
            final h_2 restartModifier = modifier2;
            final boolean restartEnabled = enabled;
            final boolean restartShowLoading = showLoading;
            final class Restart extends j_2 implements p_2 {
                @Override
                public final Object e0(Object obj, Object obj2) {
                    g0.g_2 innerComposer = (g0.g_2) obj;
                    ((Number) obj2).intValue();
                    ButtonKt2.PrimaryButton(restartModifier, text, restartEnabled, restartShowLoading, onClicked, innerComposer, changed | 1, defaults);
                    return Unit.a;
                }

                public Restart() {
                    super(2);
                }
            }
            updateScope.a(new Restart());
        }
    }

    /**
     * Secondary variant with a progress indicator beside the button. Bits 16, 32 and 64 of
     * defaults cover isLoading, labelLoading and onClicked. labelLoading only tints the label,
     * while showLoading decides whether a click switches on the remembered loading flag.
     */
    public static final void SecondaryButton(h_2 modifier, final String text, boolean enabled, boolean showLoading, boolean isLoading, boolean labelLoading, final sw.a_2<Unit> onClicked, g0.g_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.j(text, "text");
        Intrinsics.j(onClicked, "onClicked");
        g0.g_2 composer2 = composer.p(-65364179);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer2.N(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.N(text) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.c(enabled) ? 256 : 128;
        }
        int showLoadingDefault = defaults & 8;
        if (showLoadingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.c(showLoading) ? 2048 : 1024;
        }
        int isLoadingDefault = defaults & 16;
        if (isLoadingDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer2.c(isLoading) ? 16384 : 8192;
        }
        int labelLoadingDefault = defaults & 32;
        if (labelLoadingDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composer2.c(labelLoading) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer2.N(onClicked) ? 1048576 : 524288;
        }
        // The mask 0x2db6db checks bit 0 plus all seven slots. 599186 = 9362 + 65536 + 524288,
        // meaning every slot reads "unchanged".
        final int dirtyFlags = dirty;
        h_2 modifier2;
        // Skip recomposition when no input has changed
        if ((0x2db6db & dirtyFlags) == 599186 && composer2.s()) {
            composer2.y();
            modifier2 = modifier;
        } else {
            modifier2 = modifierDefault != 0 ? h_2.a_2.p : modifier;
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
            composer2.e(-492369756);
            // Seeded from isLoading only when the slot is empty. Later changes to isLoading do not
            // update this state, and nothing in this file sets it back to false after a click.
            Object loadingSlot = composer2.f();
            g_2$a_2$a empty = g0.g_2.a_2.b;
            if (loadingSlot == empty) {
                loadingSlot = eu.c_2.o(isLoading);
                composer2.E(loadingSlot);
            }
            composer2.K();
            final v0_2 state = (v0_2) loadingSlot;
            composer2.e(-492369756);
            Object interactionSlot = composer2.f();
            if (interactionSlot == empty) {
                interactionSlot = new MutableInteractionSourceImpl();
                composer2.E(interactionSlot);
            }
            composer2.K();
            k2_2<Boolean> isPressed = PressInteractionKt.collectIsPressedAsState((MutableInteractionSource) interactionSlot, composer2, 6);
            final long background = isPressed.getValue().booleanValue() ? Colors.buttonPressed : (!enabled || isPressed.getValue().booleanValue()) ? Colors.buttonDisabled : Colors.buttonEnabled;
            // The border is held in a holder object so the layout content lambda can read it.
            final w_2 borderRef = new w_2<>();
            if (!enabled) {
                borderRef.p = new k_2(1, new l0_2(Colors.buttonBorder));
            }
            // The button stops taking clicks while either the remembered flag or isLoading is
            // true, as well as when enabled is false.
            final boolean buttonEnabled = enabled && !(Boolean) state.getValue() && !isLoading;
            hy.a_2.b_2 log = hy.a_2.a;
            log.a("Button enabled " + buttonEnabled);
            log.a("HMSecondaryButton isLoading: " + isLoading);
            log.a("HMSecondaryButton loadingProgress: " + ((Boolean) state.getValue()).booleanValue());
            h_2 sizedModifier = SizeKt.height(SizeKt.fillMaxWidth(modifier2), 40);
            // Constraint layout hosting the button and the progress indicator
            composer2.e(-270267499);
            composer2.e(-3687241);
            Object measurerSlot = composer2.f();
            if (measurerSlot == empty) {
                measurerSlot = new Measurer();
                composer2.E(measurerSlot);
            }
            composer2.K();
            final Measurer measurer = (Measurer) measurerSlot;
            composer2.e(-3687241);
            Object scopeSlot = composer2.f();
            if (scopeSlot == empty) {
                scopeSlot = new ConstraintLayoutScope();
                composer2.E(scopeSlot);
            }
            composer2.K();
            final ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeSlot;
            composer2.e(-3687241);
            Object remeasureSlot = composer2.f();
            if (remeasureSlot == empty) {
                remeasureSlot = eu.c_2.o(Boolean.FALSE);
                composer2.E(remeasureSlot);
            }
            composer2.K();
            // p is the measure policy for the layout. q is invoked from the content when the
            // helper count changes.
            gw.g_2 policyPair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(scope, (v0_2) remeasureSlot, measurer, composer2);
            x_2 measurePolicy = (x_2) policyPair.p;
            final sw.a_2 invalidateContent = (sw.a_2) policyPair.q;
            final class Semantics extends j_2 implements sw.l_2 {
                @Override
                public final Object h(Object obj) {
                    q1.a0_2 semantics = (q1.a0_2) obj;
                    Intrinsics.j(semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                    return Unit.a;
                }

                public Semantics() {
                    super(1);
                }
            }
            h_2 layoutModifier = q1.p_2.a(sizedModifier, false, new Semantics());
            final boolean loading = isLoading;
            final boolean showLoadingOnClick = showLoading;
            final boolean labelEnabled = enabled;
            final boolean labelLoadingValue = labelLoading;
            final class LayoutContent extends j_2 implements p_2 {
                @Override
                public final Object e0(Object obj, Object obj2) {
                    g0.g_2 innerComposer = (g0.g_2) obj;
                    // & binds tighter than ^, so this reads (flags & 11) == 2.
                    if ((((Number) obj2).intValue() & 11 ^ 2) == 0 && innerComposer.s()) {
                        innerComposer.y();
                    } else {
                        // The count is read before e() and compared after the constraints are
                        // built. A difference triggers the invalidation callback.
                        int previousHelpers = scope.b;
                        scope.reset();
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        ConstrainedLayoutReference buttonRef = refs.a();
                        ConstrainedLayoutReference progressRef = refs.b();
                        h_2.a_2 companion = h_2.a_2.p;
                        h_2 buttonModifier = scope.constrainAs(companion, buttonRef, ButtonTextConstraints.instance);
                        ButtonColors colors = ButtonDefaults.INSTANCE.buttonColors(background, Colors.buttonDisabled, innerComposer, 33152, 10);
                        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(20);
                        k_2 border = (k_2) borderRef.p;
                        Boolean showLoadingKey = showLoadingOnClick;
                        innerComposer.e(1618982084);
                        // The click handler is rebuilt whenever showLoading, the state object or
                        // onClicked differs from the last pass. Otherwise the stored one is
                        // reused.
                        boolean inputsChanged = innerComposer.N(showLoadingKey) | innerComposer.N(state) | innerComposer.N(onClicked);
                        Object onClickSlot = innerComposer.f();
                        if (inputsChanged || onClickSlot == g0.g_2.a_2.b) {
                            onClickSlot = new ButtonClickHandler(showLoadingOnClick, state, onClicked);
                            innerComposer.E(onClickSlot);
                        }
                        innerComposer.K();
                        androidx.compose.material.ButtonKt.Button((sw.a_2) onClickSlot, buttonModifier, buttonEnabled, null, null, shape, border, colors, null,
                                (sw.q_2) eu.c_2.d(innerComposer, 582311112, new ButtonContentLambda(state, loading, text, labelEnabled, labelLoadingValue, dirtyFlags)), innerComposer, 805306368, 280);
                        // The 28-size indicator appears exactly when ButtonContentLambda hides the
                        // label.
                        if ((Boolean) state.getValue() || loading) {
                            long progressColor = Colors.progressIndicator;
                            ProgressIndicatorKt.CircularProgressIndicator(scope.constrainAs(SizeKt.size(companion, 28), progressRef, ProgressConstraints.instance), progressColor, 0.0F, innerComposer, 48, 4);
                        }
                        if (scope.b != previousHelpers) {
                            invalidateContent.r();
                        }
                    }
                    return Unit.a;
                }

                public LayoutContent() {
                    super(2);
                }
            }
            k1.p_2.a(layoutModifier, (p_2) eu.c_2.d(composer2, -819893854, new LayoutContent()), measurePolicy, composer2, 48, 0);
            composer2.K();
        }
        // Same restart rule as PrimaryButton: resolved values, original defaults, bit 0 set.
        w1_2 updateScope = composer2.w();
        if (updateScope != null) {
            final h_2 restartModifier = modifier2;
            final boolean restartEnabled = enabled;
            final boolean restartShowLoading = showLoading;
            final boolean restartIsLoading = isLoading;
            final boolean restartLabelLoading = labelLoading;
            final class Restart extends j_2 implements p_2 {
                @Override
                public final Object e0(Object obj, Object obj2) {
                    g0.g_2 innerComposer = (g0.g_2) obj;
                    ((Number) obj2).intValue();
                    ButtonKt2.SecondaryButton(restartModifier, text, restartEnabled, restartShowLoading, restartIsLoading, restartLabelLoading, onClicked, innerComposer, changed | 1, defaults);
                    return Unit.a;
                }

                public Restart() {
                    super(2);
                }
            }
            updateScope.a(new Restart());
        }
    }

    /**
     * Text with the theme's button style. changed uses slots 14 (string), 112 (enabled) and 896
     * (loading).
     */
    public static final void ButtonLabel(String string, boolean enabled, boolean loading, g0.g_2 composer, int changed) {
        g0.g_2 composer2 = composer.p(-2078360087);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer2.N(string) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.c(enabled) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer2.c(loading) ? 256 : 128;
        }
        // 146 = 2+16+128, meaning all three are unchanged. 731 also covers bit 0.
        if ((dirty & 731) == 146 && composer2.s()) {
            composer2.y();
        } else {
            v_2 style = AppTheme.current(composer2).buttonText;
            // Disabled is always textDisabled. When enabled, loading picks textLoading, otherwise
            // textEnabled.
            TextKt.Text(string, null,
                    (!loading ?
                        enabled ? Colors.textEnabled : Colors.textDisabled :
                        enabled ? Colors.textLoading : Colors.textDisabled),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    style, composer2, dirty & 14, 0, 32762);
        }
        w1_2 updateScope = composer2.w();
        if (updateScope != null) {
            updateScope.a(new ButtonLabelLambda(string, enabled, loading, changed));
        }
    }
}
