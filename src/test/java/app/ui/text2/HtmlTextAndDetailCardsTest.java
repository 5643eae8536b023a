/*
 * Each detail-screen row is run under Robolectric with the app theme. HtmlText is hosted in a
 * ComposeView inside a real activity and is checked through the AppCompatTextView it renders into.
 * The card rows are inflated from their own layout ids and bound through their generated
 * data-binding classes using setVariable and then executePendingBindings. The idle helper drives
 * the main looper so composition and recomposition finish before any view is read, and findText
 * walks the view tree to reach the text view. Click checks count calls of the callback passed to
 * each item in a one-element array, because a lambda can only capture effectively final locals.
 */
package app.ui.text2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import app.analytics.InfoDialogModel;
import app.analytics.InfoDialogType;
import app.data.loader.CornerOverlayPresenter;
import app.databinding.ActionCardBinding;
import app.databinding.ListCardBinding;
import app.databinding.StateLabelBinding;
import app.model8.HealthDataListItem;
import app.model8.MealStateItem;
import app.model8.MeasurementSummaryItem;
import app.ui.bloodpressure.TextInputViewModel;
import bloodpressure.BloodPressureGoalAreaData;
import com.obbetia.healthmanager.R;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Detail-screen rows: HTML text in Compose (as the dialog and device cards call it), the glucose info dialog's meal state,
 * the blood pressure goal card's rows and the summary card with its action, each bound as the app's binding mapper builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class HtmlTextAndDetailCardsTest {
    /**
     * Wrapping the application in AppTheme gives the inflated card layouts a theme to resolve
     * their attributes against.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Advances the main looper in five 20 ms steps, 100 ms in all, so that work posted during one
     * step can run in a later one before the test reads views.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Depth-first search in child order that returns the first AppCompatTextView found, or null
     * when the tree holds none, so the text view is reached however deep the ComposeView nests it.
     */
    private static AppCompatTextView findText(View view) {
        if (view instanceof AppCompatTextView) return (AppCompatTextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AppCompatTextView found = findText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void htmlTextKeepsLineBreaksAndFollowsItsText() {
        // Structural equality means writing an equal string does not invalidate the composition;
        // the start value holds a bold tag and a raw newline so both can be checked after
        // rendering.
        MutableState<String> text = SnapshotStateKt.mutableStateOf("Step <b>one</b>\nStep two", SnapshotStateKt.structuralEqualityPolicy());
        // setup() takes the activity through create, start and resume, so the content view set
        // below is attached and can compose.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView compose = new ComposeView(activity, null, 0);
        // As DeviceInfoCard calls it: style and alignment left at their defaults (mask 12).
        compose.setContent((composer, changed) -> {
            // Reading text.getValue() inside the content lambda subscribes this composition to the
            // state, which is what lets the later setValue recompose it.
            HtmlTextKt.HtmlText(Modifier.Companion, text.getValue(), null, null, composer, 0, 12);
            return Unit.INSTANCE;
        });
        activity.setContentView(compose);
        idle();

        AppCompatTextView view = findText(compose);
        assertEquals("a line break in the text stays a line break", "Step one\nStep two", view.getText().toString());
        Spanned shown = (Spanned) view.getText();
        // Offsets 5 to 8 cover "one" in the rendered "Step one", so exactly one StyleSpan there
        // shows that the bold tag became a span and not literal text.
        assertEquals(1, shown.getSpans(5, 8, StyleSpan.class).length);

        text.setValue("Rest <i>now</i>");
        // Publishes the state write made outside any composition so the recomposer sees it before
        // the following idle.
        Snapshot.Companion.sendApplyNotifications();
        idle();
        assertSame("the same view takes the new text", view, findText(compose));
        assertEquals("Rest now", view.getText().toString());
    }

    /**
     * Builds the glucose dialog's presenter from the given Bundle (null included), asserts the
     * close button is shown, then inflates the MealStateItem's own layout and binds the item into
     * it, so the title text comes from the layout's binding expressions.
     */
    private StateLabelBinding mealLabel(Bundle arguments) {
        // As InfoDialogFragment builds its presenter from its arguments, and the mapper binds item_info_dialog_glucose_message.
        CornerOverlayPresenter dialog = new CornerOverlayPresenter(new InfoDialogModel(arguments), () -> { });
        assertTrue(dialog.showCloseButton);
        MealStateItem item = (MealStateItem) dialog.content;
        StateLabelBinding binding = new StateLabelBinding(null, LayoutInflater.from(context).inflate(item.getLayoutId(), null, false));
        // setVariable returns false when the layout declares no variable with that id, so this
        // assertion confirms the item's id matches its layout.
        assertTrue(binding.setVariable(item.getItemId(), item));
        // Bindings are applied lazily; running them now fills the title view before the caller
        // reads it.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void glucoseInfoDialogNamesTheMealStateOfItsType() {
        Bundle afterMeal = new Bundle();
        // The dialog type is passed as the enum's ordinal under the argument key the model reads.
        afterMeal.putInt("args.info_dialog_type", InfoDialogType.GLUCOSE_MEASUREMENT_AFTER_MEAL.ordinal());
        assertEquals(context.getString(R.string.meal_state_item_after_meal_type), mealLabel(afterMeal).titleView.getText().toString());
        Bundle general = new Bundle();
        general.putInt("args.info_dialog_type", InfoDialogType.GLUCOSE_MEASUREMENT_GENERAL.ordinal());
        assertEquals(context.getString(R.string.meal_state_item_general_type), mealLabel(general).titleView.getText().toString());
        assertEquals("no arguments: before a meal", context.getString(R.string.meal_state_item_before_meal_type),
                mealLabel(null).titleView.getText().toString());
    }

    /**
     * Builds one goal-card input as a triple of title, unit label and goal range; every row here
     * uses mmHg.
     */
    private static Triple<String, String, BloodPressureGoalAreaData> row(String title, int min, int max) {
        return new Triple<>(title, "mmHg", new BloodPressureGoalAreaData(min, max));
    }

    @Test
    public void goalCardUpdatesItsRowsInPlaceUntilTheirNumberChangesAndOpensTheGoalOnTap() {
        // One-element array so the lambda can count taps while capturing an effectively final
        // local.
        int[] taps = {0};
        // As BloodPressureDetailsFragmentPresenter builds the goal card for the selected reading.
        HealthDataListItem card = new HealthDataListItem(() -> { taps[0]++; return Unit.INSTANCE; });
        card.updateDataItems(Arrays.asList(row("SYS", 100, 135), row("DIA", 60, 85)));
        // Copies the card's rows into a separate list so the assertions below work on the rows as
        // they were after this first update.
        List<?> rows = Arrays.asList(card.items.toArray());
        assertEquals(2, rows.size());
        MeasurementSummaryItem sys = (MeasurementSummaryItem) rows.get(0);
        // The range label is min-max followed by a space and the unit: 100, 135 and mmHg give
        // "100-135 mmHg".
        assertEquals(Arrays.asList("SYS", "100-135 mmHg"), Arrays.asList(sys.title, sys.rangeLabel));

        BloodPressureGoalAreaData newGoal = new BloodPressureGoalAreaData(90, 130);
        // Same count as before (two), so the existing row objects stay and only their data
        // changes; newGoal is held in its own variable so the identity check below can see that
        // this very object was stored.
        card.updateDataItems(Arrays.asList(new Triple<>("SYS", "mmHg", newGoal), row("DIA", 60, 80)));
        assertSame("same number of rows: the rows stay", sys, card.items.get(0));
        assertSame(newGoal, sys.data);
        assertEquals(80, ((MeasurementSummaryItem) card.items.get(1)).data.goalMax);

        // Three rows against the two held, so the card builds new row objects instead of updating
        // the old ones.
        card.updateDataItems(Arrays.asList(row("SYS", 90, 130), row("DIA", 60, 80), row("PUL", 50, 90)));
        assertEquals(3, card.items.size());
        assertNotSame("another number of rows: rebuilt", sys, card.items.get(0));
        assertEquals("PUL", ((MeasurementSummaryItem) card.items.get(2)).title);

        // The card's own layout id picks the layout; mContainer is the view whose click must run
        // the callback given to the card's constructor.
        ListCardBinding binding = new ListCardBinding(null, LayoutInflater.from(context).inflate(card.getLayoutId(), null, false));
        assertTrue(binding.setVariable(card.getItemId(), card));
        binding.executePendingBindings();
        binding.mContainer.performClick();
        assertEquals(1, taps[0]);
    }

    @Test
    public void summaryCardShowsItsTextAsItChangesAndRunsItsActionOnTap() {
        int[] runs = {0};
        // As the sleep and temperature screens build their summary row.
        TextInputViewModel summary = new TextInputViewModel(() -> { runs[0]++; return Unit.INSTANCE; });
        ActionCardBinding binding = new ActionCardBinding(null, LayoutInflater.from(context).inflate(summary.getLayoutId(), null, false));
        assertTrue(binding.setVariable(summary.getItemId(), summary));
        // The first executePendingBindings attaches the model; setText after that reaches the
        // label only through the binding, so a second executePendingBindings is needed before the
        // label is read.
        binding.executePendingBindings();
        summary.setText("7 h 30 min");
        binding.executePendingBindings();
        assertEquals("7 h 30 min", binding.labelView.getText().toString());
        binding.cardView.performClick();
        assertEquals(1, runs[0]);
    }
}
