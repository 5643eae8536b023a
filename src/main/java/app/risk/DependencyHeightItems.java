/*
 * Builds a card item with one header row and two range rows. Each range row is a HighlightableItem
 * assembled from four text functions (title, label, range, extra) that take a Context and return
 * text, so the strings are resolved only when a Context is supplied. Each text function is a
 * stateless class with one shared INSTANCE, reused every time the card is built.
 */
package app.risk;

import com.obbetia.healthmanager.R;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ItemBase;
import app.protocol.CoroutineUtils;
import app.ui.item.HighlightableItem;
import app.ui.item.LayoutItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DependencyHeightItems extends ItemBase
{
    public final ObservableArrayList<MVPRecyclerItem> headerItems;
    public final ObservableArrayList<MVPRecyclerItem> rangeItems;
    
    public DependencyHeightItems() {
        super(R.layout.item_pulse_oxy_overlay_general, 0, 2, null);
        (this.headerItems = new ObservableArrayList<MVPRecyclerItem>()).add(new LayoutItem(R.string.pump_medium_info_header));
        final ObservableArrayList<MVPRecyclerItem> rangeItems = new ObservableArrayList<MVPRecyclerItem>();
        // Rows keep list order: the first row's range text is "> 90 %" and the second's is "~ 90
        // %". Both rows pass null as the fifth argument, unlike the risk-level rows, which pass a
        // HighlightState.
        rangeItems.addAll(CoroutineUtils.listOf(new HighlightableItem[]{new HighlightableItem(DependencyHeight1Title.INSTANCE, DependencyHeight1Label.INSTANCE, DependencyHeight1Range.INSTANCE, DependencyHeight1Extra.INSTANCE, null, 16), new HighlightableItem(DependencyHeight2Title.INSTANCE, DependencyHeight2Label.INSTANCE, DependencyHeight2Range.INSTANCE, DependencyHeight2Extra.INSTANCE, null, 16)}));
        // The cast only narrows the declared type; the same list object is kept.
        this.rangeItems = (ObservableArrayList<MVPRecyclerItem>)rangeItems;
    }
    
    /**
     * Extra text of the first row: a localized description read from resources.
     */
    public static final class DependencyHeight1Extra extends Lambda implements Function1
    {
        public static final DependencyHeight1Extra INSTANCE;
        
        static {
            INSTANCE = new DependencyHeight1Extra();
        }
        
        public DependencyHeight1Extra() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            // The cast to Context comes before the null check, so a non-Context argument fails
            // with ClassCastException.
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return ((Context)o).getString(R.string.pump_dependency_height_1_description);
        }
    }
    
    /**
     * Label of the first row; DependencyHeight2Label returns the same resource, so both rows share
     * one label text.
     */
    public static final class DependencyHeight1Label extends Lambda implements Function1
    {
        public static final DependencyHeight1Label INSTANCE;
        
        static {
            INSTANCE = new DependencyHeight1Label();
        }
        
        public DependencyHeight1Label() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return ((Context)o).getString(R.string.pump_dependency_height_label);
        }
    }
    
    /**
     * Range text of the first row, a fixed string that is the same in every locale; the Context is
     * only checked for null.
     */
    public static final class DependencyHeight1Range extends Lambda implements Function1
    {
        public static final DependencyHeight1Range INSTANCE;
        
        static {
            INSTANCE = new DependencyHeight1Range();
        }
        
        public DependencyHeight1Range() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return "> 90 %";
        }
    }
    
    /**
     * Title of the first row. Unlike the label and extra functions, it throws if getString returns
     * null, so the title it returns is never null.
     */
    public static final class DependencyHeight1Title extends Lambda implements Function1
    {
        public static final DependencyHeight1Title INSTANCE;
        
        static {
            INSTANCE = new DependencyHeight1Title();
        }
        
        public DependencyHeight1Title() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Context it = (Context) o;
            Intrinsics.checkNotNullParameter(it, "it");
            String title = it.getString(R.string.pump_dependency_height_1_title);
            Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.pu\u2026ependency_height_1_title)");
            return title;
        }
    }
    
    /**
     * Extra text of the second row, a localized description.
     */
    public static final class DependencyHeight2Extra extends Lambda implements Function1
    {
        public static final DependencyHeight2Extra INSTANCE;
        
        static {
            INSTANCE = new DependencyHeight2Extra();
        }
        
        public DependencyHeight2Extra() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return ((Context)o).getString(R.string.pump_dependency_height_2_description);
        }
    }
    
    /**
     * Label of the second row, the same resource as the first row's label.
     */
    public static final class DependencyHeight2Label extends Lambda implements Function1
    {
        public static final DependencyHeight2Label INSTANCE;
        
        static {
            INSTANCE = new DependencyHeight2Label();
        }
        
        public DependencyHeight2Label() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return ((Context)o).getString(R.string.pump_dependency_height_label);
        }
    }
    
    /**
     * Range text of the second row, fixed and not localized.
     */
    public static final class DependencyHeight2Range extends Lambda implements Function1
    {
        public static final DependencyHeight2Range INSTANCE;
        
        static {
            INSTANCE = new DependencyHeight2Range();
        }
        
        public DependencyHeight2Range() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return "~ 90 %";
        }
    }
    
    /**
     * Title of the second row, checked for null in the same way as the first row's title.
     */
    public static final class DependencyHeight2Title extends Lambda implements Function1
    {
        public static final DependencyHeight2Title INSTANCE;
        
        static {
            INSTANCE = new DependencyHeight2Title();
        }
        
        public DependencyHeight2Title() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Context it = (Context) o;
            Intrinsics.checkNotNullParameter(it, "it");
            String title = it.getString(R.string.pump_dependency_height_2_title);
            Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.pu\u2026ependency_height_2_title)");
            return title;
        }
    }
}
