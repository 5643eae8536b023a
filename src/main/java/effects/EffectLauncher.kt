package effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** A launched effect for code that passes the composer itself. */
object EffectLauncher {
    /**
     * Runs [block] in the composition's coroutine context while this call site stays in the
     * composition. A change of [key1] or [key2] cancels the running block and starts it again.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun launch(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
        val applyContext = composer.applyCoroutineContext
        composer.startReplaceableGroup(-1288466761)
        val invalid = composer.changed(key1) or composer.changed(key2)
        val remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            composer.updateRememberedValue(LaunchedJob(applyContext, block))
        }
        composer.endReplaceableGroup()
    }

    private class LaunchedJob(
        parentContext: CoroutineContext,
        private val task: suspend CoroutineScope.() -> Unit,
    ) : RememberObserver {
        private val scope = CoroutineScope(parentContext)
        private var job: Job? = null

        override fun onRemembered() {
            job?.cancel()
            job = scope.launch(block = task)
        }

        override fun onForgotten() {
            job?.cancel()
            job = null
        }

        override fun onAbandoned() {
            job?.cancel()
            job = null
        }
    }
}
