/*
 * Writes into an Intent the presenter class for one MatterOfHeartsCategory, for the category
 * screen that RalviRoDashboardFragment.showCategory starts. Unlike ArticleIntentInitializer, it
 * adds no article id, only the presenter class extra.
 */
package app.zaldato;

import android.content.Intent;

import app.ralviro.GiveMeFiveListPresenter;
import app.ralviro.HealthyArticlesListPresenter;
import app.ralviro.ImpulseOfDayListPresenter;
import app.ralviro.UsefulInfoCards;
import app.fenlerel.MatterOfHeartsCategory;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryIntentInitializer extends Lambda implements Function1 {
   public final MatterOfHeartsCategory category;

   @Override
   public final Object invoke(Object argument) {
      Intent intent = (Intent) argument;
      Intrinsics.checkNotNullParameter(intent, "$this$show");
      MatterOfHeartsCategory category = this.category;
      Class presenterClass;
      // Uses the same category-to-presenter mapping as ArticleIntentInitializer, so both must
      // change together. A category added to only one of them falls to the default branch there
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
      // Stored through the Serializable overload of putExtra, because Class implements
      // Serializable.
      intent.putExtra("args.presenter_class", presenterClass);
      return Unit.INSTANCE;
   }

   public CategoryIntentInitializer(MatterOfHeartsCategory category) {
      super(1);
      this.category = category;
   }
}
