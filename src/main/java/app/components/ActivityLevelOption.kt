@file:JvmName("ActivityLevelOptionKt")

package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.scale.ScaleUserDataMapper
import app.scalesettings.JustTheme
import app.weight.ActivityLevel

/**
 * One choice of the activity level list: a radio button, selected when [selected], and the
 * level's title and description (ScaleUserDataMapper's resources); a tap anywhere on the row
 * chooses [activityLevel] through [onChanged].
 */
@Composable
fun ActivityLevelOption(
    modifier: Modifier = Modifier,
    selected: Boolean,
    activityLevel: ActivityLevel,
    onChanged: (ActivityLevel) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth().clickable { onChanged(activityLevel) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onClick = { onChanged(activityLevel) })
        Column {
            Text(text = stringResource(ScaleUserDataMapper.getLevelTitleRes(activityLevel)), style = JustTheme.typography.body)
            Text(text = stringResource(ScaleUserDataMapper.getLevelDescriptionRes(activityLevel)), style = JustTheme.typography.bodySmall)
        }
    }
}
