/*
 * Shows the pregnancy tara mode entry screen: it copies device type, scale user, tara flag and
 * weight format from the shared view model into the tara view model and then starts the initial
 * data load. A second effect listens to the tara view model's events and switches the shared view
 * model to pregnancy mode when asked. On each composition it builds a due-date picker dialog and
 * the weight and baby-count dropdowns from the collected state. It then hands them to the content
 * composable, with a top bar that depends on isPregnant.
 */
package app.scale.ui

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel
import common.ScreenContainer
import app.convert.CharacterConverter
import mm.DateFormatter
import app.ui.picker.DatePickerHelper.applyFormat
import app.chart3.DropDownFactory
import app.scale.integration.IntegrationNavEvent
import kotlinx.coroutines.launch
import logging.AppLog
import app.weight.PregnancyMode
import app.belvotra.DatePickerListener
import app.scale.pregnancy.LoadPregnancyInitialDataCoroutine
import settings3.WeightFormat
import app.ui.topbar.AppTopBar
import app.units2.UnitLabelResolver
import device.model.ScaleUser
import app.ble2.BleUtilsKt.copyDate
import java.util.Calendar
import java.util.TimeZone

/**
 * Pregnancy Tara Mode entry screen.
 *
 * @param sharedViewModel    shared [ScaleDeviceIntegrationSharedViewModel] providing the device type,
 * default scale user, weight format, and date-time format.
 */
@Composable
internal fun ScalePregnancyModeScreen(
    sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    isPregnant: Boolean,
    onClick: (() -> Unit)? = null,
    user: ScaleUser? = null,
    viewModel: ScalePregnancyTaraModeViewModel = hiltViewModel()
) {
    // Scope tied to this composition, passed to the top-bar action and to the content.
    val scope = rememberCoroutineScope()
    // Changes to taraState recompose the screen, which rebuilds the date text, dialog and
    // dropdowns from the new values.
    val uiState by viewModel.taraState.collectAsState()

    // Keyed on Unit, so it runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.deviceType = sharedViewModel.deviceType
        // An explicitly passed user wins; otherwise the shared view model's scale user is used.
        viewModel.scaleUser = user ?: sharedViewModel.getScaleUser()
        viewModel.isTaraModeEnabled = isPregnant
        viewModel.userWeightFormat = sharedViewModel.userWeightFormat
        // Started after the fields above are set so the load sees them; it runs in viewModelScope,
        // which outlives this composition.
        viewModel.viewModelScope.launch(block = LoadPregnancyInitialDataCoroutine(viewModel))
    }

    // Collects until the screen leaves composition; other event types are ignored.
    LaunchedEffect(Unit) {
        viewModel.eventsFlow.collect { event ->
            if (event is IntegrationNavEvent.ShowPregnancyModeEvent) {
                sharedViewModel.selectUserMode(PregnancyMode.PREGNANCY)
            }
        }
    }

    // Without a stored due date the picker starts at the current day in UTC
    var selectedDate = uiState.dueDate
    if (selectedDate == null) {
        val nowInLocalTime = Calendar.getInstance()
        selectedDate = Calendar.getInstance()
        selectedDate.timeZone = TimeZone.getTimeZone("UTC")
        copyDate(selectedDate, nowInLocalTime)
    }
    // Formatted with the user's date-time settings, so a null due date shows today's date.
    val selectedDateText = DateFormatter.INSTANCE.formatDate(sharedViewModel.dateTimeFormatSettings, selectedDate)
    AppLog.log("selectedDateText $selectedDateText")

    // The listener is built with the tara view model and 1, and the dialog opens on the selected
    // date's year, month and day.
    val datePickerDialog = DatePickerDialog(
        LocalContext.current,
        2131886358,
        DatePickerListener(viewModel, 1),
        selectedDate.get(Calendar.YEAR),
        selectedDate.get(Calendar.MONTH),
        selectedDate.get(Calendar.DAY_OF_MONTH)
    )
    val datePicker = datePickerDialog.datePicker
    // Dates before today (UTC) cannot be picked
    val nowInLocalTime = Calendar.getInstance()
    val minDate = Calendar.getInstance()
    minDate.timeZone = TimeZone.getTimeZone("UTC")
    copyDate(minDate, nowInLocalTime)
    // Set from the UTC calendar's millis, matching how the initial date is built.
    datePicker.minDate = minDate.timeInMillis
    // Passes the user's endianFormat to the picker.
    applyFormat(datePickerDialog.datePicker, sharedViewModel.dateTimeFormatSettings.endianFormat)
    val window = datePickerDialog.window
    // The dialog window can be null; the background is set only when it exists.
    if (window != null) {
        window.setBackgroundDrawable(ContextCompat.getDrawable(datePickerDialog.context, 2131231775))
    }
    datePickerDialog.setTitle(2131821304)

    // METRIC selects RANGE_70_219; any other format selects RANGE_150_500, and the unit label
    // below comes from the same format.
    val weightRange = if (sharedViewModel.userWeightFormat == WeightFormat.METRIC) {
        CharacterConverter.RANGE_70_219
    } else {
        CharacterConverter.RANGE_150_500
    }
    val weightUnitLabel = stringResource(UnitLabelResolver.getUnitNameRes(sharedViewModel.userWeightFormat))
    // The selection callback is empty; the shown value comes from uiState.weight, with the range's
    // defaultValue also passed in.
    val weightDropDown = DropDownFactory.buildDropDown(
        weightRange.toTriple(),
        {},
        DropDownFactory.DropDownConfiguration(weightUnitLabel, uiState.weight, weightRange.defaultValue, false, true, null)
    )
    val babyCountHint = stringResource(2131821920)
    // Range given as Triple(1.0f, 2.0f, 1.0f), the same shape weightRange.toTriple() yields, with
    // an empty label and a hint.
    val babyCountDropDown = DropDownFactory.buildDropDown(
        Triple(1.0f, 2.0f, 1.0f),
        {},
        DropDownFactory.DropDownConfiguration("", uiState.babyCount, null, false, false, babyCountHint)
    )

    Scaffold(
        topBar = {
            if (isPregnant) {
                // In pregnant mode the bar has an action button that runs ScaleDeviceSharedAction
                // with this scope and the shared view model.
                AppTopBar(
                    title = stringResource(2131821931),
                    actionText = stringResource(2131822073),
                    onActionClick = ScaleDeviceSharedAction(scope, sharedViewModel)::invoke
                )
            } else {
                // Otherwise only a back button; remember keyed on onClick makes a new
                // BackClickAction only when onClick changes.
                AppTopBar(
                    title = stringResource(2131821931),
                    onBackClick = remember(onClick) { BackClickAction(onClick) }
                )
            }
        }
    ) { paddingValues ->
        ScreenContainer(Modifier.padding(paddingValues), uiState.isLoading, true) {
            // The dialog is handed over so the content can open it; the content does not build its
            // own.
            ScalePregnancyModeContent(
                isPregnant,
                selectedDateText,
                weightDropDown,
                babyCountDropDown,
                uiState,
                scope,
                viewModel,
                datePickerDialog
            )
        }
    }
}
