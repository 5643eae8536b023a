package snackbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A snackbar showing [message], led by the drawable [icon] when one is given (the scale screens'
 * error and tutorial icons, as the fragments' view snackbars show them).
 */
@Composable
fun IconSnackbar(@DrawableRes icon: Int? = null, message: String) {
    Snackbar {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(painter = painterResource(icon), contentDescription = null)
                Spacer(Modifier.width(8.dp))
            }
            Text(text = message)
        }
    }
}
