/*
 * ScaleBabyTaraModeScreen hands the device type, the scale user and the mode flag to its view
 * model once, then starts the initial data load. A second effect collects the view model's events
 * through TaraModeStateCollector, so a finish event switches the shared view model to
 * PregnancyMode.TARA. The top bar depends on isTaraModeEnabled: when it is on, the bar has an
 * action that resets the mode through TaraStartContinuation; otherwise it has a back button that
 * calls onClick. The content sits inside RingProgressBar, which shows an overlay while taraState
 * reports loading. ToggleRow and InfoTextSection are row layouts for use inside that content.
 */
package app.scale.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.scale.pregnancy.LoadBabyInitialDataCoroutine
import device.model.ScaleUser
import app.ui.progress.RingProgressBar
import app.ui.topbar.AppTopBar
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel
import app.scalesettings.JustTheme
import app.scalesettings.JustTypography
import kotlinx.coroutines.launch
import ui2.BooleanSwitch

/**
 * The switch holds no state of its own: it shows isChecked and passes each toggle to the caller,
 * which must feed the new value back in. The title is a string resource id.
 */
@Composable
fun ToggleRow(
    title: Int,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .padding(JustTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(title),
            style = JustTheme.typography.bodyLarge
        )
        // The weighted spacer takes all remaining width, so the switch stays at the far end
        // whatever the title length.
        Spacer(modifier = Modifier.weight(1f))
        BooleanSwitch(checked = isChecked, onCheckedChange = onCheckedChange)
    }
}

/**
 * This is declared on ColumnScope, so it can only be called inside a Column. The icon is
 * decorative and has no content description.
 */
@Composable
fun ColumnScope.InfoTextSection(modifier: Modifier = Modifier, infoText: String) {
    Row(modifier = modifier.fillMaxWidth().padding(JustTheme.spacing.medium)) {
        Image(
            painter = painterResource(id = R.drawable.pregnancy_information),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = infoText,
            modifier = Modifier.padding(JustTheme.spacing.small).fillMaxWidth(),
            style = JustTheme.typography.bodySmall
        )
    }
}

@Composable
fun ScaleBabyTaraModeScreen(
    sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    isTaraModeEnabled: Boolean,
    onClick: (() -> Unit)? = null,
    scaleUser: ScaleUser? = null,
    viewModel: ScalePregnancyTaraModeViewModel = hiltViewModel(),
) {
    // This scope is cancelled when the screen leaves composition; the top bar action runs on it.
    val scope = rememberCoroutineScope()

    // Collect state
    val uiState by viewModel.taraState.collectAsState()

    // Pass device, user and mode to the view model, then load its data
    LaunchedEffect(Unit) {
        // With a Unit key this effect runs only once on entering composition, so later changes to
        // these arguments are not passed to the view model.
        viewModel.deviceType = sharedViewModel.getDeviceType()
        // An explicit scaleUser argument takes precedence over the shared view model's user.
        viewModel.scaleUser = scaleUser ?: sharedViewModel.getScaleUser()
        viewModel.isTaraModeEnabled = isTaraModeEnabled
        // The load runs on viewModelScope rather than the effect's scope, so it keeps running
        // after the screen leaves composition, until the view model is cleared.
        viewModel.viewModelScope.launch { LoadBabyInitialDataCoroutine(viewModel) }
    }

    LaunchedEffect(Unit) {
        // collect suspends while the flow stays active, so it needs its own effect; it is
        // cancelled when the screen leaves composition.
        viewModel.eventsFlow.collect(TaraModeStateCollector(sharedViewModel))
    }

    Scaffold(
        topBar = {
            if (isTaraModeEnabled) {
                // The mode change runs on the composition scope and is cancelled if the screen
                // leaves before it finishes.
                AppTopBar(
                    title = stringResource(R.string.scale_pregnant_babyscale_tara_info),
                    actionText = stringResource(2131822073),
                    onActionClick = { scope.launch { TaraStartContinuation(sharedViewModel) } }
                )
            } else {
                // When onClick is null, the back button does nothing.
                AppTopBar(
                    title = stringResource(R.string.scale_pregnant_babyscale_tara_info),
                    onBackClick = { onClick?.invoke() }
                )
            }
        },
        content = { paddingValues ->
            RingProgressBar(
                modifier = Modifier.padding(paddingValues),
                loading = uiState.isLoading,
                isOverLay = true,
                content = {
                    ScaleBabyTaraModeContent(
                        isTaraModeEnabled = isTaraModeEnabled,
                        uiState = uiState,
                        scope = scope,
                        viewModel = viewModel
                    )
                }
            )

        },
    )
}
