/*
 * No-argument callback that asks the pairing connect presenter captured at construction to
 * connect, returning Unit so it fits where a Kotlin Function0 is expected.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectPresenterAction extends Lambda implements Function0 {

	public final ABasePairingConnectFragmentPresenter presenter;

	public ConnectPresenterAction(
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
