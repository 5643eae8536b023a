/*
 * Suspending step that passes the result string unchanged to the login view model's PIN handler.
 */
package app.scale.integration

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleUserLoginViewModel

internal suspend fun ScaleSheetLoginCoroutine(
    loginViewModel: ScaleUserLoginViewModel,
    result: String,
) {
    loginViewModel.onPinEntered(result)
}
