/*
 * Writes the weight-unit setting by discovering services and flat-mapping them through
 * StepFunction kind 2 with this task. encodeUnit turns the stored settings' unit into a single
 * command byte.
 */
package app.bluetooth.device;

import app.ble.steps.BaseDeviceTask;
import app.bodyscale.SettingsModel;
import app.profile.model2.WeightUnit;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class UnitSettingTask extends BaseDeviceTask<Boolean> {
    public SettingsModel settings;

    /**
     * Codes 0, 1 and 2 match the codes that parseSettings in StepResultMapper decodes. A unit
     * outside these three throws NoWhenBranchMatchedException, and unset settings throw through
     * getSettings.
     */
    public final byte[] encodeUnit() {
        final WeightUnit unit = getSettings().unit;
        switch (unit) {
            case KILOGRAM:
                return new byte[]{0};
            case POUND:
                return new byte[]{1};
            case STONE:
                return new byte[]{2};
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final Single<Boolean> runOnConnection(final RxBleConnection connection) {
        Single<RxBleDeviceServices> deviceServicesSource = connection.discoverServices();
        StepFunction chartSpec = new StepFunction(this, connection, 2);
        Objects.requireNonNull(deviceServicesSource);
        return new SingleFlatMap<>(deviceServicesSource, chartSpec);
    }

    /**
     * Throws UninitializedPropertyAccessException naming data when settings has never been
     * assigned.
     */
    public final SettingsModel getSettings() {
        SettingsModel settingsModel = this.settings;
        if (settingsModel != null) {
            return settingsModel;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
    }
}
