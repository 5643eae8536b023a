/*
 * Binds a tip-category item to a card layout made of an image view and two text views. Setting the
 * item through setVariable, or a change reported by the observed item, sets dirty bit 1.
 * invalidateAll sets bit 2, and both paths request a rebind. executeBindings then takes and clears
 * the bits under the object lock. For either bit it maps the item's category through three
 * parallel switches to one image id and two string ids, then applies them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.compose.util.BindingAdapters;
import kotlin.NoWhenBranchMatchedException;
import app.model.counter.TipCategoryItem;

import de.renvivex.mvplib.R;

public final class StatusIconBinding2 extends CardItemBinding2 {

    /**
     * Pending-change bits: 1 when the item is set or reports a change, 2 for a full rebind.
     * Outside the constructor it is only changed inside synchronized (this) blocks.
     */
    public long mDirtyFlags;

    public StatusIconBinding2(DataBindingComponent bindingComponent, View view) {
        // Collects the layout's four bound views into an array indexed by binding slot; the two
        // nulls mean no included layouts and no id-only views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private StatusIconBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 goes to the image view, slots 2 and 1 to the two text views and slot 0 to the
        // root ConstraintLayout, so the field named titleView holds the image and iconView holds
        // the root layout.
        super(bindingComponent, view,
                (AppCompatImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (ConstraintLayout) bindings[0]);

        // Replaced by 2 when invalidateAll runs at the end of the constructor.
        mDirtyFlags = -1;

        ((AppCompatImageView) this.titleView).setTag(null);
        ((TextView) this.actionView).setTag(null);
        ((TextView) this.subtitleView).setTag(null);
        ((ConstraintLayout) this.iconView).setTag(null);

        // Lets the binding be looked up later from its root view.
        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Zero stands for no resource, and all three ids stay 0 when no item is set.
        int titleResource = 0;
        int title = 0;
        int subtitle = 0;
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Reading and clearing in one locked step means a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            this.mDirtyFlags = 0;
        }

        // Mask 3 means an item change or a full rebind. With a null item, all three resource ids
        // stay 0; the image id is still applied below and the two texts are cleared.
        if (((mDirtyFlags & 3) != 0) && (TipCategoryItem) this.listener != null) {
            // The three switches list the categories in the same order, so one category picks a
            // matching image, title and subtitle id.
            switch (((TipCategoryItem) this.listener).category) {
                case USEFUL_INFO:
                    titleResource = 2131231429;
                    break;
                case IMPULSE_OF_DAY:
                    titleResource = 2131231430;
                    break;
                case ENJOY_HEALTHY:
                    titleResource = 2131231431;
                    break;
                case GIVE_ME_FIVE:
                    titleResource = 2131231432;
                    break;
                default:
                    // A category outside the four listed cases stops binding with an exception
                    // rather than leaving the views stale.
                    throw new NoWhenBranchMatchedException();
            }

            switch (((TipCategoryItem) this.listener).category) {
                case USEFUL_INFO:
                    title = 2131821518;
                    break;
                case IMPULSE_OF_DAY:
                    title = 2131821521;
                    break;
                case ENJOY_HEALTHY:
                    title = 2131821527;
                    break;
                case GIVE_ME_FIVE:
                    title = 2131821555;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            switch (((TipCategoryItem) this.listener).category) {
                case USEFUL_INFO:
                    subtitle = 2131821519;
                    break;
                case IMPULSE_OF_DAY:
                    subtitle = 2131821522;
                    break;
                case ENJOY_HEALTHY:
                    subtitle = 2131821528;
                    break;
                case GIVE_ME_FIVE:
                    subtitle = 2131821556;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        if ((mDirtyFlags & 3) != 0) {
            // The image id is applied even when it is 0, which is the case when no item is set.
            BindingAdapters.bindImageResource(((AppCompatImageView) this.titleView), titleResource);
            // A zero id clears the text, because setText(int) expects a real string resource.
            if (title != 0) {
                ((TextView) this.actionView).setText(title);
            } else {
                ((TextView) this.actionView).setText(null);
            }
            if (subtitle != 0) {
                ((TextView) this.subtitleView).setText(subtitle);
            } else {
                ((TextView) this.subtitleView).setText(null);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is still set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning replaces a pending bit 1, which is harmless because executeBindings treats
            // bits 1 and 2 alike through mask 3.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        boolean j = false;
        switch (i) {
            case 0:
                TipCategoryItem tipCategoryItem = (TipCategoryItem) o;
                if (i1 != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        StatusIconBinding2 timeSelector = StatusIconBinding2.this;
                        timeSelector.mDirtyFlags = timeSelector.mDirtyFlags | 0x1L;
                        j = true;
                    }
                    return j;
                }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean isObjectOfSimpleView = true;
        if (35 == i) {
            updateRegistration(0, (TipCategoryItem) obj);
            this.listener = (TipCategoryItem) obj;
            synchronized (this) {
                StatusIconBinding2 timeSelector = StatusIconBinding2.this;
                timeSelector.mDirtyFlags = timeSelector.mDirtyFlags | 0x1L;
            }
            notifyPropertyChanged(35);
            this.requestRebind();
        } else
            isObjectOfSimpleView = false;
        return isObjectOfSimpleView;
    }

}
