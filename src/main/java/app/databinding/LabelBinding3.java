/*
 * Shows a ReportCountItem's reportCountText in an AppCompatTextView inside a ConstraintLayout,
 * joined with a space and a string resource. Bit 0x1 tracks the item and bit 0x2 the full rebind
 * from invalidateAll. The text is rebuilt when either bit is set, while outline clipping on the
 * container is applied only on a full rebind.
 */
package app.databinding;

import android.support.v4.media.StringBuilderHelper;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewExtensionsKt;
import app.selection.ReportCountItem;
import app.databinding.adapters.TextBindingUtil;
import app.util.StringHelper;
import de.renvivex.mvplib.R;

public final class LabelBinding3 extends BaseLabelBinding {

    public final ConstraintLayout container;
    public final AppCompatTextView summaryText;
    public long mDirtyFlags = -1L;

    public LabelBinding3(DataBindingComponent bindingComponent, View root) {
        // Two slots, both found by tag: index 0 is the container and index 1 the summary text; no
        // views are looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LabelBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the listener slot count, covering slot 0 used for the item.
        super(bindingComponent, root, 1);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        summaryText = (AppCompatTextView) bindings[1];
        summaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        if (35 == variableId) {
            ReportCountItem Item = (ReportCountItem) variable;
            // Slot 0 watches the item, so a whole-object notification from it sets bit 0x1 through
            // onChangeItem.
            updateRegistration(0, Item);
            this.item = Item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            case 0 :
                return onChangeItem((ReportCountItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ReportCountItem Item, int fieldId) {
        // Only fieldId 0 marks the item dirty; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        java.lang.String itemReportCountText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReportCountItem item = (ReportCountItem) this.item;


        // The suffix is added whenever the mask matches, so even a null item produces a space and
        // the resource string; the leading part is whatever StringHelper.concat yields for null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.reportCountText
                itemReportCountText = item.reportCountText;
            }
            // The resource is read through summaryText's resources at bind time, so it follows the
            // view's current configuration.
            itemReportCountText = StringBuilderHelper.create(StringHelper.concat(itemReportCountText, " "))
                    .append(summaryText.getResources().getString(2131821793)).toString();
        }
        // Only bit 0x2 enables clipping, so it runs on invalidateAll, including the first bind
        // from the constructor, and not when only the item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewExtensionsKt.setClipToOutlineEnabled(this.container);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingUtil.setText(this.summaryText, itemReportCountText);
        }
    }
}
