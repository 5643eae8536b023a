/*
 * Binds a heart-rate-zones form to a HeartRateZonesViewModel: six dropdown inputs show each zone's
 * options and current choice, a read-only input shows a pulse text followed by a resource label,
 * and the submit button and progress bar follow canSetUpHeartRateGoal. Observable changes set bits
 * in mDirtyFlags. executeBindings reads only the fields whose bits are set, re-registers them for
 * further change events and then updates the matching views. User input comes back through
 * onSelectionChanged, which replaces the goals item with the new value and recomputed specs, and
 * through onItemClick, which cancels or confirms.
 */
package databinding;

import app.databinding.*;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.activitygoal.ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem;
import app.activitygoal.HeartRateZonesViewModel;
import app.model8.TextDropdownItem;
import app.ui.listener.DropdownSelectionListener;
import app.ui.listener.PositionClickListener;

import com.obbetia.healthmanager.ui.view.DropDownReadOnlyView;
import com.obbetia.healthmanager.ui.view.DropdownInputView;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

import activitygoal.ActivityGoalData;
import activitygoal.ActivityGoalHeartRate;
import activitygoal.ActivityGoalHeartRateSpecs;
import activitygoal.ActivityGoalHeartRateSpecs.ActivityGoalHeartRateSpecsFactory;

import app.databinding.adapters.TextBindingUtil;
import app.compose.util.BindingAdapters;
import app.animation.TextViewKt;
import util.StringHelper;

/**
 * Implements both callback interfaces so the eight listener objects built in the constructor can
 * route view events back here by callback id.
 */
@SuppressWarnings({"all", "deprecation"})
public final class ItemHeartRateZonesActivityContentBindingImpl extends DropdownFormBinding implements PositionClickListener.ClickCallback, DropdownSelectionListener.SelectionCallback {

    // Places three header view ids at slots 12 to 14 of the array from mapBindings; this class
    // reads none of those slots afterwards.
    public static final SparseIntArray sViewIdMap;

    // views
    public final ProgressBar progressBar;

    // Source bits: 0x1 view model, 0x2 restingZone, 0x4 anaerobicZoneOptions, 0x8
    // restingPulseOptions, 0x10 fatBurningZoneOptions, 0x20 canSetUpHeartRateGoal, 0x40
    // restingZoneOptions, 0x80 stableZone, 0x100 aerobicZoneOptions, 0x200 fatBurningZone, 0x400
    // stableZoneOptions, 0x800 restingPulse, 0x1000 anaerobicZone, 0x2000 aerobicZone, 0x4000 the
    // pulse text field. 0x8000 requests a full rebind, and the starting value of -1 lasts until
    // invalidateAll.
    public long mDirtyFlags = -1L;

