/*
 * An ObservableList contract that adds predicate-based removal and public half-open range removal,
 * with typed list-change callback registration.
 */
package de.renvivex.mvplib.view;

import androidx.databinding.ObservableList;

import de.renvivex.mvplib.util.Predicate;

public interface MVPObservableList<T> extends ObservableList<T> {

    void removeIf(Predicate<T> condition);

    void removeRange(int fromIndex, int toIndex);

    void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback);

    void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback);

}
