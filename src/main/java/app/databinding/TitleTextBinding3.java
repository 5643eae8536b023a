/*
 * Binds one clickable TextView to an ActionItemViewModel, showing the label's string resource and
 * running the model's onClick on tap. In dirtyFlags, bit 1 marks a label change, bit 2 a new model
 * and bit 4 a full invalidation. setVariable and onFieldChange set those bits, and executeBindings
 * takes and clears them under the lock and applies only what they affect. Slot 0 watches the label
 * ObservableInt and slot 1 the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableInt;

import app.ui.listener.PositionClickListener;
import kotlin.jvm.functions.Function0;
import ui.viewmodel.ActionItemViewModel;
import kotlin.jvm.internal.Intrinsics;

import de.renvivex.mvplib.R;

public final class TitleTextBinding3 extends ItemToggleBinding implements PositionClickListener.ClickCallback {
    public final PositionClickListener clickListener;
    public long dirtyFlags = -1;
    public final TextView titleView;

    public TitleTextBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private TitleTextBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2);
        // mapBindings was asked for one view, so bindings[0] is the title TextView; its tag is
        // cleared and the root is tagged with this binding so the binding can be looked up from
        // the view.
        TextView textView = (TextView) bindings[0];
        this.titleView = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.callback.ClickListener.ClickHandler
    public final void onItemClick(int sourceId, View view) {
        // A tap does nothing when no model is bound or the model has no onClick action; sourceId
        // and view are not consulted.
        ActionItemViewModel actionItemViewModel = (ActionItemViewModel) this.model;
        if (!(actionItemViewModel != null)) {
            return;
        }
        Function0 action = actionItemViewModel.onClick;
        if (!(action != null)) {
            return;
        }
        action.invoke();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableInt label = null;
        ActionItemViewModel actionItemViewModel = (ActionItemViewModel) this.model;
        int labelRes = 0;
        // Any of the three bits re-reads the label: after setVariable flags is 2, 7 & 2 = 2, so
        // the new model's label is fetched and registered in slot 0 in place of the old one.
        long labelFlags = 7L & flags;
        if (labelFlags != 0) {
            if (actionItemViewModel != null) {
                label = actionItemViewModel.label;
            }
            updateRegistration(0, label);
            if (label != null) {
                labelRes = label.get();
            }
        }
        // The click listener is attached only on a full invalidation (bit 4), not on model or
        // label changes.
        if ((flags & 4) != 0) {
            this.titleView.setOnClickListener(this.clickListener);
        }
        if (labelFlags != 0) {
            TextView textView = this.titleView;
            Integer labelValue = labelRes;
            Intrinsics.checkNotNullParameter(textView, "<this>");
            // A resource id of 0, which is also the result when no model or label is bound, leaves
            // the text the view already shows.
            if (labelValue != null && labelValue.intValue() != 0) {
                textView.setText(labelValue.intValue());
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only property id 0 counts: on slot 1 it marks the model dirty (bit 2), on slot 0 the
        // label (bit 1); anything else returns false and schedules no rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ActionItemViewModel actionItemViewModel = (ActionItemViewModel) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        ObservableInt label = (ObservableInt) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable id 35 is accepted; registering the model in slot 1 lets its later change
        // events set bit 2 through onFieldChange.
        if (35 != variableId) {
            return false;
        }
        ActionItemViewModel actionItemViewModel = (ActionItemViewModel) obj;
        updateRegistration(1, actionItemViewModel);
        this.model = actionItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }
}
