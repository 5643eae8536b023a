/*
 * Binds a RecipeSectionItem view model onto a card made of an icon, a flag image, a title text, a
 * footer text and a nested RecyclerView of SingleValueItem rows. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and writes only the views whose bits are set. Bit 1 marks the view model, bit 2 its items
 * list and bit 4 the initial full pass. Card clicks go through the shared PositionClickListener
 * back to onItemClick.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.animation.TextViewKt;
import app.compose.util.BindingAdapters;
import app.model.counter.RecipeSectionItem;
import app.model.list.SingleValueItem;
import app.ui.listener.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;
import ui.decoration.SpacingItemDecoration;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class ProductCardBinding extends RecyclerListBinding3 implements PositionClickListener.ClickCallback {
    /**
     * Maps one layout view id to binding slot 7 so that mapBindings collects that view into the
     * 8-slot array, even though no binding expression writes to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit; the constructor's invalidateAll then replaces this with 4
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;
    public final CardView cardView;
    public final AppCompatImageView mboundView3;
    public final AppCompatImageView mflag1;
    /**
     * A single listener, created with source id 1, is reused for every card click and calls back
     * into onItemClick.
     */
    public final PositionClickListener mflag0;

    static {
        sViewsWithIds.put(2131362369, 7);
    }

    public ProductCardBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into an 8-slot array; slots 3, 4 and 5 become the base
        // class's views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private ProductCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 becomes titleText, slot 5 itemList and slot 4 footerText in the base class.
        super(bindingComponent, view, (TextView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        cardView = (CardView) bindings[1];
        cardView.setTag(null);
        mboundView3 = (AppCompatImageView) bindings[2];
        mboundView3.setTag(null);
        mflag1 = (AppCompatImageView) bindings[6];
        mflag1.setTag(null);
        titleText.setTag(null);
        itemList.setTag(null);
        footerText.setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view instead of creating a second one.
        view.setTag(R.id.dataBinding, this);
        mflag0 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecipeSectionItem viewModel = this.viewModel;
        float cardAlpha = 0.0F;
        String title;
        String subtitle;
        float footerTopMargin;
        float titleTopMargin;
        float footerBottomMargin;
        SpacingItemDecoration itemDecoration;
        int footerLines;
        boolean visible;
        int iconResId;
        boolean hasItems;
        boolean hasSubtitle;
        ObservableList<SingleValueItem> items;
        // Mask 7 covers the view model (1), the items list (2) and the initial pass (4); with none
        // of them set, every value falls back to its default.
        if ((dirtyFlags & 7L) != 0L) {
            // Only a view-model change or the initial pass (mask 5) re-reads the scalar fields; an
            // items-only change (bit 2) skips to the list block below.
            long viewModelDirty = dirtyFlags & 5L;
            if (viewModelDirty != 0L) {
                // A null view model binds as not visible, no icon (resource 0) and no texts, so
                // the card is dimmed to 0.5 alpha.
                if (viewModel != null) {
                    visible = viewModel.visible;
                    title = viewModel.title;
                    iconResId = viewModel.iconResId;
                    subtitle = viewModel.subtitle;
                } else {
                    visible = false;
                    title = null;
                    iconResId = 0;
                    subtitle = null;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= visible ? 256L : 128L;
                }
                // Example: visible false gives alpha 0.5, so the card stays on screen but dimmed,
                // and onItemClick ignores taps on it.
                cardAlpha = visible ? 1.0F : 0.5F;
                hasSubtitle = subtitle != null;
                // A missing subtitle switches the footer to the other top-margin dimension and to
                // two lines instead of one.
                boolean noSubtitle = subtitle == null;
                if ((dirtyFlags & 5L) != 0L) {
                    long flags;
                    long extraFlag;
                    if (noSubtitle) {
                        flags = dirtyFlags | 0x10L | 0x40L | 0x400L;
                        extraFlag = 4096L;
                    } else {
                        flags = dirtyFlags | 8L | 0x20L | 0x200L;
                        extraFlag = 2048L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                Resources resources = footerText.getResources();
                footerTopMargin = noSubtitle ? resources.getDimension(2131165424) : resources.getDimension(2131165425);
                titleTopMargin = titleText.getResources().getDimension(2131165424);
                footerBottomMargin = footerText.getResources().getDimension(2131165424);
                // Example: subtitle null gives 2 footer lines; any non-null subtitle, even an
                // empty one, gives 1.
                footerLines = noSubtitle ? 2 : 1;
            } else {
                footerBottomMargin = 0.0F;
                footerLines = 0;
                footerTopMargin = 0.0F;
                titleTopMargin = 0.0F;
                visible = false;
                title = null;
                iconResId = 0;
                subtitle = null;
                cardAlpha = 0.0F;
                hasSubtitle = false;
            }
            // The spacing decoration is rebuilt on every pass that reaches this point, including
            // items-only changes, and is null when there is no view model.
            if (viewModel != null) {
                Context context = getRoot().getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                itemDecoration = new SpacingItemDecoration(context, null, null, null, Integer.valueOf(2131165416), 14);
                items = viewModel.items;
            } else {
                items = null;
                itemDecoration = null;
            }
            // Registers the current list in observer slot 1, or clears the slot when items is
            // null, so list mutations reach onFieldChange and set bit 2.
            updateRegistration(1, items);
            // A null or empty list gives hasItems false, which hides the RecyclerView.
            hasItems = (items != null ? items.size() : 0) > 0;
        } else {
            items = null;
            footerBottomMargin = 0.0F;
            iconResId = 0;
            footerTopMargin = 0.0F;
            titleTopMargin = 0.0F;
            hasItems = false;
            title = null;
            itemDecoration = null;
            footerLines = 0;
            subtitle = null;
            hasSubtitle = false;
            visible = false;
        }
        if ((5L & dirtyFlags) != 0L) {
            // Alpha is set only when the build SDK level is 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                cardView.setAlpha(cardAlpha);
            }
            BindingAdapters.bindImageResource(mboundView3, iconResId);
            mflag1.setVisibility(BindingConversions.convertBooleanToVisibility(visible));
            TextViewKt.setTopMargin(titleText, titleTopMargin);
            // The subtitle string is written into titleText, and that view's visibility follows
            // hasSubtitle, so a null subtitle hides it.
            TextViewBindingAdapter.setText(titleText, subtitle);
            titleText.setVisibility(BindingConversions.convertBooleanToVisibility(hasSubtitle));
            TextViewKt.setTopMargin(footerText, footerTopMargin);
            View footerView = footerText;
            Number bottomMargin = footerBottomMargin;
            // The bottom margin is applied only when the footer's layout params are
            // MarginLayoutParams; otherwise it is left unchanged. The float dimension is truncated
            // to whole pixels by the int cast.
            Intrinsics.checkNotNullParameter(footerView, "<this>");
            if (bottomMargin != null) {
                float margin = bottomMargin.floatValue();
                ViewGroup.LayoutParams layoutParams = footerView.getLayoutParams();
                ViewGroup.MarginLayoutParams params;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    params = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    params = null;
                }
                if (params != null) {
                    params.bottomMargin = (int) margin;
                    footerView.setLayoutParams(params);
                }
            }
            footerText.setLines(footerLines);
            // The title string is written into footerText.
            TextViewBindingAdapter.setText(footerText, title);
        }
        // The click listener is attached only on the initial pass, because the listener instance
        // never changes.
        if ((4L & dirtyFlags) != 0L) {
            cardView.setOnClickListener(mflag0);
        }
        // List visibility and contents refresh for any of the three bits, so an items-only change
        // updates the rows without touching the other views.
        if ((dirtyFlags & 7L) != 0L) {
            itemList.setVisibility(BindingConversions.convertBooleanToVisibility(hasItems));
            RecyclerBindings.setItems(itemList, items, itemDecoration);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableList items = (ObservableList) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        RecipeSectionItem viewModel = (RecipeSectionItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        RecipeSectionItem viewModel = this.viewModel;
        if (viewModel != null && viewModel.visible) {
            viewModel.onClick.invoke();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (35 == variableId) {
            setViewModel((RecipeSectionItem) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(RecipeSectionItem viewModel) {
        // Registering first moves the slot-0 observer to the new model (or clears it for null)
        // before the field is stored and bit 1 is marked.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
}
