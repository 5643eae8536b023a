/*
 * Scrolls the owning PairingDeviceSelectionFragment's NestedScrollView to a stored vertical
 * offset, with horizontal offset 0, when run.
 */
package app.pairing;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionRunnable implements Runnable {
    public final PairingDeviceSelectionFragment owner;
    public final int position;

    public ScrollToPositionRunnable(PairingDeviceSelectionFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PairingDeviceSelectionFragment fragment = this.owner;
        int scrollY = this.position;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NestedScrollView nestedScrollView = fragment.scrollView;
        // If the fragment's scrollView was never assigned, running this throws
        // UninitializedPropertyAccessException instead of scrolling.
        if (nestedScrollView != null) {
            nestedScrollView.scrollTo(0, scrollY);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
        throw null;
    }
}
