/*
 * Builds the cards of the IMPULSE_OF_DAY list and wires each card's tap. buildItems turns every
 * article into one RecipeSectionItem with the article's title and icon, plus a SelectArticleAction
 * that remembers that article's id. When a card is tapped, its action calls the list presenter's
 * selectItem with that id. getPresenterClass names ImpulseOfDayHeaderPresenter as the class that
 * takes over for the chosen article.
 */
package app.ralviro;

import android.content.Context;

import com.obbetia.healthmanager.R;

import java.util.ArrayList;
import java.util.List;

import app.article.ArticleIconKt;
import app.article.DailyContentManager;
import app.fenlerel.MatterOfHeartsCategory;
import app.fenlerel.RalviRoArticle;
import app.model.counter.RecipeSectionItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The IMPULSE_OF_DAY article list: one card per article, in the order the content gives them, as
 * UsefulInfoCards shows its category; a tap opens the article with ImpulseOfDayHeaderPresenter.
 */
public final class ImpulseOfDayListPresenter extends ArticleListPresenter {
    public ImpulseOfDayListPresenter(DailyContentManager contentManager) {
        super(MatterOfHeartsCategory.IMPULSE_OF_DAY, contentManager);
    }

    @Override
    public final List buildItems(final Context context, List articles) {
        // The capacity is the articles' size when the input is a Collection, else 10; it only
        // pre-sizes the list, so an empty input still gives an empty result.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(articles, 10));
        for (Object element : articles) {
            // Every element must be a RalviRoArticle, or the cast throws ClassCastException.
            final RalviRoArticle article = (RalviRoArticle) element;
            // Each card gets its own action built with that card's id, so a tap needs no lookup by
            // list position.
            items.add(new RecipeSectionItem(article.title, ArticleIconKt.resolveIconResource(category, context, article.id), null, false, null, new SelectArticleAction(article.id), 28));
        }
        return items;
    }

    @Override
    public final Class<ImpulseOfDayHeaderPresenter> getPresenterClass() {
        return ImpulseOfDayHeaderPresenter.class;
    }

    @Override
    public final int getTitleRes() {
        return R.string.intro_slides_item_impulse_of_day_1;
    }

    /** Selects the card's own article. */
    public final class SelectArticleAction extends Lambda implements Function0 {
        public final int articleId;

        public SelectArticleAction(int articleId) {
            // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments, matching
            // Function0.
            super(0);
            this.articleId = articleId;
        }

        @Override
        public final Object invoke() {
            // This is an inner, non-static class, so selectItem runs on the list presenter that
            // built the card.
            selectItem(articleId);
            return Unit.INSTANCE;
        }
    }
}
