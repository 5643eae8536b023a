/*
 * Zero-argument callback that builds a new HeartRateZonesViewModel from the captured pairing
 * connect presenter and the flag true on each invoke, returning that model instead of Unit.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import app.activitygoal.HeartRateZonesViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PairingSetupAction extends Lambda implements Function0 {

	public final ABasePairingConnectFragmentPresenter presenter;

	public PairingSetupAction(
			final ABasePairingConnectFragmentPresenter abasePairingconnectFragmentPresenter) {
		super(0);
		presenter = abasePairingconnectFragmentPresenter;
	}

	@Override
	public final Object invoke() {
		return new HeartRateZonesViewModel(this.presenter, true);
	}
}
