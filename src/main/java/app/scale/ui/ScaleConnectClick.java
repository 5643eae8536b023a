package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import ex.CoroutineScope;
import gw.Unit;

public final class ScaleConnectClick extends tw.j_2 implements sw.a_2 {
    public final CoroutineScope coroutineScope;
    public final ScaleDeviceIntegrationSharedViewModel viewModel;

    /**
     * Each call hands a new ScaleConnectCoroutine for viewModel to coroutineScope through
     * b1.c_2.r, so every click builds its own coroutine object.
     */
    @Override
    public final Object r() {
        b1.c_2.r(this.coroutineScope, null, null, new ScaleConnectCoroutine(this.viewModel, null), 3);
        return Unit.a;
    }

    public ScaleConnectClick(CoroutineScope coroutineScope, ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel) {
        super(0);
        this.coroutineScope = coroutineScope;
        this.viewModel = scaleDeviceIntegrationSharedViewModel;
    }
}
