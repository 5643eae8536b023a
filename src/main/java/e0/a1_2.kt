@file:JvmName("a1_2")

package e0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/*
 * A helper that the compiler (R8 outlining) made from the node set-up of every Compose layout: no
 * library stands behind it. b turns reusing off, sets the measure policy, density and layout
 * direction through their setters, then ends as r.i_2.a does (view configuration, reusing back
 * on, the SkippableUpdater for the materializer).
 */
@Suppress("UNCHECKED_CAST")
fun <T, P, D, L, C, R> b(
    composer: Composer,
    policyComposer: Composer, policy: P, setPolicy: Any,
    densityComposer: Composer, density: D, setDensity: Any,
    directionComposer: Composer, direction: L, setDirection: Any,
    configurationComposer: Composer, configuration: C, setConfiguration: Any,
    nodeComposer: Composer,
): R {
    composer.disableReusing()
    Updater<T>(policyComposer).set(policy, setPolicy as T.(P) -> Unit)
    Updater<T>(densityComposer).set(density, setDensity as T.(D) -> Unit)
    Updater<T>(directionComposer).set(direction, setDirection as T.(L) -> Unit)
    return r.a<T, C, R>(configurationComposer, configuration, setConfiguration, nodeComposer)
}
