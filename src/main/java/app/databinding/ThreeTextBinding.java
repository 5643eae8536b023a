/*
 * Holds three text views fixed at construction and a PlaceholderPresenter. The presenter is
 * assigned through the abstract setPresenter, which a concrete subclass implements, and one
 * observable slot is reserved in the base.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.document.PlaceholderPresenter;

public abstract class ThreeTextBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public PlaceholderPresenter presenter;

    public ThreeTextBinding(Object _bindingComponent, View _root, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, 1);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setPresenter(PlaceholderPresenter presenter);
}
