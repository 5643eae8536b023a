/*
 * Writes the details-screen arguments into an Intent by passing the EnjoyHealthyPresenter class
 * and the stored position to RalviRoDetailsFragment.Companion.putArgs.
 * RalviRoDashboardFragment.openDetails creates one per call and passes its position through
 * unchanged.
 */
package app.zaldato;

import android.content.Intent;

import app.ralviro.EnjoyHealthyPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailsIntentInitializer extends Lambda implements Function1 {
   public final int position;

   @Override
   public final Object invoke(Object argument) {
      Intent intent = (Intent) argument;
      Intrinsics.checkNotNullParameter(intent, "$this$show");
      RalviRoDetailsFragment.Companion.putArgs(intent, EnjoyHealthyPresenter.class, this.position);
      return Unit.INSTANCE;
   }

   public DetailsIntentInitializer(int position) {
      super(1);
      this.position = position;
   }
}
