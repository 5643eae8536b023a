package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.list.TextToggleItem;
import app.model8.LabeledValueItem;
import com.obbetia.healthmanager.R;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Goal header, labelled value row and text toggle bound as DataBinderMapperImpl's cases make them (the mapper is
 * still out of the build): the layout inflated, new XBindingImpl(null, view), the variables set as the including
 * screens (goal selection contents, blood glucose details, drink plan editor) set them.
 */
@RunWith(RobolectricTestRunner.class)
public class HeaderLabelToggleBindingsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final FrameLayout parent = new FrameLayout(context);

    private <B extends ViewDataBinding> B inflate(int layout, BiFunction<DataBindingComponent, View, B> mapperCase) {
        return mapperCase.apply(null, LayoutInflater.from(context).inflate(layout, parent, false));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Goal selection header (item_goal_selection_header, as the sleep and activity goal contents set it): the label
     * is shown, the info icon shows only while enabled and a tap on it reaches the given listener.
     */
    @Test
    public void goalHeaderShowsLabelAndIconAndForwardsTaps() {
        ItemGoalSelectionHeaderBindingImpl header = inflate(R.layout.item_goal_selection_header, ItemGoalSelectionHeaderBindingImpl::new);
        List<View> taps = new ArrayList<>();
        assertTrue(header.setVariable(53, "Sleep goal"));
        assertTrue(header.setVariable(13, Boolean.TRUE));
        assertTrue(header.setVariable(40, (View.OnClickListener) taps::add));
        assertFalse(header.setVariable(35, "x"));
        header.executePendingBindings();
        assertEquals("Sleep goal", header.textView.getText().toString());
        assertEquals(View.VISIBLE, header.imageView.getVisibility());
        header.imageView.performClick();
        assertEquals(1, taps.size());
        assertEquals(header.imageView, taps.get(0));

        header.setEnabled(null);
        header.executePendingBindings();
        assertEquals(View.GONE, header.imageView.getVisibility());
        assertEquals("Sleep goal", header.textView.getText().toString());
    }

    /**
     * Labelled value row (item_google_fit_label) over the items BloodGlucoseDetailsFragmentPresenter builds: the
     * label resource is shown as its text, the value beside it.
     */
    @Test
    public void labelledValueRowShowsLabelTextAndValue() {
        ItemGoogleFitLabelBindingImpl row = inflate(R.layout.item_google_fit_label, ItemGoogleFitLabelBindingImpl::new);
        LabeledValueItem item = new LabeledValueItem(2131821354, "5.4 mmol/L");
        assertTrue(row.setVariable(35, item));
        assertFalse(row.setVariable(53, "x"));
        row.executePendingBindings();
        assertEquals(context.getString(2131821354), row.valueText.getText().toString());
        assertEquals("5.4 mmol/L", row.unitText.getText().toString());

        row.setVariable(35, new LabeledValueItem(2131822133, "3"));
        row.executePendingBindings();
        assertEquals(context.getString(2131822133), row.valueText.getText().toString());
        assertEquals("3", row.unitText.getText().toString());
    }

    /**
     * Text toggle (layout_text_toggle, the drink plan editor's "activate" row as QuameTorEditor builds it): text and
     * state shown, a user toggle writes the item's flag, a flag set in code moves the switch; a new item replaces the
     * old one and the old item's flag no longer drives the switch.
     */
    @Test
    public void textToggleFollowsAndWritesItsItem() {
        LayoutTextToggleBindingImpl row = inflate(R.layout.layout_text_toggle, LayoutTextToggleBindingImpl::new);
        TextToggleItem item = new TextToggleItem("Activate drink plan", false);
        assertTrue(row.setVariable(35, item));
        assertFalse(row.setVariable(13, Boolean.TRUE));
        row.executePendingBindings();
        assertEquals("Activate drink plan", row.subtitleView.getText().toString());
        assertFalse(row.switchView.isChecked());

        row.switchView.performClick();
        idle();
        assertTrue(item.enabled.get());
        item.enabled.set(false);
        idle();
        assertFalse(row.switchView.isChecked());

        TextToggleItem other = new TextToggleItem("Other", true);
        row.setSwitchModel(other);
        row.executePendingBindings();
        assertEquals("Other", row.subtitleView.getText().toString());
        assertTrue(row.switchView.isChecked());
        item.enabled.set(true);
        idle();
        item.enabled.set(false);
        idle();
        assertTrue(row.switchView.isChecked());
        item.enabled.set(true);
        row.switchView.performClick();
        idle();
        assertFalse(other.enabled.get());
        assertTrue(item.enabled.get());
    }
}
