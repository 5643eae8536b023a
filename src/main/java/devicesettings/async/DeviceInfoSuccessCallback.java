/*
 * Success handlers for the device settings presenter, chosen by mode. Modes 1 and 2 only close the
 * bottom sheet. Mode 0 takes the Pair produced by DeviceInfoLoader mode 0, stores the device
 * record, sets the update flag and refreshes the first DeviceItem in the list. Any other mode
 * takes a Pair(deleted flag, device record), the shape ScaleConnectionChecker.doInBackground
 * returns, and either shows the record or offers a retry.
 */
package devicesettings.async;

import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;

import app.data.loader.BottomSheetPresenter;
import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceUpdateData;
import app.model8.DeviceItem;
import logging.AppLog;
import app.bloodpressure4.CircleStyle;
import app.settings.DeviceInformation;
import kotlin.Pair;

import java.util.Iterator;

public final class DeviceInfoSuccessCallback implements AsyncOperation.IOnSuccess {
    public final DeviceSettingsFragmentPresenter presenter;
    public final int mode;

    public DeviceInfoSuccessCallback(final DeviceSettingsFragmentPresenter presenter, final int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(final Object result) {
        switch (this.mode) {
            // Modes 1 and 2 ignore the result entirely.
            case 2: {
                this.presenter.closeBottomSheet();
                break;
            }
            case 1: {
                this.presenter.closeBottomSheet();
                break;
            }
            case 0: {
                final DeviceSettingsFragmentPresenter presenter = this.presenter;
                final Pair pair = (Pair) result;
                final DeviceMeasurement deviceData = (DeviceMeasurement) pair.getFirst();
                final DeviceUpdateData updateData = (DeviceUpdateData) pair.getSecond();
                // The record is stored even when it is null. A null record skips every step below,
                // so isBusy keeps its current value in that case.
                presenter.deviceData = deviceData;
                if (deviceData != null) {
                    // The settings load builds the list only once the device data is there; when
                    // it finished first, the list is built now.
                    if (presenter.listItems.isEmpty()) {
                        presenter.addListItems();
                    }
                    final AppLog.Logger logger = AppLog.logger;
                    final StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("updateData: ");
                    stringBuilder.append(updateData);
                    logger.log(stringBuilder.toString());
                    if (updateData != null) {
                        final StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append("firmwareUpdateAvailable: ");
                        stringBuilder2.append(updateData.firmwareUpdateAvailable);
                        logger.log(stringBuilder2.toString());
                        // Published as 1 when an update is available and 0 otherwise. Without
                        // update data, the previous value stays.
                        presenter.userIdObservable.set(updateData.firmwareUpdateAvailable ? 1 : 0);
                    }
                    final CircleStyle scaleStatus = presenter.scaleStatus;
                    if (scaleStatus != null) {
                        // The scale status's color resource id is copied into the record's battery
                        // field before the list item is rebuilt from that record below.
                        final int textColorResId = scaleStatus.getTextColorResId();
                        deviceData.scanRecord.battery = textColorResId;
                    }
                    // Finds the first DeviceItem in listItems. If there is none, next ends as null
                    // and the rebuild is skipped.
                    final Iterator<MVPRecyclerItem> iterator = presenter.listItems.iterator();
                    Object next;
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!((MVPRecyclerItem) next instanceof DeviceItem));
                    final MVPRecyclerItem item = (MVPRecyclerItem) next;
                    if (item != null) {
                        final DeviceItem deviceItem = (DeviceItem) item;
                        final DeviceInformation scanRecord = deviceData.scanRecord;
                        // Replaces the item's entries with ones built from the current scan
                        // record.
                        deviceItem.events.setItems(deviceItem.buildItems(scanRecord));
                    }
                    // Cleared only after the list item has been updated.
                    presenter.isBusy.set(false);
                    break;
                }
                break;
            }
            default: {
                final DeviceSettingsFragmentPresenter presenter = this.presenter;
                final Pair pair = (Pair) result;
                // Refreshing is cleared before either outcome.
                presenter.isRefreshing.set(false);
                // A true first element shows the returned record. False offers a retry, passing
                // the no-op ReturnUnitSupplierA as its callback.
                if ((Boolean) pair.getFirst()) {
                    final DeviceSettingsFragmentPresenter.DeviceSettingsView view = presenter.view;
                    if (view != null) {
                        view.onShowDeviceData((DeviceMeasurement) pair.getSecond());
                    }
                }
                else {
                    presenter.showRetryPrompt(false, ReturnUnitSupplierA.INSTANCE);
                }
                break;
            }
        }
    }
}
