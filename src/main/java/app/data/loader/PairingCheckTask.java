/*
 * Checks a PIN the user typed for a weight scale, as a background task. It first fetches pending
 * measurements from the registered device, then asks WeightScaleLogic to verify the PIN as the
 * selected user's consent code, and on success stores a device config carrying that PIN. The
 * result bundles whether the config was saved with two profile flags that are read only for BF950,
 * returned as TutorialFlags to the success callback that PairingPresenter's pin entry attaches.
 * Every device step blocks the calling thread.
 */
package app.data.loader;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingTutorialFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import app.util.AppUtils;

import app.bloodpressure4.WeightUser;

import app.elrario.BTDevice;

import app.bluetooth.device.MeasurementFetcher;

import app.dashboard.chart.WeightScaleLogic;

import app.device.model.DeviceType;

import app.weight.UserScaleData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PairingCheckTask implements AsyncOperation.IDoInBackground {
    public final PairingPresenter presenter;
    public final WeightUser user;
    public final int pin;

    /**
     * n is the PIN as parsed by PairingPresenter's pin entry, so leading zeros are already gone:
     * input "0123" arrives as 123.
     */
    public PairingCheckTask(final PairingPresenter pairingPresenter, final WeightUser weightUser, final int n) {
        this.presenter = pairingPresenter;
        this.user = weightUser;
        this.pin = n;
    }

    @Override
    public final Object doInBackground() throws InterruptedException {
        final PairingPresenter presenter = this.presenter;
        final WeightUser user = this.user;
        final int pin = this.pin;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(user, "$user");
        final DeviceType selectedDeviceType = presenter.getDeviceType2();
        Intrinsics.checkNotNull(selectedDeviceType);
        boolean b = false;
        boolean hasSingleProfile = false;
        boolean isFemaleMultiProfile = false;
        Label_0101:
        {
            // Only BF950 reads the single-profile and female-multi-profile flags; for every other
            // type, both stay false in the result.
            switch (selectedDeviceType) {
                case BF950: {
                    b = true;
                    break;
                }
                default: {
                    b = false;
                    break;
                }
            }
            if (b) {
                hasSingleProfile = presenter.profileLogic.hasSingleProfile();
                isFemaleMultiProfile = presenter.profileLogic.isFemaleMultiProfile();
                break Label_0101;
            }
            hasSingleProfile = false;
            isFemaleMultiProfile = false;
        }
        final WeightScaleLogic weightScaleLogic = presenter.weightScaleLogic;
        final DeviceType selectedDeviceType2 = presenter.getDeviceType2();
        Intrinsics.checkNotNull(selectedDeviceType2);
        Objects.requireNonNull(weightScaleLogic);
        final BTDevice btDevice = weightScaleLogic.bluetoothRepo.getRegisteredDevice(selectedDeviceType2);
        // The fetch happens only with a registered device; without one, verification below still
        // runs.
        if (btDevice != null) {
            btDevice.startTransfer();
            final MeasurementFetcher measurementListener = weightScaleLogic.measurementListener;
            // The listener is marked subscribed and its old subscriptions are disposed before
            // handleDevice, and blockingGet waits for the fetch before completeTransfer, so the
            // two transfer calls bracket the fetch.
            measurementListener.subscribed = true;
            measurementListener.disposeSubscriptions();
            weightScaleLogic.measurementListener.handleDevice(btDevice).blockingGet();
            btDevice.completeTransfer();
        }
        final WeightScaleLogic weightScaleLogic2 = presenter.weightScaleLogic;
        final DeviceType selectedDeviceType3 = presenter.getDeviceType2();
        Intrinsics.checkNotNull(selectedDeviceType3);
        boolean b2 = weightScaleLogic2.verifyConsentCode(user, pin, selectedDeviceType3);
        if (b2) {
            final WeightScaleLogic weightScaleLogic3 = presenter.weightScaleLogic;
            final boolean measuring = presenter.pairingLogic.isMeasuring;
            final DeviceType selectedDeviceType4 = presenter.getDeviceType2();
            Intrinsics.checkNotNull(selectedDeviceType4);
            Objects.requireNonNull(weightScaleLogic3);
            final BTDevice btDevice2 = weightScaleLogic3.bluetoothRepo.getRegisteredDevice(selectedDeviceType4);
            // From here b2 means that the config was saved: it becomes true only if verification
            // passed and the device is still registered. Example: verify returns true but
            // getRegisteredDevice returns null, so the result's first flag is false.
            b2 = false;
            if (btDevice2 != null) {
                final WeightUser weightUser = user;
                // The config is built from the user settings, the device type, the user's uuid and
                // the user's activity level; the PIN and a cleared error flag are then written
                // onto it.
                final UserScaleData buildDeviceConfig = AppUtils.buildDeviceConfig(weightScaleLogic3.userProfileLogic.getUserSettings(), selectedDeviceType4, weightUser.uuid, weightUser.activityLevel);
                buildDeviceConfig.consentCode = pin;
                buildDeviceConfig.consentCodeError = false;
                // When pairingLogic reports a measurement in progress, the user is also added or
                // updated on the device with an empty list before the config is saved.
                if (measuring) {
                    weightScaleLogic3.addOrUpdateBf600User(selectedDeviceType4, buildDeviceConfig, true, true, true, kotlin.collections.EmptyList.INSTANCE);
                }
                weightScaleLogic3.saveWeightScaleUser(buildDeviceConfig);
                b2 = true;
            }
        }
        return new PairingTutorialFragmentPresenter.TutorialFlags(b2, hasSingleProfile, isFemaleMultiProfile);
    }
}
