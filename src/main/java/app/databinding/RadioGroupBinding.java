/*
 * Binds an ActivityTrackerSettingsPresenter to three radio buttons, each checked when the
 * presenter's colorThemeState holds one DisplaySettings value: COLOR, WHITE or WHITE_WITH_DATA.
 * Three PositionClickListener objects are built with this binding as callback and with ids 1 to 3,
 * and onItemClick maps those ids to the value it passes to setColorTheme. The presenter sits at
 * local slot 0 and the ObservableField at slot 1, and their changes set dirty bits 0x1 and 0x2.
 * invalidateAll sets 0x4, the only bit that also attaches the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import activity.model.ActivityTrackerSettings;
import app.model.radio.ActivityTrackerSettingsPresenter;
import app.ui.listener.PositionClickListener;
import app.compose.util.BindingAdapters;
import de.renvivex.mvplib.R;

public final class RadioGroupBinding extends RadioOptionsBinding2 implements PositionClickListener.ClickCallback {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Bits: 0x1 presenter, 0x2 colorThemeState, 0x4 full refresh; mask 0x7 is any of them.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each listener carries a fixed id that onItemClick uses to pick the theme. They are built
     * once in the constructor and reused.
     */
    public final PositionClickListener mWhiteWithDataListener;
    public final PositionClickListener mColorListener;
    public final PositionClickListener mWhiteListener;

    static {
        // These five ids place views at slots 4 to 8 of the mapped array. Slots 1 to 3 hold the
        // radio buttons and slot 0 a ConstraintLayout.
        VIEW_INDEXES.put(R.id.title, 4);
        VIEW_INDEXES.put(2131362701, 5);
        VIEW_INDEXES.put(2131362067, 6);
        VIEW_INDEXES.put(2131363201, 7);
        VIEW_INDEXES.put(2131363203, 8);
    }
    
    public RadioGroupBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_INDEXES));
    }

    private RadioGroupBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatRadioButton) bindings[1], (AppCompatRadioButton) bindings[2], (AppCompatRadioButton) bindings[3]);
        final AppCompatImageView colorImage = (AppCompatImageView) bindings[6];
        final ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
        final AppCompatTextView titleView = (AppCompatTextView) bindings[4];
        final AppCompatImageView whiteImage = (AppCompatImageView) bindings[7];
        final AppCompatImageView whiteWithDataImage = (AppCompatImageView) bindings[8];
        this.radioFirst.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radioSecond.setTag(null);
        this.radioThird.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Listener ids line up with onItemClick: 1 is COLOR on the first button, 2 is WHITE on the
        // second and 3 is WHITE_WITH_DATA on the third.
        this.mWhiteWithDataListener = new PositionClickListener(this, 3);
        this.mColorListener = new PositionClickListener(this, 1);
        this.mWhiteListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ActivityTrackerSettingsPresenter viewModel = this.viewModel;
        final long n = mDirtyFlags & 0x7L;
        boolean b = false;
        boolean b2;
        boolean b3;
        if (n != 0L) {
            ActivityTrackerSettings.DisplaySettings displaySettings = null;
            ObservableField<ActivityTrackerSettings.DisplaySettings> colorThemeState;
            if (viewModel != null) {
                colorThemeState = viewModel.colorThemeState;
            } else {
                colorThemeState = null;
            }
            // Registering slot 1 with the field, or with null when there is no presenter, decides
            // which field's changes reach onFieldChange.
            this.updateRegistration(1, colorThemeState);
            if (colorThemeState != null) {
                displaySettings = colorThemeState.get();
            }
            // At most one of the three flags is true, and a null setting leaves every button
            // unchecked. Example: WHITE gives b false, b2 true and b3 false, so only radioSecond
            // is checked.
            final boolean b4 = displaySettings == ActivityTrackerSettings.DisplaySettings.COLOR;
            b3 = (displaySettings == ActivityTrackerSettings.DisplaySettings.WHITE_WITH_DATA);
            b2 = (displaySettings == ActivityTrackerSettings.DisplaySettings.WHITE);
            b = b4;
        } else {
            b2 = false;
            b3 = false;
        }
        if (n != 0L) {
            BindingAdapters.setChecked(this.radioFirst, b);
            BindingAdapters.setChecked(this.radioSecond, b2);
            BindingAdapters.setChecked(this.radioThird, b3);
        }
        // Listeners are attached only on a full refresh (0x4), since they never change after
        // construction.
        if ((mDirtyFlags & 0x4L) != 0L) {
            this.radioFirst.setOnClickListener(this.mColorListener);
            this.radioSecond.setOnClickListener(this.mWhiteListener);
            this.radioThird.setOnClickListener(this.mWhiteWithDataListener);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                final ObservableField colorThemeState = (ObservableField) o;
                // Only fieldId 0 marks the binding dirty; other property ids return false and
                // cause no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final ActivityTrackerSettingsPresenter viewModel = (ActivityTrackerSettingsPresenter) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final void onItemClick(final int id, final View view) {
        // Reads viewModel at click time, so with no presenter the click does nothing. An unknown
        // id returns at once.
        switch (id) {
            default: {
                return;
            }
            case 3: {
                final ActivityTrackerSettingsPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setColorTheme(ActivityTrackerSettings.DisplaySettings.WHITE_WITH_DATA);
                }
                break;
            }
            case 2: {
                final ActivityTrackerSettingsPresenter viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.setColorTheme(ActivityTrackerSettings.DisplaySettings.WHITE);
                }
                break;
            }
            case 1: {
                final ActivityTrackerSettingsPresenter viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.setColorTheme(ActivityTrackerSettings.DisplaySettings.COLOR);
                }
                break;
            }
        }
    }
    
    @Override
    public final void setViewModel(final ActivityTrackerSettingsPresenter viewModel) {
        // Slot 0 is re-registered to the new presenter before it is stored, so its change events
        // set bit 0x1. requestRebind schedules executeBindings.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Only variable id 35 is handled; other ids return false.
        if (35 != variableId) {
            return false;
        }
        this.setViewModel((ActivityTrackerSettingsPresenter) o);
        return true;
    }
}
