@file:JvmName("DeleteUserDataButtonKt")

package settingsitems

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.obbetia.healthmanager.R
import design.theme.Colors

/**
 * The last entry of a device's settings menu: a text button in the alert colour that asks to
 * delete the user's data from the device ([onClick]).
 */
@Composable
fun DeleteUserDataButton(onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.delete), color = Color(Colors.alertRed.toULong()))
    }
}
