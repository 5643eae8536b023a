/*
 * Binds a scrolling card that holds two included button layouts to an ActionDialogPresenter item.
 * The presenter's positive action and label go to the first button, and its negative action and
 * label go to the second. setItem and observed changes on the item each set a dirty bit under the
 * binding's lock. executeBindings later consumes those bits, pushes the values into both child
 * bindings and flushes them. Both children point back to this binding as their container, so
 * pending work in either one also counts as pending here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

import settings.ActionDialogPresenter;

public final class DoubleCardButtonsBinding extends ContentBinding {

    /**
     * Include table built in the static block: slot 1 (the inner LinearLayout) holds two includes,
     * which mapBindings turns into the child bindings at slots 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final ActionLabelBinding firstButton;
    public final ActionLabelBinding secondButton;
    /**
     * Bit 1 marks an item change and bit 2 a full invalidation. The initial -1 is replaced by 2
     * when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;


    public DoubleCardButtonsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Four slots: 0 is the scroll root, 1 the inner LinearLayout, and 2 and 3 the included
        // button bindings.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.firstButton = (ActionLabelBinding) bindings[2];
        if (this.firstButton != null) {
            // Setting the container routes this child's rebind requests through this binding.
            this.firstButton.mContainingBinding = this;
        }
        this.secondButton = (ActionLabelBinding) bindings[3];
        if (this.secondButton != null) {
            this.secondButton.mContainingBinding = this;
        }

        root.setTag(R.id.dataBinding, this);
        // This runs last so both child fields are assigned, because invalidateAll also invalidates
        // the children.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> confirmButtonInfo = null;
        int secondaryCaption = 0;
        int primaryCaption = 0;
        ActionDialogPresenter presenter = this.item;
        kotlin.jvm.functions.Function0<kotlin.Unit> decisionButtonInfo = null;

        // If no item is set but bits are (for example right after construction, where 2 & 3 = 2),
        // the locals keep their defaults, and both buttons get a null action and label 0.
        if ((dirtyFlags & 3) != 0 && presenter != null) {
            confirmButtonInfo = presenter.negativeAction;
            secondaryCaption = presenter.negativeLabelRes;
            primaryCaption = presenter.positiveLabelRes;
            decisionButtonInfo = presenter.positiveAction;
        }

        if ((dirtyFlags & 3) != 0) {
            // decisionButtonInfo holds the positive action and confirmButtonInfo the negative one,
            // so firstButton is the positive button.
            this.firstButton.setAction(decisionButtonInfo);
            this.firstButton.setLabelRes(primaryCaption);
            this.secondButton.setAction(confirmButtonInfo);
            this.secondButton.setLabelRes(secondaryCaption);
        }

        // The children are flushed on every pass, even when this binding has no dirty bits, so
        // their own pending changes land together with this layout.
        this.firstButton.executePendingBindings();
        this.secondButton.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included button also counts, since executeBindings flushes it.
        if (firstButton.hasPendingBindings()) {
            return true;
        }
        if (secondButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        this.firstButton.invalidateAll();
        this.secondButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ActionDialogPresenter) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the item dirty; any other property id is ignored and returns false.
     */
    private boolean onChangeItem(ActionDialogPresenter object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 43 is the only variable id this layout accepts; any other id returns false.
        if (43 == variableId) {
            setItem((ActionDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(ActionDialogPresenter item) {
        // Registers the new item in observer slot 0 so its later notifications reach
        // onFieldChange, then stores it and sets bit 1.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"item_card_button", "item_card_button"},
                            new int[] {2, 3},
                            new int[] {2131558588, 2131558588});
    }
}
