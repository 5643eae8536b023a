/*
 * Holds a submit button, an included profile form binding and a scroll view, bound to a
 * DeviceTypePresenter through the abstract setSettings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.devicesettings2.DeviceTypePresenter;

public abstract class ScrollButtonBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final ProfileFormBinding headerView;
    public final NestedScrollView scrollView;
    public DeviceTypePresenter mSettings;

    public abstract void setSettings(DeviceTypePresenter settings);

    public ScrollButtonBinding(Object component, View view, AppCompatButton icon, ProfileFormBinding action, NestedScrollView root) {
        // The base class tracks four observable fields for this layout.
        super(component, view, 4);
        this.submitButton = icon;
        this.headerView = action;
        this.scrollView = root;
    }

    /** Called form of {@link #setSettings}. */
    public void setPresenter(DeviceTypePresenter presenter) {
        // Delegates, so callers using setPresenter reach whatever setSettings does in the
        // subclass.
        setSettings(presenter);
    }
}
