package app.model.counter;

import app.model.list.ItemBase;
import androidx.databinding.ObservableArrayList;
import kotlin.collections.CollectionsKt;

/**
 * Represents a UI item containing multiple intro slide elements.
 * Combines all slides into a single item
 * to be displayed in a paginated introduction/onboarding screen.
 */
public final class IntroSlidesItem extends ItemBase {

    /**
     * List of all individual slide items.
     * Ordered as they should appear.
     */
    public final ObservableArrayList<IntroSlideItem> slides = new ObservableArrayList<>();

    public IntroSlidesItem() {
        super(2131558692, 0, 2, null);

        // Slide order comes from this list, not from IntroSlideType declaration order:
        // GIVE_ME_FIVE is declared second but shown fourth. A new enum constant appears only once
        // it is added here.
        slides.addAll(
                CollectionsKt.listOf(new IntroSlideItem[]{
                        new IntroSlideItem(IntroSlideType.INTRODUCTION),
                        new IntroSlideItem(IntroSlideType.IMPULSE_OF_DAY),
                        new IntroSlideItem(IntroSlideType.ENJOY_HEALTHY),
                        new IntroSlideItem(IntroSlideType.GIVE_ME_FIVE),
                        new IntroSlideItem(IntroSlideType.USEFUL_INFO)
                })
        );
    }

    /**
     * UI model for a single slide within the introduction sequence.
     * Holds the title and description text resource IDs for rendering the slide.
     */
    public static final class IntroSlideItem extends ItemBase {

        /** String resource ID for the slide title. */
        public final int titleResId;

        /** String resource ID for the main slide text/content. */
        public final int textResId;

        /** Constructors */
        public IntroSlideItem(int titleResId, int textResId) {
            // Each slide passes a number different from the enclosing IntroSlidesItem's.
            super(2131558693, 0, 2, null);
            this.titleResId = titleResId;
            this.textResId = textResId;
        }

        /**
         * Constructs a slide item using an [IntroSlideType], map relates
         * to resource ids.
         *
         * @param type The type of slide to display (used to resolve string resources).
         */
        public IntroSlideItem(IntroSlideType type) {
            // Resolves both resource ids from the type at construction; the slide keeps no
            // reference to the type itself.
            this(type.getTitleResId(), type.getTextResId());
        }
    }

    /**
     * Defines different types of onboarding slides for the intro flow,
     * mapping each type to its corresponding title and text string resources.
     */
    public enum IntroSlideType {
        /**
         * Each constant holds a title id then a text id, matching the constructor's order;
         * swapping them would show text as title.
         */
        INTRODUCTION(2131821539, 2131821538),
        GIVE_ME_FIVE(2131821522, 2131821520),
        IMPULSE_OF_DAY(2131821528, 2131821526),
        ENJOY_HEALTHY(2131821519, 2131821517),
        USEFUL_INFO(2131821556, 2131821554);

        private final int titleResId;
        private final int textResId;

        /**
         * Constructs an [IntroSlideType] with associated string resources.
         *
         * @param titleResId The resource ID for the slide's title.
         * @param textResId  The resource ID for the slide's main text.
         */
        IntroSlideType(int titleResId, int textResId) {
            this.titleResId = titleResId;
            this.textResId = textResId;
        }

        /**
         * Returns the string resource ID for the slide text.
         *
         * @return Text resource ID.
         */
        public final int getTextResId() {
            return this.textResId;
        }

        /**
         * Returns the string resource ID for the slide title.
         *
         * @return Title resource ID.
         */
        public final int getTitleResId() {
            return this.titleResId;
        }
    }
}
