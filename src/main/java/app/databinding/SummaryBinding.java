/*
 * Binds six plain values (two strings, a resource id and three Boolean flags) to a row of text
 * views, two dividers and the row's own visibility. Each setter stores its value, sets one bit in
 * the dirty mask and requests a rebind. executeBindings then updates only the views whose mask
 * matches, with bit 6 standing for a full invalidation. None of the values are observables, so
 * nothing is registered and onFieldChange never reports a change. Null Booleans unbox to false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import bindings.TextBindings;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class SummaryBinding extends ItemBloodPressureDiagnosticBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Bits by what executeBindings reads: 0x1 subtitle text, 0x2 mSecondFlag, 0x4 mThirdFlag, 0x8
     * title resource id, 0x10 mFirstFlag, 0x20 title text, 0x40 full invalidation. The constructor
     * resets the initial -1 to 0x40.
     */
    public long dirtyFlags = -1L;
    public String mTitleText;
    public String mSubtitleText;
    public Integer mTitleResId;
    public Boolean mFirstFlag;
    public Boolean mSecondFlag;
    public Boolean mThirdFlag;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The guideline is the only view found by id, and it lands in slot 7; slots 0 to 6 come
        // from tags.
        sViewsWithIds.put(2131362369, 7);
    }

    public SummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5],
                (View) bindings[6], (View) bindings[1]);
        final Guideline guideline = (Guideline) bindings[7];

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.unitView.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // The mask is copied and cleared under the lock, so bits set during this pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitleTextValue = this.mSubtitleText;
        java.lang.Boolean secondFlagValue = this.mSecondFlag;
        java.lang.Boolean thirdFlagValue = this.mThirdFlag;
        java.lang.Integer titleResIdValue = this.mTitleResId;
        java.lang.Boolean firstFlagValue = this.mFirstFlag;
        java.lang.String titleTextValue = this.mTitleText;
        boolean subtitleTextViewVISIBLETitle1VISIBLE = false;
        boolean secondFlagValue2 = false;
        boolean thirdFlagValueBooleanGet1 = false;
        boolean firstFlagValue2 = false;

        if ((dirtyFlags & 0x41L) != 0) {
            // the title view is only shown while a subtitle text is set
            subtitleTextViewVISIBLETitle1VISIBLE = (subtitleTextValue) != (null);
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags = subtitleTextViewVISIBLETitle1VISIBLE ? (dirtyFlags | 0x100L) : (dirtyFlags | 0x80L);
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns a null mSecondFlag into false.
            secondFlagValue2 = safeUnbox(secondFlagValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            thirdFlagValueBooleanGet1 = safeUnbox(thirdFlagValue);
            // The value is inverted: the root layout gets true when mThirdFlag is false or null,
            // and false only when it is true.
            thirdFlagValueBooleanGet1 = safeUnbox((!thirdFlagValueBooleanGet1));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            firstFlagValue2 = safeUnbox(firstFlagValue);
        }
        // This is computed only under the 0x41 mask, and setVisibility below uses the same mask,
        // so the 0 fallback never reaches the view.
        int titleView = ((dirtyFlags & 0x41L) != 0) ? (subtitleTextViewVISIBLETitle1VISIBLE ? View.VISIBLE : View.GONE) : 0;
        if ((dirtyFlags & 0x44L) != 0) {
            // 0x44 uses bit 0x4, which setSecondFlag sets while storing into mThirdFlag, so
            // variable 30 drives the root layout's visibility.
            this.rootLayout.setVisibility(BindingConversions.convertBooleanToVisibility(thirdFlagValueBooleanGet1));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.titleView.setVisibility(titleView);
            // The unit view shows the subtitle string, so a null subtitle both hides the title
            // view and passes null text here. For example, setSubtitleText(null) sets 0x1, and the
            // next pass runs only this block, making the title view GONE.
            TextBindings.setText(this.unitView, subtitleTextValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Receives the title resource id, which may be null.
            TextViewKt.setTextResource(this.subtitleView, titleResIdValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // 0x60 pairs the title-text bit 0x20 with full invalidation; the value view shows that
            // string.
            TextBindings.setText(valueView, titleTextValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // 0x50 pairs the first-flag bit 0x10 with full invalidation.
            this.topDivider.setVisibility(BindingConversions.convertBooleanToVisibility(firstFlagValue2));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // 0x42 uses bit 0x2, which setThirdFlag sets while storing into mSecondFlag, so
            // variable 33 drives this divider.
            this.bottomDivider.setVisibility(BindingConversions.convertBooleanToVisibility(secondFlagValue2));
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is overwritten; 0x40 is in every mask, so every view is bound again.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so every slot reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids: 15 subtitle text, 33 setThirdFlag, 30 setSecondFlag, 16 title resource id,
        // 24 first flag, 14 title text; any other id returns false.
        if (15 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setThirdFlag((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setSecondFlag((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setTitleResId((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setFirstFlag((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitleText(java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setSubtitleText(java.lang.String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setTitleResId(java.lang.Integer TitleResId) {
        this.mTitleResId = TitleResId;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setFirstFlag(java.lang.Boolean FirstFlag) {
        this.mFirstFlag = FirstFlag;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setSecondFlag(java.lang.Boolean SecondFlag) {
        this.mThirdFlag = SecondFlag;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setThirdFlag(java.lang.Boolean ThirdFlag) {
        this.mSecondFlag = ThirdFlag;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
    // flag mapping
    // flag 0 SubtitleText
    // flag 1 ThirdFlag
    // flag 2 SecondFlag
    // flag 3 TitleResId
    // flag 4 FirstFlag
    // flag 5 TitleText
}
