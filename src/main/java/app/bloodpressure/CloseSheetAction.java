/*
 * Zero-argument callback that cancels the integration through the shared view model, just as
 * CancelIntegrationAction does; each call makes exactly one cancelIntegration call.
 */
package app.bloodpressure;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CloseSheetAction extends Lambda implements Function0 {
    public final BloodPressureDeviceIntegrationSharedViewModel model;

    public CloseSheetAction(BloodPressureDeviceIntegrationSharedViewModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public Object invoke() {
        model.cancelIntegration();
        return Unit.INSTANCE;
    }
}
