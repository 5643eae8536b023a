package payloads;

/**
 * Payloads of the tracker's sleep requests. DEFAULT_PAYLOAD asks for the stored sleep records: the
 * single byte 0, as the neighbouring GET_DEFAULT_DATA request is sent (SyncStepFunction case 5).
 */
public final class SleepPayloads {
    public static final byte[] DEFAULT_PAYLOAD = {0};

    private SleepPayloads() {
    }
}
