package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.profile.items2.TypeSelectionItem;
import app.profile.model2.WeightUnit;
import app.ui.bloodpressure.PickerConfiguration;
import app.units2.UnitLabelResolver;
import com.obbetia.healthmanager.ui.view.DropdownInputView;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.FluidFormat;
import water.configurator.WaterConfiguratorItem;

/**
 * List rows bound as the screens' recycler adapter (MVPMultiTypeRecyclerAdapter) binds them: the item's layout is
 * inflated, its binding made as DataBinderMapperImpl's case for that layout makes it (the mapper itself is still out of
 * the build), the item set as the holder's variable and the bindings run. The water goal row
 * (ItemGoalSelectionWaterContentBindingImpl) and the weight unit rows (ItemWeightUnitSelectionRadiobuttonBindingImpl).
 */
@RunWith(RobolectricTestRunner.class)
public class GoalAndUnitRowBindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The row's layout inflated by the item's layout id and bound as MVPRecyclerAdapter.onBindViewHolder binds it. */
    private static <B extends ViewDataBinding> B bindRow(MVPRecyclerItem item, ViewGroup parent, BiFunction<DataBindingComponent, View, B> mapperCase) {
        B binding = mapperCase.apply(null, LayoutInflater.from(parent.getContext()).inflate(item.getLayoutId(), parent, false));
        assertTrue(binding.setVariable(item.getItemId(), item));
        binding.executePendingBindings();
        return binding;
    }

    private static View part(DropdownInputView<?> view, String idName) {
        return view.findViewById(view.getResources().getIdentifier(idName, "id", view.getContext().getPackageName()));
    }

    private static String shownText(DropdownInputView<?> view) {
        return ((TextView) part(view, "dropdown_text")).getText().toString();
    }

    private static final class Actions implements WaterConfiguratorItem.WaterConfiguratorActions {
        final List<Object[]> dialogs = new ArrayList<>();
        final List<Float> saved = new ArrayList<>();

        @Override public void showDialog(PickerConfiguration configuration, int mantissa, int exp) {
            dialogs.add(new Object[]{configuration, mantissa, exp});
        }

        @Override public void onWaterAmountChanged(float newAmount) {
            saved.add(newAmount);
        }
    }

    /**
     * Water goal row: shows the amount with one decimal and the unit, follows the amount, a tap opens the picker at
     * the shown value; the goal is saved in litres whatever unit is shown (as UiUpdateHandler shows the stored goal
     * through fluidFormatter).
     */
    @Test
    public void waterGoalRowShowsAmountOpensPickerAndSavesLitres() {
        Actions actions = new Actions();
        WaterConfiguratorItem litres = new WaterConfiguratorItem(actions, FluidFormat.LITRE);
        WaterConfiguratorItem ounces = new WaterConfiguratorItem(actions, FluidFormat.FLUID_OUNCE);
        FrameLayout parent = new FrameLayout(context);
        ViewGroup row = (ViewGroup) bindRow(litres.createItem(), parent, ItemGoalSelectionWaterContentBindingImpl::new).getRoot();
        DropdownInputView<?> dropdown = (DropdownInputView<?>) row.getChildAt(0);
        assertEquals("2.0 " + context.getString(2131822269), shownText(dropdown));

        litres.viewModel.setWaterAmount(1.5F);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.5 " + context.getString(2131822269), shownText(dropdown));

        part(dropdown, "dropdown_text").performClick();
        assertEquals(1, actions.dialogs.size());
        PickerConfiguration picker = (PickerConfiguration) actions.dialogs.get(0)[0];
        assertEquals(2131821380, picker.titleResId);
        assertEquals(0.5F, ((PickerConfiguration.NumberBounds) picker.bounds).valueMin, 0.0001F);
        assertEquals(10.0F, ((PickerConfiguration.NumberBounds) picker.bounds).valueMax, 0.0001F);
        assertEquals(1, actions.dialogs.get(0)[1]);
        assertEquals(5, actions.dialogs.get(0)[2]);

        litres.buttonAction.invoke();
        assertEquals(1.5F, actions.saved.get(0), 0.0001F);

        // Fluid ounces: 2 l shown as 67.6 fl oz; the picker spans 0.5 to 10 l in ounces; the saved goal is litres again
        DropdownInputView<?> ounceDropdown = (DropdownInputView<?>) ((ViewGroup) bindRow(ounces.createItem(), parent,
                ItemGoalSelectionWaterContentBindingImpl::new).getRoot()).getChildAt(0);
        String ounceUnit = context.getString(UnitLabelResolver.getUnitNameRes(FluidFormat.FLUID_OUNCE));
        assertEquals("67.6 " + ounceUnit, shownText(ounceDropdown));
        part(ounceDropdown, "dropdown_input_root").performClick();
        PickerConfiguration ouncePicker = (PickerConfiguration) actions.dialogs.get(1)[0];
        assertEquals(16.907F, ((PickerConfiguration.NumberBounds) ouncePicker.bounds).valueMin, 0.0001F);
        assertEquals(338.14F, ((PickerConfiguration.NumberBounds) ouncePicker.bounds).valueMax, 0.0001F);
        ounces.buttonAction.invoke();
        assertEquals(2.0F, actions.saved.get(1), 0.001F);
    }

    /**
     * Weight unit rows (built as WeightUnitPresenter builds them): each shows its unit's names, the shared selection
     * checks exactly one of them, and a tap on the radio or on the name selects that row's unit.
     */
    @Test
    public void weightUnitRowsFollowTheSelectionAndReportTaps() {
        ObservableField<WeightUnit> selected = new ObservableField<>(WeightUnit.KILOGRAM);
        List<WeightUnit> picked = new ArrayList<>();
        Function1<WeightUnit, Unit> select = u -> { picked.add(u); selected.set(u); return Unit.INSTANCE; };
        FrameLayout parent = new FrameLayout(context);
        ViewGroup kg = (ViewGroup) bindRow(new TypeSelectionItem(WeightUnit.KILOGRAM, selected, select), parent,
                ItemWeightUnitSelectionRadiobuttonBindingImpl::new).getRoot();
        ViewGroup stone = (ViewGroup) bindRow(new TypeSelectionItem(WeightUnit.STONE, selected, select), parent,
                ItemWeightUnitSelectionRadiobuttonBindingImpl::new).getRoot();

        assertEquals(context.getString(2131822285), ((TextView) stone.getChildAt(1)).getText().toString());
        assertEquals(context.getString(2131822284), ((TextView) stone.getChildAt(2)).getText().toString());
        assertTrue(((RadioButton) kg.getChildAt(0)).isChecked());
        assertFalse(((RadioButton) stone.getChildAt(0)).isChecked());

        stone.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WeightUnit.STONE, picked.get(0));
        assertFalse(((RadioButton) kg.getChildAt(0)).isChecked());
        assertTrue(((RadioButton) stone.getChildAt(0)).isChecked());

        View kgRadio = kg.getChildAt(0);
        kgRadio.performClick();
        assertEquals(WeightUnit.KILOGRAM, picked.get(1));
    }
}
