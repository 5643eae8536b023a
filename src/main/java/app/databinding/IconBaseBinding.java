/*
 * Abstract data-binding base that exposes one badge view plus fields for an icon drawable, tint
 * and visibility, whose setters a concrete subclass must implement; the zero passed up means no
 * observable fields are registered here.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends ViewDataBinding {

    // views
    public final View badge;
    // variables
    public Drawable icon;
    public Integer iconTint;
    public Boolean visible;

    public IconBaseBinding(Object _bindingComponent, View _root, View badge
    ) {
        super(_bindingComponent, _root, 0);
        this.badge = badge;
    }

    public abstract void setIconDrawable(Drawable Icon);
    public abstract void setTintColor(Integer IconTint);
    public abstract void setIconVisible(Boolean Visible);
}
