/*
 * Abstract data-binding holder for a single text view, with a text variable that the concrete
 * subclass stores in setText. A local field count of zero means it observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
  
    public final TextView textView;
    public String text;
    public TextItemBinding(Object binding, View view, TextView label
    ) {
        super(binding, view, 0);
          this.textView = label;
    }
    public abstract void setText( String text);
}
