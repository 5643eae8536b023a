package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import app.databinding.GoalProgressBinding;
import app.databinding.GoalProgressBinding2;
import app.databinding.SwitchRowBinding;
import app.databinding.ToggleFieldBinding;
import app.diet.DietType;
import app.filter.CategoryViewModel;
import app.measure.Goal;
import app.measure.StepSpeed;
import app.model8.DietaryPreferenceItem;
import app.profile.common.ToggleItem;
import app.profile.items2.GoalItem;
import app.profile.items2.PregnancyGoalData;
import app.profile.items2.PregnancyGoalItem;
import app.sync.SyncInfoData;
import app.units2.UnitLabelResolver;
import app.weight.WeightUserMode;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.WeightFormat;

/**
 * List rows bound as MVPMultiTypeRecyclerAdapter binds them: the layout named by the item's own getLayoutId() is
 * inflated, the binding made as DataBinderMapperImpl's case for that layout makes it (the mapper is out of the build),
 * the item set as variable 35 and the bindings run. Weight and pregnancy goal rows (as WeightFragmentPresenter builds
 * them), the Google Fit switch row (as FitSettingsTask builds it), the diet filter toggles (CategoryViewModel's items).
 */
@RunWith(RobolectricTestRunner.class)
public class GoalSwitchDietRowBindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    private <B extends ViewDataBinding> B bindRow(MVPRecyclerItem item, BiFunction<DataBindingComponent, View, B> mapperCase) {
        B binding = mapperCase.apply(null, LayoutInflater.from(context).inflate(item.getLayoutId(), parent, false));
        assertTrue(binding.setVariable(item.getItemId(), item));
        binding.executePendingBindings();
        return binding;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Weight goal row: goal in the shown unit, progress from start towards target, steps left at the goal's tempo,
     * "reached" once the weight is the target, the row shown only outside pregnancy/tara mode, a tap runs the item's
     * action. Imperial rows convert the stored kilograms. The pregnancy row shows the week of 39 and the range.
     */
    @Test
    public void weightGoalRowsShowProgressStepsAndRange() {
        Goal goal = new Goal("g1", true, 80F, 70F, StepSpeed.MEDIUM, new SyncInfoData());
        int[] clicks = {0};
        GoalItem metric = new GoalItem(WeightFormat.METRIC, 77.5F, goal, WeightUserMode.NONE, () -> { clicks[0]++; return Unit.INSTANCE; });
        GoalProgressBinding row = bindRow(metric, GoalProgressBinding::new);
        String kg = context.getString(UnitLabelResolver.getUnitNameRes(WeightFormat.METRIC));
        assertEquals("70.0 " + kg, text(row.goalValueView));
        assertEquals("2.5 of 10 kg lost", 25, row.seekBar.getProgress());
        assertNotNull(row.seekBar.getThumb());
        assertFalse(row.seekBar.isEnabled());
        assertEquals("7.5 kg left at 0.5 kg a step", context.getString(2131822454, 15), text(row.statusView));
        assertEquals(View.VISIBLE, row.container.getVisibility());
        row.container.performClick();
        assertEquals(1, clicks[0]);

        metric.weight.set(70F);
        idle();
        assertEquals(context.getString(2131822453), text(row.statusView));

        GoalItem imperial = new GoalItem(WeightFormat.IMPERIAL, 77.5F, goal, WeightUserMode.PREGNANCY, () -> Unit.INSTANCE);
        GoalProgressBinding lbRow = bindRow(imperial, GoalProgressBinding::new);
        assertEquals("154.3 " + context.getString(UnitLabelResolver.getUnitNameRes(WeightFormat.IMPERIAL)), text(lbRow.goalValueView));
        assertEquals(25, lbRow.seekBar.getProgress());
        assertEquals("16.5 lb left at 1 lb a step (medium)", context.getString(2131822454, 17), text(lbRow.statusView));
        assertEquals(View.GONE, lbRow.container.getVisibility());

        // Moving away from the target: no progress, no thumb
        GoalProgressBinding away = bindRow(new GoalItem(WeightFormat.METRIC, 82F, goal, WeightUserMode.NONE, () -> Unit.INSTANCE), GoalProgressBinding::new);
        assertEquals(0, away.seekBar.getProgress());
        assertNull(away.seekBar.getThumb());

        GoalProgressBinding2 pregnancy = bindRow(new PregnancyGoalItem(WeightFormat.METRIC, null, new PregnancyGoalData(20, 8F, 11.5F)), GoalProgressBinding2::new);
        assertEquals("20 / 39 " + context.getString(2131822330), text(pregnancy.footerView));
        assertEquals("8.0 - 11.5 " + kg, text(pregnancy.panelView));
        assertEquals(51, pregnancy.seekBar.getProgress());
    }

