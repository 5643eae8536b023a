package app.ui.item;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Shared single-argument function that rejects a null Context and returns null. HighlightableItem
 * uses it when mask bit 4 asks for the default value-text provider.
 */
public final class NoopContextFunctionAlt extends Lambda implements Function1 {
  public static final NoopContextFunctionAlt INSTANCE = new NoopContextFunctionAlt();

  public NoopContextFunctionAlt() {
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
