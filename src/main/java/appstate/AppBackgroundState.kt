package appstate

/**
 * Whether the app process is in the background: App sets inBackground on ON_STOP and clears it on
 * ON_RESUME, and runs pendingAction on a resume that follows a stop.
 */
object AppBackgroundState {

    /** Work to run when the app comes back from the background. */
    fun interface PendingAction {
        fun perform()
    }

    @JvmField
    var inBackground: Boolean = false

    @JvmField
    var pendingAction: PendingAction? = null
}
