/*
 * Holds the views of two different layouts under one set of View-typed fields, so code reading
 * cardView, listView, separator or chart works with either layout. The constructor used decides
 * which widget each field holds, and item is left for the caller to set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public abstract class ChartItemBinding extends ViewDataBinding {
    public final View cardView;
    public MVPRecyclerItem item;
    public final ImageView imageView;
    public final View listView;
    public final View separator;
    public final TextView titleText;
    public final View chart;

    /**
     * Layout with one observable slot: the second image lands in cardView, and three of the text
     * views fill listView, separator and chart.
     */
    public ChartItemBinding(final Object o, final View view, final ImageView imageView, final ImageView imageView2, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4) {
        super(o, view, 1);
        this.imageView = imageView;
        this.cardView = (View)imageView2;
        this.titleText = textView;
        this.listView = (View)textView2;
        this.separator = (View)textView3;
        this.chart = (View)textView4;
    }

    /**
     * Layout with four observable slots: the outer RecyclerView fills cardView, the CardView fills
     * separator and the LineChart fills chart.
     */
    public ChartItemBinding(final Object o, final View view, final RecyclerView recyclerView, final CardView cardView, final ImageView imageView, final LineChart lineChart, final RecyclerView recyclerView2, final TextView textView) {
        super(o, view, 4);
        this.cardView = (View)recyclerView;
        this.separator = (View)cardView;
        this.imageView = imageView;
        this.chart = (View)lineChart;
        this.listView = (View)recyclerView2;
        this.titleText = textView;
    }
}
