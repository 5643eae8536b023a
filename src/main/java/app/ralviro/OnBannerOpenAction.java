/*
 * Click handler for a banner. It passes the id of the article it was built with to setArticle on
 * the actions of the GiveMeFiveHeaderPresenter it holds, then returns Unit.
 */
package app.ralviro;

import app.fenlerel.RalviRoArticle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnBannerOpenAction extends Lambda implements Function0 {
    public final GiveMeFiveHeaderPresenter giveMeFiveHeaderPresenter;
    public final RalviRoArticle impulse;

    public OnBannerOpenAction(GiveMeFiveHeaderPresenter giveMeFiveHeaderPresenter, RalviRoArticle ralviRoArticle) {
        super(0);
        this.giveMeFiveHeaderPresenter = giveMeFiveHeaderPresenter;
        this.impulse = ralviRoArticle;
    }

    @Override
    public final Object invoke() {
        giveMeFiveHeaderPresenter.getActions().setArticle(this.impulse.id);
        return Unit.INSTANCE;
    }
}
