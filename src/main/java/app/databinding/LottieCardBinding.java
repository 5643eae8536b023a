/*
 * Holds seven view references, including the image container, info icon, animation, texts and main
 * image, plus a bindable ItemListModel. The constructor only stores the views it is given. Nothing
 * here reads viewModel or writes a value into a view, so all binding logic belongs to the concrete
 * subclass.
 */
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
 * subclass implements setViewModel and fills viewModel.
 */
public abstract class LottieCardBinding extends ViewDataBinding {

    public final ConstraintLayout imageContainer;

    public final AppCompatImageView infoIcon;

    public final LottieAnimationView animationView;

    public final AppCompatTextView infoText;

    public final AppCompatTextView bodyText;

    public final AppCompatTextView titleText;

    public final AppCompatImageView mainImage;

    /**
     * Starts out null; views receive values only through the subclass's setViewModel.
     */
    @Bindable
    public ItemListModel viewModel;

    public LottieCardBinding(Object _bindingComponent, View _root, ConstraintLayout imageContainer, AppCompatImageView infoIcon, LottieAnimationView animationView, AppCompatTextView infoText, AppCompatTextView bodyText, AppCompatTextView titleText, AppCompatImageView mainImage) {
        // Reserves 2 local observable slots for updateRegistration in a concrete subclass.
        super(_bindingComponent, _root, 2);
        this.imageContainer = imageContainer;
        this.infoIcon = infoIcon;
        this.animationView = animationView;
        this.infoText = infoText;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.mainImage = mainImage;
    }

    public abstract void setViewModel(@Nullable ItemListModel viewModel);

}
