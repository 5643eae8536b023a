/*
 * Binds one BloodPressureCategoryItem to a layout row: two color icons, a title, a subtitle and
 * two range texts. setVariable and onFieldChange mark the item dirty, invalidateAll asks for a
 * full rebind, and requestRebind schedules executeBindings. executeBindings then reads and clears
 * the shared dirtyFlags under the lock and writes every view. Each access to dirtyFlags
 * synchronizes on this instance, so changes made during a pass wait for the next one.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingUtil;
import app.model8.BloodPressureCategoryItem;
import kotlin.jvm.internal.Intrinsics;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

/**
 * Binds one blood pressure category row. Bit 1 is the item and bit 2 is a full rebind, and every
 * binding uses mask 3.
 */
public final class LayoutBottomSheetBloodPressureGoalBindingImpl extends SummaryBinding2 {

    /**
     * Passed to mapBindings so that views found by these ids land in the given slots of the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Read and written only while holding the lock on this instance, by the setters,
     * onFieldChange, hasPendingBindings and executeBindings.
     */
    public long dirtyFlags;
    static {
        // These view ids map to binding slots 7, 8 and 9. No expressions are bound to them.
        sViewsWithIds.put(2131362526, 7);
        sViewsWithIds.put(2131363212, 8);
        sViewsWithIds.put(2131363208, 9);
    }


    public LayoutBottomSheetBloodPressureGoalBindingImpl(DataBindingComponent bindingComponent, View view
    ) {
        // There are ten slots: root 0, tagged views 1 to 6, and id-mapped views 7 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    /**
     * Slots 1 to 6 go to the superclass in its own parameter order, so slot 6 (diastole) comes
     * before slots 4, 3 and 5.
     */
    private LayoutBottomSheetBloodPressureGoalBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view,   (ImageView) bindings[1],
        (ImageView) bindings[2],  (TextView) bindings[6],
         (TextView) bindings[4],  (TextView) bindings[3],
         (TextView) bindings[5] );
                Barrier styleVal = (Barrier) bindings[7];
                TextView picVal = (TextView) bindings[9];
                TextView background = (TextView) bindings[8];
        synchronized (this) {
                // All bits are set here, but invalidateAll at the end of the constructor
                // overwrites them with 2.
                this.dirtyFlags = -1L;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.diastoleRangeView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.systoleRangeView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives mid-pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BloodPressureCategoryItem viewModel39 = this.viewModel;
        BloodPressureCategoryItem.BloodPressureLevel viewModelType = null;
        java.lang.String viewModeldiastoleRangeString = null;
        int viewModelcontrastResId = 0;
        java.lang.String viewModelsystoleRangeString;
        boolean viewModelhighlighted;
        boolean viewModel_;
        int viewModelsubtitleResId;
        int viewModeltitleResId;
        if ((dirtyFlags & 0x3) != 0) {
            if (viewModel39 != null) {
                viewModelType = viewModel39.type;
                // formatRange needs a Context, which is taken from the root view.
                Context context = getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                viewModeldiastoleRangeString = viewModel39.formatRange(context, viewModel39.diastoleMinimum, viewModel39.diastoleMaximum);
                viewModelhighlighted = viewModel39.highlighted;
                Context context1 = getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "context");
                viewModelsystoleRangeString = viewModel39.formatRange(context1, viewModel39.systoleMinimum, viewModel39.systoleMaximum);
                // viewModel_ holds the same highlighted value and drives the end icon.
                viewModel_ = viewModelhighlighted;
            }
            else {
                viewModeldiastoleRangeString = null;
                viewModelsystoleRangeString = null;
                viewModel_ = false;
                viewModelhighlighted = false;
            }

            // Without a type, the color, title and subtitle resource ids all stay 0.
            if (viewModelType != null) {
                viewModelcontrastResId = viewModelType.getColorResId();
                viewModelsubtitleResId = viewModelType.getSubtitleResId();
                viewModeltitleResId = viewModelType.getTitleResId();
            }
            else {
                viewModelsubtitleResId = 0;
                viewModeltitleResId = 0;
            }
            // Resolve the color resource to its color value; without a type it stays 0.
            if (viewModelType != null) {
                viewModelcontrastResId = getRoot().getContext().getColor(viewModelcontrastResId);
            }
        }
        else {
            // These values are only placeholders. The second mask check below skips every view
            // update when neither bit is set.
            viewModelsystoleRangeString = null;
            viewModel_ = false;
            viewModelhighlighted = false;
            viewModeltitleResId = 0;
            viewModelsubtitleResId = 0;
        }

        if ((dirtyFlags & 0x3) != 0) {
            // Both icons get the same color. The start icon takes !highlighted and the end icon
            // takes highlighted, so their visibilities are always opposite.
            this.startIcon.setImageDrawable(new ColorDrawable(viewModelcontrastResId));
            // convertBooleanToVisibility turns the flag into a View visibility constant for each
            // icon.
            this.startIcon.setVisibility(BindingConversions.convertBooleanToVisibility(!viewModelhighlighted));
            this.endIcon.setImageDrawable(new ColorDrawable(viewModelcontrastResId));
            this.endIcon.setVisibility(BindingConversions.convertBooleanToVisibility(viewModel_));
            // With no item, the range strings are null and TextBindingUtil receives null for both
            // range views.
            TextBindingUtil.setTextValue(this.diastoleRangeView, viewModeldiastoleRangeString);
            // setText(int) takes a string resource id, so a zero id clears the text with null
            // instead of looking up a resource.
            if (viewModelsubtitleResId != 0) {
                this.subtitleView.setText(viewModelsubtitleResId);
            } else {
                this.subtitleView.setText(null);
            }
            if (viewModeltitleResId != 0) {
                this.titleView.setText(viewModeltitleResId);
            } else {
                this.titleView.setText(null);
            }
            TextBindingUtil.setTextValue(this.systoleRangeView, viewModelsystoleRangeString);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
								  int fieldId) {
        boolean variableSet = false;
        // Slot 0 is the only registration this binding makes, so notifications from any other slot
        // are ignored.
        if( 0 != localFieldId) {
            return false;
		}
        else {
            // Only fieldId 0 on slot 0 marks the item dirty.
            BloodPressureCategoryItem viewModel = (BloodPressureCategoryItem) object;
            if (fieldId == 0) {
                synchronized (LayoutBottomSheetBloodPressureGoalBindingImpl.this) {
                    dirtyFlags |= 0x1L;
                    variableSet = true;
                }
            }
        }
        return variableSet;

    }

    @Override
    public final boolean setVariable(int variableId,Object object) {

        boolean variableSet = false;
        // Only variable id 35 is accepted. Any other id returns false and changes nothing.
        if( 35 == variableId) {
            BloodPressureCategoryItem viewModel = (BloodPressureCategoryItem) object;
            // Registering slot 0 makes change notifications on the item set bit 1.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Tells observers of this binding that variable 35 changed.
            notifyPropertyChanged(35);
            // Schedules a later executeBindings pass instead of binding at once. Bit 1 alone
            // satisfies the mask 3 check.
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags, including right after
            // construction, when the flags are 2.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
             // Bit 2 alone is enough, because every mask is 3.
             dirtyFlags = 2;
        }
        requestRebind();
    }

}
