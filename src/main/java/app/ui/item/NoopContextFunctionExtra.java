package app.ui.item;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Shared single-argument function that rejects a null Context and returns null. HighlightableItem
 * uses it when mask bit 8 asks for the default subtitle provider.
 */
public final class NoopContextFunctionExtra extends Lambda implements Function1 {
  public static final NoopContextFunctionExtra INSTANCE = new NoopContextFunctionExtra();

  public NoopContextFunctionExtra() {
    // Arity 1 for the Kotlin Lambda base class.
    super(1);
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object p1) {
    Context it = (Context) p1;
    Intrinsics.checkNotNullParameter(it, "it");
    return null;
  }
}
