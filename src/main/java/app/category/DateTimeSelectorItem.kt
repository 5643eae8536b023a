/*
 * Offers two linked pickers: the days taken from the keys of timesByDate, and the times stored for
 * the chosen day. rebuildItems fills both observable lists and builds a PickerItem for each one.
 * Moving the day picker sets selectedDate, refills the time list through updateTimeItems and
 * animates it in. Moving the time picker sets selectedTime and reports that time to the listener.
 * When one picker's enabled state turns on, the other's is turned off.
 */
package app.category

import android.animation.ValueAnimator
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.obbetia.healthmanager.R
import app.ble2.copyDate
import app.ble2.startOfDay
import app.model8.AnimationUpdateListener
import app.model8.DateListItem
import app.model8.DateSelectionListener
import app.model8.PickerItem
import app.observable.ObservableUtils
import app.settings.DateTimeFormatSettings
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateTimeSelectorItem @JvmOverloads constructor(
    private val resources: DateTimeFormatSettings,
    private var timesByDate: Map<Date, List<Date>>,
    private val listener: DateSelectionListener,
    private val initialDate: Date,
    private val isEnabled: Boolean = false
) : DateListItem(R.layout.item_date_time_selector) {
    /**
     * The callback writes into the lateinit dateSelector, so no new value may be set here before
     * init assigns it.
     */
    @JvmField val selectedDate = ObservableField<Date>(initialDate).apply {
        addOnPropertyChangedCallback(ObservableUtils.ValueChangeCallback<Date> {
            if (it != null) {
                dateSelector.setDate(it)
            }
        })
    }
    private val selectedTime = ObservableField<Date>(initialDate).apply {
        addOnPropertyChangedCallback(ObservableUtils.ValueChangeCallback<Date> {
            if (it != null) {
                timeSelector.setDate(it)
            }
        })
    }

    /**
     * Never reassigned: rebuilds refill this same instance through replaceAll, so anything
     * observing it keeps seeing the current items.
     */
    var dateItems: ObservableArrayList<MVPRecyclerItem> =
        ObservableArrayList<MVPRecyclerItem>()
        private set
    var timeItems: ObservableArrayList<MVPRecyclerItem> =
        ObservableArrayList<MVPRecyclerItem>()
        private set

    lateinit var dateSelectorItem: PickerItem
    lateinit var timeSelectorItem: PickerItem

    lateinit var dateSelector: DatePickerItem
    lateinit var timeSelector: DatePickerItem

    /**
     * Read by the item_date_time_selector binding, which hides the time selector for an all-day
     * pick. This selector always offers the times of the chosen day, so it is never all-day.
     */
    @JvmField val allDay = false

    private lateinit var onDateChangedListener: (Int) -> Unit
    private lateinit var onTimeChangedListener: (Int) -> Unit

    /**
     * Last position each picker reported; the change listeners ignore a repeat of the same index.
     */
    private var dateIndex = 0
    private var timeIndex = 0

    /**
     * Both DatePickerItems must exist before rebuildItems, since it may set selectedDate and
     * selectedTime, whose callbacks write into them.
     */
    init {
        dateSelector = DatePickerItem(
            DatePickerItem.PickerType.DATE,
            selectedDate.get() ?: Date(),
            resources,
            true
        )
        timeSelector = DatePickerItem(
            DatePickerItem.PickerType.TIME,
            selectedTime.get() ?: Date(),
            resources,
            true
        )
        rebuildItems()
    }

    override fun getUnitType(): DateTimeFormatSettings {
        return resources
    }

    private fun selectTime(index: Int) {
        // Does nothing unless selectedDate is a key of timesByDate and index is within that key's
        // list.
        val time = selectedDate.get()?.let { timesByDate[it] }?.getOrNull(index) ?: return
        selectedTime.set(time)
        listener.onDateSelected(time)
    }

    /**
     * Each run replaces dateSelectorItem, timeSelectorItem and both change listeners, so earlier
     * references to those items go stale.
     */
    private fun rebuildItems() {
        replaceAll(
            dateItems,
            createDateItems(
                DatePickerItem.PickerType.DATE,
                timesByDate.keys.toList(),
                initialDate
            )
        )
        // A selection that is neither a day key nor any listed time falls back to the last key in
        // the map's iteration order; with an empty map it stays as it is.
        selectedDate.get()?.let { date ->
            if (!timesByDate.values.any { it.contains(date) } && !timesByDate.keys.contains(date)) {
                if (timesByDate.isNotEmpty()) selectedDate.set(timesByDate.keys.elementAt(timesByDate.keys.size - 1))
            }
        }
        // initial is true because on the first build timeSelectorItem is not assigned yet, and the
        // animation step reads it.
        updateTimeItems(true)

        onTimeChangedListener = {
            if (timeIndex != it) {
                selectTime(it)
                timeIndex = it
                timeSelectorItem.enabledState.set(false)
            }
        }
        // Keeps the index chosen in updateTimeItems unless a time item equals selectedTime
        // exactly.
        timeItems.firstOrNull { (it as DatePickerItem).date == selectedTime.get() }?.let {
            timeIndex = timeItems.indexOf(it)
        }
        // Its enabled callback sets the date picker to the opposite state; dateSelectorItem is
        // read only when that callback fires, so it may still be unassigned here on the first
        // build.
        timeSelectorItem = createSelectorItem(
            onTimeChangedListener,
            { dateSelectorItem.enabledState.set(!it) },
            timeItems,
            timeIndex,
            timeIndex
        )

        // Maps the position back to a key through keys.toList(), so dateItems must list the keys
        // in that same order.
        onDateChangedListener = {
            if (dateIndex != it) {
                selectedDate.set(timesByDate.keys.toList()[it])
                updateTimeItems(false)
                dateIndex = it
                dateSelectorItem.enabledState.set(false)
            }
        }
        // Defaults to the last day, or -1 when the map is empty.
        dateIndex = dateItems.size - 1
        dateItems.firstOrNull { (it as DatePickerItem).date == selectedDate.get() }?.let {
            dateIndex = dateItems.indexOf(it)
        }
        dateSelectorItem = createSelectorItem(
            onDateChangedListener,
            { timeSelectorItem.enabledState.set(!it) },
            dateItems,
            dateIndex,
            dateIndex
        )
    }

    /**
     * On a day change (initial false) the time picker starts at alpha 0, and an 800 ms animator
     * from 0 to 1 drives AnimationUpdateListener with it.
     */
    private fun updateTimeItems(initial: Boolean) {
        if (!initial) {
            timeSelectorItem.alphaState.set(0F)
            ValueAnimator.ofFloat(0F, 1F).apply {
                duration = 800
                addUpdateListener(AnimationUpdateListener(timeSelectorItem))
            }.start()
        }

        // Taken before the shift to start of day, so a selectedDate that is one of the times can
        // still be matched. Example: an initialDate that is a time T in key D's list moves
        // selectedDate to the start of T's UTC day; if that equals D, D's times load and T is
        // selected rather than the last time.
        val previousDate = selectedDate.get()
        // A date without entries is moved to the start of its day in UTC
        selectedDate.get()?.let { date ->
            if (!this.timesByDate.containsKey(date) && this.timesByDate.isNotEmpty()) {
                val now = Calendar.getInstance()
                val day = Calendar.getInstance().apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                day.copyDate(now)
                day.time = date
                day.startOfDay()
                selectedDate.set(day.time)
            }
        }

        // If the date is still not a key after the shift, timeItems keep their previous contents.
        selectedDate.get()?.let { timesByDate[it]?.let { date ->
            replaceAll(timeItems, createDateItems(DatePickerItem.PickerType.TIME, date, null))
        } }

        // Defaults to the last time. An empty time list gives -1, which selectTime ignores.
        timeIndex = timeItems.size - 1
        timeItems.firstOrNull { (it as DatePickerItem).date == previousDate }?.let {
            timeIndex = timeItems.indexOf(it)
        }
        // The listener is notified on every update that has a time to select, including the
        // initial build.
        selectTime(timeIndex)
    }

    private fun createSelectorItem(
        onPropertyChanged: (Int) -> Unit,
        listVisibilityCallback: (Boolean) -> Unit,
        list: ObservableList<MVPRecyclerItem>,
        highlightedIndex: Int,
        currentIndex: Int
    ): PickerItem {
        return PickerItem().apply {
            onPositionChanged = onPropertyChanged
            onEnabledChanged = listVisibilityCallback
            items = list
            highlightedItemState.set(highlightedIndex)
            isEnabled = this@DateTimeSelectorItem.isEnabled
            position = currentIndex
            onPositionSelected(currentIndex)
        }
    }

    /**
     * A selection still found in the new map is kept; otherwise rebuildItems falls back to the
     * last key.
     */
    fun setTimesByDate(timesByDate: Map<Date, List<Date>>) {
        this.timesByDate = timesByDate
        rebuildItems()
    }

    /**
     * Dates are compared by epoch millis; the maps match when their sizes agree and every key maps
     * to an equal list in the other item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val that = other as DateTimeSelectorItem
        return selectedDate.get()?.time == that.selectedDate.get()?.time &&
                selectedTime.get()?.time == that.selectedTime.get()?.time &&
                timesByDate.keys.size == that.timesByDate.keys.size &&
                timesByDate.values.size == that.timesByDate.values.size &&
                timesByDate.keys.all { key -> timesByDate[key] == that.timesByDate[key] }
    }

    /**
     * Items equal under equals have equal maps, so hashing the map alone stays consistent with
     * equals.
     */
    override fun hashCode(): Int {
        return timesByDate.hashCode()
    }
}
