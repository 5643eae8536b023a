/*
 * Snaps a RecyclerView driven by CarouselLayoutManager so that the item covering the horizontal
 * centre settles exactly in the middle. findSnapView finds that child, publishes its child index
 * into the ObservableInt position, and the callback on position forwards the new value to
 * onPositionChanged. calculateDistanceToFinalSnap gives the horizontal scroll that centres the
 * chosen view. findTargetSnapPosition reads the last published index, so its result depends on
 * findSnapView having run before it.
 */
package app.analytics;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.obbetia.healthmanager.ui.utils.CarouselLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselSnapHelper extends SnapHelper {
    public final ObservableInt position;
    /**
     * Starts as the no-op DefaultPositionListener; assign a function here to hear about each
     * published centre index.
     */
    public Function1<? super Integer, Unit> onPositionChanged = DefaultPositionListener.INSTANCE;

    public CarouselSnapHelper() {
        // -1 means no attached child covers the centre, and it is the value before the first snap
        // search.
        ObservableInt observableInt = new ObservableInt(-1);
        observableInt.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                // Only an ObservableInt sender carries an index, so other senders are ignored.
                if (sender instanceof ObservableInt) {
                    CarouselSnapHelper.this.onPositionChanged.invoke(Integer.valueOf(((ObservableInt) sender).mValue));
                }
            }
        });
        this.position = observableInt;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        boolean containsCenter;
        boolean isCentered;
        // Stays null for any other layout manager, and when no child covers the centre.
        View snapView = null;
        if (layoutManager instanceof CarouselLayoutManager) {
            CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) layoutManager;
            int childCount = carouselLayoutManager.getChildCount();
            int childIndex = 0;
            // Find the first child whose horizontal span contains the centre of the layout
            while (true) {
                if (childIndex >= childCount) {
                    childIndex = -1;
                    break;
                }
                View child = carouselLayoutManager.getChildAt(childIndex);
                if (child != null) {
                    int left = (int) child.getX();
                    // The right edge comes from the manager's itemWidth, not from the child's own
                    // measured width.
                    int right = (int) (child.getX() + carouselLayoutManager.itemWidth);
                    int center = carouselLayoutManager.getWidth() / 2;
                    // Both edges count. Example: width 1080 gives a centre of 540; a child at x
                    // 400 with itemWidth 300 spans 400 to 700 and matches.
                    if (left <= center && center <= right) {
                        containsCenter = true;
                    } else {
                        containsCenter = false;
                    }
                    if (containsCenter) {
                        isCentered = true;
                    } else {
                        isCentered = false;
                    }
                    if (isCentered) {
                        snapView = child;
                        break;
                    }
                }
                childIndex++;
            }
            // childIndex is an index among attached children, not an adapter position.
            this.position.set(childIndex);
            // notifyChange fires the callback even when set found the value unchanged, so
            // listeners hear every found centre child; if set did change it, they are called from
            // set as well.
            if (this.position.mValue != -1) {
                this.position.notifyChange();
            }
            return snapView;
        }
        return snapView;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        int[] iArr = new int[2];
        // Only horizontal snapping, so the vertical distance is always zero.
        iArr[1] = 0;
        if (layoutManager instanceof CarouselLayoutManager) {
            CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) layoutManager;
            // f is the left edge an item needs to be centred. Example: width 1080 and itemWidth
            // 300 give 390; a view at x 500 needs +110, one at x 300 needs -90.
            float f = carouselLayoutManager.getWidth() / 2 - carouselLayoutManager.itemWidth / 2;
            float x = targetView.getX();
            float x2 = targetView.getX();
            iArr[0] = f > x ? -(int) (f - x2) : (int) (x2 - f);
        } else {
            // Other layout managers get no snap movement.
            iArr[0] = 0;
        }
        return iArr;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // A fling moves exactly one step from the last published index. Zero velocity steps back,
        // and from -1 (no child covered the centre) the result is NO_POSITION.
        int current = this.position.mValue;
        if (current == -1) {
            return RecyclerView.NO_POSITION;
        }
        // Example: with index 2 published, a horizontal manager and velocityX 800 give 3, and
        // velocityX -800 gives 1.
        return (layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0) ? current + 1 : current - 1;
    }
}
