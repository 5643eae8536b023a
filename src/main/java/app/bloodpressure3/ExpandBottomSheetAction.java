package app.bloodpressure3;

import ex.d0_2;
import androidx.compose.material.BottomSheetScaffoldState;

/**
 * No-argument callback that passes a new ExpandBottomSheetCoroutine for the captured sheet state
 * to b1.c_2.r with the captured coroutineScope.
 */
public final class ExpandBottomSheetAction extends tw.j_2 implements sw.a_2 {
    public final d0_2 coroutineScope;
    public final BottomSheetScaffoldState bottomSheetState;

    @Override
    public final Object r() {
        b1.c_2.r(coroutineScope, null, null, new ExpandBottomSheetCoroutine(bottomSheetState, null), 3);
        return gw.o_2.a;
    }

    public ExpandBottomSheetAction(d0_2 coroutineScope, BottomSheetScaffoldState bottomSheetState) {
        super(0);
        this.coroutineScope = coroutineScope;
        this.bottomSheetState = bottomSheetState;
    }
}
