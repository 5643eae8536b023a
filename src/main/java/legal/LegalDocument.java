package legal;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Intent initializer for the privacy-policy screen opened to read the legal document: the screen
 * then shows the document without asking for the consent (FragmentActivity passes
 * args.show_consent_code on to PrivacyFragment, which would otherwise default to true).
 * Stateless; callers use it under each of its three names.
 */
public final class LegalDocument extends Lambda implements Function1 {
    public static final LegalDocument INSTANCE = new LegalDocument();
    public static final LegalDocument PRIVACY_POLICY = INSTANCE;
    public static final LegalDocument PRIVACY = INSTANCE;

    public LegalDocument() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Intent intent = (Intent) receiver;
        Intrinsics.checkNotNullParameter(intent, "$this$start");
        intent.putExtra("args.show_consent_code", false);
        return Unit.INSTANCE;
    }
}
