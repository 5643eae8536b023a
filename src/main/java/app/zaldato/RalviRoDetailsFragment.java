package app.zaldato;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

import app.analytics.ViewBindingInflater;
import app.article.DailyContentManager;
import app.databinding.RalviRoDetailsBinding;
import app.ralviro.CategoryPresenter;
import app.ralviro.EnjoyHealthyPresenter;
import app.ralviro.GiveMeFiveHeaderPresenter;
import app.ralviro.ImpulseOfDayHeaderPresenter;
import app.ralviro.UsefulInfoHeaderPresenter;
import app.ui.dialog.BaseMvpFragment;
import com.obbetia.healthmanager.ui.activity.VideoActivity;
import de.renvivex.mvplib.presenter.MVPPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Details screen of one daily-content article or recipe (ScreenType.MATTER_OF_HEART_DETAILS). The
 * caller names the details presenter class ("args.presenter_class", as the category screen names
 * its list presenter) and the article ("args.article_id"); the presenter's items show in
 * fragment_matter_of_heart_details. It loads the article once the presenter is ready, opens an article's video
 * when an item asks for it, and closes the screen on the close item.
 */
public final class RalviRoDetailsFragment extends HiltDetailsFragmentBase implements CategoryPresenter.Actions {

    public static final Companion Companion = new Companion();

    /**
     * Set by the component (injectRalviRoDetailsFragment2) before createPresenter runs.
     */
    public DailyContentManager ralviRoLogic;

    public final DailyContentManager getRalviRoLogic() {
        DailyContentManager dailyContentManager = this.ralviRoLogic;
        if (dailyContentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ralviRoLogic");
            throw null;
        }
        return dailyContentManager;
    }

    @Override
    public final MVPPresenter createPresenter() {
        // Matched by class as RalviRoCategoryFragment matches its presenters; EnjoyHealthyPresenter
        // when the class is missing or unknown.
        Serializable serializable = requireArguments().getSerializable("args.presenter_class");
        CategoryPresenter presenter;
        if (Intrinsics.areEqual(serializable, GiveMeFiveHeaderPresenter.class)) {
            presenter = new GiveMeFiveHeaderPresenter(getRalviRoLogic());
        } else if (Intrinsics.areEqual(serializable, ImpulseOfDayHeaderPresenter.class)) {
            presenter = new ImpulseOfDayHeaderPresenter(getRalviRoLogic());
        } else if (Intrinsics.areEqual(serializable, UsefulInfoHeaderPresenter.class)) {
            presenter = new UsefulInfoHeaderPresenter(getRalviRoLogic());
        } else {
            presenter = new EnjoyHealthyPresenter(getRalviRoLogic());
        }
        presenter.actions = this;
        return presenter;
    }

    @Override
    public final View createContentView(ViewBindingInflater bindingInflater) {
        return bindingInflater.inflate(2131558509, new PresenterBinder());
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.GONE;
    }

    /** The presenter is ready: load the article the caller named. */
    @Override
    public final void onInitialized() {
        Bundle arguments = getArguments();
        int articleId = arguments != null ? arguments.getInt("args.article_id", 0) : 0;
        ((CategoryPresenter) this.mPresenter).loadItem(articleId);
    }

    /** An item's picture asks for its article's video (the recipe's, the exercise's): the video screen plays it. */
    @Override
    public final void setArticle(int articleId) {
        Activity activity = getActivity();
        if (activity != null) {
            VideoActivity.Companion.start(activity, ((CategoryPresenter) this.mPresenter).category, articleId);
        }
    }

    @Override
    public final void onClose() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Hands the presenter to the details binding. */
    public final class PresenterBinder extends Lambda implements Function1 {
        public PresenterBinder() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            RalviRoDetailsBinding binding = (RalviRoDetailsBinding) value;
            Intrinsics.checkNotNullParameter(binding, "it");
            binding.setItem((CategoryPresenter) RalviRoDetailsFragment.this.mPresenter);
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        /** Writes the details presenter class and the article into the launch intent. */
        public final void putExtras(Intent intent, Class<?> presenterClass, int articleId) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            intent.putExtra("args.presenter_class", presenterClass);
            intent.putExtra("args.article_id", articleId);
        }

        /** Same as putExtras. */
        public final void putArgs(Intent intent, Class<?> presenterClass, int articleId) {
            putExtras(intent, presenterClass, articleId);
        }
    }
}
