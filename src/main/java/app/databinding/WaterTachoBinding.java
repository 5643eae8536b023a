/*
 * Binds a UnitInputViewModel to a Lottie animation, a tacho view and two text views, and routes
 * clicks on the tacho view back to the model. The model is listened to in slot 2, and
 * executeBindings registers four of its observables in the other slots: amount in 0, selectedIndex
 * in 1, displayText in 3 and labelResId in 4. onFieldChange turns a change in any slot into a
 * dirty bit, and each view is refreshed only when its own bit, the model's bit or the full-refresh
 * bit is set. The click listener is attached only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.databinding.adapters.TextBindingUtil;
import app.ui.listener.PositionClickListener;
import kotlin.jvm.functions.Function0;
import app.intake.UnitInputViewModel;
import kotlin.Unit;

import com.airbnb.lottie.LottieAnimationView;
import com.obbetia.healthmanager.ui.view.tacho.WaterTachoView;
import com.obbetia.healthmanager.ui.view.tacho.WaterTachoViewKt;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

public final class WaterTachoBinding extends AbstractLayoutBinding implements PositionClickListener.ClickCallback {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Dirty bits: 1 amount, 2 selected index, 4 view model, 8 display text, 0x10 label resource,
     * 0x20 full refresh.
     */
    public long dirtyFlags = -1L;
    public final LottieAnimationView animationView;
    /**
     * Listener built with this binding as its ClickCallback and source id 1; it is set on the
     * tacho view during a full refresh.
     */
    public final PositionClickListener mCallback1;

    static {
        // Places the views with these layout ids at indices 5 to 9 of the bindings array.
        VIEW_IDS.put(2131362390, 5);
        VIEW_IDS.put(2131362372, 6);
        VIEW_IDS.put(2131362386, 7);
        VIEW_IDS.put(2131362378, 8);
        VIEW_IDS.put(2131362449, 9);
    }

    public WaterTachoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a ten-entry array; indices 0 to 4 are the tagged views handled below
        // and 5 to 9 come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private WaterTachoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Guideline) bindings[8], (Guideline) bindings[7], (Guideline) bindings[5],
                (AppCompatImageView) bindings[9], (WaterTachoView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[3]);
        Guideline guideline = (Guideline) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.animationView = (LottieAnimationView) bindings[1];
        this.animationView.setTag(null);
        ((WaterTachoView) this.fourthListView).setTag(null);
        ((TextView) this.footerView).setTag(null);
        ((TextView) this.closeButton).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created after the views are mapped and before invalidateAll, so the first full bind has
        // a listener to attach.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only the view model id is accepted. The model goes into slot 2 and bit 4, which is in every
     * view mask, so replacing the model refreshes the animation, tacho, label and text.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 35 is the binding id of the "viewModel" variable
        if (35 != variableId) {
            return false;
        }
        UnitInputViewModel unitInputViewModel = (UnitInputViewModel) variable;
        updateRegistration(2, unitInputViewModel);
        this.viewModel = unitInputViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    /**
     * Slots 0 to 4 set bits 1, 2, 4, 8 and 0x10 in that order, each only for field id 0; an
     * unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        ObservableInt labelRes = (ObservableInt) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    ObservableString valueString = (ObservableString) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                UnitInputViewModel unitInputViewModel = (UnitInputViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableInt tachoValue = (ObservableInt) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableFloat animationProgress = (ObservableFloat) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Example: a new labelResId value sets only 0x10. 0x10 & 0x34 is non-zero, while the masks
     * 0x25, 0x26, 0x2c and 0x20 all give zero, so only the footer text is reset and the other
     * observables are neither re-read nor re-registered.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UnitInputViewModel unitInputViewModel = (UnitInputViewModel) this.viewModel;
        // These defaults stand when the model or an observable is absent: progress 0, index 0,
        // text null and label 0.
        float progress = 0.0F;
        String value;
        int labelRes;
        int tachoData;
        if ((flags & 0x3fL) != 0L) {
            if ((flags & 0x25L) != 0L) {
                ObservableFloat animationProgress;
                if (unitInputViewModel != null) {
                    animationProgress = unitInputViewModel.amount;
                } else {
                    animationProgress = null;
                }
                // Each updateRegistration moves that slot's listener to the current observable, or
                // drops it when the model is absent.
                updateRegistration(0, animationProgress);
                if (animationProgress != null) {
                    progress = animationProgress.get();
                }
            }
            if ((flags & 0x26L) != 0L) {
                ObservableInt tachoValue;
                if (unitInputViewModel != null) {
                    tachoValue = unitInputViewModel.selectedIndex;
                } else {
                    tachoValue = null;
                }
                updateRegistration(1, tachoValue);
                if (tachoValue != null) {
                    tachoData = tachoValue.get();
                } else {
                    tachoData = 0;
                }
            } else {
                tachoData = 0;
            }
            if ((flags & 0x2cL) != 0L) {
                ObservableField valueField;
                if (unitInputViewModel != null) {
                    valueField = unitInputViewModel.displayText;
                } else {
                    valueField = null;
                }
                updateRegistration(3, valueField);
                if (valueField != null) {
                    value = (String) valueField.get();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            if ((flags & 0x34L) != 0L) {
                ObservableInt labelResField;
                if (unitInputViewModel != null) {
                    labelResField = unitInputViewModel.labelResId;
                } else {
                    labelResField = null;
                }
                updateRegistration(4, labelResField);
                if (labelResField != null) {
                    labelRes = labelResField.get();
                } else {
                    labelRes = 0;
                }
            } else {
                labelRes = 0;
            }
        } else {
            labelRes = 0;
            value = null;
            tachoData = 0;
        }
        if ((flags & 0x25L) != 0L) {
            this.animationView.setProgress(progress);
        }
        // Only the full-refresh bit attaches the listener, since it is a fixed object that does
        // not depend on the model.
        if ((flags & 0x20L) != 0L) {
            ((WaterTachoView) this.fourthListView).setOnClickListener(this.mCallback1);
        }
        if ((flags & 0x26L) != 0L) {
            WaterTachoViewKt.bindTachoData((WaterTachoView) this.fourthListView, tachoData);
        }
        if ((flags & 0x34L) != 0L) {
            // A zero label id clears the text instead of being looked up as a string resource,
            // which would fail for 0.
            if (labelRes != 0) {
                ((TextView) this.footerView).setText(labelRes);
            } else {
                ((TextView) this.footerView).setText(null);
            }
        }
        if ((flags & 0x2cL) != 0L) {
            TextBindingUtil.setText((TextView) this.closeButton, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x20, which every mask includes, so the next pass re-reads all four
            // observables and attaches the click listener.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Reads the model at click time, so a model set later is used without rebinding the listener;
     * with no model or no onSelect function the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        UnitInputViewModel unitInputViewModel = (UnitInputViewModel) this.viewModel;
        if (unitInputViewModel != null) {
            Function0<Unit> onTachoClick = unitInputViewModel.onSelect;
            if (onTachoClick != null) {
                onTachoClick.invoke();
            }
        }
    }
}
