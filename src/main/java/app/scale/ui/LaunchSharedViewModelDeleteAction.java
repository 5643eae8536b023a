package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

/**
 * Each invocation launches a new SharedViewModelDeleteCoroutine in the captured scope. Repeated
 * taps start repeated deletes.
 */
public final class LaunchSharedViewModelDeleteAction extends tw.j_2 implements sw.a_2 {
    public final ScaleDeviceIntegrationSharedViewModel sharedViewModel;

    public final ex.d0_2 scope;

    public LaunchSharedViewModelDeleteAction(ex.d0_2 scope, ScaleDeviceIntegrationSharedViewModel sharedViewModel) {
        super(0);
        this.scope = scope;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public final Object r() {
        b1.c_2.r(scope, null, null, new SharedViewModelDeleteCoroutine(sharedViewModel, null), 3);
        return gw.o_2.a;
    }

}
