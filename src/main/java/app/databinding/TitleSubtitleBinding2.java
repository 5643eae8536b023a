/*
 * Shows a ScaleValuesItem as a title, a scale value and an app value, and hides two of the views
 * when the item's showValue is false. The item is kept in the inherited fourthView field and
 * registered as field 0. Its changes set bit 1, invalidateAll sets bit 2, and executeBindings
 * rewrites all three texts whenever either bit is present. The constructor ends with
 * invalidateAll, so the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import app.databinding.adapters.TextBindingUtil;
import app.profile.items2.ScaleValuesItem;

public final class TitleSubtitleBinding2 extends AbstractContentBinding {
    /**
     * Lets mapBindings place the id-only ConstraintLayout into slot 5, which is handed to the
     * superclass.
     */
    public static final SparseIntArray VIEW_IDS;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public long dirtyFlags = -1L;

    public TitleSubtitleBinding2(DataBindingComponent bindingComponent, View root) {
        // The six slots are: 0 the root layout, 2 titleView, 4 subtitleView, 1 and 3 the text
        // views passed to the superclass, and 5 the id-mapped layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private TitleSubtitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[1], (ConstraintLayout)bindings[5]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.titleView = (AppCompatTextView)bindings[2];
        this.titleView.setTag((Object)null);
        this.subtitleView = (AppCompatTextView)bindings[4];
        this.subtitleView.setTag((Object)null);
        ((AppCompatTextView)this.secondView).setTag((Object)null);
        ((AppCompatTextView)this.firstView).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    private boolean onChangeScaleValues(ScaleValuesItem item, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The bound item is read back from fourthView, where setVariable stores it.
        ScaleValuesItem item = (ScaleValuesItem)this.fourthView;
        int visibility = 0;
        long changed = dirty & 3L;
        String scaleValue;
        String appValue;
        String title;
        if (changed != 0L) {
            boolean showValue;
            if (item != null) {
                appValue = item.appValue;
                scaleValue = item.scaleValue;
                showValue = item.showValue;
                title = item.title;
            } else {
                appValue = null;
                scaleValue = null;
                title = null;
                showValue = false;
            }

            if (changed != 0L) {
                // Bit 8 records showValue true and bit 4 false; the writes below depend only on
                // bits 1 and 2.
                dirty |= showValue ? 8L : 4L;
            }

            // When showValue is false, titleView and secondView are hidden with GONE (8); this
            // includes the no-item case. Otherwise both stay VISIBLE (0).
            if (!showValue) {
                visibility = 8;
            }
        } else {
            appValue = null;
            scaleValue = null;
            title = null;
        }

        if ((dirty & 3L) != 0L) {
            // titleView gets scaleValue and subtitleView gets appValue, yet only titleView and
            // secondView take the computed visibility. For example, with showValue false,
            // subtitleView and firstView keep their visibility while their texts are still
            // updated.
            TextBindingUtil.setText(this.titleView, scaleValue);
            this.titleView.setVisibility(visibility);
            TextBindingUtil.setText(this.subtitleView, appValue);
            ((AppCompatTextView)this.secondView).setVisibility(visibility);
            TextBindingUtil.setText((AppCompatTextView)this.firstView, title);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone is enough, since the mask 3 used in executeBindings includes it.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        // Only field 0 is registered; any other field id returns false.
        return fieldId != 0 ? false : this.onChangeScaleValues((ScaleValuesItem)object, fieldChangeId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (35 == variableId) {
            ScaleValuesItem item = (ScaleValuesItem)variable;
            // The item is registered as field 0 before it is stored, so its later changes set bit
            // 1.
            this.updateRegistration(0, item);
            this.fourthView = item;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(35);
            this.requestRebind();
            handled = true;
        }

        return handled;
    }

    static {
        VIEW_IDS = new SparseIntArray();
        // Maps that view id to slot 5.
        VIEW_IDS.put(2131363155, 5);
    }
}
