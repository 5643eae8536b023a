/*
 * Hosts an MVPPresenter inside an AppCompatActivity and forwards lifecycle events to it. onCreate
 * builds the presenter, hands it the saved state (null on a first launch) and then initializes it
 * with this activity and its LoaderManager. Later callbacks skip forwarding while the presenter is
 * null. onStart sets up loaders and event registration before calling super, and onStop removes
 * the registration after super, so registration lasts through the started state.
 */
package de.renvivex.mvplib.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.util.ViewHelper;

/**
 * Activity Base Class for MVP.
 */
public abstract class MVPActivity<T extends MVPPresenter> extends AppCompatActivity {

    public T mPresenter;

    /**
     * Called once per onCreate; the result is used at once, so it must not be null.
     */
    public abstract T createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // Restore runs before init, so the presenter has its saved state before it receives the
        // host and loaders.
        mPresenter.onRestoreInstance(savedInstanceState);
        mPresenter.init(this, LoaderManager.getInstance(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            mPresenter.onHostDestroyed();
            mPresenter.onDestroy();
        }

        // Runs after the presenter is released, on the view tree under the window content root.
        ViewHelper.destroyRecyclerViews(findViewById(android.R.id.content));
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
        // The presenter writes into outState before super handles the bundle.
        if (mPresenter != null) {
            mPresenter.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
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
