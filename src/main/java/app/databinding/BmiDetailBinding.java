/*
 * Binds a BMI view model to a detail layout of unit labels, week labels, a category source line
 * and six value texts. Setting the model through setVariable, or a change it reports through
 * onFieldChange, sets bit 0 of mDirtyFlags and schedules a rebind, while invalidateAll sets bit 1.
 * executeBindings then takes and clears the flags and rebuilds every model-dependent string when
 * either bit is set. It writes the fixed week-13 and week-26 labels only on a full rebind. Each
 * nullable value decides both the text and the visibility of its view.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import kotlin.NoWhenBranchMatchedException;
import app.profile.items2.BmiViewModel;
import app.databinding.adapters.TextBindingUtil;
import kotlin.Pair;

public final class BmiDetailBinding extends BaseDetailBinding {
    /**
     * Extra view ids that mapBindings places in slots 15 and 16 of the 17-slot array; the
     * constructor passes only slots 0 to 14 on, so these two views are located but not kept as
     * fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: view model changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362304, 15);
        sViewsWithIds.put(2131362305, 16);
    }

    public BmiDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the views of the inflated layout into a 17-entry array indexed by binding slot,
        // then hands that array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    // Receives the views collected by mapBindings.
    private BmiDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 14 are the text views, passed in
        // mixed order (3, 4, 6, 7, 2, 5, 8, 1, then 9 to 14), so the superclass parameter order
        // decides which field each view becomes.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[8],
                (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
        // Clears the binding tags that mapBindings used to find each view, now that the views are
        // held in fields.
        this.firstUnitText.setTag(null);
        this.secondUnitText.setTag(null);
        this.thirdUnitText.setTag(null);
        this.fourthUnitText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.week13Text.setTag(null);
        this.week26Text.setTag(null);
        this.week37To42Text.setTag(null);
        this.categorySourceText.setTag(null);
        this.value1Text.setTag(null);
        this.value2Text.setTag(null);
        this.value3Text.setTag(null);
        this.value4Text.setTag(null);
        this.value5Text.setTag(null);
        this.value6Text.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets only bit 1 and schedules the first pass; because executeBindings masks with 3, that
        // pass fills the model-dependent views as well as the week labels.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags under the lock, so a change arriving while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BmiViewModel viewModel = (BmiViewModel) this.viewModel;
        // Non-zero when the model changed (bit 0) or a full rebind is due (bit 1); for example
        // dirtyFlags 2 gives 2 and dirtyFlags 1 gives 1.
        long viewModelFlags = 3L & dirtyFlags;
        String value2String;
        String value4String;
        String weeks37To42String;
        String value3String;
        String value1String;
        boolean hasValue6;
        boolean hasValue2;
        boolean hasValue4;
        boolean hasSecondUnit;
        boolean hasFirstUnit;
        boolean hasValue5;
        boolean hasValue3;
        boolean hasValue1;
        String value6String;
        SpannableString categorySource;
        String value5String;
        String firstUnitString;
        String secondUnitString;
        if (viewModelFlags != 0L) {
            BmiViewModel.BmiCategory category;
            if (viewModel != null) {
                // Each of the six ranges is optional: a null pair leaves its string null, which
                // later hides that value view.
                Pair<Float, Float> value6 = viewModel.category.getValue6();
                if (value6 != null) {
                    value6String = viewModel.formatValue(value6);
                } else {
                    value6String = null;
                }
                Pair<Float, Float> value2 = viewModel.category.getValue2();
                if (value2 != null) {
                    value2String = viewModel.formatValue(value2);
                } else {
                    value2String = null;
                }
                Pair<Float, Float> value4 = viewModel.category.getValue4();
                if (value4 != null) {
                    value4String = viewModel.formatValue(value4);
                } else {
                    value4String = null;
                }
                Context context = this.getRoot().getContext();
                // The same format resource also receives the ints 13 and 26 for the other week
                // labels, so its placeholder has to accept both a string and an int.
                weeks37To42String = context.getString(2131822369, "37-42");
                Context context1 = this.getRoot().getContext();
                // Both unit strings end with the same second resource after a slash, so only their
                // first part differs.
                secondUnitString = context1.getString(2131822279) + "/" + context1.getString(2131822330);
                Context context2 = this.getRoot().getContext();
                firstUnitString = context2.getString(2131822265) + "/" + context2.getString(2131822330);
                category = viewModel.category;
                Pair<Float, Float> value5 = category.getValue5();
                if (value5 != null) {
                    value5String = viewModel.formatValue(value5);
                } else {
                    value5String = null;
                }
                Pair<Float, Float> value3 = viewModel.category.getValue3();
                if (value3 != null) {
                    value3String = viewModel.formatValue(value3);
                } else {
                    value3String = null;
                }
                Pair<Float, Float> value1 = viewModel.category.getValue1();
                if (value1 != null) {
                    value1String = viewModel.formatValue(value1);
                } else {
                    value1String = null;
                }
            } else {
                // With no model every string stays null, so all unit and value views get no text
                // and are hidden, and the week 37 to 42 label is cleared.
                firstUnitString = null;
                secondUnitString = null;
                value6String = null;
                value2String = null;
                category = null;
                value5String = null;
                value3String = null;
                value4String = null;
                weeks37To42String = null;
                value1String = null;
            }
            hasValue6 = value6String != null;
            hasValue2 = value2String != null;
            hasValue4 = value4String != null;
            hasSecondUnit = secondUnitString != null;
            hasFirstUnit = firstUnitString != null;
            hasValue5 = value5String != null;
            hasValue3 = value3String != null;
            hasValue1 = value1String != null;
            // Builds the category source line as the category title, a space, then one formatted
            // source string whose two arguments depend on the category.
            if (viewModel != null) {
                Context context = this.getRoot().getContext();
                StringBuilder builder;
                String sourceString;
                switch (category) {
                    case NORMAL_WEIGHT: {
                        builder = new StringBuilder();
                        builder.append(context.getString(category.getTitleResId()));
                        builder.append(' ');
                        // For NORMAL_WEIGHT the source format gets "a" and "409", so the line is
                        // the title, a space and that formatted text.
                        sourceString = context.getString(2131822367, "a", "409");
                        break;
                    }
                    case OVER_WEIGHT: {
                        builder = new StringBuilder();
                        builder.append(context.getString(category.getTitleResId()));
                        builder.append(' ');
                        sourceString = context.getString(2131822367, "b", "154");
                        break;
                    }
                    case OBESITY: {
                        builder = new StringBuilder();
                        builder.append(context.getString(category.getTitleResId()));
                        builder.append(' ');
                        sourceString = context.getString(2131822367, "c", "143");
                        break;
                    }
                    default:
                        // Any category value other than these three stops the binding with
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                }
                // The joined text goes through the model's createSpannable before it is shown.
                categorySource = viewModel.createSpannable(builder.append(sourceString).toString());
            } else {
                categorySource = null;
            }
        } else {
            // Defaults only for definite assignment: with neither bit set, no view below is
            // written.
            secondUnitString = null;
            categorySource = null;
            value5String = null;
            value6String = null;
            value2String = null;
            firstUnitString = null;
            value3String = null;
            value4String = null;
            weeks37To42String = null;
            value1String = null;
            hasValue6 = false;
            hasValue2 = false;
            hasValue4 = false;
            hasSecondUnit = false;
            hasFirstUnit = false;
            hasValue5 = false;
            hasValue3 = false;
            hasValue1 = false;
        }
        if (viewModelFlags != 0L) {
            TextBindingUtil.setText(this.firstUnitText, firstUnitString);
            this.firstUnitText.setVisibility(BindingConversions.convertBooleanToVisibility(hasFirstUnit));
            TextBindingUtil.setText(this.secondUnitText, secondUnitString);
            this.secondUnitText.setVisibility(BindingConversions.convertBooleanToVisibility(hasSecondUnit));
            // The third and fourth unit views repeat the first and second unit strings and share
            // their visibility flags.
            TextBindingUtil.setText(this.thirdUnitText, firstUnitString);
            this.thirdUnitText.setVisibility(BindingConversions.convertBooleanToVisibility(hasFirstUnit));
            TextBindingUtil.setText(this.fourthUnitText, secondUnitString);
            this.fourthUnitText.setVisibility(BindingConversions.convertBooleanToVisibility(hasSecondUnit));
            TextBindingUtil.setText(this.week37To42Text, weeks37To42String);
            TextBindingUtil.setText(this.categorySourceText, categorySource);
            TextBindingUtil.setText(this.value1Text, value1String);
            this.value1Text.setVisibility(BindingConversions.convertBooleanToVisibility(hasValue1));
            TextBindingUtil.setText(this.value2Text, value2String);
            this.value2Text.setVisibility(BindingConversions.convertBooleanToVisibility(hasValue2));
            TextBindingUtil.setText(this.value3Text, value3String);
            this.value3Text.setVisibility(BindingConversions.convertBooleanToVisibility(hasValue3));
            TextBindingUtil.setText(this.value4Text, value4String);
            this.value4Text.setVisibility(BindingConversions.convertBooleanToVisibility(hasValue4));
            TextBindingUtil.setText(this.value5Text, value5String);
            this.value5Text.setVisibility(BindingConversions.convertBooleanToVisibility(hasValue5));
            TextBindingUtil.setText(this.value6Text, value6String);
            this.value6Text.setVisibility(BindingConversions.convertBooleanToVisibility(hasValue6));
        }

        // The week 13 and 26 labels depend on no model data, so they are written only on a full
        // rebind; a model change alone leaves them as they are.
        if ((dirtyFlags & 2L) != 0L) {
            TextBindingUtil.setText(this.week13Text, this.getRoot().getContext().getString(2131822369, 13));
            TextBindingUtil.setText(this.week26Text, this.getRoot().getContext().getString(2131822369, 26));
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
            // Overwrites rather than ORs, dropping a pending bit 0; bit 1 alone still rebuilds
            // everything because of the mask of 3 in executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setVariable, together with property id 0
        // marks the model dirty; returning true asks the framework to rebind.
        if (localFieldId != 0) {
            return false;
        } else {
            BmiViewModel viewModel = (BmiViewModel) object;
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
        // Accepts only variable id 35; the cast throws ClassCastException for an object that is
        // not a BmiViewModel.
        if (35 == variableId) {
            BmiViewModel viewModel = (BmiViewModel) variable;
            // Registers the model as local field 0 so its change notifications reach
            // onFieldChange.
            this.updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            // Notifies observers of this binding about variable 35, then schedules executeBindings
            // to apply bit 0.
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }

}
