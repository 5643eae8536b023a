/*
 * Abstract binding with no view references and one observed field slot, carrying an
 * ActionDialogPresenter that subclasses assign through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import settings.ActionDialogPresenter;

public abstract class ContentBinding extends ViewDataBinding
{
    public ActionDialogPresenter item;

    public ContentBinding(Object o, View root)
    {
        super(o, root, 1);
    }

    public abstract void setItem(ActionDialogPresenter item);
}
