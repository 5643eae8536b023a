package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.bloodpressure4.SignalStrength;
import app.model.list.ListItemBase;
import app.profile.items.WifiItem;
import app.profile.items2.ErrorListItem;
import de.renvivex.mvplib.view.MVPRecyclerAdapter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rows bound as MVPMultiTypeRecyclerAdapter and the bottom sheet bind them: the layout named by the item's own
 * getLayoutId() is inflated, the binding made as DataBinderMapperImpl's case for that layout makes it (the mapper is
 * out of the build), the item set as variable 35 and the bindings run. The scale's Wi-Fi network rows (as
 * MultiTaskOperation builds them, one per network with its index) and the connect-failure sheet (as
 * PairingWifiCredentialsFragmentPresenter builds it from a failure's code and message ids).
 */
@RunWith(RobolectricTestRunner.class)
public class WifiAndSyncFailureBindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    private View inflate(MVPRecyclerItem item) {
        return LayoutInflater.from(context).inflate(item.getLayoutId(), parent, false);
    }

    private static void bind(ViewDataBinding binding, MVPRecyclerItem item) {
        assertTrue(binding.setVariable(item.getItemId(), item));
        binding.executePendingBindings();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * A network row shows its name, the signal icon with its spoken level, and a radio checked only while the row is
     * expanded (selected); a tap on the radio or on the name reports the network's index.
     */
    @Test
    public void wifiRowShowsNetworkAndReportsItsIndex() {
        List<Integer> picked = new ArrayList<>();
        WifiItem item = new WifiItem(3, "HomeNet", SignalStrength.MIDDLE, index -> { picked.add((Integer) index); return Unit.INSTANCE; });
        ItemWifiBindingImpl row = new ItemWifiBindingImpl(null, inflate(item));
        bind(row, item);
        RadioButton radio = (RadioButton) row.thirdView;
        ImageView icon = (ImageView) row.secondView;
        assertEquals("HomeNet", text(row.fourthView));
        assertEquals("HomeNet", radio.getContentDescription());
        assertEquals(context.getString(SignalStrength.MIDDLE.getContentDescription()), icon.getContentDescription());
        assertEquals(SignalStrength.MIDDLE.getDrawableRes(), shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(radio.isChecked());

        item.expanded.set(true);
        idle();
        assertTrue("selecting the network checks its radio", radio.isChecked());
        item.expanded.set(false);
        idle();
        assertFalse(radio.isChecked());

        radio.performClick();
        row.fourthView.performClick();
        assertEquals(Arrays.asList(3, 3), picked);

        // Another network in the same row (recycled): name, level and checked state follow the new item.
        WifiItem other = new WifiItem(0, "Guest", SignalStrength.WEAK, index -> { picked.add((Integer) index); return Unit.INSTANCE; });
        other.expanded.set(true);
        bind(row, other);
        assertEquals("Guest", text(row.fourthView));
        assertEquals(context.getString(SignalStrength.WEAK.getContentDescription()), icon.getContentDescription());
        assertTrue(radio.isChecked());
        item.expanded.set(false);
        idle();
        assertTrue("the old item no longer drives the row", radio.isChecked());
        radio.performClick();
        assertEquals(Arrays.asList(3, 3, 0), picked);
    }

    /**
     * The connect-failure sheet: the failure's title shown above one row per message id (bulleted or not), the
     * action button retries. Without a title the title line is hidden. A changed title shows at once.
     */
    @Test
    public void syncFailureSheetShowsTitleMessagesAndRetries() {
        int title = android.R.string.httpErrorBadUrl;
        int[] retries = {0};
        ErrorListItem failure = new ErrorListItem(title, Arrays.asList(android.R.string.ok, android.R.string.cancel), () -> retries[0]++, true);
        LayoutSyncFailureBindingImpl sheet = new LayoutSyncFailureBindingImpl(null, inflate(failure));
        bind(sheet, failure);
        assertEquals(context.getString(title), text(sheet.messageText));
        assertEquals(View.VISIBLE, sheet.messageText.getVisibility());
        RecyclerView.Adapter<?> adapter = sheet.recyclerView.getAdapter();
        assertEquals(2, adapter.getItemCount());
        @SuppressWarnings("unchecked")
        List<ListItemBase> rows = ((MVPRecyclerAdapter<ListItemBase>) adapter).getItems();
        assertEquals(ListItemBase.ListItemType.LIST_ERROR_LI_ITEM, rows.get(0).type);
        assertEquals(Integer.valueOf(android.R.string.cancel), rows.get(1).iconRes);

        failure.subText.set(android.R.string.unknownName);
        idle();
        assertEquals(context.getString(android.R.string.unknownName), text(sheet.messageText));

        sheet.actionButton.performClick();
        assertEquals(1, retries[0]);

        ErrorListItem untitled = new ErrorListItem(null, Arrays.asList(android.R.string.ok), () -> retries[0]++, false);
        LayoutSyncFailureBindingImpl plain = new LayoutSyncFailureBindingImpl(null, inflate(untitled));
        bind(plain, untitled);
        assertEquals(View.GONE, plain.messageText.getVisibility());
        @SuppressWarnings("unchecked")
        List<ListItemBase> plainRows = ((MVPRecyclerAdapter<ListItemBase>) plain.recyclerView.getAdapter()).getItems();
        assertEquals(ListItemBase.ListItemType.LIST_ERROR_LI_ITEM_NO_DOTS, plainRows.get(0).type);
        plain.actionButton.performClick();
        assertEquals(2, retries[0]);
    }
}
