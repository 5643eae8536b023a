/*
 * Binds a form card layout to a TextValidationItem view model and feeds user input back into it.
 * Each observable of the view model is registered under a local id, and a change to it sets one
 * bit of dirtyFlags. executeBindings swaps those bits out under the lock, reads only the
 * observables they name and updates only the views that depend on them. Taps on four layouts and
 * dropdown picks come back through onItemClick and onSelectionChanged, keyed by the source id each
 * listener was built with, while two inverse listeners write typed text and the checkbox state
 * back. The included header card binding is invalidated, checked and executed together with this
 * one.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.ui.view.CustomTextInputEditText;
import com.obbetia.healthmanager.ui.view.CustomTextView;
import com.obbetia.healthmanager.ui.view.CustomTextViewKt;
import com.obbetia.healthmanager.ui.view.DropdownInputView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import app.compose.util.BindingAdapters;
import app.databinding.adapters.CheckBindingUtil;
import app.databinding.adapters.TextBindingUtil;
import app.device.model.DeviceType;
import kotlin.jvm.functions.Function0;
import app.bloodpressure4.DashboardSummary;
import app.model8.TextDropdownItem;
import app.model8.TextValidationItem;
import app.model8.ValueItemBase;
import app.ui.listener.DropdownSelectionListener;
import app.ui.listener.PositionClickListener;

import java.util.ArrayList;

/**
 * Implements both listener callbacks itself, so one instance serves every clickable layout and the
 * dropdown; the source id handed to each listener picks the branch.
 */
public final class ItemContactFormCardBindingImpl extends ProfileFormBinding implements PositionClickListener.ClickCallback, DropdownSelectionListener.SelectionCallback {

    /**
     * Slot table for mapBindings: 30 slots, where the ConstraintLayout in slot 1 holds the
     * item_card_button include, which ends up in slot 17 as headerView.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to slots 18 to 29 so mapBindings
     * still collects them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The five listeners are created once in the constructor, with source ids 3, 4, 5, 1 and 2,
     * and are attached to views only on a full rebind (bit 0x100).
     */
    public final PositionClickListener clearClickListener;
    public final DropdownSelectionListener itemsChangeListener;
    public final PositionClickListener moreClickListener;
    public final PositionClickListener backClickListener;
    public final PositionClickListener saveClickListener;
    public final AppCompatCheckBox checkBox;

