/*
 * A Callable whose shared INSTANCE returns Boolean.TRUE on every call.
 */
package app.bluetooth.device;

import java.util.concurrent.Callable;

public final class TrueSupplier implements Callable {
  public static final TrueSupplier INSTANCE = new TrueSupplier();

  @Override
  public final Object call() {
    return Boolean.TRUE;
  }
}
