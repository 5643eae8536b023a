@file:JvmName("LoadPregnancyInitialDataKt")

package app.scale.pregnancy

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The Java coroutine body LoadPregnancyInitialDataCoroutine (a suspend lambda of the coroutine
 * scope) for [viewModel], as a block to launch: loads the stored pregnancy data into the tara
 * state.
 */
@Suppress("UNCHECKED_CAST")
fun LoadPregnancyInitialDataCoroutine(viewModel: ScalePregnancyTaraModeViewModel): suspend CoroutineScope.() -> Unit =
    LoadPregnancyInitialDataCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
