/*
 * Injects TimelineDetailFragment; HiltBaseDetailFragment casts its component to this type when the
 * fragment attaches.
 */
package timeline;

public interface TimelineDetailComponent {
    void injectTimelineDetailFragment(TimelineDetailFragment timelineDetailFragment);
}
