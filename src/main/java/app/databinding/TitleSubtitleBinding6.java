/*
 * Binds a SleepDurationItem's duration to two text views: HealthValueFormatter.splitDurationParts
 * yields a pair whose first part goes to contentView and whose second goes to mboundView1. Bit 1
 * of dirtyFlags marks a new or changed item and bit 2 a full invalidate. executeBindings takes and
 * clears both bits under the lock and rewrites both texts when either is set.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

import mm.HealthValueFormatter;
import app.sleep.SleepDurationItem;

public final class TitleSubtitleBinding6 extends ItemBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    /**
     * Text view from slot 2 that receives the second part of the split duration.
     */
    public final AppCompatTextView mboundView1;

    public TitleSubtitleBinding6(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the views resolved by mapBindings so they can be handed to the super constructor.
    private TitleSubtitleBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes contentView, which receives the first part of the split duration.
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        ((AppCompatTextView) this.contentView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so a change reported mid-pass sets fresh
     * bits for the next pass.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null presenter leaves both strings null, which clears both texts.
        SleepDurationItem sleepDurationItem = (SleepDurationItem) this.presenter;
        String str2 = null;
        long changed = j & 3L;
        String str;
        if (changed != 0L && sleepDurationItem != null) {
            Context context = this.mRoot.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            HealthValueFormatter healthValueFormatter = HealthValueFormatter.instance;
            str = (String) healthValueFormatter.splitDurationParts(context, sleepDurationItem.duration, true).getFirst();
            Context context2 = this.mRoot.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
            str2 = (String) healthValueFormatter.splitDurationParts(context2, sleepDurationItem.duration, true).getSecond();
        } else {
            str = null;
        }
        // Texts are written only when bit 1 or 2 was pending, so a pass with no such bit leaves
        // them as they are.
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.contentView, str);
        }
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

    /**
     * Bit 2 alone forces the text step on the next pass, even without an item change.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 (the presenter) with field id 0 sets bit 1; anything else returns false and
     * causes no rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        SleepDurationItem sleepDurationItem = (SleepDurationItem) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }

    /**
     * Only variable id 35 is handled: the item is observed in slot 0, stored as presenter and
     * marked with bit 1, then listeners are notified and a rebind is scheduled; other ids return
     * false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = false;
        if (35 == i) {
            SleepDurationItem sleepDurationItem = (SleepDurationItem) obj;
            updateRegistration(0, sleepDurationItem);
            this.presenter = sleepDurationItem;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            z = true;
        }
        return z;
    }
}
