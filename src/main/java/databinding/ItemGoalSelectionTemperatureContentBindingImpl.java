/*
 * Binds a temperature-goal form: two dropdowns show the formatted upper and lower bounds from a
 * TemperatureGoalViewModel, and a FrameLayout shows its progress item. There are six dirty bits.
 * They are 1 for the view model, 2 for upperBound, 4 for progress, 8 for lowerBound, 16 for
 * progress.loading and 32 for a full rebind. Each observable is registered under the local field
 * id matching its bit, so onFieldChange sets just that bit. executeBindings then refreshes only
 * the views whose mask contains one of the set bits. Clicks on the two dropdowns come back through
 * onItemClick and run the view model's reset or confirm action.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import kotlin.jvm.functions.Function0;
import app.compose.util.BindingAdapters;
import app.convert.AppUtils;
import app.model.dropdown.TemperatureGoalViewModel;
import app.model.format.ProgressItem;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import de.renvivex.mvplib.R;

public final class ItemGoalSelectionTemperatureContentBindingImpl extends ImagePairBinding implements PositionClickListener.ClickCallback
{
    /**
     * Maps a view id that has no binding expression to slot 4, so mapBindings finds it and the
     * constructor can pass it to the superclass.
     */
    public static final SparseIntArray BOUND_VIEW_IDS = new SparseIntArray();
    /**
     * Starts as -1 until the constructor's invalidateAll replaces it with 32.
     */
    public long dirtyFlags = -1L;
    /**
     * Click id 1 runs confirmAction. This listener is attached to thirdView.
     */
    public final PositionClickListener confirmClickListener;
    /**
     * Click id 2 runs resetAction. This listener is attached to secondView.
     */
    public final PositionClickListener resetClickListener;

    static {
        BOUND_VIEW_IDS.put(2131362172, 4);
    }

    public ItemGoalSelectionTemperatureContentBindingImpl(final DataBindingComponent component, final View view) {
        // Five slots: 0 is the root, 1 the frame, 2 and 3 the dropdowns, and 4 the id-mapped view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, BOUND_VIEW_IDS));
    }

    // Receives the views found by mapBindings
    private ItemGoalSelectionTemperatureContentBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The 5 is the count of observable local fields, ids 0 to 4, matching the cases in
        // onFieldChange.
        super(component, view, 5, (View) bindings[4], (DropdownInputView) bindings[3], (DropdownInputView) bindings[2], (FrameLayout) bindings[1]);
        ((DropdownInputView) this.secondView).setTag(null);
        ((DropdownInputView) this.thirdView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FrameLayout) this.fourthView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.confirmClickListener = new PositionClickListener(this, 1);
        this.resetClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }
    
    @Override
    public final void onItemClick(final int id, final View view) {
        // A null view model or a null action makes the click a no-op.
        if (id != 1) {
            if (id == 2) {
                final TemperatureGoalViewModel model = (TemperatureGoalViewModel) this.viewModel;
                if (model != null) {
                    final Function0 resetAction = model.resetAction;
                    if (resetAction != null) {
                        resetAction.invoke();
                    }
                }
            }
        } else {
            final TemperatureGoalViewModel model = (TemperatureGoalViewModel) this.viewModel;
            if (model != null) {
                final Function0 confirmAction = model.confirmAction;
                if (confirmAction != null) {
                    confirmAction.invoke();
                }
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes that arrive during binding
            // schedule a new pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TemperatureGoalViewModel model = (TemperatureGoalViewModel) this.viewModel;
        boolean enabled = false;
        ProgressItem progressItem;
        String temperature2;
        String temperature;
        // 0x3f covers all six bits, so this branch is skipped only when nothing is dirty.
        if ((0x3fL & flags) != 0L) {
            // 0x23 is bits 1, 2 and 32: a new view model, a new upper value or a full rebind.
            if ((flags & 0x23L) != 0L) {
                ObservableFloat upperBound;
                if (model != null) {
                    upperBound = model.upperBound;
                } else {
                    upperBound = null;
                }
                // Registering upperBound again on each pass moves the listener when the model or
                // its upperBound field is replaced. A null value unregisters it.
                this.updateRegistration(1, upperBound);
                // With a model but no upperBound, 0.0F is still formatted. Without a model, the
                // text stays null.
                final float upperValue = upperBound != null ? upperBound.get() : 0.0F;
                if (model != null) {
                    temperature = model.formatTemperature(this.mRoot.getContext(), upperValue);
                } else {
                    temperature = null;
                }
            } else {
                temperature = null;
            }
            // 0x35 is bits 1, 4, 16 and 32, which covers every source that can change the loading
            // value.
            if ((flags & 0x35L) != 0L) {
                if (model != null) {
                    progressItem = model.progress;
                } else {
                    progressItem = null;
                }
                // The nested observables are registered in turn: progress as field 2 and its
                // loading flag as field 4. A loading toggle therefore sets only bit 16.
                this.updateRegistration(2, progressItem);
                ObservableBoolean loading;
                if (progressItem != null) {
                    loading = progressItem.loading;
                } else {
                    loading = null;
                }
                this.updateRegistration(4, loading);
                if (loading != null) {
                    // enabled takes the loading value as it is, and stays false when there is no
                    // progress item or loading field.
                    enabled = loading.get();
                }
            } else {
                progressItem = null;
            }
            // 0x29 is bits 1, 8 and 32, mirroring the upper-bound branch for lowerBound.
            if ((flags & 0x29L) != 0L) {
                ObservableFloat lowerBound;
                if (model != null) {
                    lowerBound = model.lowerBound;
                } else {
                    lowerBound = null;
                }
                this.updateRegistration(3, lowerBound);
                final float lowerValue = lowerBound != null ? lowerBound.get() : 0.0F;
                if (model != null) {
                    temperature2 = model.formatTemperature(this.mRoot.getContext(), lowerValue);
                } else {
                    temperature2 = null;
                }
            } else {
                temperature2 = null;
            }
        } else {
            // Nothing is dirty, so all three values stay null, and every later block is also
            // skipped.
            temperature2 = null;
            progressItem = null;
            temperature = null;
        }
        // The same mask as the loading read, so both dropdowns are enabled or disabled together
        // whenever loading may have changed.
        if ((0x35L & flags) != 0L) {
            ((DropdownInputView) this.secondView).setEnabled(enabled);
            ((DropdownInputView) this.thirdView).setEnabled(enabled);
        }
        // 0x20 is set only by invalidateAll, so the listeners, setupView and labels are applied
        // once per full rebind.
        if ((0x20L & flags) != 0L) {
            ((DropdownInputView) this.secondView).setOnClickListener(this.resetClickListener);
            BindingAdapters.setupView((DropdownInputView) this.secondView);
            final DropdownInputView upperView = (DropdownInputView) this.secondView;
            BindingAdapters.bindLabel(upperView, upperView.getResources().getString(2131821558));
            ((DropdownInputView) this.thirdView).setOnClickListener(this.confirmClickListener);
            BindingAdapters.setupView((DropdownInputView) this.thirdView);
            final DropdownInputView lowerView = (DropdownInputView) this.thirdView;
            BindingAdapters.bindLabel(lowerView, lowerView.getResources().getString(2131821700));
        }
        if ((flags & 0x23L) != 0L) {
            BindingAdapters.bindText((DropdownInputView) this.secondView, temperature);
        }
        if ((0x29L & flags) != 0L) {
            BindingAdapters.bindText((DropdownInputView) this.thirdView, temperature2);
        }
        // 0x25 omits bit 16. For example, a loading toggle alone gives flags 0x10: the dropdowns'
        // enabled state updates, but 0x10 & 0x25 is 0, so inflateAsync is not called again.
        if ((flags & 0x25L) != 0L) {
            AppUtils.inflateAsync((FrameLayout) this.fourthView, progressItem);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Unlike the sleep binding, this one has no included child to ask.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns only bit 32. Every mask in executeBindings contains 0x20, so all values
            // are recomputed.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int fieldIndex, final Object source, final int propertyId) {
        // Each case ORs in the bit for its local field id: 0 to 1, 1 to 2, 2 to 4, 3 to 8 and 4 to
        // 16. Only property id 0 counts.
        switch (fieldIndex) {
            default: {
                return false;
            }
            case 4: {
                final ObservableBoolean loading = (ObservableBoolean) source;
                if (propertyId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                final ObservableFloat lowerBound = (ObservableFloat) source;
                if (propertyId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final ProgressItem progressItem = (ProgressItem) source;
                if (propertyId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final ObservableFloat upperBound = (ObservableFloat) source;
                if (propertyId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final TemperatureGoalViewModel temperatureGoalViewModel = (TemperatureGoalViewModel) source;
                if (propertyId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Only variable id 35 is accepted. It expects a TemperatureGoalViewModel; any other id
        // returns false.
        if (35 == variableId) {
            final TemperatureGoalViewModel model = (TemperatureGoalViewModel) value;
            // Registering the model as field 0 means its whole-object changes set bit 1.
            this.updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
