/*
 * Drives a screen for editing a MedicationData entry: the user picks its medicines from the union
 * of the entry's own medicines and a given list, and can change a date and a comment. The
 * constructor records the original timestamp, each row's starting selection and the original
 * comment. Later changes to a row's flag (through CabinetItemObserver), to selectedDate or to
 * comment all lead to updateSaveEnabled. That method compares the current values with those
 * recorded ones and sets isSaveEnabled.
 */
package app.medicine.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.billing.CalendarUtil;

import app.datetime.DateTimeFormatData;

import app.model.list.ItemBase;

import app.settings.DateTimeFormatSettings;

import cabinet.model.MedicineData;

import de.renvivex.mvplib.util.ObservableString;


import medication.MedicationData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.observable.ObservableUtils;
import util.ObservableBindings;
import kotlin.collections.CollectionsKt;

public final class ZenviLioViewModel extends ItemBase {
    public final MedicationData medicationData;
    public final DateTimeFormatSettings dateTimeFormatSettings;
    public final ZenviLioActions actions;
    public final boolean isEditable;
    public final ObservableArrayList<ZenviLioItem> items;
    public final ObservableBoolean isSaveEnabled;
    /**
     * The entry's time in milliseconds when the screen was built; selectedDate starts from it and
     * updateSaveEnabled compares against it.
     */
    public final long originalTimestamp;
    public final ObservableField<DateTimeFormatData> dateTimeFormat;
    public final ObservableField<Calendar> selectedDate;
    public final ObservableString comment;

    /**
     * Inner class, so each row belongs to the view model that created it; that outer instance is
     * handed to CabinetItemObserver so that toggling a row recomputes the outer save flag.
     */
    public final class ZenviLioItem extends ItemBase {
        public final MedicineData data;
        /**
         * The selection at construction, which updateSaveEnabled compares with isSelected.
         */
        public final boolean initiallySelected;
        public final ObservableBoolean isSelected;
        public final String name;

        public ZenviLioItem(MedicineData medicineData, boolean initiallySelected) {
            super(2131558702, 0, 2, null);
            this.data = medicineData;
            this.initiallySelected = initiallySelected;
            ObservableBoolean selected = new ObservableBoolean(initiallySelected);
            ObservableBindings.observe(selected, new CabinetItemObserver(ZenviLioViewModel.this));
            this.isSelected = selected;
            // medicineData is dereferenced here, so every row needs a non-null medicine.
            this.name = medicineData.name;
        }
    }

    public interface ZenviLioActions {
        void onAddMedicine();

        void onDateClicked(long timestamp);

        void onSave(String comment, MedicationData medicationData);

        void onTimeClicked(long timestamp);

        void dismiss();
    }

    public ZenviLioViewModel(MedicationData medicationData, List<MedicineData> zenviLioContent, DateTimeFormatSettings dateTimeFormatSettings, ZenviLioActions zenviLioActions, boolean isEditable) {
        super(2131558581, 0, 2, null);
        this.medicationData = medicationData;
        this.dateTimeFormatSettings = dateTimeFormatSettings;
        this.actions = zenviLioActions;
        this.isEditable = isEditable;
        // getTimestamp() must be non-null because getTime() is called on it.
        this.originalTimestamp = medicationData.getTimestamp().getTime();
        ObservableArrayList<ZenviLioItem> itemList = new ObservableArrayList<>();
        // Collecting both lists into hash sets means a medicine found in both, by MedicineData
        // equals and hashCode, yields a single row; row order follows HashSet iteration, not
        // either input list.
        HashSet allMedicines = new HashSet();
        HashSet medicationMedicines = CollectionsKt.toHashSet(medicationData.medicines);
        HashSet cabinetMedicines = CollectionsKt.toHashSet(zenviLioContent);
        allMedicines.addAll(medicationMedicines);
        allMedicines.addAll(cabinetMedicines);
        ArrayList cabinetItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(allMedicines, 10));
        Iterator it = allMedicines.iterator();
        while (it.hasNext()) {
            MedicineData medicineData = (MedicineData) it.next();
            // A row starts selected only if its medicine belongs to the entry; a medicine found
            // only in the given list starts unselected.
            cabinetItems.add(new ZenviLioItem(medicineData, medicationMedicines.contains(medicineData)));
        }
        itemList.addAll(cabinetItems);
        this.items = itemList;
        this.dateTimeFormat = new ObservableField<>(new DateTimeFormatData(this.dateTimeFormatSettings, this.originalTimestamp, false, 12));
        this.isSaveEnabled = new ObservableBoolean(false);
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", calendar, nowInLocalTime, "nowInLocalTime", calendar, nowInLocalTime);
        // selectedDate starts at exactly originalTimestamp, so an untouched date compares equal in
        // updateSaveEnabled.
        calendar.setTimeInMillis(this.originalTimestamp);
        ObservableField<Calendar> dateField = new ObservableField<>(calendar);
        final class DateChangeCallback extends Lambda<Unit> implements Function1<Calendar, Unit> {
            public DateChangeCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(Calendar newDate) {
                // Any new date reruns the check, which reads the value back from selectedDate.
                ZenviLioViewModel.this.updateSaveEnabled();
                return Unit.INSTANCE;
            }
        }
        dateField.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(new DateChangeCallback()));
        this.selectedDate = dateField;
        // Seeded with the entry's comment, so an untouched field matches it in updateSaveEnabled.
        ObservableString observableString = new ObservableString(this.medicationData.comment);
        final class CommentChangeCallback extends Lambda<Unit> implements Function1<String, Unit> {
            public CommentChangeCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(String text) {
                ZenviLioViewModel.this.updateSaveEnabled();
                return Unit.INSTANCE;
            }
        }
        observableString.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(new CommentChangeCallback()));
        this.comment = observableString;
    }

    // Saving is enabled as soon as a selection, the date or the comment differs from the original data.
    public final void updateSaveEnabled() {
        boolean selectionChanged = false;
        ObservableBoolean saveEnabled = this.isSaveEnabled;
        ObservableArrayList<ZenviLioItem> cabinetItems = this.items;
        // An empty row list skips the scan and leaves selectionChanged false; the scan stops at
        // the first row whose flag differs from its start.
        if (!cabinetItems.isEmpty()) {
            Iterator<ZenviLioItem> it = cabinetItems.iterator();
            while (it.hasNext()) {
                ZenviLioItem next = it.next();
                if (next.initiallySelected != next.isSelected.get()) {
                    selectionChanged = true;
                    break;
                }
            }
        }
        boolean enabled = true;
        if (!selectionChanged) {
            Calendar calendar = this.selectedDate.get();
            // Without a selection change, saving turns off only when the date still has the
            // original millisecond value and the comment equals the original; a null date keeps it
            // on. Moving the date one minute forward and back again restores equality and turns
            // saving off.
            if (calendar != null && this.originalTimestamp == calendar.getTimeInMillis() && Intrinsics.areEqual(this.medicationData.comment, this.comment.get())) {
                enabled = false;
            }
        }
        saveEnabled.set(enabled);
    }
}
