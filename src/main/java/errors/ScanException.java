package errors;

/**
 * Stands for any error of a device scan: the scan steps replace every scan error with it, and the
 * stream then ends on a placeholder item instead of the error. Unchecked, as the mapper that throws
 * it declares no exceptions. Has no message and no cause.
 */
public final class ScanException extends RuntimeException {
    public ScanException() {
        super();
    }
}
