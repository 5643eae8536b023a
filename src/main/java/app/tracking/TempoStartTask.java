/*
 * Background job that saves a weight goal from a running flag, a value and a StepSpeed. Kind 0
 * works on the measurement settings presenter: it saves through its repository, resets the last
 * sync time to 0, pushes the target weight to each connected, registered BF105, BF950 and BF1000
 * scale, and returns the reloaded weight goal. Any other kind works on the pairing connect
 * presenter and returns the result of its goals logic's saveWeightGoal.
 */
package app.tracking;

import android.content.Context;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import app.elrario.BTDevice;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.PairingPresenter;
import app.device.model.DeviceType;
import app.measure.StepSpeed;
import app.protocol.CoroutineUtils;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.dashboard.chart.WeightScaleLogic;

public final class TempoStartTask implements AsyncOperation.IDoInBackground {
    public final int kind;
    public final BottomSheetPresenter presenter;
    /**
     * Passed to saveWeightGoal; the checks in doInBackground require it to be non-null in both
     * branches.
     */
    public final StepSpeed tempo;
    public final boolean isRunning;
    public final float value;

    public final Object doInBackground() {

        switch(kind) {
            case 0:{
                BottomSheetPresenter bottomSheetPresenter = presenter;
                StepSpeed tempo = this.tempo;
                Intrinsics.checkNotNullParameter(bottomSheetPresenter, "this$0");
                Intrinsics.checkNotNullParameter(tempo, "$tempo");
                ((MeasurementSettingsPresenter)bottomSheetPresenter).repository.saveWeightGoal(isRunning, value, tempo);
                ((MeasurementSettingsPresenter)bottomSheetPresenter).auxRepository.setLastSync(0L);
                // Without a context no scale is contacted, but the goal is already saved and is
                // still reloaded and returned.
                final Context context;
                if ((context = ((MeasurementSettingsPresenter)bottomSheetPresenter).getContext()) != null) {
                    final WeightScaleLogic preferences = ((MeasurementSettingsPresenter)bottomSheetPresenter).preferences;
                    final Context applicationContext = context.getApplicationContext();

                    Intrinsics.checkNotNullExpressionValue(applicationContext, "it.applicationContext");
                    // Throws if the presenter holds no preferences logic, before any device is
                    // contacted.
                    Objects.requireNonNull(preferences);
                    // push the new goal to each of these scales that is known to the device manager
                    for (final DeviceType deviceType : (List<DeviceType>) CoroutineUtils.listOf(new DeviceType[] { DeviceType.BF105, DeviceType.BF950, DeviceType.BF1000 })) {
                        // Only registered scales connected now get the new target weight.
                        if (preferences.bluetoothRepo.isDeviceConnected(applicationContext, deviceType)) {
                            // A connected type can still lack a registered device; such a type is
                            // skipped.
                            final BTDevice device = preferences.bluetoothRepo.getRegisteredDevice(deviceType);
                            if (device == null) {
                                continue;
                            }
                            // Each device gets its target update and then its sync before the loop
                            // moves on. A throw here ends both the loop and the task.
                            preferences.updateTargetWeight(device);
                            device.sync();
                        }
                    }
                }

                // Returns the goal as read back from the repository after the save, not the input
                // values.
                return ((MeasurementSettingsPresenter)bottomSheetPresenter).repository.loadWeightGoal();
            }
            default: {

                PairingPresenter pairingPresenter = (ABasePairingConnectFragmentPresenter) presenter;
                StepSpeed tempo = this.tempo;
                Intrinsics.checkNotNullParameter(pairingPresenter, "this$0");
                Intrinsics.checkNotNullParameter(tempo, "$tempo");


                // The result of saveWeightGoal is passed through unchanged as the task result.
                return pairingPresenter.goalsLogic.saveWeightGoal(isRunning, value, tempo);

            }
        }
    }

    public TempoStartTask(final BottomSheetPresenter presenter, final boolean isRunning, final float value, final StepSpeed tempo, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.isRunning = isRunning;
        this.value = value;
        this.tempo = tempo;
    }

}
