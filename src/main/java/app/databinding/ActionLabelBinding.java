/*
 * Abstract data-binding base for a layout exposing one TextView. It holds an action callback and a
 * nullable Integer labelRes beside their abstract setters, and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public abstract class ActionLabelBinding extends ViewDataBinding {
    public Function0<Unit> action;
    public Integer labelRes;
    public final TextView titleView;

    public abstract void setAction(Function0<Unit> action);

    public abstract void setLabelRes(Integer num);

    public ActionLabelBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }
}
