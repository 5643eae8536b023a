/*
 * Declares the included tile's binding: three views stored under two names each, and abstract
 * setters for title, value, text colour, icon resource and icon tint that a subclass implements.
 * PrisaToTachoBinding calls all five setters on a full rebind and then runs this binding's pending
 * work.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SmallTextTachoBinding extends ViewDataBinding {

    public String title;
    public String value;
    public Integer textColor;
    public Integer iconRes;
    public Integer iconTint;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleView;
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleView;
    @androidx.annotation.NonNull
    public final View dividerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final View colorIndicator;

    public SmallTextTachoBinding(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView subtitleView, View dividerView) {
        // The 0 means this binding registers no observable local fields.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        // titleText, valueText and colorIndicator alias titleView, subtitleView and dividerView,
        // so either name reaches the same view.
        this.titleText = titleView;
        this.valueText = subtitleView;
        this.colorIndicator = dividerView;
    }
    public abstract void setTextColor(@androidx.annotation.Nullable Integer textColor);
    public abstract void setValue(@androidx.annotation.Nullable String value);
    public abstract void setIconRes(@androidx.annotation.Nullable Integer iconRes);
    public abstract void setTitle(@androidx.annotation.Nullable String title);
    public abstract void setIconTint(@androidx.annotation.Nullable Integer iconTint);

}
