package app.model.counter;

import app.model.list.ItemBase;
import androidx.databinding.ObservableFloat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * List item for one tip that can be expanded. state starts COLLAPSED and arrowRotation at 0; this
 * class never changes either after construction.
 */
public final class ExpandableTipItem extends ItemBase {

    /**
     * Simple contract for providing a title resource ID.
     */
    public interface TitleResProvider {
        /**
         * Returns the string resource ID for the title/content.
         */
        int getTitleResId();
    }

    /**
     * Represents the expansion state for this tip item.
     */
    public enum ExpandState {
        COLLAPSED,
        EXPANDED
    }

    public final int iconResId;

    /**
     * The content to display (implements [TitleResProvider]).
     */
    public final TitleResProvider tip;

    /**
     * Callback invoked when the expand/collapse toggle is triggered.
     */
    public final Function1<? super ExpandableTipItem, Unit> onToggle;

    /**
     * Observable float value for the arrow rotation.
     */
    public final ObservableFloat arrowRotation = new ObservableFloat(0f);

    /**
     * Current expand/collapse state.
     */
    public ExpandState state = ExpandState.COLLAPSED;

    /**
     * Constructs an expandable tip item.
     *
     * @param iconResId  Drawable resource for the icon.
     * @param tip        Content item implementing [TitleResProvider].
     * @param onToggle   Callback for expansion toggle actions.
     */
    public ExpandableTipItem(int iconResId, TitleResProvider tip, Function1<? super ExpandableTipItem, Unit> onToggle) {
        super(2131558679, 0, 2, null);
        this.iconResId = iconResId;
        this.tip = tip;
        // onToggle receives this item itself, so the handler can read or change its state.
        this.onToggle = onToggle;
    }

}
