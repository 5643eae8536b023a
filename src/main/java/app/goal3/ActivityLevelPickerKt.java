package app.goal3;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import components.SelectionIndicatorKt;

import androidx.compose.foundation.ImageKt;

import ex.f0_2;

import g0.g_2$a_2$a;
import g0.k2_2;
import g0.p2_2;
import g0.v0_2;
import g0.w1_2;
import g0.y1_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;

import io.realm.t0_2;

import java.util.Objects;

import k1.x_2;

import labels.ActivityLevelLabels;

import app.weight.ActivityLevel;

import q1.a0_2;

import s.d1_2;
import s.o0_2;
import s.u_2;

import s1.v_2;

import sw.q_2;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import theme.AppDimensions;
import theme.AppDimensionsKt;
import theme.AppTypography;
import theme.AppTypographyKt;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Composables for the activity level row, which has a selection indicator, a title, an expand
 * chevron and a description that is shown only while the row is expanded.
 */
public final class ActivityLevelPickerKt {
    /**
     * Row for one activity level with a selection indicator, a title and an expandable description.
     *
     * @param modifier The modifier to apply to the row.
     * @param enabled The state shown by the selection indicator.
     * @param activityLevel The activity level shown in this row.
     * @param onSelected Callback invoked with the activity level when the row is selected.
     */
    public static final void ActivityLevelPicker(r0.h_2 modifier, boolean enabled, ActivityLevel activityLevel,
            sw.l_2<? super ActivityLevel, gw.o_2> onSelected, g0.g_2 composer, int changed, int defaultsChanged) {
        // dirty keeps three bits per parameter: bits 1-3 for modifier, 4-6 for enabled, 7-9 for
        // activityLevel and 10-12 for onSelected. Bit 0 forces the body to run.
        int dirty = changed;
        f0_2.j(activityLevel, "activityLevel");
        f0_2.j(onSelected, "onSelected");
        g0.g_2 restartComposer = composer.p(172835984);
        // Bit 0 of defaultsChanged means the caller left modifier out. The default value replaces
        // it only when the body actually runs.
        int modifierDefaulted = defaultsChanged & 1;
        r0.h_2 currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.N(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaultsChanged & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.c(enabled) ? 32 : 16;
        }
        if ((defaultsChanged & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.N(activityLevel) ? 256 : 128;
        }
        if ((defaultsChanged & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.N(onSelected) ? 2048 : 1024;
        }
        // finalDirty is a separate final copy because the content lambda reads it. Skipping needs
        // every parameter reported unchanged (2 + 16 + 128 + 1024 = 1170) with bit 0 clear. The
        // mask 0x16db keeps bit 0 and the low two bits of each group.
        int finalDirty = dirty;
        // Skip when no parameter changed and the composer allows skipping
        if ((finalDirty & 0x16db) == 1170 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = r0.h_2.a_2.p;
            }
            r0.h_2 fillModifier = SizeKt.fillMaxWidth(currentModifier);
            restartComposer.e(-270267499);
            restartComposer.e(-3687241);
            // The measurer, the scope and the remeasure flag are each remembered once at this
            // position and kept across recompositions. The flag starts false.
            Object rememberedMeasurer = restartComposer.f();
            g_2$a_2$a empty = g0.g_2.a_2.b;
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = new Measurer();
                restartComposer.E(rememberedMeasurer);
            }
            restartComposer.K();
            Measurer measurer = (Measurer) rememberedMeasurer;
            restartComposer.e(-3687241);
            Object rememberedScope = restartComposer.f();
            if (rememberedScope == empty) {
                rememberedScope = new ConstraintLayoutScope();
                restartComposer.E(rememberedScope);
            }
            restartComposer.K();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
            restartComposer.e(-3687241);
            Object rememberedRemeasureState = restartComposer.f();
            if (rememberedRemeasureState == empty) {
                rememberedRemeasureState = eu.c_2.o(Boolean.FALSE);
                restartComposer.E(rememberedRemeasureState);
            }
            restartComposer.K();
            // The result is a pair: the measure policy for the layout, and a callback that runs at
            // the end of content composition when the helpers change.
            gw.g_2 measurePolicyAndCallback = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(scope, (v0_2) rememberedRemeasureState, measurer,
                    restartComposer);
            x_2 measurePolicy = (x_2) measurePolicyAndCallback.p;
            sw.a_2 onHelpersChanged = (sw.a_2) measurePolicyAndCallback.q;
            // Registers the measurer with the row's semantics.
            final class DesignInfoSemantics extends tw.j_2 implements sw.l_2 {
                @Override
                public final Object h(Object receiver) {
                    a0_2 semantics = (a0_2) receiver;
                    f0_2.j(semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                    return gw.o_2.a;
                }

                public DesignInfoSemantics() {
                    super(1);
                }
            }
            r0.h_2 semanticsModifier = q1.p_2.a(fillModifier, false, new DesignInfoSemantics());
            r0.h_2 rowModifier = currentModifier;
            final class LayoutContent extends tw.j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object composerArg, Object changedArg) {
                    g0.g_2 contentComposer = (g0.g_2) composerArg;
                    // The content skips only when bits 0 and 3 of its changed value are clear and
                    // bit 1 is set.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.s()) {
                        contentComposer.y();
                    } else {
                        ConstraintLayoutScope resetScope = scope;
                        // This is read before scope.e() runs, so the check at the end can tell
                        // whether this composition altered the helpers.
                        int previousHelpersHashCode = resetScope.b;
                        resetScope.reset();
                        ConstraintLayoutScope layoutScope = scope;
                        contentComposer.e(-492369756);
                        Object rememberedFinished = contentComposer.f();
                        g_2$a_2$a emptyValue = g0.g_2.a_2.b;
                        if (rememberedFinished == emptyValue) {
                            // rotationFinished starts true and is set true again each time a
                            // chevron rotation ends.
                            rememberedFinished = eu.c_2.o(Boolean.TRUE);
                            contentComposer.E(rememberedFinished);
                        }
                        contentComposer.K();
                        v0_2 rotationFinished = (v0_2) rememberedFinished;
                        contentComposer.e(-492369756);
                        Object rememberedExpanded = contentComposer.f();
                        if (rememberedExpanded == emptyValue) {
                            // Each row starts collapsed. The flag lives at this composition
                            // position, so every row keeps its own expanded state across
                            // recompositions.
                            rememberedExpanded = eu.c_2.o(Boolean.FALSE);
                            contentComposer.E(rememberedExpanded);
                        }
                        contentComposer.K();
                        v0_2 expanded = (v0_2) rememberedExpanded;
                        // The order of the calls decides which ref is which: indicator, title,
                        // description, then chevron.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        ConstrainedLayoutReference indicatorRef = refs.a();
                        ConstrainedLayoutReference titleRef = refs.b();
                        ConstrainedLayoutReference descriptionRef = refs.c();
                        ConstrainedLayoutReference chevronRef = refs.d();
                        // The chevron targets 180 when expanded and 0 when collapsed, so each
                        // toggle animates half a turn.
                        float chevronRotation = ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F;
                        s.g_2 rotationSpec = aq.e_2.a0(300, u_2.a, 2);
                        contentComposer.e(1157296644);
                        boolean finishedChanged = contentComposer.N(rotationFinished);
                        Object rememberedFinishListener = contentComposer.f();
                        // The listener is rebuilt only when the rotationFinished state object
                        // changes. That object is remembered once, so after the first composition
                        // it never changes.
                        if (finishedChanged || rememberedFinishListener == emptyValue) {
                            rememberedFinishListener = new MarkRotationFinished(rotationFinished);
                            contentComposer.E(rememberedFinishListener);
                        }
                        contentComposer.K();
                        sw.l_2 onRotationChangeFinished = (sw.l_2) rememberedFinishListener;
                        o0_2<Float> defaultSpring = s.b_2.a;
                        contentComposer.e(841393235);
                        contentComposer.e(841393485);
                        s.g_2 animationSpec;
                        // Only the library's default spring is swapped for a remembered spring
                        // with threshold 0.01. The spec built above passes through unchanged.
                        if (rotationSpec == s.b_2.a) {
                            Float threshold = 0.01F;
                            contentComposer.e(-3686930);
                            boolean thresholdChanged = contentComposer.N(threshold);
                            Object rememberedSpring = contentComposer.f();
                            if (thresholdChanged || rememberedSpring == emptyValue) {
                                rememberedSpring = aq.e_2.Q(0.0F, 0.01F, 3);
                                contentComposer.E(rememberedSpring);
                            }
                            contentComposer.K();
                            animationSpec = (s.g_2) rememberedSpring;
                        } else {
                            animationSpec = rotationSpec;
                        }
                        contentComposer.K();
                        // Animates toward chevronRotation. The animated value feeds the chevron
                        // modifier below.
                        k2_2 rotationState = s.b_2.b(chevronRotation, d1_2.a_5, animationSpec, 0.01F,
                                onRotationChangeFinished, contentComposer, 0, 0);
                        contentComposer.K();
                        r0.h_2.a_2 companion = r0.h_2.a_2.p;
                        float noPadding = 0;
                        // The indicator sits in a box placed by IndicatorConstraints, which is the
                        // same shared instance for every row.
                        r0.h_2 boxModifier = layoutScope.constrainAs(PaddingKt.padding(companion, noPadding), indicatorRef,
                                IndicatorConstraints.INSTANCE);
                        contentComposer.e(733328855);
                        x_2 boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(r0.a_2.a_3.b, false, contentComposer);
                        contentComposer.e(-1323940314);
                        d2.c_2 density = (d2.c_2) contentComposer.F(CompositionLocalsKt.e_4);
                        d2.k_2 layoutDirection = (d2.k_2) contentComposer.F(CompositionLocalsKt.k_3);
                        ViewConfiguration viewConfiguration = (ViewConfiguration) contentComposer
                                .F(CompositionLocalsKt.o_3);
                        Objects.requireNonNull(m1.a_2.f);
                        m1.j_2$a nodeConstructor = m1.a_2.a_3.b_4;
                        q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> materializer = k1.p_2.b(boxModifier);
                        // The box node can only be emitted under an applier of type g0.d_2. With
                        // any other applier, composition ends here.
                        if (!(contentComposer.u() instanceof g0.d_2)) {
                            bu.c_2.S();
                            throw null;
                        }
                        contentComposer.r();
                        // While inserting, a new node is created with nodeConstructor. Otherwise
                        // the existing node is reused.
                        if (contentComposer.l()) {
                            contentComposer.P(nodeConstructor);
                        } else {
                            contentComposer.D();
                        }
                        contentComposer.t();
                        // Measure policy, density, layout direction and view configuration are
                        // written on every composition, so the node follows any change in them.
                        p2_2.a(contentComposer, boxMeasurePolicy, m1.a_2.a_3.e_4);
                        p2_2.a(contentComposer, density, m1.a_2.a_3.d_4);
                        p2_2.a(contentComposer, layoutDirection, m1.a_2.a_3.f);
                        y1_2 skippableUpdate = r.i_2.a(contentComposer, viewConfiguration, m1.a_2.a_3.g,
                                contentComposer);
                        Integer zero = 0;
                        ((n0.b_2) (Object) materializer).z(skippableUpdate, contentComposer, zero);
                        contentComposer.e(2058660585);
                        contentComposer.e(-2137368960);
                        boolean indicatorState = enabled;
                        contentComposer.e(511388516);
                        // The callback is rebuilt when onSelected or activityLevel changes, so a
                        // click never reports a stale level or calls a stale callback.
                        boolean indicatorClickChanged = contentComposer.N(onSelected)
                                | contentComposer.N(activityLevel);
                        Object rememberedIndicatorClick = contentComposer.f();
                        if (indicatorClickChanged || rememberedIndicatorClick == emptyValue) {
                            rememberedIndicatorClick = new SelectFromIndicator(onSelected, activityLevel);
                            contentComposer.E(rememberedIndicatorClick);
                        }
                        contentComposer.K();
                        // finalDirty & 0x70 passes enabled's change bits on as they are, because
                        // indicatorState is also the second parameter of SelectionIndicator.
                        SelectionIndicatorKt.SelectionIndicator(null, indicatorState,
                                (sw.a_2) rememberedIndicatorClick, contentComposer, finalDirty & 0x70, 1);
                        t0_2.d(contentComposer);
                        String title = i5.b_2.b0(ActivityLevelLabels.titleRes(activityLevel), contentComposer);
                        g0.e0_2 localTypography = AppTypographyKt.LocalAppTypography;
                        v_2 titleStyle = ((AppTypography) contentComposer.F(localTypography)).titleStyle;
                        r0.h_2 titlePadding = PaddingKt.padding$default(companion, noPadding, 0.0F, 0.0F, 0.0F, 14);
                        contentComposer.e(511388516);
                        boolean titleClickChanged = contentComposer.N(onSelected) | contentComposer.N(activityLevel);
                        Object rememberedTitleClick = contentComposer.f();
                        if (titleClickChanged || rememberedTitleClick == emptyValue) {
                            rememberedTitleClick = new SelectFromTitle(onSelected, activityLevel);
                            contentComposer.E(rememberedTitleClick);
                        }
                        contentComposer.K();
                        // The title is clickable too and selects the same level as the indicator.
                        r0.h_2 titleClickable = i5.b_2.l(titlePadding, (sw.a_2) rememberedTitleClick,
                                contentComposer);
                        contentComposer.e(1157296644);
                        boolean titleRefChanged = contentComposer.N(indicatorRef);
                        Object rememberedTitleConstraints = contentComposer.f();
                        // Keyed only on indicatorRef, the one ref that the title constraints read.
                        if (titleRefChanged || rememberedTitleConstraints == emptyValue) {
                            rememberedTitleConstraints = new TitleConstraints(indicatorRef);
                            contentComposer.E(rememberedTitleConstraints);
                        }
                        contentComposer.K();
                        TextKt.Text(title, layoutScope.constrainAs(titleClickable, titleRef, (sw.l_2) rememberedTitleConstraints),
                                0L, 0L, null, null, null, 0L, null, new c2.c_2(5), 0L, 0, false, 0, null, titleStyle,
                                contentComposer, 0, 0, 32252);
                        // The chevron's content description follows the expanded state
                        int chevronDescriptionRes = ((Boolean) expanded.getValue()).booleanValue() ? 2131820587
                                : 2131820588;
                        g0.e0_2 localDimensions = AppDimensionsKt.LocalAppDimensions;
                        r0.h_2 chevronPadding = PaddingKt.padding$default(companion, 0.0F, 0.0F,
                                ((AppDimensions) contentComposer.F(localDimensions)).edgePadding, 0.0F, 11);
                        // The same value is used for both sides, so the chevron is a 24 by 24
                        // square.
                        float chevronSize = 24;
                        r0.h_2 chevronSized = SizeKt.size(chevronPadding, chevronSize, chevronSize);
                        contentComposer.e(1157296644);
                        boolean chevronRefChanged = contentComposer.N(indicatorRef);
                        Object rememberedChevronConstraints = contentComposer.f();
                        if (chevronRefChanged || rememberedChevronConstraints == emptyValue) {
                            rememberedChevronConstraints = new ChevronConstraints(indicatorRef);
                            contentComposer.E(rememberedChevronConstraints);
                        }
                        contentComposer.K();
                        r0.h_2 chevronConstrained = layoutScope.constrainAs(chevronSized, chevronRef,
                                (sw.l_2) rememberedChevronConstraints);
                        contentComposer.e(-492369756);
                        Object rememberedInteractionSource = contentComposer.f();
                        if (rememberedInteractionSource == emptyValue) {
                            // Remembered once, so press interactions on the chevron survive
                            // recompositions.
                            rememberedInteractionSource = new MutableInteractionSourceImpl();
                            contentComposer.E(rememberedInteractionSource);
                        }
                        contentComposer.K();
                        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedInteractionSource;
                        contentComposer.e(1157296644);
                        boolean expandedChanged = contentComposer.N(expanded);
                        Object rememberedToggle = contentComposer.f();
                        // The toggle is keyed on the expanded state object, which stays the same
                        // for the lifetime of the row.
                        if (expandedChanged || rememberedToggle == emptyValue) {
                            rememberedToggle = new ToggleExpanded(expanded);
                            contentComposer.E(rememberedToggle);
                        }
                        contentComposer.K();
                        r0.h_2 chevronModifier = bu.c_2.Z(
                                ClickableKt.clickable$default(chevronConstrained, interactionSource, null, false, null,
                                        (sw.a_2) rememberedToggle, 28),
                                ((Number) ((s.h_2) rotationState).getValue()).floatValue());
                        ImageKt.Image(aq.e_2.L(2131231291, contentComposer),
                                i5.b_2.b0(chevronDescriptionRes, contentComposer), chevronModifier, null,
                                k1.d_2.a_2.c, 0.0F, null, contentComposer, 24584, 104);
                        // The description is composed only while the row is expanded. Collapsing
                        // removes it and its constraints from the layout.
                        if ((Boolean) expanded.getValue()) {
                            String description = i5.b_2.b0(ActivityLevelLabels.descriptionRes(activityLevel),
                                    contentComposer);
                            v_2 descriptionStyle = ((AppTypography) contentComposer
                                    .F(localTypography)).descriptionStyle;
                            r0.h_2 descriptionPadding = PaddingKt.padding$default(rowModifier, 0.0F,
                                    ((AppDimensions) contentComposer.F(localDimensions)).itemSpacing,
                                    ((AppDimensions) contentComposer.F(localDimensions)).edgePadding,
                                    ((AppDimensions) contentComposer.F(localDimensions)).edgePadding, 1);
                            contentComposer.e(511388516);
                            boolean descriptionRefsChanged = contentComposer.N(indicatorRef)
                                    | contentComposer.N(titleRef);
                            Object rememberedDescriptionConstraints = contentComposer.f();
                            // The constraints read both indicatorRef and titleRef, so they are
                            // rebuilt if either one changes.
                            if (descriptionRefsChanged || rememberedDescriptionConstraints == emptyValue) {
                                rememberedDescriptionConstraints = new DescriptionConstraints(indicatorRef, titleRef);
                                contentComposer.E(rememberedDescriptionConstraints);
                            }
                            contentComposer.K();
                            TextKt.Text(description,
                                    layoutScope.constrainAs(descriptionPadding, descriptionRef,
                                            (sw.l_2) rememberedDescriptionConstraints),
                                    0L, 0L, null, null, null, 0L, null, new c2.c_2(5), 0L, 0, false, 0, null,
                                    descriptionStyle, contentComposer, 0, 0, 32252);
                        }
                        // Helpers changed during this composition: request a new measurement
                        if (scope.b != previousHelpersHashCode) {
                            onHelpersChanged.r();
                        }
                    }
                    return gw.o_2.a;
                }

                public LayoutContent() {
                    super(2);
                }
            }
            // Root layout: semantics on the modifier, the content in a restartable lambda, and the
            // measure policy from the helper.
            k1.p_2.a(semanticsModifier, (sw.p_2) eu.c_2.d(restartComposer, -819893854, new LayoutContent()),
                    measurePolicy, restartComposer, 48, 0);
            restartComposer.K();
        }
        // A non-null scope means this call can later be recomposed on its own.
        w1_2 scopeUpdate = restartComposer.w();
        if (scopeUpdate != null) {
            // currentModifier together with the untouched defaultsChanged lets a defaulted
            // modifier be substituted again on restart.
            r0.h_2 restartModifier = currentModifier;
            final class RestartGroup extends tw.j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object composerArg, Object changedArg) {
                    g0.g_2 nextComposer = (g0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ActivityLevelPickerKt.ActivityLevelPicker(restartModifier, enabled, activityLevel, onSelected,
                            nextComposer, changed | 1, defaultsChanged);
                    return gw.o_2.a;
                }

                public RestartGroup() {
                    super(2);
                }
            }
            scopeUpdate.a(new RestartGroup());
        }
    }
}