    /**
     * Two-way binding for the note: copies the field's text into viewModel.noteText, and drops it
     * when there is no view model or no noteText. Setting noteText raises local id 4, so the next
     * pass re-evaluates the error state from the new length.
     */
    public InverseBindingListener edInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String edInputTextVal = TextBindingUtil.getText(inputField);
            TextValidationItem viewModel = ItemContactFormCardBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                ObservableField<String> viewModelNoteText = viewModel.noteText;
                if ((viewModelNoteText != null)) {
                    viewModelNoteText.set(edInputTextVal);
                }
            }
        }
    };
    /**
     * Two-way binding for the checkbox: copies its state into flagDirty, which raises local id 7,
     * so the next pass sets the checkbox to the value it already has.
     */
    public InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checkBoxChecked = checkBox.isChecked();
            TextValidationItem viewModel = ItemContactFormCardBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                ObservableBoolean viewModelFlagDirty = viewModel.flagDirty;
                if ((viewModelFlagDirty != null)) {
                    viewModelFlagDirty.set(checkBoxChecked);
                }
            }
        }
    };
    /**
     * Bits: 0x1 flagEnabled, 0x2 the view model, 0x4 defaultFlag, 0x8 flagSelected, 0x10 noteText,
     * 0x40 selectionEvents, 0x80 flagDirty, 0x100 everything. 0x200/0x400 and 0x800/0x1000 are set
     * only inside executeBindings, for a note length of at least 50 / under 50 and for flagEnabled
     * false / true. The -1 start value is replaced by 0x100 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Cached header action: created on the first pass that binds a view model, then reused, with
     * only its viewModel field updated.
     */
    public TaskAction buttonCardAction;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, new String[]{"item_card_button"}, new int[]{17}, new int[]{R.layout.item_card_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionLayout, 18);
        sViewsWithIds.put(R.id.btnFavoriteClear, 19);
        sViewsWithIds.put(R.id.btnFavoriteDefault, 20);
        sViewsWithIds.put(R.id.btnFavoriteDefaultBg, 21);
        sViewsWithIds.put(R.id.btnFavoriteDefaultLabel, 22);
        sViewsWithIds.put(R.id.btnFavoriteSelect, 23);
        sViewsWithIds.put(R.id.buttonDivider, 24);
        sViewsWithIds.put(R.id.cardBlocks, 25);
        sViewsWithIds.put(R.id.cbFavoriteClear, 26);
        sViewsWithIds.put(R.id.cbFavoriteDefault, 27);
        sViewsWithIds.put(R.id.cbFavoriteDefaultBg, 28);
        sViewsWithIds.put(R.id.cbFavoriteDefaultLabel, 29);
    }

    public ItemContactFormCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 30 slots from the include and id tables; the
        // private constructor then casts the slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ItemContactFormCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index decides which view becomes which superclass field, so a change to the
        // layout's view order changes these indexes.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[2], (DropdownInputView) bindings[12], (CustomTextView) bindings[14], (RecyclerView) bindings[10], (CustomTextInputEditText) bindings[13], (ConstraintLayout) bindings[4], (TextView) bindings[8], (BadgeCounterBinding) bindings[17], (TextView) bindings[9], (TextView) bindings[11], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[6], (AppCompatRadioButton) bindings[5], (AppCompatRadioButton) bindings[7], (AppCompatRadioButton) bindings[3]);
        // Clearing the tags removes the binding markers the layout carried, now that the slots
        // have been mapped.
        this.rootLayout.setTag(null);
        this.dropdownView.setTag(null);
        this.titleText.setTag(null);
        this.itemList.setTag(null);
        this.inputField.setTag(null);
        this.contentLayout.setTag(null);
        this.hintText.setTag(null);
        // The included header is a binding of its own; setContainedBinding ties it to this one.
        setContainedBinding(this.headerView);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.footerLayout.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[16];
        this.checkBox.setTag(null);
        this.actionLayout.setTag(null);
        this.optionOneRadio.setTag(null);
        this.optionTwoRadio.setTag(null);
        this.optionThreeRadio.setTag(null);
        // Tagging the root with this binding lets the binding be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Source ids 1, 2, 3 and 5 select branches in onItemClick, and 4 is the dropdown's id,
        // passed to onSelectionChanged.
        this.clearClickListener = new PositionClickListener(this, 3);
        this.itemsChangeListener = new DropdownSelectionListener(this, 4);
        this.moreClickListener = new PositionClickListener(this, 5);
        this.backClickListener = new PositionClickListener(this, 1);
        this.saveClickListener = new PositionClickListener(this, 2);
        // First full bind: sets 0x100, which every mask in executeBindings includes, so all views
        // get their values and listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags as one step, so a change reported while this pass runs sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TextValidationItem viewModel = this.viewModel;
        DashboardSummary adapter = null;
        boolean flagEnabledValue;
        int defaultTitleRes;
        ArrayList<ValueItemBase<DeviceType>> viewModelItems;
        TaskAction buttonCardAction;
        boolean flagSelectedValue;
        String noteTextValue;
        int noteTextLength;
        boolean noteTextShort;
        boolean flagDirtyValue;
        boolean defaultFlagValue;

        // 0x1df is the union of the input bits; with none of them set, every value keeps its
        // default and only the header's own pending bindings run.
        if ((0x1dfL & dirtyFlags) != 0L) {
            // flagEnabled is also read when selectionEvents (0x40) changes, because the label
            // visibility below needs both.
            long flagEnabledDirty = dirtyFlags & 0x143L;
            if (flagEnabledDirty != 0L) {
                ObservableBoolean flagEnabled;
                if (viewModel != null) {
                    flagEnabled = viewModel.flagEnabled;
                } else {
                    flagEnabled = null;
                }
                // updateRegistration switches local id 0 to the current view model's flag, so the
                // previous one is no longer observed; a null ends the observation.
                updateRegistration(0, flagEnabled);
                if (flagEnabled != null) {
                    flagEnabledValue = flagEnabled.get();
                } else {
                    flagEnabledValue = false;
                }
                // The 0x1000/0x800 bit keeps the flag's value for the label check further down;
                // for example, flagEnabled true sets 0x1000.
                if (flagEnabledDirty != 0L) {
                    if (flagEnabledValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                flagEnabledValue = false;
            }
            if ((dirtyFlags & 0x106L) != 0L) {
                ObservableBoolean defaultFlag;
                if (viewModel != null) {
                    defaultFlag = viewModel.defaultFlag;
                } else {
                    defaultFlag = null;
                }
                updateRegistration(2, defaultFlag);
                if (defaultFlag != null) {
                    defaultFlagValue = defaultFlag.get();
                } else {
                    defaultFlagValue = false;
                }
            } else {
                defaultFlagValue = false;
            }
            // The hint resource, dropdown items and header action are plain fields, not
            // observables, so they are reread only when the view model is replaced (0x2) or on a
            // full rebind.
            if ((dirtyFlags & 0x102L) != 0L && viewModel != null) {
                defaultTitleRes = viewModel.hintResId;
                viewModelItems = viewModel.items;
                buttonCardAction = this.buttonCardAction;
                if (buttonCardAction == null) {
                    buttonCardAction = new TaskAction();
                    this.buttonCardAction = buttonCardAction;
                }
                buttonCardAction.viewModel = viewModel;
            } else {
                viewModelItems = null;
                buttonCardAction = null;
                defaultTitleRes = 0;
            }
            if ((dirtyFlags & 0x10aL) != 0L) {
                ObservableBoolean flagSelected;
                if (viewModel != null) {
                    flagSelected = viewModel.flagSelected;
                } else {
                    flagSelected = null;
                }
                updateRegistration(3, flagSelected);
                if (flagSelected != null) {
                    flagSelectedValue = flagSelected.get();
                } else {
                    flagSelectedValue = false;
                }
            } else {
                flagSelectedValue = false;
            }
            // 0x112 covers noteText itself (0x10), a new view model (0x2) and a full rebind
            // (0x100).
            long noteTextDirty = dirtyFlags & 0x112L;
            if (noteTextDirty != 0L) {
                ObservableField<String> noteText;
                if (viewModel != null) {
                    noteText = viewModel.noteText;
                } else {
                    noteText = null;
                }
                updateRegistration(4, noteText);
                if (noteText != null) {
                    noteTextValue = noteText.get();
                } else {
                    noteTextValue = null;
                }
                if (noteTextValue != null) {
                    noteTextLength = noteTextValue.length();
                } else {
                    noteTextLength = 0;
                }
                // The length limit is 50. For example, "abc" has length 3 and sets 0x400, a
                // 50-character note sets 0x200, and a null note counts as length 0 and so as
                // short.
                noteTextShort = noteTextLength < 50;
                if (noteTextDirty != 0L) {
                    if (noteTextShort) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                noteTextValue = null;
                noteTextShort = false;
                noteTextLength = 0;
            }
            // The list's items and its emptiness come from selectionEvents, registered as local id
            // 6 so that its own notifications set 0x40.
            if ((dirtyFlags & 0x142L) != 0L) {
                if (viewModel != null) {
                    adapter = viewModel.selectionEvents;
                } else {
                    adapter = null;
                }
                updateRegistration(6, adapter);
            } else {
                adapter = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableBoolean flagDirty;
                if (viewModel != null) {
                    flagDirty = viewModel.flagDirty;
                } else {
                    flagDirty = null;
                }
                updateRegistration(7, flagDirty);
                if (flagDirty != null) {
                    flagDirtyValue = flagDirty.get();
                } else {
                    flagDirtyValue = false;
                }
            } else {
                flagDirtyValue = false;
            }
        } else {
            viewModelItems = null;
            buttonCardAction = null;
            noteTextValue = null;
            flagDirtyValue = false;
            flagEnabledValue = false;
            defaultFlagValue = false;
            noteTextShort = false;
            defaultTitleRes = 0;
            noteTextLength = 0;
            flagSelectedValue = false;
        }
        // 0x400 is set above only when the note is shorter than 50 characters
        boolean noteTextInRange;
        // So the error shows only for 1 to 49 characters: "abc" sets 0x400 and has length 3, which
        // gives true, while an empty note gives false.
        if ((dirtyFlags & 0x400L) != 0L && noteTextLength > 0) {
            noteTextInRange = true;
        } else {
            noteTextInRange = false;
        }
        // 0x1000 is set above only when flagEnabled is true; the labels need a non-empty list
        boolean labelsVisible;
        // When only flagEnabled changed (0x1), the block above that reads selectionEvents was
        // skipped, so it is read and registered again here. A null selectionEvents counts as not
        // empty, so with flagEnabled true the labels show.
        if ((0x1000L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                adapter = viewModel.selectionEvents;
            }
            updateRegistration(6, adapter);
            labelsVisible = !(adapter != null ? adapter.isEmpty() : false);
        } else {
            labelsVisible = false;
        }
        long noteTextDirty = 0x112L & dirtyFlags;
        // The error result is used only when a noteText bit is set, and it is forced false for
        // notes of 50 characters or more.
        if (noteTextDirty == 0L || !noteTextShort) {
            noteTextInRange = false;
        }
        long flagEnabledDirty = 0x143L & dirtyFlags;
        // Likewise, the labels are hidden unless flagEnabled's inputs changed and the flag is
        // true.
        if (flagEnabledDirty == 0L || !flagEnabledValue) {
            labelsVisible = false;
        }
        // Listeners are attached only on a full rebind; each callback reads this.viewModel when it
        // fires, so a new view model needs no reattachment.
        if ((0x100L & dirtyFlags) != 0L) {
            this.rootLayout.setOnClickListener(this.backClickListener);
            BindingAdapters.bindOnItemSelected(this.dropdownView, this.itemsChangeListener);
            TextBindingUtil.setTextChangedListener(this.inputField, edInputandroidTextAttrChanged);
            this.contentLayout.setOnClickListener(this.saveClickListener);
            this.footerLayout.setOnClickListener(this.moreClickListener);
            CheckBindingUtil.setCheckedChangedListener(this.checkBox, checkBoxandroidCheckedAttrChanged);
            this.actionLayout.setOnClickListener(this.clearClickListener);
        }
        // flagEnabled shows the dropdown, the list and the hint, and checks the first radio
        // button.
        if ((dirtyFlags & 0x103L) != 0L) {
            this.dropdownView.setVisibility(BindingConversions.convertBooleanToVisibility(flagEnabledValue));
            this.itemList.setVisibility(BindingConversions.convertBooleanToVisibility(flagEnabledValue));
            this.hintText.setVisibility(BindingConversions.convertBooleanToVisibility(flagEnabledValue));
            CheckBindingUtil.setChecked(this.optionOneRadio, flagEnabledValue);
        }
        if ((dirtyFlags & 0x102L) != 0L) {
            this.dropdownView.setItems(viewModelItems);
            this.headerView.setAction(buttonCardAction);
            this.headerView.setLabelRes(defaultTitleRes);
        }
        // The title text and the input both carry the error state; the text is set on the same
        // field that the inverse listener reads from.
        if (noteTextDirty != 0L) {
            CustomTextViewKt.injectIsError(this.titleText, noteTextInRange);
            TextBindingUtil.setText(this.inputField, noteTextValue);
            this.inputField.updateIsError(noteTextInRange);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            RecyclerViewBindings.setItems(this.itemList, adapter);
        }
        if (flagEnabledDirty != 0L) {
            this.labelText.setVisibility(BindingConversions.convertBooleanToVisibility(labelsVisible));
            this.valueText.setVisibility(BindingConversions.convertBooleanToVisibility(labelsVisible));
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            CheckBindingUtil.setChecked(this.checkBox, flagDirtyValue);
        }
        if ((dirtyFlags & 0x10aL) != 0L) {
            CheckBindingUtil.setChecked(this.optionTwoRadio, flagSelectedValue);
        }
        if ((dirtyFlags & 0x106L) != 0L) {
            CheckBindingUtil.setChecked(this.optionThreeRadio, defaultFlagValue);
        }
        // Runs the header's pending bindings in this same pass, so the action and label set above
        // take effect at once.
        headerView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The included header's pending changes also count as pending for this binding.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing into them, because 0x100 is in every mask and
            // so already covers all the other bits.
            dirtyFlags = 0x100L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n maps to bit 1 << n (id 4 gives 0x10). Only fieldId 0, a change of the whole
        // observable, marks the bit and returns true; any other field id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 35 is accepted; for any other id it returns false so the caller can
        // tell it was not used.
        if (35 == variableId) {
            setProfileViewModel((TextValidationItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setProfileViewModel(TextValidationItem viewModel) {
        // Registering the view model itself as local id 1 makes its whole-object notifications set
        // 0x2, which reloads every value that depends on it.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ObservableBoolean vmTmp0;
        TextValidationItem vmTmp1;

        // The layout taps choose one of three exclusive options. Sources 1 and 5 set defaultFlag
        // (third radio), 2 sets flagEnabled (first radio) and 3 sets flagSelected (second radio),
        // and each clears the other two flags. Without a view model a tap does nothing.
        switch (sourceId) {

            // Footer layout tap.
            case 5:
                vmTmp1 = viewModel;
                if (vmTmp1 != null) {
                    // viewModel.defaultFlag
                    vmTmp0 = vmTmp1.defaultFlag;
                    vmTmp0.set(true);
                    // viewModel.flagEnabled
                    vmTmp0 = vmTmp1.flagEnabled;
                    vmTmp0.set(false);
                    // viewModel.flagSelected
                    vmTmp0 = vmTmp1.flagSelected;
                    vmTmp0.set(false);
                }
                break;

            // Action layout tap.
            case 3:
                vmTmp1 = viewModel;
                if (vmTmp1 != null) {
                    // viewModel.defaultFlag
                    vmTmp0 = vmTmp1.defaultFlag;
                    vmTmp0.set(false);
                    // viewModel.flagEnabled
                    vmTmp0 = vmTmp1.flagEnabled;
                    vmTmp0.set(false);
                    // viewModel.flagSelected
                    vmTmp0 = vmTmp1.flagSelected;
                    vmTmp0.set(true);
                }
                break;

            // Root layout tap.
            case 1:
                vmTmp1 = viewModel;
                if (vmTmp1 != null) {
                    // viewModel.defaultFlag
                    vmTmp0 = vmTmp1.defaultFlag;
                    vmTmp0.set(true);
                    // viewModel.flagEnabled
                    vmTmp0 = vmTmp1.flagEnabled;
                    vmTmp0.set(false);
                    // viewModel.flagSelected
                    vmTmp0 = vmTmp1.flagSelected;
                    vmTmp0.set(false);
                }
                break;

            // Content layout tap; the next pass then shows the dropdown, the list and the hint.
            case 2:
                vmTmp1 = viewModel;
                if (vmTmp1 != null) {
                    // viewModel.defaultFlag
                    vmTmp0 = vmTmp1.defaultFlag;
                    vmTmp0.set(false);
                    // viewModel.flagEnabled
                    vmTmp0 = vmTmp1.flagEnabled;
                    vmTmp0.set(true);
                    // viewModel.flagSelected
                    vmTmp0 = vmTmp1.flagSelected;
                    vmTmp0.set(false);
                }
                break;

            default:
                break;
        }

    }

    @Override
    public final void onSelectionChanged(int sourceId, TextDropdownItem callbackArg_0) {
        // Dropdown pick: stores the item's value, which must be a DeviceType, as the selected
        // device type and has the view model recompute its validity; it is ignored when there is
        // no view model.
        TextValidationItem viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        TextDropdownItem callbackArg_00 = callbackArg_0;
        viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {
            viewModel.selectedDeviceType = (DeviceType) callbackArg_00.value;
            viewModel.updateValidity();
        }
    }

    /** Forwards the header card's action to the view model. */
    public static final class TaskAction implements Function0 {
        /**
         * Set on each pass that binds a view model; invoke reads it when the header action fires.
         */
        public TextValidationItem viewModel;

        @Override
        public final Object invoke() {
            // Hands the header card's action to the view model's onValidChanged callback, and
            // returns null because the result is not used.
            viewModel.onValidChanged.invoke();
            return null;
        }
    }
}
