package app.analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import com.obbetia.healthmanager.ui.utils.CarouselLayoutManager;
import com.obbetia.healthmanager.ui.view.CenteredToolbar;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import app.actions.ActionItem;
import app.actions.ItemTitles;
import app.animation.CarouselSetupListener;
import app.data.loader.CornerOverlayPresenter;
import app.device.settings.HintArgsWriter;
import app.device.settings.HintDialogFragment;
import app.model8.AlertItem;
import app.model8.DualTextItem;
import app.profile.items2.WhoValueItem;
import app.settings.Priority;
import app.ui.dialog.InfoDialogFragment;
import app.ui.dialog.ShowInfoDialogAction;
import de.renvivex.mvplib.bindings.ListViewBindings;
import de.renvivex.mvplib.view.MVPBaseAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Info and hint dialogs (opened as NavigationUtils does, held at CREATED: their views need the pending
 *  DataBinderMapperImpl), the carousel as CarouselBinding sets it up, list adapters' items, the centred toolbar. */
@RunWith(RobolectricTestRunner.class)
public class InfoDialogAndCarouselTest {
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /** As NavigationUtils.showDialog: arguments from the action, then added to the activity's fragment manager. */
    private <T extends DialogFragment> T show(T dialog, Function1<Bundle, Unit> arguments) {
        Bundle bundle = new Bundle();
        arguments.invoke(bundle);
        dialog.setArguments(bundle);
        host.getSupportFragmentManager().beginTransaction().add(dialog, "dialog")
                .setMaxLifecycle(dialog, Lifecycle.State.CREATED).commitNow();
        return dialog;
    }

    private CornerOverlayPresenter infoDialog(InfoDialogType type, View anchor, Function1<Bundle, Unit> extras) {
        return (CornerOverlayPresenter) show(new InfoDialogFragment(), new ShowInfoDialogAction(type, anchor, extras)).mPresenter;
    }

