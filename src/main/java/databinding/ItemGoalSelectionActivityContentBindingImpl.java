/*
 * Keeps a goal-selection card's views in step with an ActivityGoalSelectionViewModel and sends
 * user input back to it. setVariable stores the model, and the model and six of its observables
 * are registered in numbered slots. Each change notice that reaches onFieldChange sets one bit in
 * mDirtyFlags, and requestRebind leads to executeBindings, which reads and clears those bits and
 * refreshes only the views that depend on them. Bit 0x80, set by invalidateAll, refreshes every
 * view and also wires the listeners and fixed labels. Clicks come back through onItemClick and
 * dropdown picks through onSelectionChanged, and both act on the model's selection field.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.activitygoal.ActivityGoalSelectionViewModel;
import app.activitygoal.ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem;
import app.ui.listener.DropdownSelectionListener;
import app.ui.listener.PositionClickListener;
import app.model8.TextDropdownItem;
import activitygoal.ActivityGoalData;
import app.compose.util.ViewExtensionsKt;

import com.obbetia.healthmanager.ui.view.DropDownReadOnlyView;
import com.obbetia.healthmanager.ui.view.DropdownInputView;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as the click and selection callback for its own listeners, telling the sources apart by the
 * numeric id each listener is built with.
 */
public final class ItemGoalSelectionActivityContentBindingImpl extends DropdownBinding5 implements PositionClickListener.ClickCallback, DropdownSelectionListener.SelectionCallback {
    /**
     * Describes the two child layouts included into the root view; their bindings land in
     * mapBindings slots 6 and 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(8);

    static {
        // Slot 0, the root, holds both includes; the first int array gives their target slots and
        // the second the layout resource of each.
        ItemGoalSelectionActivityContentBindingImpl.INCLUDES.setIncludes(0,
                new String[]{"item_goal_selection_header", "layout_menu_item"},
                new int[]{6, 7},
                new int[]{2131558653, 2131558864});
    }

    /**
     * Pending-change bits: 0x1 step-goal options, 0x2 model, 0x4 pulse options, 0x8 goal text,
     * 0x10 heart-rate flag, 0x20 step goal, 0x40 activity pulse, 0x80 full rebind. Every later
     * read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Built with id 5, the onItemClick case that confirms the selection's current goal; it is
     * attached to firstView.
     */
    public final PositionClickListener buttonClickListener;

    /**
     * Binding of the include in slot 6. Its click listener and label are set on a full rebind, and
     * its enabled state is the inverse of the model's isEnabled.
     */
    public final ActionBaseBinding actionBase;

    /**
     * Id 3 is the onSelectionChanged case for the pulse dropdown (thirdView), which writes the
     * picked value into the goal.
     */
    public final DropdownSelectionListener firstSelectionListener;

    /**
     * Id 1 is attached to actionBase and confirms the current goal, as id 5 does.
     */
    public final PositionClickListener firstClickListener;

    /**
     * Id 2 is the onSelectionChanged case for the step-goal dropdown (secondView).
     */
    public final DropdownSelectionListener secondSelectionListener;

    /**
     * Id 4 is attached to the titleSubtitle root and opens the selection details.
     */
    public final PositionClickListener subtitleClickListener;

    /**
     * Binding of the include in slot 7. Its root and container share one visibility value, so both
     * hide when the heart-rate goal can't be set up.
     */
    public final TitleSubtitleBinding5 titleSubtitle;

    public final LinearLayout container;

    /** The bound ActivityGoalSelectionViewModel (variable 35). */
    public Object mValue;

