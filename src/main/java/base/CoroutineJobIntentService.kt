package base

import androidx.core.app.JobIntentService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * A JobIntentService that is also a coroutine scope, so onHandleWork can launch its work and
 * return. The scope's job is a SupervisorJob (one failed launch does not cancel the others) and is
 * not cancelled when the service is destroyed, so launched work runs to its end.
 */
abstract class CoroutineJobIntentService : JobIntentService(), CoroutineScope {

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job
}
