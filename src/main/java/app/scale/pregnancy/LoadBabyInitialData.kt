@file:JvmName("LoadBabyInitialDataKt")

package app.scale.pregnancy

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs the Java coroutine body LoadBabyInitialDataCoroutine (a suspend lambda of the coroutine
 * scope) for [viewModel] within the caller's coroutine: loads the tara mode's initial state.
 */
@Suppress("UNCHECKED_CAST")
suspend fun LoadBabyInitialDataCoroutine(viewModel: ScalePregnancyTaraModeViewModel) {
    val body = LoadBabyInitialDataCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
    coroutineScope { body() }
}
