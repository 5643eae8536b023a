/*
 * Error callback for async operations on a pairing connect presenter, where the reaction is fixed
 * at construction by errorCode rather than by the exception received. Codes 0 to 3 call onDone.
 * Any other code shows the presenter's retry prompt, passing false and
 * EmptyConnectAction.INSTANCE.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import app.data.loader.BottomSheetPresenter;

public final class PairingErrorHandler implements AsyncOperation.IOnError {

    public final int errorCode;

    public final ABasePairingConnectFragmentPresenter presenter;

    public PairingErrorHandler(ABasePairingConnectFragmentPresenter pairingPresenter, int errorCode) {
        this.errorCode = errorCode;
        this.presenter = pairingPresenter;
    }

    @Override
    public final void onError(Exception exc) {
        switch (errorCode)
        {
            // Codes 0 to 3 (a goal that failed to save) finish the step, as PairingPresenterErrorHandler does.
            case 0: {
                ABasePairingConnectFragmentPresenter pairingPresenter = this.presenter;
                pairingPresenter.onDone();
                return;
            }
            case 1: {
                ABasePairingConnectFragmentPresenter pairingPresenter = this.presenter;
                pairingPresenter.onDone();
                return;
            }
            case 2: {
                ABasePairingConnectFragmentPresenter pairingPresenter = this.presenter;
                pairingPresenter.onDone();
                return;
            }
            case 3: {
                ABasePairingConnectFragmentPresenter pairingPresenter = this.presenter;
                pairingPresenter.onDone();
                return;
            }
            default: {
                // Assignable because the pairing connect presenter is also a BottomSheetPresenter,
                // which supplies showRetryPrompt.
                BottomSheetPresenter sheetPresenter = this.presenter;
                sheetPresenter.showRetryPrompt(false, EmptyConnectAction.INSTANCE);
                return;
            }
        }
    }
}
