/*
 * Recycler item showing a value range, whether a reading falls inside it, and the unit text.
 * RangeType lists three bands. Each band holds a title string id, a subtitle id, an optional
 * second subtitle id and a color resource id for the view.
 */
package app.model8;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RangeIndicatorItem extends MVPRecyclerItem {

    public final RangeType type;

    public final float lowValue;
    public final float highValue;
    /**
     * Given by the caller; the item never compares anything against lowValue and highValue itself.
     */
    public final boolean inRange;

    public final String units;

    public RangeIndicatorItem(
            RangeType type,
            float lowValue,
            float highValue,
            boolean inRange,
            String units) {
        this.type = type;
        this.lowValue = lowValue;
        this.highValue = highValue;
        this.inRange = inRange;
        this.units = units;
    }

    @Override
    public final int getLayoutId() {
        return 2131558828;
    }

    @Override
    public final int getItemId() {
        return 35;
    }

    public enum RangeType {
        /**
         * The only band built through the defaults constructor, so its second subtitle is null.
         */
        HYPERGLYCEMIA(2131822309, 2131820820, null, 2131099906, 4, null),
        OPTIMAL(2131822311, 2131821872, Integer.valueOf(2131822058), 2131099903),
        HYPOGLYCEMIA(2131822310, 2131820723, Integer.valueOf(2131822059), 2131099905);

        private final int titleResId;
        private final int subtitleResId;
        private final Integer secondSubtitleResId;
        private final int colorResId;

        RangeType(int titleResId, int subtitleResId, Integer secondSubtitleResId, int colorResId) {
            this.titleResId = titleResId;
            this.subtitleResId = subtitleResId;
            this.secondSubtitleResId = secondSubtitleResId;
            this.colorResId = colorResId;
        }

        // Bit 4 of defaults leaves out the second subtitle.
        RangeType(int titleResId, int subtitleResId, Integer secondSubtitleResId, int colorResId, int defaults, DefaultConstructorMarker marker) {
            this(titleResId, subtitleResId, (defaults & 4) != 0 ? null : secondSubtitleResId, colorResId);
        }

        public final int getColorResId() {
            return colorResId;
        }

        /**
         * Nullable, unlike the other getters, and null for HYPERGLYCEMIA, so callers must handle a
         * missing second subtitle.
         */
        public final Integer getSecondSubtitleResId() {
            return secondSubtitleResId;
        }

        public final int getSubtitleResId() {
            return subtitleResId;
        }

        public final int getTitleResId() {
            return titleResId;
        }
    }

}
