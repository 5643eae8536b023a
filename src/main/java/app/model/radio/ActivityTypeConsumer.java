/*
 * Callback taking one Boolean argument that, whatever the value, has the device selection
 * presenter select the ACTIVITY measurement category and returns Unit.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import measurement.types.MeasurementCategory;

public final class ActivityTypeConsumer extends Lambda implements Function1 {

	public final PairingDeviceSelectionFragmentPresenter presenter;

	public ActivityTypeConsumer(final PairingDeviceSelectionFragmentPresenter pairingDeviceSelectionFragmentPresenter) {
		super(1);
		presenter = pairingDeviceSelectionFragmentPresenter;
	}

	@Override
	public final Object invoke(final Object obj) {
		((Boolean) obj).booleanValue();
		// The flag is only cast and unboxed, then discarded, so a non-Boolean argument throws
		// ClassCastException and a null throws NullPointerException before any category is
		// selected.
		final var pairingDeviceSelectionFragmentPresenter = presenter;
		pairingDeviceSelectionFragmentPresenter.selectCategory(MeasurementCategory.ACTIVITY);
		return Unit.INSTANCE;
	}
}
