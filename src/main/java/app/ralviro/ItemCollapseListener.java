/*
 * Expand-state listener attached to each summary header in EnjoyHealthyPresenter. It casts the
 * item, checks that it is not null, and passes it to applyExpansion, which shows or removes the
 * nutrition row under that header.
 */
package app.ralviro;

import app.model.counter.ExpandableTipItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemCollapseListener extends Lambda implements Function1 {
    public final EnjoyHealthyPresenter enjoyHealthyPresenter;

    public ItemCollapseListener(EnjoyHealthyPresenter enjoyHealthyPresenter) {
        super(1);
        this.enjoyHealthyPresenter = enjoyHealthyPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ExpandableTipItem expandableTipItem = (ExpandableTipItem) obj;
        Intrinsics.checkNotNullParameter(expandableTipItem, "item");
        EnjoyHealthyPresenter.applyExpansion(enjoyHealthyPresenter, expandableTipItem);
        return Unit.INSTANCE;
    }
}
