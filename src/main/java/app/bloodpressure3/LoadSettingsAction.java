package app.bloodpressure3;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Settings-load callback that DashboardScreen passes to the sheet content. It captures only the
 * settings view model.
 */
public final class LoadSettingsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BloodPressureDeviceSettingsSharedViewModel viewModel;

    @Override
    public final Object invoke() {
        BloodPressureDeviceSettingsSharedViewModel viewModel = this.viewModel;
        // Unlike the sheet actions, this does not use the screen's coroutineScope. It uses a scope
        // obtained from the view model, together with Dispatchers.IO.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            viewModel.loadSettings();
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }

    public LoadSettingsAction(BloodPressureDeviceSettingsSharedViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
