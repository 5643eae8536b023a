package app.scale.setup;

/**
 * Mutable holder of the BF600 certificate version. certificateVersion stays null until someone assigns it.
 */
public final class DeviceNameHolder {
    public String certificateVersion;
}