    /**
     * Resolves the layout's views into an 8-slot array, following INCLUDES for the two child
     * layouts, then passes it to the private constructor.
     */
    public ItemGoalSelectionActivityContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, INCLUDES, null));
    }

    /**
     * Slot order: 0 root, 1 secondView, 2 container, 3 thirdView, 4 fourthView, 5 firstView, 6 and
     * 7 the included bindings; setContainedBinding registers each included binding as a child of
     * this one.
     */
    private ItemGoalSelectionActivityContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[5], (DropdownInputView) bindings[1], (DropDownReadOnlyView) bindings[4], (DropdownInputView) bindings[3]);
        ((AppCompatButton) this.firstView).setTag(null);
        ((DropdownInputView) this.secondView).setTag(null);
        ((DropDownReadOnlyView) this.fourthView).setTag(null);
        ((DropdownInputView) this.thirdView).setTag(null);
        this.actionBase = (ActionBaseBinding) bindings[6];
        setContainedBinding(this.actionBase);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleSubtitle = (TitleSubtitleBinding5) bindings[7];
        setContainedBinding(this.titleSubtitle);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        view.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        // Each listener carries the id its callback switches on. Ids 1, 4 and 5 go to onItemClick,
        // and ids 2 and 3 go to onSelectionChanged.
        buttonClickListener = new PositionClickListener(this, 5);
        firstClickListener = new PositionClickListener(this, 1);
        firstSelectionListener = new DropdownSelectionListener(this, 3);
        subtitleClickListener = new PositionClickListener(this, 4);
        secondSelectionListener = new DropdownSelectionListener(this, 2);
        // Sets only the full-rebind bit and schedules the first executeBindings pass, which is
        // where these listeners get attached to the views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A change reported while this pass runs
        // sets a fresh bit and so gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ActivityGoalSelectionViewModel viewModel = (ActivityGoalSelectionViewModel) mValue;
        ObservableList<TextDropdownItem<Integer>> viewModelStepGoalOptions;
        TextDropdownItem<Integer> viewModelStepGoalGet;
        ObservableList<TextDropdownItem<Integer>> viewModelActivityPulseOptions;
        TextDropdownItem<Integer> viewModelActivityPulseGet;
        String viewModelGoalTextGetRootValueResources1;
        int flag1;
        boolean viewModelIsEnabled;
        boolean flag0;

        // 0xff covers bits 0 to 7. With none of them set, every value keeps its neutral default,
        // no view setter below runs, and only the included bindings execute.
        if ((dirtyFlags & 0xffL) != 0L) {
            // 0xa3 means a full rebind, a new model, the step goal or its options.
            if ((dirtyFlags & 0xa3L) != 0L) {
                ObservableField<TextDropdownItem<Integer>> viewModelStepGoal;
                if (viewModel != null) {
                    // read viewModel.stepGoalOptions
                    viewModelStepGoalOptions = viewModel.stepGoalOptions;
                    // read viewModel.stepGoal
                    viewModelStepGoal = viewModel.stepGoal;
                } else {
                    viewModelStepGoalOptions = null;
                    viewModelStepGoal = null;
                }
                // Re-registering on every such pass moves the listeners onto whatever objects the
                // model now holds; with no model, null is registered and the slot stops listening.
                updateRegistration(0, viewModelStepGoalOptions);
                updateRegistration(5, viewModelStepGoal);
                if (viewModelStepGoal != null) {
                    viewModelStepGoalGet = viewModelStepGoal.get();
                } else {
                    viewModelStepGoalGet = null;
                }
            } else {
                viewModelStepGoalOptions = null;
                viewModelStepGoalGet = null;
            }
            // 0xc6 means a full rebind, a new model, the activity pulse or its options.
            if ((dirtyFlags & 0xc6L) != 0L) {
                ObservableField<TextDropdownItem<Integer>> viewModelActivityPulse;
                if (viewModel != null) {
                    // read viewModel.activityPulseOptions
                    viewModelActivityPulseOptions = viewModel.activityPulseOptions;
                    // read viewModel.activityPulse
                    viewModelActivityPulse = viewModel.activityPulse;
                } else {
                    viewModelActivityPulseOptions = null;
                    viewModelActivityPulse = null;
                }
                updateRegistration(2, viewModelActivityPulseOptions);
                updateRegistration(6, viewModelActivityPulse);
                if (viewModelActivityPulse != null) {
                    viewModelActivityPulseGet = viewModelActivityPulse.get();
                } else {
                    viewModelActivityPulseGet = null;
                }
            } else {
                viewModelActivityPulseOptions = null;
                viewModelActivityPulseGet = null;
            }
            // 0x8a means a full rebind, a new model or the goal text.
            if ((dirtyFlags & 0x8aL) != 0L) {
                ObservableString viewModelGoalText;
                if (viewModel != null) {
                    // read viewModel.goalText
                    viewModelGoalText = viewModel.goalText;
                } else {
                    viewModelGoalText = null;
                }
                updateRegistration(3, viewModelGoalText);
                // Joins the goal text, a space and a fixed resource string; for example, a text of
                // "8000" becomes "8000 " followed by that string.
                viewModelGoalTextGetRootValueResources1 = (viewModelGoalText != null ? viewModelGoalText.get() : null) + " "
                        + ((DropDownReadOnlyView) this.fourthView).getResources().getString(2131822280);
            } else {
                viewModelGoalTextGetRootValueResources1 = null;
            }

            // 0x92 means a full rebind, a new model or the heart-rate flag.
            long heartRateFlags = dirtyFlags & 0x92L;
            if (heartRateFlags != 0L) {
                ObservableBoolean viewModelCanSetUpHeartRateGoal;
                // read viewModel.canSetUpHeartRateGoal
                if (viewModel != null) {
                    viewModelCanSetUpHeartRateGoal = viewModel.canSetUpHeartRateGoal;
                } else {
                    viewModelCanSetUpHeartRateGoal = null;
                }
                updateRegistration(4, viewModelCanSetUpHeartRateGoal);
                boolean viewModelCanSetUpHeartRateGoalGet;
                if (viewModelCanSetUpHeartRateGoal != null) {
                    viewModelCanSetUpHeartRateGoalGet = viewModelCanSetUpHeartRateGoal.get();
                } else {
                    // A missing flag counts as false, which hides the heart-rate views.
                    viewModelCanSetUpHeartRateGoalGet = false;
                }

                if (heartRateFlags != 0L) {
                    if (viewModelCanSetUpHeartRateGoalGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE. A false canSetUpHeartRateGoal gives 8,
                // so titleSubtitle and container both disappear.
                if (!viewModelCanSetUpHeartRateGoalGet) {
                    flag1 = 8;
                } else {
                    flag1 = 0;
                }
            } else {
                flag1 = 0;
            }

            // isEnabled is a plain boolean, not an observable, so it is reread only when the model
            // is set or on a full rebind (mask 0x82).
            if ((dirtyFlags & 0x82L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled;
                } else {
                    viewModelIsEnabled = false;
                }
                // actionBase gets the opposite of isEnabled: while the button is visible
                // actionBase is disabled, and the reverse.
                flag0 = !viewModelIsEnabled;
            } else {
                viewModelIsEnabled = false;
                flag0 = false;
            }
        } else {
            // These defaults are never applied to views, because each setter below checks the same
            // masks that fill them.
            viewModelIsEnabled = false;
            viewModelActivityPulseOptions = null;
            viewModelStepGoalGet = null;
            viewModelStepGoalOptions = null;
            viewModelActivityPulseGet = null;
            viewModelGoalTextGetRootValueResources1 = null;
            flag1 = 0;
            flag0 = false;
        }

        // Runs only on a full rebind, because the listeners and fixed labels depend on no model
        // value.
        if ((dirtyFlags & 0x80L) != 0L) {
            ((AppCompatButton) this.firstView).setOnClickListener(this.buttonClickListener);
            DropdownInputView secondDropdown = (DropdownInputView) this.secondView;
            ViewExtensionsKt.bindLabel(secondDropdown, secondDropdown.getResources().getString(2131822282));
            ViewExtensionsKt.bindOnItemSelected((DropdownInputView) this.secondView, this.secondSelectionListener);
            DropDownReadOnlyView readOnlyView = (DropDownReadOnlyView) this.fourthView;
            String label = readOnlyView.getResources().getString(2131821358);
            Intrinsics.checkNotNullParameter(readOnlyView, "<this>");
            readOnlyView.setLabel(label);
            DropdownInputView thirdDropdown = (DropdownInputView) this.thirdView;
            ViewExtensionsKt.bindLabel(thirdDropdown, thirdDropdown.getResources().getString(2131821359));
            ViewExtensionsKt.bindOnItemSelected((DropdownInputView) this.thirdView, this.firstSelectionListener);
            this.actionBase.setClickListener(this.firstClickListener);
            this.actionBase.setLabel(getRoot().getResources().getString(2131820596));
            this.titleSubtitle.getRoot().setOnClickListener(this.subtitleClickListener);
            this.titleSubtitle.setSubtitle(getRoot().getResources().getString(2131821369));
        }
        // The button is visible exactly when isEnabled is true.
        if ((dirtyFlags & 0x82L) != 0L) {
            ((AppCompatButton) this.firstView).setVisibility(BindingConversions.convertBooleanToVisibility(viewModelIsEnabled));
            this.actionBase.setEnabled(flag0);
        }
        if ((dirtyFlags & 0xa3L) != 0L) {
            // Refreshed when the list, the chosen item or the model changes, because any of them
            // can change which entry is shown.
            ViewExtensionsKt.bindPreselectedItem((DropdownInputView) this.secondView, viewModelStepGoalOptions, viewModelStepGoalGet, 0);
        }
        if ((dirtyFlags & 0x8aL) != 0L) {
            DropDownReadOnlyView readOnlyView = (DropDownReadOnlyView) this.fourthView;
            Intrinsics.checkNotNullParameter(readOnlyView, "<this>");
            readOnlyView.setText(viewModelGoalTextGetRootValueResources1);
        }
        if ((dirtyFlags & 0xc6L) != 0L) {
            ViewExtensionsKt.bindPreselectedItem((DropdownInputView) this.thirdView, viewModelActivityPulseOptions, viewModelActivityPulseGet, 0);
        }
        if ((dirtyFlags & 0x92L) != 0L) {
            // The same visibility value goes to both views, so they show and hide together.
            this.titleSubtitle.getRoot().setVisibility(flag1);
            this.container.setVisibility(flag1);
        }
        // The included bindings run their own pending work in the same pass as this binding.
        this.actionBase.executePendingBindings();
        this.titleSubtitle.executePendingBindings();
    }

    /**
     * Ids 1 and 5 both confirm selection.currentGoal, and id 4 passes the whole selection item to
     * showSelectionDetails. A missing model or an empty selection makes the click do nothing, and
     * any other id is ignored.
     */
    @Override
    public final void onItemClick(int objectId, View v) {
        switch (objectId) {
            case 1:
                ActivityGoalSelectionViewModel viewModel = (ActivityGoalSelectionViewModel) mValue;
                if (viewModel != null) {
                    ActivityGoalSelectionArgumentsItem viewModelSelectionGet = viewModel.selection.get();
                    if (viewModelSelectionGet != null) {
                        viewModel.actions.confirmGoal(viewModelSelectionGet.currentGoal);
                    }
                }
                break;
            case 4:
                ActivityGoalSelectionViewModel viewModel1 = (ActivityGoalSelectionViewModel) mValue;
                if (viewModel1 != null) {
                    ActivityGoalSelectionArgumentsItem viewModelSelectionGet1 = viewModel1.selection.get();
                    if (viewModelSelectionGet1 != null) {
                        viewModel1.actions.showSelectionDetails(viewModelSelectionGet1);
                    }
                }
                break;
            case 5:
                ActivityGoalSelectionViewModel viewModel2 = (ActivityGoalSelectionViewModel) mValue;
                if (viewModel2 != null) {
                    ActivityGoalSelectionArgumentsItem viewModelSelectionGet2 = viewModel2.selection.get();
                    if (viewModelSelectionGet2 != null) {
                        viewModel2.actions.confirmGoal(viewModelSelectionGet2.currentGoal);
                    }
                }
                break;
        }
    }

    /**
     * Id 2 is the step-goal dropdown and id 3 the pulse dropdown. Each compares the picked item's
     * int value with the model's current item, and only when that item is missing or differs does
     * it replace selection with a copy whose goal carries the new value. With stepGoal at 8000,
     * picking 8000 changes nothing, while picking 10000 sets a new selection built from 10000.
     * With no selection set, nothing happens.
     */
    @Override
    public final void onSelectionChanged(int position, TextDropdownItem value) {
        switch (position) {
            case 2:
                ActivityGoalSelectionViewModel viewModel = (ActivityGoalSelectionViewModel) mValue;
                if (viewModel != null) {
                    Intrinsics.checkNotNullParameter(value, "value");
                    TextDropdownItem viewModelStepGoalGet = viewModel.stepGoal.get();
                    // only a different step goal updates the selection
                    if (viewModelStepGoalGet == null || ((Number) value.value).intValue() != ((Number) viewModelStepGoalGet.value).intValue()) {
                        ActivityGoalSelectionArgumentsItem item = viewModel.selection.get();
                        if (item != null) {
                            viewModel.selection.set(ActivityGoalSelectionArgumentsItem.copy$default(item,
                                    ActivityGoalData.copy$default(item.currentGoal, ((Number) value.value).intValue(), null, null, null, 61),
                                    null, 6));
                        }
                    }
                }
                break;
            case 3:
                ActivityGoalSelectionViewModel viewModel1 = (ActivityGoalSelectionViewModel) mValue;
                if (viewModel1 != null) {
                    Intrinsics.checkNotNullParameter(value, "value");
                    TextDropdownItem viewModelActivityPulseGet = viewModel1.activityPulse.get();
                    // only a different activity pulse updates the selection
                    if (viewModelActivityPulseGet == null || ((Number) value.value).intValue() != ((Number) viewModelActivityPulseGet.value).intValue()) {
                        ActivityGoalSelectionArgumentsItem item1 = viewModel1.selection.get();
                        if (item1 != null) {
                            viewModel1.selection.set(ActivityGoalSelectionArgumentsItem.copy$default(item1,
                                    ActivityGoalData.copy$default(item1.currentGoal, 0, null, (Integer) value.value, null, 55),
                                    null, 6));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Reports true if this binding or either included binding still has work pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.actionBase.hasPendingBindings()) {
            return true;
        }
        if (this.titleSubtitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        this.actionBase.invalidateAll();
        this.titleSubtitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelStepGoalOptions((ObservableList<TextDropdownItem<Integer>>) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((ActivityGoalSelectionViewModel) object, fieldId);
            }
            case 2: {
                return onChangeViewModelActivityPulseOptions((ObservableList<TextDropdownItem<Integer>>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelGoalText((ObservableString) object, fieldId);
            }
            case 4: {
                return onChangeViewModelCanSetUpHeartRateGoal((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onChangeViewModelStepGoal((ObservableField<TextDropdownItem<Integer>>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelActivityPulse((ObservableField<TextDropdownItem<Integer>>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelStepGoalOptions(ObservableList<TextDropdownItem<Integer>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ActivityGoalSelectionViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActivityPulseOptions(ObservableList<TextDropdownItem<Integer>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGoalText(ObservableString object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanSetUpHeartRateGoal(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStepGoal(ObservableField<TextDropdownItem<Integer>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActivityPulse(ObservableField<TextDropdownItem<Integer>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35:
                ActivityGoalSelectionViewModel model = (ActivityGoalSelectionViewModel) variable;
                updateRegistration(1, model);
                this.mValue = model;
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(35);
                requestRebind();
                return true;
        }
        return false;
    }

}
