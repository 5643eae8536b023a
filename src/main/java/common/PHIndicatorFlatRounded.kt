@file:JvmName("PHIndicatorFlatRoundedKt")

package common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * A flat, rounded progress bar that runs while a step waits for the device (the measurement step
 * shows it under its text): an indeterminate linear indicator with rounded ends across the width.
 */
@Composable
fun PHIndicatorFlatRounded(modifier: Modifier = Modifier) {
    LinearProgressIndicator(
        modifier = modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
        color = MaterialTheme.colors.primary
    )
}
