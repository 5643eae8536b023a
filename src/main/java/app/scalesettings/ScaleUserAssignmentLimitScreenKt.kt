/*
 * Lists every SensitivityLevel as a selectable option, showing its limit in the user's weight
 * unit, and marks the one matching the shared view model's current boundary. On entry it asks the
 * view model to load the current limit. It also watches the connection flow and closes the screen
 * when the connection drops. Tapping an option sends that level to updateBoundary through
 * SelectScaleUnitEffect. The isUpdating flag is handed to the scaffold while a change is in
 * progress.
 */
package app.scalesettings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import app.units2.UnitLabelResolver
import app.profile.model2.SensitivityLevel
import settings3.WeightFormat
import app.scalesettings.JustTheme
import app.units.PoundsToKilograms
import app.units.RoundTo3DecimalsIdentity

@Composable
fun ScaleUserAssignmentLimitScreen(
    sharedViewModel: ScaleDeviceSettingsSharedViewModel,
    onBackClick: () -> Unit
) {

    // A constant key makes the load run once when the screen enters composition.
    LaunchedEffect(true) {
        sharedViewModel.loadAssignmentLimit()
    }

    // Leave the screen as soon as the connection is lost
    LaunchedEffect(Unit) {
        sharedViewModel.isConnectedFlow.collectLatest { connected ->
            if (!connected) {
                onBackClick()
            }
        }
    }

    // The flow is kept as State and read inside the loop, so each option compares against the
    // latest boundary on recomposition.
    val boundary = sharedViewModel.boundaryOptionFlow.collectAsState()
    val isUpdating = sharedViewModel.isUpdatingFlow.collectAsState().value
    val scope = rememberCoroutineScope()

    UnitScaffold(
        data = settingsRadioSelectionData(R.string.label_mode, 2131231499, R.string.label_scale_limit_title),
        onBackClick = onBackClick,
        isUpdating = isUpdating
    ) {
        Divider(modifier = Modifier.padding(start = JustTheme.spacing.gapXxxmedium))
        // Options appear in enum declaration order; each is followed by a divider, and the divider
        // above the loop tops the first option.
        SensitivityLevel.values().forEach { level ->
            val unitSystems = when (sharedViewModel.unitSystem) {
                WeightFormat.METRIC -> RoundTo3DecimalsIdentity.INSTANCE
                WeightFormat.IMPERIAL -> PoundsToKilograms.INSTANCE
            }
            // The cast requires the converter to return a Float, otherwise it throws
            // ClassCastException; roundToInt then rounds to the nearest integer, so 2.5 becomes 3.
            val unitValue = (unitSystems.invoke(level.provideValueForDeviceType()) as Float).roundToInt()
            // Builds a label such as "150 " followed by the localized unit name for the current
            // unit system.
            val formattedString = "$unitValue ${stringResource(UnitLabelResolver.getUnitNameRes(sharedViewModel.unitSystem))}"

            UnitOption(
                titleResId = level.title,
                shortNameText = formattedString,
                selected = boundary.value == level,
                onClick = { scope.launch { SelectScaleUnitEffect(sharedViewModel, level) } }
            )
            Divider(modifier = Modifier.padding(start = JustTheme.spacing.gapXxxmedium))
        }
    }
}
