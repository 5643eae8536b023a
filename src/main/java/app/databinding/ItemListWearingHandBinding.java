/*
 * Binds one wearing-hand list row, driving two radio buttons, a title and the root background from
 * a WearingHandItem held in mValue. setVariable and the observable callbacks (onFieldChange) set
 * bits in mDirtyFlags, and executeBindings later takes and clears those bits under the lock and
 * updates only the views whose masks they hit. Clicks on the radio buttons come back through
 * onItemClick, which writes the chosen hand into the item's selectedHand; that change then
 * re-checks the radios on the next bind.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.compose.util.BindingAdapters;
import app.ui.listener.PositionClickListener;
import activity.model.ActivityTrackerSettings.WearingHand;
import app.model.list.WearingHandItem;
import app.animation.TextViewKt;

import de.renvivex.mvplib.R;

import kotlin.jvm.internal.Intrinsics;

public final class ItemListWearingHandBinding extends GridCellBinding implements PositionClickListener.ClickCallback {
    /**
     * Maps each view id key to its index in the bindings array, so mapBindings places those views
     * at slots 4, 5 and 6.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        ItemListWearingHandBinding.VIEWS_WITH_IDS.put(2131362701, 4);
        ItemListWearingHandBinding.VIEWS_WITH_IDS.put(2131362546, 5);
        ItemListWearingHandBinding.VIEWS_WITH_IDS.put(2131362844, 6);
    }

    /**
     * Bit flags: 0x1 means the item was set or replaced, 0x2 and 0x4 mean isClickable changed
     * (registrations 1 and 2), 0x8 means selectedHand changed, and 0x10 requests a full rebind. It
     * starts with all bits set, but the constructor's invalidateAll overwrites it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout root;
    // The base holds these views as slot1, slot4 and slot6; the bound item is kept here.
    public final View inside;
    public final View outside;
    public final View title;
    public Object mValue;

    /**
     * Created with id 2, which onItemClick maps to WearingHand.RIGHT.
     */
    public final PositionClickListener rightClickListener;

    /**
     * Created with id 1, which onItemClick maps to WearingHand.LEFT.
     */
    public final PositionClickListener leftClickListener;

    public ItemListWearingHandBinding(DataBindingComponent bindingComponent, View view) {
        // Collects seven view slots from the layout, and index 0 is taken as the root
        // ConstraintLayout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    private ItemListWearingHandBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 4, (AppCompatRadioButton) bindings[2], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[4], (AppCompatRadioButton) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1]);
        this.inside = this.slot1;
        this.outside = this.slot4;
        this.title = this.slot6;
        ((AppCompatRadioButton) this.inside).setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        ((AppCompatRadioButton) this.outside).setTag(null);
        ((AppCompatTextView) this.title).setTag(null);
        // Lets the binding be looked up again from its root view.
        view.setTag(R.id.dataBinding, this);
        rightClickListener = new PositionClickListener(this, 2);
        leftClickListener = new PositionClickListener(this, 1);
        // Sets only 0x10 and schedules the first executeBindings, which therefore runs every
        // binding, including the one-time click-listener setup.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and resetting it under the lock means a change that arrives
            // during the bind sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WearingHandItem viewModel = (WearingHandItem) mValue;
        float flag3 = 0.0F;
        boolean rightSelected;
        int flag0;
        boolean leftSelected;
        Integer viewModelLabelRes;

        // 0x1f covers every source bit; when none is set, all derived values keep their defaults
        // and nothing below is applied.
        if ((dirtyFlags & 0x1fL) != 0L) {

            // read viewModel.selected.get() ? selectableItemBackground : @android:color/transparent
            long backgroundFlags = dirtyFlags & 0x13L;
            // 0x13 is item, first isClickable registration or full rebind. With a null item the
            // flag stays false, giving a transparent background.
            if (backgroundFlags != 0L) {
                ObservableBoolean viewModelSelected;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.isClickable;
                } else {
                    viewModelSelected = null;
                }
                // Slot 1 ties this observable to onChangeViewModelSelectedBackground, so its
                // changes set 0x2.
                updateRegistration(1, viewModelSelected);
                boolean flag5 = false;
                if (viewModelSelected != null) {
                    flag5 = viewModelSelected.get();
                }
                if (backgroundFlags != 0L) {
                    if (flag5) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // True picks a theme attribute, which must be resolved before use; false picks a
                // color resource that can be applied directly.
                flag0 = flag5 ? android.R.attr.selectableItemBackground : android.R.color.transparent;
            } else {
                flag0 = 0;
            }

            // read viewModel.selected.get() ? 1.0 : 0.5
            long alphaFlags = dirtyFlags & 0x15L;
            // 0x15 is item, second isClickable registration or full rebind. For example, a false
            // or missing flag gives alpha 0.5.
            if (alphaFlags != 0L) {
                ObservableBoolean viewModelSelected;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.isClickable;
                } else {
                    viewModelSelected = null;
                }
                // Slot 2 registers the same observable again, so one change sets both 0x2 and 0x4
                // and refreshes both background and alpha.
                updateRegistration(2, viewModelSelected);
                boolean flag5 = false;
                if (viewModelSelected != null) {
                    flag5 = viewModelSelected.get();
                }
                if (alphaFlags != 0L) {
                    if (flag5) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                flag3 = flag5 ? 1.0f : 0.5f;
            }

            // 0x19 is item, selectedHand or full rebind. Each radio is checked only when
            // selectedHand equals its hand, so a null item or a null hand leaves both unchecked.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<WearingHand> viewModelSelectedHand;
                if (viewModel != null) {
                    // read viewModel.selectedHand
                    viewModelSelectedHand = viewModel.selectedHand;
                } else {
                    viewModelSelectedHand = null;
                }
                // Slot 3 makes a selectedHand change set 0x8.
                updateRegistration(3, viewModelSelectedHand);
                WearingHand viewModelSelectedHandGet;
                if (viewModelSelectedHand != null) {
                    // read viewModel.selectedHand.get()
                    viewModelSelectedHandGet = viewModelSelectedHand.get();
                } else {
                    viewModelSelectedHandGet = null;
                }
                rightSelected = viewModelSelectedHandGet == WearingHand.RIGHT;
                leftSelected = viewModelSelectedHandGet == WearingHand.LEFT;
            } else {
                rightSelected = false;
                leftSelected = false;
            }
            // read viewModel.labelRes
            viewModelLabelRes = (dirtyFlags & 0x11L) != 0L && viewModel != null ? viewModel.iconRes : null;
        } else {
            rightSelected = false;
            flag0 = 0;
            leftSelected = false;
            viewModelLabelRes = null;
        }

        // inside reflects LEFT and outside reflects RIGHT, matching the listeners attached below.
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.setChecked((AppCompatRadioButton) this.inside, leftSelected);
            BindingAdapters.setChecked((AppCompatRadioButton) this.outside, rightSelected);
        }
        // Listeners are attached only on a full rebind (0x10), which happens at construction;
        // later item changes reuse them.
        if ((dirtyFlags & 0x10L) != 0L) {
            ((AppCompatRadioButton) this.inside).setOnClickListener(this.leftClickListener);
            ((AppCompatRadioButton) this.outside).setOnClickListener(this.rightClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            // An attribute cannot be passed to setBackgroundResource, so it is resolved through
            // the theme first, with resolveRefs true to reach the final resource id.
            if (flag0 == android.R.attr.selectableItemBackground) {
                TypedValue outValue = new TypedValue();
                this.root.getContext().getTheme().resolveAttribute(flag0, outValue, true);
                this.root.setBackgroundResource(outValue.resourceId);
            } else {
                this.root.setBackgroundResource(flag0);
            }
        }
        // Alpha is applied only when the build SDK level is 11 or higher.
        if ((dirtyFlags & 0x15L) != 0L && getBuildSdkInt() >= 11) {
            ((AppCompatTextView) this.title).setAlpha(flag3);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            // Receives null when there is no item.
            TextViewKt.setTextResource((AppCompatTextView) this.title, viewModelLabelRes);
        }
    }

    /**
     * Ids 1 and 2 select LEFT and RIGHT; any other id, or a missing item, is ignored. Setting
     * selectedHand notifies its slot 3 registration, which sets 0x8 so the radios are re-checked.
     */
    @Override
    public final void onItemClick(int objectId, View v) {
        WearingHandItem viewModel;
        WearingHand hand;
        if (objectId != 1) {
            if (objectId != 2) {
                return;
            }
            viewModel = (WearingHandItem) mValue;
            if (viewModel == null) {
                return;
            }
            hand = WearingHand.RIGHT;
        } else {
            viewModel = (WearingHandItem) mValue;
            if (viewModel == null) {
                return;
            }
            hand = WearingHand.LEFT;
        }
        Intrinsics.checkNotNullParameter(hand, "handSelection");
        viewModel.selectedHand.set(hand);
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings.
     */
    @Override
    public final synchronized boolean hasPendingBindings() {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than adding to them; 0x10 on its own is in every
            // mask, so it forces all bindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the item, 1 and 2 for
     * isClickable, 3 for selectedHand. Unknown slots report no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((WearingHandItem) object, fieldId);
            }
            case 1: {
                return onChangeViewModelSelectedBackground((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeViewModelSelectedAlpha((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeViewModelSelectedHand((ObservableField<WearingHand>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(WearingHandItem object, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the item dirty; changes to named
        // properties are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedBackground(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedAlpha(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedHand(ObservableField<WearingHand> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 35, and any other id returns false and changes nothing. The item is
     * registered in slot 0 and stored, then 0x1 is set and a rebind is requested.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35:
                WearingHandItem model = (WearingHandItem) variable;
                updateRegistration(0, model);
                this.mValue = model;
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(35);
                requestRebind();
                return true;
        }
        return false;
    }

}
