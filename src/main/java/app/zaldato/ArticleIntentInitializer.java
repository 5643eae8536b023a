/*
 * Fills an Intent with the extras that open a category list at one pushed article.
 * RalviRoDashboardFragment.onCreate builds one from a RalviRoPushData and passes it to
 * FragmentActivity.companion.start. Its invoke method maps the article's category to a presenter
 * class, then writes that class and the article id as extras.
 */
package app.zaldato;

import android.content.Intent;

import app.ralviro.GiveMeFiveListPresenter;
import app.ralviro.HealthyArticlesListPresenter;
import app.ralviro.ImpulseOfDayListPresenter;
import app.ralviro.UsefulInfoCards;
import app.fenlerel.RalviRoPushData;
import app.fenlerel.MatterOfHeartsCategory;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleIntentInitializer extends Lambda implements Function1 {
   /**
    * Read only inside invoke: its category picks the presenter class, and its articleId becomes
    * the second extra.
    */
   public final RalviRoPushData article;

   @Override
   public final Object invoke(Object argument) {
      Intent intent = (Intent) argument;
      Intrinsics.checkNotNullParameter(intent, "$this$show");
      MatterOfHeartsCategory category = this.article.category;
      Class presenterClass;
      // Each of the four categories maps to one list presenter. A null category throws
      // NullPointerException at the switch, and any constant not listed reaches the default branch
      // and throws NoWhenBranchMatchedException.
      switch (category) {
         case ENJOY_HEALTHY:
            presenterClass = HealthyArticlesListPresenter.class;
            break;
         case GIVE_ME_FIVE:
            presenterClass = GiveMeFiveListPresenter.class;
            break;
         case IMPULSE_OF_DAY:
            presenterClass = ImpulseOfDayListPresenter.class;
            break;
         case USEFUL_INFO:
            presenterClass = UsefulInfoCards.class;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // Companion reference left over from the inlined argument setup
      RalviRoCategoryFragment.Companion companion = RalviRoCategoryFragment.Companion;
      int articleId = this.article.articleId;
      // Class implements Serializable, so this uses the Serializable overload of putExtra; the two
      // key strings must match whatever reads these extras.
      intent.putExtra("args.presenter_class", presenterClass);
      intent.putExtra("args.article_id", articleId);
      return Unit.INSTANCE;
   }

   public ArticleIntentInitializer(RalviRoPushData article) {
      super(1);
      this.article = article;
   }
}
