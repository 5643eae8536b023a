package app.ralviro;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.alarmsettings.ErrorHandler;
import app.article.ArticleIconKt;
import app.article.DailyContentManager;
import app.callbacks.PresenterSuccessCallback;
import app.fenlerel.MatterOfHeartsCategory;
import app.fenlerel.RalviRoArticle;
import app.model.counter.TitledTextItem;
import app.model.counter.VideoItem;
import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;

/**
 * Details of one IMPULSE_OF_DAY article on the details screen: the article's video (its picture
 * as placeholder), then its title and text, built as EnjoyHealthyPresenter builds a recipe's head.
 * The video's address is asked from the product service for the article (PresenterSuccessCallback
 * 13 puts it into videoTitle).
 */
public final class ImpulseOfDayHeaderPresenter extends CategoryPresenter<RalviRoArticle> {
    /**
     * Address of the article's video; empty until the product service answers.
     */
    public final ObservableString videoTitle = new ObservableString();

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
        items.add(new VideoItem(this.videoTitle, ArticleIconKt.resolveIconResource(this.category, context, article.id)));
        items.add(new TitledTextItem(article.title, article.description));
        return items;
    }

    @Override
    public final void loadItem(int articleId) {
        super.loadItem(articleId);
        doInBackground(40002, new VideoUrlTask(this, articleId)).addOnSuccess(new PresenterSuccessCallback(this, 13)).addOnError(ErrorHandler.errorCase9).execute();
    }

    /**
     * Asks the product service for the address of the article's video.
     */
    public static final class VideoUrlTask implements AsyncOperation.IDoInBackground {
        public final ImpulseOfDayHeaderPresenter presenter;
        public final int articleId;

        public VideoUrlTask(ImpulseOfDayHeaderPresenter presenter, int articleId) {
            this.presenter = presenter;
            this.articleId = articleId;
        }

        @Override
        public final Object doInBackground() {
            return this.presenter.repository.configSource.getItem(this.presenter.category, this.articleId);
        }
    }
}
