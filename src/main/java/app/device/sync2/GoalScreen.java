package app.device.sync2;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;

import e0.a1_2;
import androidx.compose.foundation.ImageKt;

import ex.f0_2;

import g0.e0_2;
import g0.g_2$a_2$a;
import g0.l2_2;
import g0.p2_2;
import g0.w1_2;
import g0.y1_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;

import io.realm.t0_2;

import java.util.Objects;

import k1.d_2$a_2$c;
import k1.p_2;
import k1.x_2;

import m1.a_2$a_3$a;
import m1.a_2$a_3$b;
import m1.a_2$a_3$c;
import m1.a_2$a_3$e;
import m1.j_2$a;

import q1.a0_2;

import app.animation2.v_2;

import s.v0_2;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Measurer;

import buttons.PrimaryButtonKt;
import buttons.SecondaryButtonKt;
import design.theme.CustomTextStyle;
import theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import theme.LocalTextStylesKt;
import theme.Paddings;
import design.theme.Spacing;
import androidx.compose.foundation.layout.Arrangement;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.DimensionDescription;

public final class GoalScreen {

    /**
     * Constraint block for the image: links the view's d anchor to startAnchor and its f anchor to
     * endAnchor, both with zero margin.
     */
    public static final class BarrierConstraints extends tw.j_2 implements sw.l_2 {
        public final ConstraintLayoutBaseScope.VerticalAnchor startAnchor;
        public final ConstraintLayoutBaseScope.VerticalAnchor endAnchor;

        public BarrierConstraints(ConstraintLayoutBaseScope.VerticalAnchor startAnchor, ConstraintLayoutBaseScope.VerticalAnchor endAnchor) {
            super(1);
            this.startAnchor = startAnchor;
            this.endAnchor = endAnchor;
        }

        @Override
        public final Object h(Object receiver) {
            ConstrainScope constrainAs = (ConstrainScope) receiver;
            f0_2.j(constrainAs, "$this$constrainAs");
            ConstrainScope.centerHorizontallyTo$default(constrainAs, constrainAs.getParent());
            VerticalAnchorable.linkTo$default(constrainAs.getStart(), this.startAnchor, 0.0f, 0.0f, 6, null);
            VerticalAnchorable.linkTo$default(constrainAs.getEnd(), this.endAnchor, 0.0f, 0.0f, 6, null);
            constrainAs.d(new DimensionDescription(new g2.v_2()));
            return gw.o_2.a;
        }
    }

    /**
     * Constraint block that pins one view onto another. Both d and f go to the target's d, and
     * both e and g go to the target's e. The view centres on that point instead of stretching
     * between two anchors.
     */
    public static final class ChainConstraints extends tw.j_2 implements sw.l_2 {
        public final ConstrainedLayoutReference target;

        public ChainConstraints(ConstrainedLayoutReference target) {
            super(1);
            this.target = target;
        }

        @Override
        public final Object h(Object receiver) {
            ConstrainScope constrainAs = (ConstrainScope) receiver;
            f0_2.j(constrainAs, "$this$constrainAs");
            VerticalAnchorable.linkTo$default(constrainAs.getStart(), this.target.getEnd(), 0.0f, 0.0f, 6, null);
            HorizontalAnchorable.linkTo$default(constrainAs.getTop(), this.target.getBottom(), 0.0f, 0.0f, 6, null);
            VerticalAnchorable.linkTo$default(constrainAs.getEnd(), this.target.getEnd(), 0.0f, 0.0f, 6, null);
            HorizontalAnchorable.linkTo$default(constrainAs.getBottom(), this.target.getBottom(), 0.0f, 0.0f, 6, null);
            return gw.o_2.a;
        }
    }

