package app.model.counter;

import app.model.list.ItemBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * UI element for an action with an icon, a title, a subtitle and an optional label.
 */
public final class LabeledActionItem extends ItemBase {

    /** Title of the action. */
    public final int titleResId;

    /** Subtitle/description under the main title. */
    public final int subtitleResId;

    /** Icon shown next to the action label. */
    public final int iconResId;

    /** Optional label (can be null). */
    public final String label;

    /** Click callback for the action. */
    public final Function0<Unit> onClick;

    /**
     * Constructs an action item with custom label and icon.
     */
    public LabeledActionItem(int iconResId, int titleResId, int subtitleResId, String label, Function0<Unit> onClick) {
        super(2131558678, 0, 2, null);
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.iconResId = iconResId;
        // label may be null; the other values are stored without checks.
        this.label = label;
        this.onClick = onClick;
    }

    /**
     * Constructs an action item without a label.
     */
    public LabeledActionItem(int iconResId, int titleResId, int subtitleResId, Function0<Unit> onClick) {
        // Delegates with a null label, so both constructors share one initialisation path and the
        // same fixed number passed to ItemBase.
        this(iconResId, titleResId, subtitleResId, null, onClick);
    }
}
