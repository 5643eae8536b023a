package app.scale.event

/**
 * Results of the scale integration screens (user list, tara mode), sent on a view model's event
 * flow and read by the screen's collector.
 */
sealed class AbstractItemViewEvent {
    /** The screen finished its work. */
    object FinishResult : AbstractItemViewEvent()

    /** No user was chosen: a new user is to be created. */
    object NewUserResult : AbstractItemViewEvent()

    /** The chosen user is the one already selected. */
    data class SameUserResult(val value: Boolean) : AbstractItemViewEvent()

    /** Another user than the selected one was chosen. */
    object UserChangedResult : AbstractItemViewEvent()
}
