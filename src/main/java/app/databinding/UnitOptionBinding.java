/*
 * Binds one selectable unit option row: a radio button follows the item's selected flag, one text
 * shows the option's title resource, and another shows its value in the presenter's weight format
 * with a unit label. A tap anywhere on the row builds a request through the presenter's
 * doInBackground with success and error handlers and executes it. In dirtyFlags, bit 1 marks a
 * selected change, bit 2 a new item and bit 4 a full invalidation. setVariable and onFieldChange
 * set these bits, and executeBindings clears them under the lock and refreshes only what they
 * touch. Slot 0 watches the selected ObservableBoolean and slot 1 the item.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;

import app.databinding.adapters.CheckBindingUtil;
import app.databinding.adapters.TextBindingUtil;
import app.ui.listener.PositionClickListener;
import kotlin.jvm.functions.Function1;
import app.model.radio.MemorySelectionPresenter2;
import app.profile.model2.SensitivityLevel;
import app.ble.steps.ResponseHandler;
import app.async.callback.ResultDispatcher;
import app.model.radio.MemorySelectionErrorHandler;
import app.units.PoundsToKilograms;
import app.units.RoundTo3DecimalsIdentity;
import app.convert.AppUtils;
import app.units2.UnitLabelResolver;
import settings3.WeightFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import de.renvivex.mvplib.R;

import java.util.Objects;

public final class UnitOptionBinding extends OptionsBaseBinding implements PositionClickListener.ClickCallback {
    public final PositionClickListener clickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 4 before any binding
     * runs.
     */
    public long dirtyFlags = -1;

    public UnitOptionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private UnitOptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The four mapped views are passed in layout-index order 0, 1, 3, 2, so bindings[3]
        // becomes titleText and bindings[2] subtitleText.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatRadioButton) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.constraintLayout.setTag(null);
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created once here and attached to the row container, not the radio button, by the first
        // executeBindings.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.callback.ClickListener.ClickHandler
    public final void onItemClick(int sourceId, View view) {
        // With no bound item the tap is ignored; a null presenter throws NullPointerException and
        // a null option fails the Kotlin null check before any request is built.
        MemorySelectionPresenter2.MemoryOptionItem memoryOptionItem = this.mListener;
        if (!(memoryOptionItem != null)) {
            return;
        }
        MemorySelectionPresenter2 memorySelectionPresenter2 = memoryOptionItem.presenter;
        SensitivityLevel option = memoryOptionItem.option;
        Objects.requireNonNull(memorySelectionPresenter2);
        Intrinsics.checkNotNullParameter(option, "option");
        // The presenter and option are captured by the request, success and error handlers, and
        // nothing runs until execute at the end of the chain.
        memorySelectionPresenter2.doInBackground(32004, new ResponseHandler(memorySelectionPresenter2, option, 20)).addOnSuccess(new ResultDispatcher(memorySelectionPresenter2, option, 6)).addOnError(new MemorySelectionErrorHandler(memorySelectionPresenter2, 1)).execute();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MemorySelectionPresenter2.MemoryOptionItem memoryOptionItem = this.mListener;
        boolean checked = false;
        String valueText = null;
        // Bits 1, 2 or 4 refresh the checked state: toggling selected sets only bit 1, 7 & 1 = 1,
        // so the radio button updates, while 6 & 1 = 0 leaves both texts alone.
        long selectionFlags = 7L & flags;
        String title;
        if (selectionFlags != 0L) {
            ObservableBoolean selected;
            if (memoryOptionItem != null) {
                selected = memoryOptionItem.selected;
            } else {
                selected = null;
            }
            updateRegistration(0, selected);
            if (selected != null) {
                checked = selected.get();
            }
            // Text is rebuilt only for a new item or full invalidation; if no item is bound then,
            // both texts are bound as null. A null context fails checkNotNull, and an unset
            // unitFormat throws UninitializedPropertyAccessException.
            if ((flags & 6L) != 0L && memoryOptionItem != null) {
                Context context = memoryOptionItem.presenter.getContext();
                Intrinsics.checkNotNull(context);
                title = context.getString(memoryOptionItem.option.getTitle());
                Intrinsics.checkNotNullExpressionValue(title, "context!!.getString(option.title)");
                StringBuilder sb = new StringBuilder();
                WeightFormat weightFormat = memoryOptionItem.presenter.unitFormat;
                if (weightFormat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("format");
                    throw null;
                }
                Function1 converter;
                // The kilogram value stays under METRIC and becomes pounds under IMPERIAL
                // (PoundsToKilograms divides by 0.45359236); any other constant throws.
                switch (weightFormat) {
                    case METRIC:
                        converter = RoundTo3DecimalsIdentity.INSTANCE;
                        break;
                    case IMPERIAL:
                        converter = PoundsToKilograms.INSTANCE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The option's device value is run through the chosen converter and formatted with
                // one decimal, then a space and the unit name resource for the same format are
                // appended, so the text reads as number, space, unit name.
                StringBuilder valueBuilder = sb.append(AppUtils.formatOneDecimal(((Number) converter.invoke(Float.valueOf(memoryOptionItem.option.provideValueForDeviceType())))
                        .floatValue())).append(' ');
                Context context2 = memoryOptionItem.presenter.getContext();
                Intrinsics.checkNotNull(context2);
                WeightFormat weightFormat2 = memoryOptionItem.presenter.unitFormat;
                if (weightFormat2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("format");
                    throw null;
                }
                valueText = valueBuilder.append(context2.getString(UnitLabelResolver.getUnitNameRes(weightFormat2))).toString();
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        // Only a full invalidation attaches the click listener.
        if ((flags & 4) != 0) {
            this.constraintLayout.setOnClickListener(this.clickListener);
        }
        if (selectionFlags != 0) {
            CheckBindingUtil.setChecked(this.radioButton, checked);
        }
        // The formatted value is shown in titleText and the option title in subtitleText.
        if ((flags & 6) != 0) {
            TextBindingUtil.bindText(this.titleText, valueText);
            TextBindingUtil.bindText(this.subtitleText, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Property id 0 on slot 1 marks the item dirty (bit 2) and on slot 0 marks selected dirty
        // (bit 1); any other slot or property id returns false and schedules nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MemorySelectionPresenter2.MemoryOptionItem memoryOptionItem = (MemorySelectionPresenter2.MemoryOptionItem) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        ObservableBoolean selected = (ObservableBoolean) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable id 35 is accepted; registering the item in slot 1 first lets its own
        // change events later set bit 2 through onFieldChange.
        if (35 != variableId) {
            return false;
        }
        MemorySelectionPresenter2.MemoryOptionItem memoryOptionItem = (MemorySelectionPresenter2.MemoryOptionItem) obj;
        updateRegistration(1, memoryOptionItem);
        this.mListener = memoryOptionItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }
}
