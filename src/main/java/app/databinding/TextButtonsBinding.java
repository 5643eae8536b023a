/*
 * Declares a binding that holds four text views and an untyped viewModel, and passes one
 * observable local field slot to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;


public abstract class TextButtonsBinding extends ViewDataBinding {

    public Object viewModel;
    @androidx.annotation.NonNull
    public final TextView primaryView;
    @androidx.annotation.NonNull
    public final TextView secondaryView;
    @androidx.annotation.NonNull
    public final TextView tertiaryView;
    @androidx.annotation.NonNull
    public final TextView captionView;

    public TextButtonsBinding(Object _bindingComponent, View _root, TextView primaryView, TextView secondaryView, TextView tertiaryView, TextView captionView) {
        super(_bindingComponent, _root, 1);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.captionView = captionView;
    }

    /**
     * Makes the same assignments as the constructor above. AppCompatButton and AppCompatTextView
     * are TextView subclasses, so the widgets are stored as TextView, and Java picks this more
     * specific overload when given those types.
     */
    public TextButtonsBinding(Object _bindingComponent, View _root, AppCompatButton primaryView, AppCompatButton secondaryView, AppCompatButton tertiaryView, AppCompatTextView captionView) {
        super(_bindingComponent, _root, 1);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.captionView = captionView;
    }
}
