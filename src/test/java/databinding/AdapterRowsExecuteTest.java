package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obbetia.healthmanager.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rows bound as MVPViewHolder binds them: the item's layout is inflated, the binding the mapper's case builds is made
 * on it, the item is set as its variable and the pending bindings run. Each row: item class, binding, layout name.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterRowsExecuteTest {
    private static final String[] ROWS = {
        "app.measurementlist.EmptyItem ItemEcgMeasurementInformationOverlayBindingImpl item_ecg_measurement_information_overlay",
        "app.model8.RangeIndicatorItem ItemWhoGlucoseEvaluationBindingImpl item_who_glucose_evaluation",
        "app.dashboard.SelectableItem ItemDashboardMenuBindingImpl item_dashboard_menu",
        "quametor.ProgressLegend LayoutDrinkPlansInfoDialogBindingImpl layout_drink_plans_info_dialog",
        "app.profile.items.TextItem ItemWeightProfileLabelValueBindingImpl item_weight_profile_label_value",
        "app.dashboard.TextItem ItemDashboardWelcomeBindingImpl item_dashboard_welcome",
        "app.model8.DayTimeListItem ItemWhoGlucoseEvaluationDaytimeOverviewBindingImpl item_who_glucose_evaluation_daytime_overview",
        "app.measurementlist.ValueItem ItemEcgCategoryDetailMenuBindingImpl item_ecg_category_detail_menu",
        "app.measurementlist.RangeItem ItemEcgMeasurementTrendHeaderBindingImpl item_ecg_measurement_trend_header",
        "app.measurementlist.IconItem LayoutEcgBadgesBindingImpl layout_ecg_badges",
        "app.model8.DateViewItem ItemDateBindingImpl item_date",
        "app.model8.PlaceholderItem ItemWhoEvaluationMemoryInfoBindingImpl item_who_evaluation_memory_info",
        "app.model8.PlaceholderItem3 ItemWhoGlucoseInfoSourceBindingImpl item_who_glucose_info_source",
        "app.model8.EmptyItem2 ItemWhoGlucoseInfoAdaBindingImpl item_who_glucose_info_ada",
        "app.category.DatePairItem ItemDateTimeStickyHeaderBindingImpl item_date_time_sticky_header",
        "app.settings4.DividerItem ItemDividerBindingImpl item_divider",
    };
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** A plain argument for a constructor parameter. */
    private Object plain(Class<?> t) throws Exception {
        if (t == int.class || t == Integer.class) return 0;
        if (t == float.class || t == Float.class) return 0F;
        if (t == boolean.class || t == Boolean.class) return false;
        if (t == String.class) return "";
        if (t == Context.class) return context;
        if (t == Drawable.class) return new ColorDrawable();
        if (t == List.class || t == ArrayList.class) return new ArrayList<>();
        if (t.isEnum()) return t.getEnumConstants()[0];
        if (t.isInterface()) return Proxy.newProxyInstance(t.getClassLoader(), new Class<?>[] {t}, (p, m, a) -> null);
        return make(t);
    }

    /** Builds a class through its shortest public constructor that accepts plain arguments. */
    private Object make(Class<?> c) throws Exception {
        Constructor<?>[] all = c.getConstructors();
        Arrays.sort(all, Comparator.comparingInt(Constructor::getParameterCount));
        for (Constructor<?> k : all) {
            try {
                Object[] args = new Object[k.getParameterCount()];
                for (int i = 0; i < args.length; i++) args[i] = plain(k.getParameterTypes()[i]);
                return k.newInstance(args);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // try the next constructor
            }
        }
        throw new IllegalStateException("no plain constructor for " + c);
    }

    private ViewDataBinding bind(MVPRecyclerItem item, String bindingClass, String layout) throws Exception {
        View view = LayoutInflater.from(context).inflate(item.getLayoutId(), null, false);
        assertEquals(layout, context.getResources().getResourceEntryName(item.getLayoutId()));
        assertEquals("the tag the mapper's case accepts", "layout/" + layout + "_0", view.getTag());
        ViewDataBinding binding = (ViewDataBinding) Class.forName("databinding." + bindingClass)
                .getConstructor(DataBindingComponent.class, View.class).newInstance(null, view);
        assertTrue(layout, binding.setVariable(item.getItemId(), item));
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void everyRowBindsItsItemAsTheAdapterDoes() throws Exception {
        List<String> failed = new ArrayList<>();
        for (String row : ROWS) {
            String[] r = row.split(" ");
            try {
                bind((MVPRecyclerItem) make(Class.forName(r[0])), r[1], r[2]);
            } catch (Throwable e) {
                failed.add(r[1] + ": " + e);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
