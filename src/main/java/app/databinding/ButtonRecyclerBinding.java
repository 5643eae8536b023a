/*
 * Abstract data binding that holds the views of a layout with a button, a list and a text, and
 * exposes each under two field names. The two constructors cover two layout variants, with the
 * button typed as a plain text view or as a button. The text, button and list are each reachable
 * under either of their two names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public abstract class ButtonRecyclerBinding extends ViewDataBinding
{
    public final RecyclerView itemList;
    public final AppCompatTextView emptyText;
    public final TextView submitButton;
    public final TextView actionButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView messageText;
    public Object viewModel;

    /**
     * Variant with the button as a text view. It tells the base class to track two observed local
     * fields. actionButton and messageText are aliases of submitButton and emptyText, and
     * recyclerView is an alias of itemList.
     */
    public ButtonRecyclerBinding(final Object o, final View view, final AppCompatTextView emptyText, final AppCompatTextView submitButton, final RecyclerView itemList) {
        super(o, view, 2);
        this.emptyText = emptyText;
        this.submitButton = submitButton;
        this.actionButton = submitButton;
        this.recyclerView = itemList;
        this.messageText = emptyText;
        this.itemList = itemList;
    }

    /**
     * Variant with the button as an AppCompatButton, which tracks three observed local fields. It
     * sets the same aliases as the other constructor.
     */
    public ButtonRecyclerBinding(final Object o, final View view, final AppCompatButton submitButton, final RecyclerView itemList, final AppCompatTextView emptyText) {
        super(o, view, 3);
        this.submitButton = submitButton;
        this.actionButton = submitButton;
        this.recyclerView = itemList;
        this.messageText = emptyText;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }
}