    // Listeners
    public final DropdownSelectionListener mCallback5;
    public final DropdownSelectionListener mCallback6;
    public final DropdownSelectionListener mCallback7;
    public final DropdownSelectionListener mCallback2;
    public final DropdownSelectionListener mCallback3;
    public final DropdownSelectionListener mCallback4;
    public final PositionClickListener mCallback8;
    public final PositionClickListener mCallback1;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(com.obbetia.healthmanager.R.id.headerTitle, 12);
        sViewIdMap.put(com.obbetia.healthmanager.R.id.headerSubtitle, 13);
        sViewIdMap.put(com.obbetia.healthmanager.R.id.headerIcon, 14);
    }

    public ItemHeartRateZonesActivityContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: tagged views 0 to 11 plus the three header ids from sViewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIdMap));
    }
    private ItemHeartRateZonesActivityContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DropdownInputView) bindings[6], (DropdownInputView) bindings[8], (AppCompatButton) bindings[10], (DropdownInputView) bindings[5], (AppCompatImageView) bindings[1], (TextView) bindings[9], (DropDownReadOnlyView) bindings[3], (DropdownInputView) bindings[4], (DropdownInputView) bindings[2], (DropdownInputView) bindings[7]);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.submitButton.setTag(null);
        this.thirdInput.setTag(null);
        this.iconImage.setTag(null);
        this.messageText.setTag(null);
        this.readOnlyInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // The progress bar is the only view this class stores itself; the other views are fields
        // of the superclass.
        this.progressBar = (ProgressBar) bindings[11];
        this.progressBar.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        root.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        // listeners
        mCallback5 = new DropdownSelectionListener(this, 5);
        // Each id ties a listener to one view. 5 is the first input, 7 the second, 4 the third, 3
        // the fourth, 2 the fifth and 6 the sixth; 1 is the icon and 8 the submit button. The same
        // ids select the cases in onSelectionChanged and onItemClick.
        mCallback8 = new PositionClickListener(this, 8);
        mCallback6 = new DropdownSelectionListener(this, 6);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback7 = new DropdownSelectionListener(this, 7);
        mCallback3 = new DropdownSelectionListener(this, 3);
        mCallback2 = new DropdownSelectionListener(this, 2);
        mCallback4 = new DropdownSelectionListener(this, 4);
        // Must run after the listeners are created, because the 0x8000 pass hands them to the
        // views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps a change flagged during this bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HeartRateZonesViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>> viewModelAerobicZoneOptions = null;
        TextDropdownItem viewModelAerobicZoneGet = null;
        androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>> viewModelStableZoneOptions = null;
        String readOnlyInputText = null;
        boolean viewModelCanSetUpHeartRateGoalGet = false;
        androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>> viewModelAnaerobicZoneOptions = null;
        androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>> viewModelFatBurningZoneOptions = null;
        TextDropdownItem viewModelStableZoneGet = null;
        TextDropdownItem viewModelAnaerobicZoneGet = null;
        androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>> viewModelRestingZoneOptions = null;
        TextDropdownItem viewModelFatBurningZoneGet = null;
        androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>> viewModelRestingPulseOptions = null;
        TextDropdownItem viewModelRestingPulseGet = null;
        TextDropdownItem viewModelRestingZoneGet = null;

        // 0xffff covers every source bit and the full-rebind bit. The 0x40000 branch bit is set
        // only inside this block, so it cannot be set while this check fails.
        if ((dirtyFlags & 0xffffL) != 0L) {
            // 0x8043 means full rebind, view model, restingZoneOptions or restingZone. The same
            // mask later gates the fourth input, so reading and applying stay paired.
            if ((dirtyFlags & 0x8043L) != 0L) {
                // read viewModel.restingZone
                ObservableField<TextDropdownItem<Integer>> viewModelRestingZone = null;
                if (viewModel != null) {
                    viewModelRestingZone = viewModel.restingZone;
                    viewModelRestingZoneOptions = viewModel.restingZoneOptions;
                }
                // Registering even a null field unhooks the slot from a field that a previous
                // model held.
                updateRegistration(1, viewModelRestingZone);
                updateRegistration(6, viewModelRestingZoneOptions);
                if (viewModelRestingZone != null) {
                    viewModelRestingZoneGet = viewModelRestingZone.get();
                }
            }
            // 0x9005 means full rebind, view model, anaerobicZone or anaerobicZoneOptions; these
            // values feed the second input.
            if ((dirtyFlags & 0x9005L) != 0L) {
                // read viewModel.anaerobicZone
                ObservableField<TextDropdownItem<Integer>> viewModelAnaerobicZone = null;
                if (viewModel != null) {
                    viewModelAnaerobicZoneOptions = viewModel.anaerobicZoneOptions;
                    viewModelAnaerobicZone = viewModel.anaerobicZone;
                }
                updateRegistration(2, viewModelAnaerobicZoneOptions);
                updateRegistration(12, viewModelAnaerobicZone);
                if (viewModelAnaerobicZone != null) {
                    viewModelAnaerobicZoneGet = viewModelAnaerobicZone.get();
                }
            }
            // 0x8809 means full rebind, view model, restingPulse or restingPulseOptions; these
            // values feed the fifth input.
            if ((dirtyFlags & 0x8809L) != 0L) {
                // read viewModel.restingPulse
                ObservableField<TextDropdownItem<Integer>> viewModelRestingPulse = null;
                if (viewModel != null) {
                    viewModelRestingPulseOptions = viewModel.restingPulseOptions;
                    viewModelRestingPulse = viewModel.restingPulse;
                }
                updateRegistration(3, viewModelRestingPulseOptions);
                updateRegistration(11, viewModelRestingPulse);
                if (viewModelRestingPulse != null) {
                    viewModelRestingPulseGet = viewModelRestingPulse.get();
                }
            }
            // 0x8211 means full rebind, view model, fatBurningZone or fatBurningZoneOptions; these
            // values feed the third input.
            if ((dirtyFlags & 0x8211L) != 0L) {
                // read viewModel.fatBurningZone
                ObservableField<TextDropdownItem<Integer>> viewModelFatBurningZone = null;
                if (viewModel != null) {
                    viewModelFatBurningZoneOptions = viewModel.fatBurningZoneOptions;
                    viewModelFatBurningZone = viewModel.fatBurningZone;
                }
                updateRegistration(4, viewModelFatBurningZoneOptions);
                updateRegistration(9, viewModelFatBurningZone);
                if (viewModelFatBurningZone != null) {
                    viewModelFatBurningZoneGet = viewModelFatBurningZone.get();
                }
            }
            // 0x8021 means full rebind, view model or canSetUpHeartRateGoal. The same mask later
            // decides whether the submit button and progress bar are updated.
            long dirtyCanSetUpHeartRateGoal = dirtyFlags & 0x8021L;
            if (dirtyCanSetUpHeartRateGoal != 0L) {
                // read viewModel.canSetUpHeartRateGoal
                ObservableBoolean viewModelCanSetUpHeartRateGoal = null;
                if (viewModel != null) {
                    viewModelCanSetUpHeartRateGoal = viewModel.canSetUpHeartRateGoal;
                }
                updateRegistration(5, viewModelCanSetUpHeartRateGoal);
                if (viewModelCanSetUpHeartRateGoal != null) {
                    viewModelCanSetUpHeartRateGoalGet = viewModelCanSetUpHeartRateGoal.get();
                }
                if (dirtyCanSetUpHeartRateGoal != 0L) {
                    // Turns the flag into a branch bit: 0x80000 when true and 0x40000 when false.
                    // Only 0x40000 is read later. For example, a false flag after invalidateAll
                    // leaves dirtyFlags at 0x8000 | 0x40000.
                    if (viewModelCanSetUpHeartRateGoalGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            // 0x8481 means full rebind, view model, stableZone or stableZoneOptions; these values
            // feed the sixth input.
            if ((dirtyFlags & 0x8481L) != 0L) {
                // read viewModel.stableZone
                ObservableField<TextDropdownItem<Integer>> viewModelStableZone = null;
                if (viewModel != null) {
                    viewModelStableZone = viewModel.stableZone;
                    viewModelStableZoneOptions = viewModel.stableZoneOptions;
                }
                updateRegistration(7, viewModelStableZone);
                updateRegistration(10, viewModelStableZoneOptions);
                if (viewModelStableZone != null) {
                    viewModelStableZoneGet = viewModelStableZone.get();
                }
            }
            // 0xa101 means full rebind, view model, aerobicZone or aerobicZoneOptions; these
            // values feed the first input.
            if ((dirtyFlags & 0xa101L) != 0L) {
                // read viewModel.aerobicZone
                ObservableField<TextDropdownItem<Integer>> viewModelAerobicZone = null;
                if (viewModel != null) {
                    viewModelAerobicZoneOptions = viewModel.aerobicZoneOptions;
                    viewModelAerobicZone = viewModel.aerobicZone;
                }
                updateRegistration(8, viewModelAerobicZoneOptions);
                updateRegistration(13, viewModelAerobicZone);
                if (viewModelAerobicZone != null) {
                    viewModelAerobicZoneGet = viewModelAerobicZone.get();
                }
            }
            // 0xc001 means full rebind, view model or the text at slot 14, which is read from
            // maxPulseText; the result feeds the read-only input.
            if ((dirtyFlags & 0xc001L) != 0L) {
                // read viewModel.restingPulseText
                ObservableField viewModelRestingPulseText = null;
                if (viewModel != null) {
                    viewModelRestingPulseText = viewModel.maxPulseText;
                }
                updateRegistration(14, viewModelRestingPulseText);
                // Builds the text from the pulse text, joined with a space by StringHelper.append,
                // and then a resource string appended at the end. A null field passes null into
                // StringHelper.append.
                readOnlyInputText = android.support.v4.media.c_2.b(StringHelper.append(viewModelRestingPulseText != null ? (String) viewModelRestingPulseText.get() : null, " "))
                        .append(readOnlyInput.getResources().getString(2131822280)).toString();
            }
        }
        // the submit button text is only resolved while the progress bar is hidden
        long dirtySubmitButtonText = dirtyFlags & 0x40000L;
        String submitButtonText;
        // Entered only on a pass where canSetUpHeartRateGoal was re-read and found false.
        if (dirtySubmitButtonText != 0L) {
            // read viewModel.isEnabled
            boolean viewModelIsEnabled = false;
            if (viewModel != null) {
                viewModelIsEnabled = viewModel.isEnabled;
            }
            if (dirtySubmitButtonText != 0L) {
                dirtyFlags |= viewModelIsEnabled ? 131072L : 65536L;
            }
            Resources resources;
            int stringId;
            // isEnabled is read but never registered, so changing it alone triggers no rebind. The
            // new value shows only on a pass that reaches this branch.
            if (viewModelIsEnabled) {
                resources = submitButton.getResources();
                stringId = 2131820704;
            } else {
                resources = submitButton.getResources();
                stringId = 2131822060;
            }
            submitButtonText = resources.getString(stringId);
        } else {
            submitButtonText = null;
        }
        long dirtySubmitButton = dirtyFlags & 0x8021L;
        // Drops the text when the flag is true. For example, flag false and isEnabled true keeps
        // the first string, while flag true yields null. When the flag was not re-read, the text
        // is not applied below either.
        if (dirtySubmitButton == 0L || viewModelCanSetUpHeartRateGoalGet) {
            submitButtonText = null;
        }

        // full rebind: static labels and listeners
        if ((dirtyFlags & 0x8000L) != 0L) {
            io.realm.t0_2.c(this.firstInput, 2131821370);
            BindingAdapters.setSelectionListener(this.firstInput, mCallback5);
            io.realm.t0_2.c(this.secondInput, 2131821371);
            BindingAdapters.setSelectionListener(this.secondInput, mCallback7);
            this.submitButton.setOnClickListener(mCallback8);
            io.realm.t0_2.c(this.thirdInput, 2131821372);
            BindingAdapters.setSelectionListener(this.thirdInput, mCallback4);
            this.iconImage.setOnClickListener(mCallback1);
            TextView messageTextView = this.messageText;
            TextViewKt.setHtmlText(messageTextView, messageTextView.getResources().getString(2131821366));
            DropDownReadOnlyView readOnlyView = this.readOnlyInput;
            readOnlyView.setLabel(readOnlyView.getResources().getString(2131821367));
            io.realm.t0_2.c(this.fourthInput, 2131821374);
            BindingAdapters.setSelectionListener(this.fourthInput, mCallback3);
            io.realm.t0_2.c(this.fifthInput, 2131821368);
            BindingAdapters.setSelectionListener(this.fifthInput, mCallback2);
            io.realm.t0_2.c(this.sixthInput, 2131821375);
            BindingAdapters.setSelectionListener(this.sixthInput, mCallback6);
        }
        if ((dirtyFlags & 0xa101L) != 0L) {
            // Option list and current choice are passed together, so a change to either one
            // rebinds both. A null model or field passes null.
            BindingAdapters.bindPreselectedItem(this.firstInput, viewModelAerobicZoneOptions, viewModelAerobicZoneGet, 0);
        }
        if ((dirtyFlags & 0x9005L) != 0L) {
            BindingAdapters.bindPreselectedItem(this.secondInput, viewModelAnaerobicZoneOptions, viewModelAnaerobicZoneGet, 0);
        }
        // Submit text and progress-bar visibility are both derived from canSetUpHeartRateGoal in
        // the same pass, so they change together.
        if (dirtySubmitButton != 0L) {
            TextBindingUtil.setText(this.submitButton, submitButtonText);
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(viewModelCanSetUpHeartRateGoalGet));
        }
        if ((dirtyFlags & 0x8211L) != 0L) {
            BindingAdapters.bindPreselectedItem(this.thirdInput, viewModelFatBurningZoneOptions, viewModelFatBurningZoneGet, 0);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            DropDownReadOnlyView readOnlyView = this.readOnlyInput;
            readOnlyView.setText(readOnlyInputText);
        }
        if ((dirtyFlags & 0x8043L) != 0L) {
            BindingAdapters.bindPreselectedItem(this.fourthInput, viewModelRestingZoneOptions, viewModelRestingZoneGet, 0);
        }
        if ((dirtyFlags & 0x8809L) != 0L) {
            BindingAdapters.bindPreselectedItem(this.fifthInput, viewModelRestingPulseOptions, viewModelRestingPulseGet, 0);
        }
        if ((dirtyFlags & 0x8481L) != 0L) {
            BindingAdapters.bindPreselectedItem(this.sixthInput, viewModelStableZoneOptions, viewModelStableZoneGet, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before the constructor's
            // invalidateAll.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, discarding pending bits, because the 0x8000 pass re-reads
            // every source anyway.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each case casts to the type
        // registered at that slot, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HeartRateZonesViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelRestingZone((ObservableField<TextDropdownItem<Integer>>) object, fieldId);
            case 2 :
                return onChangeViewModelAnaerobicZoneOptions((androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>>) object, fieldId);
            case 3 :
                return onChangeViewModelRestingPulseOptions((androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>>) object, fieldId);
            case 4 :
                return onChangeViewModelFatBurningZoneOptions((androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>>) object, fieldId);
            case 5 :
                return onChangeViewModelCanSetUpHeartRateGoal((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRestingZoneOptions((androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>>) object, fieldId);
            case 7 :
                return onChangeViewModelStableZone((ObservableField<TextDropdownItem<Integer>>) object, fieldId);
            case 8 :
                return onChangeViewModelAerobicZoneOptions((androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>>) object, fieldId);
            case 9 :
                return onChangeViewModelFatBurningZone((ObservableField<TextDropdownItem<Integer>>) object, fieldId);
            case 10 :
                return onChangeViewModelStableZoneOptions((androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>>) object, fieldId);
            case 11 :
                return onChangeViewModelRestingPulse((ObservableField<TextDropdownItem<Integer>>) object, fieldId);
            case 12 :
                return onChangeViewModelAnaerobicZone((ObservableField<TextDropdownItem<Integer>>) object, fieldId);
            case 13 :
                return onChangeViewModelAerobicZone((ObservableField<TextDropdownItem<Integer>>) object, fieldId);
            case 14 :
                return onChangeViewModelRestingPulseText((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRestingZone(ObservableField<TextDropdownItem<Integer>> ViewModelRestingZone, int fieldId) {
        // Only fieldId 0 marks the bit and requests a rebind; any other id returns false. Every
        // handler below follows this pattern with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestingZoneOptions(androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>> ViewModelRestingZoneOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnaerobicZone(ObservableField<TextDropdownItem<Integer>> ViewModelAnaerobicZone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStableZoneOptions(androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>> ViewModelStableZoneOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFatBurningZoneOptions(androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>> ViewModelFatBurningZoneOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnaerobicZoneOptions(androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>> ViewModelAnaerobicZoneOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestingPulseOptions(androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>> ViewModelRestingPulseOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSetUpHeartRateGoal(ObservableBoolean ViewModelCanSetUpHeartRateGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStableZone(ObservableField<TextDropdownItem<Integer>> ViewModelStableZone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAerobicZoneOptions(androidx.databinding.ObservableArrayList<TextDropdownItem<Integer>> ViewModelAerobicZoneOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestingPulse(ObservableField<TextDropdownItem<Integer>> ViewModelRestingPulse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFatBurningZone(ObservableField<TextDropdownItem<Integer>> ViewModelFatBurningZone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HeartRateZonesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAerobicZone(ObservableField<TextDropdownItem<Integer>> ViewModelAerobicZone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestingPulseText(ObservableString ViewModelRestingPulseText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell this binding does not take that
        // variable.
        if (35 == variableId) {
            // Slot 0 observes the model itself. Its notifications set 0x1, and because every read
            // mask includes 0x1, all fields are re-read.
            updateRegistration(0, (HeartRateZonesViewModel) variable);
            this.viewModel = (HeartRateZonesViewModel) variable;
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onItemClick(int callbackId, View v) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        HeartRateZonesViewModel viewModel = this.viewModel;
        // Id 1 comes from the icon and 8 from the submit button; any other id does nothing.
        switch (callbackId) {
        case 1: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.actions.onCancel();
            }
            break;
        }
        case 8: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // Confirming needs a goals item. Without one the click is ignored and the flag is
                // left as it was.
                ActivityGoalSelectionArgumentsItem item = viewModel.goals.get();
                if (item != null) {
                    // Setting the flag fires slot 5, which marks 0x20 and schedules a rebind that
                    // clears the submit text and changes the progress bar visibility.
                    viewModel.canSetUpHeartRateGoal.set(true);
                    viewModel.actions.onConfirm(item);
                }
            }
            break;
        }
        }
    }

    @Override
    public final void onSelectionChanged(int callbackId, TextDropdownItem value) {
        // localize variables for thread safety
        // viewModel
        HeartRateZonesViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Each id maps a dropdown to one heart-rate value: 5 aerobicZone, 6 stableZone, 7
        // anaerobicZone, 2 restingPulse, 3 restingZone and 4 fatBurningZone. Every case follows
        // the same steps. The cases differ only in the observable used for the comparison and in
        // which value slot of ActivityGoalHeartRate.copy$default receives the selection.
        switch (callbackId) {
        case 5: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                TextDropdownItem current = viewModel.aerobicZone.get();
                // only a changed value updates the goal
                if (current == null || ((Number) value.value).intValue() != ((Number) current.value).intValue()) {
                    ActivityGoalSelectionArgumentsItem item = viewModel.goals.get();
                    if (item != null) {
                        ActivityGoalHeartRate heartRate = item.currentGoal.heartRate;
                        // heartRate and maxActivityPulse must be non-null. checkNotNull throws a
                        // NullPointerException otherwise, and goals is then left unchanged.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(heartRate);
                        // The selection goes into the fourth value slot; the trailing number
                        // differs from case to case along with the slot.
                        ActivityGoalHeartRate updatedHeartRate = ActivityGoalHeartRate.copy$default(heartRate, 0, 0, 0, ((Number) value.value).intValue(), 0, 0, 55);
                        ActivityGoalHeartRateSpecsFactory factory = ActivityGoalHeartRateSpecs.FACTORY;
                        Integer age = item.currentGoal.maxActivityPulse;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(age);
                        // Specs are recomputed from the updated heart rate and maxActivityPulse,
                        // so they match the new zone value.
                        ActivityGoalHeartRateSpecs specs = factory.create(updatedHeartRate, age);
                        // goals gets a new item instead of a mutated one. The new reference
                        // differs from the old one, so ObservableField notifies its observers
                        // once, and the change carries both the new goal and the new specs.
                        viewModel.goals.set(ActivityGoalSelectionArgumentsItem.copy$default(item, ActivityGoalData.copy$default(item.currentGoal, 0, null, null, updatedHeartRate, 47), specs, 4));
                    }
                }
            }
            break;
        }
        case 6: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                TextDropdownItem current = viewModel.stableZone.get();
                if (current == null || ((Number) value.value).intValue() != ((Number) current.value).intValue()) {
                    ActivityGoalSelectionArgumentsItem item = viewModel.goals.get();
                    if (item != null) {
                        ActivityGoalHeartRate heartRate = item.currentGoal.heartRate;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(heartRate);
                        // Same steps as case 5, with the selection in the fifth value slot.
                        ActivityGoalHeartRate updatedHeartRate = ActivityGoalHeartRate.copy$default(heartRate, 0, 0, 0, 0, ((Number) value.value).intValue(), 0, 47);
                        ActivityGoalHeartRateSpecsFactory factory = ActivityGoalHeartRateSpecs.FACTORY;
                        Integer age = item.currentGoal.maxActivityPulse;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(age);
                        ActivityGoalHeartRateSpecs specs = factory.create(updatedHeartRate, age);
                        viewModel.goals.set(ActivityGoalSelectionArgumentsItem.copy$default(item, ActivityGoalData.copy$default(item.currentGoal, 0, null, null, updatedHeartRate, 47), specs, 4));
                    }
                }
            }
            break;
        }
        case 7: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                TextDropdownItem current = viewModel.anaerobicZone.get();
                if (current == null || ((Number) value.value).intValue() != ((Number) current.value).intValue()) {
                    ActivityGoalSelectionArgumentsItem item = viewModel.goals.get();
                    if (item != null) {
                        ActivityGoalHeartRate heartRate = item.currentGoal.heartRate;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(heartRate);
                        // Same steps as case 5, with the selection in the sixth value slot.
                        ActivityGoalHeartRate updatedHeartRate = ActivityGoalHeartRate.copy$default(heartRate, 0, 0, 0, 0, 0, ((Number) value.value).intValue(), 31);
                        ActivityGoalHeartRateSpecsFactory factory = ActivityGoalHeartRateSpecs.FACTORY;
                        Integer age = item.currentGoal.maxActivityPulse;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(age);
                        ActivityGoalHeartRateSpecs specs = factory.create(updatedHeartRate, age);
                        viewModel.goals.set(ActivityGoalSelectionArgumentsItem.copy$default(item, ActivityGoalData.copy$default(item.currentGoal, 0, null, null, updatedHeartRate, 47), specs, 4));
                    }
                }
            }
            break;
        }
        case 2: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                TextDropdownItem current = viewModel.restingPulse.get();
                if (current == null || ((Number) value.value).intValue() != ((Number) current.value).intValue()) {
                    ActivityGoalSelectionArgumentsItem item = viewModel.goals.get();
                    if (item != null) {
                        ActivityGoalHeartRate heartRate = item.currentGoal.heartRate;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(heartRate);
                        // Same steps as case 5, with the selection in the first value slot.
                        ActivityGoalHeartRate updatedHeartRate = ActivityGoalHeartRate.copy$default(heartRate, ((Number) value.value).intValue(), 0, 0, 0, 0, 0, 62);
                        ActivityGoalHeartRateSpecsFactory factory = ActivityGoalHeartRateSpecs.FACTORY;
                        Integer age = item.currentGoal.maxActivityPulse;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(age);
                        ActivityGoalHeartRateSpecs specs = factory.create(updatedHeartRate, age);
                        viewModel.goals.set(ActivityGoalSelectionArgumentsItem.copy$default(item, ActivityGoalData.copy$default(item.currentGoal, 0, null, null, updatedHeartRate, 47), specs, 4));
                    }
                }
            }
            break;
        }
        case 3: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                TextDropdownItem current = viewModel.restingZone.get();
                if (current == null || ((Number) value.value).intValue() != ((Number) current.value).intValue()) {
                    ActivityGoalSelectionArgumentsItem item = viewModel.goals.get();
                    if (item != null) {
                        ActivityGoalHeartRate heartRate = item.currentGoal.heartRate;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(heartRate);
                        // Same steps as case 5, with the selection in the second value slot.
                        ActivityGoalHeartRate updatedHeartRate = ActivityGoalHeartRate.copy$default(heartRate, 0, ((Number) value.value).intValue(), 0, 0, 0, 0, 61);
                        ActivityGoalHeartRateSpecsFactory factory = ActivityGoalHeartRateSpecs.FACTORY;
                        Integer age = item.currentGoal.maxActivityPulse;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(age);
                        ActivityGoalHeartRateSpecs specs = factory.create(updatedHeartRate, age);
                        viewModel.goals.set(ActivityGoalSelectionArgumentsItem.copy$default(item, ActivityGoalData.copy$default(item.currentGoal, 0, null, null, updatedHeartRate, 47), specs, 4));
                    }
                }
            }
            break;
        }
        case 4: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                TextDropdownItem current = viewModel.fatBurningZone.get();
                if (current == null || ((Number) value.value).intValue() != ((Number) current.value).intValue()) {
                    ActivityGoalSelectionArgumentsItem item = viewModel.goals.get();
                    if (item != null) {
                        ActivityGoalHeartRate heartRate = item.currentGoal.heartRate;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(heartRate);
                        // Same steps as case 5, with the selection in the third value slot.
                        ActivityGoalHeartRate updatedHeartRate = ActivityGoalHeartRate.copy$default(heartRate, 0, 0, ((Number) value.value).intValue(), 0, 0, 0, 59);
                        ActivityGoalHeartRateSpecsFactory factory = ActivityGoalHeartRateSpecs.FACTORY;
                        Integer age = item.currentGoal.maxActivityPulse;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(age);
                        ActivityGoalHeartRateSpecs specs = factory.create(updatedHeartRate, age);
                        viewModel.goals.set(ActivityGoalSelectionArgumentsItem.copy$default(item, ActivityGoalData.copy$default(item.currentGoal, 0, null, null, updatedHeartRate, 47), specs, 4));
                    }
                }
            }
            break;
        }
        }
    }
}
