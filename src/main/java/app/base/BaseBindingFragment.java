/*
 * Abstract fragment base for data-binding screens. It hands the framework a DefaultPresenter
 * whenever a presenter is requested.
 */
package app.base;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.BaseFragment2;

import de.renvivex.mvplib.presenter.MVPPresenter;

import java.util.LinkedHashMap;

public abstract class BaseBindingFragment<Binding extends ViewDataBinding> extends BaseFragment2 {
    public BaseBindingFragment() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public MVPPresenter createPresenter() {
        return buildPresenter();
    }

    public DefaultPresenter buildPresenter() {
        return new DefaultPresenter();
    }
}
