/*
 * Binds an EcgSelectionItem to a selection screen with a RecyclerView of ECG records, a button, an
 * image and a progress bar. The item is in slot 0, and its hasSelection, selectedNames and
 * allSelected observables are in slots 1, 2 and 3; each change sets its own dirty bit.
 * executeBindings rebuilds the record rows into item.selectedNames when the item or that list
 * changes. It derives the button text, the button's enabled state and the progress bar from
 * hasSelection and allSelected, and attaches the click listeners on a full rebind. The button
 * click reports the selected ids and the image click confirms, both through item.actions.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.datetime.DateTimeFormatData;
import app.ecg.EcgRecord;
import app.ecg.EcgStatus;
import app.model8.EmptySpaceItem;
import app.measurement.icons.MeasurementIconResources;
import app.measurementlist.IconItem;
import app.selection.EcgItem;
import app.selection.EcgSelectionHandler;
import app.selection.EcgSelectionItem;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncableModel;
import app.ui.listener.PositionClickListener;
import app.mapper.GlUtil;
import ui.decoration.ImageRequest;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class ProgressListBinding2 extends ListItemBinding implements PositionClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1 presenter, 0x2 hasSelection, 0x4 selectedList, 0x8 allSelected, 0x10 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Shown only while allSelected is true.
     */
    public final ProgressBar progressBar;
    /**
     * Source id 2, set on the button; sends the current selected ids.
     */
    public final PositionClickListener mCallback28;
    /**
     * Source id 1, set on the image; calls onConfirm.
     */
    public final PositionClickListener mCallback27;
    
    static {
        // Three view ids without binding expressions are placed at slots 5, 6 and 7, which the
        // constructor passes up as text views.
        sViewsWithIds.put(2131363077, 5);
        sViewsWithIds.put(2131363058, 6);
        sViewsWithIds.put(2131363061, 7);
    }
    
    public ProgressListBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private ProgressListBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The superclass gets the button (bindings[3]) as thirdView, the image (bindings[1]) as
        // fourthView and the RecyclerView (bindings[2]) as fifthView, plus the three id-mapped
        // text views.
        super(bindingComponent, view, (AppCompatButton) bindings[3], (AppCompatImageView) bindings[1], (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5]);
        ((AppCompatButton) thirdView).setTag(null);
        ((AppCompatImageView) fourthView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        ((RecyclerView) fifthView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback28 = new PositionClickListener(this, 2);
        this.mCallback27 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
    
    private boolean onChangePresenterAllSelected(final ObservableBoolean allSelected, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }
    
    private boolean onChangePresenterHasSelection(final ObservableBoolean hasSelection, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    private boolean onChangePresenterSelectedNames(final ObservableArrayList<MVPRecyclerItem> selectedList, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    
    private boolean onChangePresenter(final EcgSelectionItem ecgSelectionItem, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 2: {
                final EcgSelectionItem presenter = (EcgSelectionItem) this.presenter;
                if (presenter != null) {
                    // toList makes a new list from selectedIds, so the receiver holds a list that
                    // later selection changes do not alter.
                    presenter.actions.onSelectionChanged(kotlin.collections.CollectionsKt.toList(presenter.selectedIds));
                }
                break;
            }
            case 1: {
                final EcgSelectionItem presenter2 = (EcgSelectionItem) this.presenter;
                if (presenter2 != null) {
                    presenter2.actions.onConfirm();
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        // The masks are 0x1b (item, hasSelection, allSelected or full rebind), 0x15 (item,
        // selectedNames or full rebind) and 0x19 (item, allSelected or full rebind). Each write
        // below tests the same mask as the block that computed its values.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final EcgSelectionItem item = (EcgSelectionItem) this.presenter;
        boolean hasSelection;
        ImageRequest decoration;
        ObservableArrayList<MVPRecyclerItem> selectedList;
        ObservableBoolean allSelected;
        boolean isAllSelected;
        String buttonText;
        if ((0x1fL & dirtyFlags) != 0L) {
            final long selectionFlags = dirtyFlags & 0x1bL;
            if (selectionFlags != 0L) {
                ObservableBoolean hasSelectionObservable;
                if (item != null) {
                    hasSelectionObservable = item.hasSelection;
                } else {
                    hasSelectionObservable = null;
                }
                this.updateRegistration(1, hasSelectionObservable);
                if (hasSelectionObservable != null) {
                    hasSelection = hasSelectionObservable.mValue;
                } else {
                    hasSelection = false;
                }
                if (selectionFlags != 0L) {
                    if (hasSelection) {
                        // Bit 0x40 is set only in this local copy, and tells the step below to
                        // read allSelected for the button's enabled state.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                hasSelection = false;
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                if (item != null) {
                    final Context context = this.mRoot.getContext();
                    final Integer placeholderRes = 2131231559;
                    decoration = new ImageRequest(context, placeholderRes, true, true);
                    final ArrayList list = new ArrayList<>();
                    final Iterable records = item.ecgs;
                    // The initial capacity is the records' size when they form a collection, or 10
                    // otherwise.
                    final int recordCount = CollectionsKt.collectionSizeOrDefault(records, 10);
                    final ArrayList recordItems = new ArrayList<>(recordCount);
                    for (final EcgRecord record : (Iterable<EcgRecord>) records) {
                        final DateTimeFormatSettings settings = item.group;
                        // Each record's date comes from SyncableModel and is paired with
                        // item.group as its format settings.
                        final long time = SyncableModel.Companion.getDate(record).getTime();
                        final DateTimeFormatData dateData = new DateTimeFormatData(settings, time, false, 12);
                        final ObservableArrayList icons = new ObservableArrayList<>();
                        final Iterable statuses = record.badges;
                        // A record with null badges gets an empty icon list; otherwise each status
                        // becomes one IconItem through MeasurementIconResources.
                        if (statuses != null) {
                            final int statusCount = CollectionsKt.collectionSizeOrDefault(statuses, 10);
                            final ArrayList iconItems = new ArrayList<>(statusCount);
                            for (final EcgStatus status : (Iterable<EcgStatus>) statuses) {
                                final int iconRes = MeasurementIconResources.getStatusIconRes(status);
                                iconItems.add(new IconItem(iconRes));
                            }
                            icons.addAll(iconItems);
                        }
                        final ObservableBoolean selectionMode = item.limitReached;
                        // Each row gets its own handler, bound to the same selection item, and
                        // shares item.limitReached as its selection-mode observable.
                        final EcgSelectionHandler handler = new EcgSelectionHandler(item);
                        recordItems.add(new EcgItem(dateData, icons, record, selectionMode, handler));
                    }
                    list.addAll(recordItems);
                    // The spacer goes after all records. Example: 3 records give 4 rows, with the
                    // EmptySpaceItem last.
                    list.add(new EmptySpaceItem(2131165405));
                    // Slot 2 is unregistered while GlUtil.replaceAll receives item.selectedNames
                    // and the new rows, so change events the list raises during that call do not
                    // reach onFieldChange and mark 0x4 again. The slot is registered again right
                    // after.
                    this.updateRegistration(2, (ObservableArrayList<MVPRecyclerItem>) null);
                    GlUtil.replaceAll(item.selectedNames, list);
                    selectedList = item.selectedNames;
                } else {
                    selectedList = null;
                    decoration = null;
                }
                // With a null item this drops the slot 2 listener.
                this.updateRegistration(2, selectedList);
            } else {
                selectedList = null;
                decoration = null;
            }
            final long allSelectedFlags = 0x19L & dirtyFlags;
            if (allSelectedFlags != 0L) {
                if (item != null) {
                    allSelected = item.allSelected;
                } else {
                    allSelected = null;
                }
                this.updateRegistration(3, allSelected);
                if (allSelected != null) {
                    isAllSelected = allSelected.mValue;
                } else {
                    isAllSelected = false;
                }
                if (allSelectedFlags != 0L) {
                    dirtyFlags |= isAllSelected ? 256L : 128L;
                }
                // Example: allSelected true gives null button text and a visible progress bar;
                // false gives the string resource text and hides the bar.
                buttonText = isAllSelected ? null : ((AppCompatButton) thirdView).getResources().getString(2131821751);
            } else {
                buttonText = null;
                isAllSelected = false;
                allSelected = null;
            }
        } else {
            selectedList = null;
            hasSelection = false;
            decoration = null;
            buttonText = null;
            isAllSelected = false;
            allSelected = null;
        }
        boolean notAllSelected;
        // Runs only when hasSelection was true in this pass. It reads allSelected again because
        // the 0x19 block is skipped when only hasSelection changed, and the enabled state still
        // needs that value.
        if ((0x40L & dirtyFlags) != 0L) {
            if (item != null) {
                allSelected = item.allSelected;
            }
            this.updateRegistration(3, allSelected);
            if (allSelected != null) {
                isAllSelected = allSelected.mValue;
            }
            if ((0x19L & dirtyFlags) != 0L) {
                dirtyFlags |= isAllSelected ? 256L : 128L;
            }
            notAllSelected = !isAllSelected;
        } else {
            notAllSelected = false;
        }
        final long enabledFlags = 0x1bL & dirtyFlags;
        // This parses as (enabledFlags != 0 && hasSelection) ? notAllSelected : false. Example:
        // hasSelection true with allSelected false enables the button; everything selected, or
        // nothing selected, disables it.
        final boolean enabled = enabledFlags != 0L && hasSelection ? notAllSelected : false;
        // The callbacks never change, so the listeners are attached only on a full rebind.
        if ((0x10L & dirtyFlags) != 0L) {
            ((AppCompatButton) thirdView).setOnClickListener(this.mCallback28);
            ((AppCompatImageView) fourthView).setOnClickListener(this.mCallback27);
        }
        if (enabledFlags != 0L) {
            ((AppCompatButton) thirdView).setEnabled(enabled);
        }
        if ((0x19L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText((AppCompatButton) thirdView, buttonText);
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(isAllSelected));
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // Passes the rebuilt selectedNames and the ImageRequest, both null when no item is
            // bound.
            RecyclerBindings.updateList((RecyclerView) fifthView, selectedList, decoration);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 0x10 alone, which every mask in executeBindings contains.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 for the item, 1 for hasSelection,
        // 2 for selectedNames, 3 for allSelected.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangePresenterAllSelected((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return this.onChangePresenterSelectedNames((ObservableArrayList) object, fieldId);
            }
            case 1: {
                return this.onChangePresenterHasSelection((ObservableBoolean) object, fieldId);
            }
            case 0: {
                return this.onChangePresenter((EcgSelectionItem) object, fieldId);
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 35 is the only variable id accepted. The item is registered in slot 0 before it becomes
        // the presenter, then bit 0x1 is set and a rebind is requested.
        if (35 == variableId) {
            final EcgSelectionItem item = (EcgSelectionItem) variable;
            this.updateRegistration(0, item);
            this.presenter = item;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
