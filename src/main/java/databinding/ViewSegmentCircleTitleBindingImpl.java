/*
 * Binds a title, a circle data object and a visibility flag to a small layout holding a container,
 * a text view and a segment circle view. Each of the three setters stores its value, sets one
 * dirty bit (1 title, 2 data, 4 visible) and requests a rebind; bit 8 marks a full rebind.
 * executeBindings then applies just the dirty values. Nothing is registered for observation, so
 * changes inside the values themselves do not trigger a rebind.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bloodpressure4.SegmentCircleSmallData;
import app.databinding.adapters.TextBindingUtil;

import com.obbetia.healthmanager.ui.view.SegmentCircleView;

public final class ViewSegmentCircleTitleBindingImpl extends SegmentCircleBinding {

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView valueText;

    public ViewSegmentCircleTitleBindingImpl(DataBindingComponent root, View view) {
        // Three view slots, no includes and no id-only views.
        this(root, view, ViewDataBinding.mapBindings(root, view, 3, null, null));
    }

    private ViewSegmentCircleTitleBindingImpl(DataBindingComponent root, View view, Object[] objects) {
        super(root, view, (SegmentCircleView) objects[1]);

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) objects[2];
        this.valueText.setTag(null);
        this.segmentView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int consolidatedTextViewConsolidatedVisibilityVisible = 0;
        String currentHealthEntry;
        SegmentCircleSmallData currentViewModel;
        Boolean currentVisible;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean javaLangBooleanVisibleBoolean = false;
        currentHealthEntry = this.title;
        currentViewModel = this.viewModel;
        currentVisible = this.visible;

        // 0xc is 8|4. safeUnbox turns a null flag into false, so an unset flag on the first pass
        // gives View.GONE for all three views.
        if ((dirtyFlags & 0xc) != 0) {
                    javaLangBooleanVisibleBoolean = ViewDataBinding.safeUnbox(currentVisible);
                if ((dirtyFlags & 0xc) != 0) {
                    if (javaLangBooleanVisibleBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                consolidatedTextViewConsolidatedVisibilityVisible = (javaLangBooleanVisibleBoolean) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0xc) != 0) {
            this.rootLayout.setVisibility(consolidatedTextViewConsolidatedVisibilityVisible);
            this.valueText.setVisibility(consolidatedTextViewConsolidatedVisibilityVisible);
            this.segmentView.setVisibility(consolidatedTextViewConsolidatedVisibilityVisible);
        }
        // 0x9 is 8|1, so the text is set after a full rebind or a new title.
        if ((dirtyFlags & 0x9) != 0) {
            TextBindingUtil.setText(this.valueText, currentHealthEntry);
        }
        // With no view model (a pass before the parent's item is set) the circle is left as it is.
        if ((dirtyFlags & 0xa) != 0 && currentViewModel != null) {
            // 0xa is 8|2, so the data is pushed after a full rebind or a new view model.
            SegmentCircleView view = this.segmentView;
            view.setSegmentCircleData(currentViewModel);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observables.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Variable ids route to the matching setters. Any other id returns false and changes
            // nothing.
            if (46 == variableId) {
                setTitle((String) variable);
            }
            else if (9 == variableId) {
                setViewModel((SegmentCircleSmallData) variable);
            }
            else {
                if (66 != variableId) {
                    return false;
                }
                setVisible((Boolean) variable);
            }
        return true;
    }

    @Override
    public final void setViewModel(SegmentCircleSmallData ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
}
