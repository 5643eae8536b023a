/*
 * Click handler for the recipe's icon row. It passes the id of the recipe captured at construction
 * to setArticle on the presenter's actions, which must already be assigned or getActions throws.
 */
package app.ralviro;

import app.fenlerel.RalviRoRecipe;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnArticleOpenAction extends Lambda implements Function0 {
    public final EnjoyHealthyPresenter enjoyHealthyPresenter;
    public final RalviRoRecipe article;

    public OnArticleOpenAction(EnjoyHealthyPresenter enjoyHealthyPresenter, RalviRoRecipe ralviRoRecipe) {
        super(0);
        this.enjoyHealthyPresenter = enjoyHealthyPresenter;
        this.article = ralviRoRecipe;
    }

    @Override
    public final Object invoke() {
        enjoyHealthyPresenter.getActions().setArticle(this.article.recipeId);
        return Unit.INSTANCE;
    }
}
