/*
 * Success handlers for the device settings presenter's loads. Mode 0 takes a Triple(scale status,
 * unknown-measurement data, scale user list) and copies it into the presenter. It then starts a
 * follow-up load keyed to the status, rebuilds the list, and may start the bottom-sheet format
 * load and show a one-time firmware message. Mode 1, the follow-up's own handler, only calls
 * refreshDeviceInfo, so the chain runs load, then follow-up, then refresh.
 */
package devicesettings.async;

import android.content.Context;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;

import app.presenter.callbacks.FragmentResultCallback;
import de.renvivex.mvplib.async.AsyncOperation;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import app.bf700.UnknownMeasurementData;
import app.ralviro.ArticleBackgroundOperation;
import app.profile.model2.ScaleUserMatchData;
import app.bloodpressure4.CircleStyle;
import app.settings.DeviceInformation;
import kotlin.Triple;

import java.util.List;
import java.util.Objects;

public final class DeviceLoadSuccessCallback implements AsyncOperation.IOnSuccess {
    public final DeviceSettingsFragmentPresenter presenter;
    public final int mode;

    public DeviceLoadSuccessCallback(final DeviceSettingsFragmentPresenter presenter, final int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(final Object outcome) {
        switch (this.mode) {
            case 0: {
                final DeviceSettingsFragmentPresenter presenter = this.presenter;
                final Triple triple = (Triple) outcome;
                final CircleStyle scaleStatus = (CircleStyle) triple.getFirst();
                final UnknownMeasurementData unknownMeasurementData = (UnknownMeasurementData) triple.getSecond();
                final List list = (List) triple.getThird();
                presenter.scaleStatus = scaleStatus;
                // Both sync flags track whether a scale status exists.
                presenter.isUserSyncEnabled.set(scaleStatus != null);
                // A null list keeps the previous users and count.
                if (list != null) {
                    presenter.scaleUsers = list;
                    presenter.numberOfUsers = list.size();
                    presenter.isLoadingData = true;
                }
                final CircleStyle currentMatch = presenter.scaleStatus;
                if (currentMatch != null) {
                    final int textColorResId = currentMatch.getTextColorResId();
                    // Negative loader id, unique per device type
                    final int loaderId = -presenter.deviceType.ordinal() - DeviceType.values().length * 1000;
                    // Example: with 10 device types and ordinal 3, the id is -3 - 10000 = -10003.
                    // Any loader under that id is destroyed before the new one is started on it.
                    presenter.destroyLoader(loaderId);
                    // The background operation gets the status's color resource id. Its success
                    // runs mode 1 of this class, which calls refreshDeviceInfo.
                    presenter.doInBackground(loaderId, new ArticleBackgroundOperation(presenter, textColorResId, 1)).addOnSuccess(new DeviceLoadSuccessCallback(presenter, 1)).execute();
                }
                presenter.updateAdditionalInfo();
                presenter.isSyncEnabled.set(presenter.scaleStatus != null);
                if (unknownMeasurementData != null) {
                    presenter.userCountObservable.set(unknownMeasurementData.measurementCount);
                }
                presenter.addListItems();
                final ScaleUserMatchData scaleUserMatchData = presenter.scaleUserMatchData;
                // Loader 1017 runs DeviceInfoLoader mode 1, which returns the date-time and
                // distance formats. The FragmentResultCallback is built with the match data and
                // receives that result.
                if (scaleUserMatchData != null && scaleUserMatchData.shouldShowBottomSheet) {
                    presenter.doInBackground(1017, new DeviceInfoLoader(presenter, 1)).addOnSuccess(new FragmentResultCallback(presenter, scaleUserMatchData, 4)).execute();
                }
                final DeviceMeasurement deviceData = presenter.deviceData;
                DeviceInformation scanRecord;
                String firmwareRevision;
                if (deviceData != null && (scanRecord = deviceData.scanRecord) != null) {
                    firmwareRevision = scanRecord.firmwareRevision;
                }
                else {
                    firmwareRevision = null;
                }
                final String lastMacAddress = presenter.weightScaleLogic.lastMacAddress;
                // Compares the record's firmware revision with weightScaleLogic.lastMacAddress.
                // When that field is set and differs, the update-success text goes through
                // notifyFailure and the field is cleared, so the message appears once per stored
                // value. Without a context, the message is skipped but the field is still cleared.
                if (lastMacAddress != null && !Objects.equals(firmwareRevision, lastMacAddress)) {
                    final Context context = presenter.getContext();
                    if (context != null) {
                        final String string = context.getString(R.string.software_update_success_message);
                        presenter.notifyFailure(string);
                    }
                    presenter.weightScaleLogic.lastMacAddress = null;
                }
                break;
            }
            default: {
                this.presenter.refreshDeviceInfo();
                break;
            }
        }
    }
}
