package de.renvivex.mvplib.async;

import android.content.Context;

public abstract class MVPLoader<T> extends androidx.loader.content.AsyncTaskLoader<T> {
  public T result;
  /**
   * Set once a result has been delivered. Only then does a start deliver the kept result again: on
   * the first start the load's own task delivers it, and a result that the background thread has
   * already set must not be delivered from within the start (before the caller's code that started
   * the load has gone on).
   */
  public boolean delivered;

  public MVPLoader(Context context) {
    super(context);
  }

  @Override
  public void onStartLoading() {
    super.onStartLoading();
    if (result != null && delivered) {
      deliverResult(result);
    }
  }

  @Override
  public void deliverResult(T data) {
    delivered = true;
    super.deliverResult(data);
  }
}
