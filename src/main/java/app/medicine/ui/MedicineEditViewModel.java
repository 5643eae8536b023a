/*
 * Backs a medicine add-or-edit form. The constructor turns an optional MedicineData into an
 * immutable MedicineFormState of strings and labelled dropdown items, keeps it as the baseline and
 * publishes it through the observable state field. Each free-text input (name, strength, dose,
 * frequency, reason, comment) is an ObservableString whose change callback replaces state with a
 * copy that differs only in that field. Every replacement of state reruns a check that enables
 * saving only when the form differs from the baseline and passes isValid. The unit, dosage form
 * and route pickers each offer one labelled option per enum constant, plus a selected-item field
 * seeded from the baseline.
 */
package app.medicine.ui;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.model.list.ItemBase;

import app.model8.TextDropdownItem;


import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;

import fennefen.DosageFormLabels;
import fennefen.RouteLabels;
import fennefen.StrengthUnitLabels;

import de.renvivex.mvplib.util.ObservableString;


import io.realm.t0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.observable.ObservableUtils;
import kotlin.text.StringsKt;

public final class MedicineEditViewModel extends ItemBase {
    /**
     * Resolves label strings for the option lists built in the constructor; a null context there
     * gives options with empty labels.
     */
    public Context context;
    /**
     * Stored for the host; nothing in this class calls it.
     */
    public MedicineEditListener listener;
    /**
     * The medicine being edited, or null for a new one; only the constructor reads it here.
     */
    public final MedicineData medicineData;
    /**
     * True when an existing medicine was passed in, false when the form starts empty.
     */
    public final boolean isEditing;
    /**
     * Baseline captured at construction; the save flag stays off while state equals it, so undoing
     * every edit disables saving again.
     */
    public final MedicineFormState initialState;
    /**
     * Replaced as a whole by the text callbacks rather than changed in place, since
     * MedicineFormState has only final fields; its own callback recomputes isSaveEnabled on each
     * replacement.
     */
    public final ObservableField<MedicineFormState> state;
    /**
     * Starts false, and in this class only the state callback writes it, so it stays false until a
     * text field first changes.
     */
    public final ObservableBoolean isSaveEnabled;
    public final ObservableString nameInput;
    public final ObservableString strengthInput;
    public final ObservableArrayList<TextDropdownItem<DoseUnit>> unitOptions;
    /**
     * Starts at the baseline unit item, which is null for a new medicine or one without a unit.
     */
    public final ObservableField<TextDropdownItem<DoseUnit>> selectedUnit;
    public final ObservableString doseInput;
    public final ObservableArrayList<TextDropdownItem<DoseForm>> dosageFormOptions;
    public final ObservableField<TextDropdownItem<DoseForm>> selectedDosageForm;
    public final ObservableString frequencyInput;
    public final ObservableArrayList<TextDropdownItem<Route>> intakeOptions;
    public final ObservableField<TextDropdownItem<Route>> selectedIntake;
    public final ObservableString reasonInput;
    public final ObservableString commentInput;

    /**
     * Snapshot of every form field. In the states built here the six text fields are non-null
     * (empty when absent), while the three dropdown items may be null until chosen.
     */
    public static final class MedicineFormState {
        public final String name;
        public final String strength;
        public final TextDropdownItem<DoseUnit> unit;
        public final String dose;
        public final TextDropdownItem<DoseForm> dosageForm;
        public final String frequency;
        public final TextDropdownItem<Route> intake;
        public final String reason;
        public final String comment;

        /**
         * Combines all nine fields, multiplying by 31 between steps, with a null dropdown item
         * counting as 0; name and comment are dereferenced directly, so they must be non-null. It
         * covers exactly the fields equals compares, so equal states hash alike.
         */
        @Override
        public final int hashCode() {
            int nameHash = t0_2.b(this.strength, this.name.hashCode() * 31, 31);
            TextDropdownItem<DoseUnit> unitItem = this.unit;
            int doseHash = t0_2.b(this.dose, (nameHash + (unitItem == null ? 0 : unitItem.hashCode())) * 31, 31);
            TextDropdownItem<DoseForm> dosageFormItem = this.dosageForm;
            int frequencyHash = t0_2.b(this.frequency, (doseHash + (dosageFormItem == null ? 0 : dosageFormItem.hashCode())) * 31, 31);
            TextDropdownItem<Route> intakeItem = this.intake;
            return this.comment.hashCode() + t0_2.b(this.reason, (frequencyHash + (intakeItem != null ? intakeItem.hashCode() : 0)) * 31, 31);
        }

