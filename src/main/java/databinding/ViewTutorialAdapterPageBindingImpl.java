/*
 * Binds a tutorial page view model to a scrollable layout with an action image and an included
 * tutorial page. The view model is observed at slot 0 (bit 1) and its listModel at slot 1 (bit 2),
 * with bit 4 for a full rebind. Any of these makes executeBindings pass the current listModel into
 * the included binding, which then runs in the same pass. A click on the image goes through
 * mClickListener to onItemClick, which runs the view model's action when one is set.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import kotlin.Unit;
import pager.ItemListModel;
import pager.TutorialPageViewModel;
import kotlin.jvm.functions.Function0;

public final class ViewTutorialAdapterPageBindingImpl extends ItemBinding implements PositionClickListener.ClickCallback {

    public static final IncludedLayouts sIncludes;

    public final PositionClickListener mClickListener;

    public final LottieCardBinding mTutorialPage;

    public long mDirtyFlags;

    static {
        // Four slots: root, scroll view, image and the included page's binding.
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The included layout sits inside the scroll view at slot 1, and its binding lands in slot
        // 3.
        includedLayouts.setIncludes(1, new String[]{"view_tutorial_page"}, new int[]{3}, new int[]{2131558968});
    }

    public ViewTutorialAdapterPageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, null));
    }

    private ViewTutorialAdapterPageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (AppCompatImageView) bindings[2]);
        // All bits are set until invalidateAll below replaces them with 4.
        this.mDirtyFlags = -1;
        ((AppCompatImageView) this.actionButton).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((NestedScrollView) bindings[1]).setTag(null);
        LottieCardBinding tutorialPageView = (LottieCardBinding) bindings[3];
        this.mTutorialPage = tutorialPageView;
        // Links the included page to this binding; its work is still run through executeBindingsOn
        // in each pass.
        setContainedBinding(tutorialPageView);
        view.setTag(R.id.dataBinding, this);
        this.mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the view model and id 1 its listModel. Only field id 0 sets a dirty bit
        // and asks for a rebind.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeListModel((ItemListModel) obj, i2);
        } else if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The included page is invalidated too, so a full rebind also refreshes it.
        this.mTutorialPage.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mTutorialPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TutorialPageViewModel tutorialPageViewModel = (TutorialPageViewModel) this.viewModel;
        if ((j & 7) != 0) {
            // Re-points slot 1 to the current listModel whenever any of bits 1, 2 or 4 is dirty,
            // so a new view model also moves the observation. With no view model the slot gets
            // null.
            updateRegistration(1, tutorialPageViewModel != null ? tutorialPageViewModel.listModel : null);
        }
        // The click listener does not depend on the view model, so it is attached only on a full
        // rebind.
        if ((j & 4) != 0) {
            ((AppCompatImageView) this.actionButton).setOnClickListener(this.mClickListener);
        }
        if ((j & 7) != 0) {
            this.mTutorialPage.setViewModel(tutorialPageViewModel != null ? tutorialPageViewModel.listModel : null);
        }
        // Runs the included page's pending work in this same pass, after it received the new
        // model.
        executeBindingsOn(this.mTutorialPage);
    }

    // Runs the view model's action when the image is clicked.
    @Override
    public final void onItemClick(int position, View view) {
        TutorialPageViewModel tutorialPageViewModel = (TutorialPageViewModel) this.viewModel;
        Function0<Unit> action = (tutorialPageViewModel != null ? 1 : 0) != 0 ? tutorialPageViewModel.action : null;
        // Nothing runs when there is no view model or its action is null.
        if ((action != null ? 1 : 0) != 0) {
            action.invoke();
        }
    }

    private boolean onChangeListModel(ItemListModel itemListModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 35 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (35 != i) {
            return false;
        }
        TutorialPageViewModel tutorialPageViewModel = (TutorialPageViewModel) obj;
        updateRegistration(0, tutorialPageViewModel);
        this.viewModel = tutorialPageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }
}
