/*
 * Recycler item that carries one drawable for its layout; the layout id and the binding variable
 * id are fixed, so every instance renders the same layout with a different icon.
 */
package app.model8;

import de.renvivex.mvplib.BR;

import com.obbetia.healthmanager.R;

import android.graphics.drawable.Drawable;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class DrawableItem extends MVPRecyclerItem {
    public final Drawable icon;

    public DrawableItem(Drawable icon) {
        this.icon = icon;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_blood_pressure_diagnostic;
    }

    @Override
    public final int getItemId() {
        return BR.item;
    }
}
