package settings3;

/**
 * Distance unit of the user's settings; the code is the server's distanceFormat number.
 */
public enum DistanceFormat implements UnitValue {
    METRIC(0),
    IMPERIAL(1);

    public static final Companion Companion = new Companion();
    private final int code;

    DistanceFormat(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
    }
}
