package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingHeartRateFragmentPresenter;

import kotlin.Pair;
import logging.AppLog;

import de.renvivex.mvplib.async.AsyncOperation;

/**
 * Success callback for heart-rate pairing operations. caseIndex picks the branch and the result
 * type it casts to. Any value other than 0 or 1 takes the default branch.
 */
public final class HeartRateSuccessHandler implements AsyncOperation.IOnSuccess {
    public final int caseIndex;
    public final PairingHeartRateFragmentPresenter presenter;

    public HeartRateSuccessHandler(PairingHeartRateFragmentPresenter pairingHeartRateFragmentPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = pairingHeartRateFragmentPresenter;
    }

    @Override
    public final void onSuccess(Object result) {
        int index = this.caseIndex;
        PairingHeartRateFragmentPresenter pairingHeartRateFragmentPresenter = this.presenter;
        switch (index) {
            case 0: {
                // Expects a Boolean, so a null result throws on unboxing. On success, loading goes
                // on into the settings load and isBusy stays set.
                Boolean success = (Boolean) result;
                if (success) {
                    pairingHeartRateFragmentPresenter.loadHeartRateData();
                } else {
                    AppLog.logger.debug("loginScaleUser failed, can not fetch heart rate");
                    pairingHeartRateFragmentPresenter.isBusy.set(false);
                    pairingHeartRateFragmentPresenter.showRetryPrompt(false, ClosePairingAction.INSTANCE);
                }
                return;
            }
            case 1: {
                // Expects a Pair of Booleans: whether the settings loaded, and whether heart rate
                // is enabled. isBusy is cleared either way.
                Pair pair = (Pair) result;
                boolean loaded = (Boolean) pair.getFirst();
                boolean enabled = (Boolean) pair.getSecond();
                if (loaded) {
                    pairingHeartRateFragmentPresenter.heartRateEnabled.set(enabled);
                    pairingHeartRateFragmentPresenter.isProcessing.set(true);
                    pairingHeartRateFragmentPresenter.isAwaitingSave = true;
                } else {
                    pairingHeartRateFragmentPresenter.showRetryPrompt(false, ClosePairingAction.INSTANCE);
                }
                pairingHeartRateFragmentPresenter.isBusy.set(false);
                return;
            }
            default: {
                // Result of saving. When the view is no longer active, a successful save changes
                // nothing, and isAwaitingSave, isBusy and isHeartRateSetupDone keep their values.
                Boolean success = (Boolean) result;
                if (success) {
                    if (pairingHeartRateFragmentPresenter.isEventHandlingActive) {
                        pairingHeartRateFragmentPresenter.isAwaitingSave = false;
                        pairingHeartRateFragmentPresenter.isBusy.set(false);
                        pairingHeartRateFragmentPresenter.pairingLogic.isHeartRateSetupDone = true;
                        pairingHeartRateFragmentPresenter.isHeartRateLoaded = pairingHeartRateFragmentPresenter.heartRateEnabled.get();
                        pairingHeartRateFragmentPresenter.openDeviceIntegration();
                    }
                } else {
                    // A failed save shows the error but leaves isBusy as it was.
                    pairingHeartRateFragmentPresenter.showRetryPrompt(false, CloseResultAction.INSTANCE);
                }
                return;
            }
        }
    }
}
