package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexPDFFragmentPresenter;

/**
 * No-argument action. Running it dismisses the PDF presenter and does nothing else.
 */
public final class TalvoMexPdfRefreshAction extends tw.j_2 implements sw.a_2 {
    public final TalvoMexPDFFragmentPresenter presenter;

    public TalvoMexPdfRefreshAction(TalvoMexPDFFragmentPresenter talvoMexPDFFragmentPresenter) {
        super(0);
        this.presenter = talvoMexPDFFragmentPresenter;
    }

    @Override
    public final Object r() {
        this.presenter.dismiss();
        return gw.o_2.a;
    }
}
