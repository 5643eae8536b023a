/*
 * Function object that fills a dialog argument Bundle with an initials string under args.initials
 * and a string list under args.scale-initial-list, then returns Unit. Its null check names the
 * parameter as the receiver of a showDialog lambda.
 */
package app.pairing;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class InitialsBundleAction extends Lambda implements Function1 {
    public final String initials;
    public final ArrayList<String> scaleInitialList;

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle)obj;
        // A null bundle throws here, before anything is written.
        Intrinsics.checkNotNullParameter(bundle, "$this$showDialog");
        bundle.putString("args.initials", initials);
        // The list is stored as passed; a null list stores null under the key.
        bundle.putStringArrayList("args.scale-initial-list", scaleInitialList);
        return Unit.INSTANCE;
    }

    public InitialsBundleAction(String initials, ArrayList<String> scaleInitialList) {
        super(1);
        this.initials = initials;
        this.scaleInitialList = scaleInitialList;
    }
}
