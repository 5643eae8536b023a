/*
 * An ObservableArrayList with public range removal and predicate-based removal. removeIf collects
 * each run of consecutive matching elements as a half-open [start, end) range. It then removes the
 * runs from last to first so that earlier indices stay valid. For example, with [a, X, X, b, X]
 * where X matches, the ranges are (1,3) and (4,5): it removes 4..5 first, then 1..3.
 */
package de.renvivex.mvplib.view;

import android.util.Pair;

import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.util.Predicate;

import java.util.Collections;
import java.util.LinkedList;

public class MVPObservableArrayList<T> extends ObservableArrayList<T> implements MVPObservableList<T> {


    @Override
    public void removeIf(Predicate<T> condition) {
        LinkedList<Pair<Integer, Integer>> ranges = new LinkedList<>();

        int index = 0, delIndex = -1;
        for(T e : this) {
            if(condition.test(e) && delIndex == -1) delIndex = index;
            else if(!condition.test(e) && delIndex != -1){
                ranges.add(new Pair<>(delIndex, index));
                delIndex = -1;
            }

            ++index;
        }
        // Closes a run that reaches the end of the list.
        if(delIndex != -1) ranges.add(new Pair<>(delIndex, index));
        Collections.reverse(ranges);

        for(Pair<Integer, Integer> range : ranges)
            this.removeRange(range.first, range.second);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
    }
}
