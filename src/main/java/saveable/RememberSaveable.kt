/*
 * Remembers a value across recompositions. When a saveable state registry is present, it restores
 * the value from the registry and registers it there. The registry key comes from the composition
 * position, and restoring happens only when the remembered block runs again.
 */
package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

internal object RememberSaveable {
    @Composable
    fun <T : Any> rememberSaveable(
        vararg inputs: Any?,
        saver: Saver<T, out Any> = autoSaver(),
        init: () -> T,
    ): T {
        // The key is the composite key hash written in base 36. It is the same for a given call
        // site and position.
        val finalKey = currentCompositeKeyHash.toString(36)
        @Suppress("UNCHECKED_CAST")
        val castedSaver = saver as Saver<T, Any>
        val registry = LocalSaveableStateRegistry.current

        val value = remember(*inputs) {
            val restored: Any? = registry?.consumeRestored(finalKey)
            val restoredValue: T? = if (restored != null) castedSaver.restore(restored) else null
            // If nothing was restored, or the saver returns null, init supplies a fresh value.
            restoredValue ?: init()
        }

        // This is refreshed on every composition, so the holder always refers to the latest saver
        // passed in.
        val holder = remember { mutableStateOf(saver) }
        holder.value = saver

        if (registry != null) {
            DisposableEffect(registry, finalKey, value) {
                SaveableRegistration(registry, finalKey, holder, value)
            }
        }

        return value
    }
}
