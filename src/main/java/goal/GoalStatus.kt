package goal

/**
 * State of the goal step in the blood pressure pairing: idle until something happens, or failed
 * at a time in milliseconds (the time keeps a repeated failure from being dropped by a StateFlow
 * as equal to the current value).
 */
sealed class GoalStatus {
    object Idle : GoalStatus()
    data class Failed(val time: Long) : GoalStatus()
}
