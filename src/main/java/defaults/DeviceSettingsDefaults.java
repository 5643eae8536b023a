package defaults;

import app.result.Resource;

/**
 * The state a device-settings screen's view model starts from: idle, nothing loaded yet (as its
 * events flow starts).
 */
public final class DeviceSettingsDefaults {
    public static final Resource<Object> INITIAL = new Resource.Idle<>();

    private DeviceSettingsDefaults() {
    }
}
