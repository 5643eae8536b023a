/*
 * Abstract binding with no view references and two observed field slots, carrying a
 * ZenviLioPresenter that subclasses assign through setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.presenter.fragment.cabinet.ZenviLioPresenter;

public abstract class ZenviLioBinding extends ViewDataBinding
{
    public ZenviLioPresenter presenter;

    public ZenviLioBinding(Object o, View root)
    {
        super(o, root, 2);
    }

    public abstract void setPresenter(ZenviLioPresenter presenter);
}
