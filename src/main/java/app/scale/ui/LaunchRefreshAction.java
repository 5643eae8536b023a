package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

/**
 * refresh is fixed at construction, so the coroutine gets the value from when this action was
 * built, not a later one.
 */
public final class LaunchRefreshAction extends tw.j_2 implements sw.a_2 {
    public final boolean refresh;

    public final ScaleDeviceIntegrationSharedViewModel sharedViewModel;

    public final ex.d0_2 scope;

    public LaunchRefreshAction(ex.d0_2 scope, boolean refresh, ScaleDeviceIntegrationSharedViewModel sharedViewModel) {
        super(0);
        this.scope = scope;
        this.refresh = refresh;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public final Object r() {
        b1.c_2.r(scope, null, null, new RefreshCoroutine(refresh, sharedViewModel, null), 3);
        return gw.o_2.a;
    }

}