        /**
         * Lists the fields in declaration order; dropdown items print through their own toString.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("MedicineDataViewModel(name=");
            sb.append(this.name);
            sb.append(", strength=");
            sb.append(this.strength);
            sb.append(", unit=");
            sb.append(this.unit);
            sb.append(", dose=");
            sb.append(this.dose);
            sb.append(", dosageForm=");
            sb.append(this.dosageForm);
            sb.append(", frequency=");
            sb.append(this.frequency);
            sb.append(", intake=");
            sb.append(this.intake);
            sb.append(", reason=");
            sb.append(this.reason);
            sb.append(", comment=");
            return sb.append(this.comment).append(')').toString();
        }

        /**
         * Stores the values as given; checking them is left to isValid.
         */
        public MedicineFormState(String name, String strength, TextDropdownItem<DoseUnit> unit, String dose, TextDropdownItem<DoseForm> dosageForm, String frequency, TextDropdownItem<Route> intake, String reason, String comment) {
            this.name = name;
            this.strength = strength;
            this.unit = unit;
            this.dose = dose;
            this.dosageForm = dosageForm;
            this.frequency = frequency;
            this.intake = intake;
            this.reason = reason;
            this.comment = comment;
        }

        // Each set bit in mask keeps the value of the given state instead of the passed one.
        public static MedicineFormState copy$default(MedicineFormState state, String name, String strength, TextDropdownItem unit, String dose, TextDropdownItem dosageForm, String frequency, TextDropdownItem intake, String reason, String comment, int mask) {
            // The bits 1, 2, 4, 8, 0x10, 0x20, 0x40, 0x80 and 0x100 follow the constructor's field
            // order, and all nine add up to 511. A mask of 511 minus one field's bit therefore
            // replaces only that field; for example, 510 = 511 - 1 swaps just the name.
            String newName = (mask & 1) != 0 ? state.name : name;
            String newStrength = (mask & 2) != 0 ? state.strength : strength;
            TextDropdownItem newUnit = (mask & 4) != 0 ? state.unit : unit;
            String newDose = (mask & 8) != 0 ? state.dose : dose;
            TextDropdownItem newDosageForm = (mask & 0x10) != 0 ? state.dosageForm : dosageForm;
            String newFrequency = (mask & 0x20) != 0 ? state.frequency : frequency;
            TextDropdownItem newIntake = (mask & 0x40) != 0 ? state.intake : intake;
            String newReason = (mask & 0x80) != 0 ? state.reason : reason;
            String newComment = (mask & 0x100) != 0 ? state.comment : comment;
            // Always builds a new object, so the state passed in stays unchanged and can keep
            // serving as the baseline.
            return new MedicineFormState(newName, newStrength, newUnit, newDose, newDosageForm, newFrequency, newIntake, newReason, newComment);
        }

