/*
 * Abstract data-binding base shared by three different layouts. Instead of one fixed set of views,
 * each protected constructor receives one layout's views and stores only its own group of fields.
 * Which fields hold views therefore depends on which constructor ran, and a subclass must read
 * only the group its constructor filled. The first two constructors reserve one observable slot;
 * the third reserves nine.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of several detail layouts; each constructor form is one layout.
 */
public abstract class BaseDetailBinding extends ViewDataBinding {
    /**
     * Fields are not final because each constructor assigns only its own group. Every field
     * outside that group stays null.
     */
    public TextView boundListenerLabel;
    public View boundListenerValue;
    public View boundListenerUnit;
    public View spacerView;
    public Object listener;
    public TextView firstUnitText;
    public TextView secondUnitText;
    public TextView thirdUnitText;
    public TextView fourthUnitText;
    public TextView week13Text;
    public TextView week26Text;
    public TextView week37To42Text;
    public TextView categorySourceText;
    public TextView value1Text;
    public TextView value2Text;
    public TextView value3Text;
    public TextView value4Text;
    public TextView value5Text;
    public TextView value6Text;
    public Object viewModel;
    public View container;
    public Object loadingBinding;
    public TextView label;
    public View icon;
    public Object presenter;

    /**
     * Fills only the listener label, value, unit and spacer group. The unit, week, value and
     * container fields stay null.
     */
    protected BaseDetailBinding(Object bindingComponent, View root, Barrier barrier, Guideline guideline, Guideline guideline2, Guideline guideline3, TextView boundListenerLabel, TextView boundListenerValue, TextView boundListenerUnit, TextView spacerView) {
        super(bindingComponent, root, 1);
        this.boundListenerLabel = boundListenerLabel;
        this.boundListenerValue = boundListenerValue;
        this.boundListenerUnit = boundListenerUnit;
        this.spacerView = spacerView;
    }

    /**
     * Fills the four unit texts, the three week texts, the category source text and the six value
     * texts. All other groups stay null.
     */
    protected BaseDetailBinding(Object bindingComponent, View root, TextView firstUnitText, TextView secondUnitText, TextView thirdUnitText, TextView fourthUnitText, TextView week13Text, TextView week26Text, TextView week37To42Text, TextView categorySourceText, TextView value1Text, TextView value2Text, TextView value3Text, TextView value4Text, TextView value5Text, TextView value6Text) {
        super(bindingComponent, root, 1);
        this.firstUnitText = firstUnitText;
        this.secondUnitText = secondUnitText;
        this.thirdUnitText = thirdUnitText;
        this.fourthUnitText = fourthUnitText;
        this.week13Text = week13Text;
        this.week26Text = week26Text;
        this.week37To42Text = week37To42Text;
        this.categorySourceText = categorySourceText;
        this.value1Text = value1Text;
        this.value2Text = value2Text;
        this.value3Text = value3Text;
        this.value4Text = value4Text;
        this.value5Text = value5Text;
        this.value6Text = value6Text;
    }

    /**
     * Fills container, loadingBinding, label and icon. loadingBinding is stored as Object, so a
     * reader must cast it back to TextItemBinding. Nine observable slots are reserved for this
     * layout.
     */
    protected BaseDetailBinding(Object bindingComponent, View root, FrameLayout container, Guideline guideline, TextItemBinding loadingBinding, TextView label, LottieAnimationView lottieAnimationView, ImageView icon, FrameLayout frameLayout, View view) {
        super(bindingComponent, root, 9);
        this.container = container;
        this.loadingBinding = loadingBinding;
        this.label = label;
        this.icon = icon;
    }
}
