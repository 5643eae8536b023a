package de.renvivex.mvplib.async;

import android.content.Context;

public abstract class MVPLoader<T> extends androidx.loader.content.AsyncTaskLoader<T> {
  public T result;

  public MVPLoader(Context context) {
    super(context);
  }

  @Override
  public void onStartLoading() {
    super.onStartLoading();
    if (result != null) {
      // The kept result (the background thread may have set it while the load was being started)
      // is delivered from the main looper's queue, once the code that started the load has gone on.
      final T kept = result;
      new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> deliverResult(kept));
    }
  }
}
