/*
 * Shows a PDF passed in by uri and title. createPresenter reads both values from the fragment
 * arguments, using the keys that PdfFragmentCompanion.putExtras writes into the launching intent.
 * The presenter drives the data-bound layout and calls showPdf, which hands the uri to the
 * platform share flow. Back navigation is used instead of a menu-driven one.
 */
package app.fenreria;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.ViewBindingInflater;
import app.databinding.TalvoMexPdfBinding;
import app.export.ExportType;
import app.convert.DoubleConverter;
import app.ui.dialog.BaseMvpFragment;
import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexPDFFragmentPresenter;
import de.renvivex.mvplib.presenter.MVPPresenter;

import java.util.LinkedHashMap;

public final class TalvoMexPdfFragment extends app.fenreria.HiltPdfFragment<TalvoMexPDFFragmentPresenter> implements TalvoMexPDFFragmentPresenter.PdfView {
    /**
     * Gives callers a static access point to putExtras without an instance of this fragment.
     */
    public static final TalvoMexPdfFragment.PdfFragmentCompanion companion = new TalvoMexPdfFragment.PdfFragmentCompanion();

    public TalvoMexPdfFragment() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public final View createContentView(final ViewBindingInflater viewBinding) {
        // false leaves attaching the inflated root to the caller; the presenter is then bound into
        // the layout.
        ViewDataBinding binding = DataBindingUtil.inflate(viewBinding.inflater, 2131558516, viewBinding.parent, false);
        ((TalvoMexPdfBinding) binding).setPresenter((TalvoMexPDFFragmentPresenter) mPresenter);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public final Integer getOptionsMenuResId() {
        return 2131623944;
    }

    @Override
    public final TalvoMexPDFFragmentPresenter createPresenter() {
        // With no arguments, or with a key absent, uri and title are null and are passed to the
        // presenter as null.
        Bundle arguments = this.getArguments();
        Uri uri = arguments != null ? (Uri) arguments.getParcelable("args.uri") : null;
        Bundle titleArguments = this.getArguments();
        String title = titleArguments != null ? titleArguments.getString("args.title") : null;
        return new TalvoMexPDFFragmentPresenter(uri, title, this);
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        // Requests back-arrow navigation for this screen.
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final void showPdf(Uri uri) {
        // getContext is null while detached, and in that case the share is skipped.
        Context context = this.getContext();
        if (context != null) {
            // Shares the uri with the PDF share type from ExportType; the second argument is null.
            DoubleConverter.ALTERNATE_INSTANCE.shareFile(context, null, ExportType.PDF.getShareType(), uri);
        }
    }

    public static final class PdfFragmentCompanion {

        /**
         * These keys must match the ones createPresenter reads: args.uri and args.title.
         */
        public final void putExtras(Intent intent, Uri uri, String title) {
            intent.putExtra("args.uri", uri);
            intent.putExtra("args.title", title);
        }
    }
}
