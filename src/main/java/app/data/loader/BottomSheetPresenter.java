/*
 * Forwards bottom-sheet, message and retry requests from a presenter to three optional
 * collaborators, and keeps three observable flags (loading, expanded, failed) that the retry and
 * failure paths update. Each forwarding method reads its collaborator field once and does nothing
 * when that field is null, so nothing reaches the UI until bottomSheetActions, callbacks or
 * errorListener is assigned. The static $default helpers resolve Kotlin-style default arguments
 * from a bit mask and then call the instance methods. The showBottomSheet and hideBottomSheet
 * overloads are aliases that end in the same Actions calls.
 */
package app.data.loader;

import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public abstract class BottomSheetPresenter extends MVPPresenter {

    public BottomSheetLayout.Actions bottomSheetActions;
    public ErrorListener errorListener;
    public Callbacks callbacks;

    /**
     * All three flags start false; showRetryPrompt and notifyFailure change loading and failed,
     * while expanded is changed only by callers such as the error handlers.
     */
    public final androidx.databinding.ObservableBoolean loading;
    public final androidx.databinding.ObservableBoolean expanded;
    public final androidx.databinding.ObservableBoolean failed;

    /**
     * The mask and marker arguments are not read, and bottomSheetActions is set to null, so sheet
     * calls are no-ops until a subclass or owner assigns it.
     */
    public BottomSheetPresenter(final BottomSheetLayout.Actions bottomSheetActions, final int mask, final kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.bottomSheetActions = null;
        this.loading = new androidx.databinding.ObservableBoolean(false);
        this.expanded = new androidx.databinding.ObservableBoolean(false);
        this.failed = new androidx.databinding.ObservableBoolean(false);
    }

    public BottomSheetPresenter() {
        // Delegates with a null Actions and mask 1; the resulting state matches what the
        // three-argument form gives for any arguments.
        this(null, 1, null);
    }

    // Uses the default value for each argument whose bit is set in mask.
    public static void showExpandedBottomSheet$default(final BottomSheetPresenter presenter, final MVPRecyclerItem mvpRecyclerItem, final boolean b, final boolean b2, final int n, final int mask, final Object marker) {
        // Bit 1 is not checked, so the content is always passed through. Example: mask 8 keeps
        // both booleans as given and replaces n with 2131230935, while mask 6 forces both booleans
        // to false and keeps n.
        presenter.showExpandedBottomSheet(mvpRecyclerItem, (mask & 2) != 0 ? false : b, (mask & 4) != 0 ? false : b2, (mask & 8) != 0 ? 2131230935 : n);
    }

    // The same default-argument form under the name the alarm settings callers use.
    public static void showBottomSheetDefaults$default(final BottomSheetPresenter presenter, final MVPRecyclerItem mvpRecyclerItem, final boolean b, final boolean b2, final int n, final int mask, final Object marker) {
        // Forwards the mask unchanged, so both names resolve defaults identically.
        showExpandedBottomSheet$default(presenter, mvpRecyclerItem, b, b2, n, mask, marker);
    }

    // Uses the default value for each argument whose bit is set in mask.
    public static void showExpandedBottomSheetVariable$default(final BottomSheetPresenter presenter, final Object o, final int n, final boolean b, final boolean b2, final int n2, final int mask, final Object marker) {
        // Bits 1 and 2 are not checked, so o and n always pass through; bit 4 forces b to false,
        // bit 8 forces b2 to true and bit 0x10 replaces n2 with 2131230935. Example: mask 0x18
        // keeps b, sets b2 to true and sets n2 to that constant.
        presenter.showExpandedBottomSheetVariable(o, n, (mask & 4) != 0 ? false : b, (mask & 8) != 0 ? true : b2, (mask & 0x10) != 0 ? 2131230935 : n2);
    }

    /**
     * The flags change even when no callbacks are attached, so bound views still leave the loading
     * state; showDeleteData is passed through untouched as onRetryRequested's first argument.
     */
    public final void showRetryPrompt(final boolean showDeleteData, final kotlin.jvm.functions.Function0<Unit> action) {
        this.loading.set(false);
        this.failed.set(true);
        final Callbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onRetryRequested(showDeleteData, action);
        }
    }

    /**
     * The message is silently dropped when callbacks is null.
     */
    public final void showMessage(final String message) {
        final Callbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onMessage(message);
        }
    }

    /** showMessage under the name the success callbacks (app.data.loader.SuccessCallback) use. */
    public final void showSnackBarMessage(final String message) {
        showMessage(message);
    }

    /**
     * Unlike showRetryPrompt, this clears failed as well as loading, so the failure is reported
     * only as an info message and not as a retryable state; the message is lost when errorListener
     * is null.
     */
    public final void notifyFailure(final String message) {
        this.loading.set(false);
        this.failed.set(false);
        final ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onInfoMessage(message);
        }
    }

    public final void showExpandedBottomSheet(final MVPRecyclerItem mvpRecyclerItem, final boolean b, final boolean b2, final int n) {
        // The null check on content runs before the actions check, so a null item throws even when
        // no sheet actions are attached.
        Intrinsics.checkNotNullParameter(mvpRecyclerItem, "content");
        final BottomSheetLayout.Actions bottomSheetActions = this.bottomSheetActions;
        if (bottomSheetActions != null) {
            bottomSheetActions.showExpandedBottomSheet(mvpRecyclerItem, b, b2, n);
        }
    }

    /**
     * Goes to the Actions overload that takes an object, an int, two booleans and an int, not the
     * MVPRecyclerItem form used above.
     */
    public final void showExpandedBottomSheetVariable(final Object o, final int n, final boolean b, final boolean b2, final int n2) {
        Intrinsics.checkNotNullParameter(o, "variable");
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

    /**
     * Unlike the overloads below, this goes to Actions.showBottomSheet, not
     * showExpandedBottomSheet, and takes a single boolean.
     */
    public final void showBottomSheet(final Object o, final int n, final boolean b, final int n2) {
        Intrinsics.checkNotNullParameter(o, "variable");
        final BottomSheetLayout.Actions bottomSheetActions = this.bottomSheetActions;
        if (bottomSheetActions != null) {
            bottomSheetActions.showBottomSheet(o, n, b, n2);
        }
    }

    // The callers' names for the sheets above: the Kotlin overloads of showBottomSheet and
    // hideBottomSheet.
    public final void showBottomSheet(final MVPRecyclerItem content, final boolean b, final boolean b2, final int n) {
        showExpandedBottomSheet(content, b, b2, n);
    }

    public final void showBottomSheet(final Object variable, final int n, final boolean b, final boolean b2, final int n2) {
        showExpandedBottomSheetVariable(variable, n, b, b2, n2);
    }

    public static void showBottomSheet$default(final BottomSheetPresenter presenter, final MVPRecyclerItem content, final boolean b, final boolean b2, final int n, final int mask, final Object marker) {
        showExpandedBottomSheet$default(presenter, content, b, b2, n, mask, marker);
    }

    /**
     * Static even though it shares the instance name; it takes the presenter explicitly plus a
     * mask, and resolves defaults through showExpandedBottomSheetVariable$default.
     */
    public static void showBottomSheet(final BottomSheetPresenter presenter, final Object variable, final int n, final boolean b, final boolean b2, final int n2, final int mask, final Object marker) {
        showExpandedBottomSheetVariable$default(presenter, variable, n, b, b2, n2, mask, marker);
    }

    public final void hideBottomSheet() {
        closeBottomSheet();
    }

    /**
     * Receives what showMessage, showSnackBarMessage and showRetryPrompt send; with no
     * implementation attached, those calls only change the flags or do nothing.
     */
    public interface Callbacks
    {
        void onMessage(final String message);

        void onRetryRequested(final boolean p0, final kotlin.jvm.functions.Function0<Unit> p1);
    }

    public interface ErrorListener
    {
        /**
         * No method in this class calls onMessage. Only onInfoMessage is used here.
         */
        void onMessage(final String message);

        /**
         * notifyFailure sends its message here.
         */
        void onInfoMessage(final String message);
    }
}
