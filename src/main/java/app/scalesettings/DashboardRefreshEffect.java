package app.scalesettings;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

/**
 * This coroutine runs loadInitial on the view model and returns Unit without suspending.
 */
@mw.e_2(c = "com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale.ScaleDeviceSettingsDashboardScreenKt$ScaleDeviceSettingsDashboardScreen$1", f = "ScaleDeviceSettingsDashboardScreen.kt", l = {}, m = "invokeSuspend")
public final class DashboardRefreshEffect extends mw.i_2 implements sw.p_2 {
    public final ScaleDeviceSettingsSharedViewModel viewModel;

    public DashboardRefreshEffect(ScaleDeviceSettingsSharedViewModel viewModel,
            kw.d_2<? super DashboardRefreshEffect> continuation) {
        super(2, (kw.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kw.d_2<gw.o_2> b(Object value, kw.d_2<?> continuation) {
        return (kw.d_2<gw.o_2>) (kw.d_2) new DashboardRefreshEffect(this.viewModel, (kw.d_2) continuation);
    }

    @Override
    public final Object e0(Object scope, Object continuation) {
        ex.d0_2 coroutineScope = (ex.d0_2) scope;
        kw.d_2 completion = (kw.d_2) continuation;

        new DashboardRefreshEffect(this.viewModel, completion);
        gw.o_2 unit = gw.o_2.a;
        lw.a_2 suspended = lw.a_2.COROUTINE_SUSPENDED;
        au.d_2.p(unit);
        this.viewModel.loadInitial();
        return unit;
    }

    @Override
    public final Object k(Object result) {
        lw.a_2 suspended = lw.a_2.COROUTINE_SUSPENDED;
        au.d_2.p(result);
        this.viewModel.loadInitial();
        return gw.o_2.a;
    }
}
