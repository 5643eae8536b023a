/*
 * Binds a colour-legend view model to a legend row of two colour swatches, three labels, a title
 * and three value texts. Setting the model or a change it reports sets bit 0 of mDirtyFlags, and
 * invalidateAll sets bit 1. executeBindings takes and clears those flags, rebuilds every view from
 * the model when either bit is set, and writes nothing otherwise. The model's hasLabel() picks
 * which of the two swatches shows, and each nullable label id or value range decides both the text
 * and the visibility of its view.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import app.profile.items2.ColorLegendViewModel;
import app.databinding.adapters.TextBindingUtil;
import kotlin.Pair;

public final class ColorLegendBinding extends AbstractItemBinding {
    /**
     * Adds one view id in slot 10 of the 11-slot array; only slots 0 to 9 are passed on, so that
     * view is located but not kept as a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: view model changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362526, 10);
    }

    public ColorLegendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views collected by mapBindings.
    private ColorLegendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slots 1 and 2 are the swatch images, and the seven text views
        // come from slots 3 to 9 in the order the superclass constructor takes them.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9]);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        this.seventhTextView.setTag(null);
        // Stores this binding on the root view, then schedules a first pass with only bit 1 set,
        // which the mask of 3 still turns into a full bind.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and zeroes the flags under the lock so a change during binding leaves bits for a
        // new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ColorLegendViewModel viewModel = this.viewModel;
        int color = 0;
        long viewModelFlags = dirtyFlags & 3L;
        boolean hasLabel;
        String value3String;
        String value1String;
        String label1String;
        String label2String;
        boolean hasValue2;
        boolean hasValue1;
        boolean showFirstColor;
        boolean hasLabel1;
        boolean hasLabel2;
        String label3String;
        boolean hasLabel3;
        String value2String;
        int titleResId;
        boolean hasValue3;
        if (viewModelFlags != 0L) {
            ColorLegendViewModel.ColorLegendItem item;
            boolean labelShown;
            if (viewModel != null) {
                Pair<Float, Float> value2 = viewModel.legendItem.getValue2();
                value2String = value2 != null ? viewModel.formatValue(value2) : null;
                // hasLabel() is called twice, once here and once for labelShown; this value drives
                // the second swatch and the negated second call drives the first swatch.
                hasLabel = viewModel.hasLabel();
                item = viewModel.legendItem;
                Pair<Float, Float> value3 = item.getValue3();
                if (value3 != null) {
                    value3String = viewModel.formatValue(value3);
                } else {
                    value3String = null;
                }
                Pair<Float, Float> value1 = viewModel.legendItem.getValue1();
                if (value1 != null) {
                    value1String = viewModel.formatValue(value1);
                } else {
                    value1String = null;
                }
                labelShown = viewModel.hasLabel();
                Context context = this.getRoot().getContext();
                // Each label id is optional: null leaves the string null, which hides that text
                // view instead of showing empty text.
                Number label1ResId = viewModel.legendItem.getLabel1ResId();
                if (label1ResId != null) {
                    label1String = context.getString(label1ResId.intValue());
                } else {
                    label1String = null;
                }
                Context context1 = this.getRoot().getContext();
                Number label2ResId = viewModel.legendItem.getLabel2ResId();
                if (label2ResId != null) {
                    label2String = context1.getString(label2ResId.intValue());
                } else {
                    label2String = null;
                }
                Context context2 = this.getRoot().getContext();
                Number label3ResId = viewModel.legendItem.getLabel3ResId();
                if (label3ResId != null) {
                    label3String = context2.getString(label3ResId.intValue());
                } else {
                    label3String = null;
                }
            } else {
                // With no model hasLabel is false, so the first swatch is shown and the second
                // hidden, and every label and value view is hidden.
                value2String = null;
                label3String = null;
                item = null;
                value3String = null;
                value1String = null;
                label1String = null;
                label2String = null;
                hasLabel = false;
                labelShown = false;
            }
            hasValue2 = value2String != null;
            hasValue3 = value3String != null;
            hasValue1 = value1String != null;
            showFirstColor = !labelShown;
            hasLabel1 = label1String != null;
            hasLabel2 = label2String != null;
            hasLabel3 = label3String != null;
            // The colour variable holds a resource id here until the next step replaces it with
            // the resolved colour.
            if (item != null) {
                color = item.getColorResId();
                titleResId = item.getTitleResId();
            } else {
                titleResId = 0;
            }
            // Turns the resource id into a colour value. With no item the colour stays 0.
            if (item != null) {
                color = this.getRoot().getContext().getColor(color);
            }
        } else {
            // Defaults only for definite assignment; with neither bit set nothing below runs.
            label3String = null;
            value2String = null;
            value3String = null;
            value1String = null;
            label1String = null;
            label2String = null;
            hasLabel = false;
            hasLabel3 = false;
            showFirstColor = false;
            titleResId = 0;
            hasValue2 = false;
            hasValue3 = false;
            hasValue1 = false;
            hasLabel1 = false;
            hasLabel2 = false;
        }

        if (viewModelFlags != 0L) {
            // Both swatches get a new drawable of the same colour each pass, and with no model the
            // colour 0 gives a fully transparent drawable.
            this.firstImageView.setImageDrawable(new ColorDrawable(color));
            this.firstImageView.setVisibility(BindingConversions.convertBooleanToVisibility(showFirstColor));
            this.secondImageView.setImageDrawable(new ColorDrawable(color));
            this.secondImageView.setVisibility(BindingConversions.convertBooleanToVisibility(hasLabel));
            // Label views follow their strings: for example a null label2 id gives a null string,
            // so the second text view is hidden.
            TextBindingUtil.setText(this.firstTextView, label1String);
            this.firstTextView.setVisibility(BindingConversions.convertBooleanToVisibility(hasLabel1));
            TextBindingUtil.setText(this.secondTextView, label2String);
            this.secondTextView.setVisibility(BindingConversions.convertBooleanToVisibility(hasLabel2));
            TextBindingUtil.setText(this.thirdTextView, label3String);
            this.thirdTextView.setVisibility(BindingConversions.convertBooleanToVisibility(hasLabel3));
            // Uses the resource-id overload of setText, so a non-zero titleResId must be a string
            // resource id.
            if (titleResId != 0) {
                this.fourthTextView.setText(titleResId);
            } else {
                this.fourthTextView.setText((CharSequence) null);
            }
            // The three value texts use the formatted ranges, each hidden when its range was null.
            TextBindingUtil.setText(this.fifthTextView, value1String);
            this.fifthTextView.setVisibility(BindingConversions.convertBooleanToVisibility(hasValue1));
            TextBindingUtil.setText(this.sixthTextView, value2String);
            this.sixthTextView.setVisibility(BindingConversions.convertBooleanToVisibility(hasValue2));
            TextBindingUtil.setText(this.seventhTextView, value3String);
            this.seventhTextView.setVisibility(BindingConversions.convertBooleanToVisibility(hasValue3));
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any flag is set, including the -1 the field starts with.
        synchronized (this) {
            long flags = this.mDirtyFlags;
            return flags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 1 only, dropping any pending bit 0, which still
            // rebuilds the model views because bit 1 is inside the mask of 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered model, with property id 0 sets bit 0; returning true
        // tells the framework a rebind is needed.
        if (localFieldId != 0) {
            return false;
        } else {
            ColorLegendViewModel viewModel = (ColorLegendViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is handled; the model is registered as local field 0 so its changes
        // reach onFieldChange, then bit 0 is set and a rebind scheduled.
        if (35 == variableId) {
            ColorLegendViewModel viewModel = (ColorLegendViewModel) variable;
            this.updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }

}
