/*
 * Holds one background run's outcome, as built by AsyncOperationImpl's loader: the result on
 * success, or an error flag together with the caught exception.
 */
package de.renvivex.mvplib.async;

public class AsyncResult<T> {
  private T mResult;
  private boolean mError;
  private Exception mException;

  public AsyncResult(T result, boolean error, Exception exception) {
    mResult = result;
    mError = error;
    mException = exception;
  }

  public Exception getException() {
    return mException;
  }

  public T getResult() {
    return mResult;
  }

  public boolean isError() {
    return mError;
  }
}
