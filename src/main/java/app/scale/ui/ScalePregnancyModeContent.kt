@file:JvmName("ScalePregnancyModeContentKt")

package app.scale.ui

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.scale.pregnancy.SavePregnancyModeCoroutine
import app.scale.pregnancy.ScalePregnancyTaraModeUIState
import app.scalesettings.JustTheme
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel
import dropdown.DropDownSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.dropdown.DropdownInputKt

/**
 * The form of the pregnancy mode screen: the pregnancy mode switch, then (while it is on) the due
 * date (opening [datePickerDialog]), the start weight and the number of expected newborns, each
 * change written into the view model's state by the screen's Java coroutines, and the save button
 * (SavePregnancyModeCoroutine; its text as the tara content words it for [isPregnant]).
 */
@Composable
fun ScalePregnancyModeContent(
    isPregnant: Boolean,
    selectedDateText: String,
    weightDropDown: DropDownSelection<String>,
    babyCountDropDown: DropDownSelection<String>,
    uiState: ScalePregnancyTaraModeUIState,
    scope: CoroutineScope,
    viewModel: ScalePregnancyTaraModeViewModel,
    datePickerDialog: DatePickerDialog
) {
    val enabled = uiState.isSelected && !uiState.isSaving
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ToggleRow(
            title = 2131821931,
            isChecked = uiState.isSelected,
            onCheckedChange = { viewModel.setTaraMode(it) }
        )
        Divider()
        DropdownInputKt.DropdownInput<String>(
            Modifier.padding(JustTheme.spacing.medium),
            stringResource(2131821304),
            selectedDateText,
            { datePickerDialog.show() },
            false,
            enabled,
            currentComposer, 0, 0
        )
        DropdownInputKt.DropdownSelectionInput(
            Modifier.padding(JustTheme.spacing.medium),
            null,
            { text: String -> scope.launch(block = suspendBlock(ScalePregnancyWeightParseCoroutine(viewModel, text, null))) },
            weightDropDown,
            true,
            enabled,
            currentComposer, 0, 0
        )
        DropdownInputKt.DropdownSelectionInput(
            Modifier.padding(JustTheme.spacing.medium),
            null,
            { text: String -> scope.launch(block = suspendBlock(UpdateTaraWeightCoroutine(viewModel, text, null))) },
            babyCountDropDown,
            true,
            enabled,
            currentComposer, 0, 0
        )
        Button(
            onClick = { scope.launch { SavePregnancyModeCoroutine(viewModel)() } },
            enabled = !uiState.isSaving,
            modifier = Modifier.fillMaxWidth().padding(JustTheme.spacing.medium)
        ) {
            Text(text = stringResource(if (isPregnant) 2131820704 else 2131822060))
        }
    }
}

/** A Java suspend lambda of the coroutine scope (a SuspendLambda class) as a block to launch. */
@Suppress("UNCHECKED_CAST")
private fun suspendBlock(body: Any): suspend CoroutineScope.() -> Unit = body as suspend CoroutineScope.() -> Unit
