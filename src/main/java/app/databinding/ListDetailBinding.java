/*
 * Binds a RecipeDetailItem to a detail layout with a title, a description and two RecyclerView
 * lists, one for tags and one for categories. The item uses observable slot 0, the tags list slot
 * 1 and the categories list slot 2, which onFieldChange turns into dirty bits 1, 2 and 4.
 * invalidateAll resets the flags to bit 8. executeBindings masks those bits so that a change
 * inside one list rebinds only that list, while an item change or a full invalidation refreshes
 * everything.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.model.counter.RecipeDetailItem;
import app.model.list.SingleValueItem;
import ui.decoration.SpacingItemDecoration;
import app.databinding.adapters.TextBindingUtil;
import com.obbetia.healthmanager.ui.view.LinkTextView;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class ListDetailBinding extends DropdownBinding5 {

    public long mDirtyFlags;
    // The base holds these views as firstView, secondView, thirdView and fourthView.
    public final View tagsList;
    public final View categoriesList;
    public final View descriptionText;
    public final View titleText;

    public ListDetailBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private ListDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The bindings array holds the root at 0, the title at 1, the tags list at 2, the
        // description at 3 and the categories list at 4; the 3 reserves the three observable
        // slots.
        super(component, view, 3, (RecyclerView) bindings[2], (RecyclerView) bindings[4], (LinkTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.tagsList = this.firstView;
        this.categoriesList = this.secondView;
        this.descriptionText = this.thirdView;
        this.titleText = this.fourthView;
        this.mDirtyFlags = -1L;
        ((RecyclerView) this.tagsList).setTag(null);
        ((RecyclerView) this.categoriesList).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinkTextView) this.descriptionText).setTag(null);
        ((AppCompatTextView) this.titleText).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String title;
        String description;
        SpacingItemDecoration spacingItemDecoration;
        SpacingItemDecoration spacingItemDecoration2;
        androidx.databinding.ObservableArrayList<MVPRecyclerItem> categories;
        androidx.databinding.ObservableArrayList<SingleValueItem> tags;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecipeDetailItem recipeDetailItem = (RecipeDetailItem) this.item;
        // Mask 15 is any bit; with none set every value stays null and nothing below is touched.
        if ((15 & j) != 0) {
            // Mask 11 is bits 8, 2 and 1: the tags list is rebound on full invalidation, a new
            // item, or a change inside the tags list itself.
            if ((j & 11) != 0) {
                if (recipeDetailItem != null) {
                    tags = recipeDetailItem.tags;
                    Context context = this.mRoot.getContext();
                    // A new decoration is built on every tags rebind, using the root view's
                    // context, and handed to updateList together with the list.
                    spacingItemDecoration2 = new SpacingItemDecoration(context, null, null, null, Integer.valueOf(2131165416), 14);
                } else {
                    tags = null;
                    spacingItemDecoration2 = null;
                }
                // Registration follows the current item's list, so slot 1 watches the new list
                // after the item is replaced.
                updateRegistration(1, tags);
            } else {
                tags = null;
                spacingItemDecoration2 = null;
            }
            // Mask 13 is bits 8, 4 and 1, so the categories list skips tags changes; for example a
            // tags change gives j = 2, where 11 & 2 is 2 but 13 & 2 and 9 & 2 are 0, so only the
            // tags list is rebound.
            if ((j & 13) != 0) {
                if (recipeDetailItem != null) {
                    Context context2 = this.mRoot.getContext();
                    spacingItemDecoration = new SpacingItemDecoration(context2, null, null, null, Integer.valueOf(2131165416), 14);
                    categories = recipeDetailItem.categories;
                } else {
                    categories = null;
                    spacingItemDecoration = null;
                }
                updateRegistration(2, categories);
            } else {
                categories = null;
                spacingItemDecoration = null;
            }
            // Title and description are plain fields, not observables, so edits to them show only
            // after setVariable, a slot 0 change or invalidateAll sets bit 1 or 8.
            if ((j & 9) != 0 && recipeDetailItem != null) {
                title = recipeDetailItem.title;
                description = recipeDetailItem.description;
            } else {
                title = null;
                description = null;
            }
        } else {
            spacingItemDecoration2 = null;
            description = null;
            categories = null;
            spacingItemDecoration = null;
            title = null;
            tags = null;
        }
        if ((j & 11) != 0) {
            RecyclerBindings.updateList((RecyclerView) this.tagsList, tags, spacingItemDecoration2);
        }
        if ((j & 13) != 0) {
            RecyclerBindings.updateList((RecyclerView) this.categoriesList, categories, spacingItemDecoration);
        }
        if ((j & 9) != 0) {
            TextBindingUtil.setText((LinkTextView) this.descriptionText, description);
            TextBindingUtil.setText((AppCompatTextView) this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (i == 1) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        if (i != 2 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (35 != i) {
            return false;
        }
        // The new item takes slot 0; setting bit 1 then makes every mask in executeBindings match,
        // so all four views refresh.
        updateRegistration(0, (RecipeDetailItem) obj);
        this.item = (RecipeDetailItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(i);
        requestRebind();
        return true;
    }
}
