/*
 * Binds a two-button scroll screen with an included stats layout to a UserSelectionPresenter.
 * setViewModel and the onChange handlers OR bits into dirtyFlags and call for a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views the bits select.
 * Button clicks reach onItemClick through two PositionClickListeners, and onItemClick runs the
 * presenter's continue or source-selection action. The presenter's summary is observed here and
 * passed to the included StatsBinding, whose pending work is flushed at the end of each pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import app.ui.listener.PositionClickListener;
import app.model8.ProfileFormItem;
import app.model.radio.UserSelectionPresenter;
import app.model.radio.ContinueAction;
import app.model.radio.SourceSelectionAction;

public final class ProfileButtonsBinding extends ActionScrollBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public final PositionClickListener firstClickListener;
    public final PositionClickListener secondClickListener;

    /**
     * Bit 1 marks a new presenter, 2 a summary change, 4 a stats-binding change and 8 a full
     * refresh. The initial -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        // Five view slots in all: the named include sits inside the slot-1 container and is bound
        // into slot 4, which the constructor casts to StatsBinding.
        sIncludes.setIncludes(1, new String[]{"item_existing_user_profile"},
                new int[]{4},
                new int[]{2131558645});
    }

    public ProfileButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ProfileButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Slot 3 becomes the primary button, slot 2 the secondary button and slot 0 the scroll
        // view.
        super(bindingComponent, root, (AppCompatButton) objs[3], (AppCompatButton) objs[2], (NestedScrollView) objs[0], (StatsBinding) objs[4]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.scrollContent.setTag(null);
        // Makes the stats binding a child of this one.
        setContainedBinding(this.stats);
        ((ConstraintLayout) objs[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The number given here is the id that onItemClick receives: 1 runs continue and 2 runs
        // source selection.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        // Forces the first full pass, and that pass is what attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        boolean isViewModelAttached = true;
        // Any id other than 1 or 2 is ignored. With no presenter, or with a null action, the click
        // does nothing.
        if (id != 1) {
            if (id == 2) {
                UserSelectionPresenter model = this.viewModel;
                if (model == null) {
                    isViewModelAttached = false;
                }
                if (isViewModelAttached) {
                    SourceSelectionAction selectSourceAction = model.onSourceSelection;
                    if (selectSourceAction != null) {
                        selectSourceAction.invoke();
                    }
                }
            }
        } else {
            UserSelectionPresenter model2 = this.viewModel;
            if (model2 == null) {
                isViewModelAttached = false;
            }
            if (isViewModelAttached) {
                ContinueAction continueAction = model2.onContinue;
                if (continueAction != null) {
                    continueAction.invoke();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserSelectionPresenter model = this.viewModel;
        ProfileFormItem profileFormItem = null;
        // 11 covers bits 1, 2 and 8, so the summary is re-read on a new presenter, a summary
        // change or a full refresh. For example, setViewModel sets bit 1, and 1 & 11 is 1.
        if ((11 & dirtyFlags) != 0 && model != null) {
            profileFormItem = model.summary;
        }
        if ((11 & dirtyFlags) != 0) {
            // Moves the slot-1 observation to the current summary. A null summary just ends the
            // observation.
            updateRegistration(1, profileFormItem);
        }
        // Listeners are reattached only on a full refresh (bit 8). The primary button gets the
        // id-2 listener and the secondary button gets the id-1 listener.
        if ((8 & dirtyFlags) != 0) {
            this.primaryButton.setOnClickListener(this.secondClickListener);
            this.secondaryButton.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 11) != 0) {
            this.stats.setViewModel(profileFormItem);
        }
        // Runs on every pass so the stats layout shows the new summary within this same pass.
        this.stats.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                                       Object model,
                                       int observedId) {
        // Local field 0 is the presenter, 1 its summary and 2 the stats binding. Each handler
        // accepts only observed id 0 and returns true to request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((UserSelectionPresenter) model, observedId);
            case 1:
                return onChangeViewModelSummary((ProfileFormItem) model, observedId);
            case 2:
                return onChangeProfileBinding((StatsBinding) model, observedId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(UserSelectionPresenter model,
                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSummary(ProfileFormItem model,
                                             int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileBinding(StatsBinding model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included stats binding also counts as pending here.
        if (this.stats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. Bit 8 on its own still passes
            // every mask in executeBindings.
            this.dirtyFlags = 8;
        }
        this.stats.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 43 is accepted. Any other id returns false and changes nothing.
        if (43 == variableId) {
            setViewModel((UserSelectionPresenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(UserSelectionPresenter model) {
        // Moves the slot-0 observation to the new presenter before storing it. Bit 1 then makes
        // the next pass re-read its summary.
        updateRegistration(0, model);
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
