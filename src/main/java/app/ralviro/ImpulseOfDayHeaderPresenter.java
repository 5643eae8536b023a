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
 * Details of one IMPULSE_OF_DAY article on the details screen: the article's picture, then its title and
 * text, built as EnjoyHealthyPresenter builds a recipe's head.
 */
public final class ImpulseOfDayHeaderPresenter extends CategoryPresenter<RalviRoArticle> {
    public ImpulseOfDayHeaderPresenter(DailyContentManager contentManager) {
        super(MatterOfHeartsCategory.IMPULSE_OF_DAY, contentManager);
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        getActions().onInitialized();
    }

    @Override
    public final List<MVPRecyclerItem> buildItems(Context context, RalviRoArticle article) {
        ArrayList<MVPRecyclerItem> items = new ArrayList<>();
        items.add(new IconActionItem(ArticleIconKt.resolveIconResource(this.category, context, article.id), null));
        items.add(new TitledTextItem(article.title, article.description));
        return items;
    }
}
