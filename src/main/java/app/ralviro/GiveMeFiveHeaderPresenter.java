package app.ralviro;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.article.ArticleIconKt;
import app.article.DailyContentManager;
import app.fenlerel.MatterOfHeartsCategory;
import app.fenlerel.RalviRoArticle;
import app.model.counter.IconActionItem;
import app.model.counter.TitledTextItem;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

/**
 * Details of one GIVE_ME_FIVE article on the details screen: the article's picture, then its title and
 * text, built as EnjoyHealthyPresenter builds a recipe's head; the picture opens its article
 * (OnBannerOpenAction).
 */
public final class GiveMeFiveHeaderPresenter extends CategoryPresenter<RalviRoArticle> {
    public GiveMeFiveHeaderPresenter(DailyContentManager contentManager) {
        super(MatterOfHeartsCategory.GIVE_ME_FIVE, contentManager);
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        getActions().onInitialized();
    }

    @Override
    public final List<MVPRecyclerItem> buildItems(Context context, RalviRoArticle article) {
        ArrayList<MVPRecyclerItem> items = new ArrayList<>();
        items.add(new IconActionItem(ArticleIconKt.resolveIconResource(this.category, context, article.id), new OnBannerOpenAction(this, article)));
        items.add(new TitledTextItem(article.title, article.description));
        return items;
    }
}
