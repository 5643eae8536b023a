@file:JvmName("PreviewThemeComposableKt")

package design.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The app theme for the Kotlin screens: PreviewThemeKt.PreviewTheme (Java) with the current
 * composer, darkTheme following the configuration (its default).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun PreviewTheme(content: @Composable () -> Unit) {
    PreviewThemeKt.PreviewTheme(false, content as Function2<Composer, Int, Unit>, currentComposer, 0, 1)
}
