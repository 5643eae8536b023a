/*
 * Defers carousel setup for a RecyclerView until its first global layout, when measured width and
 * height are known. On that callback it unregisters itself and installs a CarouselLayoutManager
 * sized from those measurements. It then attaches a CarouselSnapHelper that reports positions
 * through onPositionReady, and scrolls to the first item.
 */
package app.animation;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.ui.utils.CarouselLayoutManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.analytics.CarouselSnapHelper;

public final class CarouselSetupListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RecyclerView recyclerView;
    public final Function1<Integer, Unit> onPositionReady;

    public CarouselSetupListener(
        RecyclerView recyclerView,
        Function1<? super Integer, Unit> onPositionReady){
        this.recyclerView = recyclerView;
        this.onPositionReady = (Function1<Integer, Unit>) onPositionReady;
    }

    @Override
    public void onGlobalLayout()  {
        // Removed first so setup runs only once; otherwise each later layout pass would replace
        // the layout manager and jump back to item 0.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setLayoutManager(
            new CarouselLayoutManager(
                recyclerView.getMeasuredWidth(),
                this.recyclerView.getMeasuredHeight()
            )
        );
        CarouselSnapHelper snapHelper = new CarouselSnapHelper();
        Function1<Integer, Unit> positionCallback = this.onPositionReady;
        RecyclerView target = this.recyclerView;
        snapHelper.onPositionChanged = positionCallback;
        // Clears any fling listener left on the RecyclerView before the snap helper is attached,
        // since a RecyclerView holds only one.
        target.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(target);
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }

    }

}
