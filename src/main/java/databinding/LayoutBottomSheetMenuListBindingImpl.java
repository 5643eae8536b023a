/*
 * Binds a bottom-sheet menu section: a RecyclerView filled from the section's items, a title
 * TextView and a clickable icon. setVariable and the field callbacks only mark bits in dirtyFlags
 * (1 for the section object, 2 for its item list, 4 for a full refresh) and request a rebind.
 * executeBindings then clears those bits and updates only the views whose mask they hit. Clicks on
 * the icon come back through onItemClick, which runs the section's onClick callback.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.animation.TextViewKt;
import app.model.list.SelectableItemsSection;
import ui.decoration.ImageRequest;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutBottomSheetMenuListBindingImpl extends RecyclerItemBinding9 implements PositionClickListener.ClickCallback {

    /**
     * Pending-change bits guarded by the object's lock; the constructor's invalidateAll replaces
     * the initial all-ones value with 4.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView iconView;
    public final PositionClickListener clickListener;

    public LayoutBottomSheetMenuListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Maps the four views of the layout: slot 0 is the root ConstraintLayout, 1 the icon, 2
        // the title text and 3 the list; the last two go to the superclass as its bottom and top
        // views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private LayoutBottomSheetMenuListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (RecyclerView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        ((RecyclerView) this.mTopView).setTag(null);
        ((TextView) this.mBottomView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback id 1 stands for the icon; onItemClick looks at neither the id nor the position.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone makes every block of executeBindings run, including the one-time click
            // listener setup.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35: {
                SelectableItemsSection theViewModel = (SelectableItemsSection) variable;
                // Observing the section as slot 0 lets a whole-object change set bit 1 through
                // onChangeViewModel.
                updateRegistration(0, theViewModel);
                super.viewModel = theViewModel;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(35);
                requestRebind();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SelectableItemsSection) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(SelectableItemsSection theViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<MVPRecyclerItem> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null section every derived value keeps its default, so the list receives a null
        // list and the title a null resource.
        SelectableItemsSection viewModel = (SelectableItemsSection) LayoutBottomSheetMenuListBindingImpl.this.viewModel;

        ImageRequest viewModelGetClassiconViewConvertImageRequest = null;
        ObservableList<MVPRecyclerItem> viewModelItems = null;
        boolean booleanTrueViewModelGetTitleResViewConvert = false;
        Integer viewModelGetTitleRes = null;
        Context rootGetContext = null;

        // Mask 7 means any pending bit rebuilds the list arguments; a new image request is built
        // from the root's context and a fixed drawable id on each such pass.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read getRoot().getContext()
                    rootGetContext = getRoot().getContext();
                    viewModelGetClassiconViewConvertImageRequest = new ImageRequest(
                        rootGetContext,
                        2131231559,
                        false,
                        true
                    );
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registers slot 1 on the current items so that later edits of that list set bit
                // 2.
                updateRegistration(1, viewModelItems);
        }
        // Mask 5 leaves out bit 2: flags 2 from an item edit skip the title, while flags 1 or 4
        // read titleRes again.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleRes
                    viewModelGetTitleRes = viewModel.titleRes;
                }

                // read viewModel.titleRes != null
                booleanTrueViewModelGetTitleResViewConvert = (viewModelGetTitleRes) != (null);
        }
        // The click listener never changes after construction, so it is attached only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerBindings.updateList((RecyclerView) this.mTopView, viewModelItems, viewModelGetClassiconViewConvertImageRequest);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title view's visibility is derived from whether titleRes is non-null.
            TextViewKt.setTextResource((TextView) this.mBottomView, viewModelGetTitleRes);
            ((TextView) this.mBottomView).setVisibility(BindingConversions.convertBooleanToVisibility(booleanTrueViewModelGetTitleResViewConvert));
        }
    }

    /**
     * Ignores the position and the view; runs the section's onClick only when both the section and
     * that callback are non-null, and otherwise does nothing.
     */
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // viewModel
        SelectableItemsSection viewModel = (SelectableItemsSection) this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClick
        Function0<Unit> viewModelOnClick = null;
        // viewModel.onClick != null
        boolean viewModelOnClickJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelOnClick = viewModel.onClick;

            viewModelOnClickJavaLangObjectNull = (viewModelOnClick) != (null);
            if (viewModelOnClickJavaLangObjectNull) {

                viewModelOnClick.invoke();
            }
        }
    }
}
