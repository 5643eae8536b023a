/*
 * Shows a sleep level as a tinted image and a title text. setVariable stores the SleepLevelItem in
 * includedBinding, registers it in slot 0 for change callbacks and sets dirty bit 1. A field id 0
 * change sets the same bit, and invalidateAll sets bit 2. executeBindings takes and clears the
 * flags, maps the item's sleepLevel through SleepStageUtils to a color resource and a title
 * resource, then tints the image and sets or clears the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sleep.SleepLevelItem;
import app.sleep4.SleepStageUtils;
import app.compose.util.BindingAdapters;

import de.renvivex.mvplib.R;

public final class ImageTextBinding3 extends BaseBinding {

    /**
     * Bit 1 marks a changed item and bit 2 a full invalidate. The initial -1 is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    public long dirtyFlags;

    public ImageTextBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views found by mapBindings.
    private ImageTextBinding3(DataBindingComponent bindingComponent, View root, Object[] views) {
        // secondView is the image (slot 1) and firstView is the text (slot 2). Slot 0, the root
        // constraint layout, is not kept in a field.
        super(bindingComponent, root, (AppCompatImageView) views[1], (TextView) views[2]);
        this.dirtyFlags = -1;
        ((AppCompatImageView) this.secondView).setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) this.firstView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SleepLevelItem sleepLevelItem = (SleepLevelItem) this.includedBinding;
        // Both stay 0 when no item is set, which gives a zero tint and cleared text below.
        int colorRes = 0;
        int titleRes = 0;
        long itemMask = dirtyFlags & 3;
        if (itemMask != 0) {
            if (sleepLevelItem != null) {
                colorRes = SleepStageUtils.getLevelColorResId(sleepLevelItem.sleepLevel);
                titleRes = SleepStageUtils.getLevelTitleResId(sleepLevelItem.sleepLevel);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.tintImage((AppCompatImageView) this.secondView, colorRes);
            // Passing resource id 0 to setText would fail to resolve, so a missing title clears
            // the text instead. Example: with no item, titleRes is 0 and the code calls
            // setText(null).
            if (titleRes != 0) {
                ((TextView) this.firstView).setText(titleRes);
            } else {
                ((TextView) this.firstView).setText(null);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private boolean onChangeIncludedBinding(SleepLevelItem object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object binding, int fieldId) {
        if (index != 0) {
            return false;
        }
        return  onChangeIncludedBinding((SleepLevelItem) binding, fieldId);
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (35 == variableId) {
            SleepLevelItem sleepLevelItem = (SleepLevelItem) value;
            // Moves the change listener to the new item, or drops it when value is null.
            updateRegistration(0, sleepLevelItem);
            this.includedBinding = sleepLevelItem;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        }
        return false;
    }

}
