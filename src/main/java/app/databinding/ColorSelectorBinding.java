/*
 * Binds a three-choice radio group to an ActivityTrackerSettingsPresenter, checking the button, if
 * any, whose DisplaySettings value colorThemeState holds, and sending clicks back through
 * onItemClick to setColorTheme. Changes are recorded as bits in dirtyFlags: setItem and the
 * presenter's own notifications set 0x1, colorThemeState changes set 0x2, and invalidateAll sets
 * 0x4. executeBindings takes and clears those bits under the lock and redoes only the work the set
 * bits cover.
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
import app.databinding.adapters.CheckBindingUtil;
import de.renvivex.mvplib.R;

public final class ColorSelectorBinding extends FilterRadioBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps each listed view id to its slot in the bindings array that mapBindings fills, here
     * slots 4 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131362701, 5);
        sViewsWithIds.put(2131362067, 6);
        sViewsWithIds.put(2131363201, 7);
        sViewsWithIds.put(2131363203, 8);
    }

    /**
     * Bits: 0x1 item replaced or notified, 0x2 colorThemeState changed, 0x4 full invalidation; the
     * methods below read and write it under synchronized (this).
     */
    public long dirtyFlags;

    public ColorSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // Builds a 9-slot array of the layout's views and hands it to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ColorSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatRadioButton) bindings[1],
                (AppCompatRadioButton) bindings[2],
                (AppCompatRadioButton) bindings[3]);

        ConstraintLayout infoLayout = (ConstraintLayout) bindings[5];
        AppCompatImageView helpButton = (AppCompatImageView) bindings[6];
        ConstraintLayout iconContainer = (ConstraintLayout) bindings[0];
        AppCompatTextView title = (AppCompatTextView) bindings[4];
        AppCompatImageView secondInfoButton = (AppCompatImageView) bindings[7];
        AppCompatImageView thirdInfoButton = (AppCompatImageView) bindings[8];

        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with 4L rather than adding to it.
        this.dirtyFlags = -1L;

        // Slots 0 to 3 have their tags cleared once mapBindings has used those tags to locate the
        // views.
        this.firstRadioButton.setTag(null);
        iconContainer.setTag(null);
        this.secondRadioButton.setTag(null);
        this.thirdRadioButton.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // the ids tell handleClick which radio button was clicked
        whiteClickListener = new PositionClickListener(this, 2);
        whiteWithDataClickListener = new PositionClickListener(this, 3);
        colorClickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    /**
     * Numbered 2, which onItemClick maps to DisplaySettings.WHITE; executeBindings attaches it to
     * secondRadioButton.
     */
    public final PositionClickListener whiteClickListener;

    /**
     * Numbered 3, which onItemClick maps to WHITE_WITH_DATA; attached to thirdRadioButton.
     */
    public final PositionClickListener whiteWithDataClickListener;

    /**
     * Numbered 1, which onItemClick maps to COLOR; attached to firstRadioButton.
     */
    public final PositionClickListener colorClickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change notified while the views are
            // being set adds new bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ActivityTrackerSettingsPresenter presenter = item;
        boolean colorCheck = false;
        boolean whiteWithDataCheck = false;
        boolean whiteCheck = false;

        // Mask 7 holds bits 0x1, 0x2 and 0x4; a theme change alone leaves dirtyFlags at 2, and 2 &
        // 7 is 2, so the checks are recomputed while the listener block is skipped because 2 & 4
        // is 0.
        if ((dirtyFlags & 7L) != 0L) {
            // each radio button is checked when item.colorThemeState holds its value
            ObservableField<ActivityTrackerSettings.DisplaySettings> observableField = null;
            if (presenter != null) {
                observableField = presenter.colorThemeState;
            }
            // Points local field 1 at the current presenter's colorThemeState so its changes
            // arrive in onFieldChange with id 1; passing null when there is no presenter drops the
            // old registration.
            this.updateRegistration(1, observableField);

            ActivityTrackerSettings.DisplaySettings observableFieldGet = null;
            if (observableField != null) {
                observableFieldGet = observableField.get();
            }

            // With no presenter or a null value all three comparisons are false and every button
            // ends up unchecked.
            colorCheck = observableFieldGet == ActivityTrackerSettings.DisplaySettings.COLOR;
            whiteWithDataCheck = observableFieldGet == ActivityTrackerSettings.DisplaySettings.WHITE_WITH_DATA;
            whiteCheck = observableFieldGet == ActivityTrackerSettings.DisplaySettings.WHITE;
        }

        if ((dirtyFlags & 7L) != 0L) {
            CheckBindingUtil.setChecked(this.firstRadioButton, colorCheck);
            CheckBindingUtil.setChecked(this.secondRadioButton, whiteCheck);
            CheckBindingUtil.setChecked(this.thirdRadioButton, whiteWithDataCheck);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // click listeners are attached once, after invalidateAll
            this.firstRadioButton.setOnClickListener(this.colorClickListener);
            this.secondRadioButton.setOnClickListener(this.whiteClickListener);
            this.thirdRadioButton.setOnClickListener(this.whiteWithDataClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, dropping bits already pending; mask 7 includes bit 4, so
            // the checks are still recomputed in full.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is the presenter from setItem and 1 is
        // its colorThemeState; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((ActivityTrackerSettingsPresenter) object, fieldId);
            case 1:
                return onChangeItemColorThemeState((ObservableField<ActivityTrackerSettings.DisplaySettings>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ActivityTrackerSettingsPresenter item, int fieldId) {
        // Only fieldId 0 marks the item dirty; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemColorThemeState(ObservableField<ActivityTrackerSettings.DisplaySettings> itemColorThemeState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The id is the number given to each PositionClickListener in the constructor; an id
        // outside 1 to 3, or a click while no presenter is set, changes nothing.
        switch (id) {
            case 1:
                ActivityTrackerSettingsPresenter item = this.item;
                boolean itemNotEmpty = item != null;
                if (itemNotEmpty) {
                    item.setColorTheme(ActivityTrackerSettings.DisplaySettings.COLOR);
                }
                break;

            case 2:
                ActivityTrackerSettingsPresenter item1 = this.item;
                boolean item1NotEmpty = item1 != null;
                if (item1NotEmpty) {
                    item1.setColorTheme(ActivityTrackerSettings.DisplaySettings.WHITE);
                }
                break;

            case 3:
                ActivityTrackerSettingsPresenter item2 = this.item;
                boolean item2NotEmpty = item2 != null;
                if (item2NotEmpty) {
                    item2.setColorTheme(ActivityTrackerSettings.DisplaySettings.WHITE_WITH_DATA);
                }
                break;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 35 is accepted, the same id setItem passes to notifyPropertyChanged.
        if (35 == variableId) {
            setItem((ActivityTrackerSettingsPresenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(ActivityTrackerSettingsPresenter item) {
        // Moving registration 0 to the new presenter first stops notifications from the old one
        // from marking this binding dirty.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            // Bit 0x1 falls inside mask 7, so the next pass re-reads and re-registers
            // colorThemeState from the new presenter, but it does not reattach the listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
}
