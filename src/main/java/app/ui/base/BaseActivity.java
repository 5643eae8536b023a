/*
 * Base activity for screens driven by an MVPPresenter. It sets a fixed status bar color on API
 * levels below 23 and mirrors every title change into the support action bar when one is present.
 */
package app.ui.base;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.view.MVPActivity;

public abstract class BaseActivity<T extends MVPPresenter> extends MVPActivity<T> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 23) {
            getWindow().setStatusBarColor(-16777216);
        }
    }

    @Override
    public final void setTitle(int titleId) {
        super.setTitle(titleId);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The resource id is resolved with getString so the action bar gets the same text as
            // the activity title.
            supportActionBar.setTitle(getString(titleId));
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }
    }
}
