package app.errors;

/**
 * A blood pressure read that ended without measurements (BleStepFunction2 case 4): the device
 * closed or failed the transfer before sending any record.
 */
public final class NoDataException extends Exception {
    public NoDataException() {
        super("No data received from the device");
    }
}
