/*
 * Wraps the PDF presenter as a Kotlin one-argument function. Invoking it passes the presenter's
 * uri to actions.showPdf and returns Unit.
 */
package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexPDFFragmentPresenter;

import app.model.list.ListItemBase;

import kotlin.jvm.internal.Intrinsics;

public final class TalvoMexPdfShareLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TalvoMexPDFFragmentPresenter presenter;

    public TalvoMexPdfShareLambda(TalvoMexPDFFragmentPresenter talvoMexPDFFragmentPresenter) {
        super(1);
        this.presenter = talvoMexPDFFragmentPresenter;
    }

    @Override
    public final Object invoke(Object item) {
        Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) item, "it");
        TalvoMexPDFFragmentPresenter pdfPresenter = this.presenter;
        // uri is read when the function is invoked, not at construction, so it is whatever the
        // presenter holds at that moment.
        pdfPresenter.actions.showPdf(pdfPresenter.uri);
        return kotlin.Unit.INSTANCE;
    }
}
