/*
 * Binds an ItemListPresenter to a list screen in a bottom sheet: loading drives the image and
 * toolbar, emptyVisible and toolbarButtons drive the title view, and items feed the RecyclerView.
 * Each observable of the presenter is registered under a local id. A change reaches onFieldChange,
 * which sets one dirty bit, and the base class then rebinds. executeBindings takes a snapshot of
 * the bits and re-reads and re-applies only the values whose mask overlaps them. The presenter is
 * supplied through setVariable; until then every value reads as false or null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.DelegatingClickListener;
import app.animation.ViewExtensionsKt;
import app.ui.list.ItemListPresenter;
import app.ui.list.ToolbarButton;

import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import com.obbetia.healthmanager.ui.view.CenteredToolbar;
import com.google.android.material.appbar.AppBarLayout;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SheetListBinding extends ToolbarScreenBinding {

    /**
     * Maps the ids of views that carry no binding tag to their slots in the nine-slot bindings
     * array; slots 6 and 8 are read in the constructor.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 32 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    public final ImageView imageView;

    static {
        viewIndexMap.put(2131361909, 6);
        viewIndexMap.put(2131363111, 7);
        viewIndexMap.put(2131361965, 8);
    }

    public SheetListBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped before the superclass constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    /**
     * Slots 0 to 5 hold tagged views and slots 6 and 8 come from viewIndexMap. Tags are cleared so
     * the views carry no binding markers, and the root is tagged with this binding so it can be
     * found from the view.
     */
    private SheetListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[6], (BottomSheetLayout) bindings[8],
                (FrameLayout) bindings[4], (RecyclerView) bindings[5], (CenteredToolbar) bindings[1],
                (AppCompatTextView) bindings[3]);
        this.container.setTag(null);
        ConstraintLayout main = (ConstraintLayout) bindings[0];
        main.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.list.setTag(null);
        this.toolbar.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long previousFlags;
        synchronized (this) {
            previousFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemListPresenter vm = viewModel;
        boolean loadingVal;
        boolean emptyVisibleVal;
        ToolbarButton toolbarButtonsItem;
        ObservableList bPViewModelsItems;
        // The masks combine bits 1 loading, 2 emptyVisible, 4 presenter, 8 toolbarButtons, 16
        // items and 32 full invalidation. For example, a loading change alone leaves 1: 37&1 is
        // nonzero, while 38&1, 44&1 and 52&1 are zero, so only the image and toolbar are updated.
        if ((63L & previousFlags) != 0L) {
            if ((previousFlags & 37L) != 0L) {
                ObservableBoolean loadingVal1 = (vm != null) ? vm.loading : null;
                // Re-registering on each read moves the listener when the presenter hands back a
                // different observable. Local id 0 routes later changes to
                // onChangeMModelIsLoading.
                updateRegistration(0, loadingVal1);
                if (loadingVal1 != null) {
                    loadingVal = loadingVal1.get();
                } else {
                    loadingVal = false;
                }
            } else {
                loadingVal = false;
            }
            if ((previousFlags & 38L) != 0L) {
                ObservableBoolean emptyVisibleVal2 = (vm != null) ? vm.emptyVisible : null;
                updateRegistration(1, emptyVisibleVal2);
                if (emptyVisibleVal2 != null) {
                    emptyVisibleVal = emptyVisibleVal2.get();
                } else {
                    emptyVisibleVal = false;
                }
            } else {
                emptyVisibleVal = false;
            }
            if ((previousFlags & 44L) != 0L) {
                ObservableField<ToolbarButton> toolbarButtonsVal3 = (vm != null) ? vm.toolbarButtons : null;
                updateRegistration(3, toolbarButtonsVal3);
                if (toolbarButtonsVal3 != null) {
                    toolbarButtonsItem = toolbarButtonsVal3.get();
                } else {
                    toolbarButtonsItem = null;
                }
            } else {
                toolbarButtonsItem = null;
            }
            if ((previousFlags & 52L) != 0L) {
                if (vm != null) {
                    bPViewModelsItems = vm.items;
                } else {
                    bPViewModelsItems = null;
                }
                // The list is registered as an observable, so a whole-list notification sets bit
                // 16 and the same list reference is passed to setItems again.
                updateRegistration(4, bPViewModelsItems);
            } else {
                bPViewModelsItems = null;
            }
        } else {
            bPViewModelsItems = null;
            loadingVal = false;
            emptyVisibleVal = false;
            toolbarButtonsItem = null;
        }
        if ((previousFlags & 32L) != 0L) {
            // Only bit 32 selects this step, so the content height is bound once per invalidateAll
            // and not on presenter or field changes.
            ViewExtensionsKt.bindContentHeight(container, bottomSheet);
        }
        if ((previousFlags & 37L) != 0L) {
            imageView.setVisibility(BindingConversions.convertBooleanToVisibility(loadingVal));
            toolbar.setVisibility(BindingConversions.convertBooleanToVisibility(loadingVal));
        }
        if ((previousFlags & 52L) != 0L) {
            RecyclerViewBindings.setItems(list, bPViewModelsItems);
        }
        if ((previousFlags & 38L) != 0L) {
            // Both this step and the toolbar button step below write the title's visibility. When
            // both are dirty, the button step runs last and its result wins.
            title.setVisibility(BindingConversions.convertBooleanToVisibility(emptyVisibleVal));
        }
        if ((previousFlags & 44L) != 0L) {
            AppCompatTextView buttonView = title;
            Intrinsics.checkNotNullParameter(buttonView, "<this>");
            Unit shown;
            // With a button, the title is shown (0 is View.VISIBLE), takes the button's text
            // resource and forwards clicks through DelegatingClickListener. Without a button,
            // shown stays null and the title is set to View.GONE (8).
            if (toolbarButtonsItem != null) {
                buttonView.setVisibility(0);
                buttonView.setText(toolbarButtonsItem.textResId);
                buttonView.setOnClickListener(new DelegatingClickListener(toolbarButtonsItem, 0));
                shown = Unit.INSTANCE;
            } else {
                shown = null;
            }
            if (shown == null) {
                buttonView.setVisibility(8);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including a single field change not yet applied, counts as
            // pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask, so the next pass re-reads every value and also runs
            // bindContentHeight.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 43 is handled; returning false for any other id tells the caller this
        // binding does not use it.
        if (43 != variableId) {
            return false;
        }
        ItemListPresenter model2 = (ItemListPresenter) value;
        // Registering the presenter itself under local id 2 lets a whole-object change on it set
        // bit 4 through onChangeModel. Bit 4 is part of masks 37, 38, 44 and 52, so all
        // presenter-backed views are re-read, but bindContentHeight is not.
        updateRegistration(2, model2);
        this.viewModel = model2;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(43);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one passed to updateRegistration, and each case sets the matching
        // dirty bit. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMModelIsLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeMModelEmptyVisibleEmptyVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModel((ItemListPresenter) object, fieldId);
            case 3:
                return onChangeMModelToolbarButtonsToolbarButtons((ObservableField) object, fieldId);
            case 4:
                return onChangeMModelItemsItems((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMModelIsLoading(ObservableBoolean modelIsLoading, int fieldId) {
        // Field id 0 is the whole-object notification. Only that marks the value dirty; any other
        // id is ignored and returns false, which triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeMModelEmptyVisibleEmptyVisible(ObservableBoolean modelEmptyVisibleEmptyVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeModel(ItemListPresenter model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeMModelToolbarButtonsToolbarButtons(ObservableField modelToolbarButtonsToolbarButtons, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeMModelItemsItems(ObservableList modelItemsItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Bit 16 selects mask 52, so the next pass re-runs RecyclerViewBindings.setItems on the
        // list.
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }
}
