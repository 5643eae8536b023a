/*
 * Base for a binding with title and subtitle text views and one TitleValueRowItem variable, which
 * subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bloodpressure4.TitleValueRowItem;

public abstract class AbstractTextPairBinding extends ViewDataBinding {

    public TitleValueRowItem viewModel;
    public final TextView        titleText;
    public final TextView        subtitleText;

    public AbstractTextPairBinding(Object _bindingComponent, View _root
            , TextView title_text, TextView subtitle_text
    ) {
        // One local field slot is reserved for observing data.
        super(_bindingComponent, _root, 1 );
        this.titleText = title_text;
        this.subtitleText = subtitle_text;
    }

    public abstract void setViewModel(TitleValueRowItem ViewModel);

}
