package timeline2;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

/**
 * Runnable that dispatches on the int type given at construction. Receiver and argument are cast
 * per branch, so a mismatched pair fails with ClassCastException only when run. The player
 * library's merged types stand in TimelineTaskLibraryCopy (left out).
 */
public final class TimelineTask implements Runnable {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public TimelineTask(Object object, Object object2, int type) {
        this.type = type;
        this.receiver = object;
        this.argument = object2;
    }

    // type selects which deferred call is run
    @Override
    public final void run() {
        switch (this.type) {
            // Type 0 scrolls the presenter to the captured date; both presenter and date must be
            // non-null.
            case 0: {
                TimelineFragmentPresenter presenter = (TimelineFragmentPresenter) this.receiver;
                Calendar date = (Calendar) this.argument;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(date, "$date");
                presenter.scrollToDate(date);
                return;
            }
        }
    }
}
