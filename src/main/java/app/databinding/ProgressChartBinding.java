/*
 * Abstract base class for two layouts that share one set of fields. Each constructor fills the
 * same fields from different widgets and passes its own observable slot count (10 or 4) to
 * ViewDataBinding. The fields use broad types so that either set of widgets fits. presenter is
 * declared here but not assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.tabs.TabLayout;

import app.model.list.ItemBase;

public abstract class ProgressChartBinding extends ViewDataBinding {
    public final View chartView;
    public final View containerView;
    public final View iconView;
    /**
     * Typed as Object because the first constructor stores an ActionLabelBinding here and the
     * second stores an ImageView.
     */
    public final Object extraView;
    public final View spinnerView;
    public final TextView valueText;
    public final View labelText;
    public ItemBase presenter;

    /**
     * Chart layout: labelText holds the TabLayout and valueText the value TextView.
     */
    public ProgressChartBinding(Object bindingComponent, View root, CombinedChart chart, FrameLayout container, AppCompatImageView icon, ActionLabelBinding actionLabel, AppCompatSpinner spinner, TabLayout tabLayout, TextView valueTextView) {
        super(bindingComponent, root, 10);
        this.chartView = chart;
        this.containerView = container;
        this.iconView = icon;
        this.extraView = actionLabel;
        this.spinnerView = spinner;
        this.labelText = tabLayout;
        this.valueText = valueTextView;
    }

    /**
     * Gauge layout: the first three fields hold Guidelines, and labelText is a real TextView.
     */
    public ProgressChartBinding(Object bindingComponent, View root, Guideline firstGuideline, Guideline secondGuideline, Guideline thirdGuideline, ImageView image, GradientProgressTachoView tachoView, TextView valueTextView, TextView labelTextView) {
        super(bindingComponent, root, 4);
        this.chartView = firstGuideline;
        this.containerView = secondGuideline;
        this.iconView = thirdGuideline;
        this.extraView = image;
        this.spinnerView = tachoView;
        this.valueText = valueTextView;
        this.labelText = labelTextView;
    }
}
