/*
 * Supplies a shared no-op extras callback that leaves the Intent untouched, so a screen starts
 * with only its screen-type extra.
 */
package com.obbetia.healthmanager.ui.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyIntentInitializer extends Lambda implements Function1 {
   public static final EmptyIntentInitializer INSTANCE = new EmptyIntentInitializer();
   /**
    * A second name for the same singleton as INSTANCE.
    */
   public static final EmptyIntentInitializer instance = INSTANCE;

   @Override
   public final Object invoke(Object p1) {
      return Unit.INSTANCE;
   }

   public EmptyIntentInitializer() {
      super(1);
   }
}
