package de.renvivex.mvplib.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHelper {

    /**
     * Detaches the adapter of every RecyclerView in the given view tree, so the adapters (and the
     * lists they observe) no longer hold on to the destroyed views. A null view is ignored.
     */
    public static void destroyRecyclerViews(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).setAdapter(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                destroyRecyclerViews(group.getChildAt(i));
            }
        }
    }
}
