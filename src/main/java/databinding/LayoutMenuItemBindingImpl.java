/*
 * Binds a menu row that has a title and an optional subtitle to two text views. setTitle and
 * setSubtitle, also reached through setVariable ids 55 and 49, store the value, raise dirty bits
 * 0x2 and 0x1 and request a rebind; invalidateAll sets 0x4. executeBindings tests the masks 0x6
 * and 0x5, so each label is rewritten only when its own value changed or a full invalidation is
 * pending.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindings;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class LayoutMenuItemBindingImpl extends TitleSubtitleBinding5 {

    /**
     * -1 marks all bits dirty until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final TextView firstLabel;
    public final TextView secondLabel;

    public LayoutMenuItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0 plus the two labels at 1 and 2, with no views mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private LayoutMenuItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        ((FrameLayout) bindings[0]).setTag(null);
        this.firstLabel = (TextView) bindings[1];
        this.firstLabel.setTag(null);
        this.secondLabel = (TextView) bindings[2];
        this.secondLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 49:
                setSubtitle((String) variable);
                return true;
            case 55:
                setTitle((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are registered, so change events are never handled here.
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitle = LayoutMenuItemBindingImpl.this.subtitle;
        String title = LayoutMenuItemBindingImpl.this.title;

        // Only a null subtitle hides the second label; an empty string "" still gives hasSubtitle
        // = true.
        boolean hasSubtitle = false;

        if ((dirtyFlags & 0x5L) != 0 && subtitle != null) {
            hasSubtitle = true;
        }
        // 0x6 means the title bit 0x2 or the full bit 0x4. After setTitle alone, the flags are
        // 0x2: the first label updates, while 0x2 & 0x5 is 0, so the subtitle label is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindings.setText(this.firstLabel, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindings.setText(this.secondLabel, subtitle);
            this.secondLabel.setVisibility(BindingConversions.convertBooleanToVisibility(hasSubtitle));
        }
    }

    @Override
    public final void setSubtitle(String theSubtitle) {
        super.subtitle = theSubtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String theTitle) {
        super.title = theTitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
}
