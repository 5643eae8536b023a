package app.belvotra;

import com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel;

import ex.d0_2;

import sw.p_2;

/**
 * The body of a suspend lambda with no suspension points: it clears repoTimer once and then
 * finishes.
 */
@mw.e_2(c = "com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel$clearTimeout$1", f = "BelvoTraViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearTimeoutAction extends mw.i_2 implements p_2 {
    public final BelvoTraViewModel this$0;

    public ClearTimeoutAction(BelvoTraViewModel belvoTraViewModel, kw.d_2<? super ClearTimeoutAction> continuation) {
        super(2, (kw.d_2) continuation);
        this.this$0 = belvoTraViewModel;
    }

    @Override
    public final kw.d_2<gw.o_2> b(Object value, kw.d_2<?> continuation) {
        // Each run gets a fresh instance holding the given continuation and the same view model.
        return (kw.d_2<gw.o_2>) (kw.d_2) new ClearTimeoutAction(this.this$0, (kw.d_2) continuation);
    }

    @Override
    public final Object e0(Object p1, Object p2) {
        return ((ClearTimeoutAction) b((d0_2) p1, (kw.d_2) p2)).k(gw.o_2.a);
    }

    @Override
    public final Object k(Object $result) {
        lw.a_2 suspended = lw.a_2.COROUTINE_SUSPENDED;
        au.d_2.p($result);
        // This runs straight through, so COROUTINE_SUSPENDED is never returned.
        this.this$0.repoTimer.clear();
        return gw.o_2.a;
    }
}
