/*
 * Backs a measurement category's details screen. It picks the measurement to show from the
 * repository and keeps the screen's rows in `items`. It also adds or removes an optional comment
 * row and medication row next to the first "special" row. Subclasses supply the rows, the
 * category, date changes and the full reload. The comment and medication bottom sheets write their
 * edits into `selectedMeasurement.device`, sync the matching row, then start `reloadData`.
 * `selectedMeasurement`, `commentItem`, `medicationItem` and `formatSettings` are lateinit, so
 * `onPresenterCreated`, a selection and the settings must be in place before the methods that read
 * them without an `isInitialized` guard.
 */
package com.obbetia.healthmanager.presenter.fragment.category

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.ObservableArrayList
import app.alarmsettings.ErrorHandler
import app.analytics.InfoDialogType
import app.analytics.MVPItemDiffCallback
import app.ble2.copyDate
import app.ble2.isToday
import app.bloodpressure4.DashboardSummary
import app.bloodpressure4.MeasurementDayData
import app.category2.CategoryDetailsAddLambda
import app.category2.CategoryDetailsBackgroundTask
import app.category2.CategoryDetailsClearLambda
import app.category2.CategoryDetailsDeleteLambda
import app.category2.CategoryDetailsLoadLambda
import app.category2.CategoryDetailsRefreshLambda
import app.category2.CategoryDetailsResetLambda
import app.category2.CategoryDetailsSaveLambda
import app.category2.CategoryDetailsSuccessHandler
import app.category2.CategoryDetailsUpdateLambda
import app.chart.ChartPresenter
import app.dashboard.chart.GlucoseChartDataMapper
import app.dashboard.chart.GoalsManager
import app.dashboard.chart.MeasurementDataLogic
import app.dashboard.chart.UserSessionLogic
import app.data.loader.BottomSheetPresenter
import app.category2.CategoryDetailsNoOpLambda
import app.datetime.DateTimeFormatData
import app.device.model.DeviceType
import app.device.model.DeviceModels
import formatting.ItemFormatter
import app.measurement.MeasurementRepository
import app.measurementlist.MeasurementCard
import app.medicine.ui.ZenviLioViewModel
import app.medicine.ui.MedicineSearchViewModel
import app.model.list.ListItemBase
import app.model.list.SelectableItemsSection
import app.model8.ActionItem2
import app.model8.ActionTextItem
import app.model8.DateListItem
import app.model8.EmptySpaceItem
import app.model8.HealthDataListItem
import app.model8.ItemListSection
import app.model8.SessionItem
import app.talvomex.TalvoMexReportData
import app.profile.items2.GoalItem
import app.profile.model.Gender
import app.galrotia.SortedProfiles
import app.settings.DateTimeFormatSettings
import app.settings.Priority
import app.dashboard.chart.MeasurementComparator
import app.sync.SyncableModel
import app.tracking2.AnalyticsReporter
import app.ui.bloodpressure.TextInputViewModel
import app.ui.dialog.ResultListener
import settings3.DistanceFormat
import settings3.FluidFormat
import settings3.TemperatureFormat
import settings3.UserSettingsData
import app.measurement3.AdditionalMeasurementInfoData
import app.userprofile2.UserMigrationManager
import cabinet.model.MedicineData
import calendar.DateSelectionListener
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.presenter.events.OptionsItemEvents
import com.obbetia.healthmanager.presenter.events.SyncServiceEvents
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import measurement.types.MeasurementCategory
import measurement.types.MeasurementType
import medication.MedicationData
import profilesync.ProfileSyncContext
import viewmodel.settings.CallbackViewModel
import app.model8.DateSelectionListener as ItemDateSelectionListener

