/*
 * Fills a device card from a DeviceItem set through variable id 35. The item supplies header and
 * button texts, a logo loaded from a URL with a resource fallback, visibility and enabled state,
 * and a RecyclerView fed from its events and detailItems. In dirtyFlags, bit 1 marks the item, bit
 * 2 its events object and bit 4 invalidateAll. setVariable and onFieldChange set bits, and
 * executeBindings consumes them. Clicks reach onItemClick through two PositionClickListener
 * instances with ids 1 and 2, which forward to the item's onEdit and onDetails callbacks.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import app.animation.RecyclerBindings;
import app.animation.ViewExtensionsKt;
import app.bloodpressure4.DashboardSummary;
import kotlin.Unit;
import app.model8.DeviceItem;
import ui.decoration.ImageRequest;
import app.ui.listener.PositionClickListener;
import app.analytics.MVPItemDiffCallback;
import app.compose.util.BindingAdapters;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDeviceInformationBindingImpl
        extends CardItemBinding2
        implements PositionClickListener.ClickCallback {

    public long dirtyFlags =  -1L;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final PositionClickListener onRootClickListener;
    public final PositionClickListener onActionClickListener;

    public ItemDeviceInformationBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component,root,6,null,null));
    }

    private ItemDeviceInformationBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The superclass fields receive bindings[4], [1], [3] and [5] in that order. So iconView
        // holds a RecyclerView, titleView a TextView, subtitleView an ImageView and actionView a
        // TextView, as the casts below rely on.
        super(component, root,
                (RecyclerView)bindings[4],
                (TextView)bindings[1],
                (ImageView)bindings[3],
                (TextView)bindings[5]);
        ((RecyclerView)iconView).setTag(null);
        ((TextView)titleView).setTag(null);
        ((ImageView)subtitleView).setTag(null);
        ((TextView)actionView).setTag(null);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView)bindings[2];
        titleText.setTag(null);

        root.setTag(R.id.dataBinding,this);
        // Id 1 belongs to the root layout and id 2 to the action view; onItemClick switches on
        // these ids.
        onRootClickListener = new PositionClickListener(this, 1);
        onActionClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        Function0<Unit> onAction = null;
        switch (sourceId) {
            case 1: {
                DeviceItem presenter = (DeviceItem) this.listener;
                // With no item bound the click is ignored, and a null onEdit callback is skipped
                // as well.
                if ((presenter != null ? (true) : (false)) != false) {
                    
                    onAction = presenter.onEdit;
                }
                if ((onAction != null ? (true) : (false))) {
                    onAction.invoke();
                }
                break;
            }
            case 2: {
                DeviceItem presenter = (DeviceItem) this.listener;
                if ((presenter != null ? (true) : (false)) != false) {
                    
                    // Same pattern as case 1, but a click on the action view calls onDetails.
                    onAction = presenter.onDetails;
                }
                if ((onAction != null ? (true) : (false))) {
                    onAction.invoke();
                }
                break;
            }

        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags together keeps any bit set while views are updated
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        DeviceItem presenter = (DeviceItem) this.listener;
        MVPItemDiffCallback<MVPRecyclerItem> adapter = null;
        DashboardSummary<MVPRecyclerItem> events = null;
        int buttonRes = 0;
        int headerRes = 0;
        String url = null;
        ImageRequest iconText = null;
        boolean isFalse = false;
        int iconRes = 0;
        long res = dirtyFlags & 7L;
        boolean isTrue = false;

        if (res != 0) {
        
            // Mask 5 (item or invalidateAll) recomputes every value derived from the item. An
            // events-only change (bit 2) skips this block, and the setters that use these values
            // are skipped too.
            if((dirtyFlags & 5L) != 0) {
                if(presenter != null) {
                    // read model.resourceProvider.getTitleRes(model.deviceTypeInfo.type)
                    headerRes = presenter.resourceProvider.getTitleRes(presenter.deviceTypeInfo.deviceType);

                    // read model.resourceProvider.getLogoRes(model.deviceTypeInfo.type)
                    iconRes = presenter.resourceProvider.getLogoRes(presenter.deviceTypeInfo.deviceType);

                    // read model.resourceProvider.getLogoUrl(model.deviceTypeInfo.type)
                    url = presenter.resourceProvider.getLogoUrl(presenter.deviceTypeInfo.deviceType);

                    Context context = getRoot().getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    // A new ImageRequest is built from the root's context on each item change and
                    // handed below to addItemDecorationIfAbsent.
                    iconText = new ImageRequest(context, Integer.valueOf(2131231559), false, true);

                    // read model.showWarning
                    isTrue = presenter.showWarning;

                    // read model.resourceProvider.getButtonRes(model.deviceTypeInfo.type)
                    buttonRes = presenter.resourceProvider.getButtonRes(presenter.deviceTypeInfo.deviceType);

                    // read model.showAction
                    isFalse = presenter.showAction;
                }
            }
            // events and detailItems are read for any pending bit, including an events-only
            // change, because submitItems needs both.
            if(presenter != null) {
                
                // read model.events
                events = presenter.events;

                // read model.detailItems
                adapter = presenter.detailItems;
            }
            // Moves observation slot 1 to the current events object, so a later change to it sets
            // bit 2 through onChangeListenerEvents. With no item, events is null and the slot is
            // released.
            updateRegistration(1, events);
        }

        // >> setters
        if ((dirtyFlags & 5L) != 0) {
            RecyclerBindings.addItemDecorationIfAbsent((RecyclerView) iconView, iconText);
            // A zero id leaves the button text cleared instead of looked up.
            if (buttonRes != 0) {
                ((TextView) titleView).setText(buttonRes);
            } else {
                ((TextView) titleView).setText(null);
            }
            // url and iconRes are passed together; with no item they are null and 0.
            BindingAdapters.loadImageWithPlaceholder((ImageView) subtitleView, url, iconRes);
            ((TextView) actionView).setVisibility(BindingConversions.convertBooleanToVisibility(isFalse));
            // The root's enabled state follows showWarning, and the action view's visibility above
            // follows showAction.
            rootLayout.setEnabled(isTrue);
            if (headerRes != 0) {
                titleText.setText(headerRes);
            } else {
                titleText.setText(null);
            }
        }
        // Runs for bit 1, 2 or 4, so both a new item and a change inside its events object
        // resubmit the list.
        if ((res) != 0) {
            RecyclerBindings.submitItems((RecyclerView) iconView, events, adapter);
        }
        // Click listeners and outline clipping do not depend on the item, so they are installed
        // only on invalidateAll, which the constructor triggers.
        if ((dirtyFlags & 4L) != 0) {
            ((TextView) actionView).setOnClickListener(onActionClickListener);
            rootLayout.setOnClickListener(onRootClickListener);
            ViewExtensionsKt.setClipToOutlineEnabled(rootLayout);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only bit 4. Masks 5 and 7 both include it, so the next pass refreshes every
            // view.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                         int fieldId) {
        // Slot 0 is the item registered in setVariable and slot 1 the events object registered in
        // executeBindings; any other slot returns false.
        switch (localFieldId) { 
            case 0: 
                return onChangeListener((DeviceItem) object, fieldId);
            case 1: 
                return onChangeListenerEvents((DashboardSummary) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListener(DeviceItem Listener, int fieldId) {
        // Only fieldId 0 counts; returning true lets ViewDataBinding schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags|= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListenerEvents(DashboardSummary ListenerEvents,
                                                        int fieldId) {
        // An events change sets bit 2, which resubmits the list without recomputing the item's
        // resource values.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags|= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Starts true and is cleared for any variable id other than 35.
        boolean variableSet = true;
        if (35 == variableId) {
            DeviceItem Listener = (DeviceItem) variable;
            // Registers the new item in slot 0 so its changes arrive through onChangeListener.
            updateRegistration(0 , Listener);
            this.listener = Listener;
            synchronized(this) {
                dirtyFlags|= 0x1;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    }
