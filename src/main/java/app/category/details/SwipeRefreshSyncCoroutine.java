package app.category.details;

import ex.d0_2;
import ex.f0_2;
import app.dashboard.chart.SyncUseCase;

@mw.e_2(c = "com.obbetia.healthmanager.ui.fragment.dashboard.CategoryFragment$setupSwipeRefresh$1$1", f = "CategoryFragment.kt", l = {}, m = "invokeSuspend")
public final class SwipeRefreshSyncCoroutine extends mw.i_2 implements sw.p_2 {

    public final CategoryDetailsFragment view;

    @Override
    public final Object e0(Object obj, Object obj2) {
        return ((SwipeRefreshSyncCoroutine) b((d0_2) obj, (kw.d_2) obj2)).k(gw.o_2.a);
    }

    @Override
    public final Object k(Object obj) {
        lw.a_2 coroutineSingletons = lw.a_2.COROUTINE_SUSPENDED;
        au.d_2.p(obj);
        // sync() is called directly with no suspension point, so the body finishes in one step.
        SyncUseCase syncUseCase = this.view.categoryRepo;
        if (syncUseCase != null) {
            syncUseCase.sync();
            return gw.o_2.a;
        }
        // With categoryRepo unset, f0_2.t receives the label "syncManager", and then throw null
        // ends the run with an exception.
        f0_2.t("syncManager");
        throw null;
    }

    public SwipeRefreshSyncCoroutine(CategoryDetailsFragment categoryDetailsFragment, kw.d_2 continuation) {
        super(2, continuation);
        this.view = categoryDetailsFragment;
    }

    @Override
    public final kw.d_2 b(Object obj, kw.d_2 continuation) {
        // Every start gets a new instance bound to the given continuation.
        return new SwipeRefreshSyncCoroutine(this.view, continuation);
    }
}
