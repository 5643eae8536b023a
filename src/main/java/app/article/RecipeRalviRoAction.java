/*
 * Zero-argument callback that forwards MainMenuItem.MATTER_OF_HEART to the wrapped callback and
 * returns Unit. createDailyCard attaches it to the recipe card.
 */
package app.article;

import app.bloodpressure4.MainMenuItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RecipeRalviRoAction extends Lambda implements Function0 {
    public final Function1<MainMenuItem, Unit> callback;

    @Override
    public final Object invoke() {
        this.callback.invoke(MainMenuItem.MATTER_OF_HEART);
        return Unit.INSTANCE;
    }

    public RecipeRalviRoAction(Function1<? super MainMenuItem, Unit> callback) {
        // Declares arity 0 to the Lambda base.
        super(0);
        this.callback = (Function1<MainMenuItem, Unit>)callback;
    }
}
