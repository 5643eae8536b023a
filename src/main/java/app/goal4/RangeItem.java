package app.goal4;

import android.content.Context;

import app.model.list.ItemBase;

import kotlin.jvm.functions.Function1;

/**
 * List row for one range, holding both amounts already converted to the selected unit and rounded.
 */
public final class RangeItem extends ItemBase {

    public final Function1<Context, String> label;
    public final int fromText;
    public final int toText;


    /**
     * @param label the range text
     * @param fromText first value in the selected unit
     * @param toText second value in the selected unit
     */
    public RangeItem(final Function1<? super Context, String> label, final int fromText,
            final int toText) {
        super(2131558799, 0, 2, null);
        // The unchecked cast lets callers pass a function over any Context supertype.
        this.label = (Function1<Context, String>)label;
        this.fromText = fromText;
        this.toText = toText;
    }
}