        /**
         * Field-by-field comparison that the state callback uses against initialState; dropdown
         * items compare through their own equals.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MedicineFormState)) {
                return false;
            }
            MedicineFormState medicineFormState = (MedicineFormState) other;
            return Intrinsics.areEqual(this.name, medicineFormState.name) && Intrinsics.areEqual(this.strength, medicineFormState.strength) && Intrinsics.areEqual(this.unit, medicineFormState.unit) && Intrinsics.areEqual(this.dose, medicineFormState.dose) && Intrinsics.areEqual(this.dosageForm, medicineFormState.dosageForm) && Intrinsics.areEqual(this.frequency, medicineFormState.frequency) && Intrinsics.areEqual(this.intake, medicineFormState.intake) && Intrinsics.areEqual(this.reason, medicineFormState.reason) && Intrinsics.areEqual(this.comment, medicineFormState.comment);
        }
    }

    /**
     * Builds the baseline from medicineData, or from empty strings and null items when it is null,
     * then creates one observable per field and connects each text field's changes to state.
     */
    public MedicineEditViewModel(Context context, MedicineEditListener listener, MedicineData medicineData) {
        super(2131558446, 0, 2, null);
        TextDropdownItem intakeItem = null;
        this.context = context;
        this.listener = listener;
        this.medicineData = medicineData;
        this.isEditing = medicineData != null;
        String name;
        // A missing medicine and a missing name both fall back to an empty string, which isValid
        // rejects.
        if (medicineData == null || (name = medicineData.name) == null) {
            name = "";
        }
        String strength;
        // Double.toString never yields null, so the empty fallback applies only without a
        // medicine; a strength of 500 shows as "500.0", which isValid parses back.
        if (medicineData == null || (strength = Double.valueOf(medicineData.strength).toString()) == null) {
            strength = "";
        }
        DoseUnit doseUnit;
        TextDropdownItem unitItem;
        // The unit item is built only when the medicine has a unit, labelled through
        // StrengthUnitLabels with a fallback to ""; this uses the context parameter directly.
        if (medicineData != null && (doseUnit = medicineData.unit) != null) {
            String unitLabel = context.getString(StrengthUnitLabels.labelRes(doseUnit));
            unitItem = new TextDropdownItem(doseUnit, unitLabel == null ? "" : unitLabel);
        } else {
            unitItem = null;
        }
        String dose;
        if (medicineData == null || (dose = Double.valueOf(medicineData.dose).toString()) == null) {
            dose = "";
        }
        DoseForm doseForm;
        TextDropdownItem dosageFormItem;
        if (medicineData != null && (doseForm = medicineData.dosageForm) != null) {
            String dosageFormLabel = context.getString(DosageFormLabels.labelRes(doseForm));
            dosageFormItem = new TextDropdownItem(doseForm, dosageFormLabel == null ? "" : dosageFormLabel);
        } else {
            dosageFormItem = null;
        }
        String frequency;
        if (medicineData == null || (frequency = medicineData.frequency) == null) {
            frequency = "";
        }
        // Same pattern for the route, labelled through RouteLabels; without a medicine or route,
        // intakeItem keeps its initial null.
        if (medicineData != null) {
            Route route = medicineData.intake;
            if (route != null) {
                String routeLabel = context.getString(RouteLabels.labelRes(route));
                intakeItem = new TextDropdownItem(route, routeLabel == null ? "" : routeLabel);
            }
        }
        String reason;
        if (medicineData == null || (reason = medicineData.reason) == null) {
            reason = "";
        }
        String comment;
        if (medicineData == null || (comment = medicineData.comment) == null) {
            comment = "";
        }
        // Argument order is name, strength, unit, dose, dosageForm, frequency, intake, reason,
        // comment; the same order defines the mask bits of copy$default.
        MedicineFormState formState = new MedicineFormState(name, strength, unitItem, dose, dosageFormItem, frequency, intakeItem, reason, comment);
        // The same object becomes the first value of state, so an untouched form equals the
        // baseline by identity.
        this.initialState = formState;
        ObservableField<MedicineFormState> stateField = new ObservableField<>(formState);
        // Reruns the save check on each replacement of state; a null state leaves the flag as it
        // was.
        final class StateChangeCallback extends Lambda<Unit> implements Function1<MedicineFormState, Unit> {
            public StateChangeCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(MedicineFormState newState) {
                if (newState != null) {
                    MedicineEditViewModel viewModel = MedicineEditViewModel.this;
                    // Saving needs both a change and a valid form. For example, with the other
                    // fields valid, editing the name from "ibuprofen" to "ibuprofen 2" enables it,
                    // and typing "ibuprofen" back restores equality and disables it.
                    viewModel.isSaveEnabled.set(!Intrinsics.areEqual(viewModel.initialState, newState) && viewModel.isValid(newState));
                }
                return Unit.INSTANCE;
            }
        }
        // Registering does not run the callback, and the constructor never sets stateField, so the
        // first run comes after isSaveEnabled is assigned below.
        stateField.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(new StateChangeCallback()));
        this.state = stateField;
        this.isSaveEnabled = new ObservableBoolean(false);
        ObservableString observableName = new ObservableString(name);
        // Ignores null text and skips the update when the text already equals state's name;
        // otherwise it publishes a copy with only the name replaced, using mask 510.
        final class NameChangeCallback extends Lambda<Unit> implements Function1<String, Unit> {
            public NameChangeCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(String text) {
                if (text != null) {
                    MedicineFormState current = MedicineEditViewModel.this.state.get();
                    // Comparing first avoids creating and publishing a new state, and so rerunning
                    // the save check, for unchanged text.
                    if (!Intrinsics.areEqual(current != null ? current.name : null, text)) {
                        ObservableField<MedicineFormState> currentState = MedicineEditViewModel.this.state;
                        MedicineFormState latest = currentState.get();
                        currentState.set(latest != null ? MedicineFormState.copy$default(latest, text, null, null, null, null, null, null, null, null, 510) : null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        observableName.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(new NameChangeCallback()));
        this.nameInput = observableName;
        ObservableString observableStrength = new ObservableString(strength);
        // Same pattern for strength with mask 509 = 511 - 2; the text is stored unparsed, and
        // isValid decides whether it is a number.
        final class StrengthChangeCallback extends Lambda<Unit> implements Function1<String, Unit> {
            public StrengthChangeCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(String text) {
                if (text != null) {
                    MedicineFormState current = MedicineEditViewModel.this.state.get();
                    if (!Intrinsics.areEqual(current != null ? current.strength : null, text)) {
                        ObservableField<MedicineFormState> currentState = MedicineEditViewModel.this.state;
                        MedicineFormState latest = currentState.get();
                        currentState.set(latest != null ? MedicineFormState.copy$default(latest, null, text, null, null, null, null, null, null, null, 509) : null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        observableStrength.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(new StrengthChangeCallback()));
        this.strengthInput = observableStrength;
        // One option per DoseUnit constant, in enum order, labelled through StrengthUnitLabels; a
        // null context or label gives "".
        ObservableArrayList<TextDropdownItem<DoseUnit>> units = new ObservableArrayList<>();
        DoseUnit[] doseUnitValues = DoseUnit.values();
        ArrayList unitItems = new ArrayList(doseUnitValues.length);
        for (DoseUnit unit : doseUnitValues) {
            Context currentContext = this.context;
            String label = currentContext != null ? currentContext.getString(StrengthUnitLabels.labelRes(unit)) : null;
            if (label == null) {
                label = "";
            }
            unitItems.add(new TextDropdownItem(unit, label));
        }
        units.addAll(unitItems);
        this.unitOptions = units;
        // Starts at the baseline unit item, which is null for a new medicine.
        this.selectedUnit = new ObservableField<>(formState.unit);
        ObservableString observableDose = new ObservableString(formState.dose);
        // Same pattern for dose with mask 503 = 511 - 8; like strength, it must parse as a number
        // to pass isValid.
        final class DoseChangeCallback extends Lambda<Unit> implements Function1<String, Unit> {
            public DoseChangeCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(String text) {
                if (text != null) {
                    MedicineFormState current = MedicineEditViewModel.this.state.get();
                    if (!Intrinsics.areEqual(current != null ? current.dose : null, text)) {
                        ObservableField<MedicineFormState> currentState = MedicineEditViewModel.this.state;
                        MedicineFormState latest = currentState.get();
                        currentState.set(latest != null ? MedicineFormState.copy$default(latest, null, null, null, text, null, null, null, null, null, 503) : null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        observableDose.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(new DoseChangeCallback()));
        this.doseInput = observableDose;
        // Dosage form options are built the same way, labelled through DosageFormLabels.
        ObservableArrayList<TextDropdownItem<DoseForm>> dosageForms = new ObservableArrayList<>();
        DoseForm[] doseFormValues = DoseForm.values();
        ArrayList dosageFormItems = new ArrayList(doseFormValues.length);
        for (DoseForm form : doseFormValues) {
            Context currentContext = this.context;
            String label = currentContext != null ? currentContext.getString(DosageFormLabels.labelRes(form)) : null;
            if (label == null) {
                label = "";
            }
            dosageFormItems.add(new TextDropdownItem(form, label));
        }
        dosageForms.addAll(dosageFormItems);
        this.dosageFormOptions = dosageForms;
        this.selectedDosageForm = new ObservableField<>(formState.dosageForm);
        ObservableString observableFrequency = new ObservableString(formState.frequency);
        // Same pattern for frequency with mask 479 = 511 - 0x20; isValid never checks frequency,
        // so any text, even empty, is accepted.
        final class FrequencyChangeCallback extends Lambda<Unit> implements Function1<String, Unit> {
            public FrequencyChangeCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(String text) {
                if (text != null) {
                    MedicineFormState current = MedicineEditViewModel.this.state.get();
                    if (!Intrinsics.areEqual(current != null ? current.frequency : null, text)) {
                        ObservableField<MedicineFormState> currentState = MedicineEditViewModel.this.state;
                        MedicineFormState latest = currentState.get();
                        currentState.set(latest != null ? MedicineFormState.copy$default(latest, null, null, null, null, null, text, null, null, null, 479) : null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        observableFrequency.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(new FrequencyChangeCallback()));
        this.frequencyInput = observableFrequency;
        // Route options are built the same way, labelled through RouteLabels.
        ObservableArrayList<TextDropdownItem<Route>> routes = new ObservableArrayList<>();
        Route[] routeValues = Route.values();
        ArrayList routeItems = new ArrayList(routeValues.length);
        for (Route route : routeValues) {
            Context currentContext = this.context;
            String label = currentContext != null ? currentContext.getString(RouteLabels.labelRes(route)) : null;
            if (label == null) {
                label = "";
            }
            routeItems.add(new TextDropdownItem(route, label));
        }
        routes.addAll(routeItems);
        this.intakeOptions = routes;
        this.selectedIntake = new ObservableField<>(formState.intake);
        ObservableString observableReason = new ObservableString(formState.reason);
        // Same pattern for reason with mask 383 = 511 - 0x80; reason is not validated.
        final class ReasonChangeCallback extends Lambda<Unit> implements Function1<String, Unit> {
            public ReasonChangeCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(String text) {
                if (text != null) {
                    MedicineFormState current = MedicineEditViewModel.this.state.get();
                    if (!Intrinsics.areEqual(current != null ? current.reason : null, text)) {
                        ObservableField<MedicineFormState> currentState = MedicineEditViewModel.this.state;
                        MedicineFormState latest = currentState.get();
                        currentState.set(latest != null ? MedicineFormState.copy$default(latest, null, null, null, null, null, null, null, text, null, 383) : null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        observableReason.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(new ReasonChangeCallback()));
        this.reasonInput = observableReason;
        ObservableString observableComment = new ObservableString(formState.comment);
        // Same pattern for comment with mask 255 = 511 - 0x100; comment is not validated.
        final class CommentChangeCallback extends Lambda<Unit> implements Function1<String, Unit> {
            public CommentChangeCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(String text) {
                if (text != null) {
                    MedicineFormState current = MedicineEditViewModel.this.state.get();
                    if (!Intrinsics.areEqual(current != null ? current.comment : null, text)) {
                        ObservableField<MedicineFormState> currentState = MedicineEditViewModel.this.state;
                        MedicineFormState latest = currentState.get();
                        currentState.set(latest != null ? MedicineFormState.copy$default(latest, null, null, null, null, null, null, null, null, text, 255) : null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        observableComment.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(new CommentChangeCallback()));
        this.commentInput = observableComment;
    }

    /**
     * Requires a non-empty name, a strength and a dose that parse as doubles, and a non-null unit,
     * dosage form and intake; frequency, reason and comment are not checked. Each "(x) ^ true"
     * negates x, and the nested conditionals return false at the first rule that fails. A name of
     * only spaces still counts as non-empty, and a strength of "2,5" fails to parse while "2.5"
     * passes.
     */
    public final boolean isValid(MedicineFormState medicineFormState) {
        return (medicineFormState.name.length() == 0) ^ true ? (StringsKt.toDoubleOrNull(medicineFormState.strength) == null) ^ true ? (medicineFormState.unit == null) ^ true ? (StringsKt.toDoubleOrNull(medicineFormState.dose) == null) ^ true ? (medicineFormState.dosageForm == null) ^ true ? (medicineFormState.intake == null) ^ true : false : false : false : false : false;
    }
}
