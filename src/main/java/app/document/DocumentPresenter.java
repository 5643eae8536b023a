/*
 * Presenter for a bottom sheet tied to one document type, holding an observable loading flag and
 * document number for binding. After the base class has run its own creation step, it starts one
 * background task, attaches a success callback and an error handler, and executes it.
 */
package app.document;

import androidx.databinding.ObservableBoolean;

import app.callbacks.DashboardErrorHandler;
import app.callbacks.PresenterSuccessCallback;
import app.dashboard.chart.CmsLogic;
import app.data.loader.BottomSheetPresenter;
import app.tasks.TaskDispatcher;

import de.renvivex.mvplib.util.ObservableString;

import document.DocumentType;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentPresenter extends BottomSheetPresenter
{
    public final DocumentType documentType;
    public final CmsLogic repository;
    public final ObservableBoolean isLoading;
    public final ObservableString documentNumber;
    
    /**
     * documentType is checked and must be non-null, while repository is stored without any check.
     */
    public DocumentPresenter(final DocumentType documentType, final CmsLogic repository) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        this.documentType = documentType;
        this.repository = repository;
        this.isLoading = new ObservableBoolean(false);
        this.documentNumber = new ObservableString();
    }
    
    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        this.doInBackground(11, new TaskDispatcher(this, 26)).addOnSuccess(new PresenterSuccessCallback(this, 10)).addOnError(DashboardErrorHandler.ignoredError10).execute();
    }
}
