package settings3;

/**
 * Fluid unit of the user's settings; the code is the server's fluidFormat number.
 */
public enum FluidFormat implements UnitValue {
    LITRE(0),
    FLUID_OUNCE(1);

    public static final Companion Companion = new Companion();
    private final int code;

    FluidFormat(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
    }
}
