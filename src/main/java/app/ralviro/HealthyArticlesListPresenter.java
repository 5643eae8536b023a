package app.ralviro;

import android.content.Context;

import com.obbetia.healthmanager.R;

import java.util.ArrayList;
import java.util.List;

import app.article.DailyContentManager;
import app.ble.steps.MultiTaskOperation;
import app.data.loader.PresenterErrorHandler;
import app.data.loader.SuccessCallback;
import app.diet.DietType;
import app.fenlerel.MatterOfHeartsCategory;
import app.fenlerel.RalviRoRecipe;
import app.filter.CategoryViewModel;
import app.model.counter.CardViewModel;
import app.model.counter.CategoryPickerItem;
import app.model.counter.TextItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The healthy-recipes list (ENJOY_HEALTHY): the category header, a meal-category picker and one
 * card per recipe of the picked category (favourites: the recipes marked as favourite), narrowed
 * to the diet picked in the filter sheet (BottomSheetListener). Cards are replaced in place when
 * the selection changes (MultiTaskOperation case 9, SuccessCallback case 10); a tap opens the
 * recipe with EnjoyHealthyPresenter.
 */
public final class HealthyArticlesListPresenter extends ArticleListPresenter {
    public final CategoryPickerItem pickerItem = new CategoryPickerItem(new CategorySelectedAction());
    /** Shown in place of the cards when no recipe matches; made once a context is known. */
    public TextItem emptyItem;
    /** The diets offered in the filter sheet; ActionClickListener fills it on first open. */
    public CategoryViewModel.CategorySelection dietSelection;
    /** The diet picked in the filter sheet; null shows every recipe. */
    public DietType dietaryFilter;

    public HealthyArticlesListPresenter(DailyContentManager contentManager) {
        super(MatterOfHeartsCategory.ENJOY_HEALTHY, contentManager);
    }

    @Override
    public final void loadArticles(Context context) {
        this.loading.set(true);
        doInBackground(40003, new MultiTaskOperation(this, context, 9))
                .addOnSuccess(new SuccessCallback(this, 10))
                .addOnError(new PresenterErrorHandler(this, 8))
                .execute();
    }

    @Override
    public final List buildItems(Context context, List recipes) {
        if (this.emptyItem == null) {
            this.emptyItem = new TextItem(context.getString(R.string.recipe_list_empty));
        }
        RalviRoRecipe.RecipeCategory selected = this.pickerItem.getSelectedCategory();
        ArrayList items = new ArrayList();
        for (Object element : recipes) {
            RalviRoRecipe recipe = (RalviRoRecipe) element;
            RalviRoRecipe.RecipeVariant variant = CollectionsKt.getOrNull(recipe.variants, 0);
            boolean inCategory = selected == RalviRoRecipe.RecipeCategory.FAVORITES
                    ? this.repository.hasRecordForDay(recipe.recipeId)
                    : variant != null && variant.categories != null && variant.categories.contains(selected);
            boolean inDiet = this.dietaryFilter == null
                    || (variant != null && variant.allergens != null
                    && variant.allergens.contains(RalviRoRecipe.RecipeAllergen.valueOf(this.dietaryFilter.name())));
            if (inCategory && inDiet) {
                items.add(new CardViewModel(recipe, new SelectRecipeAction(recipe.recipeId)));
            }
        }
        if (items.isEmpty()) {
            items.add(this.emptyItem);
        }
        return items;
    }

    @Override
    public final Class<EnjoyHealthyPresenter> getPresenterClass() {
        return EnjoyHealthyPresenter.class;
    }

    @Override
    public final int getTitleRes() {
        return R.string.intro_slides_item_enjoy_healthy_1;
    }

    /** A picked meal category reloads the cards. */
    public final class CategorySelectedAction extends Lambda implements Function1 {
        public CategorySelectedAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object category) {
            Context context = getContext();
            if (context != null) {
                loadArticles(context);
            }
            return Unit.INSTANCE;
        }
    }

    /** Selects the card's own recipe. */
    public final class SelectRecipeAction extends Lambda implements Function0 {
        public final int recipeId;

        public SelectRecipeAction(int recipeId) {
            super(0);
            this.recipeId = recipeId;
        }

        @Override
        public final Object invoke() {
            selectItem(recipeId);
            return Unit.INSTANCE;
        }
    }
}
