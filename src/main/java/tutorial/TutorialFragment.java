package tutorial;

import android.view.View;

import app.analytics.ViewBindingInflater;
import app.databinding.RecyclerItemBinding7;
import app.tutorial2.TutorialViewModel;
import app.ui.dialog.BaseMvpFragment;

import com.obbetia.healthmanager.R;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The app tutorial opened from the settings menu (ScreenType.TUTORIAL): the pages of
 * app.tutorial2.TutorialViewModel (dashboard, timeline, category details) in
 * fragment_item_content, shown as the daily-content tutorial shows its pages.
 */
public final class TutorialFragment extends BaseMvpFragment<TutorialViewModel> {

    @Override
    public final TutorialViewModel createPresenter() {
        return new TutorialViewModel();
    }

    @Override
    public final View createContentView(ViewBindingInflater inflater) {
        return inflater.inflate(2131558504, new PagesBinder());
    }

    @Override
    public final Integer getMenuResId() {
        return R.string.tutorial_title;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    /** Hands the tutorial pages to the binding. */
    public final class PagesBinder extends Lambda implements Function1 {
        public PagesBinder() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            RecyclerItemBinding7 binding = (RecyclerItemBinding7) value;
            Intrinsics.checkNotNullParameter(binding, "it");
            binding.setItem(TutorialFragment.this.mPresenter.tutorialState);
            return Unit.INSTANCE;
        }
    }
}
