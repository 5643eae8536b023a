/*
 * Zero-argument callback that calls connect on the captured pairing connect presenter each time it
 * is invoked and returns Unit; its body is the same as the other connect actions here.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectRetryAction extends Lambda implements Function0 {

	public final ABasePairingConnectFragmentPresenter presenter;

	public ConnectRetryAction(
			final ABasePairingConnectFragmentPresenter presenter) {
		super(0);
		this.presenter = presenter;
	}

	@Override
	public final Object invoke() {
		presenter.connect();
		return Unit.INSTANCE;
	}
}
