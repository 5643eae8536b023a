/*
 * Binds a RangeItem to a header text and a RecyclerView, and rebuilds the item's observable row
 * list on each binding pass. When the item has personal warning and alert limits, the list holds a
 * not-in-target row and an in-target row with exactly one flagged, then a ranges row and a
 * placeholder. Otherwise the two readings are classified into the standard levels, giving six
 * level rows with the matching one flagged, then a ranges row, a toggle and a placeholder.
 * Observed slot 0 is the RangeItem (bit 1) and slot 1 is the row list (bit 2); bit 4 is a full
 * invalidate. The header uses one of two strings, chosen by warningLower.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.TextBindingUtil;
import app.model8.BloodPressureCategoryItem;
import app.model8.PlaceholderItem;
import app.model8.RangeItem;
import app.model8.ToggleItem;
import app.protocol.CoroutineUtils;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemWhoEvaluationOverlayBindingImpl
        extends ItemBinding {
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1L;

    public final RecyclerView recyclerView;

    public ItemWhoEvaluationOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root layout, header text and RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemWhoEvaluationOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two local observable fields: the RangeItem at 0 and its row list at 1.
        super(bindingComponent, root, 2, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = ((RecyclerView) bindings[2]);
        this.recyclerView.setTag(null);
        ((TextView) this.contentView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RangeItem rangeItem = (RangeItem) this.presenter;
        ObservableArrayList localObservableArrayList = null;
        // Mask 7 covers all three bits, so any change rebuilds the list. The header uses mask 5,
        // so a change in list content alone (bit 2) leaves the text untouched.
        long itemsDirty = 7L & dirty;
        String str_temp;
        if (itemsDirty != 0L) {
            // With no item, str_temp stays null and the header text is cleared.
            if ((dirty & 5L) != 0L && rangeItem != null) {
                Context context = this.mRoot.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                Integer warningLower = rangeItem.warningLower;
                String expression;
                // A non-null, non-zero warningLower selects the first string; null or 0 selects
                // the second.
                if (warningLower != null && warningLower.intValue() != 0) {
                    str_temp = context.getString(2131821246);
                    // The expression string is only the message Intrinsics reports if getString
                    // returned null.
                    expression = "context.getString(R.stri\u2026ording_to_personal_goals)";
                } else {
                    str_temp = context.getString(2131822015);
                    expression = "context.getString(R.stri\u2026tions_according_to_w_h_o)";
                }
                Intrinsics.checkNotNullExpressionValue(str_temp, expression);
            } else {
                str_temp = null;
            }
            buildItems:
            {
                if (rangeItem != null) {
                    // Rebuilt from scratch, unobserved, so the rows are those of this pass and do not re-trigger it.
                    updateRegistration(1, (ObservableArrayList) null);
                    // Clearing first makes each pass replace the rows instead of appending to the
                    // previous ones.
                    rangeItem.items.clear();
                    Number lowerBound = rangeItem.lowerBound;
                    int lowerValue;
                    // A null bound counts as 0; for example, a missing upperBound makes upperValue
                    // 0, which can only lower the level reached below.
                    if (lowerBound != null) {
                        lowerBound.intValue();
                        lowerValue = rangeItem.lowerBound;
                    } else {
                        lowerValue = 0;
                    }
                    Number upperBound = rangeItem.upperBound;
                    int upperValue;
                    if (upperBound != null) {
                        upperBound.intValue();
                        upperValue = rangeItem.upperBound;
                    } else {
                        upperValue = 0;
                    }
                    // With personal targets set, the list only tells whether the values are in target
                    if (rangeItem.warningUpper != null) {
                        Integer warningLowerValue = rangeItem.warningLower;
                        // The target branch needs warningUpper non-null and warningLower,
                        // alertLower and alertUpper all non-null and non-zero. For example,
                        // warningLower 0 falls through to the standard levels.
                        if ((warningLowerValue == null || warningLowerValue.intValue() != 0) && rangeItem.warningLower != null) {
                            Integer alertLower = rangeItem.alertLower;
                            if (alertLower == null || alertLower.intValue() != 0) {
                                Integer alertLowerValue = rangeItem.alertLower;
                                if (alertLowerValue != null && alertLowerValue.intValue() != 0) {
                                    Integer alertUpper = rangeItem.alertUpper;
                                    if (alertUpper != null && alertUpper.intValue() != 0) {
                                        boolean inTarget;
                                        // Only the upper limits are compared. With warningUpper
                                        // 135 and alertUpper 85, readings 125/82 are in target,
                                        // while 140/82 are not because 140 > 135.
                                        if (lowerValue <= rangeItem.warningUpper.intValue() && upperValue <= rangeItem.alertUpper.intValue()) {
                                            inTarget = true;
                                        } else {
                                            inTarget = false;
                                        }
                                        ObservableArrayList targetItems = rangeItem.items;
                                        int warningLowerInt = rangeItem.warningLower;
                                        int warningUpperInt = rangeItem.warningUpper;
                                        int alertLowerInt = rangeItem.alertLower;
                                        int alertUpperInt = rangeItem.alertUpper;
                                        ObservableArrayList localObservableArrayList1 = new ObservableArrayList<>();
                                        // Exactly one of the two rows is flagged, since they take
                                        // !inTarget and inTarget; all four limits are passed to
                                        // both rows.
                                        localObservableArrayList1.add(new BloodPressureCategoryItem(BloodPressureCategoryItem.BloodPressureLevel.NOT_IN_TARGET, !inTarget, warningLowerInt, warningUpperInt,
                                                alertLowerInt, alertUpperInt));
                                        localObservableArrayList1.add(new BloodPressureCategoryItem(BloodPressureCategoryItem.BloodPressureLevel.IN_TARGET, inTarget, warningLowerInt, warningUpperInt,
                                                alertLowerInt, alertUpperInt));
                                        localObservableArrayList1.add(rangeItem.createRanges());
                                        localObservableArrayList1.add(new PlaceholderItem());
                                        // The four rows are collected in a separate list and added
                                        // to the item's list in one addAll.
                                        targetItems.addAll(localObservableArrayList1);
                                        // Leaving the block here skips the standard classification
                                        // and goes straight to re-registering the list.
                                        localObservableArrayList = rangeItem.items;
                                        break buildItems;
                                    }
                                }
                            }
                        }
                    }
                    // Otherwise the values are classified by the standard blood pressure levels
                    BloodPressureCategoryItem.BloodPressureLevel localBloodPressureLevel;
                    // Checks run from the highest level down and the first match wins, so either
                    // reading alone can raise the level. For example, 150/70 passes the first
                    // test, fails 160/100 and meets 140, giving LEVEL_1. Any reading of at least
                    // 180 or 110 gives LEVEL_3.
                    if (lowerValue < 180 && upperValue < 110) {
                        if (lowerValue >= 160 || upperValue >= 100) {
                            localBloodPressureLevel = BloodPressureCategoryItem.BloodPressureLevel.LEVEL_2;
                        } else if (lowerValue >= 140 || upperValue >= 90) {
                            localBloodPressureLevel = BloodPressureCategoryItem.BloodPressureLevel.LEVEL_1;
                        } else if (lowerValue >= 130 || upperValue >= 85) {
                            localBloodPressureLevel = BloodPressureCategoryItem.BloodPressureLevel.HIGH_NORMAL;
                        } else if (lowerValue >= 120 || upperValue >= 80) {
                            localBloodPressureLevel = BloodPressureCategoryItem.BloodPressureLevel.NORMAL;
                        } else if (lowerValue < 120 || upperValue < 80) {
                            localBloodPressureLevel = BloodPressureCategoryItem.BloodPressureLevel.OPTIMAL;
                        } else {
                            localBloodPressureLevel = BloodPressureCategoryItem.BloodPressureLevel.LEVEL_3;
                        }
                    } else {
                        localBloodPressureLevel = BloodPressureCategoryItem.BloodPressureLevel.LEVEL_3;
                    }
                    // The level is stored on the item before the rows are built, and the rows
                    // below compare against rangeMode.
                    rangeItem.rangeMode = localBloodPressureLevel;
                    // Six rows are added from LEVEL_3 down to OPTIMAL, and exactly one is flagged,
                    // the one equal to the computed level.
                    rangeItem.items.add(new BloodPressureCategoryItem(BloodPressureCategoryItem.BloodPressureLevel.LEVEL_3, localBloodPressureLevel == BloodPressureCategoryItem.BloodPressureLevel.LEVEL_3));
                    rangeItem.items.add(new BloodPressureCategoryItem(BloodPressureCategoryItem.BloodPressureLevel.LEVEL_2, rangeItem.rangeMode == BloodPressureCategoryItem.BloodPressureLevel.LEVEL_2));
                    rangeItem.items.add(new BloodPressureCategoryItem(BloodPressureCategoryItem.BloodPressureLevel.LEVEL_1, rangeItem.rangeMode == BloodPressureCategoryItem.BloodPressureLevel.LEVEL_1));
                    rangeItem.items.add(new BloodPressureCategoryItem(BloodPressureCategoryItem.BloodPressureLevel.HIGH_NORMAL, rangeItem.rangeMode == BloodPressureCategoryItem.BloodPressureLevel.HIGH_NORMAL));
                    rangeItem.items.add(new BloodPressureCategoryItem(BloodPressureCategoryItem.BloodPressureLevel.NORMAL, rangeItem.rangeMode == BloodPressureCategoryItem.BloodPressureLevel.NORMAL));
                    rangeItem.items.add(new BloodPressureCategoryItem(BloodPressureCategoryItem.BloodPressureLevel.OPTIMAL, rangeItem.rangeMode == BloodPressureCategoryItem.BloodPressureLevel.OPTIMAL));
                    localObservableArrayList = rangeItem.items;
                    // Appends the ranges row, a toggle row set to true and a placeholder, giving
                    // nine rows in all for this branch.
                    localObservableArrayList.addAll(CoroutineUtils.listOf(new MVPRecyclerItem[]{rangeItem.createRanges(), new ToggleItem(2131822016, true), new PlaceholderItem()}));
                }
            }
            // Observes the rebuilt list in slot 1 so that later outside changes set bit 2. With a
            // null item the value is null, so the list is unobserved and the RecyclerView gets
            // null.
            updateRegistration(1, localObservableArrayList);
        } else {
            str_temp = null;
        }
        if (itemsDirty != 0L) {
            // The adapter receives the RangeItem's own list instance, not a copy made here.
            RecyclerViewBindings.setItems(this.recyclerView, localObservableArrayList);
        }
        if ((dirty & 5L) != 0L) {
            TextBindingUtil.setText((TextView) this.contentView, str_temp);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is included in both masks tested in executeBindings, so a full invalidate
            // rebuilds the list and the header.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean bool = false;
        // Slot 1 is the row list and slot 0 the RangeItem; in each, only fieldId 0 (whole object
        // changed) marks dirty, and other ids return false.
        switch (localFieldId) {
            default:
                return false;
            case 1:
                object = (ObservableArrayList) object;
                if (fieldId == 0)
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        bool = true;
                    }
                return bool;
            case 0:
                object = (RangeItem) object;
                if (fieldId == 0)
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        bool = true;
                    }
                return bool;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bool = false;
        if (35 == variableId) {
            RangeItem rangeItem = (RangeItem) variable;
            // Moves observation of slot 0 to the new item, so its whole-object change
            // notifications set bit 1.
            updateRegistration(0, rangeItem);
            this.presenter = rangeItem;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            // Reports the change of variable 35 to callbacks registered on this binding, then
            // schedules a pass.
            notifyPropertyChanged(35);
            requestRebind();
            bool = true;
        }
        return bool;
    }
}
