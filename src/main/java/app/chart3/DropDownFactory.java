/*
 * Builds DropDownSelection objects for pickers. It offers an inclusive integer range with unit
 * labels, hour labels chosen by the time format setting, and a float range stepped by
 * SumFloatMapper, bounded by LessOrEqualFilter and labeled by FloatLabelMapper.
 * DropDownConfiguration carries the unit, the formatting flags and the preselected or initially
 * visible value for the float builder. Each builder fills the items first. It then sets either a
 * scroll position, or a selected item, selected value and initial value, depending on whether a
 * value is preselected.
 */
package app.chart3;

import app.activityentry.MeasurementEditViewModel;
import mm.DateFormatter;
import app.hourformat.HourFormatter;
import app.model8.TextDropdownItem;
import app.protocol.CoroutineUtils;
import app.settings.DateTimeFormatSettings;
import dropdown.DropDownSelection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TakeWhileSequence;
import kotlin.sequences.TransformingSequence;

public final class DropDownFactory {
    /**
     * Shared instance; every builder method is static, so none of them reads it.
     */
    public static final DropDownFactory INSTANCE = new DropDownFactory();

    public enum Alignment {
        START,
        CENTER,
        END
    }

    /**
     * Immutable settings for buildDropDown; equals and hashCode cover all eight fields, so two
     * configurations built from the same arguments compare equal.
     */
    public static final class DropDownConfiguration {
        public final Alignment defaultVisiblePosition;
        public final boolean displayDecimal;
        public final boolean displayHourMinute;
        public final String hintText;
        public final boolean placeholderDisplayUnitWithValue;
        public final Float selectedValue;
        public final String unitName;
        public final Float visiblePositionValue;

        /**
         * The mask marks which arguments take their defaults: bit 4 clears visiblePositionValue,
         * bit 8 forces displayDecimal true, bit 32 forces placeholderDisplayUnitWithValue false
         * and bit 128 clears hintText. For example, mask 8 with displayDecimal false stores true.
         * displayHourMinute is always false and defaultVisiblePosition is always null here.
         */
        public DropDownConfiguration(String unitName, Float selectedValue, Float visiblePositionValue, boolean displayDecimal, boolean placeholderDisplayUnitWithValue, String hintText, int mask) {
            Intrinsics.checkNotNullParameter(unitName, "unitName");
            visiblePositionValue = (mask & 4) != 0 ? null : visiblePositionValue;
            displayDecimal = (mask & 8) != 0 ? true : displayDecimal;
            placeholderDisplayUnitWithValue = (mask & 32) != 0 ? false : placeholderDisplayUnitWithValue;
            hintText = (mask & 128) != 0 ? null : hintText;
            this.unitName = unitName;
            this.selectedValue = selectedValue;
            this.visiblePositionValue = visiblePositionValue;
            this.displayDecimal = displayDecimal;
            this.displayHourMinute = false;
            this.placeholderDisplayUnitWithValue = placeholderDisplayUnitWithValue;
            this.defaultVisiblePosition = null;
            this.hintText = hintText;
        }

        /** The Kotlin callers' form without mask: every value is kept as passed. */
        public DropDownConfiguration(String unitName, Float selectedValue, Float visiblePositionValue, boolean displayDecimal, boolean placeholderDisplayUnitWithValue, String hintText) {
            this(unitName, selectedValue, visiblePositionValue, displayDecimal, placeholderDisplayUnitWithValue, hintText, 0);
        }

        /** The Kotlin callers' shortest form: decimals shown, as the defaulted form (mask bit 8) gives. */
        public DropDownConfiguration(String unitName, Float selectedValue, Float visiblePositionValue) {
            this(unitName, selectedValue, visiblePositionValue, true, false, null, 0);
        }

