/*
 * Suspending extension that starts the view model's timer by calling start on repoTimer.
 */
package app.belvotra

import com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel

internal suspend fun BelvoTraViewModel.startTimer() {
    repoTimer.start()
}
