package settings2;

import app.elrario.BtDevice;

/**
 * Holds the device as given; null is not rejected.
 */
public final class SettingsHolder
{

	public final BtDevice settings;

	public SettingsHolder(BtDevice btDevice) {
		super();
		this.settings = btDevice;
	}

}
