/*
 * Abstract binding for list rows that holds five generic views, a title text and a presenter. The
 * first constructor takes the slot count from the caller and assigns the views in argument order.
 * The second fixes four slots and spreads concrete AppCompat widgets and a RecyclerView across the
 * same fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public abstract class ListItemBinding extends ViewDataBinding
{
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final TextView titleText;
    public MVPRecyclerItem presenter;

    public ListItemBinding(Object o, View root, int i, View first, View second, TextView title, View third, View fourth, View fifth)
    {
        super(o, root, i);
        firstView = first;
        secondView = second;
        titleText = title;
        thirdView = third;
        fourthView = fourth;
        fifthView = fifth;
    }

    /**
     * In this constructor the button, the image and the nested RecyclerView fill thirdView to
     * fifthView. The three text views fill firstView, secondView and titleText.
     */
    public ListItemBinding(Object o, View root, AppCompatButton button, AppCompatImageView image, RecyclerView recycler, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3)
    {
        super(o, root, 4);
        thirdView = button;
        fourthView = image;
        fifthView = recycler;
        firstView = text1;
        secondView = text2;
        titleText = text3;
    }
}
