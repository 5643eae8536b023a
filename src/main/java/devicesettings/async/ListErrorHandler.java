/*
 * Error callback for ItemListPresenter's background tasks; kind picks the branch. Kind 0 goes with
 * the list load in reloadItems. The other kinds print the stack trace, clear a loading flag and
 * reload the list.
 */
package devicesettings.async;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

public final class ListErrorHandler implements AsyncOperation.IOnError {

    public final int kind;

    public final ItemListPresenter presenter;

    @Override
    public final void onError(Exception exception) {
        switch (this.kind) {

            // A failed load only stops the refresh indicator, and the list keeps its previous
            // items.
            case 0: {
                ItemListPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.refreshing.set(false);
                exception.printStackTrace();
                break;
            }
            // Kind 1 clears deleteLoading and reloads, so the list is read from the scale again.
            case 1: {
                ItemListPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                exception.printStackTrace();
                presenter.deleteLoading.set(false);
                presenter.reloadItems();
                break;
            }
            // Every other kind clears loadingFlag and reloads the same way.
            default: {
                ItemListPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                exception.printStackTrace();
                presenter.loadingFlag.set(false);
                presenter.reloadItems();
                break;
            }
        }
    }

    public ListErrorHandler(ItemListPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
