package app.scale.setup;

/**
 * Mutable holder. name stays null until someone assigns it.
 */
public final class DeviceNameHolder {
    public String name;
}
