/*
 * Packages a call to the given pairing presenter's retryConnection as a zero-argument Kotlin
 * function returning Unit, for code that takes a Function0 action.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PairingConnectRetryLambda extends Lambda implements Function0 {
    public final ABasePairingConnectFragmentPresenter presenter;

    public PairingConnectRetryLambda(ABasePairingConnectFragmentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.retryConnection();
        return Unit.INSTANCE;
    }
}
