package settings3;

/**
 * Weight unit of the user's settings; the code is the server's weightFormat number.
 */
public enum WeightFormat implements UnitValue {
    METRIC(0),
    IMPERIAL(1);

    public static final Companion Companion = new Companion();
    private final int code;

    WeightFormat(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        public final WeightFormat fromCode(int code) {
            for (WeightFormat value : WeightFormat.values()) {
                if (value.code == code) {
                    return value;
                }
            }
            // An unknown code falls back to METRIC.
            return METRIC;
        }
    }
}
