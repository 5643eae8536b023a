/*
 * Declares the card and recycler views and the item variable of a card list layout, and leaves
 * setItem to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import devicesettings.async.ItemListPresenter;

public abstract class CardListBinding4 extends ViewDataBinding {

    // views
    public final RecyclerView cardList;
    public final CardView cardView;

    // variables
    public ItemListPresenter item;

    public CardListBinding4(Object _bindingComponent, View _root, CardView cardView, RecyclerView deviceItem) {
        super(_bindingComponent, _root, 3);
        this.cardView = cardView;
        // The recycler is passed in as deviceItem and exposed as cardList.
        this.cardList = deviceItem;
    }

    public abstract void setItem(ItemListPresenter item);

}
