package saveable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Registers value with registry under key, saved through the latest saver in holder; disposing
 * removes the registration.
 */
internal class SaveableRegistration<T>(
    registry: SaveableStateRegistry,
    key: String,
    holder: State<Saver<T, out Any>>,
    value: T,
) : DisposableEffectResult {
    private val entry = registry.registerProvider(key) {
        @Suppress("UNCHECKED_CAST")
        val saver = holder.value as Saver<T, Any>
        with(saver) { SaverScope { registry.canBeSaved(it) }.save(value) }
    }

    override fun dispose() {
        entry.unregister()
    }
}
