/*
 * A one-argument function that fills a Bundle for the info dialog. It stores the dialog type and
 * the anchor view's vertical position in its window, then runs a caller-supplied step on the
 * bundle.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;

import app.analytics.InfoDialogType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ShowInfoDialogAction extends Lambda implements Function1 {
    public final InfoDialogType type;
    public final View view;
    public final Function1<Bundle, Unit> configure;

    public ShowInfoDialogAction(InfoDialogType infoDialogType, View view, Function1<? super Bundle, Unit> function1)  {
        super(1);
        this.type = infoDialogType;
        this.view = view;
        this.configure = (Function1<Bundle, Unit>) function1;
    }

    @Override // sw.Function1
    public final Object invoke(Object v) {
        Bundle bundle = (Bundle) v;
        Intrinsics.checkNotNullParameter(bundle , "$this$showDialog");
        // Stores the ordinal, so reordering InfoDialogType's constants changes which type a saved
        // value decodes to.
        bundle.putInt("args.info_dialog_type", this.type.ordinal());
        InfoDialogFragment.InfoDialogPosition infoDialogPosition = InfoDialogFragment.Companion;
        View view = this.view;
        int[] iArr = new int[]{0, 0};
        // Fills the array with the view's top-left corner in window coordinates; the view must
        // already be laid out for the value to be meaningful.
        view.getLocationInWindow(iArr);
        // For example, a view whose top sits 640 px down the window stores 640, which
        // InfoDialogFragment compares with half the display height.
        bundle.putInt("args.y.coordinate", iArr[1]);
        // Runs last, so the caller's step can add keys or overwrite the type and position.
        this.configure.invoke(bundle);
        return Unit.INSTANCE;
    }
}
