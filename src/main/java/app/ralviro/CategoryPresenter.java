/*
 * Base presenter for one category's detail sheet. It keeps the category and content manager passed
 * in, a live list of recycler rows and a boolean observable, and leaves to each subclass how a
 * model of type T becomes rows. The owner must assign actions before anything calls getActions,
 * because that getter throws while the field is null. loadItem starts the background load of one
 * item by id.
 */
package app.ralviro;

import android.content.Context;

import app.alarmsettings.ActionBackgroundTask;
import app.alarmsettings.ErrorHandler;
import app.article.DailyContentManager;
import app.bloodpressure4.DashboardSummary;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.SuccessCallback;
import app.fenlerel.CategoryModel;
import app.fenlerel.MatterOfHeartsCategory;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class CategoryPresenter<T extends CategoryModel<T>> extends BottomSheetPresenter {
    /**
     * Assigned from outside after construction and read through getActions, which rejects null.
     */
    public Actions actions;
    public final MatterOfHeartsCategory category;
    public final DailyContentManager repository;
    /**
     * Rows of the sheet as displayed; EnjoyHealthyPresenter.applyExpansion inserts and removes
     * detail rows here by position.
     */
    public final DashboardSummary<MVPRecyclerItem> items = new DashboardSummary<>();
    public final androidx.databinding.ObservableBoolean observables = new androidx.databinding.ObservableBoolean();

    public interface Actions {
        void onClose();

        void onInitialized();

        void setArticle(int i);
    }

    /**
     * Subclasses turn one loaded model into the ordered rows of the sheet, reading the context for
     * resources.
     */
    public abstract List<MVPRecyclerItem> buildItems(Context context, T t);

    public CategoryPresenter(MatterOfHeartsCategory matterOfHeartsCategory, DailyContentManager dailyContentManager) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(matterOfHeartsCategory, "category");
        this.category = matterOfHeartsCategory;
        this.repository = dailyContentManager;
    }

    public final Actions getActions() {
        Actions actions2 = this.actions;
        if (actions2 != null) {
            return actions2;
        }
        // This call always throws, so the throw null below is never reached and only lets the
        // method end without a return value.
        Intrinsics.throwUninitializedPropertyAccessException("actions");
        throw null;
    }

    public void loadItem(int i) {
        // The background task gets this presenter and the id, success goes to a SuccessCallback
        // built with code 12, and errors go to ErrorHandler.errorCase9; nothing runs until execute
        // ends the chain.
        doInBackground(40001, new ActionBackgroundTask(this, i)).addOnSuccess(new SuccessCallback(this, 12)).addOnError(ErrorHandler.errorCase9).execute();
    }
}
