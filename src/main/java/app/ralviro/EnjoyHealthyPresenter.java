/*
 * Presenter for the ENJOY_HEALTHY recipe sheet. buildItems turns a recipe into rows: a favorite
 * row, an icon row, the first variant's details, and then for each variant three expandable
 * headers for preparation, details and summary. The detail row for each header is built up front
 * and stored in one of three maps keyed by variant index. The headers' listeners call
 * applyExpansion, which puts the matching row directly under a header when it expands and removes
 * the row under it when it collapses. articleId and favorite are set in buildItems and later read
 * and changed by OnFavoriteAction.
 */
package app.ralviro;

import android.content.Context;

import app.article.ArticleIconKt;
import app.article.DailyContentManager;
import app.fenlerel.RalviRoRecipe;
import app.fenlerel.MatterOfHeartsCategory;
import app.model.counter.DescriptionItem;
import app.model.counter.ExpandableTipItem;
import app.model.counter.FavoriteItem;
import app.model.counter.IconActionItem;
import app.model.counter.IngredientsItem;
import app.model.counter.NutritionListItem;
import app.model.counter.RecipeDetailItem;
import app.model.counter.TitleResItem;
import app.model.list.SpacerItem;
import com.obbetia.healthmanager.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EnjoyHealthyPresenter extends CategoryPresenter<RalviRoRecipe> {
    /**
     * Recipe id from the last buildItems call; OnFavoriteAction stores and removes favorites under
     * this id.
     */
    public int articleId;
    /**
     * Ingredients row per variant index, shown under the preparation header. Entries are
     * overwritten by index on each build and never cleared.
     */
    public final HashMap<Integer, MVPRecyclerItem> articleItems = new HashMap<>();
    public boolean favorite;
    /**
     * Instructions row per variant index, shown under the details header.
     */
    public final HashMap<Integer, MVPRecyclerItem> imageItems = new HashMap<>();
    /**
     * Nutrition row per variant index, shown under the summary header.
     */
    public final HashMap<Integer, MVPRecyclerItem> summaryItems = new HashMap<>();

    /**
     * Marks a header as the preparation section; applyExpansion chooses its detail map by which of
     * the three title classes the header's tip is.
     */
    public static final class ArticleTitle implements ExpandableTipItem.TitleResProvider {
        public final int titleResId = R.string.matter_of_heart_enjoy_healthy_section_preparation;

        @Override
        public final int getTitleResId() {
            return this.titleResId;
        }
    }

    public static final class DetailTitle implements ExpandableTipItem.TitleResProvider {
        public final int titleResId = R.string.matter_of_heart_enjoy_healthy_section_details;

        @Override
        public final int getTitleResId() {
            return this.titleResId;
        }
    }

    public static final class SummaryTitle implements ExpandableTipItem.TitleResProvider {
        public final int titleResId = R.string.matter_of_heart_enjoy_healthy_section_summary;

        @Override
        public final int getTitleResId() {
            return this.titleResId;
        }
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        // Tells the owner the presenter is ready, so actions must be assigned by now or getActions
        // throws.
        getActions().onInitialized();
    }

    // Inserts or removes the detail item that belongs to the toggled section
    public static final void applyExpansion(EnjoyHealthyPresenter presenter, ExpandableTipItem item) {
        try {
            // Position of the header in the live list; an expanded header's detail row always sits
            // at indexOf + 1.
            int indexOf = presenter.items.indexOf(item);
            ExpandableTipItem.ExpandState state = item.state;
            switch (state) {
                case COLLAPSED:
                    {
                        // Collapsing relies on the detail row being directly below the header,
                        // which is where the expanded case put it.
                        presenter.items.remove(indexOf + 1);
                        break;
                    }
                case EXPANDED:
                    {
                        ExpandableTipItem.TitleResProvider titleProvider = item.tip;
                        MVPRecyclerItem detailItem;
                        if (titleProvider instanceof ArticleTitle) {
                            // The maps are keyed by variant index, and the header's iconResId is
                            // used as that key.
                            detailItem = presenter.articleItems.get(item.iconResId);
                        } else if (titleProvider instanceof DetailTitle) {
                            detailItem = presenter.imageItems.get(item.iconResId);
                        } else {
                            if (!(titleProvider instanceof SummaryTitle)) {
                                // Any other tip type fails here, and the catch below passes this
                                // exception on unchanged.
                                throw new Exception(item.tip + " not supported");
                            }
                            detailItem = presenter.summaryItems.get(item.iconResId);
                        }
                        // If the map has no entry for that key, the list stays unchanged rather
                        // than receiving a null row.
                        if (detailItem != null) {
                            presenter.items.add(indexOf + 1, detailItem);
                        }
                        break;
                    }
                default:
                    break;
            }
        } catch (Throwable thrown) {
            // The original throwable propagates as it is, without being wrapped in another
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List<MVPRecyclerItem> buildItems(Context context, RalviRoRecipe ralviRoRecipe) {
        boolean hasSeveralVariants;
        ArrayList arrayList = new ArrayList();
        int recipeId = ralviRoRecipe.recipeId;
        // Kept so OnFavoriteAction knows which recipe to add or remove.
        this.articleId = recipeId;
        // The initial favorite state comes from hasRecordForDay on the recipe id.
        this.favorite = this.repository.hasRecordForDay(recipeId);
        arrayList.add(new FavoriteItem(this.favorite, new OnCloseAction(this), new OnFavoriteAction(this)));
        arrayList.add(new IconActionItem(ArticleIconKt.resolveIconResource(this.category, context, ralviRoRecipe.recipeId), new OnArticleOpenAction(this, ralviRoRecipe)));
        // The recipe needs at least one variant, because get(0) fails on an empty list. Only this
        // first variant gets the detail row near the top.
        RalviRoRecipe.RecipeVariant firstVariant = (RalviRoRecipe.RecipeVariant) ralviRoRecipe.variants.get(0);
        arrayList.add(new RecipeDetailItem(firstVariant));
        if (ralviRoRecipe.variants.size() > 1) {
            hasSeveralVariants = true;
        } else {
            hasSeveralVariants = false;
        }
        int variantIndex = 0;
        // Example with two variants: variant 1 adds title 1, a large spacer and the three headers
        // with plain spacers between them; variant 2 adds a large spacer, title 2, a large spacer,
        // its headers, and a closing spacer. With one variant there are no titles: a plain spacer,
        // the headers, and a closing spacer.
        for (RalviRoRecipe.RecipeVariant recipeVariant : ralviRoRecipe.variants) {
            int variantNumber = variantIndex + 1;
            // variantIndex can only go negative after int overflow, which is reported as an index overflow.
            if (variantIndex >= 0) {
                this.articleItems.put(Integer.valueOf(variantIndex), new IngredientsItem(recipeVariant));
                this.imageItems.put(Integer.valueOf(variantIndex), new DescriptionItem(recipeVariant.instructions));
                this.summaryItems.put(Integer.valueOf(variantIndex), new NutritionListItem(recipeVariant));
                if (hasSeveralVariants) {
                    // The large spacer separates this variant's title from the previous variant's
                    // headers, so the first variant gets none.
                    if (variantIndex > 0) {
                        arrayList.add(new SpacerItem(R.dimen.size_medium_large));
                    }
                    // Variant titles are numbered from 1, not 0.
                    arrayList.add(new TitleResItem(variantNumber));
                    arrayList.add(new SpacerItem(R.dimen.size_medium_large));
                } else {
                    arrayList.add(new SpacerItem(0, 1, null));
                }
                // Each header gets its own listener object, and all three listener classes route
                // to applyExpansion.
                arrayList.add(new ExpandableTipItem(variantIndex, new ArticleTitle(), new ItemExpandListener(this)));
                arrayList.add(new SpacerItem(0, 1, null));
                arrayList.add(new ExpandableTipItem(variantIndex, new DetailTitle(), new ItemToggleListener(this)));
                arrayList.add(new SpacerItem(0, 1, null));
                arrayList.add(new ExpandableTipItem(variantIndex, new SummaryTitle(), new ItemCollapseListener(this)));
                // A closing spacer goes after the only variant, or after the last of several.
                if (!hasSeveralVariants || variantIndex == ralviRoRecipe.variants.size() - 1) {
                    arrayList.add(new SpacerItem(0, 1, null));
                }
                variantIndex = variantNumber;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return arrayList;
    }

    public EnjoyHealthyPresenter(DailyContentManager dailyContentManager) {
        super(MatterOfHeartsCategory.ENJOY_HEALTHY, dailyContentManager);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
