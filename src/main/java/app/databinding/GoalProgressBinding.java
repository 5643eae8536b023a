/*
 * Shows a GoalItem as a progress row with four parts. A disabled SeekBar shows the item's
 * progress, and one text gives the goal's target weight with its unit. Another gives how far the
 * current weight has moved from the start, and a third gives how many tempo steps remain to the
 * target. setVariable stores the item, and onFieldChange turns changes of the progress, the item
 * and the weight into dirty bits. executeBindings takes and clears those bits under the lock and
 * refreshes only the views whose masks match. Bits: 1 progress, 2 item, 4 weight, 8 and 16 item
 * properties 19 and 69, 32 full rebind.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ble2.BleUtilsKt;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import app.profile.items2.GoalItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import app.ui.listener.PositionClickListener;
import density.ModelMappers;
import app.measure.Goal;
import app.units2.UnitLabelResolver;
import settings3.WeightFormat;

import java.text.NumberFormat;

public final class GoalProgressBinding extends TextInputBinding3 implements PositionClickListener.ClickCallback {
    /**
     * Maps three view ids to slots 6 to 8; slots 0 to 5 are filled from tagged views.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public final ConstraintLayout container;
    /**
     * Replaced by 32 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;
    public final PositionClickListener clickListener;
    public final AppCompatSeekBar seekBar;
    // The base holds these views as subtitleText, separator and trailing (tagged slots 4, 2, 3).
    public final TextView trendView;
    public final View goalValueView;
    public final Object statusView;

    static {
        viewIdIndexes.put(2131362355, 6);
        viewIdIndexes.put(2131362445, 7);
        viewIdIndexes.put(2131362350, 8);
    }

    public GoalProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdIndexes));
    }

    private GoalProgressBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots are cast in the base's parameter order. The aliases below read base fields, so
        // they are assigned only after super returns. statusView is typed Object and is cast to
        // TextView at each use.
        super(bindingComponent, view, (AppCompatImageView) views[8], (TextView) views[6], (TextView) views[4], (TextView) views[2], (TextView) views[3], (ImageView) views[7]);
        this.trendView = this.subtitleText;
        this.goalValueView = this.separator;
        this.statusView = this.trailing;
        trendView.setTag(null);
        ((TextView) goalValueView).setTag(null);
        ((TextView) statusView).setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        container = (ConstraintLayout) views[1];
        container.setTag(null);
        seekBar = (AppCompatSeekBar) views[5];
        seekBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Click id 1 is passed back to onItemClick; the listener is attached to the container only
        // during a full rebind.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int listId, @NonNull View view) {
        // The item is read at click time: with no item or no onClick the tap does nothing, and the
        // Unit result is dropped.
        GoalItem goalItem = (GoalItem) clickHandler;
        boolean exists = goalItem != null;
        if (exists) {
            Function0<Unit> action = goalItem.onClick;
            boolean exists_2 = action != null;
            if (exists_2) {
                Unit ret = action.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        // dirtyFlags keeps track of which parts of the GoalItem have changed.
        long flags;
        // Taking and clearing the flags under the lock lets changes reported mid-pass set new bits
        // for a later pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        GoalItem item = (GoalItem) clickHandler;

        // Values extracted from the item before they are applied to the views
        String localGoalValueText = null;
        String localWeightStatusText = null;
        String localTrendStatusText = null;
        boolean localActionVisibility = false; // Visibility for container
        int localProgress = 0; // For SeekBar progress
        Drawable localThumbDrawable = null; // For SeekBar thumb

        // 63 is the union of bits 1 to 32, so any dirty bit enters this block.
        if ((flags & 63) != 0) {
            // Progress data binding (SeekBar)
            long progressDirty = flags & 35;
            // Mask 35 is progress (1), item (2) and full (32). For example, a progress change
            // gives flags 1, which updates the SeekBar but leaves every text untouched.
            if (progressDirty != 0) {
                ObservableInt listeningProgress = null;
                if (item != null) {
                    listeningProgress = item.progress;
                }
                // Keeps slot 0 observing the item's current progress field, or drops the observer
                // when there is no item.
                updateRegistration(0, listeningProgress);
                if (listeningProgress != null) {
                    localProgress = listeningProgress.get();
                }
                // Progress of 0 or below gives a null thumb, so a thumb drawable is set only once
                // some progress exists.
                boolean hasProgress = localProgress > 0;
                if (progressDirty != 0) {
                    flags |= hasProgress ? 128 : 64;
                }
                localThumbDrawable = hasProgress ? AppCompatResources.getDrawable(seekBar.getContext(), 2131231779) : null;
            }

            // Goal and weight data binding
            if ((flags & 54) != 0) {
                // Mask 54 is item (2), weight (4), property 69 (16) and full (32). The goal value
                // text uses 50, which leaves out the weight bit, so a weight change alone redraws
                // the trend and status texts but not the target.
                Goal localGoal = null;
                ObservableFloat localWeight = null;
                if (item != null) {
                    localGoal = item.goal;
                    localWeight = item.weight;
                }
                // Slot 2 follows the item's weight field, so weight updates reach onFieldChange as
                // listId 2.
                updateRegistration(2, localWeight);

                // Text of goalValueView
                if ((flags & 50) != 0 && item != null) {
                    // Runs for mask 50 only with an item bound; the item's goal must then be
                    // non-null, or checkNotNullParameter throws.
                    Context ctx = this.mRoot.getContext();
                    Intrinsics.checkNotNullParameter(ctx, "context");
                    Intrinsics.checkNotNullParameter(localGoal, "goal");
                    double goalValChange = localGoal.targetWeight;
                    // Formats the target with exactly one fraction digit in the default locale, so
                    // 72 becomes "72.0" in an English locale, followed by a space and the unit
                    // name.
                    NumberFormat num = NumberFormat.getInstance();
                    num.setMaximumFractionDigits(1);
                    num.setMinimumFractionDigits(1);
                    String numberStr = num.format(goalValChange);
                    Intrinsics.checkNotNullExpressionValue(numberStr, "format.format(number)");
                    String unit = ctx.getString(UnitLabelResolver.getUnitNameRes(item.unit));
                    localGoalValueText = numberStr + " " + unit;
                }

                // A missing weight field counts as 0.
                float weightVal = localWeight != null ? localWeight.get() : 0.0f;

                // Texts of trendView and statusView
                if (item != null) {
                    Context ctx = this.mRoot.getContext();
                    Intrinsics.checkNotNullParameter(ctx, "context");
                    Intrinsics.checkNotNullParameter(localGoal, "goal");
                    String unitTxt = ctx.getString(UnitLabelResolver.getUnitNameRes(item.unit));
                    Intrinsics.checkNotNullExpressionValue(unitTxt, "context.getString(UserSe…esourceHelper.name(unit))");

                    // hasMore(goal) decides which difference is taken. For example, start 80 and
                    // current 77.26 give 2.74 in the start-minus-weight branch and -2.74 in the
                    // other.
                    float localTrendVal = BleUtilsKt.hasMore(localGoal) ? weightVal - localGoal.startWeight : localGoal.startWeight - weightVal;

                    // A negative change is shown as 0; a non-negative one goes through
                    // roundToDecimals with one decimal.
                    if (localTrendVal >= 0.0f) {
                        localTrendVal = ModelMappers.roundToDecimals(localTrendVal, 1);
                    } else {
                        localTrendVal = 0.0f;
                    }

                    // Chooses between two string resources by comparing target and start; equal
                    // values take the second one.
                    int weightProgressTxtId = localGoal.targetWeight > localGoal.startWeight ? 2131822451 : 2131822452;
                    // The trend value and unit are joined into one format argument, a float
                    // followed by a space and the unit name.
                    localTrendStatusText = ctx.getString(weightProgressTxtId, localTrendVal + " " + unitTxt);
                    Intrinsics.checkNotNullExpressionValue(localTrendStatusText, "context.getString(weight…TrendProgress $unitText\")");

                    Context weightStatusCtx = this.mRoot.getContext();
                    Intrinsics.checkNotNullParameter(weightStatusCtx, "context");

                    // An exact match with the target picks a fixed status text; any other weight
                    // reports the remaining gap in tempo steps.
                    if (weightVal == localGoal.targetWeight) {
                        localWeightStatusText = weightStatusCtx.getString(2131822453);
                    } else {
                        WeightFormat unit = item.unit;
                        Intrinsics.checkNotNullParameter(unit, "unit");
                        // Adding 0.4 before rounding counts a step fraction of about 0.1 or more
                        // as a further step. A gap of 2.2 with step 1 gives 2.6, shown as 3; a gap
                        // of 2.05 gives 2.45, shown as 2.
                        localWeightStatusText = weightStatusCtx.getString(2131822454, MathKt.roundToInt((Math.abs(localGoal.targetWeight - weightVal) / localGoal.tempo.getStepValue(unit)) + 0.4f));
                    }
                    Intrinsics.checkNotNullExpressionValue(localWeightStatusText, "if (currentWeight == goa…ht, goal, unit)\n        )");
                }
            }
            // Mask 42 is item (2), property 19 (8) and full (32); syncNone drives the container's
            // visibility and stays false when no item is bound.
            if (((flags & 42) != 0) && item != null) { // Visibility for container
                localActionVisibility = item.syncNone;
            }
        }

        // With no item bound, both texts are set to null.
        if ((flags & 54) != 0) {
            TextViewBindingAdapter.setText(trendView, localTrendStatusText);
            TextViewBindingAdapter.setText((TextView) statusView, localWeightStatusText);
        }
        if ((flags & 50) != 0) {
            TextViewBindingAdapter.setText((TextView) goalValueView, localGoalValueText);
        }
        // Only a full rebind attaches the click listener and disables the SeekBar, so the bar
        // shows progress but cannot be dragged.
        if ((flags & 32) != 0) {
            container.setOnClickListener(clickListener);
            seekBar.setEnabled(false); // Disable SeekBar interaction
        }
        if ((flags & 42) != 0) {
            container.setVisibility(BindingConversions.convertBooleanToVisibility(localActionVisibility));
        }
        if ((flags & 35) != 0) {
            // Set progress and thumb for seekBar
            if (localProgress != seekBar.getProgress()) {
                // setProgress is skipped when the SeekBar already shows this value, but the thumb
                // is reset on every pass under mask 35.
                seekBar.setProgress(localProgress);
            }
            seekBar.setThumb(localThumbDrawable);
        }
    }

    @Override
    public final boolean onFieldChange(int listId, Object obj, int propertyId) {
        // listId follows the updateRegistration slots: 0 is progress, 1 the item, 2 the weight.
        // For the item, property ids 0, 19 and 69 set bits 2, 8 and 16; anything else returns
        // false and is ignored.
        if (listId != 0) {
            if (listId != 1) {
                if (listId != 2) {
                    return false;
                }
                ObservableFloat weight = (ObservableFloat) obj;
                if (propertyId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            GoalItem weightGoalItem = (GoalItem) obj;
            if (propertyId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            } else if (propertyId == 19) {
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            } else if (propertyId == 69) {
                synchronized (this) {
                    dirtyFlags |= 16;
                }
                return true;
            } else {
                return false;
            }
        }
        ObservableInt progress = (ObservableInt) obj;
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = dirtyFlags != 0;
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 alone is enough because every view mask includes it.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 35 is handled; the item goes into the base's clickHandler field, which
        // executeBindings and onItemClick read back as a GoalItem.
        if (35 == variableId) {
            GoalItem weightGoalItem = (GoalItem) variable;
            // Moves the slot-1 observer to this item before storing it, so its property changes
            // reach onFieldChange as listId 1.
            updateRegistration(1, weightGoalItem);
            this.clickHandler = weightGoalItem;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        }
        return false;
    }
}
