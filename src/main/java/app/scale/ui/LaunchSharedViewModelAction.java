package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

/**
 * Each invocation launches a new SharedViewModelActionCoroutine in the captured scope, so repeated
 * taps start repeated coroutines.
 */
public final class LaunchSharedViewModelAction extends tw.j_2 implements sw.a_2 {
    public final ScaleDeviceIntegrationSharedViewModel sharedViewModel;

    public final ex.d0_2 scope;

    public LaunchSharedViewModelAction(ex.d0_2 scope, ScaleDeviceIntegrationSharedViewModel sharedViewModel) {
        super(0);
        this.scope = scope;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public final Object r() {
        b1.c_2.r(scope, null, null, new SharedViewModelActionCoroutine(sharedViewModel, null), 3);
        return gw.o_2.a;
    }

}
