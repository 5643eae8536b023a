package app.ralviro;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import java.util.List;

import app.article.DailyContentManager;
import app.ble.steps.MultiTaskOperation;
import app.bloodpressure4.DashboardSummary;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.PresenterErrorHandler;
import app.data.loader.SuccessCallback;
import app.fenlerel.MatterOfHeartsCategory;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the article list screens of one daily-content category (RalviRoCategoryFragment): loads
 * the category's content (MultiTaskOperation case 8), shows the category header and the items
 * buildItems makes of it (SuccessCallback case 9), and reports a tapped article to the fragment,
 * which opens the details screen with getPresenterClass().
 */
public abstract class ArticleListPresenter extends BottomSheetPresenter {
    public final MatterOfHeartsCategory category;
    public final DailyContentManager repository;
    public final DashboardSummary<MVPRecyclerItem> items = new DashboardSummary<>();
    /** True while the content loads; the list binding shows its progress bar for it. */
    public final ObservableBoolean loading = new ObservableBoolean(true);
    public OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(int articleId);
    }

    public ArticleListPresenter(MatterOfHeartsCategory category, DailyContentManager repository) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.repository = repository;
    }

    public abstract List buildItems(Context context, List articles);

    /** The details presenter the details screen shows a selected article with. */
    public abstract Class<?> getPresenterClass();

    /** The screen title. */
    public abstract int getTitleRes();

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();
        Context context = getContext();
        if (context != null) {
            loadArticles(context);
        }
    }

    public void loadArticles(Context context) {
        this.loading.set(true);
        doInBackground(40002, new MultiTaskOperation(this, context, 8))
                .addOnSuccess(new SuccessCallback(this, 9))
                .addOnError(new PresenterErrorHandler(this, 7))
                .execute();
    }

    /** A tapped article: the fragment opens its details. */
    public final void selectItem(int articleId) {
        OnItemSelectedListener listener = this.onItemSelectedListener;
        if (listener != null) {
            listener.onItemSelected(articleId);
        }
    }
}
