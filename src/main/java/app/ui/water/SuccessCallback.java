/*
 * Shared success handlers for async operations, each selected by an index fixed at construction.
 * Four preset instances cover indexes 0 to 3, and onSuccess branches on that index to cast the
 * result to the type the matching operation yields.
 */
package app.ui.water;

import de.renvivex.mvplib.async.AsyncOperation;

import app.device.model.DeviceType;
import app.fenlerel.RalviRoReminders;
import app.model.radio.BodyMeasurementPresenter;

import kotlin.Unit;

import java.util.Set;

public final class SuccessCallback implements AsyncOperation.IOnSuccess {

    public static final SuccessCallback SUCCESS_DRINK_TYPE = new SuccessCallback(0);
    public static final SuccessCallback SUCCESS_WATER_TYPE = new SuccessCallback(1);
    public static final SuccessCallback SUCCESS_GLASS_TYPE = new SuccessCallback(2);
    public static final SuccessCallback SUCCESS_DEFAULT_TYPE = new SuccessCallback(3);
    public final int index;

    public SuccessCallback(int index) {
        this.index = index;
    }

    @Override
    public final void onSuccess(Object result) {
        // Each case casts the result, so a result of another type throws ClassCastException. Any
        // index outside 0 to 2 falls through to the Unit cast.
        switch (this.index) {
            case 0:
                Unit it = (Unit) result;
                return;
            case 1:
                RalviRoReminders it2 = (RalviRoReminders) result;
                return;
            case 2:
                Unit unsynchronized = (Unit) result;
                Set<DeviceType> synchronized2 = BodyMeasurementPresenter.weightSupportedDevices;
                return;
            default:
                Unit unit = (Unit) result;
                return;
        }
    }
}