    /**
     * Fit switch row: shows the category's name and icon, follows the stored flag, a tap on the switch writes it back;
     * a disabled row can't be switched and dims icon and label.
     */
    @Test
    public void switchRowFollowsAndWritesItsFlag() {
        ObservableBoolean checked = new ObservableBoolean(false);
        ObservableBoolean fitEnabled = new ObservableBoolean(true);
        SwitchRowBinding row = bindRow(new ToggleItem(checked, "Weight", fitEnabled, 2131231462), SwitchRowBinding::new);
        SwitchCompat toggle = (SwitchCompat) row.secondView;
        assertEquals("Weight", text(row.thirdView));
        assertEquals(View.VISIBLE, row.firstView.getVisibility());
        assertFalse(toggle.isChecked());

        checked.set(true);
        idle();
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertFalse(checked.get());

        fitEnabled.set(false);
        idle();
        assertFalse(toggle.isEnabled());
        assertEquals(0.5F, row.firstView.getAlpha(), 0F);
        assertEquals(0.5F, row.thirdView.getAlpha(), 0F);
        assertEquals(1F, toggle.getAlpha(), 0F);
    }

    /**
     * Diet filter toggles: the flagged type is checked and shows its checked label; tapping another type flags it,
     * reports it, and the first one's toggle, label and icon follow its cleared flag.
     */
    @Test
    public void dietTogglesKeepOneCheckedAndReportTheTap() {
        List<DietType> reported = new ArrayList<>();
        CategoryViewModel.CategorySelection offered = new CategoryViewModel.CategorySelection();
        offered.selected.add(DietType.VEGAN);
        offered.selected.add(DietType.LACTOSE_FREE);
        CategoryViewModel categories = new CategoryViewModel(new CategoryViewModel.CategoryListener() {
            @Override public void onCategoryChanged(DietType category) { reported.add(category); }
            @Override public void onReset() { } }, offered, DietType.VEGAN);
        DietaryPreferenceItem vegan = categories.categoryItems.get(0);
        DietaryPreferenceItem lactoseFree = categories.categoryItems.get(1);
        ToggleFieldBinding veganRow = bindRow(vegan, ToggleFieldBinding::new);
        ToggleFieldBinding lactoseRow = bindRow(lactoseFree, ToggleFieldBinding::new);
        ToggleButton veganToggle = (ToggleButton) veganRow.titleView;
        String veganLabel = context.getString(vegan.getLabelResId(DietType.VEGAN));
        assertTrue(veganToggle.isChecked());
        assertEquals(veganLabel, veganToggle.getContentDescription());
        assertEquals(veganLabel, text(veganRow.subtitleView));
        assertEquals(View.VISIBLE, veganRow.subtitleView.getVisibility());
        assertEquals(View.GONE, veganRow.iconView.getVisibility());
        assertFalse(((ToggleButton) lactoseRow.titleView).isChecked());
        assertEquals(View.VISIBLE, lactoseRow.iconView.getVisibility());

        lactoseRow.titleView.performClick();
        idle();
        assertTrue(lactoseFree.flag.get());
        assertEquals(List.of(DietType.LACTOSE_FREE), reported);
        assertFalse(vegan.flag.get());
        assertFalse(veganToggle.isChecked());
        assertEquals(View.GONE, veganRow.subtitleView.getVisibility());
        assertEquals(View.VISIBLE, veganRow.iconView.getVisibility());
        assertEquals(2131231461, shadowOf(veganToggle.getBackground()).getCreatedFromResId());
        assertEquals(2131231460, shadowOf(lactoseRow.titleView.getBackground()).getCreatedFromResId());
    }
}
