/*
 * Holds one BTDevice, set once at construction in a final field.
 */
package settings2;

import app.elrario.BTDevice;

public final class SettingsHolder
{

	public final BTDevice settings;

	public SettingsHolder(BTDevice btDevice) {
		super();
		this.settings = btDevice;
	}

}
