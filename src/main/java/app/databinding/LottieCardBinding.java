package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pager.ItemListModel;

/**
 * This is the base for a card with an icon, a Lottie animation, three texts and an arrow. A
 * subclass implements setViewModel and fills model.
 */
public abstract class LottieCardBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final AppCompatImageView icon;

    public final LottieAnimationView animation;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    public final AppCompatImageView arrowIcon;

    @Bindable
    public ItemListModel model;

    public LottieCardBinding(Object _bindingComponent, View _root, ConstraintLayout container, AppCompatImageView icon, LottieAnimationView animation, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatImageView arrowIcon) {
        // 2 is the number of observable slots, so a subclass may register only ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.icon = icon;
        this.animation = animation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.arrowIcon = arrowIcon;
    }

    public abstract void setViewModel(@Nullable ItemListModel model);

}
