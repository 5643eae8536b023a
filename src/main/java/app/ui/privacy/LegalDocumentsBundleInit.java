/*
 * Bundle initializer that stores the given legal text under args.legal_documents_text, so the
 * consent dialog built in PrivacyFragment receives the text passed to showMessage.
 */
package app.ui.privacy;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LegalDocumentsBundleInit extends Lambda implements Function1 {
	public final String content;

	@Override
	public final Object invoke(Object bundle) {
		BaseBundle bundleResult = (Bundle)bundle;
		Intrinsics.checkNotNullParameter(bundleResult, "$this$showDecisionDialog");
		bundleResult.putString("args.legal_documents_text", content);
		return Unit.INSTANCE;
	}

	public LegalDocumentsBundleInit(String content) {
		super(1);
        this.content = content;
	}
}
