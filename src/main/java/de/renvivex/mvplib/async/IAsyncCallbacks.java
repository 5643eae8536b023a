/*
 * Groups a background job with its success and error handlers.
 */
package de.renvivex.mvplib.async;

public interface IAsyncCallbacks<T> {
  T doInBackground();

  void onSuccess(T object);

  void onError(Exception exception);
}
