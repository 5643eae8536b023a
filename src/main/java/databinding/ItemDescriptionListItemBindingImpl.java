/*
 * Shows a TitleItem, set through variable id 35, in one TextView. The text is the item's title, or
 * the string resource at titleResId when the title is null. setVariable and onFieldChange only OR
 * bits into dirtyFlags under the instance lock. executeBindings takes and clears those bits under
 * the same lock, rebuilds the text and passes it to TextViewKt.setHtmlText. Bit 1 marks a model
 * change and bit 2 comes from invalidateAll. Bits 4 and 8 are set locally to record which title
 * source was picked.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import app.model8.TitleItem;

import de.renvivex.mvplib.R;

public final class ItemDescriptionListItemBindingImpl extends ItemToggleBinding {

    public long dirtyFlags = -1L;
    public final TextView titleText;

    public ItemDescriptionListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are mapped before the superclass constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemDescriptionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // bindings[0] is the layout root and bindings[1] the title view; clearing their tags
        // removes the markers mapBindings used to find them.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // instance from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long previousFlags;
        synchronized (this) {
            // Reading and zeroing in one synchronized block keeps any bit set during the rest of
            // this pass for the next pass.
            previousFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TitleItem model = (TitleItem) this.model;
        String text = null;
        int defaultResId = 0;
        // Mask 3 holds for a model change (1) or invalidateAll (2); with neither, the text view is
        // left as it is.
        long titleFlags = previousFlags & 3L;
        String modelTitleTitle;
        boolean modelTitleTitleIsNotNull;
        if (titleFlags != 0L) {
            if (model != null) {
                modelTitleTitle = model.title;
            } else {
                modelTitleTitle = null;
            }
            modelTitleTitleIsNotNull = modelTitleTitle != null;
            if (titleFlags != 0L) {
                // Example: a title of "Sale" sets bit 8, so the resource lookup below is skipped;
                // a null title sets bit 4 instead.
                if (modelTitleTitleIsNotNull) {
                    previousFlags |= 8L;
                } else {
                    previousFlags |= 4L;
                }
            }
        } else {
            modelTitleTitle = null;
            modelTitleTitleIsNotNull = false;
        }
        // The resource string is only looked up when the model has no title text.
        String titleFromResource;
        if ((4L & previousFlags) != 0L) {
            int titleResId = model != null ? model.titleResId : defaultResId;
            titleFromResource = getRoot().getContext().getString(titleResId);
        } else {
            titleFromResource = null;
        }
        long textFlags = previousFlags & 3L;
        if (textFlags != 0L) {
            // A non-null title wins even when it is empty; only a null title falls back to the
            // resource string.
            text = modelTitleTitleIsNotNull ? modelTitleTitle : titleFromResource;
        }
        if (textFlags != 0L) {
            TextViewKt.setHtmlText(titleText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, leaving only bit 2, which still passes the
            // mask-3 checks in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = false;
        if (35 == variableId) {
            TitleItem model = (TitleItem) value;
            // Observes the new model in slot 0, so its changes come back through onFieldChange
            // with localFieldId 0.
            updateRegistration(0, model);
            this.model = model;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((TitleItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(TitleItem model, int fieldId) {
        // Only fieldId 0 dirties the binding. Returning true lets ViewDataBinding schedule the
        // rebind, so no requestRebind call is needed here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
