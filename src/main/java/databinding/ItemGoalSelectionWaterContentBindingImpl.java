/*
 * Binds a water-goal dropdown to a WaterConfiguratorViewModel. Dirty bit 1 tracks the view model,
 * bit 2 its waterAmount ObservableFloat, and bit 4 a full rebind. On any dirty bit,
 * executeBindings rebuilds the value text from the amount and the view model's fluid format. The
 * click listener and the label are set only on a full rebind.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.DropdownInputView;
import water.configurator.WaterConfiguratorViewModel;
import de.renvivex.mvplib.R;
import app.ui.listener.PositionClickListener;
import app.units2.UnitLabelResolver;
import settings3.FluidFormat;
import app.compose.util.ViewExtensionsKt;

import java.text.NumberFormat;

/**
 * Shows the water amount with one decimal place and a unit label in a dropdown field. A click
 * runs the view model's show-dialog action, if there is one.
 */
public final class ItemGoalSelectionWaterContentBindingImpl extends AnchoredViewBinding implements PositionClickListener.ClickCallback {

    public ItemGoalSelectionWaterContentBindingImpl(final DataBindingComponent bindings, final View itemView) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the dropdown.
        this(bindings, itemView, ViewDataBinding.mapBindings(bindings, itemView, 2, null, null));
    }

    private ItemGoalSelectionWaterContentBindingImpl(final DataBindingComponent bindings, final View itemView, final Object[] bindingObjects) {
        // The 2 is the number of observable local fields: 0 for the view model and 1 for
        // waterAmount.
        super(bindings, itemView, 2, (DropdownInputView) bindingObjects[1]);
        ((DropdownInputView) anchorView).setTag(null);
        ((ConstraintLayout) bindingObjects[0]).setTag(null);
        itemView.setTag(R.id.dataBinding, this);
        // Id 1 is passed along, but onItemClick does not look at it.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings, so only this binding's own flags decide.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns bit 4 only, which the 0x7 and 0x4 masks both include, so the next pass
                // refreshes everything.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = false;
        if (35 == variableId) {
            final WaterConfiguratorViewModel Variable = (WaterConfiguratorViewModel) variable;
            // The view model is registered as field 0, so its whole-object change sets bit 1
            // through onChangeViewModel.
            this.updateRegistration(0, Variable);
            viewModel = Variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so concurrent changes are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final WaterConfiguratorViewModel viewModel = (WaterConfiguratorViewModel) this.viewModel;
        float viewModelWaterAmount = 0.0F;
        String str = null;
        // 0x7 covers every bit, so the text is rebuilt whenever anything is dirty.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableFloat waterAmount;
            if (viewModel != null) {
                waterAmount = viewModel.waterAmount;
            } else {
                waterAmount = null;
            }
            // Registering again tracks a replaced waterAmount. With a null amount the number
            // formats as 0.0.
            this.updateRegistration(1, waterAmount);
            if (waterAmount != null) {
                viewModelWaterAmount = waterAmount.get();
            }

            // Without a view model, str stays null and the field's value text is set to null.
            if (viewModel != null) {
                final Context viewDataBindContext = this.mRoot.getContext();
                // Throws a NullPointerException if the root has no context.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewDataBindContext, "context");
                final StringBuilder sb = new StringBuilder();
                // getInstance follows the default locale, and the two settings force exactly one
                // fraction digit. For example, 2f becomes "2.0" in an English locale or "2,0" in a
                // German one, followed by a space and the unit name.
                final NumberFormat format = NumberFormat.getInstance();
                format.setMaximumFractionDigits(1);
                format.setMinimumFractionDigits(1);
                final String number = format.format(viewModelWaterAmount);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(number, "format.format(number)");
                sb.append(number).append(' ');
                final FluidFormat fluidFormat = viewModel.fluidFormat;
                int unitResId;
                // LITRE uses a fixed string resource, and every other format asks
                // UnitLabelResolver. A null fluidFormat makes the enum switch throw a
                // NullPointerException.
                switch (fluidFormat) {
                    case LITRE:
                        unitResId = 2131822269;
                        break;
                    default:
                        unitResId = UnitLabelResolver.getUnitNameRes(fluidFormat);
                        break;
                }
                str = sb.append(viewDataBindContext.getString(unitResId)).toString();
            }
        }
        // Bit 4 alone is set only by invalidateAll, so the listener and label are applied once per
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            ((DropdownInputView) anchorView).setOnClickListener(clickListener);
            ViewExtensionsKt.setLabelText((DropdownInputView) anchorView,
                    ((DropdownInputView) anchorView).getResources().getString(2131821380));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.setValueText((DropdownInputView) anchorView, str);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Unknown local field ids return false, so they never trigger a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((WaterConfiguratorViewModel) object, fieldId);
            case 1:
                return onChangeViewModelWaterAmount((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0 marks the view model dirty; other property ids are ignored.
     */
    private boolean onChangeViewModel(final WaterConfiguratorViewModel contextViewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only property id 0 marks the amount dirty, which leads to the text being reformatted.
     */
    private boolean onChangeViewModelWaterAmount(final androidx.databinding.ObservableFloat waterAmount, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        // The same action runs whatever position is reported. A null view model or a null action
        // does nothing.
        final WaterConfiguratorViewModel viewModel1 = (WaterConfiguratorViewModel) viewModel;
        if (viewModel1 != null) {
            final kotlin.jvm.functions.Function0 resettable = viewModel1.showDialogAction;
            if (resettable != null) {
                resettable.invoke();
            }
        }
    }

    // Listeners
    public final PositionClickListener clickListener;
    // dirty flag
    public long dirtyFlags = -1L;
}
