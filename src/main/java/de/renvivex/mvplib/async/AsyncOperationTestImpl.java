/*
 * Runs the IDoInBackground job synchronously on the calling thread inside doWork and dispatches to
 * the listeners at once, with no Loader involved, so AsyncOperation can be driven without a
 * LoaderManager.
 */
package de.renvivex.mvplib.async;

import de.renvivex.mvplib.presenter.MVPPresenter;

import androidx.loader.app.LoaderManager;

public class AsyncOperationTestImpl<T> extends AsyncOperation<T> {
  public AsyncOperationTestImpl(int loaderID, MVPPresenter parentPresenter, IDoInBackground<T> doInBackground) {
    super(loaderID, parentPresenter, doInBackground);
  }

  @Override
  public LoaderManager.LoaderCallbacks<AsyncResult<T>> getCallbacks() {
    // No loader callbacks are ever created, so callers receive null.
    return null;
  }

  @Override
  public void doWork() {
    mLoading = true;
    try {
      // An exception from the job skips the success listeners and goes to each error listener
      // instead.
      T result = mDoInBackground.doInBackground();
      synchronized (mOnSuccessList) {
        if (!mOnSuccessList.isEmpty()) {
          mOnSuccessListIterator = mOnSuccessList.listIterator();
          while (mOnSuccessListIterator.hasNext()) {
            mOnSuccessListIterator.next().onSuccess(result);
          }
          mOnSuccessListIterator = null;
        }
      }
    } catch (Exception e) {
      synchronized (mOnErrorList) {
        if (!mOnErrorList.isEmpty()) {
          mOnErrorListIterator = mOnErrorList.listIterator();
          while (mOnErrorListIterator.hasNext()) {
            mOnErrorListIterator.next().onError(e);
          }
          mOnErrorListIterator = null;
        }
      }
    }
  }
}
