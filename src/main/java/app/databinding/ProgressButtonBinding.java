/*
 * Binds an AlarmSettingsPresenter to a list screen made of a recycler, a progress bar and a
 * button. Change callbacks from the presenter and from its alarm item list set bits in dirtyFlags
 * under a lock, and requestRebind later leads to executeBindings, which takes and clears those
 * bits and then pushes visibility and list contents to the views. Bit 0x1 marks the presenter, 0x2
 * its item list and 0x4 a full rebind. The full-rebind pass is also the only one that attaches the
 * shared click listener to the button, whose clicks come back through onItemClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.alarmsettings.AlarmSettingsPresenter;
import app.ui.listener.PositionClickListener;
import alarm.AlarmItemViewModel;
import ui.decoration.SpacingItemDecoration;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

import android.content.Context;

public final class ProgressButtonBinding extends ListWithButtonBinding implements PositionClickListener.ClickCallback {
    public final ProgressBar progressBar;
    public final PositionClickListener clickListener;
    /**
     * Every read and write of these bits is synchronized on this binding, so a bit set by a change
     * callback while a binding pass runs is kept for the next pass.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots: 0 is the presenter registered in setPresenter
        // and 1 is the item list registered in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangePresenter((AlarmSettingsPresenter) object, fieldId);
            case 1:
                return onChangePresenterAlarmItems((ObservableList<AlarmItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(AlarmSettingsPresenter presenter, int fieldId) {
        // Field id 0 means the whole object changed; only that case marks the binding dirty and
        // returns true, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterAlarmItems(ObservableList<AlarmItemViewModel> alarmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and clearing the bits in one locked step means a change reported during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AlarmSettingsPresenter presenter = this.presenter;
        ObservableList<AlarmItemViewModel> alarmItems = null;
        boolean buttonVisible = false;
        long presenterDirty = dirty & 0x7L;
        boolean alarmEnabled;
        SpacingItemDecoration itemDecoration;
        boolean itemsEmpty;
        boolean hasItems;
        if (presenterDirty != 0L) {
            if (presenter != null) {
                alarmEnabled = presenter.isAlarmEnabled;
                Context context = getRoot().getContext();
                itemDecoration = new SpacingItemDecoration(context);
                alarmItems = presenter.alarmItems;
            } else {
                itemDecoration = null;
                alarmEnabled = false;
            }
            // Registers the current list under local id 1 so its changes reach onFieldChange. With
            // a null presenter the list is null, so the earlier list stops being observed.
            this.updateRegistration(1, alarmItems);
            if (presenterDirty != 0L) {
                if (alarmEnabled) {
                    dirty |= 0x10L;
                } else {
                    dirty |= 0x8L;
                }
            }
            // A null list counts as not empty. With no presenter, itemsEmpty is false and hasItems
            // is true, so the recycler gets the true flag and the progress bar the false one.
            if (alarmItems != null) {
                itemsEmpty = alarmItems.isEmpty();
            } else {
                itemsEmpty = false;
            }
            hasItems = !itemsEmpty;
        } else {
            itemDecoration = null;
            alarmEnabled = false;
            itemsEmpty = false;
            hasItems = false;
        }
        long bindingDirty = dirty & 0x7L;
        // The button flag is true only when alarms are enabled and the list holds at least one
        // item. Enabled with an empty list gives false, and so does disabled with three items.
        if (bindingDirty != 0L && alarmEnabled) {
            buttonVisible = hasItems;
        }
        if (bindingDirty != 0L) {
            this.recyclerView.setVisibility(BindingConversions.convertBooleanToVisibility(hasItems));
            RecyclerBindings.updateList(this.recyclerView, alarmItems, itemDecoration);
            this.button.setVisibility(BindingConversions.convertBooleanToVisibility(buttonVisible));
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(itemsEmpty));
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached on the first pass
        // after construction and after each full invalidation, never on presenter or list changes.
        if ((dirty & 0x4L) != 0L) {
            this.button.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits with the full-rebind bit,
            // which the 0x7 mask also covers.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (43 == variableId) {
            this.setPresenter((AlarmSettingsPresenter) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setPresenter(AlarmSettingsPresenter presenter) {
        this.updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        AlarmSettingsPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onDataBound();
        }
    }

    public ProgressButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views by their binding tags: index 0 is the root layout, 1 the
        // recycler, 2 the progress bar and 3 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProgressButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (AppCompatButton) bindings[3]);
        // All bits stay set only until invalidateAll below replaces them with 0x4.
        this.dirtyFlags = (long) -1;
        this.recyclerView.setTag(null);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
}
