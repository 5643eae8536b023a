package app.goal3;

import ex.f0_2;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer;

import q1.a0_2;

import tw.j_2;
import sw.l_2;

/**
 * Attaches the given measurer to a semantics node. The caller passes the measurer remembered for
 * the same layout.
 */
public final class SemanticsBinder extends j_2 implements l_2 {
    public final Measurer refs;

    @Override
    public final Object h(final Object p0) {
        final a0_2 semantics = (a0_2)p0;
        f0_2.j(semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider(semantics, refs);
        return gw.o_2.a;
    }

    public SemanticsBinder(Measurer refs) {
        super(1);
        this.refs = refs;
    }
}
