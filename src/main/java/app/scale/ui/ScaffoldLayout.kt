@file:JvmName("ScaffoldLayoutKt")

package app.scale.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.topbar.AppTopBar
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.ui.activity.FragmentActivity

/**
 * The frame of a full screen: a scaffold with the app's top bar when [isToolbarRequired] (titled
 * with the app's name; [screenType] names the FragmentActivity screen it stands for, null for a
 * sub-page of the device integration) and [content] in the space below it. A splash layout
 * ([isSplashLayout]) draws on the theme's primary colour, as the splash screen does; any other on
 * the background colour.
 */
@Composable
fun ScaffoldLayout(
    screenType: FragmentActivity.ScreenType?,
    isToolbarRequired: Boolean,
    isSplashLayout: Boolean,
    content: @Composable () -> Unit
) {
    Scaffold(
        topBar = {
            if (isToolbarRequired) {
                AppTopBar(title = stringResource(R.string.app_name))
            }
        },
        backgroundColor = if (isSplashLayout) MaterialTheme.colors.primary else MaterialTheme.colors.background
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            content()
        }
    }
}
