/*
 * Abstract data-binding base for a layout with an icon, a title and a spacer. A subclass binds a
 * DeviceMacAddressPresenter to them through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import devicesettings.async.DeviceMacAddressPresenter;

public abstract class SpacedImageBinding extends ViewDataBinding {
    public final ImageView iconView;
    public DeviceMacAddressPresenter item;
    public final Space spacer;
    public final TextView titleView;

    public abstract void setItem(DeviceMacAddressPresenter deviceMacAddressPresenter);

    public SpacedImageBinding(Object obj, View view, ImageView imageView, TextView textView, Space space) {
        // Reserves two observer slots for the observable fields that the subclass watches.
        super(obj, view, 2);
        this.iconView = imageView;
        this.titleView = textView;
        this.spacer = space;
    }
}
