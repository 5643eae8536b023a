/*
 * Binds a card item to an ActionButtonItem presenter: a button showing a count, an icon, a label,
 * and a container filled from a recycler item the presenter creates. setVariable stores the
 * presenter in slot 0, and executeBindings asks it for the recycler item and registers that in
 * slot 1. onFieldChange turns change notices on either slot into dirty bits, and executeBindings
 * refreshes only the views those bits touch. Clicks on the button and the icon come back through
 * onItemClick, which runs the matching presenter action.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;
import app.compose.util.BindingAdapters;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import app.model.format.ActionButtonItem;
import kotlin.Unit;
import app.convert.AppUtils;

/**
 * Acts as the callback for its own two click listeners, telling them apart by id.
 */
public final class ItemGoalSelectionBaseBindingImpl extends CardBinding implements PositionClickListener.ClickCallback {

    // Pending change bits: 1 presenter, 2 recycler item, 4 full rebind.
    public long dirtyFlags = -1L;
    /**
     * Id 2 is attached to the button (thumbnail) and runs the presenter's onButtonClicked.
     */
    public final PositionClickListener buttonClickListener;
    /**
     * Id 1 is attached to the icon and runs the presenter's buttonAction.
     */
    public final PositionClickListener imageClickListener;

    public ItemGoalSelectionBaseBindingImpl(DataBindingComponent d, View root) {
        this(d, root, ViewDataBinding.mapBindings(d, root, 5, null, null));
    }

    /**
     * Slot order: 0 root, 1 icon, 2 label, 3 container, 4 the button passed as thumbnail.
     */
    private ItemGoalSelectionBaseBindingImpl(DataBindingComponent d, View root, Object[] bindings) {
        super(d, root, (AppCompatButton) bindings[4], (FrameLayout) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.thumbnail.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.buttonClickListener = new PositionClickListener(this, 2);
        this.imageClickListener = new PositionClickListener(this, 1);

        // Sets the full-rebind bit, so the first pass attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionButtonItem presenter = (ActionButtonItem) this.presenter;
        Integer count = null;
        MVPRecyclerItem mvpItem = null;
        int labelRes = 0;
        boolean buttonSelected = false;
        // (1 << 3) - 1 = 7 matches any pending bit. For example, flags 2 (only the recycler item
        // changed) passes here but fails mask 5 below, so the count, the label and the button
        // visibility keep their values.
        if ((flags & ((1 << 3) - 1)) != 0) {
            if (presenter != null) {
                mvpItem = presenter.createItem();
            }
            updateRegistration(1, mvpItem);
            // Presenter values are read only when the presenter changed or a full rebind is
            // pending (mask 5); otherwise they stay null, 0 and false but are not applied.
            if ((flags & ((1 << 2) | 1)) != 0 && presenter != null) {
                count = presenter.count;
                labelRes = presenter.getLayoutId2();
                buttonSelected = presenter.selected;
            }
        }
        if ((flags & (1 << 2)) != 0) {
            ((AppCompatButton) this.thumbnail).setOnClickListener(this.buttonClickListener);
            ((AppCompatImageView) this.icon).setOnClickListener(this.imageClickListener);
        }
        if ((flags & ((1 << 2) | 1)) != 0) {
            BindingAdapters.setButtonText((AppCompatButton) this.thumbnail, count);
            ((AppCompatButton) this.thumbnail).setVisibility(BindingConversions.convertBooleanToVisibility(buttonSelected));
            // 0 is never a valid resource id, so a zero label id clears the text instead of
            // looking up a resource.
            if (labelRes != 0) {
                ((TextView) this.label).setText(labelRes);
            } else {
                ((TextView) this.label).setText(null);
            }
        }
        if ((flags & ((1 << 3) - 1)) != 0) {
            // Runs on any pending bit; with no presenter, mvpItem is null when it is passed.
            AppUtils.inflateAsync((FrameLayout) this.container, mvpItem);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object v, int flag) {
        if (index == 0) {
            ActionButtonItem item = (ActionButtonItem) v;
            if (flag == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (index == 1) {
            MVPRecyclerItem mvpItem = (MVPRecyclerItem) v;
            if (flag == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1 << 1;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1 << 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object v) {
        boolean changed = false;
        if (35 == variableId) {
            ActionButtonItem item = (ActionButtonItem) v;
            updateRegistration(0, item);
            this.presenter = item;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            requestRebind();
            changed = true;
        }
        return changed;
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        Function0<Unit> action = null;
        switch (viewId) {
            case 1:

                ActionButtonItem item1 = (ActionButtonItem) this.presenter;
                if ((item1 != null ? 1 : 0) == 0) {
                    break;
                }
                action = item1.buttonAction;
                if ((action != null ? 1 : 0) == 0) {
                    break;
                }
                action.invoke();
                break;
            case 2:

                ActionButtonItem item2 = (ActionButtonItem) this.presenter;
                if ((item2 != null ? 1 : 0) == 0) {
                    break;
                }
                action = item2.onButtonClicked;
                if ((action != null ? 1 : 0) == 0) {
                    break;
                }
                action.invoke();
                break;
        }
        return;
    }
}
