/*
 * Shows a CMS legal document in a data-bound web view layout. The document type is an ordinal read
 * from the fragment arguments, and it falls back to 0 when they are missing. createPresenter,
 * onResume and getMenuResId each read it again: to build a DocumentPresenter with the injected
 * CmsLogic, to set the activity title and to pick the menu id.
 */
package app.legal;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dashboard.chart.CmsLogic;

import app.databinding.WebViewBinding3;

import document.DocumentType;

import app.document.DocumentPresenter;

import app.ui.dialog.BaseMvpFragment;

import app.analytics.ViewBindingInflater;

/** Fragment showing a legal CMS document, chosen by the "args.cms_document_type" argument. */
public final class LegalWebViewFragment extends HiltComponentWebFragment<DocumentPresenter> {
    public static final Companion companion = new Companion();
    /**
     * Filled by Hilt injection during onAttach and stays null until then.
     */
    @Inject
    public CmsLogic cmsLogic;

    public LegalWebViewFragment() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    @NotNull
    public final DocumentPresenter createPresenter() {
        DocumentType[] documentTypes = DocumentType.values();
        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 for a missing key, so a missing key and a null bundle both give
        // the first DocumentType. A value outside 0 to values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        DocumentType documentType = documentTypes[arguments != null ? arguments.getInt("args.cms_document_type") : 0];
        CmsLogic cmsLogic = this.cmsLogic;
        // Reached only if createPresenter runs before injection;
        // throwUninitializedPropertyAccessException always throws, so the throw null after it
        // never executes.
        if (cmsLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cmsLogic");
            throw null;
        }
        return new DocumentPresenter(documentType, cmsLogic);
    }

    @NotNull
    @Override
    public final View createContentView(@NotNull ViewBindingInflater viewBindingInflater) {
        WebViewBinding3 binding = DataBindingUtil.inflate(viewBindingInflater.inflater,
                2131558505, viewBindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        binding.setWebData(mPresenter);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;

    }

    @Override
    public final void onResume() {
        super.onResume();
        DocumentType[] documentTypes = DocumentType.values();
        Bundle arguments = getArguments();
        DocumentType documentType = documentTypes[arguments != null ? arguments.getInt("args.cms_document_type") : 0];
        // Only the two document types below change the activity title; any other type leaves the
        // current title as it is, and the null check covers a missing activity.
        switch (documentType) {
            case IMPRINT_DOCUMENT: {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setTitle(2131821450);
                }
                break;
            }
            case PRIVACY_POLICY: {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setTitle(2131821941);
                }
                break;
            }
            default:
                break;
        }
    }

    @Nullable
    @Override
    public final Integer getMenuResId() {
        DocumentType[] documentTypes = DocumentType.values();
        Bundle arguments = getArguments();
        DocumentType documentType = documentTypes[arguments != null ? arguments.getInt("args.cms_document_type") : 0];
        // Returns the same ids that onResume passes to setTitle for these two types; other
        // document types get null.
        switch (documentType) {
            case IMPRINT_DOCUMENT:
                return 2131821450;
            case PRIVACY_POLICY:
                return 2131821941;
            default:
                return null;
        }
    }

    @NotNull
    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    public static final class Companion {
    }

}
