package de.renvivex.mvplib.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.databinding.BaseObservable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.async.AsyncOperationImpl;
import de.renvivex.mvplib.async.AsyncOperationTestImpl;
import de.renvivex.mvplib.async.AsyncResult;
import de.renvivex.mvplib.util.bundler.InstanceStateBundler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Base presenter: follows the lifecycle of its host (MVPActivity, MVPFragment,
 * MVPDialogFragment), runs background work through loaders, receives the events of the
 * {@link MVPEvents} interfaces it implements while started, and keeps the fields marked with
 * {@link MVPIncludeToState} across a recreation of the host.
 */
public class MVPPresenter extends BaseObservable {

    private Context mContext;
    private LoaderManager mLoaderManager;
    private final SparseArray<AsyncOperation<?>> mAsyncOperations = new SparseArray<>();

    public MVPPresenter() {
    }

    public void init(Context context, LoaderManager loaderManager) {
        mContext = context;
        mLoaderManager = loaderManager;
        onPresenterCreated();
    }

    /**
     * Runs at the end of {@link #init}, once the presenter has its context and loader manager:
     * presenters start their first loads here.
     */
    public void onPresenterCreated() {
    }

    public Context getContext() {
        return mContext;
    }

    public LoaderManager getLoaderManager() {
        return mLoaderManager;
    }

    /**
     * Creates the operation that runs doInBackground under the given loader id; it starts on
     * execute. Without a loader manager (a presenter not attached to a host) the work runs on the
     * calling thread.
     */
    public <T> AsyncOperation<T> doInBackground(int loaderId, AsyncOperation.IDoInBackground<T> doInBackground) {
        AsyncOperation<T> operation;
        if (mLoaderManager == null) {
            operation = new AsyncOperationTestImpl<>(loaderId, this, doInBackground);
        } else {
            operation = new AsyncOperationImpl<>(loaderId, this, doInBackground);
        }
        AsyncOperation<?> previous = mAsyncOperations.get(loaderId);
        // One that is handing its result to its listeners now (a listener starting the work again)
        // has nothing left to deliver and is not destroyed under them.
        if (previous != null && previous != operation && previous.mOnSuccessListIterator == null && previous.mOnErrorListIterator == null) {
            previous.destroy();
        }
        mAsyncOperations.put(loaderId, operation);
        return operation;
    }

    public <T> void executeAsyncOperation(AsyncOperation<T> operation, LoaderManager.LoaderCallbacks<AsyncResult<T>> callbacks) {
        mLoaderManager.restartLoader(operation.getLoaderID(), null, callbacks);
    }

    /**
     * Called once a loader delivered its result; the loader is destroyed so the result is not
     * delivered a second time when the host starts again.
     */
    public void resultDelivered(Loader<?> loader) {
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(loader.getId());
        }
    }

    /**
     * Drops the operation registered under the loader id and destroys its loader, so the next
     * doInBackground under that id starts a fresh load.
     */
    public void destroyLoader(int loaderId) {
        AsyncOperation<?> operation = mAsyncOperations.get(loaderId);
        if (operation != null) {
            operation.destroy();
            mAsyncOperations.remove(loaderId);
        }
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(loaderId);
        }
    }

    /**
     * Reconnects operations that are still loading to their loaders (after the host was
     * recreated or restarted).
     */
    public void initLoaders() {
        if (mLoaderManager == null) {
            return;
        }
        for (int i = 0; i < mAsyncOperations.size(); i++) {
            reconnect(mAsyncOperations.valueAt(i));
        }
    }

    private <T> void reconnect(AsyncOperation<T> operation) {
        if (operation.isLoading() && operation.getCallbacks() != null) {
            mLoaderManager.initLoader(operation.getLoaderID(), null, operation.getCallbacks());
        }
    }

    public void registerOnEventManager() {
        MVPEventEmitter.register(this);
    }

    public void unregisterFromEventManager() {
        MVPEventEmitter.unregister(this);
    }

    public void onRestoreInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        for (Field field : getStateFields()) {
            InstanceStateBundler.restoreFieldFromBundle(field, this, savedInstanceState);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        for (Field field : getStateFields()) {
            InstanceStateBundler.saveFieldToBundle(field, this, outState);
        }
    }

    /**
     * The fields marked with MVPIncludeToState, in the presenter's class and its superclasses.
     */
    private List<Field> getStateFields() {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = getClass(); type != null && type != MVPPresenter.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(MVPIncludeToState.class)) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * The host is going away: running operations are dropped and their results reach nobody.
     */
    public void onHostDestroyed() {
        for (int i = 0; i < mAsyncOperations.size(); i++) {
            mAsyncOperations.valueAt(i).destroy();
        }
        mAsyncOperations.clear();
    }

    public void onDestroy() {
    }
}
