package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;

import app.data.loader.PairingPresenter;
import app.model8.SelectableIconItem;

import java.util.Iterator;

/**
 * Runnable chosen by kind: 0 reopens the current pairing step, 9 updates the device list, any other
 * value marks every category item as pressed.
 */
public final class PairingRunnable implements Runnable {

	public final int kind;

	public final PairingDeviceSelectionFragmentPresenter presenter;

	public PairingRunnable(final PairingDeviceSelectionFragmentPresenter pairingDeviceSelectionFragmentPresenter, final int kind) {
		this.kind = kind;
		this.presenter = pairingDeviceSelectionFragmentPresenter;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				((PairingPresenter) this.presenter).openCurrentStep();
				return;

			case 9:
				// After a category is chosen the device list follows it.
				this.presenter.updateDeviceList();
				return;

			default:
				final var pairingDeviceSelectionFragmentPresenter = this.presenter;
				// The flags are set in place, so observers of each item see the change without the
				// list being replaced.
				final Iterator<SelectableIconItem> items = pairingDeviceSelectionFragmentPresenter.categoryItems.iterator();
				while (items.hasNext()) {
					items.next().pressed.set(true);
				}
				return;
		}
	}
}
