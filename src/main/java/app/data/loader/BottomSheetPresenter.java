package app.data.loader;

import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import ex.f0_2;

import gw.o_2;

public abstract class BottomSheetPresenter extends MVPPresenter {

    public BottomSheetLayout.Actions bottomSheetActions;
    public ErrorListener errorListener;
    public Callbacks callbacks;

    public final androidx.databinding.m_2 loading;
    public final androidx.databinding.m_2 expanded;
    public final androidx.databinding.m_2 failed;

    /**
     * bottomSheetActions starts null whatever is passed, so every sheet method below does nothing
     * until the field is assigned.
     */
    public BottomSheetPresenter(final BottomSheetLayout.Actions bottomSheetActions, final int mask, final tw.f_2 marker) {
        this.bottomSheetActions = null;
        this.loading = new androidx.databinding.m_2(false);
        this.expanded = new androidx.databinding.m_2(false);
        this.failed = new androidx.databinding.m_2(false);
    }

    public BottomSheetPresenter() {
        this(null, 1, null);
    }

    // Uses the default value for each argument whose bit is set in mask.
    public static void showExpandedBottomSheet$default(final BottomSheetPresenter presenter, final MVPRecyclerItem mvpRecyclerItem, final boolean b, final boolean b2, final int n, final int mask, final Object marker) {
        // Bit 2 picks the default for b, bit 4 for b2 and bit 8 for n. Bit 1 is never read, so
        // content is always passed through. Mask 6 keeps n and uses false for both flags.
        presenter.showExpandedBottomSheet(mvpRecyclerItem, (mask & 2) != 0 ? false : b, (mask & 4) != 0 ? false : b2, (mask & 8) != 0 ? 2131230935 : n);
    }

    // Uses the default value for each argument whose bit is set in mask.
    public static void showExpandedBottomSheetVariable$default(final BottomSheetPresenter presenter, final Object o, final int n, final boolean b, final boolean b2, final int n2, final int mask, final Object marker) {
        // Defaults start at bit 4 because o and n have no default. Unlike above, b2 defaults to
        // true. Mask 0x18 keeps b and uses the defaults for b2 and n2.
        presenter.showExpandedBottomSheetVariable(o, n, (mask & 4) != 0 ? false : b, (mask & 8) != 0 ? true : b2, (mask & 0x10) != 0 ? 2131230935 : n2);
    }

    /**
     * Both flags change even when callbacks is null. In that case the retry action is never
     * offered.
     */
    public final void showRetryPrompt(final boolean showDeleteData, final sw.a_2<o_2> action) {
        this.loading.V0(false);
        this.failed.V0(true);
        final Callbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onRetryRequested(showDeleteData, action);
        }
    }

    public final void showMessage(final String s) {
        final Callbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onMessage(s);
        }
    }

    /**
     * Reports to errorListener, not callbacks. Both loading and failed get false here, while
     * showRetryPrompt passes true to failed.
     */
    public final void notifyFailure(final String s) {
        this.loading.V0(false);
        this.failed.V0(false);
        final ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onFailure(s);
        }
    }

    public final void showExpandedBottomSheet(final MVPRecyclerItem mvpRecyclerItem, final boolean b, final boolean b2, final int n) {
        f0_2.j(mvpRecyclerItem, "content");
        final BottomSheetLayout.Actions bottomSheetActions = this.bottomSheetActions;
        if (bottomSheetActions != null) {
            bottomSheetActions.showExpandedBottomSheet(mvpRecyclerItem, b, b2, n);
        }
    }

    public final void showExpandedBottomSheetVariable(final Object o, final int n, final boolean b, final boolean b2, final int n2) {
        f0_2.j(o, "variable");
        final BottomSheetLayout.Actions bottomSheetActions = this.bottomSheetActions;
        if (bottomSheetActions != null) {
            bottomSheetActions.showExpandedBottomSheet(o, n, b, b2, n2);
        }
    }

    public final void closeBottomSheet() {
        final BottomSheetLayout.Actions bottomSheetActions = this.bottomSheetActions;
        if (bottomSheetActions != null) {
            bottomSheetActions.closeBottomSheet();
        }
    }

    public final void showBottomSheet(final Object o, final int n, final boolean b, final int n2) {
        f0_2.j(o, "variable");
        final BottomSheetLayout.Actions bottomSheetActions = this.bottomSheetActions;
        if (bottomSheetActions != null) {
            bottomSheetActions.showBottomSheet(o, n, b, n2);
        }
    }

    /**
     * Callbacks are only invoked when the field is non-null.
     */
    public interface Callbacks
    {
        void onMessage(final String p0);

        void onRetryRequested(final boolean p0, final sw.a_2<o_2> p1);
    }

    public interface ErrorListener
    {
        /**
         * No method in this class calls onWarning. Only onFailure is used here.
         */
        void onWarning(final String p0);

        void onFailure(final String p0);
    }
}
