package app.ecg.bm95;

import app.selranor.GetHeaderResponse;

/**
 * Reads the recording time of a BM95 ECG header. The tree shows the BM95 header only from byte 47
 * on (pulse, limits, flags); its date fields are read as the ECG header of the same download
 * protocol (GetHeaderResponse: year offset from 2000 and month, day, hour, minute, second at bytes
 * 5 to 10, taken as UTC). That layout is the BM93 header's, assumed here, not shown for the BM95.
 */
public final class Bm95HeaderParser {
    public static final Bm95HeaderParser INSTANCE = new Bm95HeaderParser();

    private Bm95HeaderParser() {
    }

    /** The header's recording time in epoch seconds. */
    public static long parseTimestamp(byte[] bytes) {
        return GetHeaderResponse.parser.parse(bytes).timeInSeconds;
    }
}
