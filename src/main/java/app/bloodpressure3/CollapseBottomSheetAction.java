package app.bloodpressure3;

import ex.d0_2;
import androidx.compose.material.BottomSheetScaffoldState;

/**
 * Counterpart of ExpandBottomSheetAction. It hands a CollapseBottomSheetCoroutine to the same
 * captured scope and sheet state.
 */
public final class CollapseBottomSheetAction extends tw.j_2 implements sw.a_2 {
    public final d0_2 coroutineScope;
    public final BottomSheetScaffoldState bottomSheetState;

    @Override
    public final Object r() {
        b1.c_2.r(coroutineScope, null, null, new CollapseBottomSheetCoroutine(bottomSheetState, null), 3);
        return gw.o_2.a;
    }

    public CollapseBottomSheetAction(d0_2 coroutineScope, BottomSheetScaffoldState bottomSheetState) {
        super(0);
        this.coroutineScope = coroutineScope;
        this.bottomSheetState = bottomSheetState;
    }
}
