/*
 * Binds an intake-entry row to an IntakeInputViewModel: a dropdown shows the intake note and an
 * hour text, an image acts as a cancel button, and a text input edits the water amount with a
 * hint, a range error text and a validity flag. Model changes arrive through setVariable and
 * onFieldChange, which set bits in the shared dirtyFlags under the instance lock and ask for a
 * rebind. executeBindings then takes and clears those bits, reads only the model fields whose bits
 * are set, and pushes them to the views. Typed text flows back twice, through textWatcher into
 * waterIntake and through onTextChanged into setWaterIntake.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.DropdownInputView;
import com.obbetia.healthmanager.ui.view.TextInputView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

import java.util.Calendar;

import app.ui.listener.PositionClickListener;
import app.ui.listener.TextChangeListener;
import app.animation.TextInputViewKt;
import app.compose.util.ViewExtensionsKt;
import app.goal3.NumberFormatUtils;
import app.intake.IntakeInputViewModel;
import app.settings.DateTimeFormatSettings;
import app.units2.UnitLabelResolver;
import kotlin.jvm.internal.Intrinsics;
import mm.DateFormatter;
import dropdown.DropDownSelection;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.hourformat.HourFormatter;

public final class DropdownTextInputBinding extends RecyclerItemBinding implements PositionClickListener.ClickCallback, app.ui.listener.TextChangeListener.TextChangedCallback {


    // Writes the text typed into the input back to the view model.
    public InverseBindingListener textWatcher = new InverseBindingListener() {


        @Override
        public void onChange() {

            // Reads the current text of the third view, the water input, each time the text-change
            // callback attached in executeBindings fires.
            String editTextAText = TextInputViewKt.getText((TextInputView) DropdownTextInputBinding.this.thirdView);

            IntakeInputViewModel itemLocal = (IntakeInputViewModel) DropdownTextInputBinding.this.item;
            // Despite its name, this flag is true when an item is bound, so nothing is written
            // while no view model is set.
            boolean bindingNull = itemLocal != null;
            if (bindingNull) {

                // The typed string is stored only when both the item and its waterIntake field
                // exist; in every other case the edit is dropped silently.
                ObservableField itemWaterIntake = itemLocal.waterIntake;
                boolean viewModelWaterIntakeNull = itemWaterIntake != null;
                if (viewModelWaterIntakeNull) {

                    itemWaterIntake.set(editTextAText);
                }
            }
        }
    };


    /**
     * Attached to the image view on a full rebind; it reports clicks to onItemClick with source id
     * 2.
     */
    public final PositionClickListener clickListener;

    /**
     * Attached to the text input on a full rebind; it reports finished edits to onTextChanged with
     * source id 1.
     */
    public final TextChangeListener textChangeListener;

    // One bit per observed field; 0x10 requests a full rebind.
    public long dirtyFlags = -1L;


    public DropdownTextInputBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the four bound views of the inflated layout into an array, root at index 0, and
        // passes it to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // The views are mapped once and handed to the super constructor from this array.
    private DropdownTextInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Array slots 3, 1 and 2 become firstView, secondView and thirdView in the superclass, so
        // the casts in the rest of the class rely on this order.
        super(bindingComponent, view, 4, (AppCompatImageView) bindings[3], (DropdownInputView) bindings[1], (TextInputView) bindings[2]);


        ((AppCompatImageView) this.firstView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((DropdownInputView) this.secondView).setTag(null);
        ((TextInputView) this.thirdView).setTag(null);

        // Stores this binding on the root view under the data binding tag, so the binding can
        // later be found from the view.
        view.setTag(R.id.dataBinding, this);
        clickListener = new PositionClickListener(this, 2);
        textChangeListener = new TextChangeListener(this, 1);


        // Replaces the all-ones starting value of dirtyFlags with the full-rebind bit and
        // schedules the first executeBindings, which attaches the listeners.
        invalidateAll();


    }


    @Override
    public final void onTextChanged(int sourceId, String callbackArg_0) {

        // The sourceId is ignored; the new text goes to setWaterIntake only when an item is bound.
        IntakeInputViewModel itemLocal = (IntakeInputViewModel) this.item;
        boolean callbackBindingNull = itemLocal != null;
        if (callbackBindingNull) {
            itemLocal.setWaterIntake(callbackArg_0);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {

        // A click on the image runs the model's onCancel callback; a missing item or a null
        // callback makes the click do nothing.
        IntakeInputViewModel itemLocal = (IntakeInputViewModel) this.item;
        boolean callbackBindingNull = itemLocal != null;
        if (callbackBindingNull) {
            Function0<Unit> onCancelCallback = itemLocal.onCancel;
            boolean viewModelOnCancelCallbackNull = onCancelCallback != null;
            if (viewModelOnCancelCallbackNull) {
                onCancelCallback.invoke();
            }
        }

    }


    @Override
    public final void executeBindings() {
        // Flag bits: 0x1 item, 0x2 intakeNote, 0x4 waterIntake, 0x8 inputValid, 0x10 full rebind.
        // Each mask below joins one field bit with 0x1 and 0x10. For example, a note change sets
        // 0x2, so 0x2 & 0x13 is nonzero and the dropdown rebinds, while 0x2 & 0x15 is 0 and the
        // text is left alone.
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are updated sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final IntakeInputViewModel itemLocal = (IntakeInputViewModel) this.item;
        // These defaults are what the views receive when no item is bound, which clears the
        // dropdown, text, hint and error.
        boolean itemInputValidGet = false;
        DropDownSelection<Integer> itemIntakeNoteGet = null;
        String expresionError = null;
        String itemTimeText = null;
        String itemHint = null;
        String itemWaterIntakeGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {


                {
                    {
                        ObservableField<DropDownSelection<Integer>> itemIntakeNote = null;

                        boolean bindingNull = itemLocal != null;
                        if (bindingNull) {

                            itemIntakeNote = itemLocal.intakeNote;
                        }
                        // Registration slot 1 must match case 1 in onFieldChange; passing null
                        // drops any earlier listener when the item or field is gone.
                        updateRegistration(1, itemIntakeNote);


                        boolean itemIntakeNoteNull = itemIntakeNote != null;
                        if (itemIntakeNoteNull) {

                            itemIntakeNoteGet = itemIntakeNote.get();
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                {
                    {
                        ObservableField itemWaterIntake = null;

                        boolean bindingNull = itemLocal != null;
                        if (bindingNull) {

                            itemWaterIntake = itemLocal.waterIntake;
                        }
                        // Slot 2 listens to waterIntake, so a change made by the model sets bit
                        // 0x4 and rewrites the input text.
                        updateRegistration(2, itemWaterIntake);


                        boolean itemWaterIntakeNull = itemWaterIntake != null;
                        if (itemWaterIntakeNull) {

                            itemWaterIntakeGet = ((String) itemWaterIntake.get());
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {


                {



                    boolean bindingNull = itemLocal != null;
                    if (bindingNull) {

                        // Every value in this block depends only on the item, so it is recomputed
                        // only when a new item is set or on a full rebind, not when an observable
                        // field changes.
                        itemHint = itemLocal.initialValue;
                        DateFormatter dateFormatter = DateFormatter.INSTANCE;
                        DateTimeFormatSettings dateTimeSettings = itemLocal.intakeChecker;
                        Calendar calendar = itemLocal.calendar;
                        // Throws if the item's calendar is null, so a bound item must always carry
                        // a calendar.
                        Intrinsics.checkNotNullParameter(calendar, "calendar");
                        // Uses the AM/PM formatter only when settings exist and their timeFormat
                        // is AM_PM; null settings fall back to HourFormatter. For example,
                        // HOUR_OF_DAY 15 is passed in either case, and only the chosen formatter
                        // decides how it is shown.
                        itemTimeText = (dateTimeSettings != null ? dateTimeSettings.timeFormat : null) == DateTimeFormatSettings.TimeFormat.AM_PM
                                ? dateFormatter.formatAmPmHour(calendar.get(Calendar.HOUR_OF_DAY))
                                : HourFormatter.format(calendar.get(Calendar.HOUR_OF_DAY));
                        Context context = this.mRoot.getContext();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Object[] formatArgs = new Object[3];
                        double minIntake = itemLocal.minIntake;
                        // The minimum and maximum intake are formatted with the item's precision,
                        // so the error text shows the same number of decimals as the model.
                        formatArgs[0] = NumberFormatUtils.format(0, itemLocal.precision, minIntake, "format.format(number)");
                        double maxIntake = itemLocal.maxIntake;
                        formatArgs[1] = NumberFormatUtils.format(0, itemLocal.precision, maxIntake, "format.format(number)");
                        formatArgs[2] = context.getString(UnitLabelResolver.getUnitNameRes(itemLocal.fluidFormat));
                        // The error message takes three arguments in order: the formatted minimum,
                        // the formatted maximum, and the unit name resolved from fluidFormat.
                        expresionError = context.getString(2131822308, formatArgs);
                        Intrinsics.checkNotNullExpressionValue(expresionError, "context.getString(\n     \u2026.name(fluidFormat))\n    )");
                    }
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                {
                    ObservableBoolean itemInputValid = null;

                    boolean bindingNull = itemLocal != null;
                    if (bindingNull) {

                        itemInputValid = itemLocal.inputValid;
                    }
                    // Slot 3 watches inputValid, so a change to validity alone sets bit 0x8 and
                    // only redoes the setIsError step.
                    updateRegistration(3, itemInputValid);


                    boolean itemInputValidNull = itemInputValid != null;
                    if (itemInputValidNull) {

                        itemInputValidGet = itemInputValid.get();
                    }
                }
            }
        }


        // Listeners are attached only on a full rebind, so once after construction or
        // invalidateAll; binding a new item sets 0x1 and does not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {


            ((AppCompatImageView) this.firstView).setOnClickListener(clickListener);



            // The text-change callback runs textWatcher, and the after-change listener runs
            // onTextChanged, so one edit can reach the model through both paths.
            TextInputViewKt.addTextChangedCallback(((TextInputView) this.thirdView), textWatcher);

            TextInputViewKt.setAfterTextChangedListener2(((TextInputView) this.thirdView), textChangeListener);


            TextInputViewKt.disableHint(((TextInputView) this.thirdView));
        }


        if ((dirtyFlags & 0x13L) != 0) {


            ViewExtensionsKt.bindDropdownState(((DropdownInputView) this.secondView), itemIntakeNoteGet);
        }


        if ((dirtyFlags & 0x11L) != 0) {


            // The dropdown receives the computed hour text through bindError.
            ViewExtensionsKt.bindError(((DropdownInputView) this.secondView), itemTimeText);


            TextInputViewKt.setErrorText(((TextInputView) this.thirdView), expresionError);



            TextInputViewKt.setHint2(((TextInputView) this.thirdView), itemHint);
        }


        if ((dirtyFlags & 0x15L) != 0) {



            // The water text is pushed only when the item or waterIntake changed, which keeps
            // updates to the note or validity from rewriting the input.
            TextInputViewKt.setTextIfChanged(((TextInputView) this.thirdView), itemWaterIntakeGet);
        }


        if ((dirtyFlags & 0x19L) != 0) {


            // The raw inputValid value is passed to setIsError as it stands, with no negation.
            TextInputViewKt.setIsError(((TextInputView) this.thirdView), itemInputValidGet);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any field bits already waiting are replaced; bit 0x10
            // still passes every mask in executeBindings, so everything is redone.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted; any other id returns false and leaves the binding
        // unchanged.
        final int testMutable = 35;
        if (testMutable == variableId) {

            IntakeInputViewModel item = (IntakeInputViewModel) variable;
            // Slot 0 registers the item itself, so a whole-object change notification on it sets
            // bit 0x1 through onChangeItem.
            updateRegistration(0, item);
            this.item = item;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {

            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in updateRegistration; an unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeItem((IntakeInputViewModel) object, fieldId);
            case 1:
                return onChangeItemIntakeNote((ObservableField<DropDownSelection<Integer>>) object, fieldId);
            case 2:
                return onChangeItemWaterIntake((ObservableString) object, fieldId);
            case 3:
                return onChangeItemInputValid((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(IntakeInputViewModel Item, int fieldId) {

        // Only fieldId 0 marks the item dirty; a notification for any other property id is ignored
        // and reports no change.
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIntakeNote(ObservableField<DropDownSelection<Integer>> ItemIntakeNote, int fieldId) {

        // Like the item case, only fieldId 0 counts; it sets bit 0x2, the intakeNote bit.
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemWaterIntake(ObservableString ItemWaterIntake, int fieldId) {

        // Sets bit 0x4 for fieldId 0, so the next pass rereads waterIntake and rewrites the text
        // input.
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemInputValid(ObservableBoolean ItemInputValid, int fieldId) {

        // Sets bit 0x8 for fieldId 0, which only passes the 0x19 mask and so redoes only the
        // validity step.
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

}
