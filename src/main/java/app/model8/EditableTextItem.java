/*
 * List row whose title, hint, checked state and text are observable and start empty, so callers
 * fill them after construction; the click action defaults to the shared no-op.
 */
package app.model8;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.util.ObservableString;

import kotlin.jvm.functions.Function0;

import app.model.list.ItemBase;

import kotlin.Unit;

public final class EditableTextItem extends ItemBase {

    public final ObservableString title = new ObservableString();
    public final ObservableString hint = new ObservableString();
    public final androidx.databinding.ObservableInt checked = new androidx.databinding.ObservableInt();
    public final ObservableString text = new ObservableString();
    /**
     * Not final, so callers can swap in their own handler; the default does nothing and returns
     * Unit.
     */
    public Function0<Unit> onClick = NoOpAction.INSTANCE;

    public EditableTextItem() {
        super(R.layout.item_forgot_password, 0, 2, null);
    }
}
