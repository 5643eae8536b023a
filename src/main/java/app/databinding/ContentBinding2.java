/*
 * Keeps eight view slots and a listener for a data-bound layout, and leaves the binding logic to
 * subclasses. Three constructors accept different widget sets for the same slots. They pass local
 * field counts of 7, 9 and 1 to ViewDataBinding, which sizes the observable registrations a
 * subclass can use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.BaseObservable;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ContentBinding2 extends ViewDataBinding {
    /**
     * Not final and never set in this class, so it is null until something outside assigns it.
     */
    public BaseObservable listener;
    public final View container;
    public final View divider;
    /**
     * Typed Object rather than View because one constructor stores a TextItemBinding here, which
     * is a nested binding and not a view; check its runtime type before casting it.
     */
    public final Object badge;
    /**
     * The only slot typed TextView, because every constructor passes a TextView for it.
     */
    public final TextView label;
    public final View progress;
    public final View icon;
    public final View hint;
    public final View spacer;

    public ContentBinding2(Object bindingComponent, View root, RecyclerView container, ImageView icon, ImageView divider, AppCompatImageView badge, ProgressBar progress, TextView label, TextView hint, ToggleButton spacer) {
        super(bindingComponent, root, 7);
        this.container = container;
        this.icon = icon;
        this.divider = divider;
        this.badge = badge;
        this.progress = progress;
        this.label = label;
        this.hint = hint;
        this.spacer = spacer;
    }

    public ContentBinding2(Object bindingComponent, View root, FrameLayout container, Guideline divider, TextItemBinding badge, TextView label, LottieAnimationView progress, ImageView icon, FrameLayout hint, Space spacer) {
        super(bindingComponent, root, 9);
        this.container = container;
        this.divider = divider;
        this.badge = badge;
        this.label = label;
        this.progress = progress;
        this.icon = icon;
        this.hint = hint;
        this.spacer = spacer;
    }

    public ContentBinding2(Object bindingComponent, View root, Barrier container, Guideline icon, Guideline divider, Guideline badge, TextView label, TextView hint, TextView progress, TextView spacer) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.icon = icon;
        this.divider = divider;
        this.badge = badge;
        this.label = label;
        this.hint = hint;
        this.progress = progress;
        this.spacer = spacer;
    }
}
