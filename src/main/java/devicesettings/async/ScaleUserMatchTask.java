/*
 * Background step for the device settings presenter that applies a scale-user match decision. Mode
 * 0 overwrites the user on the scale with the match data, and any other mode clears that user's
 * data. Both return Unit, so success callbacks get no value.
 */
package devicesettings.async;

import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import app.profile.model2.ScaleUserMatchData;
import kotlin.Unit;

public final class ScaleUserMatchTask implements AsyncOperation.IDoInBackground {
    public final DeviceSettingsFragmentPresenter presenter;
    public final ScaleUserMatchData scaleUserMatchData;

    /**
     * 0 overwrites; every other value clears.
     */
    public final int mode;

    public ScaleUserMatchTask(final DeviceSettingsFragmentPresenter presenter, final ScaleUserMatchData scaleUserMatchData, final int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.scaleUserMatchData = scaleUserMatchData;
    }

    @Override
    public final Unit doInBackground() throws InterruptedException {
        switch (this.mode) {
            case 0: {
                this.presenter.weightScaleLogic.overwriteUserOnScale(this.scaleUserMatchData);
                return Unit.INSTANCE;
            }
            default: {
                this.presenter.weightScaleLogic.clearUserData(this.scaleUserMatchData);
                return Unit.INSTANCE;
            }
        }
    }
}
