/*
 * Base for goal screens: each subclass builds its own observable recycler list from a Context, and
 * all of them pass one fixed layout resource to ItemBase.
 */
package app.goal.items;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ItemBase;

public abstract class AbstractGoalItems
extends ItemBase {
    public AbstractGoalItems() {
        super(2131558555, 0, 2, null);
    }

    public abstract ObservableArrayList<MVPRecyclerItem> createItems(Context context);
}
