/*
 * Drives a layout from a SelectableListViewModel. Two recycler items are each inflated into their
 * own frame and shown or hidden by whether they exist, a label string goes into a text view, and a
 * string resource id from the model becomes the content description of one frame. Variable and
 * observable changes only set bits in dirtyFlags. executeBindings consumes those bits under the
 * lock, reads just the affected values and re-registers listeners so that later changes trigger
 * another pass.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.convert.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import ui.viewmodel.SelectableListViewModel;

public final class LayoutSnackbarBindingImpl
        extends CardItemBinding2 {
    /**
     * Only the action row has an id without an expression; it is mapped to slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 secondary item, 2 view model, 4 primary item, 8 secondaryItems field, 16
     * primaryItems field, 32 labels field, 64 full invalidation. Local field id k owns bit 2^k.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cardActions, 4);
    }

    public LayoutSnackbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the expression-bound views at 1 to 3 and the action row at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutSnackbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the six local field ids, 0 to 5, that are later passed to updateRegistration.
        super(bindingComponent, root, 6, (FrameLayout) bindings[3], (FrameLayout) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[2]);
        ((FrameLayout) this.subtitleView).setTag(null);
        ((FrameLayout) this.titleView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.actionView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with 64 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Example: setting a new view model sets bit 2, which lies in every mask below (0x42, 0x4B,
     * 0x56, 0x62), so all four views are rewritten from the new model.
     */
    @Override
    public final void executeBindings() {
        long l2;
        synchronized (this) {
            // Snapshot, then clear under the lock; bits set after this point schedule the next
            // pass.
            l2 = dirtyFlags;
            dirtyFlags = 0L;
        }
        SelectableListViewModel viewModel = (SelectableListViewModel) this.listener;
        MVPRecyclerItem secondaryItem;
        MVPRecyclerItem primaryItem;
        String str;
        int primaryVisibility;
        int secondaryVisibility;
        String contentDescription;
        if ((0x7FL & l2) != 0L) {
            // 0x42 is 64|2: the description depends only on the model object, since selectedIndex
            // is read as a plain field and is not observed.
            if ((l2 & 0x42L) != 0L && viewModel != null) {
                Context context = this.mRoot.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // selectedIndex is used as a string resource id. A null value or a null string
                // both yield an empty description, while a null model leaves it null.
                Number localNumber = viewModel.selectedIndex;
                if (localNumber != null) {
                    contentDescription = context.getString(localNumber.intValue());
                    if (contentDescription == null) {
                        contentDescription = "";
                    }
                } else {
                    contentDescription = "";
                }
            } else {
                contentDescription = null;
            }
            boolean hasPrimary = true;
            // 0x4B is 64|8|2|1: the secondary frame reacts to a new model, to a swapped item in
            // the field or to a change inside the current item.
            long secondaryDirty = l2 & 0x4BL;
            if (secondaryDirty != 0L) {
                ObservableField<MVPRecyclerItem> secondaryField;
                if (viewModel != null) {
                    secondaryField = viewModel.secondaryItems;
                } else {
                    secondaryField = null;
                }
                // The field is observed under id 3 and its current item under id 0; a null item
                // clears that second listener.
                updateRegistration(3, secondaryField);
                if (secondaryField != null) {
                    secondaryItem = secondaryField.get();
                } else {
                    secondaryItem = null;
                }
                updateRegistration(0, secondaryItem);
                boolean hasSecondary = secondaryItem != null;
                if (secondaryDirty != 0L) {
                    l2 |= hasSecondary ? 1024L : 512L;
                }
                if (!hasSecondary) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so a missing item hides its frame.
                    secondaryVisibility = 8;
                } else {
                    secondaryVisibility = 0;
                }
            } else {
                secondaryItem = null;
                secondaryVisibility = 0;
            }
            // 0x56 is 64|16|4|2, the same scheme for the primary item, with field id 4 and item id
            // 2.
            long primaryDirty = l2 & 0x56L;
            if (primaryDirty != 0L) {
                ObservableField<MVPRecyclerItem> primaryField;
                if (viewModel != null) {
                    primaryField = viewModel.primaryItems;
                } else {
                    primaryField = null;
                }
                updateRegistration(4, primaryField);
                if (primaryField != null) {
                    primaryItem = primaryField.get();
                } else {
                    primaryItem = null;
                }
                updateRegistration(2, primaryItem);
                if (primaryItem == null) {
                    hasPrimary = false;
                }
                if (primaryDirty != 0L) {
                    l2 |= hasPrimary ? 256L : 128L;
                }
                primaryVisibility = hasPrimary ? 0 : 8;
            } else {
                primaryVisibility = 0;
                primaryItem = null;
            }
            // 0x62 is 64|32|2; a null model or field leaves the label text null.
            if ((l2 & 0x62L) != 0L) {
                ObservableField<String> labelField;
                if (viewModel != null) {
                    labelField = viewModel.labels;
                } else {
                    labelField = null;
                }
                updateRegistration(5, labelField);
                if (labelField != null) {
                    str = labelField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            primaryVisibility = 0;
            str = null;
            secondaryItem = null;
            secondaryVisibility = 0;
            contentDescription = null;
            primaryItem = null;
        }
        // The content description is written only on API level 4 and up; on older levels the
        // computed value is dropped.
        if ((0x42L & l2) != 0L && ViewDataBinding.SDK_INT >= 4) {
            ((FrameLayout) this.subtitleView).setContentDescription(contentDescription);
        }
        if ((0x4BL & l2) != 0L) {
            ((FrameLayout) this.subtitleView).setVisibility(secondaryVisibility);
            // Visibility is set first, then the item, which may be null, is handed to inflateAsync
            // for the same frame.
            AppUtils.inflateAsync((FrameLayout) this.subtitleView, secondaryItem);
        }
        if ((0x56L & l2) != 0L) {
            ((FrameLayout) this.titleView).setVisibility(primaryVisibility);
            AppUtils.inflateAsync((FrameLayout) this.titleView, primaryItem);
        }
        if ((l2 & 0x62L) != 0L) {
            ((TextView) this.actionView).setText(str);
        }
    }

    /**
     * There are no child bindings here, so only this binding's bits count.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    /**
     * 64 is in every view mask, so the next pass rewrites all four views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Only property id 0 marks the bit of the given local field id and returns true; other
     * property ids return false and leave dirtyFlags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean bool = false;
        switch (localFieldId) {
            default:
                return false;
            case 5:
                object = (ObservableField) object;
                if (fieldId == 0)
                    synchronized (this) {
                        dirtyFlags |= 32L;
                        bool = true;
                    }
                return bool;
            case 4:
                object = (ObservableField) object;
                if (fieldId == 0)
                    synchronized (this) {
                        dirtyFlags |= 16L;
                        bool = true;
                    }
                return bool;
            case 3:
                object = (ObservableField) object;
                if (fieldId == 0)
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        bool = true;
                    }
                return bool;
            case 2:
                object = (MVPRecyclerItem) object;
                if (fieldId == 0)
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        bool = true;
                    }
                return bool;
            case 1:
                object = (SelectableListViewModel) object;
                if (fieldId == 0)
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        bool = true;
                    }
                return bool;
            case 0:
                object = (MVPRecyclerItem) object;
                if (fieldId == 0)
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        bool = true;
                    }
                return bool;
        }
    }

    /**
     * Accepts only variable id 35. The model is stored in listener and registered under id 1, so
     * notifications on the model itself also set bit 2.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bool = true;
        if (35 == variableId) {
            SelectableListViewModel viewModel = (SelectableListViewModel) variable;
            updateRegistration(1, viewModel);
            this.listener = viewModel;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            bool = false;
        }
        return bool;
    }
}
