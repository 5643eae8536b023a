/*
 * Runs the background job through the androidx Loader framework. doWork marks the operation as
 * loading, builds loader callbacks and passes them, with this operation, to the parent presenter's
 * executeAsyncOperation. The loader calls IDoInBackground off the main thread and wraps the
 * outcome in an AsyncResult. onLoadFinished then feeds that result to the error or success
 * listeners and reports back to the presenter.
 */
package de.renvivex.mvplib.async;

import android.os.Bundle;

import de.renvivex.mvplib.presenter.MVPPresenter;

import androidx.loader.app.LoaderManager;

import androidx.loader.content.Loader;

public class AsyncOperationImpl<T> extends AsyncOperation<T> {
  private static final String TAG = AsyncOperationImpl.class.getSimpleName();
  private Loader<AsyncResult<T>> mLoader;
  private LoaderManager.LoaderCallbacks<AsyncResult<T>> mCallbacks;

  public AsyncOperationImpl(int loaderID, MVPPresenter parentPresenter, IDoInBackground<T> doInBackground) {
    super(loaderID, parentPresenter, doInBackground);
  }

  @Override
  public LoaderManager.LoaderCallbacks<AsyncResult<T>> getCallbacks() {
    return mCallbacks;
  }

  @Override
  public void doWork() {
    mLoading = true;
    mCallbacks = new LoaderManager.LoaderCallbacks<AsyncResult<T>>() {

      @Override
      public Loader<AsyncResult<T>> onCreateLoader(int id, Bundle args) {
        // An existing loader is reused, so repeated onCreateLoader calls during one run do not
        // start a second background job.
        if (mLoader == null) {
          mLoader = new MVPLoader<AsyncResult<T>>(mParentPresenter.getContext()) {
            @Override
            public AsyncResult<T> loadInBackground() {
              if (mDoInBackground != null) {
                try {
                  // Only successful results are kept in the loader's result field, which MVPLoader
                  // redelivers when loading starts again; failures are returned without being
                  // stored.
                  result = new AsyncResult<>(mDoInBackground.doInBackground(), false, null);
                  return result;
                } catch (Exception e) {
                  return new AsyncResult<>(null, true, e);
                }
              }
              return null;
            }
          };
          mLoader.forceLoad();
        }
        return mLoader;
      }

      @Override
      public void onLoadFinished(Loader<AsyncResult<T>> loader, AsyncResult<T> data) {
        if (data.isError()) {
          synchronized (mOnErrorList) {
            if (!mOnErrorList.isEmpty()) {
              // Publishing the iterator lets listeners that call addOnError during this loop be
              // inserted and visited in the same pass.
              mOnErrorListIterator = mOnErrorList.listIterator();
              while (mOnErrorListIterator.hasNext()) {
                mOnErrorListIterator.next().onError(data.getException());
              }
              mOnErrorListIterator = null;
            }
          }
        } else {
          synchronized (mOnSuccessList) {
            if (!mOnSuccessList.isEmpty()) {
              mOnSuccessListIterator = mOnSuccessList.listIterator();
              while (mOnSuccessListIterator.hasNext()) {
                mOnSuccessListIterator.next().onSuccess(data.getResult());
              }
              mOnSuccessListIterator = null;
            }
          }
        }
        // Clearing mLoading here, and mLoader below, after dispatch lets the next execute start a
        // new run with a freshly built loader.
        mLoading = false;
        mParentPresenter.resultDelivered(loader);
        mLoader = null;
      }

      @Override
      public void onLoaderReset(Loader<AsyncResult<T>> loader) {
        mLoader = null;
        mLoading = false;
      }
    };

    mParentPresenter.executeAsyncOperation(this, mCallbacks);
  }
}
