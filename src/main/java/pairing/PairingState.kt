package pairing

/**
 * The pairing status of the scale integration. Unavailable carries the time it was set, so two
 * reports in a row are two different values. [id] tells the reports apart where the state keys an
 * effect (the Bluetooth enable request): 0 for Initial, the event time for Unavailable.
 */
sealed class PairingState(@JvmField val id: Long) {
    object Initial : PairingState(0L)

    /** Bluetooth is off, so pairing cannot start. */
    data class Unavailable(val eventTime: Long) : PairingState(eventTime)
}
