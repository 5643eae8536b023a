package de.renvivex.mvplib.async;

import android.content.Context;

public abstract class MVPLoader<T> extends u3.a_2<T> {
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
