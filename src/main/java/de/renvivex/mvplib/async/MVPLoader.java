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
      deliverResult(result);
    }
  }
}
