package app.belvotra;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;

import androidx.compose.material.TextKt;

import ex.f0_2;

import g0.p2_2;
import g0.y1_2;

import java.util.Objects;

import k1.x_2;

import m1.j_2$a;

import sw.p_2;
import sw.q_2;

import w0.s_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.PercentCornerSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Decoration slot for a text field. It takes the inner field, the composer and a flags int. It
 * lays out a padded, rounded column holding the fixed string "Label", then the field itself.
 */
public final class InnerTextFieldSlot extends tw.j_2 implements q_2 {
    public static final InnerTextFieldSlot INSTANCE = new InnerTextFieldSlot();

    public InnerTextFieldSlot() {
        super(3);
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        p_2 innerTextField = (p_2) obj;
        g0.g_2 composer = (g0.g_2) obj2;
        int intValue = ((Number) obj3).intValue();
        f0_2.j(innerTextField, "innerTextField");
        // If the caller left the field's bits (mask 14) unset, they are filled here: 4 when
        // composer.N(innerTextField) is true, 2 otherwise.
        if ((intValue & 14) == 0) {
            intValue |= composer.N(innerTextField) ? 4 : 2;
        }
        // Skipped when the inputs are unchanged and the composer allows skipping
        if ((intValue & 91) != 18 || !composer.s()) {

            r0.h_2.a_2 modifier = r0.h_2.a_2.p;
            long color = s_2.d;
            RoundedCornerShape defaultShape = RoundedCornerShapeKt.getCircleShape();
            // One corner size of 30 is shared by all four corners.
            PercentCornerSize cornerSize = new PercentCornerSize(30);
            r0.h_2 padded = PaddingKt.padding(BackgroundKt.background(modifier, color, new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)), 16);
            composer.e(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            x_2 measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), r0.a_2.a_3.h, composer);
            composer.e(-1323940314);
            d2.c_2 density = (d2.c_2) composer.F(p0_2.e_4);
            d2.k_2 layoutDirection = (d2.k_2) composer.F(p0_2.k_3);
            f2_2 viewConfiguration = (f2_2) composer.F(p0_2.o_3);

            Objects.requireNonNull(m1.a_2.f);
            j_2$a constructor = m1.a_2.a_3.b_4;
            q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> content = k1.p_2.b(padded);
            // Any other applier type goes to bu.c_2.S() and then throws, so nothing after it in
            // this method runs.
            if (composer.u() instanceof g0.d_2) {
                composer.r();
                if (composer.l()) {
                    composer.P(constructor);
                } else {
                    composer.D();
                }
                composer.t();
                // These setters sit between t() and the content call; keep that order when
                // editing.
                p2_2.a(composer, measurePolicy, m1.a_2.a_3.e_4);
                p2_2.a(composer, density, m1.a_2.a_3.d_4);
                p2_2.a(composer, layoutDirection, m1.a_2.a_3.f);
                content.z(r.i_2.a(composer, viewConfiguration, m1.a_2.a_3.g, composer), composer, (Integer) 0);
                composer.e(2058660585);
                composer.e(-1163856341);
                TextKt.Text("Label", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0,
                        65534);
                // Only the field's own bits (mask 14) are passed on to it.
                innerTextField.e0(composer, intValue & 14);
                // Closes in reverse of opening. Two K() close e(-1163856341) and e(2058660585).
                // L() closes the node started by r(). Two K() close e(-1323940314) and
                // e(-483455358).
                composer.K();
                composer.K();
                composer.L();
                composer.K();
                composer.K();
            } else {
                bu.c_2.S();
                throw null;
            }
        } else {
            composer.y();
        }
        return gw.o_2.a;
    }
}
