/*
 * Binds a Wi-Fi list row, with an icon for the signal level, a radio button and a name label, all
 * driven by a WifiItem. The item is watched in slot 0 (dirty bit 1) and its expanded
 * ObservableBoolean in slot 1 (bit 2), and invalidateAll sets bit 4 for a full rebind.
 * executeBindings updates only the views tied to the set bits. Taps on the radio button or the
 * label both go through onItemClick to the item's onClick callback with its nameRes.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import bindings.TextBindings;
import app.bloodpressure4.SignalStrength;
import app.compose.util.ViewExtensionsKt;
import app.profile.items.WifiItem;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;

public final class ItemWifiBindingImpl extends DropdownBinding5 implements PositionClickListener.ClickCallback
{
    public final PositionClickListener radioClickHandler;
    public final PositionClickListener textClickHandler;
    public long dirtyFlags = -1;

    public ItemWifiBindingImpl(DataBindingComponent dataBindingComponent, View root)
    {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, null, null));
    }

    private ItemWifiBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings)
    {
        // Slots in the bindings array differ from the superclass's parameter order: slot 0 is the
        // root layout, 1 the radio button, 2 the label and 3 the icon.
        super(dataBindingComponent, root, 2, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (AppCompatRadioButton) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) firstView).setTag(null);
        ((AppCompatImageView) this.secondView).setTag(null);
        ((AppCompatRadioButton) this.thirdView).setTag(null);
        ((TextView) this.fourthView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 tell the two click sources apart and match the cases in onItemClick.
        this.radioClickHandler = new PositionClickListener(this, 1);
        this.textClickHandler = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view)
    {
        WifiItem wifiItem;
        kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onClick;
        // Both cases act alike; a missing item or a missing callback makes the tap do nothing.
        switch (i)
        {
            case 1:
                wifiItem = (WifiItem) item;

                if (!(wifiItem != null))
                {
                    return;
                }

                onClick = wifiItem.onClick;

                if (!(onClick != null))
                {
                    return;
                }

                // The callback receives nameRes, not the displayed wifiName.
                onClick.invoke(wifiItem.nameRes);
                return;
            case 2:
                wifiItem = (WifiItem) item;

                if (!(wifiItem != null))
                {
                    return;
                }

                onClick = wifiItem.onClick;

                if (!(onClick != null))
                {
                    return;
                }

                onClick.invoke(wifiItem.nameRes);
            default:
                return;
        }
    }

    @Override
    public final void executeBindings()
    {
        long dirty;
        synchronized (this)
        {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        WifiItem wifiItem = (WifiItem) item;
        String title = null;
        String contentDescription = null;
        int drawableRes = 0;
        androidx.databinding.ObservableBoolean expanded = null;
        boolean checked = false;
        // Bit 1, 2 or 4: the expanded flag is re-read and re-registered, so slot 1 always watches
        // the current item's flag.
        long itemOrExpandedDirty = dirty & 7L;

        if (itemOrExpandedDirty != 0L)
        {
            // Bit 1 or 4 only: text, icon and descriptions depend on the item, not on the expanded
            // flag, so a change in the flag alone skips this work.
            long itemDirty = dirty & 5L;

            if (itemDirty != 0L)
            {
                String name;
                SignalStrength level;

                if (wifiItem != null)
                {
                    name = wifiItem.wifiName;
                    level = wifiItem.wifiLevel;
                }
                else
                {
                    name = null;
                    level = null;
                }

                String description;

                if (level != null)
                {
                    // The description needs a Context, taken from the root view; with no level the
                    // description stays null and drawableRes stays 0, which is then passed on as
                    // is.
                    description = level.getContentDescription(this.mRoot.getContext());
                    drawableRes = level.getDrawableRes();
                }
                else
                {
                    description = null;
                }

                title = name;
                contentDescription = description;
            }

            if (wifiItem != null)
            {
                expanded = wifiItem.expanded;
            }

            updateRegistration(1, expanded);

            if (expanded != null)
            {
                // With no item or no flag, checked stays false, so the radio button is cleared.
                checked = expanded.get();
            }
        }

        if ((dirty & 5L) != 0L)
        {
            // Content descriptions are only set from API level 4 on
            if (ViewDataBinding.SDK_INT >= 4)
            {
                ((AppCompatImageView) this.secondView).setContentDescription(contentDescription);
                ((AppCompatRadioButton) this.thirdView).setContentDescription(title);
            }

            ViewExtensionsKt.setImageResourceSafe((AppCompatImageView) this.secondView, drawableRes);
            TextBindings.setText((TextView) this.fourthView, title);
        }

        if (itemOrExpandedDirty != 0L)
        {
            // The checked state follows expanded: a flag that turns true sets bit 2, and the next
            // pass checks the button without touching the text or the icon.
            BindingAdapters.setChecked((AppCompatRadioButton) this.thirdView, checked);
        }

        // Listeners depend on no item, so they are attached only on a full rebind, which the
        // constructor's invalidateAll brings for the first pass.
        if ((dirty & 4L) != 0L)
        {
            ((AppCompatRadioButton) this.thirdView).setOnClickListener(this.radioClickHandler);
            ((TextView) this.fourthView).setOnClickListener(this.textClickHandler);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int fieldId)
    {
        switch (i)
        {
            case 0:
                WifiItem wifiItem = (WifiItem) o;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            case 1:
                androidx.databinding.ObservableBoolean expanded = (androidx.databinding.ObservableBoolean) o;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object o)
    {
        boolean handled = true;

        if (35 == i)
        {
            WifiItem wifiItem = (WifiItem) o;
            // Registering in slot 0 routes the item's own change notifications to onFieldChange
            // case 0, which sets bit 1.
            updateRegistration(0, wifiItem);
            this.item = wifiItem;
            synchronized (this)
            {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);

            requestRebind();
            return handled;
        }
        else
        {
            handled = false;
            return handled;
        }
    }
}
