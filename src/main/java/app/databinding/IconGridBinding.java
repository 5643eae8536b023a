/*
 * Holds a FrameLayout container with an icon at each of its four corners, plus the
 * CornerOverlayPresenter passed through the abstract setModel; three observable fields can be
 * registered.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.data.loader.CornerOverlayPresenter;

public abstract class IconGridBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final AppCompatImageView bottomLeftIcon;
    public final AppCompatImageView bottomRightIcon;
    /**
     * Nothing in this class assigns it, so it is null until a subclass sets it.
     */
    public CornerOverlayPresenter mModel;
    public final AppCompatImageView topLeftIcon;
    public final AppCompatImageView topRightIcon;

    public IconGridBinding(Object bindingComponent, View root, FrameLayout container, AppCompatImageView topLeftIcon, AppCompatImageView topRightIcon, AppCompatImageView bottomLeftIcon, AppCompatImageView bottomRightIcon) {
        super(bindingComponent, root, 3);
        this.container = container;
        this.topLeftIcon = topLeftIcon;
        this.topRightIcon = topRightIcon;
        this.bottomLeftIcon = bottomLeftIcon;
        this.bottomRightIcon = bottomRightIcon;
    }

    public abstract void setModel(CornerOverlayPresenter model);
}
