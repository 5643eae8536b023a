/*
 * Loads scale settings. It discovers services, and then ChainedStepFunction kind 0 reads two short
 * characteristics, choosing the second by this task's device type, and continues through
 * DeviceCommandFunction kind 10.
 */
package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.bodyscale.DefaultGoalModel;
import app.bodyscale.ProfileField;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.List;
import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class SettingsLoadTask extends BaseDeviceTask<Boolean> {
    public DefaultGoalModel calibration;
    public List<? extends ProfileField> steps;
    public UserScaleData profile;
    /**
     * Starts as NONE, so a task that is never given a mode carries PregnancyMode.NONE.
     */
    public PregnancyMode mode = PregnancyMode.NONE;

    @Override
    public final Single<Boolean> runOnConnection(final RxBleConnection connection) {
        Single<RxBleDeviceServices> profileSyncSettingsSource = connection.discoverServices();
        // Kind 0 casts this task back to SettingsLoadTask and needs its device to be set.
        ChainedStepFunction chainedStepFunction = new ChainedStepFunction(this, connection, 0);
        Objects.requireNonNull(profileSyncSettingsSource);
        return new SingleFlatMap<>(profileSyncSettingsSource, chainedStepFunction);
    }
}
