package goal

/**
 * State of the Bluetooth check in the blood pressure pairing: idle until something happens, or
 * failed (Bluetooth off, so the pairing screen asks to enable it) at a time in milliseconds (the
 * time keeps a repeated failure from being dropped by a StateFlow as equal to the current value).
 * [key] keys the screen's effect: 0 when idle, the time when failed.
 */
sealed class GoalStatus(val key: Long) {
    object Idle : GoalStatus(0L)
    data class Failed(val time: Long) : GoalStatus(time)
}
