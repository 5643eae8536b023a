/*
 * Builds an edit form for one plan out of separate pickers: an activation toggle, start and end
 * time, reminder interval, daily goal, alarm type and weekdays. The constructor seeds each picker
 * from the plan and wires the toggle so that it enables or disables both time pickers and sets all
 * weekdays. Tapping a time picker calls showTimePicker, which narrows the hour choices against the
 * other picker's current hour and hands a PickerConfiguration to onTimePicked. saveAction reads
 * every picker's selection and builds the copy passed to the save callback.
 */
package quametor;

import com.obbetia.healthmanager.R;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.util.ObservableString;

import app.model.list.AlarmWeekdayList;
import app.model.list.ItemBase;
import app.model.list.SelectableItem;
import app.model.list.TextToggleItem;
import app.animation2.CommonUtilsKt;
import app.convert.ByteConverter;
import app.model8.TextDropdownItem;
import app.picker.DayTime;
import app.picker.DayTimePickerPresenter;
import app.protocol.CoroutineUtils;
import app.reminder.CalendarExtensionsKt;
import app.settings.DateTimeFormatSettings;
import app.ui.bloodpressure.PickerConfiguration;
import app.water.model.QuameTorData;
import app.water.model.RemindType;
import alarm2.WeekDay;
import density.ModelMappers;
import extensions.ObservableExtensionsKt;
import settings3.FluidFormat;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Edit form for one QuameTorData. Each picker is seeded from the plan. Saving hands a copy of the
 * plan to the callback and never changes the held plan.
 */
public final class QuameTorEditor extends ItemBase {

    public final ObservableBoolean enabled;

    /**
     * Its enabled state decides in saveAction whether the selected weekdays or an empty set are
     * saved; toggling it also pushes the new value to both time pickers and to the weekday list.
     */
    public final TextToggleItem activationItem;

    /**
     * Its selected hour is the lower bound of the end-time options; saveAction throws if it has no
     * selection.
     */
    public final DayTimePickerPresenter startTime;

    /**
     * Its selected hour is the upper bound of the start-time options; saveAction throws if it has
     * no selection.
     */
    public final DayTimePickerPresenter endTime;

    /**
     * Seeded to the plan's reminderMinutes, or to the first option when that value is not offered.
     */
    public final ReminderMinutesPicker reminderPicker;

    /**
     * Item values are litres from 0.1 to 1.0, so the plan's goal is divided by 1000 before
     * matching and multiplied back on save.
     */
    public final FluidVolumePicker goalPicker;

    /**
     * Seeded to the plan's remind type, with LED_AND_BEEP as the fallback when no item matches it.
     */
    public final AlarmTypePicker alarmPicker;

    /**
     * Built from the plan's day numbers; saveAction writes back 1-based positions of the entries
     * that are selected.
     */
    public final AlarmWeekdayList daysPicker;

    /**
     * True for the start picker; each showTimePicker call updates it before onTimePicked is
     * invoked.
     */
    public boolean pickingStart = true;

    /**
     * Starts as the plan's display title; saveAction stores its current value as the copy's title.
     */
    public final ObservableString title;

    public final QuameTorData quameTor;

    public final Context context;

    public final Function0<Unit> onClose;

    public final Function1<String, Unit> onNameChanged;

    /**
     * Invoking it reads the current selections, builds an edited copy of the plan and passes that
     * copy to the save callback given to the constructor.
     */
    public final Function0 saveAction;

    /**
     * Called with the picker configuration, the index of the initial hour, and a second index that
     * is always 0.
     */
    public final Function3<PickerConfiguration, Integer, Integer, Unit> onTimePicked;

    /**
     * hour is the current hour, and forStart is true for the start time. If hour is not among the
     * offered hours, indexOf passes -1 as the initial index.
     */
    public final void showTimePicker(int hour, boolean forStart) {
        List<String> buildTimeOptions = buildTimeOptions(forStart);
        // The minute column has a single choice, "00" for start and "59" for end.
        List bounds = CoroutineUtils.singletonList2(forStart ? "00" : "59");
        PickerConfiguration pickerConfiguration = new PickerConfiguration(forStart ? R.string.start_time : R.string.end_time, 25, new PickerConfiguration.StringBounds(buildTimeOptions, bounds), true);
        // Set before the callback runs, so the stored direction matches the configuration just
        // handed out.
        this.pickingStart = forStart;
        // The index is the position in the narrowed list, not the hour itself. For example, with a
        // start hour of 8 the end options are "8" to "23", so an end hour of 18 gives index 10.
        this.onTimePicked.invoke(pickerConfiguration, buildTimeOptions.indexOf(String.valueOf(hour)), 0);
    }

