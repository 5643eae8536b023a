/*
 * Binds a TachoItemViewModel to a gauge layout: the tacho view, three texts built from the item's
 * values, and an included small-text tile. Observable fields of the item are registered under
 * local ids 0 to 4, and each change sets its own bit in mDirtyFlags; bit 0x20 means a full rebind.
 * executeBindings takes and clears those bits, refreshes only the views whose mask overlaps them,
 * and then runs the included tile's bindings. Clicks on the tacho view and on the tile's frame
 * come back through onItemClick, which calls the item's onRefresh or onViewClick callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingUtil;
import app.ecg.widgets.TachoItemViewModel;
import app.ui.listener.PositionClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.obbetia.healthmanager.ui.view.TachoData;
import com.obbetia.healthmanager.ui.view.tacho.PrisaToTachoView;

import de.renvivex.mvplib.bindings.BindingConversions;

public final class PrisaToTachoBinding extends PrisaToBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout slot 5 holds one included layout, item_small_text_tacho, whose binding is placed
        // in slot 6 of the 13-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            5, new String[] {"item_small_text_tacho"}
            , new int[] {6}
            , new int[] {2131558767});
        // Maps view ids to bindings-array slots 7 to 12 so that mapBindings places those views at
        // fixed indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.renvivex.mvplib.R.id.container, 7);
        sViewsWithIds.put(de.renvivex.mvplib.R.id.center_guideline, 8);
        sViewsWithIds.put(de.renvivex.mvplib.R.id.icon_barrier, 9);
        sViewsWithIds.put(de.renvivex.mvplib.R.id.top_guideline, 10);
        sViewsWithIds.put(de.renvivex.mvplib.R.id.icon, 11);
        sViewsWithIds.put(de.renvivex.mvplib.R.id.info_text, 12);
    }
    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll replaces it with 0x20
     * before any binding runs. Bits: 0x1 item.unitField, 0x2 item, 0x4 dataField, 0x8
     * descriptionField, 0x10 labelField, 0x20 full rebind.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final FrameLayout mboundView5;
    @androidx.annotation.Nullable
    public final SmallTextTachoBinding mboundView6;
    /**
     * mCallback3 is set on the tile's frame and reaches onItemClick case 2. mCallback2 is set on
     * the tacho view and reaches case 1.
     */
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback2;

    public PrisaToTachoBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Resolves the views and the included binding into one array, indexed by the slots fixed
        // in the static block, before the private constructor wires them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PrisaToTachoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameters. Slots 1 to
        // 4 are the data-bound views, and slots 9 to 12 come from sViewsWithIds.
        super(bindingComponent, root
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (ImageView) bindings[11]
            , (PrisaToTachoView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        // Tags are cleared once mapBindings has used them to locate the views.
        this.mboundView5.setTag(null);
        this.mboundView6 = (SmallTextTachoBinding) bindings[6];
        if (this.mboundView6 != null) {
            // the included layout is bound from this binding
            this.mboundView6.mContainingBinding = this;
        }
        ((View) this.headerBinding).setTag(null);
        this.lottieView.setTag(null);
        ((View) this.recyclerView).setTag(null);
        ((View) this.spaceBottom).setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        this.mCallback3 = new PositionClickListener(this, 2);
        this.mCallback2 = new PositionClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags rather than ORing into them, because 0x20 alone already selects every
        // block in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Also invalidates the included tile so it is rebound along with this binding.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if either this binding or the included tile has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 35 is accepted. Any other id leaves the state untouched and returns
        // false.
        boolean variableSet = true;
        if (35 == variableId) {
            TachoItemViewModel item = (TachoItemViewModel) variable;
            // Registers the item as observable under local id 1, so its property changes arrive in
            // onFieldChange case 1. Bit 0x2 then selects every block that reads from the item.
            updateRegistration(1, item);
            this.dataObject = item;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration. Ids 0 to 4 set bits 0x1, 0x2,
        // 0x4, 0x8 and 0x10 in that order, and unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDescriptionField((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItem((TachoItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemDataField((androidx.databinding.ObservableField<TachoData>) object, fieldId);
            case 3 :
                return onChangeItemDescriptionField((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemLabelField((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescriptionField(androidx.databinding.ObservableInt DescriptionField, int fieldId) {
        // Only field id 0 marks the observable dirty. Any other id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(TachoItemViewModel Item, int fieldId) {
        // Any item property change sets 0x2, which reruns every block that reads from the item,
        // because any of its field objects may have been replaced.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataField(androidx.databinding.ObservableField<TachoData> ItemDataField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDescriptionField(androidx.databinding.ObservableInt ItemDescriptionField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLabelField(androidx.databinding.ObservableInt ItemLabelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so changes arriving while views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when its block is skipped, but it is only used under the
        // same mask that computes it.
        androidx.databinding.ObservableField<TachoData> itemDataField = null;
        TachoData itemDataFieldGet = null;
        TachoItemViewModel item = (TachoItemViewModel) this.dataObject;
        androidx.databinding.ObservableInt itemDescriptionFieldResId = null;
        androidx.databinding.ObservableInt itemLabelFieldResId = null;
        androidx.databinding.ObservableInt descriptionFieldResId = null;
        int converterDescriptionToDescription = 0;
        int converterItemLabelToLabel = 0;
        String javaLangStringItemDescriptionFieldInt = null;
        boolean itemDataFieldNotNull = false;
        String javaLangStringItemDescriptionFieldInt1 = null;
        String javaLangStringItemDescriptionFieldInt2 = null;
        String javaLangStringItemDataFieldGetMinValueInt = null;

        // 0x3f covers every bit. Example: if only labelField changed (0x10), only the 0x32 block
        // runs, and only spaceBottom is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x27 means a full rebind, unitField, item or dataField changed. Any of these
            // re-reads both fields and re-registers them, so a replaced field object is observed
            // instead of the old one.
            if ((dirtyFlags & 0x27L) != 0) {

                    if (item != null) {
                        // read item.unitField
                        descriptionFieldResId = item.unitField;
                        // read item.dataField
                        itemDataField = item.dataField;
                    }
                    // With no item, null is registered, which drops any earlier registration for
                    // local ids 0 and 2.
                    updateRegistration(0, descriptionFieldResId);
                    updateRegistration(2, itemDataField);


                // Without a unitField, the tacho view receives 0.
                if (descriptionFieldResId != null) {
                    converterDescriptionToDescription = descriptionFieldResId.get();
                }
            if (itemDataField != null) {
                // read item.dataField.get()
                itemDataFieldGet = itemDataField.get();
            }


                // 0x26 leaves out unitField, because these texts depend only on the data value.
                // With no data, both values stay 0 and itemDataFieldNotNull is false, which hides
                // both texts.
                if ((dirtyFlags & 0x26L) != 0) {
                    int itemDataFieldGetMaxValue = 0;
                    int itemDataFieldGetMinValue = 0;
                    if (itemDataFieldGet != null) {
                        itemDataFieldGetMaxValue = itemDataFieldGet.getMaxValue();
                        itemDataFieldGetMinValue = itemDataFieldGet.getMinValue();
                    }
                    itemDataFieldNotNull = (itemDataFieldGet) != (null);
                    // Despite its name, this local holds the max-value string shown on lottieView.
                    // The min-value string goes to recyclerView.
                    javaLangStringItemDescriptionFieldInt = androidx.appcompat.widget.b_2.a("", itemDataFieldGetMaxValue);
                    javaLangStringItemDataFieldGetMinValueInt = androidx.appcompat.widget.b_2.a("", itemDataFieldGetMinValue);
                }
            }
            // 0x2a means a full rebind, item or descriptionField changed. The value passed on is 0
            // when the field is missing.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (item != null) {
                        // read item.descriptionField
                        itemDescriptionFieldResId = item.descriptionField;
                    }
                    updateRegistration(3, itemDescriptionFieldResId);

                javaLangStringItemDescriptionFieldInt1 = androidx.appcompat.widget.b_2.a("", itemDescriptionFieldResId != null ? itemDescriptionFieldResId.get() : 0);
            }
            // 0x32 means a full rebind, item or labelField changed. The value passed on is
            // likewise 0 when the field is missing.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        // read item.labelField
                        itemLabelFieldResId = item.labelField;
                    }
                    updateRegistration(4, itemLabelFieldResId);

                javaLangStringItemDescriptionFieldInt2 = androidx.appcompat.widget.b_2.a("", itemLabelFieldResId != null ? itemLabelFieldResId.get() : 0);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The colour is resolved only on a full rebind, since no observable field feeds it.
            converterItemLabelToLabel = ViewDataBinding.getColorFromResource(this.mRoot, 2131099911);
        }

        // The tile's fixed setup and both click listeners are applied only on invalidateAll, not
        // on data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setTextColor(converterItemLabelToLabel);
            this.mboundView6.setIconRes(1);
            this.mboundView6.setTitle(this.mRoot.getResources().getString(2131821979));
            this.mboundView6.setIconTint(0);
            ((PrisaToTachoView) this.headerBinding).setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView6.setValue(javaLangStringItemDescriptionFieldInt1);
        }
        // The tacho view receives the data and the unitField value together, even when only one of
        // them changed.
        if ((dirtyFlags & 0x27L) != 0) {
            PrisaToTachoView tachoView = (PrisaToTachoView) this.headerBinding;
            tachoView.updateData(itemDataFieldGet, converterDescriptionToDescription);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Both value texts share one visibility, shown only while data is present.
            TextBindingUtil.setText((TextView) this.lottieView, javaLangStringItemDescriptionFieldInt);
            ((TextView) this.lottieView).setVisibility(BindingConversions.convertBooleanToVisibility(itemDataFieldNotNull));
            TextBindingUtil.setText((TextView) this.recyclerView, javaLangStringItemDataFieldGetMinValueInt);
            ((TextView) this.recyclerView).setVisibility(BindingConversions.convertBooleanToVisibility(itemDataFieldNotNull));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingUtil.setText((TextView) this.spaceBottom, javaLangStringItemDescriptionFieldInt2);
        }
        // Runs the tile's own pending bindings after the setters above have marked it dirty.
        executeBindingsOn(mboundView6);
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The source ids are the second constructor argument of mCallback2 (1) and mCallback3 (2).
        // Other ids are ignored.
        switch(sourceId) {
            case 1: {
                // Reads the current item at click time, so a later setVariable redirects clicks
                // without new listeners. A null item or a null callback makes the click a no-op.
                TachoItemViewModel item = (TachoItemViewModel) this.dataObject;
                if (item != null) {
                    // item.onRefresh
                    Function0<Unit> itemOnRefresh = item.onRefresh;
                    if (itemOnRefresh != null) {
                        Unit itemOnRefreshR = (Unit) itemOnRefresh.invoke();
                    }
                }
                break;
            }
            case 2: {
                TachoItemViewModel item = (TachoItemViewModel) this.dataObject;
                if (item != null) {
                    // item.onViewClick
                    Function1 itemOnViewClick = item.onViewClick;
                    if (itemOnViewClick != null) {
                        // Passes the clicked view to onViewClick. The returned Unit is unused.
                        Unit itemOnViewClickH = (Unit) itemOnViewClick.invoke(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
