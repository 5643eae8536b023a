package app.alert;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;

import density.c_2;
import density.k_2;

import e0.a1_2;
import androidx.compose.foundation.ScrollKt;

import ex.f0_2;

import androidx.compose.foundation.ImageKt;

import app.convert.f_2;

import g0.e0_2;
import g0.g_2;
import g0.g_2$a_2$a;
import g0.l2_2;
import g0.p2_2;
import g0.v0_2;
import g0.w1_2;
import g0.y1_2;

import androidx.compose.foundation.layout.RowKt;

import gw.o_2;

import io.realm.t0_2;

import java.util.Objects;

import k1.p_2;
import k1.x_2;

import m1.a_2$a_3$a;
import m1.a_2$a_3$b;
import m1.a_2$a_3$c;
import m1.a_2$a_3$e;
import m1.j_2$a;

import pager.ItemListModel;

import q1.a0_2;

import r0.h_2;

import app.animation2.m_2;
import app.animation2.v_2;

import sw.l_2;
import sw.q_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;

import tw.j_2;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.TextKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Draws one ItemListModel.PageType as a card. PageContent draws the body inside it. Both functions
 * register a re-run of themselves that passes bit 0 of changed.
 */
public final class PageScreenKt {
    /**
     * Bits in changed and dirty: 0xe holds pageType's state and 0x70 the modifier's. Bit 1 of
     * defaults means the modifier was omitted.
     */
    public static final void PageFrame(ItemListModel.PageType pageType, h_2 modifier, g_2 parentComposer, int changed, int defaults) {
        f0_2.j(pageType, "pageType");
        g_2 composer = parentComposer.p(-1831198357);
        int dirty;
        // Bit 0 of defaults fills pageType's slot with 6. Under the 0x5b mask below, 6 reads the
        // same as 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // When N() returns true the slot gets 4, which fails the skip test. When it returns
            // false the slot gets 2, which passes it.
            dirty = (composer.N(pageType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // A defaulted modifier fills its slot with 0x30. Under the 0x5b mask this reads as
            // 0x10, so it does not block skipping.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.N(modifier) ? 32 : 16;
        }
        // Skipping needs bit 0 clear, pageType's slot at 2 or 6, and the modifier's slot at 16 or
        // 48. Example: changed = 0, defaults = 2 and N(pageType) false give dirty = 2 | 0x30 = 50,
        // and 50 & 0x5b = 18.
        if ((dirty & 0x5b) == 18 && composer.s()) {
            composer.y();
        } else {
            if (modifierDefault != 0) {
                // The default is put in before the modifier is captured for the re-run at the end,
                // so the re-run also gets a non-omitted value.
                modifier = h_2.a_2.p;
            }
            int boxChanged = dirty >> 3 & 0xe;
            composer.e(733328855);
            x_2 measurePolicy = BoxKt.rememberBoxMeasurePolicy(r0.a_2.a_3.b, false, composer);
            composer.e(-1323940314);
            c_2 density = (c_2) composer.F(p0_2.e_4);
            k_2 layoutDirection = (k_2) composer.F(p0_2.k_3);
            f2_2 viewConfiguration = (f2_2) composer.F(p0_2.o_3);
            Objects.requireNonNull(m1.a_2.f);
            j_2$a nodeFactory = m1.a_2.a_3.b_4;
            q_2<y1_2<m1.a_2>, g_2, Integer, o_2> materializer = p_2.b(modifier);
            int layoutChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            // If S() returns, throw null raises a NullPointerException. Node building below never
            // runs when u() is not a g0.d_2.
            if (!(composer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            composer.r();
            // nodeFactory is used only on the l() branch; the other branch calls D() instead.
            if (composer.l()) {
                composer.P(nodeFactory);
            } else {
                composer.D();
            }
            composer.t();
            // The four values read at the top are handed to the node in a fixed order: measure
            // policy, density, layout direction, then view configuration.
            p2_2.a(composer, measurePolicy, m1.a_2.a_3.e_4);
            p2_2.a(composer, density, m1.a_2.a_3.d_4);
            p2_2.a(composer, layoutDirection, m1.a_2.a_3.f);
            y1_2 skippableUpdater = ((r.i_2) null).a(composer, viewConfiguration, m1.a_2.a_3.g, composer);
            Integer materializerChanged = layoutChanged >> 3 & 0x70;
            ((n0.b_2) (Object) materializer).z(skippableUpdater, composer, materializerChanged);
            composer.e(2058660585);
            composer.e(-2137368960);
            if ((layoutChanged >> 9 & 0xe & 0xb) == 2 && composer.s() || ((boxChanged >> 6 & 0x70 | 6) & 0x51) == 16 && composer.s()) {
                composer.y();
            } else {
                // Copied to a local so CardContent keeps the value dirty had at this point.
                int frameDirty = dirty;
                // card body: renders the page content
                final class CardContent extends j_2 implements sw.p_2 {
                    @Override
                    public final Object e0(Object composerArg, Object changedArg) {
                        g_2 content = (g_2) composerArg;
                        // 0xb keeps bit 0 in the test. A call that has bit 0 set therefore never
                        // skips.
                        if ((((Number) changedArg).intValue() & 0xb) == 2 && content.s()) {
                            content.y();
                        } else {
                            // Only pageType's slot (0xe) is forwarded. Example: dirty = 50 passes
                            // 2.
                            PageScreenKt.PageContent(pageType, content, frameDirty & 0xe);
                        }
                        return o_2.a;
                    }

                    public CardContent() {
                        super(2);
                    }
                }
                f_2.b(PaddingKt.padding(SizeKt.fillMaxSize(h_2.a_2.p), ((theme.Dimens) composer.F(theme.DimensKt.LocalDimens)).cardPadding), RoundedCornerShapeKt.RoundedCornerShape(10), 5,
                        eu.c_2.d(composer, 290384418, new CardContent()), composer, 1769472, 28);
            }
            t0_2.d(composer);
        }
        // Reached whether the body was skipped or drawn. A null w() means no re-run is registered.
        w1_2 restartScope = composer.w();
        if (restartScope != null) {
            h_2 frameModifier = modifier;
            final class FrameRestart extends j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object composerArg, Object changedArg) {
                    g_2 restarted = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, and the 0x5b mask keeps that bit, so this re-run
                    // always draws. defaults goes through unchanged.
                    PageScreenKt.PageFrame(pageType, frameModifier, restarted, changed | 1, defaults);
                    return o_2.a;
                }

                public FrameRestart() {
                    super(2);
                }
            }
            restartScope.a(new FrameRestart());
        }
    }

    /**
     * Draws a centered column: the constraint area with image, background, animation and
     * foreground, then a 64 gap, then the optional title, text and info rows.
     */
    public static final void PageContent(ItemListModel.PageType pageType, g_2 parentComposer, int changed) {
        f0_2.j(pageType, "pageType");
        g_2 composer = parentComposer.p(963611504);
        g_2 activeComposer;
        // Same skip rule with a single slot. changed = 0 with N(pageType) false gives 2 & 0xb = 2,
        // so the call may skip. The re-run passes changed | 1, which makes the masked value odd,
        // so it never skips.
        if ((((changed & 0xe) == 0 ? (composer.N(pageType) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.s()) {
            composer.y();
            activeComposer = composer;
        } else {
            String animationPath = pageType.getAnimationPath();
            composer.e(-1222732387);
            // With no animation path the composition is null. The animation call further down
            // still runs, but receives null.
            r4.k_2 composition = animationPath == null ? null : v_2.e(new m_2.a_2(animationPath), composer);
            composer.K();
            h_2.a_2 baseModifier = h_2.a_2.p;
            h_2 columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(baseModifier), ScrollKt.rememberScrollState(composer));
            r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.i;
            composer.e(-483455358);
            Arrangement arrangements = Arrangement.INSTANCE;
            x_2 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer);
            composer.e(-1323940314);
            l2_2 localDensity = p0_2.e_4;
            c_2 density = (c_2) composer.F(localDensity);
            l2_2 localLayoutDirection = p0_2.k_3;
            k_2 layoutDirection = (k_2) composer.F(localLayoutDirection);
            l2_2 localViewConfiguration = p0_2.o_3;
            f2_2 viewConfiguration = (f2_2) composer.F(localViewConfiguration);
            Objects.requireNonNull(m1.a_2.f);
            j_2$a nodeFactory = m1.a_2.a_3.b_4;
            q_2<y1_2<m1.a_2>, g_2, Integer, o_2> materializer = p_2.b(columnModifier);
            if (!(composer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            composer.r();
            if (composer.l()) {
                composer.P(nodeFactory);
            } else {
                composer.D();
            }
            composer.t();
            a_2$a_3$c setMeasurePolicy = m1.a_2.a_3.e_4;
            p2_2.a(composer, columnPolicy, setMeasurePolicy);
            a_2$a_3$a setDensity = m1.a_2.a_3.d_4;
            p2_2.a(composer, density, setDensity);
            a_2$a_3$b setLayoutDirection = m1.a_2.a_3.f;
            p2_2.a(composer, layoutDirection, setLayoutDirection);
            a_2$a_3$e setViewConfiguration = m1.a_2.a_3.g;
            y1_2 skippableUpdater = ((r.i_2) null).a(composer, viewConfiguration, setViewConfiguration, composer);
            Integer materializerChanged = 0;
            ((n0.b_2) (Object) materializer).z(skippableUpdater, composer, materializerChanged);
            composer.e(2058660585);
            composer.e(-1163856341);
            e0_2 localSpacing = theme.SpacingKt.LocalSpacing;
            h_2 constraintModifier = SizeKt.fillMaxWidth(PaddingKt.padding$default(baseModifier, 0.0F, ((design.theme.Spacing) composer.F(localSpacing)).constraintTop, 0.0F, 0.0F, 13));
            composer.e(-270267499);
            // remembered measurer, constraint scope and remeasure flag of the constraint layout
            composer.e(-3687241);
            // Each of the three slots is created only the first time, when f() returns emptySlot,
            // and is reused after that. The reads must stay in this order, or a stored object
            // lands in the wrong cast.
            Object measurerSlot = composer.f();
            g_2$a_2$a emptySlot = g_2.a_2.b;
            if (measurerSlot == emptySlot) {
                measurerSlot = new Measurer();
                composer.E(measurerSlot);
            }
            composer.K();
            Measurer measurer = (Measurer) measurerSlot;
            composer.e(-3687241);
            Object scopeSlot = composer.f();
            if (scopeSlot == emptySlot) {
                scopeSlot = new ConstraintLayoutScope();
                composer.E(scopeSlot);
            }
            composer.K();
            ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) scopeSlot;
            composer.e(-3687241);
            Object remeasureSlot = composer.f();
            if (remeasureSlot == emptySlot) {
                remeasureSlot = eu.c_2.o(Boolean.FALSE);
                composer.E(remeasureSlot);
            }
            composer.K();
            // p carries the measure policy for the constraint layout. q is called when the helpers
            // hash changes during content.
            gw.g_2 measureResult = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(constraintScope, (v0_2) remeasureSlot, measurer, composer);
            x_2 constraintPolicy = (x_2) measureResult.p;
            sw.a_2 onHelpersChanged = (sw.a_2) measureResult.q;
            final class SemanticsBlock extends j_2 implements l_2 {
                @Override
                public final Object h(Object receiver) {
                    a0_2 semantics = (a0_2) receiver;
                    f0_2.j(semantics, "$this$semantics");
                    // Semantics are attached through the same measurer that was remembered above.
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                    return o_2.a;
                }

                public SemanticsBlock() {
                    super(1);
                }
            }
            h_2 semanticsModifier = q1.p_2.a(constraintModifier, false, new SemanticsBlock());
            r4.k_2 animation = composition;
            final class ConstraintContent extends j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object composerArg, Object changedArg) {
                    g_2 inner = (g_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && inner.s()) {
                        inner.y();
                    } else {
                        ConstraintLayoutScope scope = constraintScope;
                        // The hash is taken before e() and compared after all children are placed.
                        // Any change triggers onHelpersChanged.
                        int helpersHash = scope.b;
                        scope.reset();
                        ConstraintLayoutScope layoutScope = constraintScope;
                        ConstraintLayoutScope.ConstrainedLayoutReferences references = layoutScope.createRefs();
                        ConstrainedLayoutReference imageRef = references.a();
                        ConstrainedLayoutReference backgroundRef = references.b();
                        ConstrainedLayoutReference foregroundRef = references.c();
                        Number image = pageType.getImage();
                        inner.e(-502425696);
                        // Each drawable is optional; a null id leaves that child out.
                        if (image != null) {
                            image.intValue();
                            ImageKt.Image(aq.e_2.L(pageType.getImage(), inner), null, layoutScope.constrainAs(h_2.a_2.p, imageRef, ParentCenterConstraint.INSTANCE), null,
                                    k1.d_2.a_2.c, 0.0F, null, inner, 24632, 104);
                        }
                        inner.K();
                        Number animBackgroundImage = pageType.getAnimBackgroundImage();
                        inner.e(-502425077);
                        if (animBackgroundImage != null) {
                            animBackgroundImage.intValue();
                            z0.c_2 backgroundPainter = aq.e_2.L(pageType.getAnimBackgroundImage(), inner);
                            h_2.a_2 companion = h_2.a_2.p;
                            // The background constraint is rebuilt only when imageRef changes or
                            // the slot is still empty, so an unchanged reference reuses the same
                            // lambda.
                            inner.e(1157296644);
                            boolean imageRefChanged = inner.N(imageRef);
                            Object backgroundSlot = inner.f();
                            if (imageRefChanged || backgroundSlot == g_2.a_2.b) {
                                backgroundSlot = new ChainedCenterConstraint(imageRef);
                                inner.E(backgroundSlot);
                            }
                            inner.K();
                            ImageKt.Image(backgroundPainter, null, layoutScope.constrainAs(companion, backgroundRef, (l_2) backgroundSlot), null, k1.d_2.a_2.c, 0.0F, null, inner, 24632, 104);
                        }
                        inner.K();
                        r4.k_2 result = animation;
                        n4.h_2 lottieComposition = result != null ? result.getValue() : null;
                        h_2.a_2 companion = h_2.a_2.p;
                        // The animation is placed through imageRef, the same reference the static
                        // image uses.
                        h_2 animationModifier = layoutScope.constrainAs(companion, imageRef, ParentStartConstraint.INSTANCE);
                        g_2 lottieComposer;
                        g_2 foregroundComposer = lottieComposer = inner;
                        r4.g_2.b(lottieComposition, animationModifier, false, false, null, 0.0F, Integer.MAX_VALUE, false, false, false, null,
                                false, null, null, null, false, lottieComposer, 1572872, 0, 65468);
                        Number animForegroundImage = pageType.getAnimForegroundImage();
                        composer.e(-221670519);
                        if (animForegroundImage != null) {
                            animForegroundImage.intValue();
                            z0.c_2 foregroundPainter = aq.e_2.L(pageType.getAnimForegroundImage(), foregroundComposer);
                            foregroundComposer.e(1157296644);
                            boolean imageRefChanged = foregroundComposer.N(imageRef);
                            Object foregroundSlot = foregroundComposer.f();
                            // Same reuse rule as the background slot, keyed on imageRef.
                            if (imageRefChanged || foregroundSlot == g_2.a_2.b) {
                                foregroundSlot = new ChainedBottomConstraint(imageRef);
                                foregroundComposer.E(foregroundSlot);
                            }
                            foregroundComposer.K();
                            ImageKt.Image(foregroundPainter, null, layoutScope.constrainAs(companion, foregroundRef, (l_2) foregroundSlot), null, k1.d_2.a_2.c, 0.0F, null, foregroundComposer, 24632, 104);
                        }
                        composer.K();
                        if (constraintScope.b != helpersHash) {
                            onHelpersChanged.r();
                        }
                    }
                    return o_2.a;
                }

                public ConstraintContent() {
                    super(2);
                }
            }
            p_2.a(semanticsModifier, (sw.p_2) eu.c_2.d(composer, -819893854, new ConstraintContent()), constraintPolicy, composer, 48, 0);
            composer.K();
            SpacerKt.Spacer(SizeKt.height(baseModifier, 64), composer, 6);
            Number title = pageType.getTitle();
            composer.e(-221669770);
            // Without a title no row is built, and activeComposer stays the column's composer.
            if (title == null) {
                activeComposer = composer;
            } else {
                int titleRes = title.intValue();
                h_2 rowModifier = SizeKt.fillMaxWidth(baseModifier);
                r0.b_2.b_3 verticalAlignment = r0.a_2.a_3.g;
                Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
                composer.e(693286680);
                x_2 rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer);
                composer.e(-1323940314);
                c_2 rowDensity = (c_2) composer.F(localDensity);
                k_2 rowLayoutDirection = (k_2) composer.F(localLayoutDirection);
                f2_2 rowViewConfiguration = (f2_2) composer.F(localViewConfiguration);
                q_2<y1_2<m1.a_2>, g_2, Integer, o_2> rowMaterializer = p_2.b(rowModifier);
                if (!(composer.u() instanceof g0.d_2)) {
                    bu.c_2.S();
                    throw null;
                }
                composer.r();
                if (composer.l()) {
                    composer.P(nodeFactory);
                } else {
                    composer.D();
                }
                g_2 rowComposer = composer;
                // Sets the same four node values as the column, in the same order.
                y1_2 rowUpdater = a1_2.b(composer, composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity, composer, rowLayoutDirection, setLayoutDirection, rowComposer, rowViewConfiguration, setViewConfiguration, rowComposer);
                Integer rowMaterializerChanged = 0;
                ((n0.b_2) (Object) rowMaterializer).z(rowUpdater, composer, rowMaterializerChanged);
                composer.e(2058660585);
                composer.e(-678309503);
                h_2 titleModifier = PaddingKt.padding(SizeKt.fillMaxWidth(baseModifier), ((theme.Dimens) composer.F(theme.DimensKt.LocalDimens)).contentPadding);
                String titleText = i5.b_2.b0(titleRes, composer);
                s1.v_2 titleStyle = ((theme.Typography) composer.F(theme.TypographyKt.LocalTypography)).title;
                activeComposer = composer;
                TextKt.Text(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, new c2.c_2(3), 0L, 0, false, 0, null, titleStyle, activeComposer, 0, 0,
                        32252);
                t0_2.d(activeComposer);
            }
            activeComposer.K();
            activeComposer.e(-221669146);
            // The 16 gap appears only when both a title and a text exist. With only one of them
            // there is nothing to separate.
            if (pageType.getText() != null && pageType.getTitle() != null) {
                SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(baseModifier), 16), activeComposer, 6);
            }
            activeComposer.K();
            Number text = pageType.getText();
            activeComposer.e(-221668916);
            // The text is centered and offset by textTop below the optional gap.
            if (text != null) {
                int textRes = text.intValue();
                label.LabelKt.Label(PaddingKt.padding$default(PaddingKt.padding(SizeKt.fillMaxWidth(baseModifier), ((theme.Dimens) activeComposer.F(theme.DimensKt.LocalDimens)).contentPadding), 0.0F, ((design.theme.Spacing) activeComposer.F(localSpacing)).textTop, 0.0F,
                        0.0F, 13), i5.b_2.b0(textRes, activeComposer), label.LabelStyle.PREGULAR_DARK, label.LabelAlign.CENTER, activeComposer, 3456, 0);
            }
            activeComposer.K();
            Number info = pageType.getInfo();
            // The info row puts a fixed icon before the caption. The caption is offset by iconGap
            // and the whole row by infoTop.
            if (info != null) {
                int infoRes = info.intValue();
                h_2 rowModifier = PaddingKt.padding$default(PaddingKt.padding(SizeKt.fillMaxWidth(baseModifier), ((theme.Dimens) activeComposer.F(theme.DimensKt.LocalDimens)).contentPadding), 0.0F, ((design.theme.Spacing) activeComposer.F(localSpacing)).infoTop,
                        0.0F, 0.0F, 13);
                r0.b_2.b_3 verticalAlignment = r0.a_2.a_3.g;
                activeComposer.e(693286680);
                x_2 rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, activeComposer);
                activeComposer.e(-1323940314);
                c_2 rowDensity = (c_2) activeComposer.F(localDensity);
                k_2 rowLayoutDirection = (k_2) activeComposer.F(localLayoutDirection);
                f2_2 rowViewConfiguration = (f2_2) activeComposer.F(localViewConfiguration);
                q_2<y1_2<m1.a_2>, g_2, Integer, o_2> rowMaterializer = p_2.b(rowModifier);
                if (!(activeComposer.u() instanceof g0.d_2)) {
                    bu.c_2.S();
                    throw null;
                }
                activeComposer.r();
                if (activeComposer.l()) {
                    activeComposer.P(nodeFactory);
                } else {
                    activeComposer.D();
                }
                y1_2 rowUpdater = a1_2.b(activeComposer, activeComposer, rowPolicy, setMeasurePolicy, activeComposer, rowDensity, setDensity, activeComposer, rowLayoutDirection, setLayoutDirection, activeComposer, rowViewConfiguration, setViewConfiguration, activeComposer);
                Integer rowMaterializerChanged = 0;
                ((n0.b_2) (Object) rowMaterializer).z(rowUpdater, activeComposer, rowMaterializerChanged);
                activeComposer.e(2058660585);
                activeComposer.e(-678309503);
                h_2 iconModifier = PaddingKt.padding$default(baseModifier, 0.0F, 3);
                ImageKt.Image(aq.e_2.L(2131231414, activeComposer), null, iconModifier, null, null, 0.0F, null, activeComposer, 440, 120);
                TextKt.Text(i5.b_2.b0(infoRes, activeComposer), PaddingKt.padding$default(baseModifier, ((design.theme.Spacing) activeComposer.F(localSpacing)).iconGap, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, null, ((theme.Typography) activeComposer.F(theme.TypographyKt.LocalTypography)).caption, activeComposer, 0, 0,
                        32764);
                t0_2.d(activeComposer);
            }
            t0_2.d(activeComposer);
        }
        w1_2 restartScope = activeComposer.w();
        if (restartScope != null) {
            final class ContentRestart extends j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object composerArg, Object changedArg) {
                    g_2 restarted = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 makes the skip test fail, so the re-run draws.
                    PageScreenKt.PageContent(pageType, restarted, changed | 1);
                    return o_2.a;
                }

                public ContentRestart() {
                    super(2);
                }
            }
            restartScope.a(new ContentRestart());
        }
    }
}
