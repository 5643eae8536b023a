/*
 * Binds a DashboardInstalledDeviceItem to a list row. The item's observable title fills the name
 * text. The item's device type is resolved through its resource provider into a name string
 * resource, an icon name and a placeholder image. A click on the root reports the device type to
 * the item's events. setVariable and the change callbacks only set bits in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.dashboard.DashboardInstalledDeviceItem;
import app.ui.listener.PositionClickListener;
import app.databinding.adapters.TextBindingUtil;
import app.compose.util.BindingAdapters;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

public final class ItemDashboardInstalledDevicesBindingImpl extends RadioItemBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps the separator's view id to slot 4 of the bindings array so mapBindings places it there,
     * although no expression is bound to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.deviceNameSeparator, 4);
    }
    // views
    public final ConstraintLayout root;
    public final TextView deviceName;
    public final AppCompatImageView imageView;
    public final TextView name;
    // listeners
    public final PositionClickListener mboundView0androidViewViewOnClickListener;

    public ItemDashboardInstalledDevicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root, slots 1 to 3 the image and two
        // text views, slot 4 the separator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemDashboardInstalledDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.deviceName = (TextView) bindings[2];
        this.imageView = (AppCompatImageView) bindings[1];
        this.name = (TextView) bindings[3];
        // The tags used to locate these views are cleared once the views are mapped.
        this.deviceName.setTag(null);
        this.imageView.setTag(null);
        this.name.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be found again from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is handed back to onItemClick, which does not branch on it because this row
        // has a single click target.
        mboundView0androidViewViewOnClickListener = new PositionClickListener(this, 1);
        // Sets the 0x4 bit so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask tested in executeBindings (0x7, 0x6 and 0x4), so an
                // invalidation reruns all three branches.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (35 == variableId) {
            DashboardInstalledDeviceItem Item = (DashboardInstalledDeviceItem) variable;
            // Observing the new item under local slot 1 routes its change notifications to
            // onChangeItem.
            updateRegistration(1, Item);
            this.item = Item;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title field, 1 for the
        // item.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((DashboardInstalledDeviceItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableString ItemTitle, int fieldId) {
        // Only field id 0 marks the title dirty; notifications for other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(DashboardInstalledDeviceItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset inside the lock, so a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int resourceProviderDeviceType = 0;
        String itemTitleGet = null;
        int resourceProviderId = 0;
        String resourceProviderIconName = null;
        DashboardInstalledDeviceItem item = (DashboardInstalledDeviceItem) this.item;
        ObservableField<String> itemTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                // The title is re-registered on every pass that touches the item, so a title field
                // on a newly set item is the one being observed.
                updateRegistration(0, itemTitle);


                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
            // The device-type values depend only on the item, so the title bit is excluded. For
            // example, dirtyFlags 0x1 gives 0x1 & 0x7 = 1, refreshing the name text, but 0x1 & 0x6
            // = 0, skipping the three provider calls.
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    resourceProviderDeviceType = item.getDeviceTypeResourceProvider().getPlaceholderRes(item.getDeviceType());
                    resourceProviderIconName = item.getDeviceTypeResourceProvider().getIconName(item.getDeviceType());
                    resourceProviderId = item.getDeviceTypeResourceProvider().getNameRes(item.getDeviceType());
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A zero id, left when item is null, clears the text instead of passing 0 to
            // setText(int), which would fail to find a string resource.
            if (resourceProviderId != 0) {
                this.deviceName.setText(resourceProviderId);
            }
            else {
                this.deviceName.setText(null);
            }
            // With a null item, this receives a null icon name and a placeholder of 0.
            BindingAdapters.loadImageWithPlaceholder(this.imageView, resourceProviderIconName, resourceProviderDeviceType);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingUtil.setText(this.name, itemTitleGet);
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(mboundView0androidViewViewOnClickListener);
        }
    }

        @Override
        public final void onItemClick(int sourceId , View callbackArg_0) {
        DashboardInstalledDeviceItem item = (DashboardInstalledDeviceItem) this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;




        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.getEvents().onDeviceSelected(item.getDeviceType());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
