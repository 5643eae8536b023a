package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexPDFFragmentPresenter;

import app.model.list.ListItemBase;

import ex.f0_2;

/**
 * One-argument callback. It ignores the item type and has the PDF presenter's actions share that
 * presenter's current uri.
 */
public final class TalvoMexPdfShareLambda extends tw.j_2 implements sw.l_2 {
    public final TalvoMexPDFFragmentPresenter presenter;

    public TalvoMexPdfShareLambda(TalvoMexPDFFragmentPresenter talvoMexPDFFragmentPresenter) {
        super(1);
        this.presenter = talvoMexPDFFragmentPresenter;
    }

    @Override
    public final Object h(Object item) {
        f0_2.j((ListItemBase.ListItemType) item, "it");
        TalvoMexPDFFragmentPresenter pdfPresenter = this.presenter;
        pdfPresenter.actions.sharePdf(pdfPresenter.uri);
        return gw.o_2.a;
    }
}
