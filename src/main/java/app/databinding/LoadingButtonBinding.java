/*
 * Binds a user-selection screen: two RecyclerViews for activity-level items and user items, a card
 * whose visibility follows an observable flag, a button that can be disabled, hidden and clicked,
 * and two progress bars. Each observable on the presenter gets its own registration slot and dirty
 * bit, so a change to one flag redraws only the views that depend on it. Replacing the presenter
 * or invalidating everything redraws all of them. Button clicks go through a PositionClickListener
 * that calls back into onItemClick, which runs the presenter's confirm action.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import app.animation.RecyclerBindings;
import app.model.radio.UserSelectionPresenter2;
import ui.decoration.ImageRequest;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class LoadingButtonBinding extends DashboardScrollBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps the infos card's id to slot 7 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infos_card, 7);
    }

    public final ProgressBar topProgress;

    public final ProgressBar bottomProgress;
    /**
     * Created once in the constructor and attached to the button on the full-invalidation pass.
     */
    public final PositionClickListener clickListener;
    /**
     * Bits are 0x1 isGs435, 0x2 activity items, 0x4 isActivityUpdating, 0x8 presenter, 0x10
     * isSaving, 0x20 user items and 0x40 full invalidation; bit 1 << n belongs to registration
     * slot n.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void onItemClick(int clickedPosition, View clickedView) {
        UserSelectionPresenter2 presenter = this.presenter;
        boolean presenterNonNull = false;
        if (presenter != null) {
            presenterNonNull = true;
        }
        if (presenterNonNull) {
            kotlin.jvm.functions.Function0 initializer = presenter.confirmAction;
            boolean initializerNonNull = false;
            if (initializer != null) {
                initializerNonNull = true;
            }
            if (initializerNonNull) {
                initializer.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Taking and clearing the pending bits under the lock keeps changes posted during this
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }
        UserSelectionPresenter2 presenter = this.presenter;
        ObservableArrayList<MVPRecyclerItem> activityItems = null;
        ObservableArrayList<MVPRecyclerItem> infos = null;
        ImageRequest realActivityDecoration = null;
        ImageRequest infoDecoration = null;
        boolean cardVisible = false;
        boolean loading = false;
        boolean buttonEnabled = false;
        boolean buttonVisible = false;
        boolean saving = false;
        final long bindVarModifier = 0x7fL & dirtyFlags;
        // Each group mask below is its value's own bit plus 0x8 (presenter replaced) and 0x40
        // (full invalidation); for example, 0x49 = 0x40 | 0x8 | 0x1 for isGs435.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                ObservableBoolean realBooleanField = null;
                if (presenter != null) {
                    realBooleanField = presenter.isGs435;
                }
                // Re-registering slot 0 moves the listener to the current presenter's field, or
                // drops it when the presenter is null.
                updateRegistration(0, realBooleanField);
                // A missing flag counts as false, so the card is shown when the presenter or its
                // isGs435 field is null.
                cardVisible = !(realBooleanField != null ? realBooleanField.get() : false);
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                if (presenter != null) {
                    activityItems = presenter.activityLevelItems;

                    Context context = this.mRoot.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    realActivityDecoration = new ImageRequest(context, 2131231559, false, false);
                }
                // Slot 1 follows the activity list; with a null presenter both the list and its
                // decoration stay null.
                updateRegistration(1, activityItems);
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                ObservableBoolean realBooleanField = null;
                if (presenter != null) {
                    realBooleanField = presenter.isActivityUpdating;
                }
                updateRegistration(2, realBooleanField);
                if (realBooleanField != null) {
                    loading = realBooleanField.get();
                }
                // The button is enabled exactly when no activity update is running, and a null
                // field counts as not running.
                buttonEnabled = !loading;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                // isEditMode is a plain field with no registration, so a change to it shows only
                // after the presenter is set again, notifies with field id 0, or everything is
                // invalidated.
                buttonVisible = !(presenter != null ? presenter.isEditMode : false);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (presenter != null) {
                    Context context = this.mRoot.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    infoDecoration = new ImageRequest(context, 2131231559, true, false);
                    infos = presenter.userItems;
                }
                // Slot 5 follows the user items list, paired with a decoration built only for a
                // non-null presenter.
                updateRegistration(5, infos);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableBoolean realBooleanField = null;
                if (presenter != null) {
                    realBooleanField = presenter.isSaving;
                }
                // Slot 4 follows isSaving; a null field leaves saving false, so the bottom bar is
                // hidden.
                updateRegistration(4, realBooleanField);
                if (realBooleanField != null) {
                    saving = realBooleanField.get();
                }
            }
        }
        // Views are written only after every value is computed. For example, if only isSaving
        // changed, dirtyFlags is 0x10, which matches 0x58 and no other mask, so only
        // bottomProgress is updated.
        if ((dirtyFlags & 0x4cL) != 0) {
            this.button.setEnabled(buttonEnabled);

            // The top bar shows while loading, which is the opposite of the button's enabled
            // state.
            this.topProgress.setVisibility(BindingConversions.convertBooleanToVisibility(loading));
        }
        // Only the full-invalidation bit attaches the click listener, so it is set after
        // construction and after each invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
        if ((bindVarModifier & 0x48L) != 0) {

            this.button.setVisibility(BindingConversions.convertBooleanToVisibility(buttonVisible));
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.cardView.setVisibility(BindingConversions.convertBooleanToVisibility(cardVisible));
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.bottomProgress.setVisibility(BindingConversions.convertBooleanToVisibility(saving));
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            RecyclerBindings.updateList(this.firstRecyclerView, activityItems, realActivityDecoration);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            RecyclerBindings.updateList(this.secondRecyclerView, infos, infoDecoration);
        }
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 43 is the id of the presenter binding variable
        if (43 == variableId) {
            setPresenter((UserSelectionPresenter2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot numbers map to the same bits as in mDirtyFlags; a slot not listed here, or any fieldId
     * other than 0, returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 3 :
                return onChangePresenter((UserSelectionPresenter2) object, fieldId);
            case 0 :
                return onChangePresenterIsGs435((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterActivityItems((ObservableArrayList<MVPRecyclerItem>) object, fieldId);
            case 2 :
                return onChangePresenterIsLoading((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterIsSaving((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenterInfos((ObservableArrayList<MVPRecyclerItem>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 alone passes every mask in executeBindings, because each one includes that bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only fieldId 0, a whole-object change, sets a bit in this and the handlers below.
     */
    private boolean onChangePresenter(UserSelectionPresenter2 Presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangePresenterIsGs435(ObservableBoolean presenterIsGs435, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangePresenterActivityItems(ObservableArrayList<MVPRecyclerItem> presenterActivityItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangePresenterIsLoading(ObservableBoolean presenterIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangePresenterIsSaving(ObservableBoolean presenterIsSaving, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangePresenterInfos(ObservableArrayList<MVPRecyclerItem> presenterInfos, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    public final void setPresenter(UserSelectionPresenter2 Presenter) {
        // Slot 3 watches the presenter itself; bit 0x8 is part of every data mask, so a new
        // presenter refreshes every view.
        updateRegistration(3, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    public LoadingButtonBinding(DataBindingComponent component, View root) {
        // Maps the view tree into an eight-slot array: 0 is the scroll view, 1 and 3 the two
        // RecyclerViews, 2 the card, 4 the button, and 5 and 6 the progress bars.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private LoadingButtonBinding(DataBindingComponent component, View root, Object[] bindings) {

        super(component, root
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.scrollView.setTag(null);
        this.button.setTag(null);
        this.cardView.setTag(null);
        this.topProgress = (ProgressBar) bindings[5];
        this.topProgress.setTag(null);
        this.bottomProgress = (ProgressBar) bindings[6];
        this.bottomProgress.setTag(null);
        this.firstRecyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll, so the listener exists when the 0x40 pass attaches it to the
        // button.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
