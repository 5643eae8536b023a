package app.result2

/**
 * The Kotlin form of [Status]: the states are objects, so Kotlin code names them as values
 * (Status2.Ready) and Java code reads them as INSTANCE. Every state is a [Status], so it goes
 * into Result.Error as is.
 */
sealed class Status2 : Status() {
    object Initial : Status2()
    object NotInitialized : Status2()
    object Ready : Status2()
    object Empty : Status2()
    object Idle : Status2()
    object Stopped : Status2()
    object Paused : Status2()
    object Cancelled : Status2()
    object Unknown : Status2()
    object NotBonded : Status2()
    object None : Status2()
    object Disconnected : Status2()

    /** The error states. */
    sealed class Failure : Status2() {
        object FailureCancelled : Failure()
        object FailureUnknown : Failure()

        /** The only state that carries data; compared by value. */
        data class Failed(val message: String?, val throwable: Throwable?) : Failure()
    }

    /** The in-progress states. */
    sealed class Pending : Status2() {
        object PendingScanning : Pending()
        object PendingConnecting : Pending()
        object PendingBonding : Pending()
        object PendingPairing : Pending()
        object PendingDiscovering : Pending()
        object PendingRetrying : Pending()
        object PendingSyncing : Pending()
        object PendingFinishing : Pending()
        object PendingQueued : Pending()
        object PendingReading : Pending()
        object Connecting : Pending()
        object Pairing : Pending()
    }
}
