package app.goal3;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;

import androidx.compose.foundation.ImageKt;

import g0.e0_2;
import g0.p2_2;
import g0.y1_2;

import java.util.Objects;

import k1.x_2;

import s1.v_2;

import sw.q_2;

import androidx.compose.material.TextKt;

import tw.j_2;
import sw.a_2;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.compose.foundation.layout.BoxKt;

/**
 * Draws the stats block: a background, an icon, the value text and the unit text. Each one is
 * placed through the shared scope, and titleText takes the value style.
 */
public final class ContentSlot extends j_2 implements sw.p_2 {
    public final ConstraintLayoutScope scope;
    public final a_2 remeasure;
    public final String titleText;
    public final String bodyText;

    @Override
    public final Object e0(final Object p0, final Object p1) {
        final g0.g_2 slotComposer = (g0.g_2)p0;
        // Skips only when the changed bits report no change and the composer allows skipping.
        if ((((Number)p1).intValue() & 0xb ^ 2) == 0 && slotComposer.s()) {
            slotComposer.y();
        }
        else {
            // The helpers hash is saved before the references are rebuilt. Any change to it
            // triggers the remeasure at the end.
            final int previousHelpersHash = scope.b;
            scope.e();
            // The four references are handed out in order: background, icon, value and unit.
            final ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.d();
            final ConstrainedLayoutReference backgroundRef = refs.a();
            final ConstrainedLayoutReference iconRef = refs.b();
            final ConstrainedLayoutReference valueRef = refs.c();
            final ConstrainedLayoutReference unitRef = refs.d();
            // Both guides are created at the same fraction, 0.5.
            final ConstraintLayoutBaseScope.VerticalAnchor startGuide = scope.a(0.5f);
            final ConstraintLayoutBaseScope.VerticalAnchor endGuide = scope.a(0.5f);
            final r0.h_2.a_2 base = r0.h_2.a_2.p;
            slotComposer.e(511388516);
            // The non-short-circuit | runs both comparisons on every pass, so each guide always
            // gets its own slot comparison.
            final boolean guidesChanged = slotComposer.N(startGuide) | slotComposer.N(endGuide);
            Object guideConstraints = slotComposer.f();
            // The cached guide constraints are rebuilt if either guide changed, or on first
            // composition.
            if (guidesChanged || guideConstraints == g0.g_2.a_2.b) {
                guideConstraints = new GuideConstraints(startGuide, endGuide);
                slotComposer.E(guideConstraints);
            }
            slotComposer.K();
            final r0.h_2 backgroundModifier = scope.b(base, backgroundRef, (sw.l_2)guideConstraints);
            slotComposer.e(733328855);
            final x_2 boxPolicy = BoxKt.rememberBoxMeasurePolicy(r0.a_2.a_3.b, false, slotComposer);
            slotComposer.e(-1323940314);
            final d2.c_2 density = (d2.c_2)slotComposer.F(p0_2.e_4);
            final d2.k_2 layoutDirection = (d2.k_2)slotComposer.F(p0_2.k_3);
            final f2_2 viewConfiguration = (f2_2)slotComposer.F(p0_2.o_3);
            Objects.requireNonNull(m1.a_2.f);
            final m1.j_2$a nodeFactory = m1.a_2.a_3.b_4;
            final q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> boxContent = k1.p_2.b(backgroundModifier);
            // Composition throws unless the applier has the expected node type.
            if (!(slotComposer.u() instanceof g0.d_2)) {
                bu.c_2.S();
                throw null;
            }
            slotComposer.r();
            // While inserting, a new box node is created. Otherwise the existing one is reused.
            if (slotComposer.l()) {
                slotComposer.P(nodeFactory);
            }
            else {
                slotComposer.D();
            }
            slotComposer.t();
            p2_2.a(slotComposer, boxPolicy, m1.a_2.a_3.e_4);
            p2_2.a(slotComposer, density, m1.a_2.a_3.d_4);
            p2_2.a(slotComposer, layoutDirection, m1.a_2.a_3.f);
            final y1_2 boxUpdater = r.i_2.a(slotComposer, viewConfiguration, m1.a_2.a_3.g, slotComposer);
            final Integer noChanges = 0;
            ((n0.b_2)(Object)boxContent).z(boxUpdater, slotComposer, noChanges);
            slotComposer.e(2058660585);
            slotComposer.e(-2137368960);
            // The background image is drawn with no modifier of its own, so it fills the box that
            // the guides constrain.
            ImageKt.Image(aq.e_2.L(2131231092, slotComposer), null, null, null, null, 0.0f, null, slotComposer, 56, 124);
            // These closing calls must match the groups opened for the box, in reverse order.
            slotComposer.K();
            slotComposer.K();
            slotComposer.L();
            slotComposer.K();
            slotComposer.K();
            final z0.c_2 iconPainter = aq.e_2.L(2131231548, slotComposer);
            slotComposer.e(1157296644);
            final boolean valueChanged = slotComposer.N(valueRef);
            Object iconConstraints = slotComposer.f();
            // The icon constraints are rebuilt only when the value reference changes or nothing is
            // cached yet.
            if (valueChanged || iconConstraints == g0.g_2.a_2.b) {
                iconConstraints = new TopConstraints(valueRef);
                slotComposer.E(iconConstraints);
            }
            slotComposer.K();
            ImageKt.Image(iconPainter, null, scope.b(base, iconRef, (sw.l_2)iconConstraints), null, null, 0.0f, null, slotComposer, 56, 120);
            final e0_2 localTypography = j5.g_2.a_5;
            final v_2 valueStyle = ((j5.b_2)slotComposer.F(localTypography)).z;
            final r0.h_2 valueModifier = scope.b(base, valueRef, FillConstraints.INSTANCE);
            TextKt.Text(titleText, valueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, valueStyle, slotComposer, 0, 0, 32764);
            final v_2 unitStyle = ((j5.b_2)slotComposer.F(localTypography)).n;
            slotComposer.e(1157296644);
            final boolean valueRefChanged = slotComposer.N(valueRef);
            Object unitConstraints = slotComposer.f();
            // The unit constraints share the same key as the icon's but are stored in their own
            // slot.
            if (valueRefChanged || unitConstraints == g0.g_2.a_2.b) {
                unitConstraints = new BottomConstraints(valueRef);
                slotComposer.E(unitConstraints);
            }
            slotComposer.K();
            final r0.h_2 unitModifier = scope.b(base, unitRef, (sw.l_2)unitConstraints);
            TextKt.Text(bodyText, unitModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, unitStyle, slotComposer, 0, 0, 32764);
            // If the references changed the helpers hash, the stats layout is remeasured.
            if (scope.b != previousHelpersHash) {
                remeasure.r();
            }
        }
        return gw.o_2.a;
    }

    public ContentSlot(ConstraintLayoutScope scope, a_2 remeasure, String titleText, String bodyText) {
        super(2);
        this.scope = scope;
        this.remeasure = remeasure;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }
}
