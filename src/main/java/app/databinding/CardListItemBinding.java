/*
 * Binds a card list item's view model to its views: a title, an icon, a RecyclerView of items with
 * spacing decoration, and a click handler on the card. setVariable, invalidateAll and
 * onFieldChange set bits in dirtyFlags, and executeBindings consumes them all at once and
 * refreshes only the views whose bits are set. The view model is held in the inherited fourthView
 * field, and card clicks go through cardClickListener to onItemClick, which runs the view model's
 * clickAction.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import app.compose.util.BindingAdapters;
import app.animation.RecyclerBindings;
import app.ui.listener.PositionClickListener;
import app.model.counter.CardViewModel;
import app.fenlerel.MatterOfHeartsCategory;
import de.renvivex.mvplib.R;
import ui.decoration.SpacingItemDecoration;
import app.article.ArticleIconKt;
import app.model.list.SingleValueItem;
import kotlin.Unit;
import app.databinding.adapters.TextBindingUtil;

public final class CardListItemBinding extends AbstractContentBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps one layout view id to slot 5 of the array filled by mapBindings; the constructor passes
     * slot 5 to the superclass as the Guideline.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362369, 5);
    }

    // Pending change bits: 1 item list, 2 view model, 4 full rebind.
    public long dirtyFlags = -1L;
    public final CardView cardView;
    public final AppCompatImageView imageView;

    public final PositionClickListener cardClickListener;

    public CardListItemBinding(DataBindingComponent d, View root) {

        // The array has six slots, 0 to 5, matching the casts in the private constructor.
        this(d, root, ViewDataBinding.mapBindings(d, root, 6, null, viewIds));
    }

    private CardListItemBinding(DataBindingComponent d, View root, Object[] bindings) {

        // The 2 reserves two observable registration slots: 0 for the item list and 1 for the view
        // model, the same indices onFieldChange handles.
        super(d, root, 2, (RecyclerView) bindings[4], (Guideline) bindings[5], (TextView) bindings[3]);
        this.secondView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.firstView.setTag(null);
        // Storing this binding as the root's tag lets it be looked up again from the view.
        root.setTag(R.id.dataBinding, this);

        // The id 1 is handed back to onItemClick, which does not read it because this is the only
        // click listener here.
        this.cardClickListener = new PositionClickListener(this, 1);

        // Replaces the initial -1 with just the full-rebind bit, so the first pass also attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CardViewModel viewModel = (CardViewModel) this.fourthView;

        ObservableList<SingleValueItem> cardViewModels = null;

        String titleText = null;

        SpacingItemDecoration spacingDecoration = null;
        int titleRes = 0;

        // Mask 7 covers all three bits, so any pending change recomputes the list and decoration.
        if ((flags & ((1 << 3) - 1)) != 0) {
            // Title and icon are read only for a view model change or a full rebind (bits 2 and
            // 4); a list-only change leaves them at null and 0, and they are applied only under
            // those same bits below.
            if ((flags & ((1 << 2) | (1 << 1))) != 0 && viewModel != null) {
                titleText = viewModel.title;

                Context context = getRoot().getContext();
                MatterOfHeartsCategory category = MatterOfHeartsCategory.ENJOY_HEALTHY;

                // The category is always ENJOY_HEALTHY; only the icon id comes from the view
                // model.
                titleRes = ArticleIconKt.resolveIconResource(category, context, viewModel.iconResId);
            }

            if (viewModel != null) {

                cardViewModels = viewModel.items;

                Context context = getRoot().getContext();
                Integer spacing = 2131165416;

                // A new decoration is built on every pass that reaches here, even when only the
                // list changed.
                spacingDecoration = new SpacingItemDecoration(context, null, null, null, spacing, 14);
            }

            // Registering slot 0 routes list changes to onFieldChange index 0; with no view model
            // the list is null and the slot is unregistered.
            updateRegistration(0, cardViewModels);
        }

        if ((flags & ((1 << 3) - 1)) != 0) {
            RecyclerBindings.updateList((RecyclerView) this.secondView, cardViewModels, spacingDecoration);
        }

        if ((flags & (1 << 2)) != 0) {
            // Set only on a full rebind because the listener object never changes.
            this.cardView.setOnClickListener(this.cardClickListener);
        }

        if ((flags & ((1 << 2) | (1 << 1))) != 0) {
            BindingAdapters.bindImageResource(this.imageView, titleRes);
            TextBindingUtil.setText((TextView) this.firstView, titleText);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object v, int flag) {
        // A change reported with id 0 sets the matching bit and returns true; any other id is
        // reported as unhandled.
        if (index == 0) {
            ObservableList obj = (ObservableList) v;
            if (flag == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (index == 1) {
            CardViewModel obj = (CardViewModel) v;
            if (flag == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1 << 1;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1 << 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object v) {
        boolean changed = true;
        // 35 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (35 == variableId) {
            CardViewModel viewModel = (CardViewModel) v;
            // Registering slot 1 routes the view model's own change notifications to onFieldChange
            // index 1.
            updateRegistration(1, viewModel);
            this.fourthView = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 1 << 1;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // The click does nothing unless both the view model and its clickAction are non-null.
        Function0<Unit> action = null;
        CardViewModel viewModel1 = (CardViewModel) this.fourthView;
        if ((viewModel1 != null ? 1 : 0) == 0) {
            return;
        }

        action = viewModel1.clickAction;
        if ((action != null ? 1 : 0) == 0) {
            return;
        }

        action.invoke();
        return;
    }
}
