/*
 * Base for a background task owned by a presenter. It keeps success and error listener lists and a
 * loading flag, and leaves it to subclasses how doWork runs the IDoInBackground job and dispatches
 * the outcome. execute starts work only when no run is in progress, restart starts it regardless,
 * and destroy drops all listeners and clears the flag. Subclasses set the list iterators while
 * dispatching, which is how addOnSuccess and addOnError know to insert into the pass that is under
 * way.
 */
package de.renvivex.mvplib.async;

import android.util.Log;

import de.renvivex.mvplib.presenter.MVPPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import androidx.loader.app.LoaderManager;

public abstract class AsyncOperation<T> {
  /**
   * Set by the subclass's doWork and read by execute to refuse a second start while a run is in
   * progress.
   */
  public boolean mLoading = false;
  private int mLoaderID;
  public MVPPresenter mParentPresenter;
  public IDoInBackground<T> mDoInBackground;
  public final List<IOnSuccess<T>> mOnSuccessList;
  public final List<IOnError> mOnErrorList;
  /**
   * Non-null only while a subclass is walking the matching list; null otherwise.
   */
  public ListIterator<IOnSuccess<T>> mOnSuccessListIterator;
  public ListIterator<IOnError> mOnErrorListIterator;

  public AsyncOperation(int loaderID, MVPPresenter parentPresenter, IDoInBackground<T> doInBackground) {
    mLoaderID = loaderID;
    mParentPresenter = parentPresenter;
    mDoInBackground = doInBackground;
    mOnSuccessList = new ArrayList<>();
    mOnErrorList = new ArrayList<>();
  }

  public abstract LoaderManager.LoaderCallbacks<AsyncResult<T>> getCallbacks();

  public abstract void doWork();

  public int getLoaderID() {
    return mLoaderID;
  }

  public boolean isLoading() {
    return mLoading;
  }

  public AsyncOperation<T> addOnSuccess(IOnSuccess<T> onSuccess) {
    synchronized (mOnSuccessList) {
      // While listeners are being dispatched, insert through the iterator so the new one is visited next
      if (mOnSuccessListIterator != null) {
        mOnSuccessListIterator.add(onSuccess);
        // ListIterator.add puts the element just before the cursor, so without stepping back the
        // loop's next() would skip it.
        mOnSuccessListIterator.previous();
      } else {
        mOnSuccessList.add(onSuccess);
      }
      return this;
    }
  }

  public AsyncOperation<T> addOnError(IOnError onError) {
    // While listeners are being dispatched, insert through the iterator so the new one is visited next
    if (mOnErrorListIterator != null) {
      mOnErrorListIterator.add(onError);
      mOnErrorListIterator.previous();
    } else {
      mOnErrorList.add(onError);
    }
    return this;
  }

  public boolean execute() {
    return execute(false);
  }

  public void restart() {
    execute(true);
  }

  private boolean execute(boolean restart) {
    // Computed before doWork runs, so execute() returns true only when no run was in progress;
    // with mLoading already true it logs a warning and returns false.
    boolean result = !mLoading;
    if (!mLoading || restart) {
      doWork();
    } else {
      Log.w(getClass().getSimpleName(), "Loader with ID '" + mLoaderID +
          "' from '"+mParentPresenter.getClass().getCanonicalName()+"' is already started");
    }
    return result;
  }

  public void destroy() {
    synchronized (mOnSuccessList) {
      mOnSuccessList.clear();
    }
    synchronized (mOnErrorList) {
      mOnErrorList.clear();
    }
    mLoading = false;
  }

  public interface IDoInBackground<T> {
    T doInBackground() throws Exception;
  }

  public interface IOnSuccess<T> {
    void onSuccess(T result);
  }

  public interface IOnError {
    void onError(Exception e);
  }
}
