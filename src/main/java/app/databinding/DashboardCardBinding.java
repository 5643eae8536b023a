/*
 * Binds a DashboardCategoryTile to the card views. Change callbacks and setVariable set bits in
 * mDirtyFlags, and executeBindings reads and clears those bits so that it refreshes only the views
 * whose inputs changed. Bit 0x1 follows the tile data content, 0x2 the item itself and 0x4 the
 * title field. Bit 0x8 is a full invalidate, and it also attaches the card click listener. A click
 * on the card goes through onItemClick to the tile's events as createDashboardItem for the tile's
 * category.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.obbetia.healthmanager.presenter.events.DashboardEvents;

import app.ui.listener.PositionClickListener;
import app.icons.MeasurementCategoryResources;
import app.convert.AppUtils;
import app.dashboard.DashboardCategoryTile;
import app.compose.util.BindingAdapters;
import bindings.TextBindings;
import app.category.CategoryTileStateProvider;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;

public final class DashboardCardBinding extends BmiDetailBaseBinding implements PositionClickListener.ClickCallback {

    /**
     * Lets mapBindings place the views carrying these ids into slots 9 to 12 of the 13-slot array
     * that the constructors read.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131361937, 9);
        viewIdMap.put(2131362904, 10);
        viewIdMap.put(2131362919, 11);
        viewIdMap.put(2131361938, 12);
    }
    /**
     * Pending-change bits. After the initializer, every read and write happens inside
     * synchronized(this). The -1 start value is replaced by 8 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CardView cardView;
    // listeners
    public final PositionClickListener cardClickListener;

    public DashboardCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private DashboardCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the view type that mapBindings put there. A mismatched slot
        // fails at runtime with a ClassCastException.
        super(bindingComponent, root, (Barrier) bindings[12], (FrameLayout) bindings[8], (AppCompatImageView) bindings[2], (Space) bindings[10], (Space) bindings[11], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6]);
        ((FrameLayout) this.middleDivider).setTag(null);
        ((AppCompatImageView) this.bottomDivider).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so the binding
        // can be looked up from the view.
        root.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        // listeners
        cardClickListener = new PositionClickListener(this, 1);
        // Sets the full-invalidate bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // The item is read at click time, so a tile swapped in later through setVariable is the
        // one used. When no tile is set, the click does nothing.
        DashboardCategoryTile tile = (DashboardCategoryTile) item;
        if (tile != null) {
            ((DashboardEvents) tile.getEvents()).createDashboardItem(tile.category);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock. Changes reported while this
        // pass runs set fresh bits and cause another pass, so they are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DashboardCategoryTile tile = (DashboardCategoryTile) item;
        int isDataOldFlag = 0;
        int subtitleRes = 0;
        int unitRes;
        SpannableString tileDataValue;
        String titleValue;
        Integer tileDataIconRes;
        MVPRecyclerItem tileDataContent;
        boolean showDetail;
        // 0xf covers all four bits. When none is set, every value takes the default from the final
        // else branch.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xa means the item or a full invalidate. Only then are the category name, unit and
            // showDetail read from the tile.
            long tileDirty = dirtyFlags & 0xaL;
            int categoryTitleRes;
            if (tileDirty != 0L && tile != null) {
                categoryTitleRes = MeasurementCategoryResources.getNameResId(tile.category);
                unitRes = tile.unitRes;
                showDetail = tile.showDetail;
            } else {
                categoryTitleRes = 0;
                unitRes = 0;
                showDetail = false;
            }
            // 0xb adds the content bit. A content change alone re-registers slot 0 and reads
            // getContent again, but the value and icon are read only when tileDirty is set.
            if ((dirtyFlags & 0xbL) != 0L) {
                CategoryTileStateProvider tileData;
                if (tile != null) {
                    tileData = tile.tileData;
                } else {
                    tileData = null;
                }
                if (tileData != null) {
                    tileDataContent = tileData.getContent();
                } else {
                    tileDataContent = null;
                }
                // Moves the slot 0 observer to the current content, whose changes come back as bit
                // 0x1. A null argument removes the observer.
                updateRegistration(0, tileDataContent);
                if (tileDirty != 0L && tileData != null) {
                    isDataOldFlag = tileData.isDataOld() ? 1 : 0;
                    tileDataValue = tileData.getValue();
                    tileDataIconRes = tileData.getWhoColorResId();
                } else {
                    tileDataValue = null;
                    tileDataIconRes = null;
                }
            } else {
                tileDataContent = null;
                tileDataValue = null;
                tileDataIconRes = null;
            }
            // 0xe means the title, the item or a full invalidate. Example: a title-only change
            // sets 0x4, so of the apply steps below only the title text runs.
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<?> tileTitle;
                if (tile != null) {
                    tileTitle = tile.title;
                } else {
                    tileTitle = null;
                }
                updateRegistration(2, tileTitle);
                if (tileTitle != null) {
                    titleValue = (String) tileTitle.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            subtitleRes = categoryTitleRes;
        } else {
            unitRes = 0;
            tileDataValue = null;
            tileDataIconRes = null;
            tileDataContent = null;
            showDetail = false;
            titleValue = null;
        }
        // Inflates into the middleDivider container again whenever the content, item or
        // full-invalidate bit is set.
        if ((dirtyFlags & 0xbL) != 0L) {
            AppUtils.inflateAsync((FrameLayout) this.middleDivider, tileDataContent);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            BindingAdapters.setImageResource((AppCompatImageView) this.bottomDivider, tileDataIconRes);
            // A resource id of 0 means no tile or no name. It clears the text instead of passing 0
            // to setText(int).
            if (subtitleRes != 0) {
                this.subtitleText.setText(subtitleRes);
            } else {
                this.subtitleText.setText(null);
            }
            // valueText is visible only when isDataOld is true. unitText below follows showDetail.
            this.valueText.setVisibility(BindingConversions.convertBooleanToVisibility(isDataOldFlag != 0));
            if (unitRes != 0) {
                this.unitText.setText(unitRes);
            } else {
                this.unitText.setText(null);
            }
            this.unitText.setVisibility(BindingConversions.convertBooleanToVisibility(showDetail));
            TextBindings.setText(this.statusText, tileDataValue);
        }
        // Only a full invalidate sets 0x8, so the listener is attached after construction and not
        // on every item change.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.cardView.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextBindings.setText(this.titleText, titleValue);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for content, 1 for the item, 2
        // for the title. Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeItemAsDashboardCategoryTileTileData((MVPRecyclerItem) object, fieldId);
        case 1 :
            return onChangeItem((DashboardCategoryTile) object, fieldId);
        case 2 :
            return onChangeItemAsDashboardCategoryTileTitle((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAsDashboardCategoryTileTileData(MVPRecyclerItem ItemAsDashboardCategoryTileTileData, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the content bit. Any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(DashboardCategoryTile Item, int fieldId) {
        // A whole-item change maps to 0x2, the same bit that setVariable sets.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAsDashboardCategoryTileTitle(ObservableString ItemAsDashboardCategoryTileTitle, int fieldId) {
        // A title change maps to 0x4. Among the apply steps, only the title block uses that bit.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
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
            // Assigns the value instead of OR-ing it, so pending bits are replaced by 8. Every
            // apply mask includes 8.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 35 is the item variable id. Any other id returns false to report that this layout has no
        // such variable.
        if (35 == variableId) {
            DashboardCategoryTile Item = (DashboardCategoryTile) variable;
            // Slot 1 observes the item itself, so its whole-object changes come back through
            // onChangeItem.
            updateRegistration(1, Item);
            this.item = Item;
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
}
