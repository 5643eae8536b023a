/*
 * Adapts six bottom-sheet actions to the suspend (CoroutineScope) -> Unit shape that a Java launch
 * call accepts. Each class keeps only the values its suspend function needs. The completion
 * argument only matches the constructor that callers use; it is neither stored nor used. invoke
 * ignores the scope it receives, so the work runs in whatever scope launched the block.
 */
package app.scale.integration

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleUserLoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine blocks in the form the integration bottom sheet's Java actions launch them
 * (ScaleIntegrationContent: new ScaleSheetXCoroutine(..., null)); each runs the suspend function
 * of the same name with the values it was built with.
 */

internal class ScaleSheetAwaitDevicesCoroutine(
    private val viewModel: ScaleDeviceIntegrationSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every call reruns the await with the same view model, so launching one block twice awaits
     * twice.
     */
    override suspend fun invoke(scope: CoroutineScope) = ScaleSheetAwaitDevicesCoroutine(viewModel)
}

internal class ScaleSheetResetCoroutine(
    private val viewModel: ScaleDeviceIntegrationSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScaleSheetResetCoroutine(viewModel)
}

internal class ScaleSheetRetryCoroutine(
    private val viewModel: ScaleDeviceIntegrationSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScaleSheetRetryCoroutine(viewModel)
}

/**
 * This block names its own suspend function rather than running the reset and retry blocks in
 * turn.
 */
internal class ScaleSheetResetRetryCoroutine(
    private val viewModel: ScaleDeviceIntegrationSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScaleSheetResetRetryCoroutine(viewModel)
}

internal class ScaleSheetLoginCoroutine(
    private val loginViewModel: ScaleUserLoginViewModel,
    private val result: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This is the only block that carries more than a view model: it passes the String given at
     * construction along with the login view model.
     */
    override suspend fun invoke(scope: CoroutineScope) = ScaleSheetLoginCoroutine(loginViewModel, result)
}

internal class ScaleSheetDisconnectCoroutine(
    private val viewModel: ScaleDeviceIntegrationSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * It holds the shared integration view model, the same kind that the reset and retry blocks
     * take.
     */
    override suspend fun invoke(scope: CoroutineScope) = ScaleSheetDisconnectCoroutine(viewModel)
}
