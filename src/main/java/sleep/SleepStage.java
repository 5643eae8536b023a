package sleep;

/**
 * The stage of a stretch of sleep, as the devices report it. The code is the stage's number in the
 * device records: 0 deep, 1 light, 2 awake.
 */
public enum SleepStage {
    DEEP(0),
    LIGHT(1),
    AWAKE(2);

    private final int code;

    SleepStage(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