        /** The Kotlin callers' short form: placeholderDisplayUnitWithValue false and no hint text. */
        public DropDownConfiguration(String unitName, Float selectedValue, Float visiblePositionValue, boolean displayDecimal) {
            this(unitName, selectedValue, visiblePositionValue, displayDecimal, false, null, 0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DropDownConfiguration)) {
                return false;
            }
            DropDownConfiguration dropDownConfiguration = (DropDownConfiguration) obj;
            return Intrinsics.areEqual(this.unitName, dropDownConfiguration.unitName) && Intrinsics.areEqual((Object) this.selectedValue, (Object) dropDownConfiguration.selectedValue) && Intrinsics.areEqual((Object) this.visiblePositionValue, (Object) dropDownConfiguration.visiblePositionValue) && this.displayDecimal == dropDownConfiguration.displayDecimal && this.displayHourMinute == dropDownConfiguration.displayHourMinute && this.placeholderDisplayUnitWithValue == dropDownConfiguration.placeholderDisplayUnitWithValue && this.defaultVisiblePosition == dropDownConfiguration.defaultVisiblePosition && Intrinsics.areEqual(this.hintText, dropDownConfiguration.hintText);
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier combination over the same fields, in the same order, that
            // equals compares; null fields contribute 0, so equal configurations hash equally.
            int unitNameHash = this.unitName.hashCode() * 31;
            Float selectedValue = this.selectedValue;
            int selectedValueHash = (unitNameHash + (selectedValue == null ? 0 : selectedValue.hashCode())) * 31;
            Float visiblePositionValue = this.visiblePositionValue;
            int visiblePositionHash = (selectedValueHash + (visiblePositionValue == null ? 0 : visiblePositionValue.hashCode())) * 31;
            int decimalBit = this.displayDecimal ? 1 : 0;
            int decimalHash = (visiblePositionHash + decimalBit) * 31;
            int hourMinuteBit = this.displayHourMinute ? 1 : 0;
            int hourMinuteHash = (decimalHash + hourMinuteBit) * 31;
            int placeholderBit = this.placeholderDisplayUnitWithValue ? 1 : 0;
            int placeholderHash = (hourMinuteHash + placeholderBit) * 31;
            Alignment alignment = this.defaultVisiblePosition;
            int alignmentHash = (placeholderHash + (alignment == null ? 0 : alignment.hashCode())) * 31;
            String hintText = this.hintText;
            return alignmentHash + (hintText != null ? hintText.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return new StringBuilder("DropDownConfiguration(unitName=").append(this.unitName).append(", selectedValue=").append(this.selectedValue).append(", visiblePositionValue=").append(this.visiblePositionValue).append(", displayDecimal=").append(this.displayDecimal).append(", displayHourMinute=").append(this.displayHourMinute).append(", placeholderDisplayUnitWithValue=").append(this.placeholderDisplayUnitWithValue).append(", defaultVisiblePosition=").append(this.defaultVisiblePosition).append(", hintText=").append(this.hintText).append(')').toString();
        }
    }

    /**
     * Builds one item per integer from the pair's first value to its second value inclusive, each
     * labeled with the number and unitName. For example, 1 to 3 with unit kg gives 1 kg, 2 kg and
     * 3 kg. A first value above the second gives no items.
     */
    public static DropDownSelection<Integer> buildRangeDropDown(Pair<Integer, Integer> range, String unitName, Function0<Unit> action, MeasurementEditViewModel.EditMode selectedActionType, int value) {
        Intrinsics.checkNotNullParameter(selectedActionType, "selectedActionType");
        DropDownSelection<Integer> dropDownSelection = new DropDownSelection<>(action);
        int current = range.getFirst().intValue();
        int last = range.getSecond().intValue();
        if (current <= last) {
            while (true) {
                dropDownSelection.items.add(new TextDropdownItem<>(Integer.valueOf(current), current + " " + unitName));
                // Breaking before the increment stops the loop at the last value without stepping
                // past it, which also holds when last is Integer.MAX_VALUE.
                if (current == last) {
                    break;
                }
                current++;
            }
        }
        // When adding a new entry, value only decides the subtitle and the initial scroll
        // position. In the other modes it becomes the selected item, selected value and initial
        // value, and position is left unset.
        if (selectedActionType == MeasurementEditViewModel.EditMode.ADD_NEW) {
            dropDownSelection.subtitle = value + " " + unitName;
            List items = dropDownSelection.items;
            Iterator iterator = items.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (((Number) ((TextDropdownItem) match).value).intValue() != value);
            // The scan keeps the first item whose value equals value. With no match it ends with
            // null and indexOf returns -1, for example for value 5 on a 1 to 3 range.
            dropDownSelection.position = Integer.valueOf(items.indexOf(match));
        } else {
            dropDownSelection.selectedItem = new TextDropdownItem<>(Integer.valueOf(value), value + " " + unitName);
            dropDownSelection.selectedValue = Integer.valueOf(value);
            dropDownSelection.initialValue = dropDownSelection.selectedValue;
        }
        return dropDownSelection;
    }

