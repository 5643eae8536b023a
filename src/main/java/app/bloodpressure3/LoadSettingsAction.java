package app.bloodpressure3;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;

import ex.o0_2;

import settings.LoadSettingsCoroutine;

/**
 * Settings-load callback that DashboardScreen passes to the sheet content. It captures only the
 * settings view model.
 */
public final class LoadSettingsAction extends tw.j_2 implements sw.a_2 {
    public final BloodPressureDeviceSettingsSharedViewModel viewModel;

    @Override
    public final Object r() {
        BloodPressureDeviceSettingsSharedViewModel viewModel = this.viewModel;
        // Unlike the sheet actions, this does not use the screen's coroutineScope. It uses a scope
        // obtained from the view model, together with o0_2.c.
        b1.c_2.r(b2.a_2.l(viewModel), o0_2.c, null, new LoadSettingsCoroutine(viewModel, null), 2);
        return gw.o_2.a;
    }

    public LoadSettingsAction(BloodPressureDeviceSettingsSharedViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
