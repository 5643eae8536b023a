/*
 * Kotlin one-argument function that casts its argument to View and passes it to the presenter's
 * onLayoutClicked action, returning Unit. A non-View argument fails the cast and a null one fails
 * the not-null check before forwarding.
 */
package app.prisato.events;

import android.view.View;

import com.obbetia.healthmanager.presenter.fragment.category.prisato.PrisaToDetailsFragmentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrisaToClickHandler extends Lambda implements Function1 {
    public final PrisaToDetailsFragmentPresenter presenter;

    public PrisaToClickHandler(PrisaToDetailsFragmentPresenter presenterArg) {
        super(1);
        this.presenter = presenterArg;
    }

    @Override
    public final Object invoke(Object obj) {
        View contentView = (View) obj;
        Intrinsics.checkNotNullParameter(contentView, "it");
        presenter.actions.onLayoutClicked(contentView);
        return Unit.INSTANCE;
    }
}
