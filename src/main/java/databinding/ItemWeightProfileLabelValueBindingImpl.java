/*
 * Shows a TextItem, set through variable 35, as a label, a text and an optional subtitle.
 * setVariable registers the item in slot 0 and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings copies the title resource, the text and the subtitle resource onto three text
 * views when either bit is set. The subtitle view is visible only when subtitleRes is not null.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingUtil;
import app.animation.TextViewKt;
import app.profile.items.TextItem;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class ItemWeightProfileLabelValueBindingImpl extends ItemBinding {

    /**
     * Shows the titleRes string, taken from slot 1; the text itself goes to contentView from slot
     * 2.
     */
    public final AppCompatTextView labelView;
    /**
     * Shows the subtitle resource, taken from slot 3, and is hidden when there is none.
     */
    public final AppCompatTextView valueView;
    public long dirtyFlags = -1L;

    public ItemWeightProfileLabelValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots and no id map, because every view used here carries a binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemWeightProfileLabelValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        final AppCompatTextView bindings1 = (AppCompatTextView) bindings[1];
        this.labelView = bindings1;
        bindings1.setTag(null);
        final AppCompatTextView bindings2 = (AppCompatTextView) bindings[3];
        this.valueView = bindings2;
        bindings2.setTag(null);
        ((AppCompatTextView) this.contentView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes made during the pass get a pass of
            // their own.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final TextItem presenter = (TextItem) this.presenter;
        Integer subtitleRes = null;
        // 0 means no label; a null item also leaves it at 0.
        int labelRes = 0;
        boolean hasSubtitle = false;

        String textTitle = null;

        if ((dirtyFlags & 0x3L) != 0L) {
            if (presenter != null) {
                textTitle = presenter.text;
                labelRes = presenter.titleRes;
                subtitleRes = presenter.subtitleRes;
            }
            // A null item leaves subtitleRes null, so the subtitle view is hidden.
            hasSubtitle = subtitleRes != null;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            // 0 is not a valid resource id, so the label is cleared instead.
            if (labelRes != 0) {
                this.labelView.setText(labelRes);
            } else {
                this.labelView.setText(null);
            }
            // Receives subtitleRes even when it is null.
            TextViewKt.setTextResource(this.valueView, subtitleRes);

            this.valueView.setVisibility(BindingConversions.convertBooleanToVisibility(hasSubtitle));
            TextBindingUtil.setText((AppCompatTextView) this.contentView, textTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 test, so every view is refreshed.
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangePresenter((TextItem) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    private boolean onChangePresenter(TextItem presenter, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the item dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        if (35 == variableId) {
            TextItem presenter = (TextItem) value;
            // Moves the slot 0 observer from the previous item to this one.
            this.updateRegistration(0, presenter);
            this.presenter = presenter;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
        } else {
            result = false;
        }
        return result;
    }
}
