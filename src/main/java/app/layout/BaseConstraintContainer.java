/*
 * Constraint helper base that passes the context and XML attributes to its superclass;
 * onItemChanged is an empty hook that subclasses can override.
 */
package app.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.core.widgets.VirtualLayout;

public abstract class BaseConstraintContainer extends androidx.constraintlayout.widget.ConstraintHelper {

    public BaseConstraintContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onItemChanged(VirtualLayout layout, int i, int i2) {

    }
}
