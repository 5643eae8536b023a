/*
 * Gives a Spinner an MVPBaseAdapter built by reflection from a class name, and passes selection
 * events straight to a listener. Only the first call installs the list; later calls just refresh
 * the existing adapter.
 */
package de.renvivex.mvplib.bindings;

import android.util.Log;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.ObservableList;

import de.renvivex.mvplib.view.MVPBaseAdapter;

public class SpinnerBindings {
    private static final String TAG = "SpinnerBindings";

    public static<T> void setItems(Spinner spinner, ObservableList<T> items, String spinnerAdapterClassName) {
        try {

            MVPBaseAdapter<T> spinnerAdapter = (MVPBaseAdapter<T>) spinner.getAdapter();
            if(spinnerAdapter == null){
                spinnerAdapter = (MVPBaseAdapter<T>) Class.forName(spinnerAdapterClassName).newInstance();//TODO check that bind adapter is subclass of MVPBaseAdapter
                spinnerAdapter.setItems(items);
                spinner.setAdapter(spinnerAdapter);
            }else{
                // The passed list is not swapped in here; the adapter redraws from the list it
                // already holds.
                spinnerAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public static void setOnItemClickListener(Spinner spinner, AdapterView.OnItemSelectedListener itemSelectedListener){
        spinner.setOnItemSelectedListener(itemSelectedListener);
    }
}
