/*
 * Binds a highlightable item to a layout with two marker views and four text views. The item's
 * four text providers are called with the root view's context to produce the texts. Its highlight
 * state decides which marker is visible and what background color both markers get. setVariable
 * and item change notifications set dirty bit 1, invalidateAll sets bit 2, and executeBindings
 * consumes both under the object lock.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.core.content.ContextCompat;
import app.animation.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;
import app.ui.item.HighlightableItem;
import app.resourcemap.LevelColorResources;
import app.databinding.adapters.TextBindingUtil;

import de.renvivex.mvplib.R;

public final class SummaryBinding3 extends CommentFormBinding5 {

    /**
     * Maps a layout view id to binding slot 7 so mapBindings also collects that view, which
     * carries no binding tag; it becomes the Barrier passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        {
            sViewsWithIds.put(2131362526, 7);
        }
    }

    public SummaryBinding3(DataBindingComponent bindingComponent, View viewBinding) {
        // Eight slots: 0 is the root layout, 1 to 6 are bound views and 7 is the id-only Barrier.
        this(bindingComponent, viewBinding, mapBindings(bindingComponent, viewBinding, 8, null, sViewsWithIds));
    }

    private SummaryBinding3(DataBindingComponent bindingComponent, View viewBinding, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the item registered in setVariable.
        super(bindingComponent, viewBinding, 1,
                (Barrier) bindings[7],
                (View) bindings[2],
                (View) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4]);
        mDirtyFlags = -1;

        ((ConstraintLayout) bindings[0])
                .setTag(null);

        this.fieldB.setTag(null);
        this.fieldC.setTag(null);
        ((TextView) this.fieldD).setTag(null);
        ((TextView) this.fieldE).setTag(null);
        ((TextView) this.spacerA).setTag(null);
        ((TextView) this.spacerB).setTag(null);

        viewBinding.setTag(R.id.dataBinding, this);

        this.invalidateAll();

    }

    @Override
    public final void executeBindings() {
        // Defaults when no item is set: both visibilities stay 0 (View.VISIBLE), so both markers
        // show, and a null color is passed on.
        Integer whoColorRes = null;
        int descriptionVisibility = 0;
        int temperatureVisibility = 0;
        Function1<Context, String> temperatureDescription;
        Function1<Context, String> whoDescription;
        Function1<Context, String> dateDescription;
        Function1<Context, String> temperatureDate;

        long mDirtyFlags;
        String descriptionDescription = null;
        String temperatureDescription1 = null;
        String temperatureDate1 = null;
        String temperatureDescription2 = null;

        // Snapshot and clear under the lock, so changes made during this pass trigger another
        // pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once so every step below uses the same item.
        HighlightableItem componentScaleKGView = (HighlightableItem) this.viewModel;

        if ((mDirtyFlags & 3) != 0) {

            temperatureDescription = null;
            temperatureDate = null;
            whoDescription = null;
            dateDescription = null;

            if (componentScaleKGView != null) {
                temperatureDescription = componentScaleKGView.valueTextProvider;
                whoDescription = componentScaleKGView.valueDescriptionProvider;
                temperatureDate = componentScaleKGView.primaryProvider;
                dateDescription = componentScaleKGView.subtitleProvider;

                HighlightableItem.HighlightState highlightState = componentScaleKGView.highlightState;

                // 0 and 8 are View.VISIBLE and View.GONE, so fieldB shows only for a non-null,
                // highlighted state.
                temperatureVisibility = ((highlightState != null) && highlightState.isHighlighted) ? 0 : 8;

                // fieldC shows only for a non-null state that is not highlighted. For example,
                // isHighlighted false gives fieldB 8 and fieldC 0, and a null state gives 8 to
                // both.
                descriptionVisibility = ((highlightState == null) || highlightState.isHighlighted) ? 8 : 0;
                Context context = this.mRoot.getContext();

                HighlightableItem.HighlightState highlightState1 = componentScaleKGView.highlightState;
                // A non-null whoValue is mapped to a color resource and resolved to a color int
                // for the current context; otherwise the color stays null.
                if ((highlightState1 != null) && (highlightState1.whoValue != null)) {
                    whoColorRes = ContextCompat.getColor(context, LevelColorResources.getLevelColorRes(highlightState1.whoValue));
                } else {
                    whoColorRes = null;
                }
            }
            // Each provider is called on every rebind, and a missing item or provider yields a
            // null text.
            temperatureDescription1 = (temperatureDescription != null) ? temperatureDescription.invoke(this.mRoot.getContext()) : null;
            descriptionDescription = (whoDescription != null) ? whoDescription.invoke(this.mRoot.getContext()) : null;
            temperatureDescription2 = (temperatureDate != null) ? temperatureDate.invoke(this.mRoot.getContext()) : null;
            temperatureDate1 = (dateDescription != null) ? dateDescription.invoke(this.mRoot.getContext()) : null;
        }
        // Same mask as above, so all six views update together on an item change or a full rebind.
        if ((3 & mDirtyFlags) != 0) {
            this.fieldB.setVisibility(temperatureVisibility);
            ViewExtensionsKt.setBackgroundColor(this.fieldB, whoColorRes);
            this.fieldC.setVisibility(descriptionVisibility);
            ViewExtensionsKt.setBackgroundColor(this.fieldC, whoColorRes);

            // Targets by provider: primaryProvider to fieldD, valueDescriptionProvider to fieldE,
            // valueTextProvider to spacerA, subtitleProvider to spacerB.
            TextBindingUtil.setText((TextView) this.fieldD, temperatureDescription2);
            TextBindingUtil.setText((TextView) this.fieldE, descriptionDescription);
            TextBindingUtil.setText((TextView) this.spacerA, temperatureDescription1);
            TextBindingUtil.setText((TextView) this.spacerB, temperatureDate1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is also inside mask 3, so a full rebind refreshes every view.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean j = false;
        switch (localFieldId) {
            case 0:
                HighlightableItem highlightableItem = (HighlightableItem) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        SummaryBinding3 timeSelector = SummaryBinding3.this;
                        timeSelector.mDirtyFlags = timeSelector.mDirtyFlags | 0x1L;
                        j = true;
                    }
                    return j;
                }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean isMatchingObject = true;
        // Variable id 35 registers the item as observed local field 0, stores it and sets bit 1;
        // other ids return false.
        if (35 == variableId) {
            updateRegistration(0, (HighlightableItem) object);
            this.viewModel = (HighlightableItem) object;
            synchronized (this) {
                SummaryBinding3 timeSelector = SummaryBinding3.this;
                timeSelector.mDirtyFlags = timeSelector.mDirtyFlags | 0x1L;
            }
            notifyPropertyChanged(35);
            this.requestRebind();
        } else
            isMatchingObject = false;
        return isMatchingObject;
    }
}
