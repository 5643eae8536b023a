/*
 * Turns a PagerState into the list form used by PagerState.Saver. It checks that both the scope
 * and the state are non-null, then wraps the current page as an Integer with
 * CoroutineUtils.singletonList2. The scope is not used beyond that check, and PagerStateRestorer
 * reads the page back from index 0.
 */
package io;

import app.protocol.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PagerStateSaver extends Lambda implements Function2 {
    public static final PagerStateSaver INSTANCE = new PagerStateSaver();

    public PagerStateSaver() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        PagerState pagerState = (PagerState) obj2;
        Intrinsics.checkNotNullParameter(saverScope, "$this$listSaver");
        Intrinsics.checkNotNullParameter(pagerState, "it");
        return CoroutineUtils.singletonList2(Integer.valueOf(pagerState.getCurrentPage()));
    }
}
