/*
 * Holds ten text views of a BMI detail row for subclasses to bind from a BmiDetailState: four
 * labels, a divider, the category and four values. The constructor only stores the views; item
 * starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.items2.BmiDetailState;

/**
 * Base of the single-pregnancy BMI row (item_single_child_weight_evaluation_bmi): four label rows,
 * the category line and four value rows, bound to a BmiDetailState.
 */
public abstract class SingleChildBmiDetailBinding extends ViewDataBinding {
    public final TextView label1Text;
    public final TextView label2Text;
    public final TextView label3Text;
    public final TextView label4Text;
    public final TextView dividerText;
    public final TextView categoryText;
    public final TextView value1Text;
    public final TextView value2Text;
    public final TextView value3Text;
    public final TextView value4Text;
    public BmiDetailState item;

    protected SingleChildBmiDetailBinding(Object bindingComponent, View root, TextView label1Text, TextView label2Text,
            TextView label3Text, TextView label4Text, TextView dividerText, TextView categoryText, TextView value1Text,
            TextView value2Text, TextView value3Text, TextView value4Text) {
        // One observed slot: the state registered in setVariable.
        super(bindingComponent, root, 1);
        // Each view is final and assigned exactly once here, so the references cannot change after
        // construction.
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.label3Text = label3Text;
        this.label4Text = label4Text;
        this.dividerText = dividerText;
        this.categoryText = categoryText;
        this.value1Text = value1Text;
        this.value2Text = value2Text;
        this.value3Text = value3Text;
        this.value4Text = value4Text;
    }
}
