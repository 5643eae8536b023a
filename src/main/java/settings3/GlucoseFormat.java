package settings3;

/**
 * Glucose unit of the user's settings; the code is the server's glucoseFormat number.
 */
public enum GlucoseFormat implements UnitValue {
    MG_DL(0),
    MMOL_L(1);

    public static final Companion Companion = new Companion();
    private final int code;

    GlucoseFormat(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
    }
}
