/*
 * Handles the success results of the pairing-connect presenter's async steps. Variants 0 and 2
 * ignore their Boolean result and call onDone. Variants 1 and 4 show the presenter's own
 * presentation model in a bottom sheet. Variant 3 logs success and confirms DM20. Any other
 * variant shows the recycler item that the operation returned in the same kind of bottom sheet.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import app.data.loader.BottomSheetPresenter;
import app.device.model.DeviceType;
import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.Unit;
import logging.AppLog;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class PairingResultSuccessHandler implements AsyncOperation.IOnSuccess {
    public final int variant;
    public final ABasePairingConnectFragmentPresenter presenter;

    public PairingResultSuccessHandler(ABasePairingConnectFragmentPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (variant) {
            case 0: {
                ABasePairingConnectFragmentPresenter host = presenter;
                Boolean success = (Boolean) result;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.onDone();
                return;
            }
            case 1: {
                ABasePairingConnectFragmentPresenter host = presenter;
                Boolean success = (Boolean) result;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The Boolean result is ignored. The sheet always shows the presenter's current
                // presentation model, not anything derived from the result.
                BottomSheetPresenter.showBottomSheet$default(host, host.getPresentationModel(), false, false, 2131230930, 4, null);
                return;
            }
            case 2: {
                ABasePairingConnectFragmentPresenter host = presenter;
                Boolean success = (Boolean) result;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.onDone();
                return;
            }
            case 3: {
                ABasePairingConnectFragmentPresenter host = presenter;
                Unit unit = (Unit) result;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                AppLog.Logger logger = AppLog.logger;
                logger.tag("Save drink goal");
                logger.info("Success");
                // This matches variant 3 of PairingPresenterErrorHandler, so DM20 is confirmed
                // whether the save succeeds or fails.
                host.onDeviceConfirmed(DeviceType.DM20);
                return;
            }
            case 4: {
                ABasePairingConnectFragmentPresenter host = presenter;
                Boolean success = (Boolean) result;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                BottomSheetPresenter.showBottomSheet$default(host, host.getPresentationModel(), false, false, 2131230930, 4, null);
                return;
            }
            default: {
                ABasePairingConnectFragmentPresenter host = presenter;
                MVPRecyclerItem item = (MVPRecyclerItem) result;
                Set<DeviceType> connectDevices = ABasePairingConnectFragmentPresenter.SPECIAL_CONNECT_DEVICES;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // A null item throws here, before any bottom sheet is shown.
                Intrinsics.checkNotNullExpressionValue(item, "item");
                BottomSheetPresenter.showBottomSheet$default(host, item, false, false, 2131230930, 4, null);
                return;
            }
        }
    }
}
