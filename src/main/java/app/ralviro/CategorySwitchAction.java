/*
 * Menu item click handler that opens whatever category the content manager reports for today. The
 * two recipe categories open the details of a random recipe, while USEFUL_INFO and GIVE_ME_FIVE
 * open that category's list. The argument is cast to MainMenuItem and null-checked but not
 * otherwise used.
 */
package app.ralviro;

import app.bloodpressure4.MainMenuItem;
import app.fenlerel.MatterOfHeartsCategory;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;
import app.pairing2.PairingHelper;

public final class CategorySwitchAction extends Lambda implements Function1 {
    public final RalviRoDashboardPresenter ralviRoDashboardPresenter;

    public CategorySwitchAction(RalviRoDashboardPresenter ralviRoDashboardPresenter) {
        super(1);
        this.ralviRoDashboardPresenter = ralviRoDashboardPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MainMenuItem) obj, "it");
        RalviRoDashboardPresenter ralviRoDashboardPresenter = this.ralviRoDashboardPresenter;
        MatterOfHeartsCategory b = ralviRoDashboardPresenter.dailyContentManager.getDailyCategory();
        // With no daily category set, no navigation happens and the handler still returns Unit.
        if (b != null) {
            switch (b) {
                case ENJOY_HEALTHY:
                case IMPULSE_OF_DAY:
                    // ENJOY_HEALTHY and IMPULSE_OF_DAY share this branch: both open a recipe
                    // picked at random by the content manager, not the category list.
                    ralviRoDashboardPresenter.view.openDetails(ralviRoDashboardPresenter.dailyContentManager.pickRandomRecipe().recipeId);
                    break;
                case USEFUL_INFO:
                    ralviRoDashboardPresenter.view.showCategory(MatterOfHeartsCategory.USEFUL_INFO);
                    break;
                case GIVE_ME_FIVE:
                    ralviRoDashboardPresenter.view.showCategory(MatterOfHeartsCategory.GIVE_ME_FIVE);
                    break;
                default:
                    // Any other enum constant ends up here, so a new category needs its own case
                    // above or clicking this item throws.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            int ignored = PairingHelper.INITIAL_VALUE;
        }
        return Unit.INSTANCE;
    }
}
