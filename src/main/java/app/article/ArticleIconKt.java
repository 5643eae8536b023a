/*
 * Turns a category and a position into a resource id. Each category supplies a name prefix, the
 * position is appended to it, and NavigationUtils.getResourceId looks up the combined name for the
 * given context. Any category without a prefix throws NoWhenBranchMatchedException.
 */
package app.article;

import android.content.Context;

import app.di.NavigationUtils;
import app.fenlerel.MatterOfHeartsCategory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ArticleIconKt {
    public static final int resolveIconResource(MatterOfHeartsCategory $this$resolveIconResource, Context context, int positionInCategory) {
        Intrinsics.checkNotNullParameter($this$resolveIconResource, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String name;
        switch ($this$resolveIconResource) {
            case GIVE_ME_FIVE:
                name = "ic_give_me_five_article_";
                break;
            case IMPULSE_OF_DAY:
                name = "ic_impulse_of_day_article_";
                break;
            case USEFUL_INFO:
                name = "ic_useful_info_article_";
                break;
            case ENJOY_HEALTHY:
                // Recipes use the prefix rezept with no trailing underscore, so position 12 gives
                // rezept12, while USEFUL_INFO with position 12 gives ic_useful_info_article_12.
                name = "rezept";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return NavigationUtils.getResourceId(context, name + positionInCategory);
    }
}
