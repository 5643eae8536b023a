package compose.text.selection

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

/**
 * Spring that moves the magnifier to a new line; it settles once within the default
 * displacement threshold on both axes.
 */
internal val MagnifierAnimationSpec = SpringSpec(
    visibilityThreshold = Offset(Spring.DefaultDisplacementThreshold, Spring.DefaultDisplacementThreshold)
)
