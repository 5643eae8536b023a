/*
 * Hosts an MVPPresenter inside a DialogFragment and forwards lifecycle events to it. The presenter
 * is created and given its saved state in onCreate, but it is initialized with the activity and
 * LoaderManager only in onActivityCreated. onStart sets up loaders and event registration before
 * super, and onStop removes the registration after super. Recycler views are torn down in
 * onDestroyView, while getView still returns the hierarchy.
 */
package de.renvivex.mvplib.view;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.util.ViewHelper;

/**
 * Fragment Base Class for MVP.
 */
public abstract class MVPDialogFragment<T extends MVPPresenter> extends DialogFragment {

    public T mPresenter;
    public abstract T createPresenter();

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View models built with the default factory receive empty creation extras from this
        // dialog.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mPresenter != null) {
            // init takes place here and not in onCreate, so the presenter receives a host activity
            // that already exists.
            mPresenter.init(getActivity(), getLoaderManager());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // The presenter gets the saved state (null on a first creation) before init runs in
        // onActivityCreated.
        mPresenter.onRestoreInstance(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            mPresenter.onHostDestroyed();
            mPresenter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before super, while getView still returns the dialog's views.
        ViewHelper.destroyRecyclerViews(getView());
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Unlike MVPActivity, super runs first and the presenter then adds its entries to the same
        // bundle.
        super.onSaveInstanceState(outState);
        if (mPresenter != null) {
            mPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        if (mPresenter != null) {
            mPresenter.initLoaders();
            mPresenter.registerOnEventManager();
            mPresenter.onStart();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.unregisterFromEventManager();
            mPresenter.onStop();
        }
    }
}
