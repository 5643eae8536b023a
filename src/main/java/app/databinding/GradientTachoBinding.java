/*
 * Binds a TachoViewModel to a gradient tacho layout. setVariable and onFieldChange record what
 * changed as bits in mDirtyFlags, and executeBindings takes and clears those bits under the lock
 * and pushes only the affected values into the tacho view and label. The bits are 0x1
 * progressState, 0x2 the model itself, 0x4 title, 0x8 gradientData and 0x10 a full invalidation,
 * which is the only case that attaches the click listener. Clicks come back through onItemClick,
 * which forwards them to the model's onClick.
 */
package app.databinding;

import bindings.TextBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoData;
import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

import viewmodel.settings.TachoViewModel;
import text.Strings;

public final class GradientTachoBinding extends ProgressChartBinding implements PositionClickListener.ClickCallback {
    // The bound view model.
    public TachoViewModel viewModel;

    /**
     * Maps the layout ids of views to their slots in the array built by mapBindings; slots 1 and 2
     * are filled without this map.
     */
    public static final SparseIntArray sViewsWithIds =
        new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guidelineCircle, 3);
        sViewsWithIds.put(R.id.guidelineBottom, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        sViewsWithIds.put(R.id.guidelineHead, 6);
        sViewsWithIds.put(R.id.logoImage, 7);
        sViewsWithIds.put(R.id.progressText, 8);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 0x10
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public final PositionClickListener mCallback1;

    public GradientTachoBinding(DataBindingComponent component, View root) {
        // Nine slots: 0 is the root layout, 1 and 2 are the tacho view and label, and 3 to 8 are
        // the id-mapped views from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private GradientTachoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: the head guideline in
        // slot 6 comes first, then slots 5, 3, 7, the tacho view in 1, slot 8 and the label in 2.
        super(component, root,
            (Guideline) bindings[6],
            (Guideline) bindings[5],
            (Guideline) bindings[3],
            (ImageView) bindings[7],
            (GradientProgressTachoView) bindings[1],
            (TextView) bindings[8],
            (TextView) bindings[2]);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        spinnerView.setTag(null);
        labelText.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);

        // Built once with this binding as its callback and source id 1; executeBindings attaches
        // it to the view only when bit 0x10 is set.
        mCallback1 = new PositionClickListener(this, 1);
        // Schedules the first full bind, so the listener and all values are applied without
        // waiting for setVariable.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone is enough because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 is the only variable id this layout accepts; any other id leaves the binding
        // untouched and returns false.
        if (35 == variableId) {
            TachoViewModel viewModel = (TachoViewModel) variable;
            // Observes the new model in slot 1, replacing any earlier registration there, so a
            // whole-model change later arrives in onFieldChange as localFieldId 1.
            updateRegistration(1, viewModel);

            this.viewModel = viewModel;
            synchronized (this) {
                // Bit 0x2 is part of masks 0x13, 0x16 and 0x1a, so a new model makes
                // executeBindings re-read progress state, title and gradient data.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is progressState, 1 the model, 2
        // title and 3 gradientData; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgressState((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModel((TachoViewModel) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableString) object, fieldId);
            case 3:
                return onChangeViewModelGradientData((ObservableField<GradientProgressTachoData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProgressState(ObservableInt ViewModelProgressState, int fieldId) {
        // Only field id 0 counts as a change, here and in the three handlers below; any other id
        // returns false, so no bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(TachoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableString ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGradientData(ObservableField<GradientProgressTachoData> ViewModelGradientData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int progressStateProgress = 0;
        String viewModelTitle = null;
        ObservableInt viewModelProgressState = null;
        ObservableField<GradientProgressTachoData> viewModelGradientData = null;
        TachoViewModel viewModel = this.viewModel;
        GradientProgressTachoData viewModelGradientDataGet = null;
        ObservableString viewModelTitle1 = null;

        // 0x1f is the union of all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 = 0x10 | 0x2 | 0x1, so progress is re-read on a full bind, a new model or a
            // progressState change; a title change alone sets 0x4, misses this mask and leaves the
            // colour untouched.
            if ((dirtyFlags & 0x13L) != 0) {
                // read viewModel.progressState
                viewModelProgressState = (viewModel != null) ? viewModel.progressState : null;
                // Re-registering slot 0 on each read keeps the observer on the current model's
                // progressState, and clears it when the model is null.
                updateRegistration(0, viewModelProgressState);

                if (viewModelProgressState != null) {
                    // read viewModel.progressState value
                    progressStateProgress = viewModelProgressState.get();
                }
            }
            // 0x16 = 0x10 | 0x4 | 0x2 selects the title.
            if ((dirtyFlags & 0x16L) != 0) {
                // read viewModel.title
                viewModelTitle1 = (viewModel != null) ? viewModel.title : null;
                updateRegistration(2, viewModelTitle1);

                // A null model or title passes null to Strings.concat along with the empty first
                // argument.
                viewModelTitle = Strings.concat("", viewModelTitle1 != null ? viewModelTitle1.get() : null);
            }
            // 0x1a = 0x10 | 0x8 | 0x2 selects the gradient data.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.gradientData
                viewModelGradientData = (viewModel != null) ? viewModel.gradientData : null;
                updateRegistration(3, viewModelGradientData);

                if (viewModelGradientData != null) {
                    // read viewModel.gradientData.get()
                    viewModelGradientDataGet = viewModelGradientData.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full bind, since mCallback1 never changes.
            this.spinnerView.setOnClickListener(this.mCallback1);
        }
        // With a null model or progressState, progressStateProgress keeps its default and
        // updateColor receives 0.
        if ((dirtyFlags & 0x13L) != 0) {
            ((GradientProgressTachoView) this.spinnerView).updateColor(progressStateProgress);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null gradient value skips updateData, so the view keeps the data it last received.
            if (viewModelGradientDataGet != null) {
                ((GradientProgressTachoView) this.spinnerView).updateData(viewModelGradientDataGet);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            bindings.TextBindings.setText((TextView) this.labelText, viewModelTitle);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View viewSrc) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClick != null
        boolean viewModelOnClickJavaLangObjectNull = false;

        // sourceId and viewSrc are ignored; the click reaches onClick only when both the model and
        // its onClick are non-null, otherwise it is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelOnClickJavaLangObjectNull = (((viewModel).onClick)) != (null);
            if (viewModelOnClickJavaLangObjectNull) {

                viewModel.onClick.invoke();
            }
        }
    }
}
