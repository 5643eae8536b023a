/*
 * Binds one tutorial page view model to a card layout. The view model's page supplies texts,
 * images, a colour, margins and an animation path, and its playAnimation flag drives the animation
 * view. setViewModel, onFieldChange and invalidateAll record changes as bits in mDirtyFlags, and
 * each of them schedules a rebind. executeBindings then takes and clears those bits and writes
 * only the views whose inputs changed. Bit 0x1 means the view model changed, 0x2 that
 * playAnimation changed and 0x4 a full refresh, while 0x8 and 0x10 are set during a pass to record
 * which image source is used.
 */
package databinding;

import app.databinding.*;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.core.content.ContextCompat;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import app.animation.TextViewKt;
import app.animation.ViewExtensionsKt;
import app.compose.util.BindingAdapters;
import pager.ItemListModel;

public final class ViewTutorialPageBindingImpl extends LottieCardBinding {
    /**
     * Holds views that have an id but no bound expression; the guide view is placed in slot 14 of
     * the 15-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits, shared by the change callbacks and executeBindings and therefore always
     * accessed under synchronized(this). The field starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x4 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView topLeftLabel;
    public final AppCompatTextView topRightLabel;
    public final AppCompatTextView bottomLeftLabel;
    public final AppCompatTextView bottomRightLabel;
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView foregroundImage;

    static {
        sViewsWithIds.put(R.id.guide, 14);
    }

    /**
     * Maps the inflated hierarchy into 15 slots, with R.id.guide resolved through sViewsWithIds,
     * and passes the array to the private constructor.
     */
    public ViewTutorialPageBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    // The mapped views are looked up once and handed to the superclass
    private ViewTutorialPageBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot order matters: slots 1, 12, 8, 13, 11, 10 and 2 must match the superclass parameter
        // order, and slots 0, 3 to 7 and 9 feed this class's own fields.
        super(bindingComponent, view,
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[12],
                (LottieAnimationView) bindings[8],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[10],
                (AppCompatImageView) bindings[2]);
        // Every bound view, whether inherited or declared here, has its tag reset to null once it
        // has been mapped.
        this.imageContainer.setTag(null);
        this.infoIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLeftLabel = (AppCompatTextView) bindings[3];
        this.topLeftLabel.setTag(null);
        this.topRightLabel = (AppCompatTextView) bindings[4];
        this.topRightLabel.setTag(null);
        this.bottomLeftLabel = (AppCompatTextView) bindings[5];
        this.bottomLeftLabel.setTag(null);
        this.bottomRightLabel = (AppCompatTextView) bindings[6];
        this.bottomRightLabel.setTag(null);
        this.backgroundImage = (AppCompatImageView) bindings[7];
        this.backgroundImage.setTag(null);
        this.foregroundImage = (AppCompatImageView) bindings[9];
        this.foregroundImage.setTag(null);
        this.animationView.setTag(null);
        this.infoText.setTag(null);
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        this.mainImage.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view; invalidateAll then sets 0x4 and requests the first pass.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change arriving during the pass
     * sets fresh bits for the next one. Page-derived values are recomputed only when 0x1 or 0x4 is
     * set (mask 0x5), while playAnimation is re-read when any of 0x1, 0x2 or 0x4 is set (mask
     * 0x7). Example: a playAnimation change alone gives 0x2, so the whole 0x5 block is skipped and
     * only the final animation call runs.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ItemListModel viewModel = this.viewModel;
        // These defaults stay in place when the view model or its page is null: texts and images
        // stay null, their visibility flags stay false, and margin and gravity values stay 0.
        Integer imageOverride = null;
        ItemListModel.PageType page = null;
        boolean hasImageOverride = false;
        int bgColor = 0;
        boolean titleVisible = false;
        boolean bodyVisible = false;
        boolean infoVisible = false;
        boolean animationActive = false;
        Integer imageTextTopLeft = null;
        Integer imageTextTopRight = null;
        Integer imageTextBottomLeft = null;
        Integer imageTextBottomRight = null;
        Integer title = null;
        Integer text = null;
        Integer info = null;
        Integer animForegroundImage = null;
        Integer animBackgroundImage = null;
        String animationPath = null;
        int imageMarginHorizontalResId = 0;
        int imageMarginTopResId = 0;
        int titleGravity = 0;
        if ((dirtyFlags & 0x7L) != 0L) {
            final long modelDirty = dirtyFlags & 0x5L;
            if (modelDirty != 0L) {
                if (viewModel != null) {
                    imageOverride = viewModel.imageOverride;
                    page = viewModel.page;
                }
                // Records which image source this pass uses: 0x10 when an override is set,
                // otherwise 0x8, which later allows page.getImage() to be read.
                hasImageOverride = imageOverride != null;
                if (modelDirty != 0L) {
                    if (hasImageOverride) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                int bgColorResId = 0;
                if (page != null) {
                    bgColorResId = page.getBgColorResId();
                    imageTextTopLeft = page.getImageTextTopLeft();
                    imageTextBottomRight = page.getImageTextBottomRight();
                    title = page.getTitle();
                    animForegroundImage = page.getAnimForegroundImage();
                    animationPath = page.getAnimationPath();
                    text = page.getText();
                    imageMarginHorizontalResId = page.getImageMarginHorizontalResId();
                    imageTextBottomLeft = page.getImageTextBottomLeft();
                    imageTextTopRight = page.getImageTextTopRight();
                    info = page.getInfo();
                    animBackgroundImage = page.getAnimBackgroundImage();
                    imageMarginTopResId = page.getImageMarginTopResId();
                    titleGravity = page.getTitleGravity();
                }
                bgColor = ContextCompat.getColor(this.getRoot().getContext(), bgColorResId);
                // Each visibility flag follows whether its text resource is present; for example,
                // a page with a title but no info shows titleText and hides both infoText and
                // infoIcon.
                titleVisible = title != null;
                bodyVisible = text != null;
                infoVisible = info != null;
            }
            ObservableBoolean playAnimation;
            if (viewModel != null) {
                playAnimation = viewModel.playAnimation;
            } else {
                playAnimation = null;
            }
            // Re-registered on every pass that reads the view model, so slot 1 follows the current
            // view model's playAnimation, and a change there sets 0x2 via onFieldChange; a null
            // view model registers null.
            this.updateRegistration(1, playAnimation);
            if (playAnimation != null) {
                animationActive = playAnimation.get();
            }
        }
        // page.getImage() is consulted only when 0x8 was set above, meaning there is no override.
        // Example: with a null override and a page image R1, image becomes R1; with an override
        // R2, image becomes R2 and getImage is never called.
        final Integer pageImage = (0x8L & dirtyFlags) != 0L && page != null ? page.getImage() : null;
        final long viewModelDirty = dirtyFlags & 0x5L;
        Integer image;
        if (viewModelDirty != 0L) {
            image = hasImageOverride ? imageOverride : pageImage;
        } else {
            image = null;
        }
        // Page data is written to views only when the view model changed or everything was
        // invalidated; a pass triggered by playAnimation alone leaves these views as they are.
        if (viewModelDirty != 0L) {
            final View container = this.imageContainer;
            final ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            ViewGroup.MarginLayoutParams params;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                params = null;
            }
            if (params != null) {
                // The left and right margins both come from imageMarginHorizontalResId, converted
                // from a dimension to whole pixels by truncation.
                params.leftMargin = (int) container.getContext().getResources().getDimension(imageMarginHorizontalResId);
                params.rightMargin = (int) container.getContext().getResources().getDimension(imageMarginHorizontalResId);
            } else {
                params = null;
            }
            container.setLayoutParams(params);
            final View marginView = this.imageContainer;
            // The top margin is applied afterwards through ViewExtensionsKt.setMargins, using the
            // dimension from imageMarginTopResId.
            ViewExtensionsKt.setMargins(marginView, marginView.getContext().getResources().getDimension(imageMarginTopResId), null, 2);
            // infoVisible drives both the info icon and the info text.
            this.infoIcon.setVisibility(BindingConversions.convertBooleanToVisibility(infoVisible));
            this.rootLayout.setBackground(new ColorDrawable(bgColor));
            TextViewKt.setTextResource(this.topLeftLabel, imageTextTopLeft);
            TextViewKt.setTextResource(this.topRightLabel, imageTextTopRight);
            TextViewKt.setTextResource(this.bottomLeftLabel, imageTextBottomLeft);
            TextViewKt.setTextResource(this.bottomRightLabel, imageTextBottomRight);
            BindingAdapters.bindImageResource(this.backgroundImage, animBackgroundImage);
            BindingAdapters.bindImageResource(this.foregroundImage, animForegroundImage);
            // Passes the page's animation path to the animation view through b0_2.k.
            com.google.android.material.datepicker.b0_2.k(this.animationView, animationPath);
            this.infoText.setVisibility(BindingConversions.convertBooleanToVisibility(infoVisible));
            TextViewKt.setTextResource(this.infoText, info);
            this.bodyText.setVisibility(BindingConversions.convertBooleanToVisibility(bodyVisible));
            TextViewKt.setTextResource(this.bodyText, text);
            this.titleText.setGravity(titleGravity);
            this.titleText.setVisibility(BindingConversions.convertBooleanToVisibility(titleVisible));
            TextViewKt.setTextResource(this.titleText, title);
            // mainImage gets the image chosen above, with the override taking precedence.
            BindingAdapters.bindImageResource(this.mainImage, image);
        }
        // Runs for any of 0x1, 0x2 or 0x4, so the animation view follows playAnimation even when
        // no page data changed.
        if ((dirtyFlags & 0x7L) != 0L) {
            com.google.android.material.datepicker.b0_2.j(this.animationView, animationActive);
        }
    }

    /**
     * Maps a change callback to a dirty bit: slot 0 (the view model, registered in setViewModel)
     * sets 0x1, and slot 1 (playAnimation) sets 0x2. Only field id 0 counts; other field ids, and
     * any other slot, return false and leave the bits untouched.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * True while any change is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces all pending bits with 0x4 rather than adding to them, since 0x4 alone makes the
     * next pass recompute every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Only variable id 35 is accepted, and it is routed to setViewModel; a value of another type
     * throws ClassCastException, and any other id returns false.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (35 == variableId) {
            this.setViewModel((ItemListModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Registers the new view model in slot 0 before storing it, so its later change callbacks
     * reach onFieldChange. It then marks 0x1, notifies listeners of property 35 and schedules a
     * rebind.
     */
    @Override
    public final void setViewModel(final ItemListModel viewModel) {
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }
}
