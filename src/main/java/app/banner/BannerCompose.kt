@file:JvmName("BannerComposeKt")

package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Banner (app.banner.BannerKt, the Java composable) for the Kotlin screens: the title [text]; the
 * cancel text under it, which runs [onCancel] when tapped; the icon action [accessAction].
 */
@Composable
fun Banner(
    text: String,
    cancelText: String? = null,
    onCancel: (() -> Unit)? = null,
    accessAction: (() -> Unit)? = null,
) {
    BannerKt.Banner(text, accessAction, cancelText, onCancel, true, currentComposer, 0, 0)
}
