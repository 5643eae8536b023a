@file:JvmName("i_2")

package r

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/*
 * A helper that the compiler (R8 outlining) made from the end of every Compose layout node: no
 * library stands behind it. a sets the last node value (the view configuration) through its setter,
 * turns reusing back on (the callers turned it off before the first value) and gives the
 * SkippableUpdater that the modifier's materializer takes. Written in Kotlin: Updater and
 * SkippableUpdater are value classes whose members Java cannot name. The setters come as raw
 * Function2 values and the result is typed by the caller's variable.
 */
@Suppress("UNCHECKED_CAST")
fun <T, V, R> a(composer: Composer, value: V, setter: Any, nodeComposer: Composer): R {
    Updater<T>(composer).set(value, setter as T.(V) -> Unit)
    nodeComposer.enableReusing()
    return SkippableUpdater<T>(nodeComposer) as R
}
