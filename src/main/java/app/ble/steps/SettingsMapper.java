package app.ble.steps;

import alarm2.AlarmSupportingDevice;
import app.as87.data.As87Repository;
import app.ble.service.GattServiceHolder;
import app.constants.IdConstants;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * One class for the AS87 settings steps that pair a stored value with a fresh download on the
 * settings characteristic (the form of app.as87.data.SettingsPairer); caseId picks the branch.
 */
public final class SettingsMapper implements Function {
    public final int caseId;
    public final As87Repository owner;
    public final GattServiceHolder set;

    public SettingsMapper(As87Repository owner, GattServiceHolder set, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.set = set;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.caseId) {
            case 9: {
                // AS87 alarms (AlarmMapper case 0): the stored alarm device with the reply channels
                // of the settings characteristic, for the alarm write (BleStepFunction case 6)
                AlarmSupportingDevice device = (AlarmSupportingDevice) value;
                return new Pair<>(device, owner.downloadChunks(set, IdConstants.ID_GAMMA));
            }
            default:
                throw new IllegalStateException("SettingsMapper: no step " + this.caseId);
        }
    }
}
