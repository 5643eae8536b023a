package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.obbetia.healthmanager.ui.utils.CarouselLayoutManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import app.animation.CarouselSetupListener;
import kotlin.Unit;

/** The carousel as CarouselBinding sets it up: when a scroll settles off-centre, the snap helper moves the
 *  item covering the centre back into the middle slot, whichever side it lies on, and reports its index. */
@RunWith(RobolectricTestRunner.class)
public class CarouselSnapBackTest {

    @Test
    public void aSettledScrollSnapsTheCentreItemIntoTheMiddleSlotFromEitherSide() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView carousel = new RecyclerView(host);
        carousel.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) { return new RecyclerView.ViewHolder(new View(host)) { }; }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return 5; }
        });
        List<Integer> positions = new ArrayList<>();
        carousel.getViewTreeObserver().addOnGlobalLayoutListener(
                new CarouselSetupListener(carousel, p -> { positions.add(p); return Unit.INSTANCE; }));
        host.setContentView(carousel, new ViewGroup.LayoutParams(900, 300));
        shadowOf(Looper.getMainLooper()).idle();
        CarouselLayoutManager layout = (CarouselLayoutManager) carousel.getLayoutManager();

        // A third of a slot to the right: item 0 (200..500) still covers the centre 450, so it is pulled
        // back right by 100 px to its place.
        carousel.smoothScrollBy(100, 0);
        settle();
        assertEquals(300, (int) layout.getChildAt(0).getX());
        assertEquals(0, (int) positions.get(positions.size() - 1));
        // Two thirds of a slot: item 1 (400..700) covers the centre and moves on left into the middle.
        carousel.smoothScrollBy(200, 0);
        settle();
        assertEquals(300, (int) layout.getChildAt(1).getX());
        assertEquals(1, (int) positions.get(positions.size() - 1));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, carousel.getScrollState());
    }

    private static void settle() {
        for (int i = 0; i < 40; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
