/*
 * Success callback for the background tasks started by DeviceConnectPresenter; callbackId picks
 * the branch. Id 0 takes a pair of connection status and optional result code. It turns that pair
 * into either a success or a failure that carries one message resource and a list of hint
 * resources. It then opens a bottom sheet holding either the presenter's connect item or an
 * ErrorListItem. Any other id takes WifiData and copies its SSID into the presenter's title.
 */
package devicesettings.async;

import de.renvivex.mvplib.async.AsyncOperation;

import app.scale.setup.WifiSetConnectStep;
import app.profile.items2.ErrorListItem;
import app.wifi.WifiConnectionStatus;
import app.wifi.WifiData;
import app.protocol.CoroutineUtils;
import app.health.ConnectResultMappings;
import app.health.ScanResult2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ConnectResultListener implements AsyncOperation.IOnSuccess {

    public final DeviceConnectPresenter presenter;
    /**
     * Selects the branch in onSuccess. RetryClickAction uses 0 and DeviceConnectPresenter.onResume
     * uses 1.
     */
    public final int callbackId;

    public ConnectResultListener(DeviceConnectPresenter presenter, int callbackId) {
        this.callbackId = callbackId;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(final Object outcome) {
        switch (this.callbackId) {

            case 0: {
                DeviceConnectPresenter presenter = this.presenter;
                Pair p = (Pair) outcome;


                Intrinsics.checkNotNullParameter(presenter, "this$0");
                WifiConnectionStatus connectionType = (WifiConnectionStatus) p.getFirst();
                WifiSetConnectStep.WifiConnectResultCode connectResultCode =
                        (WifiSetConnectStep.WifiConnectResultCode) p.getSecond();
                // The items are enabled again before any branch can return early, because
                // RetryClickAction disables them while this task runs.
                presenter.itemsEnabled.set(true);
                Intrinsics.checkNotNullParameter(connectionType, "connectionType");

                ScanResult2 result = null;
                switch (connectionType) {
                    case SUCCESS: {
                        result = new ScanResult2.ScanSuccess();
                        break;
                    }
                    case WITH_ERROR_CODE: {
                        // result codes are matched through their ordinal mapping
                        switch (connectResultCode == null ? -1
                                : ConnectResultMappings.resultCodeSwitchMap[connectResultCode.ordinal()]) {
                            // Mapping value 1 counts as success, the same as a plain SUCCESS
                            // status.
                            case 1:
                                result = new ScanResult2.ScanSuccess();
                                break;
                            case 2:
                                result = new ScanResult2.ScanFailure(2131820749, CoroutineUtils.listOf(
                                        2131822438, 2131822441, 2131822436));
                                break;
                            case 3:
                                result = new ScanResult2.ScanFailure(2131820749, CoroutineUtils.listOf(
                                        2131822436, 2131822439, 2131822443, 2131822440, 2131822437));
                                break;
                            // Mapping values 4 and 5 share one failure with the same message and
                            // hints.
                            case 4:
                            case 5:
                                result = new ScanResult2.ScanFailure(2131822398, CoroutineUtils.listOf(
                                        2131822400, 2131822397));
                                break;
                            case 6:
                                result = new ScanResult2.ScanFailure(2131820749,
                                        CoroutineUtils.listOf(2131821335));
                                break;
                            // Unmapped codes, null among them, produce no result, so no bottom
                            // sheet is opened below.
                            default:
                                result = null;
                                break;
                        }
                        break;
                    }
                    case SSID_NOT_FOUND: {
                        result = new ScanResult2.ScanFailure(2131822398, CoroutineUtils.listOf(
                                2131822399,
                                2131822400,
                                2131822397));
                        break;
                    }
                    case WEAK_WIFI_SIGNAL: {
                        result = new ScanResult2.ScanFailure(2131822402, CoroutineUtils.listOf(
                                2131822400,
                                2131822397));
                        break;
                    }
                    // Any status other than the four handled above throws, as an exhaustive match
                    // would.
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // With no result nothing is shown, but the list items stay enabled from the step
                // above.
                if (result == null) {
                    return;
                }
                if (result.success) {
                    // On success the sheet reuses the connectRequest item that the presenter's
                    // constructor built.
                    presenter.showExpandedBottomSheetVariable(presenter.connectRequest,
                            2131558848,
                            false, false, 2131230930);
                } else if (result instanceof ScanResult2.ScanFailure) {
                    ScanResult2.ScanFailure fail = (ScanResult2.ScanFailure) result;
                    int errorCode = fail.errorCode;
                    List<Integer> values = fail.values;

                    // The presenter is passed as the ErrorActions receiver, and its onRetry2 only
                    // closes the bottom sheet.
                    presenter.showExpandedBottomSheetVariable(new ErrorListItem(errorCode, values, presenter,
                                    true), 2131558847, false, false,
                            2131230930);
                }

                break;
            }
            // Every id other than 0 lands here. onResume's Wi-Fi data load uses id 1.
            default: {
                DeviceConnectPresenter presenter = this.presenter;
                WifiData info = (WifiData) outcome;


                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // A null result leaves the current title unchanged.
                if (info == null) {
                    return;
                }

                String ssid = info.ssid;
                presenter.title.set(ssid);
                break;
            }
        }
    }
}
