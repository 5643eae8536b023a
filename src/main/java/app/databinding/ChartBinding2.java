/*
 * Declares the views of a chart layout (a chart, a header binding, four images and a frame) along
 * with start and end range variables. A subclass implements the two setters and updateChart.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ecg.chart.IndexRange;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartBinding2 extends ViewDataBinding {

    // views
    public final LineChart chart;
    public final TitleBinding headerView;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView4;
    public final FrameLayout linearLayout6;

    // variables
    public IndexRange endValue;
    public IndexRange startValue;

    public ChartBinding2(Object _bindingComponent, View _root, LineChart chart, TitleBinding headerView, FrameLayout linearLayout6, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4) {
        // Reserves six observable slots in the base for the subclass.
        super(_bindingComponent, _root, 6);
        this.chart = chart;
        // The header is held as a TitleBinding rather than as a plain view, so its own views are
        // reached through that object.
        this.headerView = headerView;
        // The arguments come in a different order from the field declarations: the frame comes
        // before the four images.
        this.linearLayout6 = linearLayout6;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
    }

    public abstract void setEndValue(IndexRange endValue);

    public abstract void updateChart();

    public abstract void setStartValue(IndexRange startValue);
}