    @Test
    public void longPressedItemsOpenTheInfoOfTheirTypeAndTheDialogClosesItself() {
        View anchor = new View(host);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(anchor, new FrameLayout.LayoutParams(10, 10));
        anchor.setTranslationY(700);
        shadowOf(Looper.getMainLooper()).idle();
        Bundle seen = new Bundle();
        CornerOverlayPresenter afib = infoDialog(InfoDialogType.BLOOD_PRESSURE_AFIB_ACTIVE, anchor, b -> { seen.putAll(b); return Unit.INSTANCE; });
        int[] inWindow = new int[2]; anchor.getLocationInWindow(inWindow);
        assertTrue(inWindow[1] >= 700);
        assertEquals(inWindow[1], seen.getInt("args.y.coordinate"));
        assertEquals(InfoDialogType.BLOOD_PRESSURE_AFIB_ACTIVE.ordinal(), seen.getInt("args.info_dialog_type"));

        // Blood pressure alerts: the alert of the type, with a close button; the triple measurement hint has none.
        assertEquals(AlertItem.AlertType.AFIB_ACTIVE, ((AlertItem) afib.content).alertType);
        assertTrue(afib.showCloseButton);
        assertFalse(infoDialog(InfoDialogType.BLOOD_PRESSURE_TRIPLE_MEASUREMENT, anchor, b -> Unit.INSTANCE).showCloseButton);
        // The weight trend shows the highlighted WHO class that CategoryDetailsFragment passes by name, or none.
        CornerOverlayPresenter trend = infoDialog(InfoDialogType.WEIGHT_MEASUREMENT_TREND, anchor,
                b -> { b.putString("key_highlighted_value", Priority.HIGH.name()); return Unit.INSTANCE; });
        assertEquals(Priority.HIGH, ((WhoValueItem) trend.content).who);
        assertNull(((WhoValueItem) infoDialog(InfoDialogType.WEIGHT_MEASUREMENT_TREND, anchor, b -> Unit.INSTANCE).content).who);
        // A simple tooltip shows the title and text passed; a missing text is shown empty.
        DualTextItem tip = (DualTextItem) infoDialog(InfoDialogType.SIMPLE_TOOLTIP, anchor,
                b -> { b.putString("key_title", "Pulse"); return Unit.INSTANCE; }).content;
        assertEquals("Pulse", tip.primaryText.get());
        assertEquals("", tip.secondaryText.get());
        // Closing from the presenter dismisses the dialog.
        int open = host.getSupportFragmentManager().getFragments().size();
        trend.actions.onClose();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(open - 1, host.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void hintDialogShowsTheWifiHintAndAnyAnswerClosesIt() {
        // As PairingWifiFragment opens it; a hint without text shows empty lines rather than failing.
        HintDialogFragment hint = show(new HintDialogFragment(), new HintArgsWriter("Weak signal", "Move closer"));
        ItemTitles titles = (ItemTitles) ((ActionItem) hint.mPresenter).content;
        assertEquals("Weak signal", titles.title);
        assertEquals("Move closer", titles.subtitle);
        ItemTitles empty = (ItemTitles) ((ActionItem) show(new HintDialogFragment(), new HintArgsWriter(null, null)).mPresenter).content;
        assertEquals("", empty.title);
        assertEquals("", empty.subtitle);

        ((ActionItem) hint.mPresenter).onPrimaryClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(hint.isAdded());
    }

    @Test
    public void carouselCentresTheFirstItemStaysInBoundsAndSnapsTheCentredItem() {
        RecyclerView carousel = new RecyclerView(host);
        carousel.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) { return new RecyclerView.ViewHolder(new View(host)) { }; }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return 5; }
        });
        List<Integer> positions = new ArrayList<>();
        // As CarouselBinding does: set up on the first layout, once the size is known.
        carousel.getViewTreeObserver().addOnGlobalLayoutListener(
                new CarouselSetupListener(carousel, p -> { positions.add(p); return Unit.INSTANCE; }));
        host.setContentView(carousel, new ViewGroup.LayoutParams(900, 300));
        shadowOf(Looper.getMainLooper()).idle();
        CarouselLayoutManager layout = (CarouselLayoutManager) carousel.getLayoutManager();
        CarouselSnapHelper snap = (CarouselSnapHelper) carousel.getOnFlingListener();
        assertEquals(300, layout.itemWidth);

        // The first item starts in the middle of the three slots and is the one to snap to.
        assertSame(layout.getChildAt(0), snap.findSnapView(layout));
        assertEquals(300, (int) layout.getChildAt(0).getX());
        assertEquals(0, snap.position.get());
        assertTrue(positions.contains(0));
        // Another item is moved by its distance from the middle slot.
        assertArrayEquals(new int[] {600, 0}, snap.calculateDistanceToFinalSnap(layout, layout.getChildAt(2)));
        // Half a slot to the right: the next item covers the centre and is 100 px from its place.
        carousel.scrollBy(200, 0);
        shadowOf(Looper.getMainLooper()).idle();
        View next = snap.findSnapView(layout);
        assertSame(layout.getChildAt(1), next);
        assertEquals(1, (int) positions.get(positions.size() - 1));
        assertArrayEquals(new int[] {100, 0}, snap.calculateDistanceToFinalSnap(layout, next));
        // Scrolling stops with the first or last item in the middle.
        carousel.scrollBy(-5000, 0);
        assertEquals(300, (int) layout.getChildAt(0).getX());
        carousel.scrollBy(5000, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(300, (int) layout.getChildAt(4).getX());
        snap.findSnapView(layout);
        assertEquals(4, snap.position.get());
    }

    @Test
    public void listAdapterFollowsTheListItIsGivenOnly() {
        ListView list = new ListView(host);
        MVPBaseAdapter<String> adapter = new MVPBaseAdapter<>(0, 0);
        ObservableArrayList<String> first = new ObservableArrayList<>();
        adapter.setItems(first);
        list.setAdapter(adapter);
        int[] changes = {0};
        adapter.registerDataSetObserver(new DataSetObserver() { public void onChanged() { changes[0]++; } });
        first.add("a");
        assertEquals(1, changes[0]);
        assertEquals(1, list.getCount());

        // The binding hands over a new list: the adapter shows it and no longer follows the old one.
        ObservableArrayList<String> second = new ObservableArrayList<>();
        second.add("x");
        second.add("y");
        ListViewBindings.setItems(list, second, MVPBaseAdapter.class.getName());
        assertSame(adapter, list.getAdapter());
        assertEquals(2, list.getCount());
        assertEquals("y", list.getItemAtPosition(1));
        int afterSwap = changes[0];
        first.add("b");
        assertEquals(afterSwap, changes[0]);
        second.remove(0);
        assertEquals(afterSwap + 1, changes[0]);
    }

    @Test
    public void toolbarShowsItsTitleCentredAcrossTheWholeBar() {
        CenteredToolbar toolbar = new CenteredToolbar(new android.view.ContextThemeWrapper(host, com.obbetia.healthmanager.R.style.AppTheme));
        toolbar.setNavigationIcon(new android.graphics.drawable.ColorDrawable());
        toolbar.setTitle("Units");
        host.setContentView(toolbar, new ViewGroup.LayoutParams(1000, 150));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Units", toolbar.titleView.getText().toString());
        assertEquals((1000 - toolbar.titleView.getWidth()) / 2, (int) toolbar.titleView.getX());
        assertTrue(toolbar.titleView.getWidth() > 0);
    }
}
