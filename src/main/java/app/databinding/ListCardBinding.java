/*
 * Binds one list card to a HealthDataListItem: the item's observable items fill a nested
 * RecyclerView, and a tap on the container runs the item's onClick callback. mDirtyFlags works as
 * in the other bindings: bit 0x1 is the item, 0x2 its list and 0x4 a full rebind. executeBindings
 * creates a fresh ImageRequest from the root's context whenever the item is set and hands it to
 * the RecyclerView together with the list.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.model8.HealthDataListItem;
import ui.decoration.ImageRequest;
import app.ui.listener.PositionClickListener;

import de.renvivex.mvplib.R;

public final class ListCardBinding extends ItemBinding implements PositionClickListener.ClickCallback {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // The view with this id lands at index 3 of the bindings array and is passed to the
        // superclass as the TextView.
        sViewIds.put(2131362355, 3);
    }

    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final RecyclerView mRecyclerView;
    @Nullable
    public final PositionClickListener mClickHandler;

    public long mDirtyFlags = -1;

    public ListCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ListCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root FrameLayout; only its tag is cleared, and no field keeps it.
        super(bindingComponent, root, 2, (TextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mContainer = (ConstraintLayout) bindings[1];
        this.mContainer.setTag(null);
        mRecyclerView = (RecyclerView) bindings[2];
        mRecyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the first executeBindings pass already has a listener
        // to attach.
        mClickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is handled; other ids return false without changing state.
        if (35 == variableId) {
            HealthDataListItem Presenter = (HealthDataListItem) variable;
            // Slot 0 now observes the item, so its whole-object changes set bit 0x1 through
            // _onChangePresenter.
            updateRegistration(0, Presenter);
            this.mPresenter = Presenter;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return _onChangePresenter((HealthDataListItem) object, fieldId);
            case 1:
                return onChangePresenterItems((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean _onChangePresenter(HealthDataListItem PresenterObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterItems(ObservableList PresenterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthDataListItem Presenter = (HealthDataListItem) mPresenter;
        ObservableArrayList PresenterItems = null;
        ImageRequest itemsImageRequest = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (Presenter != null) {
                Context androidContextContext = getRoot().getContext();
                // A new request is built on every pass where the item is non-null; with a null
                // item, both it and the list stay null.
                itemsImageRequest = new ImageRequest(androidContextContext, Integer.valueOf(2131231563), true, true);
                PresenterItems = Presenter.items;
            }
            // Moves the slot 1 observer to the item's current list, so list changes set bit 0x2
            // and rebind the RecyclerView.
            updateRegistration(1, PresenterItems);
        }
        // The click handler never changes, so it is attached only on a full rebind (bit 0x4) and
        // not on each item or list change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mContainer.setOnClickListener(mClickHandler);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerBindings.setItems(this.mRecyclerView, PresenterItems, itemsImageRequest);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        {
            HealthDataListItem PresenterObj = (HealthDataListItem) mPresenter;

            boolean PresenterJavaLangObjectNull = false;

            PresenterJavaLangObjectNull = (PresenterObj) != (null);
            if (PresenterJavaLangObjectNull) {
                Function0<Unit> PresenterOnClick = PresenterObj.onClick;
                if (PresenterOnClick != null) {
                    PresenterOnClick.invoke();
                }
            }
        }
    }
}
