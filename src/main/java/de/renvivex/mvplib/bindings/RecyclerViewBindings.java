/*
 * Attaches MVPRecyclerAdapter instances to a RecyclerView and keeps their item lists current. Each
 * entry point follows the same pattern. If the view has no adapter yet, it ensures a layout
 * manager exists, hands the list to the adapter and sets the adapter. Otherwise it replaces the
 * adapter's list only when the new list is a different object. The adapter comes from a default
 * multi-type adapter, from the caller, or from reflection on a class name.
 */
package de.renvivex.mvplib.bindings;

import android.util.Log;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.view.MVPMultiTypeRecyclerAdapter;
import de.renvivex.mvplib.view.MVPRecyclerAdapter;

import java.util.List;

public class RecyclerViewBindings {
    private static final String TAG = "RecyclerViewBindings";

    public static<T extends MVPRecyclerItem> void setItems(RecyclerView recyclerView, ObservableList<T> items) {
        MVPRecyclerAdapter<T> recyclerAdapter = (MVPRecyclerAdapter<T>) recyclerView.getAdapter();

        if(recyclerAdapter == null){
            // With no adapter present, a fresh MVPMultiTypeRecyclerAdapter is used, which is why
            // this variant bounds its items to MVPRecyclerItem.
            recyclerAdapter = new MVPMultiTypeRecyclerAdapter<>();
            // A layout manager already set on the view is kept; only a missing one is filled with
            // a vertical LinearLayoutManager.
            if(recyclerView.getLayoutManager() == null)
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerAdapter.setItems(items);
            recyclerView.setAdapter(recyclerAdapter);
        }else{
            List<T> oldItems =  recyclerAdapter.getItems();
            // A null current list blocks replacement, and the same list object is never set twice.
            if(oldItems != null && oldItems != items){
                recyclerAdapter.setItems(items);
            }
        }
    }

    public static<T extends MVPRecyclerItem> void setItemsWithAdapter(RecyclerView recyclerView, ObservableList<T> items, MVPMultiTypeRecyclerAdapter<T> recyclerAdapter) {
            // This overload acts only on the first bind: once the view has an adapter, later calls
            // are ignored and the list is not swapped.
            if(recyclerAdapter != null && recyclerView.getAdapter() == null){
                if(recyclerView.getLayoutManager() == null)
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerAdapter.setItems(items);
                recyclerView.setAdapter(recyclerAdapter);
            }
    }

    public static<T> void setItemsWithAdapter(RecyclerView recyclerView, ObservableList<T> items, MVPRecyclerAdapter<T> recyclerAdapter) {
        if(recyclerAdapter != null){
            if(recyclerView.getAdapter() == null){
                if(recyclerView.getLayoutManager() == null)
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerAdapter.setItems(items);
                recyclerView.setAdapter(recyclerAdapter);
            }else{
                List<T> oldItems =  recyclerAdapter.getItems();
                if(oldItems != null && oldItems != items){
                    recyclerAdapter.setItems(items);
                }
            }
        }
    }

    public static<T> void setItemsWithClass(RecyclerView recyclerView, ObservableList<T> items, String recyclerAdapterClassName) {
        try {

            MVPRecyclerAdapter<T> recyclerAdapter = (MVPRecyclerAdapter<T>) recyclerView.getAdapter();

            if(recyclerAdapter == null){
                // Reflection needs a public no-argument constructor; lookup or instantiation
                // failures are logged and the view stays without an adapter.
                recyclerAdapter = (MVPRecyclerAdapter<T>) Class.forName(recyclerAdapterClassName).newInstance();//TODO check that bind adapter is subclass of MVPRecyclerAdapter
                if(recyclerView.getLayoutManager() == null)
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerAdapter.setItems(items);
                recyclerView.setAdapter(recyclerAdapter);
            }else{
                List<T> oldItems =  recyclerAdapter.getItems();
                if(oldItems != null && oldItems != items){
                    recyclerAdapter.setItems(items);
                }
            }

        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

}
