package app.goal3;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;

import e0.a1_2;
import androidx.compose.foundation.ImageKt;

import ex.f0_2;

import g0.g_2$a_2$a;
import g0.l2_2;
import g0.p2_2;
import g0.v0_2;
import g0.w1_2;
import g0.y1_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;

import io.realm.t0_2;

import java.util.Objects;

import k1.x_2;

import m1.a_2$a_3$a;
import m1.a_2$a_3$b;
import m1.a_2$a_3$c;
import m1.a_2$a_3$e;

import app.units.y_2;
import app.units.z_2;

import q1.a0_2;

import s1.v_2;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

public final class DistanceGoalCard {
    /**
     * Draws the distance goal card. Each of the three inputs owns a 3-bit field in changed: data
     * in 0xe, onDoneClick in 0x70 and onGoalClick in 0x380.
     */
    public static final void Content(ScaleIntegrationSuccessScreen data, sw.a_2<gw.o_2> onDoneClick, sw.a_2<gw.o_2> onGoalClick, g0.g_2 parentComposer, int changed) {
        int flags = changed;
        f0_2.j(data, "data");
        f0_2.j(onDoneClick, "onDoneClick");
        f0_2.j(onGoalClick, "onGoalClick");
        g0.g_2 composer = parentComposer.p(-816852168);
        // A zero field means the caller did not report whether data changed, so the composer
        // compares it. 4 marks it as changed and 2 as the same.
        if ((changed & 0xe) == 0) {
            flags = (composer.N(data) ? 4 : 2) | changed;
        }
        // This is the same check for onDoneClick, one field higher: 32 marks it as changed and 16
        // as the same.
        if ((changed & 0x70) == 0) {
            flags |= composer.N(onDoneClick) ? 32 : 16;
        }
        // This is the same check for onGoalClick: 256 marks it as changed and 128 as the same.
        int dirty = (changed & 0x380) == 0 ? flags | (composer.N(onGoalClick) ? 256 : 128) : flags;
        // Skip when no input changed and the composer allows skipping.
        if ((dirty & 0x2db) == 146 && composer.s()) {
            // 146 is 2|16|128, which means all three inputs are the same and bit 0 is clear.
            composer.y();
        } else {
            nf.m_2 unit = data.unit;
            f0_2.j(unit, "unit");
            sw.l_2 format;
            // Only the two known units are handled. Any other value throws, so a new unit needs
            // its own case here.
            switch (unit) {
                case METRIC:
                    format = y_2.q;
                    break;
                case IMPERIAL:
                    format = z_2.q;
                    break;
                default:
                    throw new z4.a_2();
            }
            // The distance is passed through the unit's conversion function before it is turned
            // into text.
            String distanceText = NumberFormatting.format(1, 1, ((Number) format.h(d2.b_2.y(data.distance))).floatValue(), "format.format(number)");
            String unitText = i5.b_2.b0(zk.a_2.a(data.unit), composer);
            r0.h_2 cardModifier = SizeKt.fillMaxSize(r0.h_2.a_2.p);
            // The remember blocks below are matched by position in the slot table. Their order
            // must stay fixed, or a cached object is read back as the wrong type.
            composer.e(-270267499);
            composer.e(-3687241);
            Object measurerSlot = composer.f();
            g_2$a_2$a empty = g0.g_2.a_2.b;
            // The empty sentinel means this is the first composition. The measurer is created once
            // and then reused on later passes.
            if (measurerSlot == empty) {
                measurerSlot = new Measurer();
                composer.E(measurerSlot);
            }
            composer.K();
            Measurer measurer = (Measurer) measurerSlot;
            composer.e(-3687241);
            Object scopeSlot = composer.f();
            if (scopeSlot == empty) {
                scopeSlot = new ConstraintLayoutScope();
                composer.E(scopeSlot);
            }
            composer.K();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeSlot;
            composer.e(-3687241);
            Object remeasureSlot = composer.f();
            if (remeasureSlot == empty) {
                // The remeasure flag starts as false on first composition.
                remeasureSlot = eu.c_2.o(Boolean.FALSE);
                composer.E(remeasureSlot);
            }
            composer.K();
            // This returns the card's measure policy together with the callback that forces a
            // remeasure.
            gw.g_2 layout = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(layoutScope, (v0_2) remeasureSlot, measurer, composer);
            x_2 measurePolicy = (x_2) layout.p;
            sw.a_2 remeasure = (sw.a_2) layout.q;
            // Attaches the card's measurer to its semantics node.
            final class CardSemantics extends tw.j_2 implements sw.l_2 {
                @Override
                public final Object h(Object receiver) {
                    a0_2 semantics = (a0_2) receiver;
                    f0_2.j(semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                    return gw.o_2.a;
                }

                public CardSemantics() {
                    super(1);
                }
            }
            final class CardContent extends tw.j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object composerArg, Object changedArg) {
                    g0.g_2 slotComposer = (g0.g_2) composerArg;
                    // The child skips when its changed bits report no change and the composer
                    // allows skipping.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && slotComposer.s()) {
                        slotComposer.y();
                    } else {
                        // The helpers hash is saved before the references are rebuilt. The check
                        // at the end of this block compares against it.
                        int previousHelpersHash = layoutScope.b;
                        layoutScope.reset();
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        ConstrainedLayoutReference headerRef = refs.a();
                        ConstrainedLayoutReference footerRef = refs.b();
                        r0.h_2.a_2 base = r0.h_2.a_2.p;
                        // The header constraints are cached and keyed on the footer reference.
                        // They are rebuilt only when that reference changes or nothing is stored
                        // yet.
                        slotComposer.e(1157296644);
                        boolean footerChanged = slotComposer.N(footerRef);
                        Object headerConstraints = slotComposer.f();
                        if (footerChanged || headerConstraints == g0.g_2.a_2.b) {
                            headerConstraints = new AnchorConstraints(footerRef);
                            slotComposer.E(headerConstraints);
                        }
                        slotComposer.K();
                        r0.h_2 headerModifier = SizeKt.fillMaxWidth(layoutScope.constrainAs(base, headerRef, (sw.l_2) headerConstraints));
                        slotComposer.e(-483455358);
                        Arrangement arrangements = Arrangement.INSTANCE;
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                        r0.b_2.a_2 startAlignment = r0.a_2.a_3.h;
                        x_2 columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, slotComposer);
                        slotComposer.e(-1323940314);
                        l2_2 localDensity = p0_2.e_4;
                        d2.c_2 density = (d2.c_2) slotComposer.F(localDensity);
                        l2_2 localLayoutDirection = p0_2.k_3;
                        d2.k_2 layoutDirection = (d2.k_2) slotComposer.F(localLayoutDirection);
                        l2_2 localViewConfiguration = p0_2.o_3;
                        f2_2 viewConfiguration = (f2_2) slotComposer.F(localViewConfiguration);
                        Objects.requireNonNull(m1.a_2.f);
                        m1.j_2$a nodeFactory = m1.a_2.a_3.b_4;
                        sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> columnContent = k1.p_2.b(headerModifier);
                        // Composition throws unless the applier has the expected node type.
                        if (!(slotComposer.u() instanceof g0.d_2)) {
                            bu.c_2.S();
                            throw null;
                        }
                        slotComposer.r();
                        // While inserting, a new node is created from the factory. Otherwise the
                        // existing node is reused.
                        if (slotComposer.l()) {
                            slotComposer.P(nodeFactory);
                        } else {
                            slotComposer.D();
                        }
                        slotComposer.t();
                        a_2$a_3$c setMeasurePolicy = m1.a_2.a_3.e_4;
                        // The measure policy, density, layout direction and view configuration are
                        // written onto the column node in that order.
                        p2_2.a(slotComposer, columnPolicy, setMeasurePolicy);
                        a_2$a_3$a setDensity = m1.a_2.a_3.d_4;
                        p2_2.a(slotComposer, density, setDensity);
                        a_2$a_3$b setLayoutDirection = m1.a_2.a_3.f;
                        p2_2.a(slotComposer, layoutDirection, setLayoutDirection);
                        a_2$a_3$e setViewConfiguration = m1.a_2.a_3.g;
                        y1_2 columnUpdater = ((r.i_2) null).a(slotComposer, viewConfiguration, setViewConfiguration, slotComposer);
                        Integer noChanges = 0;
                        ((n0.b_2) (Object) columnContent).z(columnUpdater, slotComposer, noChanges);
                        slotComposer.e(2058660585);
                        slotComposer.e(-1163856341);
                        g0.e0_2 localDimensions = j5.d_2.a_5;
                        r0.h_2 titlePadding = PaddingKt.padding(base, ((j5.c_2) slotComposer.F(localDimensions)).m);
                        g0.e0_2 localSpacing = j5.f_2.a_5;
                        r0.h_2 titleModifier = PaddingKt.padding$default(titlePadding, 0.0F, ((j5.e_2) slotComposer.F(localSpacing)).p, 0.0F, 0.0F, 13);
                        // The title string is formatted with data.name as its single argument.
                        String title = i5.b_2.c0(2131820886, new Object[]{data.name}, slotComposer);
                        g0.e0_2 localTypography = j5.g_2.a_5;
                        v_2 titleStyle = ((j5.b_2) slotComposer.F(localTypography)).c;
                        TextKt.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, new c2.c_2(3), 0L, 0, false, 0, null, titleStyle,
                                slotComposer, 0, 0, 32252);
                        r0.h_2 statsModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth(base), 0.0F, ((j5.e_2) slotComposer.F(localSpacing)).r, 0.0F, 0.0F, 13);
                        Object statsMeasurerSlot = ((s.v0_2) null).a(slotComposer, -270267499, -3687241);
                        g_2$a_2$a emptySlot = g0.g_2.a_2.b;
                        if (statsMeasurerSlot == emptySlot) {
                            statsMeasurerSlot = new Measurer();
                            slotComposer.E(statsMeasurerSlot);
                        }
                        slotComposer.K();
                        Measurer statsMeasurer = (Measurer) statsMeasurerSlot;
                        slotComposer.e(-3687241);
                        Object statsScopeSlot = slotComposer.f();
                        if (statsScopeSlot == emptySlot) {
                            statsScopeSlot = new ConstraintLayoutScope();
                            slotComposer.E(statsScopeSlot);
                        }
                        slotComposer.K();
                        ConstraintLayoutScope statsScope = (ConstraintLayoutScope) statsScopeSlot;
                        slotComposer.e(-3687241);
                        Object statsRemeasureSlot = slotComposer.f();
                        if (statsRemeasureSlot == emptySlot) {
                            statsRemeasureSlot = eu.c_2.o(Boolean.FALSE);
                            slotComposer.E(statsRemeasureSlot);
                        }
                        slotComposer.K();
                        gw.g_2 statsLayout = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(statsScope, (v0_2) statsRemeasureSlot, statsMeasurer, slotComposer);
                        x_2 statsPolicy = (x_2) statsLayout.p;
                        sw.a_2 statsRemeasure = (sw.a_2) statsLayout.q;
                        k1.p_2.a(q1.p_2.a(statsModifier, false, new SemanticsBinder(statsMeasurer)),
                                (sw.p_2) eu.c_2.d(slotComposer, -819893854, new ContentSlot(statsScope, statsRemeasure, distanceText, unitText)), statsPolicy, slotComposer, 48, 0);
                        slotComposer.K();
                        r0.h_2 fill = SizeKt.fillMaxWidth(base);
                        f0_2.j(fill, "<this>");
                        // With the constant weight 1.0, this check never throws. It rejects
                        // weights that are zero or below.
                        if ((1.0F > 0.0 ? 1 : 0) == 0) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                    .toString());
                        }
                        // The weighted spacer fills the remaining column height, which pushes the
                        // optional label and the bottom spacer down.
                        SpacerKt.Spacer(fill.m(new LayoutWeightElement(1.0F, true)), slotComposer, 0);
                        String label = data.label;
                        // The label group is opened even when the label is null. This keeps the
                        // slot layout the same whichever way the branch goes.
                        slotComposer.e(-1586429767);
                        // The label row with its icon is drawn only when a label is present.
                        if (label != null) {
                            r0.h_2 labelModifier = PaddingKt.padding$default(PaddingKt.padding(SizeKt.fillMaxWidth(base), ((j5.c_2) slotComposer.F(localDimensions)).m), 0.0F,
                                    ((j5.e_2) slotComposer.F(localSpacing)).t_3, 0.0F, 0.0F, 13);
                            r0.b_2.b_3 rowAlignment = r0.a_2.a_3.g;
                            slotComposer.e(693286680);
                            x_2 rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, slotComposer);
                            slotComposer.e(-1323940314);
                            d2.c_2 rowDensity = (d2.c_2) slotComposer.F(localDensity);
                            d2.k_2 rowLayoutDirection = (d2.k_2) slotComposer.F(localLayoutDirection);
                            f2_2 rowViewConfiguration = (f2_2) slotComposer.F(localViewConfiguration);
                            sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> rowContent = k1.p_2.b(labelModifier);
                            if (!(slotComposer.u() instanceof g0.d_2)) {
                                bu.c_2.S();
                                throw null;
                            }
                            slotComposer.r();
                            if (slotComposer.l()) {
                                slotComposer.P(nodeFactory);
                            } else {
                                slotComposer.D();
                            }
                            y1_2 rowUpdater = a1_2.b(slotComposer, slotComposer, rowPolicy, setMeasurePolicy, slotComposer, rowDensity, setDensity, slotComposer, rowLayoutDirection, setLayoutDirection, slotComposer, rowViewConfiguration, setViewConfiguration, slotComposer);
                            Integer rowNoChanges = 0;
                            ((n0.b_2) (Object) rowContent).z(rowUpdater, slotComposer, rowNoChanges);
                            slotComposer.e(2058660585);
                            slotComposer.e(-678309503);
                            r0.h_2 iconModifier = PaddingKt.padding$default(base, 0.0F, 3);
                            ImageKt.Image(aq.e_2.L(2131231414, slotComposer), null, iconModifier, null, null, 0.0F, null, slotComposer, 440, 120);
                            TextKt.Text(label, PaddingKt.padding$default(base, ((j5.e_2) slotComposer.F(localSpacing)).k, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, null, ((j5.b_2) slotComposer.F(localTypography)).u, slotComposer, 0, 0,
                                    32764);
                            t0_2.d(slotComposer);
                        }
                        slotComposer.K();
                        // The same height is used for the spacer under the header content and the
                        // spacer under the footer buttons.
                        float spacerHeight = 40;
                        SpacerKt.Spacer(SizeKt.height(base, spacerHeight), slotComposer, 6);
                        // Closing calls must match the groups opened above, in reverse order. An
                        // extra or missing call corrupts the slot table.
                        slotComposer.K();
                        slotComposer.K();
                        slotComposer.L();
                        slotComposer.K();
                        slotComposer.K();
                        // The footer uses the shared CenterConstraints instance. It is never
                        // rebuilt, so it needs no remember group.
                        r0.h_2 footerModifier = layoutScope.constrainAs(SizeKt.fillMaxWidth(base), footerRef, CenterConstraints.INSTANCE);
                        slotComposer.e(-483455358);
                        x_2 footerPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, slotComposer);
                        slotComposer.e(-1323940314);
                        d2.c_2 footerDensity = (d2.c_2) slotComposer.F(localDensity);
                        d2.k_2 footerLayoutDirection = (d2.k_2) slotComposer.F(localLayoutDirection);
                        f2_2 footerViewConfiguration = (f2_2) slotComposer.F(localViewConfiguration);
                        sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> footerContent = k1.p_2.b(footerModifier);
                        if (!(slotComposer.u() instanceof g0.d_2)) {
                            bu.c_2.S();
                            throw null;
                        }
                        slotComposer.r();
                        if (slotComposer.l()) {
                            slotComposer.P(nodeFactory);
                        } else {
                            slotComposer.D();
                        }
                        y1_2 footerUpdater = a1_2.b(slotComposer, slotComposer, footerPolicy, setMeasurePolicy, slotComposer, footerDensity, setDensity, slotComposer, footerLayoutDirection, setLayoutDirection, slotComposer, footerViewConfiguration, setViewConfiguration, slotComposer);
                        Integer footerNoChanges = 0;
                        ((n0.b_2) (Object) footerContent).z(footerUpdater, slotComposer, footerNoChanges);
                        slotComposer.e(2058660585);
                        slotComposer.e(-1163856341);
                        // With the goal button, both a goal button and a done button are shown.
                        // Without it, only the done button is shown, using the goal button's
                        // component.
                        if (data.showGoalButton) {
                            // Each branch opens its own group key so that switching branches
                            // replaces the slots instead of reusing them.
                            slotComposer.e(-1586428512);
                            String goalLabel = i5.b_2.b0(2131822069, slotComposer);
                            o5.b_2.b(PaddingKt.padding(base, ((j5.c_2) slotComposer.F(localDimensions)).h), goalLabel, false, true, false, onGoalClick, slotComposer,
                                    0x70000 & dirty << 9 | 0xc00, 20);
                            String doneLabel = i5.b_2.b0(2131821208, slotComposer);
                            // onDoneClick's field also moves by 9: 0x70 << 9 is 0xe000.
                            o5.e_2.a(PaddingKt.padding(base, ((j5.c_2) slotComposer.F(localDimensions)).h), doneLabel, false, false, onDoneClick, slotComposer, dirty << 9 & 0xe000,
                                    12);
                        } else {
                            slotComposer.e(-1586427907);
                            String doneLabel = i5.b_2.b0(2131821208, slotComposer);
                            // Here onDoneClick moves by 12 to fill the first button's callback
                            // slot: 0x70 << 12 is 0x70000.
                            o5.b_2.b(PaddingKt.padding(base, ((j5.c_2) slotComposer.F(localDimensions)).h), doneLabel, false, false, false, onDoneClick, slotComposer,
                                    0x70000 & dirty << 12 | 0xc00, 20);
                        }
                        slotComposer.K();
                        SpacerKt.Spacer(SizeKt.height(base, spacerHeight), slotComposer, 6);
                        slotComposer.K();
                        slotComposer.K();
                        slotComposer.L();
                        slotComposer.K();
                        slotComposer.K();
                        // If building the references changed the helpers hash, the layout is
                        // remeasured so the new constraints take effect.
                        if (layoutScope.b != previousHelpersHash) {
                            remeasure.r();
                        }
                    }
                    return gw.o_2.a;
                }

                public CardContent() {
                    super(2);
                }
            }
            // The card's measure policy comes from the layout created above. The content lambda is
            // keyed so that its slot stays stable.
            k1.p_2.a(q1.p_2.a(cardModifier, false, new CardSemantics()), (sw.p_2) eu.c_2.d(composer, -819893854, new CardContent()), measurePolicy, composer, 48, 0);
            composer.K();
        }
        // A null scope means this call read nothing that can trigger a restart, so no restart is
        // registered.
        w1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            final class Recompose extends tw.j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object composerArg, Object changedArg) {
                    g0.g_2 nextComposer = (g0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart passes the caller's original changed value with bit 0 set.
                    // Because the skip mask requires bit 0 to be clear, the restarted call always
                    // recomposes.
                    DistanceGoalCard.Content(data, onDoneClick, onGoalClick, nextComposer, changed | 1);
                    return gw.o_2.a;
                }

                public Recompose() {
                    super(2);
                }
            }
            scopeUpdate.a(new Recompose());
        }
    }
}
