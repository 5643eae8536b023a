/*
 * Holds the container frame and image view of a settings screen, fixed at construction, together
 * with a settings presenter that callers assign later.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter;

public abstract class ActivityTrackerSettingsBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final ImageView imageView;

    public ActivityTrackerSettingsFragmentPresenter presenter;

    public ActivityTrackerSettingsBinding(Object _bindingComponent, View _root, FrameLayout container, ImageView imageView) {
        // Five is the count of observable slots the base binding reserves for updateRegistration.
        super(_bindingComponent, _root, 5);
        this.container = container;
        this.imageView = imageView;
    }

}
