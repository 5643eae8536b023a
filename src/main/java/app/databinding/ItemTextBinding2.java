/*
 * Shows a blood pressure model's title, systolic text and diastolic text in three text views.
 * setInfo or setVariable stores the model at slot 0 and marks it dirty. executeBindings registers
 * the two text observables at slots 1 and 2, reads only what the dirty bits ask for and writes
 * only the affected views. Each observable change comes in through onFieldChange and sets one bit,
 * so a later pass touches just that view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.bloodpressure.viewmodel.BloodPressureViewModel;
import app.databinding.adapters.TextBindingUtil;

import de.renvivex.mvplib.util.ObservableString;

public final class ItemTextBinding2 extends InfoBaseBinding {
    // w10g: the base holds these views under its own names.
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;
    public final androidx.appcompat.widget.AppCompatTextView diastolicTextView;
    public final androidx.appcompat.widget.AppCompatTextView systolicTextView;
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;
    /**
     * Bits: 1 model replaced, 2 diastolic text, 4 systolic text, 8 full rebind. The constructor's
     * invalidateAll turns the initial -1 into 8.
     */
    public long mDirtyFlags = -1L;

    public ItemTextBinding2(DataBindingComponent root, View view) {
        // No id table is passed, so all four slots are filled from the layout's binding tags.
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, null, null));
    }

    private ItemTextBinding2(DataBindingComponent root, View view, Object[] objects) {
        // The base receives slot 0 as the root, slot 3 as the caption, slot 1 as the subtitle and
        // slot 2 as the title. Through the aliases below, slot 3 becomes the diastolic view and
        // slot 1 the systolic view.
        super(root, view, (ConstraintLayout) objects[0], (AppCompatTextView) objects[3], (AppCompatTextView) objects[1], (AppCompatTextView) objects[2]);
        this.itemContainer = this.rootLayout;
        this.diastolicTextView = this.captionView;
        this.systolicTextView = this.subtitleView;
        this.titleTextView = this.titleView;

        this.itemContainer.setTag(null);
        diastolicTextView.setTag(null);
        titleTextView.setTag(null);
        systolicTextView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        BloodPressureViewModel currentViewModel;
        String titleText;
        String systolicText;
        String diastolicText;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // titleText starts as null, so a model-bit pass with a null model clears the title.
        currentViewModel = this.info;
        titleText = null;

        // Mask 15 tests for any bit. Then 11 (8|2|1) gates the diastolic text, 13 (8|4|1) the
        // systolic text and 9 (8|1) the title. For example, flags of 2 reach only the diastolic
        // read and write and leave the other two views untouched.
        if (((dirtyFlags & 15) != 0)) {
            if (((dirtyFlags & 11) != 0)) {
                    // read info.diastolicText.get()
                    ObservableField<String> obConvertDiastolicTextGet = (currentViewModel != null) ? currentViewModel.diastolicText : null;
                    updateRegistration(1, obConvertDiastolicTextGet);
                    diastolicText = (obConvertDiastolicTextGet != null) ? obConvertDiastolicTextGet.get() : null;
            }
            else {
                diastolicText = null;
            }
            if (((dirtyFlags & 13) != 0)) {
                    // read info.systolicText.get()
                    ObservableField<String> observableFieldGet = (currentViewModel != null) ? currentViewModel.systolicText : null;
                    updateRegistration(2, observableFieldGet);
                    systolicText = (observableFieldGet != null) ? observableFieldGet.get() : null;
            }
            else {
                systolicText = null;
            }
            // The title is a plain field with no registration. It is reread only when the model is
            // set or fully invalidated, never when the title alone changes.
            if (((dirtyFlags & 9) != 0)) {
                if ((((currentViewModel) != null))) {
                    titleText = (currentViewModel.title);
                }
            }
        }
        else {
                systolicText = null;
                diastolicText = null;
        }
        if ((dirtyFlags & 11) != 0) {
            TextBindingUtil.setText(diastolicTextView, diastolicText);
        }
        if ((dirtyFlags & 9) != 0) {
           TextBindingUtil.setText(titleTextView, titleText);
        }
        if ((dirtyFlags & 13) != 0) {
            TextBindingUtil.setText(systolicTextView, systolicText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (35 == variableId) {
                setInfo((BloodPressureViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setInfo(BloodPressureViewModel Info) {
        updateRegistration(0, Info);
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model; slots 1 and 2 are the diastolic and systolic fields registered in
        // executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((BloodPressureViewModel) object, fieldId);
            case 1 :
                return onChangeInfoDiastolicText((ObservableString) object, fieldId);
            case 2 :
                return onChangeInfoSystolicText((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(BloodPressureViewModel Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoDiastolicText(ObservableString InfoDiastolicText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSystolicText(ObservableString InfoSystolicText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    }
