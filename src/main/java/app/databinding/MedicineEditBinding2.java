/*
 * Binds a medicine edit form to a MedicineEditViewModel in both directions. Inverse listeners copy
 * typed text into the model's ObservableString fields. Observable changes set bits in dirtyFlags
 * through onFieldChange, and executeBindings later reads those fields back into the views,
 * redrawing only the views whose mask matches. Button clicks and dropdown selections come back by
 * numeric id into onItemClick and onSelectionChanged, which save, cancel, delete or replace the
 * form state. dirtyFlags is shared state and is guarded by synchronized blocks on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.compose.util.ViewExtensionsKt;
import app.ui.listener.DropdownSelectionListener;
import app.ui.listener.PositionClickListener;
import com.obbetia.healthmanager.ui.view.CommentForm;
import com.obbetia.healthmanager.ui.view.DropdownInputView;
import com.obbetia.healthmanager.ui.view.TextInputView;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import app.model8.TextDropdownItem;
import app.animation.CommentFormBindingsKt;
import app.animation.TextInputViewKt;
import io.realm.t0_2;
import app.medicine.ui.MedicineEditListener;
import app.medicine.ui.MedicineEditViewModel;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import app.sync.SyncInfoData;
import app.ble2.BleUtilsKt;

import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Implements both callback interfaces so that each PositionClickListener and
 * DropdownSelectionListener built in the constructor can route its event back here with its own
 * integer id.
 */
public final class MedicineEditBinding2 extends CommentFormBinding3 implements PositionClickListener.ClickCallback, DropdownSelectionListener.SelectionCallback {

    /**
     * Maps view ids from the layout to slots 13 to 24 of the array that mapBindings fills. These
     * views are located but get no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    public InverseBindingListener nameAttrListener;
    public InverseBindingListener strengthAttrListener;
    public InverseBindingListener quantityAttrListener;
    public InverseBindingListener noteAttrListener;
    public InverseBindingListener brandAttrListener;
    public InverseBindingListener commentAttrListener;
    public final PositionClickListener cancelCallback;
    public final PositionClickListener deleteCallback;

    public final AppCompatButton deleteButton;
    public final DropdownSelectionListener dosageFormCallback;
    public final DropdownSelectionListener intakeCallback;
    public final PositionClickListener saveCallback;
    public final DropdownSelectionListener unitCallback;
    /**
     * One bit per observable registration, 0 to 13, using the same index as updateRegistration and
     * onFieldChange. Bit 14 (0x4000) marks a full rebind. Any access outside the constructor
     * happens under synchronized (this).
     */
    public long dirtyFlags;

    static {
        // Slots 0 to 12 are tagged views handled by binding expressions, so the extra views start
        // at index 13.
        sViewsWithIds = new SparseIntArray();
        MedicineEditBinding2.sViewsWithIds.put(2131363077, 13);
        MedicineEditBinding2.sViewsWithIds.put(2131362812, 14);
        MedicineEditBinding2.sViewsWithIds.put(2131362610, 15);
        MedicineEditBinding2.sViewsWithIds.put(2131362612, 16);
        MedicineEditBinding2.sViewsWithIds.put(2131362616, 17);
        MedicineEditBinding2.sViewsWithIds.put(2131362618, 18);
        MedicineEditBinding2.sViewsWithIds.put(2131362603, 19);
        MedicineEditBinding2.sViewsWithIds.put(2131362605, 20);
        MedicineEditBinding2.sViewsWithIds.put(2131362606, 21);
        MedicineEditBinding2.sViewsWithIds.put(2131362608, 22);
        MedicineEditBinding2.sViewsWithIds.put(2131362613, 23);
        MedicineEditBinding2.sViewsWithIds.put(2131362615, 24);
    }

    public MedicineEditBinding2(final DataBindingComponent bindingComponent, final View view) {
        // 25 is the size of the array: 13 bound slots plus the 12 entries from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, MedicineEditBinding2.sViewsWithIds));
    }

