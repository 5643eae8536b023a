/*
 * Error callback for PairingUserDataPresenter's background operations, chosen by kind: kind 0
 * prints the stack trace and shows a retry prompt, and every other kind reports the failure
 * against the selected device when getConnectedDevice returns one for it.
 */
package app.model.radio;

import app.pairing2.PairingHelper;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleErrorHandler implements AsyncOperation.IOnError {

	public final int kind;

	public final PairingUserDataPresenter presenter;

	public ScaleErrorHandler(final PairingUserDataPresenter pairingUserDataPresenter, final int kind) {
		this.kind = kind;
		this.presenter = pairingUserDataPresenter;
	}

	@Override
	public final void onError(final Exception exc) {
		switch (kind) {
			case 0:
				final var bottomSheetPresenter = this.presenter;
				exc.printStackTrace();
				// The prompt gets false and EmptyCallback, so its callback does nothing.
				bottomSheetPresenter.showRetryPrompt(false, EmptyCallback.INSTANCE);
				return;

			case 1:
				final var pairingPresenter = this.presenter;
				final var bluetoothLogic = pairingPresenter.bluetoothLogic;
				final var selectedDevice = pairingPresenter.pairingLogic.selectedDevice;
				// A null selected device throws here before any lookup.
				Intrinsics.checkNotNull(selectedDevice);
				final var connectedDevice = bluetoothLogic.getConnectedDevice(selectedDevice, null, false);
				// With no connected device the exception goes unreported and nothing is logged.
				if (connectedDevice != null) {
					PairingHelper.reportPairingFailure(exc, connectedDevice);
					return;
				}
				return;

			default:
				final var pairingPresenter2 = this.presenter;
				final var bluetoothLogic2 = pairingPresenter2.bluetoothLogic;
				final var selectedDevice2 = pairingPresenter2.pairingLogic.selectedDevice;
				Intrinsics.checkNotNull(selectedDevice2);
				final var connectedDevice2 = bluetoothLogic2.getConnectedDevice(selectedDevice2, null, false);
				if (connectedDevice2 != null) {
					PairingHelper.reportPairingFailure(exc, connectedDevice2);
					return;
				}
				return;
		}
	}
}
