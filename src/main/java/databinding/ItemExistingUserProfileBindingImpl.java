/*
 * Binds a ProfileFormItem to a card that holds five included field rows, a spacer and two text
 * labels. setViewModel registers the item for change callbacks, marks it dirty and requests a
 * rebind. executeBindings then reads the dirty bits, copies the item's texts and flags into the
 * rows and labels, and writes the fixed row titles only on a full rebind. Change callbacks from
 * the item and the rows come in through onFieldChange and only set dirty bits under the instance
 * lock. Each pass ends by flushing the five rows' own pending bindings.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.model8.ProfileFormItem;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class ItemExistingUserProfileBindingImpl extends StatsBinding {
    /**
     * Sized for the 12 views that mapBindings collects; the static block registers the five
     * included rows in it.
     */
    public static final ViewDataBinding.IncludedLayouts CARD_BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    /**
     * Maps two view ids to slots 10 and 11, which the private constructor reads as the two Space
     * views.
     */
    public static final SparseIntArray CARD_VIEW_IDS;

    // Bit 0 tracks the view model, bits 1-5 the included field rows, bit 6 a full rebind.
    public long dirtyFlags;

    public ItemExistingUserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 12-slot array using layout tags, the include
        // declarations and CARD_VIEW_IDS; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, CARD_BINDING_INCLUDES, CARD_VIEW_IDS));
    }

    // Receives the views and included bindings found by mapBindings.
    private ItemExistingUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots 5 to 9 hold the included rows, slot 4 the spacer, and slots 3 and 2 the labels;
        // slot 6 is passed first, so it becomes the first row.
        super(bindingComponent, root, (ItemBloodPressureDiagnosticBinding) views[6],
                (ItemBloodPressureDiagnosticBinding) views[5], (ItemBloodPressureDiagnosticBinding) views[7],
                (ItemBloodPressureDiagnosticBinding) views[8], (ItemBloodPressureDiagnosticBinding) views[9],
                (Space) views[4], (TextView) views[3], (TextView) views[2]);
        Space trailingSpace = (Space) views[11];
        Space leadingSpace = (Space) views[10];
        // Sets every bit; the invalidateAll call at the end of the constructor replaces this with
        // only the full-rebind bit.
        dirtyFlags = -1;
        // Attaches each row to this binding so that it is treated as nested in it; the null checks
        // skip any row that mapBindings did not find.
        if (statOne != null) statOne.mContainingBinding = this;
        if (statTwo != null) statTwo.mContainingBinding = this;
        if (statThree != null) statThree.mContainingBinding = this;
        if (statFour != null) statFour.mContainingBinding = this;
        if (statFive != null) statFive.mContainingBinding = this;
        // Clears the tags that mapBindings used to locate these views.
        spacer.setTag(null);
        ((CardView) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        labelTop.setTag(null);
        labelBottom.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String secondSubtitle;
        boolean trailingSpaceVisible;
        String label;
        boolean firstFlag;
        String title;
        String subtitle;
        String thirdSubtitle;
        boolean thirdFlag;
        boolean fourthFlag;
        String fourthSubtitle;
        String fifthSubtitle;
        boolean secondFlag;
        int bottomLabelResId;
        int labelTopResId;
        String firstSubtitle;
        String heightTitle;
        long flags;
        // Takes the bits and resets them in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ProfileFormItem profileFormItem = viewModel;
        // Mask 65 keeps bits 0 and 6, so both setViewModel (bit 0) and a full rebind (64 & 65 =
        // 64) rerun the item block; a change that only sets a row bit, such as 4, gives 0 and
        // skips it.
        long profileMask = flags & 65;
        if (profileMask != 0) {
            if (profileFormItem != null) {
                secondSubtitle = profileFormItem.extraValue4;
                fourthFlag = profileFormItem.extraFlag1;
                secondFlag = profileFormItem.extraFlag2;
                title = profileFormItem.value;
                heightTitle = profileFormItem.heightField;
                label = profileFormItem.label;
                thirdFlag = profileFormItem.extraFlag4;
                fourthSubtitle = profileFormItem.initialsField;
                subtitle = profileFormItem.extraValue3;
                firstFlag = profileFormItem.extraFlag3;
                fifthSubtitle = profileFormItem.extraValue5;
                // Both labels choose between two string resources by whether extraValue4 is
                // non-null, so the top and bottom labels always switch together.
                bottomLabelResId = secondSubtitle != null ? 2131822383 : 2131822396;
                labelTopResId = secondSubtitle != null ? 2131822382 : 2131822395;
                firstSubtitle = profileFormItem.extraValue2;
                thirdSubtitle = profileFormItem.extraValue1;
            } else {
                // With no item, all texts become null, all flags false and both resource ids 0, so
                // both labels get null text below.
                thirdSubtitle = null;
                firstFlag = false;
                firstSubtitle = null;
                fifthSubtitle = null;
                secondSubtitle = null;
                fourthFlag = false;
                fourthSubtitle = null;
                subtitle = null;
                secondFlag = false;
                title = null;
                heightTitle = null;
                label = null;
                thirdFlag = false;
                bottomLabelResId = 0;
                labelTopResId = 0;
            }
            // The spacer is shown only when extraValue1 is non-null.
            trailingSpaceVisible = thirdSubtitle != null;
        } else {
            // These values are placeholders only, because the setter block below is skipped when
            // profileMask is 0.
            thirdSubtitle = null;
            heightTitle = null;
            label = null;
            fourthFlag = false;
            firstSubtitle = null;
            fifthSubtitle = null;
            secondSubtitle = null;
            firstFlag = false;
            trailingSpaceVisible = false;
            labelTopResId = 0;
            bottomLabelResId = 0;
            fourthSubtitle = null;
            subtitle = null;
            title = null;
            secondFlag = false;
            thirdFlag = false;
        }
        if (profileMask != 0) {
            statOne.setTitleText(title);
            statOne.setSubtitleText(firstSubtitle);
            statOne.setSecondFlag(firstFlag);
            statTwo.setTitleText(label);
            statTwo.setSubtitleText(thirdSubtitle);
            statTwo.setSecondFlag(secondFlag);
            statThree.setTitleText(heightTitle);
            statThree.setSubtitleText(subtitle);
            // statThree receives extraFlag3 through setThirdFlag, the same value that statOne
            // receives through setSecondFlag.
            statThree.setThirdFlag(firstFlag);
            statFour.setTitleText(fourthSubtitle);
            statFour.setSubtitleText(secondSubtitle);
            statFour.setSecondFlag(fourthFlag);
            statFive.setTitleText(fifthSubtitle);
            statFive.setSecondFlag(thirdFlag);
            spacer.setVisibility(BindingConversions.convertBooleanToVisibility(trailingSpaceVisible));
            // An id of 0 means no item, so the label text is cleared instead of being looked up.
            if (labelTopResId != 0) {
                labelTop.setText(labelTopResId);
            } else {
                labelTop.setText(null);
            }
            if (bottomLabelResId != 0) {
                labelBottom.setText(bottomLabelResId);
            } else {
                labelBottom.setText(null);
            }
        }
        // Fixed titles and flags are written only on a full rebind, never when only the item
        // changes; statFive's subtitle is set to null here because it gets no subtitle from the
        // item.
        if ((flags & 64) != 0) {
            statOne.setTitleResId(2131820848);
            statOne.setFirstFlag(true);
            statOne.setThirdFlag(false);
            statTwo.setTitleResId(2131821316);
            statTwo.setFirstFlag(true);
            statTwo.setThirdFlag(true);
            statThree.setTitleResId(2131821402);
            statThree.setFirstFlag(true);
            statFour.setTitleResId(2131822393);
            statFour.setFirstFlag(true);
            statFour.setThirdFlag(false);
            statFive.setSubtitleText(null);
            statFive.setTitleResId(2131822301);
            statFive.setFirstFlag(true);
            statFive.setThirdFlag(false);
        }
        // Runs on every pass, whichever bits were dirty, so each row applies its own pending
        // changes.
        statTwo.executePendingBindings();
        statOne.executePendingBindings();
        statThree.executePendingBindings();
        statFour.executePendingBindings();
        statFive.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first; the rows are asked only when nothing is
            // pending here.
            if (dirtyFlags != 0) return true;
        }
        if (statTwo.hasPendingBindings()) return true;
        if (statOne.hasPendingBindings()) return true;
        if (statThree.hasPendingBindings()) return true;
        if (statFour.hasPendingBindings()) return true;
        if (statFive.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops any other bits, since bit 6 alone already
            // makes both blocks of executeBindings run.
            dirtyFlags = 64;
        }
        // The rows are invalidated as well, and then a single rebind is scheduled.
        statTwo.invalidateAll();
        statOne.invalidateAll();
        statThree.invalidateAll();
        statFour.invalidateAll();
        statFive.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object binding, int fieldId) {
        // index is the registration slot; slot 0 is the one that setViewModel registers through
        // updateRegistration.
        switch (index) {
            case 0:
                return onChangeViewModel((ProfileFormItem) binding, fieldId);
            case 1:
                return onChangeStatTwo((ItemBloodPressureDiagnosticBinding) binding, fieldId);
            case 2:
                return onChangeStatOne((ItemBloodPressureDiagnosticBinding) binding, fieldId);
            case 3:
                return onChangeStatThree((ItemBloodPressureDiagnosticBinding) binding, fieldId);
            case 4:
                return onChangeStatFour((ItemBloodPressureDiagnosticBinding) binding, fieldId);
            case 5:
                return onChangeStatFive((ItemBloodPressureDiagnosticBinding) binding, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the row dirty; returning true tells the caller that a rebind is
     * needed, and any other id returns false and changes nothing.
     */
    private boolean onChangeStatFive(ItemBloodPressureDiagnosticBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatFour(ItemBloodPressureDiagnosticBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatThree(ItemBloodPressureDiagnosticBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatOne(ItemBloodPressureDiagnosticBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatTwo(ItemBloodPressureDiagnosticBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the row handlers, but for the item: field id 0 sets bit 0, which makes the
     * next pass rerun the item block.
     */
    private boolean onChangeViewModel(ProfileFormItem profileFormItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 35 is the only variable id this binding accepts; any other id returns false without
        // changing anything.
        if (35 == variableId) {
            setViewModel((ProfileFormItem) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ProfileFormItem profileFormItem) {
        // Moves the change listener from the previous item to the new one, or drops it when the
        // new item is null, before the reference is stored.
        updateRegistration(0, profileFormItem);
        viewModel = profileFormItem;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Observers of this binding are notified first, and then executeBindings is scheduled.
        notifyPropertyChanged(35);
        requestRebind();
    }

    static {
        // View-array slots for the five includes, all inflated from the same layout.
        int[] statIds = new int[]{5, 6, 7, 8, 9};
        int[] statLayouts = new int[]{2131558589, 2131558589, 2131558589, 2131558589, 2131558589};
        // The includes are declared inside slot 1, the ConstraintLayout, so mapBindings places
        // their bindings at slots 5 to 9.
        CARD_BINDING_INCLUDES.setIncludes(1, new String[]{"item_card_field_with_value", "item_card_field_with_value", "item_card_field_with_value", "item_card_field_with_value", "item_card_field_with_value"}, statIds, statLayouts);
        CARD_VIEW_IDS = new SparseIntArray();
        CARD_VIEW_IDS.put(2131362706, 10);
        CARD_VIEW_IDS.put(2131362567, 11);
    }
}
