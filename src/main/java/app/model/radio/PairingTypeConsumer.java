/*
 * One-argument callback that has the device selection presenter select the measurement category
 * fixed at construction, ignoring the Boolean passed in and returning Unit.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import measurement.types.MeasurementCategory;

public final class PairingTypeConsumer extends Lambda implements Function1 {

	public final PairingDeviceSelectionFragmentPresenter presenter;

	public final MeasurementCategory category;

	public PairingTypeConsumer(final PairingDeviceSelectionFragmentPresenter pairingDeviceSelectionFragmentPresenter, final MeasurementCategory measurementCategory) {
		super(1);
		presenter = pairingDeviceSelectionFragmentPresenter;
		category = measurementCategory;
	}

	@Override
	public final Object invoke(final Object obj) {
		((Boolean) obj).booleanValue();
		// The argument is still cast and unboxed first, so a non-Boolean or null argument throws
		// before any category is selected.
		final var pairingDeviceSelectionFragmentPresenter = presenter;
		final var flag = category;
		pairingDeviceSelectionFragmentPresenter.selectCategory(flag);
		return Unit.INSTANCE;
	}
}