    /**
     * Returns unpadded hour strings bounded by the other picker, both ends inclusive. Start
     * options run from 0 to the end hour and end options run from the start hour to 23; with no
     * selection on the other side the full 0 to 23 range is used. For example, an end hour of 17
     * gives 18 start options, "0" to "17".
     */
    public final List<String> buildTimeOptions(boolean forStart) {
        ArrayList options;
        if (forStart) {
            TextDropdownItem selectedEnd = this.endTime.selectedItem;
            DayTime endDayTime = selectedEnd != null ? (DayTime) selectedEnd.value : null;
            Iterable intRange = new IntRange(0, endDayTime != null ? endDayTime.hour : 23);
            ArrayList startOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
            Iterator it = intRange.iterator();
            while (it.hasNext()) {
                startOptions.add(String.valueOf(((IntIterator) it).nextInt()));
            }
            options = startOptions;
        } else {
            TextDropdownItem selectedStart = this.startTime.selectedItem;
            DayTime startDayTime = selectedStart != null ? (DayTime) selectedStart.value : null;
            Iterable intRange2 = new IntRange(startDayTime != null ? startDayTime.hour : 0, 23);
            ArrayList endOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange2, 10));
            Iterator it2 = intRange2.iterator();
            while (it2.hasNext()) {
                endOptions.add(String.valueOf(((IntIterator) it2).nextInt()));
            }
            options = endOptions;
        }
        return options;
    }

    /**
     * function1 is the save callback used by saveAction, and action, function12 and
     * timeSetCallback become onClose, onNameChanged and onTimePicked. Only quameTorData is
     * null-checked; context is used as given.
     */
    public QuameTorEditor(
        Context context,
        QuameTorData quameTorData,
        DateTimeFormatSettings dateTimeFormatSettings,
        FluidFormat fluidFormat,
        Function1<? super QuameTorData, Unit> function1,
        Function0<Unit> action,
        Function1<? super String, Unit> function12,
        Function3<? super PickerConfiguration, ? super Integer, ? super Integer, Unit> timeSetCallback) {
        super(2131558643, 0, 2, null);
        Object matchingItem;
        Intrinsics.checkNotNullParameter(quameTorData, "quameTorData");
        this.context = context;
        this.quameTor = quameTorData;
        this.onClose = action;
        this.onNameChanged = (Function1<String, Unit>) function12;
        this.onTimePicked = (Function3<PickerConfiguration, Integer, Integer, Unit>) timeSetCallback;
        this.title = new ObservableString(CalendarExtensionsKt.getDisplayTitle(quameTorData, context));
        this.enabled = new ObservableBoolean(false);
        // Each stored day number becomes a WeekDay through fromIndex, in the plan's order, before
        // the weekday list is built.
        Iterable days = quameTorData.days;
        ArrayList<WeekDay> weekDays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        for (Number number : (Iterable<Number>) days) {
            weekDays.add(WeekDay.Companion.fromIndex(number.intValue()));
        }
        AlarmWeekdayList weekdays = new AlarmWeekdayList(this.context, weekDays);
        // allSelected starts equal to hasItems for the plan, the same flag that seeds the toggle
        // and the enabled state of both time pickers.
        weekdays.allSelected.set(CalendarExtensionsKt.hasItems(this.quameTor));
        this.daysPicker = weekdays;
        String activateLabel = this.context.getString(R.string.activate_drink_plan);
        Intrinsics.checkNotNullExpressionValue(activateLabel, "context.getString(R.string.activate_drink_plan)");
        TextToggleItem textToggleItem = new TextToggleItem(activateLabel, CalendarExtensionsKt.hasItems(this.quameTor));
        // Each change of the toggle copies its new value to both time pickers' enabled flags and
        // to allSelected; a null value changes nothing.
        ObservableExtensionsKt.onValueChanged(textToggleItem.enabled, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                if (bool != null) {
                    boolean toggledOn = bool;
                    QuameTorEditor.this.startTime.enabled.set(toggledOn);
                    QuameTorEditor.this.endTime.enabled.set(toggledOn);
                    QuameTorEditor.this.daysPicker.allSelected.set(toggledOn);
                }
                return Unit.INSTANCE;
            }
        });
        this.activationItem = textToggleItem;
        // Start is seeded from toCoordinates and end from toDateTime for the plan; tapping either
        // one calls showTimePicker with that picker's direction and current hour.
        DayTimePickerPresenter dayTimePickerPresenter = new DayTimePickerPresenter(CalendarExtensionsKt.toCoordinates(this.quameTor), dateTimeFormatSettings, new Function1<DayTime, Unit>() {
            @Override
            public Unit invoke(DayTime dayTime) {
                Intrinsics.checkNotNullParameter(dayTime, "dayTime");
                QuameTorEditor.this.showTimePicker(dayTime.hour, true);
                return Unit.INSTANCE;
            }
        });
        String startTitle = this.context.getString(R.string.start_time);
        Intrinsics.checkNotNullExpressionValue(startTitle, "context.getString(R.string.start_time)");
        dayTimePickerPresenter.titleText.set(startTitle);
        dayTimePickerPresenter.enabled.set(CalendarExtensionsKt.hasItems(this.quameTor));
        this.startTime = dayTimePickerPresenter;
        DayTimePickerPresenter dayTimePickerPresenter2 = new DayTimePickerPresenter(CalendarExtensionsKt.toDateTime(this.quameTor), dateTimeFormatSettings, new Function1<DayTime, Unit>() {
            @Override
            public Unit invoke(DayTime dayTime) {
                Intrinsics.checkNotNullParameter(dayTime, "dayTime");
                QuameTorEditor.this.showTimePicker(dayTime.hour, false);
                return Unit.INSTANCE;
            }
        });
        String endTitle = this.context.getString(R.string.end_time);
        Intrinsics.checkNotNullExpressionValue(endTitle, "context.getString(R.string.end_time)");
        dayTimePickerPresenter2.titleText.set(endTitle);
        dayTimePickerPresenter2.enabled.set(CalendarExtensionsKt.hasItems(this.quameTor));
        this.endTime = dayTimePickerPresenter2;
        ReminderMinutesPicker reminderMinutesPicker = new ReminderMinutesPicker(this.context);
        // Linear search for the option whose minute value equals the plan's reminderMinutes. With
        // no match, the first option is selected instead, so a stored 12 shows as 10 minutes.
        Iterator<TextDropdownItem<Integer>> it = reminderMinutesPicker.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                matchingItem = null;
                break;
            }
            matchingItem = it.next();
            if (((Number) ((TextDropdownItem) matchingItem).value).intValue() == this.quameTor.reminderMinutes) {
                break;
            }
        }
        TextDropdownItem reminderItem = (TextDropdownItem) matchingItem;
        if (reminderItem == null) {
            reminderItem = (TextDropdownItem) CollectionsKt.first(reminderMinutesPicker.items);
        }
        reminderMinutesPicker.selectItem(reminderItem);
        String reminderTitle = this.context.getString(R.string.reminding_time);
        Intrinsics.checkNotNullExpressionValue(reminderTitle, "context.getString(R.string.reminding_time)");
        reminderMinutesPicker.titleText.set(reminderTitle);
        this.reminderPicker = reminderMinutesPicker;
        // Ten goal options, i / 10 for i from 1 to 10, giving 0.1 up to 1.0; a step of 1 keeps
        // every integer.
        IntProgression step = RangesKt.step(new IntRange(1, 10), 1);
        ArrayList<Float> goalValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(step, 10));
        IntIterator it2 = step.iterator();
        while (it2.hasNext()) {
            goalValues.add(Float.valueOf(it2.nextInt() / 10.0f));
        }
        FluidVolumePicker fluidVolumePicker = new FluidVolumePicker(goalValues, fluidFormat, this.context);
        String goalTitle = this.context.getString(2131821380);
        Intrinsics.checkNotNullExpressionValue(goalTitle, "context.getString(R.stri\u2026goals_water_picker_title)");
        fluidVolumePicker.titleText.set(goalTitle);
        // Converts the goal for comparison in litres; for example, 500 becomes 0.5 and matches the
        // fifth option. If nothing matches, the lookup is repeated with null and its result is
        // selected.
        TextDropdownItem goalItem = fluidVolumePicker.findByValue(fluidVolumePicker.items, ModelMappers.doubleToFloat(this.quameTor.goal / 1000.0));
        if (goalItem == null) {
            goalItem = fluidVolumePicker.findByValue(fluidVolumePicker.items, null);
        }
        fluidVolumePicker.selectItem(goalItem);
        this.goalPicker = fluidVolumePicker;
        String alarmTitle = this.context.getString(R.string.alarm_type_on_the_device);
        Intrinsics.checkNotNullExpressionValue(alarmTitle, "context.getString(R.stri…alarm_type_on_the_device)");
        AlarmTypePicker alarmTypePicker = new AlarmTypePicker(this.context);
        alarmTypePicker.titleText.set(alarmTitle);
        RemindType remindType = this.quameTor.remindType;
        // Used only when no item holds the plan's own remind type.
        RemindType fallbackType = RemindType.LED_AND_BEEP;
        TextDropdownItem alarmItem = alarmTypePicker.findByValue(alarmTypePicker.items, remindType);
        if (alarmItem == null) {
            alarmItem = alarmTypePicker.findByValue(alarmTypePicker.items, fallbackType);
        }
        alarmTypePicker.selectItem(alarmItem);
        this.alarmPicker = alarmTypePicker;
        this.saveAction = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                QuameTorEditor editor = QuameTorEditor.this;
                QuameTorData quameTorData2 = editor.quameTor;
                TextDropdownItem startItem = editor.startTime.selectedItem;
                DayTime startDayTime = startItem != null ? (DayTime) startItem.value : null;
                // Start, end, reminder and alarm selections must all exist or checkNotNull throws;
                // a missing goal is saved as 0 instead.
                Intrinsics.checkNotNull(startDayTime);
                TextDropdownItem endItem = editor.endTime.selectedItem;
                DayTime endDayTime = endItem != null ? (DayTime) endItem.value : null;
                Intrinsics.checkNotNull(endDayTime);
                // The length is the absolute gap between the two toTotalSeconds results, so start
                // and end order does not matter; TimeUnit truncates to whole minutes, so 43230
                // seconds apart saves 720.
                int secondsApart = Math.abs(CommonUtilsKt.toTotalSeconds(startDayTime) - CommonUtilsKt.toTotalSeconds(endDayTime));
                int minutes = (int) TimeUnit.SECONDS.toMinutes(secondsApart);
                TextDropdownItem selectedReminder = editor.reminderPicker.selectedItem;
                Integer reminderValue = selectedReminder != null ? (Integer) selectedReminder.value : null;
                Intrinsics.checkNotNull(reminderValue);
                int reminderMinutes = reminderValue;
                TextDropdownItem selectedGoal = editor.goalPicker.selectedItem;
                // Turns litres back into thousandths, rounded to an int, so 0.3 saves as 300.
                int goal = selectedGoal != null ? ByteConverter.roundToInt(((Number) selectedGoal.value).floatValue() * 1000.0) : 0;
                TextDropdownItem selectedAlarm = editor.alarmPicker.selectedItem;
                RemindType alarmType = selectedAlarm != null ? (RemindType) selectedAlarm.value : null;
                Intrinsics.checkNotNull(alarmType);
                String title = editor.title.get();
                int startHour = startDayTime.hour;
                int startMinute = startDayTime.minute;
                Set set;
                // With the toggle off, an empty day set is saved whatever the weekday selections
                // are.
                if (editor.activationItem.enabled.get()) {
                    // selected weekdays as 1-based day numbers
                    ArrayList items = editor.daysPicker.items;
                    ArrayList indexedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    int index = 0;
                    for (Object item : items) {
                        int nextIndex = index + 1;
                        // Guards the running index against wrapping past Integer.MAX_VALUE.
                        if (index < 0) {
                            CoroutineUtils.throwIndexOverflow();
                            throw null;
                        }
                        SelectableItem selectableItem = (SelectableItem) item;
                        Integer position = Integer.valueOf(index);
                        indexedItems.add(new Pair(position, selectableItem));
                        index = nextIndex;
                    }
                    ArrayList selectedItems = new ArrayList();
                    for (Object next : indexedItems) {
                        if (((SelectableItem) ((Pair) next).getSecond()).selected.get()) {
                            selectedItems.add(next);
                        }
                    }
                    ArrayList dayNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                    for (Object pair : selectedItems) {
                        // Only positions of selected entries survive, so entries selected at
                        // positions 0 and 4 save as {1, 5}; toSet drops any duplicates.
                        dayNumbers.add(Integer.valueOf(((Number) ((Pair) pair).getFirst()).intValue() + 1));
                    }
                    set = CollectionsKt.toSet(dayNumbers);
                } else {
                    set = EmptySet.INSTANCE;
                }
                // The end time itself is not passed; it is kept only as the duration in minutes,
                // together with the start hour and minute.
                QuameTorData copy = QuameTorData.copy(quameTorData2, title, goal, minutes, startHour, startMinute, reminderMinutes, alarmType, set, 1);
                function1.invoke(copy);
                return Unit.INSTANCE;
            }
        };
    }
}
