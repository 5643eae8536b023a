/*
 * Fills four RecyclerViews with fixed item lists whenever a SpacerItem is bound through variable
 * 35; only whether that item is null matters, none of its fields are read. setVariable registers
 * the item in slot 1 and sets bit 0x2. executeBindings then builds fresh ObservableArrayLists,
 * registers each in its own slot (0, 2, 3, 4) so later changes set bits 0x1, 0x4, 0x8 or 0x10, and
 * hands each list with one shared ImageRequest to RecyclerBindings.updateList. Bit 0x20 is the
 * full-invalidation bit and is part of every mask. A null item leaves the lists null and drops
 * their observers.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import de.renvivex.mvplib.R;
import ui.decoration.ImageRequest;
import app.ui.item.LayoutItem;
import app.model.list.ListItemBase;
import app.model8.RangeItem2;
import app.profile.items2.BmiDetailState;
import app.profile.items2.BmiViewModel;
import app.profile.items2.SpacerItem;
import app.protocol.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

public final class ItemWeightPregnancyModeEvaluationOverlayBindingImpl extends AbstractLayoutBinding {
    /**
     * Maps four views without binding tags to slots 5 to 8 so that mapBindings can find them by
     * id.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll resets it to 0x20.
     */
    public long dirtyFlags = -1;
    /** The overlay's content item, set through variable 35. */
    public SpacerItem mContentView;

    // Views without binding expressions, mapped to their index in the bindings array
    static {
        viewIndexes.put(2131362180, 5);
        viewIndexes.put(2131362181, 6);
        viewIndexes.put(R.id.title, 7);
        viewIndexes.put(2131362690, 8);
    }
    public ItemWeightPregnancyModeEvaluationOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the four lists at 1 to 4 and the id-mapped views at 5 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }
    private ItemWeightPregnancyModeEvaluationOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[6], (TextView) bindings[8], (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4]
            , (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.listView.setTag(null);
        this.secondListView.setTag(null);
        this.thirdListView.setTag(null);
        this.fourthListView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is set by nothing else, and every mask in executeBindings includes it, so
                // all four lists are rebuilt.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 1 for the item, and 0, 2, 3 and 4 for
        // the four lists.
        switch (localFieldId) {
            case 0 :
                return onChangeItemListViewState((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeContentView((SpacerItem) object, fieldId);
            case 2 :
                return onChangeItemListToRltionViewState((ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeItemListWhoViewState((ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeItemListHowViewState((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported for the list arrives as fieldId 0 and sets 0x1, which only the mask 0x23
     * tests.
     */
    private boolean onChangeItemListViewState(ObservableArrayList ItemListViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is in all four masks (0x23, 0x26, 0x2a, 0x32), so a change to the item rebuilds every
     * list.
     */
    private boolean onChangeContentView(SpacerItem ContentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, tested only by the mask 0x26.
     */
    private boolean onChangeItemListToRltionViewState(ObservableArrayList ItemListToRltionViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, tested only by the mask 0x2a.
     */
    private boolean onChangeItemListWhoViewState(ObservableArrayList ItemListWhoViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, tested only by the mask 0x32.
     */
    private boolean onChangeItemListHowViewState(ObservableArrayList ItemListHowViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            // Slot 1 now observes the new item instead of the previous one.
            updateRegistration(1, (SpacerItem) variable);
            this.mContentView = (SpacerItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during this pass set fresh bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableArrayList itemListViewStateJavaLangObjectNullItemList = null;
        ObservableArrayList itemListToRltionViewStateJavaLangObjectNullItemListStringIs = null;
        ObservableArrayList itemListWhoViewStateJavaLangObjectNullItemList = null;
        ObservableArrayList itemListHowViewStateJavaLangObjectNullItemList = null;
        ImageRequest receiverItemTypeImageRequest = null;
        // Read once into a local so the whole pass works from one value even if setVariable runs
        // meanwhile.
        SpacerItem contentViewState = mContentView;
        // 0x3f is true when any of the six bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x23 combines this list's bit 0x1, the item bit 0x2 and invalidation 0x20; for
            // example, bits 0x1 alone pass here but fail 0x26, 0x2a and 0x32, so only this list is
            // rebuilt.
            if ((dirtyFlags & 0x23L) != 0) {
                if (contentViewState != null) {
                    // Built from scratch on every pass, so after any change this list again holds
                    // just the one RangeItem2.
                    itemListViewStateJavaLangObjectNullItemList = new ObservableArrayList();

                    ArrayList<RangeItem2> itemListViewStateListItem = new ArrayList<RangeItem2>();
                    RangeItem2 box = new RangeItem2();
                    itemListViewStateListItem.add(box);

                    itemListViewStateJavaLangObjectNullItemList.addAll(itemListViewStateListItem);
                }
                // Registered even when null, which removes the observer from the previous list in
                // slot 0.
                updateRegistration(0, itemListViewStateJavaLangObjectNullItemList);
            }
            // Built on every pass that has a non-null item, whatever bits are set, and shared by
            // the four lists; it stays null for a null item.
            if (contentViewState != null) {
                receiverItemTypeImageRequest = new ImageRequest(getRoot().getContext(), Integer.valueOf(2131231564), true, false);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (contentViewState != null) {
                    itemListToRltionViewStateJavaLangObjectNullItemListStringIs = new ObservableArrayList();

                    ArrayList<LayoutItem> itemListToRltionViewStateListString = new ArrayList<LayoutItem>();
                    LayoutItem strike = new LayoutItem(2131822365);
                    itemListToRltionViewStateListString.add(strike);

                    itemListToRltionViewStateJavaLangObjectNullItemListStringIs.addAll(itemListToRltionViewStateListString);
                }
                updateRegistration(2, itemListToRltionViewStateJavaLangObjectNullItemListStringIs);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (contentViewState != null) {
                    itemListWhoViewStateJavaLangObjectNullItemList = new ObservableArrayList();

                    ArrayList<Object> itemListWhoViewStateListInteger = new ArrayList<Object>();
                    // A header item placed before the BmiViewModel rows, so this list ends up with
                    // four entries.
                    ListItemBase item = new ListItemBase(ListItemBase.ListItemType.WEIGHT_OVERLAY_WITH_SUB_TITLE_ITEM, 2131822368, null, 2131822366, 2131822372, null, null, 228);
                    itemListWhoViewStateListInteger.add(item);
                    List<BmiViewModel> itemListWhoViewStateListItemBmiViewModel = CoroutineUtils.listOf(new BmiViewModel[]{new BmiViewModel(BmiViewModel.BmiCategory.NORMAL_WEIGHT), new BmiViewModel(BmiViewModel.BmiCategory.OVER_WEIGHT), new BmiViewModel(BmiViewModel.BmiCategory.OBESITY)});
                    itemListWhoViewStateListInteger.addAll(itemListWhoViewStateListItemBmiViewModel);

                    itemListWhoViewStateJavaLangObjectNullItemList.addAll(itemListWhoViewStateListInteger);
                }
                updateRegistration(3, itemListWhoViewStateJavaLangObjectNullItemList);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (contentViewState != null) {
                    itemListHowViewStateJavaLangObjectNullItemList = new ObservableArrayList();

                    ArrayList<Object> itemListHowViewStateListInteger = new ArrayList<Object>();
                    // A header item placed before the four BmiDetailState rows, so this list ends
                    // up with five entries.
                    ListItemBase item = new ListItemBase(ListItemBase.ListItemType.WEIGHT_OVERLAY_WITH_SUB_TITLE_ITEM, 2131822362, null, 2131822361, null, null, null, 244);
                    itemListHowViewStateListInteger.add(item);
                    List<BmiDetailState> itemListHowViewStateListItemBmiDetailState = CoroutineUtils.listOf(new BmiDetailState[]{new BmiDetailState(BmiDetailState.BmiCategory.UNDER_WEIGHT), new BmiDetailState(BmiDetailState.BmiCategory.NORMAL_WEIGHT), new BmiDetailState(BmiDetailState.BmiCategory.OVER_WEIGHT), new BmiDetailState(BmiDetailState.BmiCategory.OBESITY)});
                    itemListHowViewStateListInteger.addAll(itemListHowViewStateListItemBmiDetailState);

                    itemListHowViewStateJavaLangObjectNullItemList.addAll(itemListHowViewStateListInteger);
                }
                updateRegistration(4, itemListHowViewStateJavaLangObjectNullItemList);
            }
        }
        // Each update tests the same mask as the block that built its list, so a list that was not
        // rebuilt this pass is left alone in its view rather than replaced by null.
        if ((dirtyFlags & 0x32L) != 0) {

            // The list built under 0x32 goes to listView, the one under 0x2a to secondListView,
            // 0x23 to thirdListView and 0x26 to fourthListView.
            RecyclerBindings.updateList((RecyclerView) this.listView, itemListHowViewStateJavaLangObjectNullItemList, receiverItemTypeImageRequest);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            RecyclerBindings.updateList((RecyclerView) this.secondListView, itemListWhoViewStateJavaLangObjectNullItemList, receiverItemTypeImageRequest);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            RecyclerBindings.updateList((RecyclerView) this.thirdListView, itemListViewStateJavaLangObjectNullItemList, receiverItemTypeImageRequest);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            RecyclerBindings.updateList((RecyclerView) this.fourthListView, itemListToRltionViewStateJavaLangObjectNullItemListStringIs, receiverItemTypeImageRequest);
        }
    }
}
