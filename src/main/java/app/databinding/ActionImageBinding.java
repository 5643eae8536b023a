/*
 * Holds the button and image views of an inflated layout, plus a DeviceTypeItem model field, as an
 * abstract base for a data-binding class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.profile.items2.DeviceTypeItem;

public abstract class ActionImageBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ImageView iconView;
    public DeviceTypeItem mviewModel;

    public ActionImageBinding(Object obj, View view, AppCompatButton appCompatButton, ImageView imageView) {
        // The 3 is the count of observer slots that ViewDataBinding reserves for the subclass's
        // observable fields.
        super(obj, view, 3);
        this.actionButton = appCompatButton;
        this.iconView = imageView;
    }
}