abstract class CategoryDetailsFragmentPresenter<out Data : SyncableModel>(
    @JvmField val glucoseChartDataMapper: GlucoseChartDataMapper,
    @JvmField val measurementDataLogic: MeasurementDataLogic,
    @JvmField val repository: MeasurementRepository,
    @JvmField val userMigrationManager: UserMigrationManager,
    @JvmField val goalsManager: GoalsManager,
    private val sortedProfiles: SortedProfiles,
    @JvmField val profileSyncContext: ProfileSyncContext,
    @JvmField val actions: ActionListener,
    @JvmField val analyticsReporter: AnalyticsReporter,
    private val userSessionLogic: UserSessionLogic
) : BottomSheetPresenter(), OptionsItemEvents, ItemDateSelectionListener, DateSelectionListener,
    SyncServiceEvents, ResultListener {

    /**
     * Neither setting is assigned in this class. getUserSettings, showNoteDialog,
     * onMedicationClicked and the date-format getters throw UninitializedPropertyAccessException
     * if they run before something sets them.
     */
    lateinit var userSettingsData: UserSettingsData
    lateinit var formatSettings: DateTimeFormatSettings

    /**
     * Receives edits from the SessionItem sheet that showNoteDialog opens.
     */
    private val noteListener = object : SessionItem.SessionActions {
        override fun onNameChanged(name: String) {
            // With no device info attached, the safe call drops the new text. updateCommentItem
            // then sees an empty comment and removes the row.
            selectedMeasurement.device?.comment = name

            updateCommentItem()
            reloadData()
        }

        override fun dismiss() {
            dismissDialog()
        }
    }
    private val medicationListener = object : ZenviLioViewModel.ZenviLioActions {
        override fun onSave(oldMedicationId: String, medication: MedicationData) {
            // The device info is replaced by a copy that carries the sheet's medicine list; when
            // the device info is null it stays null, getMedications returns empty and
            // updateMedicationItem removes the row.
            selectedMeasurement.device = selectedMeasurement.device?.let { AdditionalMeasurementInfoData.copy(it, medication.medicines, null, 5) }

            updateMedicationItem()
            reloadData()
        }

        override fun onAddMedicine() {
            actions.onDone()
        }

        // Time and date taps inside the medication sheet are ignored here.
        override fun onTimeClicked(timestamp: Long) = Unit
        override fun onDateClicked(timestamp: Long) = Unit

        override fun dismiss() {
            dismissDialog()
        }
    }

    lateinit var dateSelector: DateListItem
    lateinit var selectedMeasurement: @UnsafeVariance Data
    lateinit var medicationItem: MedicineSearchViewModel
    lateinit var commentItem: ActionTextItem
    /**
     * The screen's row list; the comment and medication rows are inserted into and removed from it
     * in place, so positions depend on what subclasses put in createItems.
     */
    @JvmField val items = DashboardSummary<MVPRecyclerItem>()
    @JvmField val diffCallback = MVPItemDiffCallback<MVPRecyclerItem>()

    /**
     * Cabinet medicines, refilled by reloadMedications; the same instance is given to
     * ZenviLioViewModel, and updateMedicationItem shows its row only while this list is non-empty.
     */
    private val medications = ObservableArrayList<MedicineData>()

    abstract fun createItems(): ArrayList<MVPRecyclerItem>
    abstract fun onDateChanged(timestamp: Date)
    abstract val measurementCategory: MeasurementType
    abstract fun createMeasurement(): Data

    /**
     * True only once a subclass has assigned dateSelector.
     */
    val hasDateSelector: Boolean
        get() = ::dateSelector.isInitialized

    // The merged success callbacks call these under other names.
    fun hasDateSelector(): Boolean = hasDateSelector

    fun getUserSettings(): UserSettingsData = userSettingsData

    fun getFooterItem(): MedicineSearchViewModel = medicationItem

    /**
     * Only closes the sheet, whereas dismissDialog also tells the view through
     * actions.onDismissed.
     */
    override fun onDismissed() {
        closeBottomSheet()
    }

    fun dismissDialog() {
        closeBottomSheet()
        actions.onDismissed()
    }

    /**
     * Order matters: the subclass applies the new date first, so the comment row is synced to
     * whatever measurement onDateChanged leaves selected, and only then is the sheet closed.
     */
    override fun onDaySelected(calendar: Calendar) {
        val date = calendar.time

        onDateChanged(date)

        updateCommentItem()

        dismissDialog()
    }

    override fun onDateSelected(selectedDate: Date) {
        // Compares exact milliseconds, so another time on the same day still counts as a change;
        // nothing happens while items is empty.
        if (selectedDate.time != getSelectedMeasurementDate().time && items.isNotEmpty()) {
            onDateChanged(selectedDate)
        }
    }

    override fun onResultReceived(i: Int, data: Bundle?) = Unit

    /**
     * Row types that act as the anchor after which the comment and medication rows are placed.
     */
    private fun isSpecialItem(item: MVPRecyclerItem): Boolean {
        return item is ActionItem2 || item is HealthDataListItem || item is ItemListSection || item is TextInputViewModel || item is GoalItem || item is MeasurementCard
    }

    fun updateCommentItem() {
        if (::selectedMeasurement.isInitialized) {
            // Setting the observable title also refreshes a comment row that is already shown;
            // commentItem must exist, which onPresenterCreated ensures only when it had a context.
            commentItem.title.set(selectedMeasurement.device?.comment ?: "")

            val hasComment = !commentItem.title.get().isNullOrBlank()
            val hasNote = items.contains(commentItem)

            when {
                // A comment row that is already present just keeps the title set above.
                !hasComment -> items.remove(commentItem)
                !hasNote -> {
                    // The comment goes right after the first special item, skipping a callback item if present
                    var firstSpecialItem = items.indexOfFirst { isSpecialItem(it) }

                    // Any CallbackViewModel anywhere in the list shifts the slot by one. Example:
                    // special row at 1 plus a callback row gives 2, so the comment goes in at 3.
                    // With no special row, -1 becomes 0 only if a callback row exists. Otherwise
                    // it stays -1 and the comment is not added.
                    if (items.any { it is CallbackViewModel }) {
                        firstSpecialItem += 1
                    }

                    if (firstSpecialItem >= 0) {
                        items.add(firstSpecialItem + 1, commentItem)
                    }
                }
            }
        }
    }

    fun updateMedicationItem() {
        val context = medicationItem.context
        // The row's query list is refreshed every time, even when the row itself ends up removed.
        medicationItem.query.setItems(getMedications().map { ItemFormatter.format(it, context) })

        when {
            // The row is shown only when the selected measurement has medicines and the cabinet
            // list is loaded too.
            getMedications().isNotEmpty() && medications.isNotEmpty() -> {
                if (!items.contains(medicationItem)) {
                    // Same anchor rule as the comment row, plus one more step when the comment row
                    // is present. Example: special row at 2, a callback row and a comment row give
                    // 4, so insertion at 5. There is no -1 check here: with no special, callback
                    // or comment row, the row goes in at 0.
                    var firstSpecialItem = items.indexOfFirst { isSpecialItem(it) }

                    if (items.any { it is CallbackViewModel }) {
                        firstSpecialItem += 1
                    }

                    if (items.contains(commentItem)) {
                        firstSpecialItem += 1
                    }

                    items.add(firstSpecialItem + 1, medicationItem)
                }
            }
            else -> items.remove(medicationItem)
        }
    }

    /**
     * Position of the shown measurement in the sorted list; -1 means none yet, which makes
     * getMeasurements fall back to the last entry.
     */
    @JvmField var selectedIndex = -1

    @Suppress("UNCHECKED_CAST")
    fun getMeasurements(): List<Data> {
        // The index is resolved against this sorted order on every call. Example: five
        // measurements and selectedIndex 2 keep the third. If the list shrinks to two,
        // getOrNull(2) is null, the last one is picked and selectedIndex becomes 1.
        val measurements = repository.getMeasurements(measurementCategory)
            .sortedWith(MeasurementComparator<SyncableModel>())

        // Keeps the previously selected position, falling back to the last measurement
        var firstMeasurement = measurements.getOrNull(selectedIndex) ?: measurements.lastOrNull()

        selectedIndex = measurements.indexOf(firstMeasurement)
        if (firstMeasurement != null) {
            selectedMeasurement = firstMeasurement as Data
        }

        // On an empty list indexOf(null) has already set selectedIndex to -1 and any earlier
        // selection stays in place; the view is asked to close.
        if (measurements.isEmpty()) {
            actions.onClose()
            return listOf()
        }

        return measurements as List<Data>
    }

    /**
     * Builds the options sheet per category: Save only when the selected measurement has no device
     * attached (also when its device info is null), Clear with a spacer above it for every
     * category but ECG, and Delete only for blood pressure.
     */
    override fun onOptionsItemSelected(item: MenuItem?) {
        when (item?.itemId) {
            R.id.toolbar_action_options -> {
                // This local list shadows the items field; the screen's rows are not touched.
                val items = arrayListOf<MVPRecyclerItem>()

                if (::selectedMeasurement.isInitialized && selectedMeasurement.device?.device == null) {
                    items.add(
                        ListItemBase(
                            ListItemBase.ListItemType.LIST_ITEM_TEXT,
                            R.string.label_save,
                            CategoryDetailsSaveLambda(this)
                        )
                    )
                }
                items.add(
                    ListItemBase(
                        ListItemBase.ListItemType.LIST_ITEM_TEXT,
                        R.string.label_refresh,
                        CategoryDetailsRefreshLambda(this)
                    )
                )
                items.add(
                    ListItemBase(
                        ListItemBase.ListItemType.LIST_ITEM_TEXT,
                        R.string.load_screenshot,
                        CategoryDetailsLoadLambda(this)
                    )
                )
                items.add(
                    ListItemBase(
                        ListItemBase.ListItemType.LIST_ITEM_TEXT,
                        R.string.label_add,
                        CategoryDetailsAddLambda(this)
                    )
                )
                items.add(
                    ListItemBase(
                        ListItemBase.ListItemType.LIST_ITEM_TEXT,
                        R.string.label_reset,
                        CategoryDetailsResetLambda(this)
                    )
                )

                if (measurementCategory != MeasurementType.ECG) {
                    items.add(
                        EmptySpaceItem(R.dimen.option_space_default_height)
                    )
                    items.add(
                        ListItemBase(
                            ListItemBase.ListItemType.LIST_ITEM_TEXT,
                            R.string.label_clear,
                            CategoryDetailsClearLambda(this)
                        )
                    )
                }

                if (measurementCategory == MeasurementType.BLOOD_PRESSURE) {
                    items.add(
                        ListItemBase(
                            ListItemBase.ListItemType.LIST_ITEM_TEXT,
                            R.string.label_delete,
                            CategoryDetailsDeleteLambda(this)
                        )
                    )
                }

                val section = SelectableItemsSection(
                    null,
                    items,
                    CategoryDetailsUpdateLambda(this) as Function0<Unit>
                )

                showExpandedBottomSheet(section, false, true, R.drawable.bottom_sheet_background)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun selectMeasurement(id: Long): Data {
        // When the id is not found the subclass handles it, and the previous selection is
        // returned; with no previous selection the return throws
        // UninitializedPropertyAccessException.
        val measurement = repository.getRepository(measurementCategory).getById(id)
        if (measurement == null) {
            onMeasurementNotFound()
        } else {
            selectedMeasurement = measurement as Data
        }
        return selectedMeasurement
    }

    abstract fun onMeasurementNotFound()

    override fun onPresenterCreated() {
        super.onPresenterCreated()

        // The two optional rows are built only when a context exists; the comment row starts with
        // the current selection's comment or an empty title.
        context?.let {
            medicationItem = MedicineSearchViewModel(it, medicationClickAction)
            val comment = if (::selectedMeasurement.isInitialized) selectedMeasurement.device?.comment else null
            commentItem = ActionTextItem(comment ?: "") { showNoteDialog() }
        }

        // Background load whose failures are only logged.
        doInBackground(6004, CategoryDetailsBackgroundTask(this, 1))
            .addOnSuccess(CategoryDetailsSuccessHandler(this, 1))
            .addOnError(ErrorHandler.LOG_SETTINGS_LOAD)
            .execute()
    }

    /**
     * Bound reference to this instance, handed to MedicineSearchViewModel as the row's click
     * action.
     */
    private val medicationClickAction = ::onMedicationClicked

    /**
     * Empty when nothing is selected, when the device info is null or when it has no medicine
     * list.
     */
    fun getMedications(): List<MedicineData> {
        if (::selectedMeasurement.isInitialized) {
            selectedMeasurement.device?.medicines?.let { return it }
        }
        return listOf()
    }

    abstract fun onMeasurementTypeSelected(measurementType: MeasurementCategory)

    fun onDateTimeClicked() {
        when {
            // The route depends only on whether the selected measurement falls on today.
            getSelectedMeasurementDate().isToday() -> actions.onDateClicked()
            else -> actions.onTimeClicked()
        }
    }

    fun getSelectedDate(): Date {
        // UTC midnight of the selected measurement's day, matching the keys of groupByDate.
        return normalizeDate(selectedMeasurement.timestamp)
    }

    override fun onSyncStateChanged(deviceType: DeviceType, measurementsDayData: MeasurementDayData) {
        // Syncs that brought no measurements are ignored; otherwise the device type is mapped to
        // its category for the subclass.
        if (measurementsDayData.measurementsCount > 0) {
            onMeasurementTypeSelected(DeviceModels.deviceCategory(deviceType))
        }
    }

    fun getSelectedMeasurementDate(): Date {
        return selectedMeasurement.timestamp
    }

    /**
     * Callbacks from this presenter to its view; the members with bodies only forward to other
     * members.
     */
    interface ActionListener : ChartPresenter.ChartActions {
        fun onDismissed()
        fun onClose()
        fun onDateClicked()
        fun onTimeClicked()
        fun onDone()

        fun groupByDate(items: ArrayList<MVPRecyclerItem>, dateTimeFormat: DateTimeFormatData)

        fun onSaveClicked()
        fun onAddClicked()
        fun onNoteEditRequested()
        fun onDeleteClicked()
        fun onRefresh()
        fun onReset()
        fun onShare()
        fun onShowHelp()
        fun onMenuClicked()
        fun onVersionSync()
        fun onWhoTaraMode()
        fun onHide()
        fun onCancel()
        fun onStartMeasurement()
        fun onFinish()
        fun onCategoryNamed(category: MeasurementType, name: String?)
        fun onTextChanged(measurementId: String)
        fun onDeviceSelected(report: TalvoMexReportData)
        fun onImagePicked(img: Uri, title: String)
        fun onItemLongPressed(type: InfoDialogType, clickedView: View)
        fun onLayoutClicked(clickedView: View)
        fun onViewClicked(clickedView: View, priority: Priority)
        fun onIndexSelected(steps: Int, goal: Int?)
        fun onSelectionChanged(sleep: Int, goal: Int)
        fun onDataLoaded(steps: Int, goal: Int, distanceFormat: DistanceFormat)
        fun onRangeChanged(isUserHasGoal: Boolean, avgPulse: Int, goalPulseMin: Int, goalPulseMax: Int)
        fun onRangeSet(measured: Float, targetMin: Float, targetMax: Float, target: Float, measurementId: Int)
        fun onPickerChanged(
            systole: Int,
            diastole: Int,
            systoleTargetMax: Int,
            systoleTargetMin: Int,
            diastoleTargetMax: Int,
            diastoleTargetMin: Int
        )
        fun onSliderMoved(temperature: Float, fluidFormat: FluidFormat, goal: Float, age: Int)
        fun onValueChanged(temperature: Float, temperatureFormat: TemperatureFormat, goal: Pair<Float, Float>)
        fun showTutorial()
        fun onAllMeasurementsDeleted()
        fun startSync()

        // The menu entries and callbacks call these members under other names.
        fun onSync() = onVersionSync()
        fun onMeasurementDeleted() = onStartMeasurement()
        fun openRecordDetails(measurementId: String) = onTextChanged(measurementId)
        fun showPregnancyInfo() = onHide()
        fun showReportDetails(report: TalvoMexReportData) = onDeviceSelected(report)
        fun showTalvoMexInfo() = onCancel()
        fun showGoalProgress(value: Float, fluidFormat: FluidFormat, goal: Float, age: Int) = onSliderMoved(value, fluidFormat, goal, age)

        fun onMeasurementChanged(
            age: Int,
            gender: Gender,
            bmi: Float?,
            water: Float?,
            muscle: Float?,
            fat: Float?,
            visceral: Float,
            bmiEnabled: Boolean
        )
    }

    /**
     * Runs after each comment or medication edit; on failure the open sheet is closed and a retry
     * prompt is shown whose action does nothing.
     */
    private fun reloadData() {
        doInBackground(2003, CategoryDetailsBackgroundTask(this, 0))
            .addOnSuccess(CategoryDetailsSuccessHandler(this, 0))
            .addOnError { dismissDialog(); showRetryPrompt(false, CategoryDetailsNoOpLambda.instance as Function0<Unit>) }
            .execute()
    }

    // Midnight in UTC of the given date's day
    fun normalizeDate(date: Date): Date {
        val currentCalendar = Calendar.getInstance()
        val newCalendar = Calendar.getInstance().apply {
            this.timeZone = TimeZone.getTimeZone("UTC")
        }

        newCalendar.copyDate(currentCalendar)
        // Setting the time replaces the whole instant. The zeroed fields below then belong to the
        // UTC day, not the device's local day. Example: 01:00 local in a UTC+2 zone is 23:00 UTC
        // the day before, so it maps to that earlier UTC midnight.
        newCalendar.time = date
        newCalendar.set(Calendar.HOUR_OF_DAY, 0)
        newCalendar.set(Calendar.MINUTE, 0)
        newCalendar.set(Calendar.SECOND, 0)
        newCalendar.set(Calendar.MILLISECOND, 0)

        return newCalendar.time
    }

    /**
     * The sheet gets the current comment (possibly null), the measurement's time in milliseconds
     * and noteListener, which applies the result.
     */
    fun showNoteDialog() {
        showExpandedBottomSheet(
            SessionItem(
                selectedMeasurement.device?.comment,
                formatSettings,
                getSelectedMeasurementDate().time,
                noteListener
            ),
            false, true,
            R.drawable.bottom_sheet_background
        )
    }

    private fun onMedicationClicked() {
        // The sheet edits the selected measurement's time and medicines; the empty string is
        // passed as the second MedicationData argument.
        val medicationData = MedicationData(
            getSelectedMeasurementDate().time,
            "",
            getMedications()
        )

        // The live medications list is passed, so a later reloadMedications is visible to an open
        // sheet.
        val zenviLioViewModel = ZenviLioViewModel(
            medicationData,
            medications,
            formatSettings,
            medicationListener,
            false
        )

        showExpandedBottomSheet(
            zenviLioViewModel,
            false, true,
            R.drawable.bottom_sheet_background
        )
    }

    /**
     * Example: instants at 08:00 and 20:00 UTC on one day share one key; 23:30 UTC and 00:30 UTC
     * the next day fall under two keys.
     */
    fun groupByDate(dates: List<Date>): Map<Date, List<Date>> {
        return dates
            .toList()
            .groupBy {
                normalizeDate(it)
            }
    }

    fun reloadMedications() {
        // This refills the same ObservableArrayList that onMedicationClicked passes to
        // ZenviLioViewModel. An open cabinet sees the clear and add changes instead of a
        // stale copy.
        medications.clear()
        // Clearing first means a repeated load replaces the list instead of appending duplicates.
        medications.addAll(sortedProfiles.getSortedProfiles())
    }

    // The subclasses and their background tasks call these under other names.
    @JvmField val goalRepository: GoalsManager = goalsManager
    @JvmField val userRepository: UserMigrationManager = userMigrationManager

    /**
     * Also refills the cabinet list.
     */
    fun loadData() = reloadMedications()

    // Each subclass's onMeasurementNotFound is its full reload of the shown items (it also runs
    // after a return from the edit screen); CategoryDetailsSuccessHandler calls it as updateItems.
    fun updateItems() = onMeasurementNotFound()

    // The save started by reloadData went through: the sheet that changed the comment or the
    // medicines is closed (the error path closes it too, then offers a retry).
    fun onMeasurementSaved() = dismissDialog()

    // Pull to refresh starts a backend sync, which only an online profile can run.
    @JvmField val refreshEnabled: Lazy<Boolean> = lazy { userSessionLogic.isActiveProfileFlagged() }

    /**
     * Same UTC-midnight grouping under another name.
     */
    fun groupByDay(dates: List<Date>): Map<Date, List<Date>> = groupByDate(dates)

    fun getDateFormat(): DateTimeFormatSettings = formatSettings

    fun getDateTimeFormat(): DateTimeFormatSettings = formatSettings

    /**
     * Open so subclasses can react; the base forwards to onResultReceived, which ignores the
     * result.
     */
    open fun onDialogResult(i: Int, data: Bundle?) = onResultReceived(i, data)

    /**
     * Re-syncs the comment row with the selected measurement.
     */
    fun refreshItems() = updateCommentItem()

    /**
     * Re-syncs the medication row and its query list.
     */
    fun refreshSelection() = updateMedicationItem()

    companion object {
        // The static accessor CategoryDetailsLoadLambda calls to open the medication sheet.
        @JvmStatic fun showMedicationDialog(presenter: CategoryDetailsFragmentPresenter<*>) = presenter.onMedicationClicked()
    }

    /**
     * The add row opens the date picker when the selected measurement is from today, otherwise the
     * time picker, through onDateTimeClicked.
     */
    fun createAddItem(): ActionItem2 {
        return ActionItem2 { onDateTimeClicked() }
    }
}
