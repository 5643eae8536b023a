/*
 * Param kind with the height title and a unit string chosen by the caller.
 */
package app.ui.resource;

import com.obbetia.healthmanager.R;

public final class FirstParamKind extends ParamKind {
    public FirstParamKind(int unitResId) {
        super(R.string.height, unitResId);
    }
}
