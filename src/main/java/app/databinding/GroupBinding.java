/*
 * Holds a view group, three views and four untyped objects for a layout, with the observable field
 * count chosen by the caller rather than fixed.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;


public abstract class GroupBinding extends ViewDataBinding {

    public final ViewGroup container;
    public final View viewOne;
    public final View viewTwo;
    /**
     * The Object fields carry no type, so whoever reads them must cast to what the subclass passed
     * in.
     */
    public final Object objectOne;
    public final View viewThree;
    public final Object objectTwo;
    public final Object objectThree;
    public final Object objectFour;
    public Object mViewModel;

    public GroupBinding(Object component, View view, int num, ViewGroup group, View one, View two, Object three, View four, Object five, Object six, Object seven) {
        super(component, view, num);
        this.container = group;
        this.viewOne = one;
        this.viewTwo = two;
        this.objectOne = three;
        this.viewThree = four;
        this.objectTwo = five;
        this.objectThree = six;
        this.objectFour = seven;
    }
}