    private MedicineEditBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The superclass keeps the bound views as fields: array[10] becomes form, array[1]
        // iconView, array[6] typeInput, array[5] dateInput, array[7] valueInput, array[8]
        // unitInput, array[2] noteInput, array[9] tagInput, array[3] sourceInput, array[4]
        // categoryInput and array[11] saveButton.
        super(bindingComponent, view, (CommentForm) array[10], (AppCompatImageView) array[1], (DropdownInputView) array[6], (TextInputView) array[5], (TextInputView) array[7], (DropdownInputView) array[8], (TextInputView) array[2], (TextInputView) array[9], (TextInputView) array[3], (DropdownInputView) array[4], (AppCompatButton) array[11]);
        // Despite its name, this listener copies the comment form's text into viewModel.commentInput
        // and is attached to commentForm. The other five listeners follow the same pattern, each
        // pairing one input with one field. With a null view model or a null field the edit is
        // dropped.
        this.nameAttrListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String comment = CommentFormBindingsKt.getComment(MedicineEditBinding2.this.form);
                final MedicineEditViewModel viewModel = MedicineEditBinding2.this.presenter;
                if (viewModel != null) {
                    final ObservableString commentField = viewModel.commentInput;
                    if (commentField != null) {
                        commentField.set(comment);
                    }
                }
            }
        };
        // Copies quantityInput's text into viewModel.doseInput.
        this.strengthAttrListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String text = TextInputViewKt.getText(MedicineEditBinding2.this.dateInput);
                final MedicineEditViewModel viewModel = MedicineEditBinding2.this.presenter;
                if (viewModel != null) {
                    final ObservableString quantityField = viewModel.doseInput;
                    if (quantityField != null) {
                        quantityField.set(text);
                    }
                }
            }
        };
        // Copies noteInput's text into viewModel.frequencyInput.
        this.quantityAttrListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String text = TextInputViewKt.getText(MedicineEditBinding2.this.valueInput);
                final MedicineEditViewModel viewModel = MedicineEditBinding2.this.presenter;
                if (viewModel != null) {
                    final ObservableString noteField = viewModel.frequencyInput;
                    if (noteField != null) {
                        noteField.set(text);
                    }
                }
            }
        };
        // Copies nameInput's text into viewModel.nameInput.
        this.noteAttrListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String text = TextInputViewKt.getText(MedicineEditBinding2.this.noteInput);
                final MedicineEditViewModel viewModel = MedicineEditBinding2.this.presenter;
                if (viewModel != null) {
                    final ObservableString nameField = viewModel.nameInput;
                    if (nameField != null) {
                        nameField.set(text);
                    }
                }
            }
        };
        // Copies brandInput's text into viewModel.reasonInput.
        this.brandAttrListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String text = TextInputViewKt.getText(MedicineEditBinding2.this.tagInput);
                final MedicineEditViewModel viewModel = MedicineEditBinding2.this.presenter;
                if (viewModel != null) {
                    final ObservableString brandField = viewModel.reasonInput;
                    if (brandField != null) {
                        brandField.set(text);
                    }
                }
            }
        };
        // Copies strengthInput's text into viewModel.strengthInput.
        this.commentAttrListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String text = TextInputViewKt.getText(MedicineEditBinding2.this.sourceInput);
                final MedicineEditViewModel viewModel = MedicineEditBinding2.this.presenter;
                if (viewModel != null) {
                    final ObservableString strengthField = viewModel.strengthInput;
                    if (strengthField != null) {
                        strengthField.set(text);
                    }
                }
            }
        };
        // This value is only temporary, because invalidateAll at the end of the constructor
        // overwrites it with the single full-rebind bit.
        this.dirtyFlags = -1L;
        // mapBindings has already used the view tags to place each view in the array, so the tags
        // are cleared here.
        this.form.setTag(null);
        this.iconView.setTag(null);
        ((LinearLayout) array[0]).setTag(null);
        // The delete button is not handed to the superclass, so this subclass holds its own
        // reference taken from slot 12.
        this.deleteButton = (AppCompatButton) array[12];
        this.deleteButton.setTag(null);
        this.typeInput.setTag(null);
        this.dateInput.setTag(null);
        this.valueInput.setTag(null);
        this.unitInput.setTag(null);
        this.noteInput.setTag(null);
        this.tagInput.setTag(null);
        this.sourceInput.setTag(null);
        this.categoryInput.setTag(null);
        this.saveButton.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, so that the
        // binding can be looked up from the view.
        view.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        // Callback ids: 1 cancel, 5 save, 6 delete, 2 unit, 3 dosage form, 4 intake
        this.cancelCallback = new PositionClickListener(this, 1);
        this.saveCallback = new PositionClickListener(this, 5);
        this.deleteCallback = new PositionClickListener(this, 6);
        this.unitCallback = new DropdownSelectionListener(this, 2);
        this.dosageFormCallback = new DropdownSelectionListener(this, 3);
        this.intakeCallback = new DropdownSelectionListener(this, 4);
        // The callbacks are assigned before this call, because the first executeBindings pass
        // attaches them to the views.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // n is the id given to the PositionClickListener in the constructor. Ids other than 1, 5
        // and 6 are ignored, and with no view model set, every case does nothing.
        switch (n) {
            case 5: {
                final MedicineEditViewModel viewModel2 = this.presenter;
                if (viewModel2 != null) {
                    final MedicineEditViewModel.MedicineFormState formState = viewModel2.state.get();
                    // Save requires a form state. A null state throws instead of saving nothing.
                    if (formState == null) {
                        throw new IllegalStateException("Cannot save the empty medicine");
                    }
                    MedicineData medicineData = null;
                    // If isValid rejects the state, medicineData stays null and the click has no
                    // visible effect.
                    if (viewModel2.isValid(formState)) {
                        // Both calendars start at the current time. The saved timestamp is taken
                        // from the UTC calendar after copyDate copies into it from the local one.
                        final Calendar instance = Calendar.getInstance();
                        final Calendar instance2 = Calendar.getInstance();
                        final TimeZone timeZone = TimeZone.getTimeZone("UTC");
                        instance2.setTimeZone(timeZone);
                        BleUtilsKt.copyDate(instance2, instance);
                        final long timeInMillis = instance2.getTimeInMillis();
                        final TextDropdownItem<DoseUnit> unitItem = formState.unit;
                        final DoseUnit unit;
                        final TextDropdownItem<DoseForm> dosageFormItem;
                        final DoseForm dosageForm;
                        final TextDropdownItem<Route> intakeItem;
                        final Route intake;
                        // All three dropdown items and their values must be non-null. If any one
                        // is missing, no MedicineData is built and the click is silently dropped.
                        if (unitItem != null && (unit = unitItem.value) != null && (dosageFormItem = formState.dosageForm) != null
                                && (dosageForm = dosageFormItem.value) != null && (intakeItem = formState.intake) != null
                                && (intake = intakeItem.value) != null) {
                            final MedicineData editedMedicine = viewModel2.medicineData;
                            String id;
                            // An edited medicine keeps its id. A new medicine gets the timestamp
                            // converted by millisToSeconds as its id, so two saves within the same
                            // second would produce the same id.
                            if (editedMedicine == null || (id = editedMedicine.id) == null) {
                                id = String.valueOf(BleUtilsKt.millisToSeconds(timeInMillis));
                            }
                            final String name = formState.name;
                            // parseDouble throws NumberFormatException for non-numeric text and
                            // NullPointerException for null. Only isValid stands between the form
                            // strings and these calls.
                            final double parseDouble = Double.parseDouble(formState.strength);
                            final double parseDouble2 = Double.parseDouble(formState.dose);
                            final String note = formState.frequency;
                            final String brand = formState.reason;
                            final String comment = formState.comment;
                            final MedicineData editedMedicine2 = viewModel2.medicineData;
                            final SyncInfoData previousSyncInfo;
                            final SyncInfoData copyWithItemUpdate;
                            // Existing sync info is copied with the new timestamp. Otherwise a
                            // fresh SyncInfoData is made from currentUtcSeconds, with a null first
                            // argument and a third argument of 1.
                            if (editedMedicine2 != null && (previousSyncInfo = editedMedicine2.syncInfo) != null) {
                                copyWithItemUpdate = SyncInfoData.copyWithItemUpdate(previousSyncInfo, BleUtilsKt.millisToSeconds(timeInMillis));
                            } else {
                                final Long currentUtcSeconds = BleUtilsKt.currentUtcSeconds();
                                copyWithItemUpdate = new SyncInfoData(null, currentUtcSeconds, 1);
                            }
                            medicineData = new MedicineData(id, name, parseDouble, unit, parseDouble2, dosageForm, note, intake, brand, comment, copyWithItemUpdate);
                        }
                    }
                    // The listener is told about the edit first and then gets onAddMedicine. Both
                    // calls read viewModel2.listener again, so a listener that clears itself in
                    // the first call misses the second.
                    if (medicineData != null) {
                        final MedicineEditListener s = viewModel2.listener;
                        if (s != null) {
                            s.onMedicineEdit(medicineData);
                        }
                        final MedicineEditListener s2 = viewModel2.listener;
                        if (s2 != null) {
                            s2.onAddMedicine();
                        }
                        // Clearing the listener makes any further save or cancel clicks reach
                        // nobody.
                        viewModel2.listener = null;
                    }
                }
                break;
            }
            // Cancel gives the same onAddMedicine call and listener release as a successful save,
            // but skips onMedicineEdit.
            case 1: {
                final MedicineEditViewModel viewModel3 = this.presenter;
                if (viewModel3 != null) {
                    final MedicineEditListener s3 = viewModel3.listener;
                    if (s3 != null) {
                        s3.onAddMedicine();
                    }
                    viewModel3.listener = null;
                }
                break;
            }
            // Delete throws when no medicine is being edited. Unlike save and cancel, it leaves
            // the listener in place.
            case 6: {
                final MedicineEditViewModel viewModel4 = this.presenter;
                if (viewModel4 != null) {
                    final MedicineData t = viewModel4.medicineData;
                    if (t == null) {
                        throw new IllegalStateException("The deletion of medicine is available only on editing medicine");
                    }
                    final MedicineEditListener s4 = viewModel4.listener;
                    if (s4 != null) {
                        s4.onMedicineDelete(t);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onSelectionChanged(final int n, final TextDropdownItem textDropdownItem) {
        // n is the DropdownSelectionListener id: 4 replaces formState.intake, 3 replaces
        // dosageForm and 2 replaces unit. Other ids and a null view model are ignored.
        switch (n) {
            case 4: {
                final MedicineEditViewModel viewModel = this.presenter;
                if (viewModel != null) {
                    final MedicineEditViewModel.MedicineFormState medicineFormState = viewModel.state.get();
                    // Reselecting the current item, compared with Objects.equals, skips building a
                    // new state. A null state compares as a null item and stays null in the branch
                    // below.
                    if (!Objects.equals((medicineFormState != null) ? medicineFormState.intake : null, textDropdownItem)) {
                        final ObservableField<MedicineEditViewModel.MedicineFormState> w = viewModel.state;
                        final MedicineEditViewModel.MedicineFormState medicineFormState2 = w.get();
                        // Kotlin's copy$default bit mask keeps every property whose bit is set.
                        // 447 is 511 minus 64, so only bit 6, the seventh argument, takes the new
                        // item.
                        w.set(medicineFormState2 != null
                                ? MedicineEditViewModel.MedicineFormState.copy$default(medicineFormState2, null, null, null, null, null, null, textDropdownItem, null, null, 447)
                                : null);
                    }
                }
                break;
            }
            case 3: {
                final MedicineEditViewModel viewModel2 = this.presenter;
                if (viewModel2 != null) {
                    final MedicineEditViewModel.MedicineFormState medicineFormState3 = viewModel2.state.get();
                    if (!Objects.equals((medicineFormState3 != null) ? medicineFormState3.dosageForm : null, textDropdownItem)) {
                        final ObservableField<MedicineEditViewModel.MedicineFormState> w2 = viewModel2.state;
                        final MedicineEditViewModel.MedicineFormState medicineFormState4 = w2.get();
                        // 495 is 511 minus 16, which clears bit 4, so only the fifth argument (the
                        // dosage form item) is replaced.
                        w2.set(medicineFormState4 != null
                                ? MedicineEditViewModel.MedicineFormState.copy$default(medicineFormState4, null, null, null, null, textDropdownItem, null, null, null, null, 495)
                                : null);
                    }
                }
                break;
            }
            case 2: {
                final MedicineEditViewModel viewModel3 = this.presenter;
                if (viewModel3 != null) {
                    final MedicineEditViewModel.MedicineFormState medicineFormState5 = viewModel3.state.get();
                    if (!Objects.equals((medicineFormState5 != null) ? medicineFormState5.unit : null, textDropdownItem)) {
                        final ObservableField<MedicineEditViewModel.MedicineFormState> w3 = viewModel3.state;
                        final MedicineEditViewModel.MedicineFormState medicineFormState6 = w3.get();
                        // 507 is 511 minus 4, which clears bit 2, so only the third argument (the
                        // unit item) is replaced.
                        w3.set(medicineFormState6 != null
                                ? MedicineEditViewModel.MedicineFormState.copy$default(medicineFormState6, null, null, textDropdownItem, null, null, null, null, null, null, 507)
                                : null);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A field that changes while the views are
        // being written sets fresh bits, which are handled on the next pass and not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MedicineEditViewModel viewModel = this.presenter;
        TextDropdownItem<Route> selectedIntake = null;
        ObservableList<TextDropdownItem<DoseForm>> dosageFormOptions = null;
        TextDropdownItem<DoseForm> selectedDosageForm;
        boolean isEditing;
        String name;
        ObservableList<TextDropdownItem<Route>> intakeOptions;
        String brand;
        String note;
        boolean saveEnabled;
        String comment;
        String quantity;
        ObservableList<TextDropdownItem<DoseUnit>> unitOptions;
        TextDropdownItem<DoseUnit> selectedUnit;
        String strength;
        // 0x7FFF covers bits 0 to 14. With none of them set, every value below is left null or
        // false, and every write below is skipped.
        if ((dirtyFlags & 0x7FFFL) != 0L) {
            // Each mask joins bit 14 (full rebind), bit 0 (view model replaced) and the field's
            // own bit. For example, doseInput changing sets 0x2, and 0x2 & 0x4003 is nonzero, so
            // only this value and the views that use it are refreshed.
            if ((dirtyFlags & 0x4003L) != 0L) {
                final ObservableString quantityField = viewModel != null ? viewModel.doseInput : null;
                // Re-registering under index 1 moves observation to the current model's field, so
                // a replaced view model's old field no longer sets bit 1.
                this.updateRegistration(1, quantityField);
                quantity = quantityField != null ? quantityField.get() : null;
            } else {
                quantity = null;
            }
            if ((dirtyFlags & 0x4005L) != 0L) {
                final ObservableString commentField = viewModel != null ? viewModel.commentInput : null;
                this.updateRegistration(2, commentField);
                comment = commentField != null ? commentField.get() : null;
            } else {
                comment = null;
            }
            if ((dirtyFlags & 0x4009L) != 0L) {
                final ObservableString brandField = viewModel != null ? viewModel.reasonInput : null;
                this.updateRegistration(3, brandField);
                brand = brandField != null ? brandField.get() : null;
            } else {
                brand = null;
            }
            if ((dirtyFlags & 0x4011L) != 0L) {
                final ObservableString noteField = viewModel != null ? viewModel.frequencyInput : null;
                this.updateRegistration(4, noteField);
                note = noteField != null ? noteField.get() : null;
            } else {
                note = null;
            }
            if ((dirtyFlags & 0x4021L) != 0L) {
                final ObservableBoolean saveEnabledField = viewModel != null ? viewModel.isSaveEnabled : null;
                this.updateRegistration(5, saveEnabledField);
                // With no model or no field, save stays disabled.
                saveEnabled = saveEnabledField != null && saveEnabledField.get();
            } else {
                saveEnabled = false;
            }
            if ((dirtyFlags & 0x4041L) != 0L) {
                final ObservableString strengthField = viewModel != null ? viewModel.strengthInput : null;
                this.updateRegistration(6, strengthField);
                strength = strengthField != null ? strengthField.get() : null;
            } else {
                strength = null;
            }
            // 0x4181 is bits 14, 8 and 7 plus bit 0, so either a change to the options list or a
            // change to the selected unit redraws the category dropdown.
            if ((dirtyFlags & 0x4181L) != 0L) {
                final ObservableField<TextDropdownItem<DoseUnit>> selectedUnitField;
                if (viewModel != null) {
                    unitOptions = viewModel.unitOptions;
                    selectedUnitField = viewModel.selectedUnit;
                } else {
                    unitOptions = null;
                    selectedUnitField = null;
                }
                this.updateRegistration(7, unitOptions);
                this.updateRegistration(8, selectedUnitField);
                selectedUnit = selectedUnitField != null ? selectedUnitField.get() : null;
            } else {
                unitOptions = null;
                selectedUnit = null;
            }
            if ((dirtyFlags & 0x4201L) != 0L) {
                final ObservableString nameField = viewModel != null ? viewModel.nameInput : null;
                this.updateRegistration(9, nameField);
                name = nameField != null ? nameField.get() : null;
            } else {
                name = null;
            }
            // 0x6401 joins bit 10 (intake options) and bit 13 (selected intake). These two are
            // registered out of numeric order, with index 13 for the selection.
            if ((dirtyFlags & 0x6401L) != 0L) {
                final ObservableField<TextDropdownItem<Route>> selectedIntakeField;
                if (viewModel != null) {
                    intakeOptions = viewModel.intakeOptions;
                    selectedIntakeField = viewModel.selectedIntake;
                } else {
                    intakeOptions = null;
                    selectedIntakeField = null;
                }
                this.updateRegistration(10, intakeOptions);
                this.updateRegistration(13, selectedIntakeField);
                selectedIntake = selectedIntakeField != null ? selectedIntakeField.get() : null;
            } else {
                intakeOptions = null;
                selectedIntake = null;
            }
            // 0x5801 joins bit 11 (dosage form options) and bit 12 (selected dosage form).
            if ((dirtyFlags & 0x5801L) != 0L) {
                final ObservableField<TextDropdownItem<DoseForm>> selectedDosageFormField;
                if (viewModel != null) {
                    dosageFormOptions = viewModel.dosageFormOptions;
                    selectedDosageFormField = viewModel.selectedDosageForm;
                } else {
                    selectedDosageFormField = null;
                    dosageFormOptions = null;
                }
                this.updateRegistration(11, dosageFormOptions);
                this.updateRegistration(12, selectedDosageFormField);
                selectedDosageForm = selectedDosageFormField != null ? selectedDosageFormField.get() : null;
            } else {
                selectedDosageForm = null;
            }
            // isEditing is a plain property with no registration, so it is only re-read on a full
            // rebind or when the view model itself is replaced.
            isEditing = (dirtyFlags & 0x4001L) != 0L && viewModel != null && viewModel.isEditing;
        } else {
            // These defaults are never written to the views, because each write below is gated by
            // a mask that includes at least one bit from 0 to 14.
            saveEnabled = false;
            dosageFormOptions = null;
            selectedDosageForm = null;
            quantity = null;
            comment = null;
            strength = null;
            note = null;
            unitOptions = null;
            brand = null;
            selectedUnit = null;
            name = null;
            intakeOptions = null;
            isEditing = false;
        }
        // Bit 14 is set only by invalidateAll. The listeners, hints, required markers and
        // full-width flags are therefore attached once per full rebind, not on every field change.
        if ((dirtyFlags & 0x4000L) != 0L) {
            CommentFormBindingsKt.applyMaxLength(this.form);
            // Hooks the comment form's text changes to the inverse listener that pushes the text
            // into the model.
            CommentFormBindingsKt.addCommentChangeListener(this.form, this.nameAttrListener);
            this.iconView.setOnClickListener(this.cancelCallback);
            this.deleteButton.setOnClickListener(this.deleteCallback);
            final DropdownInputView h = this.typeInput;
            // The hint text is loaded from the view's own resources by id.
            ViewExtensionsKt.bindHint(h, h.getResources().getString(2131821601));
            this.typeInput.setIsRequired(true);
            t0_2.c(this.typeInput, 2131821607);
            // The type input reports through id 3, which onSelectionChanged applies to
            // formState.dosageForm.
            ViewExtensionsKt.bindOnItemSelected(this.typeInput, this.dosageFormCallback);
            ViewExtensionsKt.bindFullWidth(this.typeInput, true);
            TextInputViewKt.addTextChangedCallback(this.dateInput, this.strengthAttrListener);
            TextInputViewKt.disableHint(this.dateInput);
            TextInputViewKt.addTextChangedCallback(this.valueInput, this.quantityAttrListener);
            TextInputViewKt.disableHint(this.valueInput);
            final DropdownInputView k = this.unitInput;
            ViewExtensionsKt.bindHint(k, k.getResources().getString(2131821632));
            this.unitInput.setIsRequired(true);
            t0_2.c(this.unitInput, 2131821612);
            // The unit input reports through id 4, which updates formState.intake, and it shows
            // the intake options bound below.
            ViewExtensionsKt.bindOnItemSelected(this.unitInput, this.intakeCallback);
            ViewExtensionsKt.bindFullWidth(this.unitInput, true);
            TextInputViewKt.addTextChangedCallback(this.noteInput, this.noteAttrListener);
            TextInputViewKt.disableHint(this.noteInput);
            TextInputViewKt.addTextChangedCallback(this.tagInput, this.brandAttrListener);
            TextInputViewKt.disableHint(this.tagInput);
            TextInputViewKt.addTextChangedCallback(this.sourceInput, this.commentAttrListener);
            TextInputViewKt.disableHint(this.sourceInput);
            final DropdownInputView o = this.categoryInput;
            ViewExtensionsKt.bindHint(o, o.getResources().getString(2131821643));
            this.categoryInput.setIsRequired(true);
            t0_2.c(this.categoryInput, 2131821619);
            // The category input reports through id 2, which updates formState.unit, and it shows
            // the unit options.
            ViewExtensionsKt.bindOnItemSelected(this.categoryInput, this.unitCallback);
            ViewExtensionsKt.bindFullWidth(this.categoryInput, true);
            this.saveButton.setOnClickListener(this.saveCallback);
        }
        // setCommentIfChanged skips the write when the text already matches, so a comment typed by
        // the user and echoed back through commentInput does not reset the form.
        if ((dirtyFlags & 0x4005L) != 0L) {
            CommentFormBindingsKt.setCommentIfChanged(this.form, comment);
        }
        if ((dirtyFlags & 0x4001L) != 0L) {
            // The delete button is shown only when isEditing is true.
            this.deleteButton.setVisibility(BindingConversions.convertBooleanToVisibility(isEditing));
        }
        if ((dirtyFlags & 0x5801L) != 0L) {
            // The trailing 0 is passed through unchanged to bindPreselectedItem for all three
            // dropdowns.
            ViewExtensionsKt.bindPreselectedItem(this.typeInput, dosageFormOptions, selectedDosageForm, 0);
        }
        // Typed quantity reaches viewModel.doseInput through strengthAttrListener. Setting the
        // field marks bit 1 and brings the value back here, and it is written to the view only
        // through setTextIfChanged.
        if ((dirtyFlags & 0x4003L) != 0L) {
            TextInputViewKt.setTextIfChanged(this.dateInput, quantity);
        }
        if ((dirtyFlags & 0x4011L) != 0L) {
            TextInputViewKt.setTextIfChanged(this.valueInput, note);
        }
        if ((dirtyFlags & 0x6401L) != 0L) {
            ViewExtensionsKt.bindPreselectedItem(this.unitInput, intakeOptions, selectedIntake, 0);
        }
        if ((dirtyFlags & 0x4201L) != 0L) {
            TextInputViewKt.setTextIfChanged(this.noteInput, name);
        }
        if ((dirtyFlags & 0x4009L) != 0L) {
            TextInputViewKt.setTextIfChanged(this.tagInput, brand);
        }
        if ((dirtyFlags & 0x4041L) != 0L) {
            TextInputViewKt.setTextIfChanged(this.sourceInput, strength);
        }
        if ((dirtyFlags & 0x4181L) != 0L) {
            ViewExtensionsKt.bindPreselectedItem(this.categoryInput, unitOptions, selectedUnit, 0);
        }
        if ((dirtyFlags & 0x4021L) != 0L) {
            this.saveButton.setEnabled(saveEnabled);
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the registration index set by updateRegistration, and the switch sets the bit with
        // the same number. Only field id 0 counts. Returning true lets the base class schedule a
        // rebind, and any other field id is ignored.
        switch (n) {
            default: {
                return false;
            }
            case 13: {
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock because field changes may set bits from other threads.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns, not ORs: every pending bit is replaced by the single full-rebind bit 14,
            // which every mask in executeBindings includes.
            this.dirtyFlags = 16384L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 35 is the id of the view model variable
        if (35 == n) {
            final MedicineEditViewModel viewModel = (MedicineEditViewModel) o;
            // Registration 0 watches the model itself, so a change to the whole model sets bit 0.
            // Bit 0 is part of every field mask, so all values are re-read.
            this.updateRegistration(0, viewModel);
            this.presenter = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            // Any other variable id returns false so that the caller knows it was not handled.
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
