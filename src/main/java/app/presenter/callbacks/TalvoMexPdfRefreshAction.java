/*
 * Wraps the PDF presenter, captured at construction, as a Kotlin no-argument function. Invoking it
 * closes that presenter's bottom sheet and returns Unit.
 */
package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexPDFFragmentPresenter;

public final class TalvoMexPdfRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TalvoMexPDFFragmentPresenter presenter;

    public TalvoMexPdfRefreshAction(TalvoMexPDFFragmentPresenter talvoMexPDFFragmentPresenter) {
        super(0);
        this.presenter = talvoMexPDFFragmentPresenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.closeBottomSheet();
        return kotlin.Unit.INSTANCE;
    }
}