    /**
     * Maps each hour, in list order, to an item holding that hour, labeled by DateFormatter when
     * the settings use AM_PM and by HourFormatter otherwise; the result has the input's size.
     */
    public static List<TextDropdownItem<Integer>> formatHourLabels(List<Integer> list, DateTimeFormatSettings dateTimeFormatSettings) {
        Intrinsics.checkNotNullParameter(dateTimeFormatSettings, "formatSettings");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Integer> it = list.iterator();
        while (it.hasNext()) {
            int hour = ((Number) it.next()).intValue();
            arrayList.add(dateTimeFormatSettings.timeFormat == DateTimeFormatSettings.TimeFormat.AM_PM ? new TextDropdownItem(Integer.valueOf(hour), DateFormatter.INSTANCE.format(hour)) : new TextDropdownItem(Integer.valueOf(hour), HourFormatter.format(hour)));
        }
        return arrayList;
    }

    /** The Kotlin callers' form without mask; the item values are the label strings. */
    public static DropDownSelection<String> buildDropDown(Triple<Float, Float, Float> triple, Function0<Unit> action, DropDownConfiguration dropDownConfiguration) {
        // Mask 0 keeps the given action as the selection callback.
        return buildDropDown(triple, action, dropDownConfiguration, 0);
    }

    /**
     * Fills items from the triple: the first value is the start, the third is the step and the
     * second is the inclusive limit. The third value must be positive for the sequence to end. For
     * example, 0, 1 and 0.5 give 0.0, 0.5 and 1.0 when decimals are shown. The method then sets
     * the subtitle, and either a position from visiblePositionValue or defaultVisiblePosition, or
     * a selected item from selectedValue.
     */
    public static DropDownSelection buildDropDown(Triple<Float, Float, Float> triple, Function0 action, DropDownConfiguration dropDownConfiguration, int mask) {
        // Mask bit 2 drops the action, so the selection gets no callback.
        Function0 selectionAction = (mask & 2) != 0 ? null : action;
        DropDownSelection dropDownSelection = new DropDownSelection<>(selectionAction);
        if (dropDownConfiguration.displayHourMinute) {
            Intrinsics.checkNotNull(null);
            throw null;
        }
        List items = dropDownSelection.items;
        String unitName = dropDownConfiguration.unitName;
        boolean displayDecimal = dropDownConfiguration.displayDecimal;
        // steps from the first value by the third value while not above the second value
        Sequence steps = SequencesKt.generateSequence(triple.getFirst(), new SumFloatMapper(triple));
        LessOrEqualFilter upperBound = new LessOrEqualFilter(triple);
        TakeWhileSequence boundedSteps = new TakeWhileSequence<>(steps, upperBound);
        FloatLabelMapper labelMapper = new FloatLabelMapper(displayDecimal, unitName);
        // The sequences are lazy; toList runs them here, applying the bound test before each label
        // is made.
        items.addAll(CoroutineUtils.sanitizeList(SequencesKt.toList(new TransformingSequence<>(boundedSteps, labelMapper))));
        dropDownSelection.subtitle = dropDownConfiguration.unitName;
        String hintText = dropDownConfiguration.hintText;
        // A non-null hintText replaces the unit as subtitle; a later placeholder label may replace
        // it again.
        if (hintText != null) {
            dropDownSelection.subtitle = hintText;
        }
        Float selectedValue = dropDownConfiguration.selectedValue;
        if (selectedValue == null) {
            Number visiblePositionValue = dropDownConfiguration.visiblePositionValue;
            if (visiblePositionValue != null) {
                // The label is formatted exactly as FloatLabelMapper formats item values, so the
                // string comparison below can match an item; String.format uses the default locale
                // in both places.
                float floatValue = visiblePositionValue.floatValue();
                String visibleLabel;
                if (dropDownConfiguration.displayDecimal) {
                    Object[] formatArgs = {Float.valueOf(floatValue)};
                    visibleLabel = String.format("%.1f", Arrays.copyOf(formatArgs, formatArgs.length));
                    Intrinsics.checkNotNullExpressionValue(visibleLabel, "format(this, *args)");
                } else {
                    visibleLabel = String.valueOf((int) floatValue);
                }
                List currentItems = dropDownSelection.items;
                Iterator iterator = currentItems.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Intrinsics.areEqual(((TextDropdownItem) match).value, visibleLabel));
                // With no matching item, match stays null and the position becomes -1.
                dropDownSelection.position = Integer.valueOf(currentItems.indexOf(match));
                if (dropDownConfiguration.placeholderDisplayUnitWithValue) {
                    if (dropDownConfiguration.displayHourMinute) {
                        Intrinsics.checkNotNull(null);
                        throw null;
                    }
                    // For example, a visible value of 2.5 with unit kg and decimals shown gives
                    // the subtitle 2.5 kg.
                    dropDownSelection.subtitle = visibleLabel + ' ' + dropDownConfiguration.unitName;
                }
            }
            Integer selectedIndex = dropDownSelection.position;
            // Positions 0 and -1 and an unset position all fall back to the default alignment, so
            // a match on the first item is handled like no match.
            if (selectedIndex == null || selectedIndex.intValue() <= 0) {
                Alignment defaultVisiblePosition = dropDownConfiguration.defaultVisiblePosition;
                // A null alignment, which every DropDownConfiguration constructor leaves, keeps
                // position 0. Otherwise START gives 1, CENTER gives half the item count (2 of 5
                // items) and END gives the last index.
                Integer position = 0;
                if (defaultVisiblePosition != null) {
                    switch (defaultVisiblePosition) {
                        case START:
                            position = 1;
                            break;
                        case CENTER:
                            position = dropDownSelection.items.size() / 2;
                            break;
                        case END:
                            position = Integer.valueOf(dropDownSelection.items.size() - 1);
                            break;
                        default:
                            break;
                    }
                }
                dropDownSelection.position = position;
            }
        } else {
            String selectedLabel;
            if (dropDownConfiguration.displayDecimal) {
                Object[] formatArgs = {selectedValue};
                selectedLabel = String.format("%.1f", Arrays.copyOf(formatArgs, formatArgs.length));
                Intrinsics.checkNotNullExpressionValue(selectedLabel, "format(this, *args)");
            } else {
                if (dropDownConfiguration.displayHourMinute) {
                    Intrinsics.checkNotNull(null);
                    throw null;
                }
                selectedLabel = String.valueOf((int) selectedValue.floatValue());
            }
            // The selected value is the formatted label, not the float, matching the String values
            // of the generated items; for example 3.0 without decimals becomes 3 and is shown as 3
            // kg.
            dropDownSelection.selectedItem = new TextDropdownItem<>(selectedLabel, selectedLabel + " " + dropDownConfiguration.unitName);
            dropDownSelection.selectedValue = selectedLabel;
            dropDownSelection.initialValue = dropDownSelection.selectedValue;
        }
        return dropDownSelection;
    }
}
