/*
 * Holds four view references (title, subtitle, icon and action) for a data-bound layout and leaves
 * the binding logic to subclasses. The references are typed only as View, so each constructor can
 * fill them with different widget kinds. Each constructor passes the binding component and root to
 * ViewDataBinding with a local field count, which sets how many observable fields the binding can
 * register. The count is chosen by the caller in the first constructor and fixed at 5, 2, 2 and 1
 * in the others.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.ui.view.TextInputView;

public abstract class CardItemBinding2 extends ViewDataBinding {
    public final View actionView;
    /**
     * Public and not final, unlike the view fields; nothing in this class assigns it, so it stays
     * null until a subclass or caller sets it.
     */
    public BaseObservable listener;
    public final View subtitleView;
    public final View titleView;
    public final View iconView;

    public CardItemBinding2(Object bindingComponent, View root, int localFieldCount, View titleView, View subtitleView, View iconView, View actionView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.actionView = actionView;
    }

    /**
     * The order of the view parameters differs between constructors, so match each argument to the
     * field it is stored in, not to its position.
     */
    public CardItemBinding2(Object bindingComponent, View root, ImageView subtitleView, AppCompatImageView titleView, TextInputView iconView, AppCompatTextView actionView) {
        super(bindingComponent, root, 5);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.actionView = actionView;
    }

    public CardItemBinding2(Object bindingComponent, View root, RecyclerView iconView, TextView actionView, ImageView subtitleView, TextView titleView) {
        super(bindingComponent, root, 2);
        this.iconView = iconView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public CardItemBinding2(Object bindingComponent, View root, TextView actionView, TextView titleView, ImageView subtitleView, AppCompatCheckBox iconView) {
        super(bindingComponent, root, 2);
        this.actionView = actionView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    public CardItemBinding2(Object bindingComponent, View root, AppCompatImageView titleView, TextView actionView, TextView subtitleView, ConstraintLayout iconView) {
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }
}
