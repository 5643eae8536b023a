/*
 * Binds a measurement-type item to a toggle button and a title text, and turns toggle clicks into
 * a type selection. Dirty bit 1 marks an item change, bit 2 a change of the item's observable
 * selected-type field, and bit 4 a full rebind. The item's category picks the background, title
 * and content description, while the checked state compares the selected type with the item's
 * type. A click reaches onItemClick through mCallback1, which passes the item's type to its
 * onTypeSelected function.
 */
package app.databinding;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.compose.util.BindingAdapters;
import app.model8.SelectableIconItem;
import app.ui.listener.PositionClickListener;
import app.measurement.type.MeasurementTypeItem;
import app.resourcemap.CategoryIconResources;
import app.resourcemap.CategoryResources;
import measurement.types.MeasurementCategory;
import app.databinding.adapters.CheckBindingUtil;

import de.renvivex.mvplib.R;

public final class ToggleItemBinding2 extends SimpleViewBinding implements PositionClickListener.ClickCallback {

    /**
     * Bits: 1 item set or changed, 2 selected type changed, 4 full rebind; changed under
     * synchronized (this) outside the constructor.
     */
    public long mDirtyFlags;
    public final TextView mTitleView;
    /**
     * Created once with id 1 and calling back into onItemClick; executeBindings attaches it on a
     * full rebind.
     */
    public final PositionClickListener mCallback1;

    public ToggleItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private ToggleItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 is the number of observed local fields: the item (0) and its typeBinding (1).
        super(bindingComponent, view, 2,
                (ToggleButton) bindings[1]);

        mDirtyFlags = -1;

        ((ToggleButton) this.rootView).setTag(null);
        ((ConstraintLayout) bindings[0])
                .setTag(null);

        // The title view has no superclass field, so this class holds it directly.
        this.mTitleView = (TextView) bindings[2];
        this.mTitleView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.mCallback1 = new PositionClickListener(this, 1);
        this.invalidateAll();

    }

    @Override
    public final void onItemClick(int i, View view) {
        // Position and view are ignored, and with no item set a click does nothing.
        int j = 0;
        if ((MeasurementTypeItem) this.item != null) {
            j = 1;
        }
        if (j != 0) {
            (((MeasurementTypeItem) this.item).onTypeSelected).invoke(((MeasurementTypeItem) this.item).measurementType);
        }
    }

    @Override
    public final void executeBindings() {
        String contentDescription = null;
        long mDirtyFlags;
        int checkCategoryIcon = 0;
        int checkCategoryName = 0;
        boolean isChecked = false;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 7 matches any change; the inner mask 5 skips the resource lookups when only the
        // selection (bit 2) changed.
        if ((mDirtyFlags & 7) != 0) {

            if ((mDirtyFlags & 5) != 0 && (MeasurementTypeItem) this.item != null) {

                checkCategoryName = CategoryResources.getCategoryNameRes(((MeasurementTypeItem) this.item).measurementType);
                checkCategoryIcon = CategoryIconResources.getCategoryIconRes(((MeasurementTypeItem) this.item).measurementType,
                        SelectableIconItem.IconType.ICON_TYPE_CHECKABLE);

                Context context = this.mRoot.getContext();
                // The same name resource, resolved to text now because setContentDescription takes
                // a string.
                contentDescription = context.getString(CategoryResources.getCategoryNameRes(((MeasurementTypeItem) this.item).measurementType));

            }

            MeasurementCategory measurementType;
            ObservableField<MeasurementCategory> typeBinding;
            if ((MeasurementTypeItem) this.item != null) {
                measurementType = ((MeasurementTypeItem) this.item).measurementType;
                typeBinding = ((MeasurementTypeItem) this.item).typeBinding;
            } else {
                // With no item both sides of the comparison below are null, so isChecked ends up
                // true.
                typeBinding = null;
                measurementType = null;
            }
            // Re-registering local field 1 each pass moves the observer to the current item's
            // typeBinding, so a later change there reports bit 2.
            updateRegistration(1, typeBinding);
            // checked when the selected type is this item's type
            isChecked = (typeBinding != null ? typeBinding.get() : null) == measurementType;
        }
        // Background, title and description change only for an item change or a full rebind, not
        // for a selection change alone.
        if ((5 & mDirtyFlags) != 0) {
            BindingAdapters.setBackgroundRes(((ToggleButton) this.rootView), checkCategoryIcon);
            if (checkCategoryName != 0) {
                this.mTitleView.setText(checkCategoryName);
            } else {
                this.mTitleView.setText(null);
            }
            if (Build.VERSION.SDK_INT >= 4) {
                ((ToggleButton) this.rootView).setContentDescription(contentDescription);
            }
        }
        if ((7 & mDirtyFlags) != 0) {
            // Runs for any bit, because the checked state depends on both the item and the
            // selected type.
            CheckBindingUtil.setChecked(((ToggleButton) this.rootView), isChecked);
        }
        // Enabling and attaching the listener happen only on a full rebind, since mCallback1 never
        // changes.
        if ((mDirtyFlags & 4) != 0) {


            ((ToggleButton) this.rootView).setEnabled(true);
            ((ToggleButton) this.rootView).setOnClickListener(mCallback1);

        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        boolean j = true;
        switch (i) {
            case 0:
                MeasurementTypeItem measurementTypeItem = (MeasurementTypeItem) obj;
                if (i1 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 0x1L;
                    }
                    return j;
                }
                j = false;
                break;

            case 1: {
                ObservableField typeBinding = (ObservableField) obj;
                j = false;
                if (i1 == 0) {
                    synchronized (this) {

                        this.mDirtyFlags = this.mDirtyFlags | 0x2L;
                        j = true;
                    }
                    return j;
                }
                break;
            }
            default:
                j = false;
                break;

        }
        return j;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean isObjectOfSimpleView = true;
        // Variable id 35 registers the item as local field 0, stores it and sets bit 1; other ids
        // return false.
        if (35 == i) {
            updateRegistration(0, (MeasurementTypeItem) obj);
            this.item = (MeasurementTypeItem) obj;
            synchronized (this) {
                mDirtyFlags = this.mDirtyFlags | 0x1L;
            }
            notifyPropertyChanged(35);
            this.requestRebind();
        } else
            isObjectOfSimpleView = (false);
        return isObjectOfSimpleView;
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Bit 4 alone satisfies masks 7, 5 and 4, so a full rebind reapplies every view.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

}
