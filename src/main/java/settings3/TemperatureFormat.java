package settings3;

/**
 * Temperature unit of the user's settings; the code is the server's temperatureFormat number.
 */
public enum TemperatureFormat implements UnitValue {
    CELSIUS(0),
    FAHRENHEIT(1);

    public static final Companion Companion = new Companion();
    private final int code;

    TemperatureFormat(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
    }
}
