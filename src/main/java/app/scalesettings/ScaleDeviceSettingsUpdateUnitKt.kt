/*
 * Lets the user choose the scale's weight unit from a radio list of every WeightUnit value, and
 * leaves the screen if the scale disconnects. ScaleDeviceSettingsUpdateUnit asks the shared view
 * model to load the unit, observes its unit and updating flows as Compose state, and builds one
 * UnitOption row per unit inside UnitScaffold. A row click launches updateUnit for that unit. The
 * selection changes only when the view model's unit flow emits, not on the click itself.
 */
package app.scalesettings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.ui.res.stringResource
import app.ui.topbar.AppTopBar

import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel

import app.profile.model2.WeightUnit

import kotlinx.coroutines.launch

@Composable
fun ScaleDeviceSettingsUpdateUnit(
    sharedViewModel: ScaleDeviceSettingsSharedViewModel,
    onBackClick: () -> Unit
) {
    // The constant key runs the load once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(true) { sharedViewModel.loadUnit() }

    // collect suspends while the flow is active, so this keeps watching for as long as the screen
    // is shown; any false value navigates back.
    LaunchedEffect(Unit) {
        sharedViewModel.isConnectedFlow.collect {
            if (!it) {
                onBackClick()
            }
        }
    }

    // The row whose unit equals this value is shown as selected.
    val weightUnit by sharedViewModel.weightUnitFlow.collectAsState()
    val isUnitUpdating by sharedViewModel.isUpdatingFlow.collectAsState()
    // Coroutines launched from this scope, including unit updates started by row clicks, are
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    UnitScaffold(
        data = settingsRadioSelectionData(
            titleResId = R.string.scale_unit_menu,
            iconResId = R.drawable.ic_unit,
            infoResId = R.string.scale_unit_info
        ),
        onBackClick = onBackClick,
        isUpdating = isUnitUpdating,
        listContent = {
            Divider(Modifier.padding(start = JustTheme.spacing.medium))
            WeightUnit.values().forEach { unit ->
                UnitOption(
                    titleResId = unit.fullNameResId,
                    shortNameText = stringResource(unit.shortNameResId),
                    selected = weightUnit == unit,
                    onClick = { coroutineScope.launch { sharedViewModel.updateUnit(unit) } }
                )
                // With the divider placed before the loop, every row has a divider above and below
                // it, indented by the medium spacing.
                Divider(Modifier.padding(start = JustTheme.spacing.medium))
            }
        }
    )
}

@Composable
fun UnitScaffold(
    data: SettingsRadioSelectionData,
    onBackClick: () -> Unit,
    isUpdating: Boolean,
    listContent: @Composable () -> Unit
) {
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(data.titleResId),
                onBackClick = onBackClick
            )
        },
        content = { padding ->
            EditIconContent(
                modifier = Modifier.padding(padding),
                isUpdating = isUpdating,
                infoVisible = true,
                content = {
                    SettingsRadioSelectionHeader(data = data)
                    listContent()
                }
            )
        }
    )
}

@Composable
fun UnitOption(
    titleResId: Int,
    shortNameText: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick
        )
        // The label uses the same click handler as the radio button, so tapping the unit name also
        // selects that unit.
        Text(
            text = stringResource(titleResId),
            modifier = Modifier
                .clickable { onClick() },
            style = JustTheme.typography.body
        )
        // The weighted spacer takes all leftover row width, pushing the short name to the right
        // edge.
        Spacer(Modifier.weight(1f))
        Text(
            text = shortNameText,
            modifier = Modifier
                .padding(end = JustTheme.spacing.medium),
            style = JustTheme.typography.body
        )
    }
}
