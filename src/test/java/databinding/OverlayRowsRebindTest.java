package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ExportSheetBinding;
import app.databinding.ProgressListBinding2;
import app.databinding.PurchaseListBinding;
import app.export2.ExportableDataInfo;
import app.export3.ExportItem;
import app.model8.BloodPressureCategoryItem;
import app.model8.BloodPressureCategoryItem.BloodPressureLevel;
import app.model8.RangeItem;
import app.product.model.ProductType;
import app.selection.EcgSelectionItem;
import app.selection.ProductListItem;
import app.settings.DateTimeFormatSettings;
import app.settings.SelectionState;
import app.tracking2.AnalyticsReporter;
import com.android.billingclient.api.SkuDetails;
import com.obbetia.healthmanager.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import measurement.types.MeasurementCategory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The WHO blood-pressure overlay shows the rows of the current reading however often a recycled row is bound again. */
@RunWith(RobolectricTestRunner.class)
public class OverlayRowsRebindTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static List<BloodPressureLevel> flagged(List<?> rows) {
        List<BloodPressureLevel> out = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof BloodPressureCategoryItem && ((BloodPressureCategoryItem) row).highlighted) out.add(((BloodPressureCategoryItem) row).type);
        }
        return out;
    }

    /** Binds the item as the recycler adapter does (its layout, variable id = getItemId), twice, then lets the main looper run. */
    private void bindTwiceAndSettle(RangeItem item, int rows, BloodPressureLevel level) {
        ItemWhoEvaluationOverlayBindingImpl binding = new ItemWhoEvaluationOverlayBindingImpl((DataBindingComponent) null,
                LayoutInflater.from(context).inflate(item.getLayoutId(), null, false));
        for (int pass = 0; pass < 2; pass++) {
            assertTrue(binding.setVariable(item.getItemId(), item));
            binding.executePendingBindings();
        }
        assertEquals("a second bind shows the same rows, not a second copy", rows, item.items.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("building the rows does not schedule another bind", binding.hasPendingBindings());
        assertEquals(rows, item.items.size());
        assertEquals(rows, binding.recyclerView.getAdapter().getItemCount());
        assertEquals(Arrays.asList(level), flagged(item.items));
    }

    /** Binds the item twice, then runs the rebinds the binding asks for (three at most: one that keeps asking never settles). */
    private void reboundSettles(ViewDataBinding binding, MVPRecyclerItem item, List<?> rows, int count) {
        for (int pass = 0; pass < 2; pass++) {
            assertTrue(binding.setVariable(item.getItemId(), item));
            binding.executePendingBindings();
        }
        for (int i = 0; i < 3 && binding.hasPendingBindings(); i++) binding.executePendingBindings();
        assertFalse(binding.getClass().getSimpleName() + ": refilling its observed list does not schedule another bind", binding.hasPendingBindings());
        assertEquals(count, rows.size());
    }

    /** Sheets that refill their item's own observed list (ECG choice, purchase packs, export categories) settle when bound again. */
    @Test
    public void reboundSheetsRefillTheirObservedListOnce() throws Exception {
        EcgSelectionItem ecgs = new EcgSelectionItem(null, Collections.emptyList(), 2, null);
        reboundSettles(new ProgressListBinding2(null, LayoutInflater.from(context).inflate(ecgs.getLayoutId(), null, false)), ecgs, ecgs.selectedNames, 1);
        ProductListItem packs = new ProductListItem(Collections.singletonList(
                new SkuDetails("{\"productId\":\"mycardiopro_pack10\",\"price\":\"9.99\"}")), ProductType.CARDIOLYSE, null);
        reboundSettles(new PurchaseListBinding(null, LayoutInflater.from(context).inflate(packs.getLayoutId(), null, false)), packs, packs.items, 1);
        ExportItem export = new ExportItem(new ExportableDataInfo(1_700_000_000_000L, 1_710_000_000_000L,
                Collections.singletonList(new Pair<>(MeasurementCategory.WEIGHT, 3L)), 0L), DateTimeFormatSettings.DOT_STYLE,
                new SelectionState(), null, new AnalyticsReporter(RuntimeEnvironment.getApplication()));
        reboundSettles(new ExportSheetBinding(null, LayoutInflater.from(context).inflate(export.getLayoutId(), null, false)), export, export.items, 2);
    }

    @Test
    public void reboundOverlayKeepsOneRowPerLevel() {
        // standard levels: six levels, the ranges row, the hint toggle and a placeholder; 150/70 is LEVEL_1
        bindTwiceAndSettle(new RangeItem(150, 70, null, null, null, null), 9, BloodPressureLevel.LEVEL_1);
        // personal limits: out of target / in target, the ranges row and a placeholder; 135 is over the 130 limit
        bindTwiceAndSettle(new RangeItem(135, 82, 120, 130, 60, 85), 4, BloodPressureLevel.NOT_IN_TARGET);
    }
}
