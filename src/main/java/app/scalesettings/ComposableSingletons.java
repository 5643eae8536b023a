/*
 * Holds one shared composable lambda, sheetContent, for the sheet area of a bottom-sheet scaffold.
 * It is built once in the static initializer from the single SheetContentLambda instance, whose
 * body lays out the sheet's spacer and action row.
 */
package app.scalesettings;

import app.util.ComposeBridges;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   public static ComposableLambdaImpl sheetContent;

   static {
      ComposableSingletons.SheetContentLambda content = ComposableSingletons.SheetContentLambda.instance;
      // -1855155947 is the lambda's group key and false is its tracked flag; update installs the
      // body, so sheetContent is ready before any caller reads it.
      ComposableLambdaImpl lambda = new ComposableLambdaImpl(-1855155947, false, null);
      lambda.update(content);
      sheetContent = lambda;
   }

   public static final class SheetContentLambda extends Lambda implements Function3 {
      public static final ComposableSingletons.SheetContentLambda instance;

      static {
         ComposableSingletons.SheetContentLambda lambda = new ComposableSingletons.SheetContentLambda();
         instance = lambda;
      }

      public SheetContentLambda() {
         super(3);
      }

      @Override
      public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
         ColumnScope scope = (ColumnScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         // The receiver is the ColumnScope supplied by the scaffold; a null one is rejected with
         // an exception.
         Intrinsics.checkNotNullParameter(scope, "$this$BottomSheetScaffold");
         // Skips only when the masked flags equal 16 and the composer may skip: changed = 0x10
         // gives 16 and can skip, while 0x11 gives 17 and re-emits the content.
         if((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Reads a static field of Modifier; the value itself is not used.
            // A one-unit-high spacer, followed by the sheet actions with two no-op callbacks.
            SpacerKt.Spacer(ComposeBridges.height(Modifier.Companion, 1), composer, 6);
            SheetActionsKt.SheetActions(UnitLambda.instance, EmptyContentLambda.instance, composer, 54);
         }

         return Unit.INSTANCE;
      }
   }
}
