package ku;

/**
 * Payload of the tracker's activity and pulse record requests (RecordsFetchFunction):
 * DEFAULT_PAYLOAD is the single byte 0, as the neighbouring sleep record request
 * (payloads.SleepPayloads) and GET_DEFAULT_DATA request are sent.
 */
public final class DataRequests {
    public static final byte[] DEFAULT_PAYLOAD = {0};

    private DataRequests() {
    }
}
