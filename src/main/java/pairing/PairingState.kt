package pairing

/**
 * The pairing status of the scale integration. Unavailable carries the time it was set, so two
 * reports in a row are two different values.
 */
sealed class PairingState {
    object Initial : PairingState()

    /** Bluetooth is off, so pairing cannot start. */
    data class Unavailable(val eventTime: Long) : PairingState()
}
