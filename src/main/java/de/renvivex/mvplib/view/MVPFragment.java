/*
 * Hosts an MVPPresenter inside a Fragment, with the same callback wiring as MVPDialogFragment.
 * onCreate creates the presenter and restores its state, and onActivityCreated initializes it with
 * the host activity and the fragment's LoaderManager. onStart prepares loaders and registers for
 * events before super, and onStop unregisters after super. Every forwarding step is skipped while
 * the presenter is null.
 */
package de.renvivex.mvplib.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.util.ViewHelper;

/**
 * Fragment Base Class for MVP.
 */
public abstract class MVPFragment<T extends MVPPresenter> extends Fragment {

    public T mPresenter;
    public abstract T createPresenter();

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Empty extras are returned instead of the Fragment defaults for view models built by the
        // default factory.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mPresenter != null) {
            // Initialization waits for the host activity, so the presenter is not yet initialized
            // in onCreate.
            mPresenter.init(getActivity(), getLoaderManager());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // Saved state is null on a first creation, and the presenter receives it before init.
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
        // Called before super so getView still returns the hierarchy that the helper walks.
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
        super.onSaveInstanceState(outState);
        if (mPresenter != null) {
            mPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        if (mPresenter != null) {
            // Loaders and event registration are prepared before super.onStart.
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
