/*
 * Verifies that generated row bindings show their items' values. A reflective helper inflates each
 * item's layout, checks its resource name and root tag, builds the named binding class with a null
 * component, sets the item under its own variable id and runs the pending bindings. A second
 * helper reads binding fields by name up the class chain, and each test then compares texts,
 * visibility or drawables with what the item's values imply. The last test binds a chart card
 * twice to check that rebinding leaves the card's data set count unchanged.
 */
package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.settings.DateTimeFormatSettings;
import app.measurementlist.MeasurementCard;
import app.measurementlist.MeasurementSection;
import app.measurementlist.RangeItem;
import app.measurementlist.ValueItem;
import app.model8.DrawableItem;
import app.model8.RangeIndicatorItem;
import com.obbetia.healthmanager.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import java.lang.reflect.Field;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rows bound as MVPViewHolder binds them (the item's layout inflated, the binding the mapper's case builds, the item set
 * as its variable, pending bindings run); then what each row shows for its item's values.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterRowsShowTest {
    /**
     * Themed so that inflated rows resolve the app's attributes and styles.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private ViewDataBinding bind(MVPRecyclerItem item, String bindingClass, String layout) throws Exception {
        // Assumes a valid layout id; the checks below then confirm it is the expected layout and
        // carries the root tag that case is keyed on.
        View view = LayoutInflater.from(context).inflate(item.getLayoutId(), null, false);
        assertEquals(layout, context.getResources().getResourceEntryName(item.getLayoutId()));
        assertEquals("the tag the mapper's case accepts", "layout/" + layout + "_0", view.getTag());
        // The binding class is loaded by name and built with a null component and the inflated
        // root, the same constructor shape for every row here.
        ViewDataBinding binding = (ViewDataBinding) Class.forName(bindingClass)
                .getConstructor(DataBindingComponent.class, View.class).newInstance(null, view);
        // setVariable returns false when the binding has no variable with that id; the layout name
        // is the failure message.
        assertTrue(layout, binding.setVariable(item.getItemId(), item));
        // Bindings are applied lazily; running them now lets the caller read the views at once.
        binding.executePendingBindings();
        return binding;
    }

    /** A view the binding holds. */
    @SuppressWarnings("unchecked")
    private static <T> T view(ViewDataBinding b, String name) throws Exception {
        // Starts at the runtime class and walks up, because a field may be declared on a generated
        // base class rather than on the Impl; the first class that declares the name wins.
        for (Class<?> c = b.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // Generated view fields may not be public, so access checks are turned off before
                // reading.
                f.setAccessible(true);
                return (T) f.get(b);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    private static String text(ViewDataBinding b, String name) throws Exception {
        // String.valueOf turns a null text into the string null instead of throwing.
        return String.valueOf(((TextView) view(b, name)).getText());
    }

    @Test
    public void glucoseRangeRowShowsItsRangeAndWhetherTheValueIsInIt() throws Exception {
        // All three rows use bounds 70 to 180; the range type picks the text: above the upper
        // bound, the span, or below the lower bound, each followed by the item's unit, with floats
        // printed to one decimal.
        String impl = "databinding.ItemWhoGlucoseEvaluationBindingImpl", layout = "item_who_glucose_evaluation";
        ViewDataBinding high = bind(new RangeIndicatorItem(RangeIndicatorItem.RangeType.HYPERGLYCEMIA, 70F, 180F, false,
                "mg/dL"), impl, layout);
        assertEquals("> 180.0 mg/dL", text(high, "chart"));
        // The high row shows imageView and hides cardView; the optimal row, built with true, does
        // the reverse.
        assertEquals(View.VISIBLE, ((View) view(high, "imageView")).getVisibility());
        assertEquals(View.GONE, ((View) view(high, "cardView")).getVisibility());
        assertEquals(context.getString(RangeIndicatorItem.RangeType.HYPERGLYCEMIA.getTitleResId()), text(high, "titleText"));
        ViewDataBinding optimal = bind(new RangeIndicatorItem(RangeIndicatorItem.RangeType.OPTIMAL, 70F, 180F, true,
                "mg/dL"), impl, layout);
        assertEquals("70.0 - 180.0 mg/dL", text(optimal, "chart"));
        assertEquals(View.GONE, ((View) view(optimal, "imageView")).getVisibility());
        assertEquals(View.VISIBLE, ((View) view(optimal, "cardView")).getVisibility());
        // Two string resources joined by a newline into one text.
        assertEquals("both subtitles, one per line", context.getString(2131821872) + "\n" + context.getString(2131822058),
                text(optimal, "separator"));
        ViewDataBinding low = bind(new RangeIndicatorItem(RangeIndicatorItem.RangeType.HYPOGLYCEMIA, 70F, 180F, false,
                "mmol/L"), impl, layout);
        assertEquals("< 70.0 mmol/L", text(low, "chart"));
    }

    @Test
    public void labelValueAndEcgRowsShowTheirTexts() throws Exception {
        // A null third argument hides valueView; the next row passes a string resource id and the
        // view shows that string.
        ViewDataBinding plain = bind(new app.profile.items.TextItem(2131821418, "72 kg", null),
                "databinding.ItemWeightProfileLabelValueBindingImpl", "item_weight_profile_label_value");
        assertEquals("72 kg", text(plain, "contentView"));
        assertEquals(context.getString(2131821418), text(plain, "labelView"));
        assertEquals("no subtitle, none shown", View.GONE, ((View) view(plain, "valueView")).getVisibility());
        ViewDataBinding sub = bind(new app.profile.items.TextItem(2131821418, "72 kg", 2131822262),
                "databinding.ItemWeightProfileLabelValueBindingImpl", "item_weight_profile_label_value");
        assertEquals(View.VISIBLE, ((View) view(sub, "valueView")).getVisibility());
        assertEquals(context.getString(2131822262), text(sub, "valueView"));

        // The name passed in is formatted as the argument of a string resource.
        ViewDataBinding welcome = bind(new app.dashboard.TextItem("Anna"), "databinding.ItemDashboardWelcomeBindingImpl",
                "item_dashboard_welcome");
        assertEquals(context.getString(2131820843, "Anna"), text(welcome, "thirdView"));

        String menu = "databinding.ItemEcgCategoryDetailMenuBindingImpl";
        // A value is followed by a space and a unit string; an empty value shows an empty text,
        // unit included.
        assertEquals("72 " + context.getString(2131822262),
                text(bind(new ValueItem("72"), menu, "item_ecg_category_detail_menu"), "valueView"));
        assertEquals("no value, no unit", "", text(bind(new ValueItem(""), menu, "item_ecg_category_detail_menu"),
                "valueView"));

        // MeasurementSection's header: no image, the column title as text.
        ViewDataBinding header = bind(new RangeItem(null, 2131821418, 1),
                "databinding.ItemEcgMeasurementTrendHeaderBindingImpl", "item_ecg_measurement_trend_header");
        assertEquals(context.getString(2131821418), text(header, "firstView"));
    }

    @Test
    public void diagnosticImageRowShowsItsOverlayOnlyWithAnIcon() throws Exception {
        // A null drawable hides the overlay; a drawable shows it and is set on the image as the
        // same instance.
        String impl = "app.databinding.ImageOverlayBinding", layout = "item_blood_pressure_diagnostic";
        ViewDataBinding none = bind(new DrawableItem(null), impl, layout);
        assertEquals(View.GONE, ((View) view(none, "overlayLayout")).getVisibility());
        ColorDrawable icon = new ColorDrawable(0xFFFF0000);
        ViewDataBinding shown = bind(new DrawableItem(icon), impl, layout);
        assertEquals(View.VISIBLE, ((View) view(shown, "overlayLayout")).getVisibility());
        assertSame(icon, ((ImageView) view(shown, "overlayImage")).getDrawable());
    }

    @Test
    public void ecgTrendAndResultCardsBindAsTheResultPresenterBuildsThem() throws Exception {
        // As SuccessCallback builds them for the ECG result screen.
        DateTimeFormatSettings settings = app.format.DateSettingsMapper.createDateSettings(null);
        // Empty entries and suppliers that return null still give a trend row whose header list
        // has two column titles.
        MeasurementSection section = new MeasurementSection(new ArrayList<>(), settings, () -> null, () -> null);
        ViewDataBinding trend = bind(section, "databinding.ItemEcgMeasurementTrendBindingImpl", "item_ecg_measurement_trend");
        assertEquals("the two column titles", 2,
                ((androidx.recyclerview.widget.RecyclerView) view(trend, "headerList")).getAdapter().getItemCount());
        MeasurementCard card = new MeasurementCard(context, () -> null, s -> null);
        ViewDataBinding result = bind(card, "databinding.ItemEcgMeasurementResultBindingImpl", "item_ecg_measurement_result");
        // The result card's layout contains the chart view once bound.
        assertTrue(result.getRoot().findViewById(R.id.chart) != null);
    }

    @Test
    public void ecgResultCardKeepsItsChartWhenBoundAgain() throws Exception {
        MeasurementCard card = new MeasurementCard(context, () -> null, s -> null);
        // One line data set with a single entry; its count is the value checked after the second
        // bind.
        com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData(
                new com.github.mikephil.charting.data.LineDataSet(new ArrayList<>(java.util.Arrays.asList(
                        new com.github.mikephil.charting.data.Entry(0F, 1F))), "ecg"));
        // The holder passes this line data to the card, which the chart is bound to.
        card.chartData.set(new app.chart3.LineChartDataHolder(lineData));
        ViewDataBinding result = bind(card, "databinding.ItemEcgMeasurementResultBindingImpl", "item_ecg_measurement_result");
        result.setVariable(card.getItemId(), card); // the row bound again, as the list rebinds it
        result.executePendingBindings();
        // A rebind that added the set again would raise the count above 1.
        assertEquals("the card's one data set stays", 1, lineData.getDataSetCount());
    }
}
