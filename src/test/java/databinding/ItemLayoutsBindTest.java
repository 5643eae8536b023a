/*
 * Checks, for every listed item type, that the layout the item reports through getLayoutId()
 * inflates to a view on which the named generated binding can be built, and that this binding
 * accepts the item under the item's own id. Items are made reflectively: make tries public
 * constructors from fewest parameters up, and plain supplies each argument, calling back into make
 * for any type it has no fixed value for. Two further tests bind concrete title/value and
 * selectable items and check the texts, checked state and tap order the bindings produce.
 */
package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.bloodpressure4.TitleValueHeaderItem;
import app.bloodpressure4.TitleValueRowItem;
import app.databinding.TitleSubtitleBinding8;
import app.databinding.TitledTextBinding;
import app.model.list.ListItemBase;
import app.model.list.SelectableItem;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * List items bound as MVPMultiTypeRecyclerAdapter binds them: the layout named by the item's own getLayoutId() is
 * inflated, and the binding that DataBinderMapperImpl's case for that layout builds (the mapper is out of the build)
 * is made on it and takes the item as its variable. Each row: item class (or ListItemType), binding, layout name.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemLayoutsBindTest {
    /**
     * Each entry holds three space-separated fields: an item class name, or, when it has no dot, a
     * ListItemBase.ListItemType constant; the binding's simple class name; and the expected layout
     * entry name. For example "LIST_ITEM_TEXT SelectableItemBinding item_list_text" builds new
     * ListItemBase(LIST_ITEM_TEXT, null, null), loads app.databinding.SelectableItemBinding and
     * expects item_list_text. No field may contain a space, since rows are split on single spaces.
     */
    private static final String[] ROWS = {
        "alarm.AlarmViewModel$WeekDayItem ItemCheckedBinding item_week_day", "app.actions.ItemTitles ItemGeneralInfoBindingImpl item_general_info", "app.activityentry.BloodPressureEntry DropdownFormBinding5 item_blood_pressure_content",
        "app.activityentry.QuavinexMeasurementViewModel FourDropdownBinding item_pulse_oxy_content", "app.activityentry.SleepMeasurementViewModel DropdownPairBinding item_sleep_content_item", "app.activityentry.TemperatureMeasurementViewModel DropdownBinding2 item_temperature_content_item",
        "app.activityentry.WaterEntryViewModel ItemDrinkContentBindingImpl item_drink_content", "app.bloodpressure4.TitleValueHeaderItem TitledTextBinding item_blood_pressure_measurement_pulse", "app.bloodpressure4.TitleValueRowItem TitleSubtitleBinding8 item_blood_pressure_measurement_value",
        "app.intake.IntakeInputViewModel DropdownTextInputBinding item_water_intake", "app.intake.NoteViewModel ItemWeightProfileChangeInitialsBindingImpl item_weight_profile_change_initials", "app.measurement.type.MeasurementTypeItem ToggleItemBinding2 item_measurement_selection_category",
        "app.model.format.ProgressItem ItemGoogleFitSwitchBindingImpl item_google_fit_switch", "app.model.list.DeepLinkWebItem ItemDialogWebviewBindingImpl item_dialog_webview", "LIST_ITEM_PROFILE_SELECTION_ADD_NEW ImageItemBinding item_profile_selection_add_new",
        "LIST_ITEM_PROFILE_SELECTION_LOCAL_INFO IconItemBinding item_profile_selection_local_info", "LIST_ITEM_TEXT SelectableItemBinding item_list_text", "LIST_ITEM_TEXT_WITH_OVAL ItemCardBinding2 item_list_text_with_oval",
        "LIST_ITEM_TITLE SingleTextBinding3 item_list_title", "WEIGHT_UNKNOWN_MEASUREMENT_HEADER ItemWeightUnknownMeasurementHeaderBindingImpl item_weight_unknown_measurement_header",
        "WEIGHT_OVERLAY_WITH_SUB_TITLE_ITEM MinMaxRangeBinding item_weight_overlay_with_subtitle", "WEIGHT_OVERLAY_TITLE_ITEM SingleTextBinding6 item_weight_overlay_title", "app.model.list.SelectableItem LayoutSelectorItemBindingImpl layout_selector_item",
        "app.model.list.SingleValueItem ImageBinding2 item_simple_image", "app.model.list.SpacerItem ViewMeasurementHistoryDetailsActivityPulseDayBindingImpl view_measurement_history_details_activity_pulse_day", "app.model.list.TextToggleItem LayoutTextToggleBindingImpl layout_text_toggle",
        "app.model.list.ThreeValueItem DetailTextBinding item_simple_info_dialog", "app.model8.ActionTextItem TitleCardBinding item_category_comment", "app.model8.BloodPressureCategoryItem LayoutBottomSheetBloodPressureGoalBindingImpl layout_bottom_sheet_blood_pressure_goal",
        "app.model8.CategoryTileChartItem ChartBinding item_category_tile_chart", "app.model8.CategoryTileECGItem RecyclerPanelBinding item_category_tile_ecg_badges", "app.model8.CategoryTileEmptyItem StatusIconBinding item_category_tile_empty",
        "app.model8.DualTextItem TextPairBinding8 item_tooltip_header", "app.model8.EditableTextItem ItemForgotPasswordBindingImpl item_forgot_password", "app.model8.KeyValueListItem BmiInfoBinding item_key_value",
        "app.model8.LabeledValueItem ItemGoogleFitLabelBindingImpl item_google_fit_label", "app.model8.PlaceholderItem2 ImageTextBinding item_bottom_sheet_profile", "app.model8.SpacerItem2 TextGroupBinding item_category_history",
        "quametor.ReminderMinutesPicker LayoutDropdownListBindingImpl layout_dropdown_list", "app.profile.items2.AgeItem GenderTextBinding item_weight_overlay_hint", "app.profile.items2.ButtonItem CardBinding4 item_metabolic_age",
        "app.profile.items2.IntRangeItem TwoLabelBinding item_weight_personal_evaluation_info", "app.profile.items2.TextInputItem ItemDrinkPlanUpdateNameDialogBindingImpl item_drink_plan_update_name_dialog", "app.profile.items2.WhoValueItem ItemWeightTooltipInfoBindingImpl item_weight_tooltip_info",
        "app.risk.HighlightedRiskCard RecyclerListBinding7 item_pulse_oxy_overlay_no_goal", "app.risk.RiskGoalCard ThreeListBinding item_pulse_oxy_overlay_with_goal", "app.risk.RiskLevelCard RecyclerListBinding4 item_pulse_oxy_overlay",
        "app.settings4.ProfileDialogItem WebViewBinding item_auth_privacy_policy", "app.settings4.TextInputItem RegistrationEmailPasswordItemBindingImpl registration_email_password_item", "list.ListItemViewModel ItemIconTextBinding item_profile_selection",
        "ui.settings.account.FixedLayoutRecyclerItem ActionButtonsBinding item_profile_avatar_option",
    };
    /**
     * Layouts inflated through this wrapper resolve theme attributes against R.style.AppTheme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** A plain argument for a constructor parameter; the rows under test only need the item to exist. */
    private Object plain(Class<?> t) throws Exception {
        // The checks compare exact Class objects, so a subtype such as ArrayList or any other
        // unlisted class falls through to make.
        if (t == int.class || t == Integer.class) return 0;
        if (t == float.class || t == Float.class) return 0F;
        if (t == boolean.class || t == Boolean.class) return false;
        if (t == String.class) return "";
        if (t == Context.class) return context;
        if (t == Drawable.class) return new ColorDrawable();
        if (t == List.class) return new ArrayList<>();
        // An enum without constants throws ArrayIndexOutOfBoundsException here, which make catches
        // as a RuntimeException before trying its next constructor.
        if (t.isEnum()) return t.getEnumConstants()[0];
        // The proxy's handler returns null for every call, so void callbacks on the item do
        // nothing.
        if (t.isInterface()) return Proxy.newProxyInstance(t.getClassLoader(), new Class<?>[] {t}, (p, m, a) -> null);
        // Nested argument types get their own shortest workable constructor through the same
        // search.
        return make(t);
    }

    /** Builds a class through its shortest public constructor that accepts plain arguments. */
    private Object make(Class<?> c) throws Exception {
        Constructor<?>[] all = c.getConstructors();
        // Sorting by parameter count puts a no-argument constructor, if public, first; Arrays.sort
        // on objects is stable, so equal counts keep the order reflection returned.
        Arrays.sort(all, Comparator.comparingInt(Constructor::getParameterCount));
        for (Constructor<?> k : all) {
            try {
                Object[] args = new Object[k.getParameterCount()];
                for (int i = 0; i < args.length; i++) args[i] = plain(k.getParameterTypes()[i]);
                // An exception thrown inside the constructor body arrives wrapped in
                // InvocationTargetException, a ReflectiveOperationException, and is passed over
                // like a failure to build the arguments.
                return k.newInstance(args);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // try the next constructor
            }
        }
        // Reached when there is no public constructor or every one failed; being a
        // RuntimeException, it is caught by an enclosing make that is building an argument, which
        // then moves to its own next constructor.
        throw new IllegalStateException("no plain constructor for " + c);
    }

    private ViewDataBinding bind(MVPRecyclerItem item, String bindingClass, String layout) throws Exception {
        // Inflated with no root, so the view has no parent and the root's layout parameters are
        // not applied; only getLayoutId() decides the layout.
        View view = LayoutInflater.from(context).inflate(item.getLayoutId(), null, false);
        // Ties the row's layout name to the id the item reports, so an item returning another
        // layout fails here even if the binding would accept it.
        assertEquals(layout, context.getResources().getResourceEntryName(item.getLayoutId()));
        // For item_list_text the root must be tagged "layout/item_list_text_0"; the tag comes from
        // the inflated layout itself.
        assertEquals("the tag the mapper's case accepts", "layout/" + layout + "_0", view.getTag());
        // "ItemDrinkContentBindingImpl" loads databinding.ItemDrinkContentBindingImpl, while
        // "DropdownBinding2" loads app.databinding.DropdownBinding2.
        Class<?> type = Class.forName((bindingClass.endsWith("Impl") ? "" : "app.") + "databinding." + bindingClass);
        // getConstructor throws NoSuchMethodException for a binding without a public
        // (DataBindingComponent, View) constructor; the component passed is null.
        ViewDataBinding binding = (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class).newInstance(null, view);
        // setVariable returns false for an id the binding does not handle; the layout name is the
        // failure message so the failing row can be found.
        assertTrue(layout, binding.setVariable(item.getItemId(), item));
        return binding;
    }

    @Test
    public void everyItemNamesTheLayoutItsBindingIsMadeFor() throws Exception {
        for (String row : ROWS) {
            String[] r = row.split(" ");
            // Rows run in array order and the first failure ends the loop, so later rows stay
            // unchecked until it passes.
            MVPRecyclerItem item = r[0].contains(".") ? (MVPRecyclerItem) make(Class.forName(r[0]))
                    : new ListItemBase(ListItemBase.ListItemType.valueOf(r[0]), null, null);
            bind(item, r[1], r[2]);
        }
    }

    /** Blood-pressure detail rows (header and value) show their title over their value. */
    @Test
    public void titleValueRowsShowTitleAndValue() throws Exception {
        TitledTextBinding header = (TitledTextBinding) bind(new TitleValueHeaderItem("Pulse", "72 bpm"),
                "TitledTextBinding", "item_blood_pressure_measurement_pulse");
        // setVariable only schedules the update; the title and subtitle views get their text when
        // pending bindings run here.
        header.executePendingBindings();
        assertEquals("Pulse", header.titleText.getText().toString());
        assertEquals("72 bpm", header.subtitleText.getText().toString());
        TitleSubtitleBinding8 row = (TitleSubtitleBinding8) bind(new TitleValueRowItem("Systolic", "121"),
                "TitleSubtitleBinding8", "item_blood_pressure_measurement_value");
        row.executePendingBindings();
        assertEquals("Systolic", row.titleText.getText().toString());
        assertEquals("121", row.subtitleText.getText().toString());
    }

    /** A selectable settings row shows its label and state; a tap flips the state before the item's action runs. */
    @Test
    public void selectableRowShowsItsStateAndATapFlipsIt() throws Exception {
        boolean[] seenInAction = {false}; int[] taps = {0};
        SelectableItem[] holder = new SelectableItem[1];
        // The action reads holder[0] when it runs, not at construction when the item does not
        // exist yet; recording selected at that moment shows whether the flip came before the
        // action.
        holder[0] = new SelectableItem("Kilograms", false, () -> { taps[0]++; seenInAction[0] = holder[0].selected.get(); return Unit.INSTANCE; });
        LayoutSelectorItemBindingImpl row = (LayoutSelectorItemBindingImpl)
                bind(holder[0], "LayoutSelectorItemBindingImpl", "layout_selector_item");
        row.executePendingBindings();
        assertEquals("Kilograms", row.checkBox.getText().toString());
        assertFalse(row.checkBox.isChecked());
        // performClick runs the click handling at once; the following executePendingBindings
        // pushes the new selected value back to the check box.
        row.checkBox.performClick();
        row.executePendingBindings();
        assertEquals(1, taps[0]);
        assertTrue("the action sees the new state", seenInAction[0]);
        assertTrue(holder[0].selected.get());
        assertTrue(row.checkBox.isChecked());
    }
}
