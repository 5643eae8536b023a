/*
 * Connects a ListView to an MVPBaseAdapter created by reflection from a class name, and forwards
 * item clicks and long clicks to typed listeners. The adapter is built only on the first call.
 * Later calls reuse it and swap in the new list only when it is a different object from the
 * current one. The click handlers look up the item and the adapter when the click happens, so they
 * follow any later list swap.
 */
package de.renvivex.mvplib.bindings;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.databinding.ObservableList;

import de.renvivex.mvplib.util.OnListViewItemClickListener;
import de.renvivex.mvplib.util.OnListViewItemLongClickListener;
import de.renvivex.mvplib.view.MVPBaseAdapter;

public class ListViewBindings {
    private static final String TAG = "ListViewBindings";

    public static <T> void setItems(ListView listView, ObservableList<T> items, String adapterClassName) {
        try {

            MVPBaseAdapter<T> baseAdapter = (MVPBaseAdapter<T>) listView.getAdapter();

            if(baseAdapter == null){
                // The class needs a public no-argument constructor; a failed lookup or
                // instantiation is logged and leaves the ListView without an adapter.
                baseAdapter = (MVPBaseAdapter<T>) Class.forName(adapterClassName).newInstance();//TODO check that bind adapter is subclass of MVPBaseAdapter
                baseAdapter.setItems(items);
                listView.setAdapter(baseAdapter);
            }else{
                ObservableList<T> oldItems = baseAdapter.getItems();
                // This is an identity check, so passing the same list again does nothing; a null
                // current list also blocks replacement.
                if(oldItems != null && oldItems != items){
                    baseAdapter.setItems(items);
                }
            }



        } catch (ClassNotFoundException |
                InstantiationException |
                IllegalAccessException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public static<T> void setOnItemClickListener(final ListView listView, final OnListViewItemClickListener<T> itemClickListener){
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               if(itemClickListener != null){
                   itemClickListener.onItemClick((T)listView.getItemAtPosition(position), position,(MVPBaseAdapter<T>) listView.getAdapter());
               }
            }
        });
    }

    public static<T> void setOnItemLongClickListener(final ListView listView, final OnListViewItemLongClickListener<T> itemClickListener){
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener the long click returns false and is not consumed; otherwise the
                // listener's result decides.
                return itemClickListener != null && itemClickListener.onItemClick((T)listView.getItemAtPosition(position), position,(MVPBaseAdapter<T>) listView.getAdapter());
            }
        });
    }
}
