package app.device.sync3

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import logging.AppLog

/**
 * Base of the BF600 repositories that hand their results out on their own flows or channels
 * rather than on resultChannel: the connection set-up, scope and timers of [Bf700RepoBase], plus
 * the job that collects the device's responses.
 */
open class Bf600RepoBase(
    commandTimeout: Int = 5,
    repoTimeout: Int = 10,
) : Bf700RepoBase<Unit>(commandTimeout, repoTimeout) {
    lateinit var setupJob: Job

    /** The context the listeners launch their collections in: the repo scope of the current connection. */
    val scope: CoroutineContext
        get() = repoContext

    fun log(message: String) {
        AppLog.log(message)
    }

    /** The repo timer's hook under the name the BF600 listener repos override. */
    override suspend fun onRepoTimeIsUp() {
        onTimeout()
    }

    open suspend fun onTimeout() {}
}
