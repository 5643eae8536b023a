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
    public final void onSuccess(Object obj) {
        int index = this.caseIndex;
        PairingHeartRateFragmentPresenter pairingHeartRateFragmentPresenter = this.presenter;
        switch (index) {
            case 0: {
                // Expects a Boolean, so a null result throws on unboxing. On success, loading goes
                // on into the settings load and isLoading stays set.
                Boolean success = (Boolean) obj;
                if (success) {
                    pairingHeartRateFragmentPresenter.loadHeartRateSettings();
                } else {
                    AppLog.logger.debug("loginScaleUser failed, can not fetch heart rate");
                    pairingHeartRateFragmentPresenter.isLoading.setValue(false);
                    pairingHeartRateFragmentPresenter.showResult(false, HeartRateUnavailableAction.INSTANCE);
                }
                return;
            }
            case 1: {
                // Expects a Pair of Booleans: whether the settings loaded, and whether heart rate
                // is enabled. isLoading is cleared either way.
                Pair pair = (Pair) obj;
                boolean loaded = (Boolean) pair.getFirst();
                boolean enabled = (Boolean) pair.getSecond();
                if (loaded) {
                    pairingHeartRateFragmentPresenter.heartRateEnabled.setValue(enabled);
                    pairingHeartRateFragmentPresenter.settingsVisible.setValue(true);
                    pairingHeartRateFragmentPresenter.settingsLoaded = true;
                } else {
                    pairingHeartRateFragmentPresenter.showResult(false, ClosePairingAction.INSTANCE);
                }
                pairingHeartRateFragmentPresenter.isLoading.setValue(false);
                return;
            }
            default: {
                // Result of saving. When the view is no longer active, a successful save changes
                // nothing, and isSaving, isLoading and heartRateSaved keep their values.
                Boolean success = (Boolean) obj;
                if (success) {
                    if (pairingHeartRateFragmentPresenter.isViewActive) {
                        pairingHeartRateFragmentPresenter.isSaving = false;
                        pairingHeartRateFragmentPresenter.isLoading.setValue(false);
                        pairingHeartRateFragmentPresenter.pairingLogic.heartRateSaved = true;
                        pairingHeartRateFragmentPresenter.openNextStep();
                    }
                } else {
                    // A failed save shows the error but leaves isLoading as it was.
                    pairingHeartRateFragmentPresenter.showResult(false, SaveHeartRateFailedAction.INSTANCE);
                }
                return;
            }
        }
    }
}
