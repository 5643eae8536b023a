/*
 * Shows one list of articles, with the kind of list chosen by the presenter class passed in the
 * "args.presenter_class" argument. createPresenter builds that presenter around the injected
 * DailyContentManager. createContentView then binds the presenter to the layout and registers the
 * fragment as its item listener. A tapped item, or an "args.article_id" argument on first
 * creation, opens the details screen through ShowDetailsAction with the presenter class and
 * article index. The fragment also tracks an open category bottom sheet and closes it when asked.
 */
package app.zaldato;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.ViewBindingInflater;
import app.article.DailyContentManager;
import app.databinding.ListBinding6;
import app.filter.CategoryViewModel;
import logging.AppLog;
import app.ralviro.ArticleListPresenter;
import app.ralviro.EnjoyHealthyPresenter;
import app.ralviro.GiveMeFiveHeaderPresenter;
import app.ralviro.GiveMeFiveListPresenter;
import app.ralviro.HealthyArticlesListPresenter;
import app.ralviro.ImpulseOfDayHeaderPresenter;
import app.ralviro.ImpulseOfDayListPresenter;
import app.ralviro.UsefulInfoCards;
import app.ralviro.UsefulInfoHeaderPresenter;
import app.ui.dialog.BaseMvpFragment;
import app.ui.onboarding.OnBoardingFragment;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.view.MVPFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.ActionClickListener;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class RalviRoCategoryFragment extends HiltCategoryFragmentBase implements ArticleListPresenter.OnItemSelectedListener {

    public static final Companion Companion = new Companion();

    /**
     * Set by Hilt injection during attach. Read it through getRalviRoLogic, which throws while it
     * is still unset.
     */
    public DailyContentManager ralviRoLogic;

    /**
     * Non-null while a bottom sheet is open. closeBottomSheet resets it to null.
     */
    public CategoryViewModel bottomSheet;

    public RalviRoCategoryFragment() {
        new LinkedHashMap<>();
    }

    public static final class Companion {
    }

    // Fills the details screen intent with the presenter class and the selected article.
    public static final class ShowDetailsAction extends Lambda<Unit> implements Function1<Intent, Unit> {

        /**
         * The fragment whose presenter supplies the presenter class passed on to details.
         */
        public final RalviRoCategoryFragment owner;
        /**
         * The position of the selected article, passed to details unchanged.
         */
        public final int index;

        public ShowDetailsAction(RalviRoCategoryFragment owner, int index) {
            super(1);
            this.owner = owner;
            this.index = index;
        }

        /**
         * Runs on the intent built for the details screen. The current presenter's class travels
         * with the index, so details can rebuild the same kind of list.
         */
        @Override
        public final Unit invoke(Intent show) {
            Intrinsics.checkNotNullParameter(show, "$this$show");
            RalviRoDetailsFragment.Companion companion = RalviRoDetailsFragment.Companion;
            MVPFragment mVPFragment = this.owner;
            Companion companion2 = RalviRoCategoryFragment.Companion;
            companion.putExtras(show, ((ArticleListPresenter) mVPFragment.mPresenter).getPresenterClass(), this.index);
            return Unit.INSTANCE;
        }
    }

    /**
     * The menu resource comes from the presenter's title resource, so it follows the presenter
     * type chosen in createPresenter.
     */
    @Override
    public final Integer getMenuResId() {
        return ((ArticleListPresenter) this.mPresenter).getTitleRes();
    }

    /**
     * Any call before injection, for example from a constructor, fails with an
     * uninitialized-property exception rather than returning null.
     */
    public final DailyContentManager getRalviRoLogic() {
        DailyContentManager dailyContentManager = this.ralviRoLogic;
        if (dailyContentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ralviRoLogic");
            throw null;
        }
        return dailyContentManager;
    }

    @Override // app.ui.dialog.BaseMvpFragment
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    // An open bottom sheet is closed first and consumes the call.
    @Override
    public final boolean isBottomSheetEnabled() {
        boolean handled;
        if (this.bottomSheet != null) {
            closeBottomSheet();
            handled = true;
        } else {
            handled = (Object) this instanceof OnBoardingFragment;
        }
        return handled;
    }

    /**
     * Only the HealthyArticlesListPresenter screen gets an action listener. Every other screen
     * returns null and so has no action.
     */
    @Override // app.ui.dialog.BaseMvpFragment
    public final View.OnClickListener getActionClickListener() {
        if (Intrinsics.areEqual(requireArguments().getSerializable("args.presenter_class"), HealthyArticlesListPresenter.class)) {
            return new ActionClickListener(this, 2);
        }
        return null;
    }

    @Override // app.ui.dialog.BaseMvpFragment
    public final BaseMvpFragment.ActionMode getActionMode() {
        // This follows the same test as getActionClickListener, so the SETTING mode and the
        // listener always come together.
        return Intrinsics.areEqual(requireArguments().getSerializable("args.presenter_class"), HealthyArticlesListPresenter.class) ? BaseMvpFragment.ActionMode.SETTING : BaseMvpFragment.ActionMode.NONE;
    }

    /**
     * Compares the class in the arguments with each known presenter in turn and builds the match
     * around the shared DailyContentManager. A missing or unknown class falls back to
     * EnjoyHealthyPresenter. requireArguments throws if the fragment has no arguments, and
     * getRalviRoLogic throws if injection has not yet run.
     */
    @Override // de.renvivex.mvplib.view.MVPFragment
    public final MVPPresenter createPresenter() {
        AppLog.logger.log("class " + requireArguments().getSerializable("args.presenter_class"));
        Serializable serializable = requireArguments().getSerializable("args.presenter_class");
        if (Intrinsics.areEqual(serializable, EnjoyHealthyPresenter.class)) {
            return new EnjoyHealthyPresenter(getRalviRoLogic());
        }
        if (Intrinsics.areEqual(serializable, GiveMeFiveHeaderPresenter.class)) {
            return new GiveMeFiveHeaderPresenter(getRalviRoLogic());
        }
        if (Intrinsics.areEqual(serializable, ImpulseOfDayHeaderPresenter.class)) {
            return new ImpulseOfDayHeaderPresenter(getRalviRoLogic());
        }
        if (Intrinsics.areEqual(serializable, UsefulInfoHeaderPresenter.class)) {
            return new UsefulInfoHeaderPresenter(getRalviRoLogic());
        }
        if (Intrinsics.areEqual(serializable, ImpulseOfDayListPresenter.class)) {
            return new ImpulseOfDayListPresenter(getRalviRoLogic());
        }
        if (Intrinsics.areEqual(serializable, HealthyArticlesListPresenter.class)) {
            return new HealthyArticlesListPresenter(getRalviRoLogic());
        }
        if (Intrinsics.areEqual(serializable, GiveMeFiveListPresenter.class)) {
            return new GiveMeFiveListPresenter(getRalviRoLogic());
        }
        if (Intrinsics.areEqual(serializable, UsefulInfoCards.class)) {
            return new UsefulInfoCards(getRalviRoLogic());
        }
        return new EnjoyHealthyPresenter(getRalviRoLogic());
    }

    @Override
    public final View createContentView(ViewBindingInflater bindingInflater) {
        // The casts below need the presenter to be an ArticleListPresenter and the binding to be a
        // ListBinding6; any other type throws ClassCastException.
        ViewDataBinding mImpulseOfDayBinding = DataBindingUtil.inflate(bindingInflater.inflater, 2131558507, bindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(mImpulseOfDayBinding, "binding");
        ((ListBinding6) mImpulseOfDayBinding).setPresenter((ArticleListPresenter) this.mPresenter);
        ((ArticleListPresenter) this.mPresenter).onItemSelectedListener = this;
        View root = mImpulseOfDayBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * The field is cleared before the superclass closes the sheet, so isBottomSheetEnabled no
     * longer treats the sheet as open.
     */
    @Override // app.ui.dialog.BaseMvpFragment
    public final void closeBottomSheet() {
        this.bottomSheet = null;
        super.closeBottomSheet();
    }

    @Override // app.ralviro.ArticleListPresenter.OnItemSelectedListener
    public final void onItemSelected(int index) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity.companion.show(activity, FragmentActivity.ScreenType.MATTER_OF_HEART_DETAILS, new ShowDetailsAction(this, index));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null && bundle == null) {
            // A non-negative article id in the arguments opens its details at once; the default of
            // -1 means none. Arguments persist, so this runs only on first creation, not on recreation.
            int i = arguments.getInt("args.article_id", -1);
            // For example, an article_id of 3 opens details for index 3. A missing key yields -1,
            // and nothing opens.
            if (i >= 0) {
                androidx.fragment.app.FragmentActivity activity = getActivity();
                if (activity != null) {
                    FragmentActivity.companion.show(activity, FragmentActivity.ScreenType.MATTER_OF_HEART_DETAILS, new ShowDetailsAction(this, i));
                }
            }
        }
    }
}