    /**
     * Success screen body, top to bottom: a title with the device name, then an image with the
     * check animation laid over it. Optional synced-count and info rows follow, then one or two
     * buttons; showSecondary decides whether a goal button appears.
     */
    public static final void GoalContent(final DeviceIntegrationBasicSuccessScreenData data, final boolean showSecondary, final sw.a_2<gw.o_2> onDoneClick, final sw.a_2<gw.o_2> onGoalClick, g0.g_2 composer, final int i) {
        int dirty = i;
        f0_2.j(data, "data");
        f0_2.j(onDoneClick, "onDoneClick");
        f0_2.j(onGoalClick, "onGoalClick");
        g0.g_2 current = composer.p(965280200);
        // Each parameter owns three flag bits: data mask 14, showSecondary 112, onDoneClick 896,
        // onGoalClick 7168. A group the caller left at zero is filled from the composer's
        // comparison; a nonzero group is kept as passed.
        if ((i & 14) == 0) {
            dirty = (current.N(data) ? 4 : 2) | i;
        }
        if ((i & 112) == 0) {
            dirty |= current.c(showSecondary) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= current.N(onDoneClick) ? 256 : 128;
        }
        int dirtyFlags = dirty;
        if ((i & 7168) == 0) {
            dirtyFlags = dirty | (current.N(onGoalClick) ? 2048 : 1024);
        }
        // The body can be skipped only when all four groups hold their "same" value (2 + 16 + 128
        // + 1024 = 1170) and bit 0 is clear. The restart below passes i | 1, so a restart never
        // takes the skip path.
        if ((dirtyFlags & 5851) != 1170 || !current.s()) {
            final r4.k_2 composition = v_2.e(new r4.m_2.a_2("anim/connection_success_check.json"), current);
            r0.h_2.a_2 modifier = r0.h_2.a_2.p;
            r0.h_2 columnModifier = SizeKt.fillMaxSize(modifier);
            r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.i;
            Arrangement arrangement = Arrangement.INSTANCE;
            current.e(-483455358);
            x_2 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), horizontalAlignment, current);
            current.e(-1323940314);
            l2_2 localDensity = p0_2.e_4;
            d2.c_2 density = (d2.c_2) current.F(localDensity);
            l2_2 localLayoutDirection = p0_2.k_3;
            d2.k_2 layoutDirection = (d2.k_2) current.F(localLayoutDirection);
            l2_2 localViewConfiguration = p0_2.o_3;
            f2_2 viewConfiguration = (f2_2) current.F(localViewConfiguration);
            Objects.requireNonNull(m1.a_2.f);
            j_2$a nodeFactory = m1.a_2.a_3.b_4;
            sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> columnContent = p_2.b(columnModifier);
            if (!(current.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            current.r();
            if (current.l()) {
                current.P(nodeFactory);
            } else {
                current.D();
            }
            current.t();
            a_2$a_3$c setMeasurePolicy = m1.a_2.a_3.e_4;
            p2_2.a(current, columnPolicy, setMeasurePolicy);
            a_2$a_3$a setDensity = m1.a_2.a_3.d_4;
            p2_2.a(current, density, setDensity);
            a_2$a_3$b setLayoutDirection = m1.a_2.a_3.f;
            p2_2.a(current, layoutDirection, setLayoutDirection);
            a_2$a_3$e setViewConfiguration = m1.a_2.a_3.g;
            y1_2 columnUpdater = ((r.i_2) null).a(current, viewConfiguration, setViewConfiguration, current);
            Integer changed = 0;
            ((n0.b_2) (Object) columnContent).z(columnUpdater, current, changed);
            current.e(2058660585);
            current.e(-1163856341);
            e0_2 localPaddings = LocalPaddingsKt.LocalPaddings;
            r0.h_2 titlePadding = PaddingKt.padding(modifier, ((Paddings) current.F(localPaddings)).screenHorizontal);
            e0_2 localSpacing = LocalSpacingKt.LocalSpacing;
            r0.h_2 titleModifier = PaddingKt.padding$default(titlePadding, 0.0f, ((Spacing) current.F(localSpacing)).titleTop, 0.0f, 0.0f, 13);
            // Title text is resource 2131820886 formatted with data.deviceName as its only
            // argument.
            String title = i5.b_2.c0(2131820886, new Object[]{data.deviceName}, current);
            e0_2 localTextStyles = LocalTextStylesKt.LocalTextStyles;
            s1.v_2 bodyRegular = ((CustomTextStyle) current.F(localTextStyles)).bodyRegular;
            TextKt.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, new c2.c_2(3), 0L, 0, false, 0, null, bodyRegular, current, 0, 0, 32252);
            r0.h_2 layoutModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth(modifier), 0.0f, ((Spacing) current.F(localSpacing)).imageTop, 0.0f, 0.0f, 13);
            // The measurer, the scope and the false flag are each created once, on the pass where
            // the slot still holds the empty marker. Every later pass reuses those same instances,
            // which the layout and remeasure logic depend on.
            Object rememberedMeasurer = v0_2.a(current, -270267499, -3687241);
            g_2$a_2$a empty = g0.g_2.a_2.b;
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = new Measurer();
                current.E(rememberedMeasurer);
            }
            current.K();
            final Measurer measurer = (Measurer) rememberedMeasurer;
            current.e(-3687241);
            Object rememberedScope = current.f();
            if (rememberedScope == empty) {
                rememberedScope = new ConstraintLayoutScope();
                current.E(rememberedScope);
            }
            current.K();
            final ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
            current.e(-3687241);
            Object rememberedState = current.f();
            if (rememberedState == empty) {
                rememberedState = eu.c_2.o(Boolean.FALSE);
                current.E(rememberedState);
            }
            current.K();
            gw.g_2 policyAndRemeasure = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(scope, (g0.v0_2) rememberedState, measurer, current);
            x_2 measurePolicy = (x_2) policyAndRemeasure.p;
            final sw.a_2 remeasure = (sw.a_2) policyAndRemeasure.q;

            // Attaches the shared measurer to the layout's semantics.
            final class SemanticsLambda extends tw.j_2 implements sw.l_2 {
                public SemanticsLambda() {
                    super(1);
                }

                @Override
                public final Object h(Object receiver) {
                    a0_2 semantics = (a0_2) receiver;
                    f0_2.j(semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                    return gw.o_2.a;
                }
            }

            // Image and animation placed inside the constraint layout
            final class ConstraintLayoutContent extends tw.j_2 implements sw.p_2 {
                public ConstraintLayoutContent() {
                    super(2);
                }

                @Override
                public final Object e0(Object composerArg, Object changedArg) {
                    g0.g_2 layoutComposer = (g0.g_2) composerArg;
                    // The & binds before the ^, so this reads (changed & 11) == 2. Only that exact
                    // flag pattern allows the skip.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && layoutComposer.s()) {
                        layoutComposer.y();
                    } else {
                        // The helper hash is read before the scope is reset and compared again
                        // once the children are placed; a difference triggers remeasure.
                        ConstraintLayoutScope resetScope = scope;
                        int helpersHashCode = resetScope.b;
                        resetScope.reset();
                        ConstraintLayoutScope layoutScope = scope;
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        ConstrainedLayoutReference imageRef = refs.a();
                        ConstrainedLayoutReference animationRef = refs.b();
                        // Both guidelines sit at 0.5, so the image's d and f anchors meet the same
                        // line and the image centres on it.
                        ConstraintLayoutBaseScope.VerticalAnchor startGuideline = layoutScope.createGuidelineFromStart(0.5f);
                        ConstraintLayoutBaseScope.VerticalAnchor endGuideline = layoutScope.createGuidelineFromStart(0.5f);
                        r0.h_2.a_2 companion = r0.h_2.a_2.p;
                        r0.h_2 imageSize = SizeKt.height(companion, 160);
                        layoutComposer.e(511388516);
                        // The constraint block is rebuilt only when either guideline differs from
                        // the last pass. Otherwise the cached instance is reused, so the modifier
                        // receives the same lambda.
                        boolean guidelinesChanged = layoutComposer.N(startGuideline) | layoutComposer.N(endGuideline);
                        Object imageConstraints = layoutComposer.f();
                        if (guidelinesChanged || imageConstraints == g0.g_2.a_2.b) {
                            imageConstraints = new BarrierConstraints(startGuideline, endGuideline);
                            layoutComposer.E(imageConstraints);
                        }
                        layoutComposer.K();
                        r0.h_2 imageModifier = layoutScope.constrainAs(imageSize, imageRef, (sw.l_2) imageConstraints);
                        r0.b_2.b_3 centerVertically = r0.a_2.a_3.g;
                        Arrangement rowArrangement = Arrangement.INSTANCE;
                        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
                        layoutComposer.e(693286680);
                        x_2 rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, layoutComposer);
                        layoutComposer.e(-1323940314);
                        d2.c_2 rowDensity = (d2.c_2) layoutComposer.F(p0_2.e_4);
                        d2.k_2 rowLayoutDirection = (d2.k_2) layoutComposer.F(p0_2.k_3);
                        f2_2 rowViewConfiguration = (f2_2) layoutComposer.F(p0_2.o_3);
                        Objects.requireNonNull(m1.a_2.f);
                        j_2$a rowNodeFactory = m1.a_2.a_3.b_4;
                        sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> rowContent = p_2.b(imageModifier);
                        if (!(layoutComposer.u() instanceof g0.d_2)) {
                            bu.c_2.S();
                            throw null;
                        }
                        layoutComposer.r();
                        if (layoutComposer.l()) {
                            layoutComposer.P(rowNodeFactory);
                        } else {
                            layoutComposer.D();
                        }
                        layoutComposer.t();
                        p2_2.a(layoutComposer, rowPolicy, m1.a_2.a_3.e_4);
                        p2_2.a(layoutComposer, rowDensity, m1.a_2.a_3.d_4);
                        p2_2.a(layoutComposer, rowLayoutDirection, m1.a_2.a_3.f);
                        y1_2 rowUpdater = ((r.i_2) null).a(layoutComposer, rowViewConfiguration, m1.a_2.a_3.g, layoutComposer);
                        Integer rowChanged = 0;
                        ((n0.b_2) (Object) rowContent).z(rowUpdater, layoutComposer, rowChanged);
                        layoutComposer.e(2058660585);
                        layoutComposer.e(-678309503);
                        DeviceIntegrationBasicSuccessScreenData screenData = data;
                        String imageUrl = screenData.imageUrl;
                        // The same placeholderImageRes serves as both the loading placeholder and
                        // the error image.
                        z0.c_2 placeholder = aq.e_2.L(screenData.placeholderImageRes, layoutComposer);
                        z0.c_2 errorImage = aq.e_2.L(data.placeholderImageRes, layoutComposer);
                        d_2$a_2$c contentScale = k1.d_2.a_2.c;
                        aq.e_2.e(imageUrl, r4.b_2.j(SizeKt.fillMaxSize(companion)), null, null, null, null, contentScale, null, 0.0f, null, placeholder, errorImage, 0,
                                layoutComposer, 1572912, 4608, 20412);
                        t0_2.d(layoutComposer);
                        n4.h_2 lottieComposition = (n4.h_2) composition.getValue();
                        layoutComposer.e(1157296644);
                        // The animation is tied to imageRef, so it follows the image; its block is
                        // rebuilt only when that reference changes.
                        boolean imageRefChanged = layoutComposer.N(imageRef);
                        Object animationConstraints = layoutComposer.f();
                        if (imageRefChanged || animationConstraints == g0.g_2.a_2.b) {
                            animationConstraints = new ChainConstraints(imageRef);
                            layoutComposer.E(animationConstraints);
                        }
                        layoutComposer.K();
                        r4.g_2.b(lottieComposition, SizeKt.size(layoutScope.constrainAs(companion, animationRef, (sw.l_2) animationConstraints), 64), true, false, null, 0.0f, 0, false,
                                false, false, null, false, null, null, null, false, layoutComposer, 392, 0, 65528);
                        // Compared against the hash taken before reset; an unchanged value means
                        // no remeasure is requested.
                        if (scope.b != helpersHashCode) {
                            remeasure.r();
                        }
                    }
                    return gw.o_2.a;
                }
            }

            p_2.a(q1.p_2.a(layoutModifier, false, new SemanticsLambda()), (sw.p_2) eu.c_2.d(current, -819893854, new ConstraintLayoutContent()), measurePolicy, current, 48, 0);
            current.K();
            Number syncedDataSize = data.syncedDataSize;
            current.e(1449129458);
            // A null syncedDataSize hides the count line entirely.
            if (syncedDataSize != null) {
                int count = syncedDataSize.intValue();
                String countText;
                // Exactly 1 uses the singular string with no argument. Every other value,
                // including 0 and negatives, goes through the formatted string; for example 5
                // formats resource 2131821096 with 5.
                if (count == 1) {
                    current.e(1369733849);
                    countText = i5.b_2.b0(2131821097, current);
                } else {
                    current.e(1369733949);
                    countText = i5.b_2.c0(2131821096, new Object[]{count}, current);
                }
                current.K();
                s1.v_2 subtitlePrimaryRegular = ((CustomTextStyle) current.F(localTextStyles)).subtitlePrimaryRegular;
                TextKt.Text(countText,
                        PaddingKt.padding$default(PaddingKt.padding(modifier, ((Paddings) current.F(localPaddings)).textHorizontal), 0.0f, ((Spacing) current.F(localSpacing)).sectionTop, 0.0f, 0.0f,
                        13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, subtitlePrimaryRegular, current, 0, 0, 32764);
            }
            current.K();
            r0.h_2 fillWidth = SizeKt.fillMaxWidth(modifier);
            f0_2.j(fillWidth, "<this>");
            // The weight must be above zero; the constant 1.0f always passes.
            if (!(1.0f > 0.0f)) {
                throw new IllegalArgumentException(("invalid weight " + 1.0f + "; must be greater than zero").toString());
            }
            SpacerKt.Spacer(fillWidth.m(new LayoutWeightElement(1.0f, true)), current, 0);
            String infoText = data.infoText;
            current.e(1449130213);
            // The info row with its icon is emitted only when infoText is non-null.
            if (infoText != null) {
                r0.h_2 infoRowModifier = PaddingKt.padding$default(PaddingKt.padding(SizeKt.fillMaxWidth(modifier), ((Paddings) current.F(localPaddings)).screenHorizontal), 0.0f, ((Spacing) current.F(localSpacing)).sectionTop,
                        0.0f, 0.0f, 13);
                r0.b_2.b_3 infoAlignment = r0.a_2.a_3.g;
                current.e(693286680);
                x_2 infoRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), infoAlignment, current);
                current.e(-1323940314);
                d2.c_2 infoDensity = (d2.c_2) current.F(localDensity);
                d2.k_2 infoLayoutDirection = (d2.k_2) current.F(localLayoutDirection);
                f2_2 infoViewConfiguration = (f2_2) current.F(localViewConfiguration);
                sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> infoRowContent = p_2.b(infoRowModifier);
                if (!(current.u() instanceof g0.d_2)) {
                    bu.c_2.S();
                    throw null;
                }
                current.r();
                if (current.l()) {
                    current.P(nodeFactory);
                } else {
                    current.D();
                }
                y1_2 infoUpdater = a1_2.b(current, current, infoRowPolicy, setMeasurePolicy, current, infoDensity, setDensity, current, infoLayoutDirection, setLayoutDirection, current, infoViewConfiguration, setViewConfiguration, current);
                Integer infoChanged = 0;
                ((n0.b_2) (Object) infoRowContent).z(infoUpdater, current, infoChanged);
                current.e(2058660585);
                current.e(-678309503);
                r0.h_2 iconModifier = PaddingKt.padding$default(modifier, 0.0f, 3);
                ImageKt.Image(aq.e_2.L(2131231414, current), null, iconModifier, null, null, 0.0f, null, current, 440, 120);
                TextKt.Text(infoText, PaddingKt.padding$default(modifier, ((Spacing) current.F(localSpacing)).iconGap, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, null, ((CustomTextStyle) current.F(localTextStyles)).captionRegular, current, 0, 0, 32764);
                t0_2.d(current);
            }
            current.K();
            // With showSecondary, the goal action is the primary button and done is the secondary.
            // Without it, done is the only button and is primary.
            if (showSecondary) {
                current.e(1449131067);
                String goalText = i5.b_2.b0(2131822069, current);
                r0.h_2 goalButtonModifier = PaddingKt.padding(modifier, ((Paddings) current.F(localPaddings)).buttonHorizontal);
                // Shifting by 6 moves onGoalClick's flags from bits 10-12 to 16-18, which 0x70000
                // selects for PrimaryButton's sixth argument. The same shift puts onDoneClick's
                // bits 7-9 on 13-15, which 0xe000 takes for SecondaryButton's fifth argument.
                int shiftedDirty = dirtyFlags << 6;
                PrimaryButtonKt.PrimaryButton(goalButtonModifier, goalText, false, true, false, onGoalClick, current, 0x70000 & shiftedDirty | 0xc00, 20);
                String doneText = i5.b_2.b0(2131821208, current);
                SecondaryButtonKt.SecondaryButton(PaddingKt.padding(modifier, ((Paddings) current.F(localPaddings)).buttonHorizontal), doneText, false, false, onDoneClick, current, shiftedDirty & 0xe000, 12);
            } else {
                current.e(1449131624);
                String doneText = i5.b_2.b0(2131821208, current);
                // Here onDoneClick's bits 7-9 shift by 9 to 16-18, the sixth-argument slot that
                // 0x70000 keeps.
                PrimaryButtonKt.PrimaryButton(PaddingKt.padding(modifier, ((Paddings) current.F(localPaddings)).buttonHorizontal), doneText, false, true, false, onDoneClick, current,
                        0x70000 & dirtyFlags << 9 | 0xc00, 20);
            }
            current.K();
            SpacerKt.Spacer(SizeKt.height(modifier, 40), current, 6);
            // These closes must match the group starts opened above one for one and in reverse
            // order. A missing or extra one unbalances the composer's groups.
            current.K();
            current.K();
            current.L();
            current.K();
            current.K();
        } else {
            current.y();
        }
        w1_2 scopeUpdate = current.w();
        if (scopeUpdate != null) {
            // Re-runs this composable when its scope is invalidated
            final class RestartLambda extends tw.j_2 implements sw.p_2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object e0(Object composerArg, Object changedArg) {
                    g0.g_2 composer2 = (g0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 0 set via i | 1 means the re-run always executes the body rather than
                    // skipping it.
                    GoalScreen.GoalContent(data, showSecondary, onDoneClick, onGoalClick, composer2, i | 1);
                    return gw.o_2.a;
                }
            }
            scopeUpdate.a(new RestartLambda());
        }
    }
}
