package pin;

/**
 * Raised when a device rejects the pairing pin; PairingHelper.reportPairingFailure maps it to
 * FAILURE_PAIRING_PIN_ERROR.
 */
public class PairingPinException extends Exception {
    public PairingPinException() {
        super();
    }

    public PairingPinException(String message) {
        super(message);
    }
}
