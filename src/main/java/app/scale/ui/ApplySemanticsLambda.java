package app.scale.ui;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer;

/**
 * Applies the captured semanticsData to the receiver scope; the same data object is used on every
 * call.
 */
public final class ApplySemanticsLambda extends tw.j_2 implements sw.l_2 {
    public final Measurer semanticsData;

    public ApplySemanticsLambda(Measurer semanticsData) {
        super(1);
        this.semanticsData = semanticsData;
    }

    @Override
    public final Object h(Object semanticsScope) {
        q1.a0_2 semanticsScope1 = (q1.a0_2) semanticsScope;
        ex.f0_2.j(semanticsScope1, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider(semanticsScope1, semanticsData);
        return gw.o_2.a;
    }

}
