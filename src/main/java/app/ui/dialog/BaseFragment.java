/*
 * An MVP fragment base that hands view creation to subclasses through a wrapper around the
 * inflater and container, and gives a default result callback that does nothing.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.ViewBindingInflater;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.view.MVPFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for MVP fragments. Subclasses create the content view.
 */
public abstract class BaseFragment<Presenter extends MVPPresenter> extends MVPFragment<Presenter> implements ResultListener {

    @Override
    public void onResultReceived(int code, Bundle data) {
        // do nothing
    }

    /**
     * Receives the inflater and the parent container in one wrapper; the returned view becomes the
     * fragment's root.
     */
    public abstract View createContentView(ViewBindingInflater inflater);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The container may be null; it is passed through unchanged for subclasses to use as the
        // inflate parent.
        return createContentView(new ViewBindingInflater(inflater, container));
    }
}
