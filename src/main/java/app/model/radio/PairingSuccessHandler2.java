/*
 * Success callback for PairingUserDataPresenter's background operations, chosen by kind. Kind 0
 * clears the measurement step flag and opens device integration; kind 1 rebuilds the userItems
 * list from the selected user; any other kind routes the selected device to PIN pairing, the PIN
 * tutorial or device integration.
 */
package app.model.radio;

import app.device.model.DeviceType;
import app.model8.ProfileFormItem;
import de.renvivex.mvplib.async.AsyncOperation;
import obbetia.device.DeviceStrings;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PairingSuccessHandler2 implements AsyncOperation.IOnSuccess {

	public final int kind;

	public final PairingUserDataPresenter presenter;

	public PairingSuccessHandler2(final PairingUserDataPresenter pairingUserDataPresenter, final int kind) {
		this.kind = kind;
		this.presenter = pairingUserDataPresenter;
	}

	@Override
	public final void onSuccess(final Object result) {
		// Set only in kind 1, true for the BF700, BF710, BF720, BF105, BF850, BF950 and BF1000
		// models.
		boolean z = false;
		switch (kind) {
			case 0:
				final var pairingPresenter = this.presenter;
				final var pair = (Pair) result;
				pairingPresenter.pairingLogic.isMeasurementStep = false;
				pairingPresenter.openDeviceIntegration();
				return;

			case 1:
				final var userDataPresenter = this.presenter;
				final var unit = (Unit) result;
				// formatDate and formatDistance throw while their format fields are unset, so this
				// branch needs a task that loaded them first, as PairingBackgroundTask kind 2
				// does.
				final var formattedDate = userDataPresenter.formatDate(userDataPresenter.selectedUser.getBirthCalendar());
				final var formattedDistance = userDataPresenter.formatDistance(userDataPresenter.selectedUser.height);
				var deviceType = userDataPresenter.pairingLogic.selectedDevice;
				final var flag = deviceType == DeviceType.GS435;
				// The list is cleared first, so it holds at most one entry after this branch.
				userDataPresenter.userItems.clear();
				final var profileFormItemsInternal = userDataPresenter.userItems;
				final var genderLabel = userDataPresenter.genderLabel(userDataPresenter.selectedUser.gender);
				ProfileFormItem profileFormItemInternal;
				// A null label, which happens without a context, leaves the list empty after the
				// clear.
				if (genderLabel != null) {
					final var initials = userDataPresenter.selectedUser.initials;
					deviceType = userDataPresenter.pairingLogic.selectedDevice;
					Intrinsics.checkNotNull(deviceType);
					switch (deviceType) {
						case BF700:
						case BF710:
						case BF720:
						case BF105:
						case BF850:
						case BF950:
						case BF1000:
							z = true;
							break;
						default:
							break;
					}
					// The flag after the five nulls is false for the listed BF models and true
					// otherwise; the next two are true only for GS435.
					profileFormItemInternal = new ProfileFormItem(genderLabel, formattedDate, formattedDistance, initials, null, null, null, null, null, !z, flag, flag, false, 4592);
				} else {
					profileFormItemInternal = null;
				}
				if (profileFormItemInternal != null) {
					profileFormItemsInternal.add(profileFormItemInternal);
				}
				return;

			default:
				final var routingPresenter = this.presenter;
				final var completion = (Unit) result;
				final var selectedDevice = routingPresenter.pairingLogic.selectedDevice;
				Intrinsics.checkNotNull(selectedDevice);
				// Group one devices also in group two start PIN pairing, other group one devices
				// get the PIN tutorial, and all others go to device integration.
				if (DeviceStrings.isGroupOne(selectedDevice)) {
					final var selectedDeviceAgain = routingPresenter.pairingLogic.selectedDevice;
					Intrinsics.checkNotNull(selectedDeviceAgain);
					if (DeviceStrings.isGroupTwo(selectedDeviceAgain)) {
						routingPresenter.startPinPairing();
						return;
					}
					routingPresenter.openPinTutorial();
					return;
				}
				routingPresenter.openDeviceIntegration();
				return;
		}
	}
}
