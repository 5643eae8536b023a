/*
 * Lets Compose rerun the pairing steps pager when its scope is invalidated: the arguments of the
 * first call are kept in fields, and invoking this with a composer calls stepsPager again with
 * them.
 */
package app.scale.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.google.accompanist.pager.PagerState;

import java.util.List;

import kotlin.Unit;

/**
 * Restarts the pairing steps pager when its scope is recomposed, with the same column scope,
 * steps, pager state and flags.
 */
public final class PairingStepsPagerRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ColumnScope columnScope;
    public final List items;
    public final PagerState pagerState;
    public final int flags;

    public PairingStepsPagerRestart(ColumnScope columnScope, List items, PagerState pagerState, int flags) {
        super(2);
        this.columnScope = columnScope;
        this.items = items;
        this.pagerState = pagerState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The flags passed on are the ones stored at construction with the lowest bit set, not the
        // changed value given to invoke.
        ScalePairingStepsScreen.stepsPager(this.columnScope, this.items, this.pagerState, (Composer) composerArg, this.flags | 1);
        return Unit.INSTANCE;
    }
}
