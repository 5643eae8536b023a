/*
 * Article list for the useful-info category. buildItems sorts the articles by id and turns each
 * one into a card whose click selects that article by id. The base list presenter also receives
 * the header presenter class and a fixed title resource from here.
 */
package app.ralviro;

import android.content.Context;

import app.article.ArticleIconKt;
import app.article.DailyContentManager;
import app.fenlerel.RalviRoArticle;
import app.fenlerel.MatterOfHeartsCategory;
import app.model.counter.RecipeSectionItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class UsefulInfoCards extends ArticleListPresenter {
    public UsefulInfoCards(DailyContentManager contentManager) {
        super(MatterOfHeartsCategory.USEFUL_INFO, contentManager);
    }

    @Override
    public final List buildItems(final Context context, List articles) {
        // Sorting by id keeps the card order the same however the articles arrive. The cast
        // assumes every element is a RalviRoArticle.
        List<RalviRoArticle> sortedArticles = CollectionsKt.sortedWith((Iterable<RalviRoArticle>) articles, new ArticleComparator<RalviRoArticle>());
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedArticles, 10));
        for (final RalviRoArticle article : sortedArticles) {
            final class SelectArticleAction extends Lambda implements Function0 {
                SelectArticleAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    selectItem(article.id);
                    return Unit.INSTANCE;
                }
            }
            // The icon is resolved from the category, the context and the article id. The click
            // action calls selectItem with the id of the article captured in this loop.
            items.add(new RecipeSectionItem(article.title, ArticleIconKt.resolveIconResource(category, context, article.id), null, false, null, new SelectArticleAction(), 28));
        }
        return items;
    }

    @Override
    public final Class<UsefulInfoHeaderPresenter> getPresenterClass() {
        return UsefulInfoHeaderPresenter.class;
    }

    @Override
    public final int getTitleRes() {
        // The same title resource that the fourth category card uses in the dashboard job's case
        // 0.
        return 2131821556;
    }

    /** Orders articles by their id. */
    public static final class ArticleComparator<T> implements Comparator<T> {
        @Override
        public final int compare(T t, T t2) {
            // Compares ids with Intrinsics.compare; because sortedWith is stable, articles with
            // equal ids keep their input order.
            return Intrinsics.compare(((RalviRoArticle) t).id, ((RalviRoArticle) t2).id);
        }
    }
}
