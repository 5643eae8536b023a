/*
 * Declares the hook that injects dependencies into a TimelineFragment.
 */
package timeline;

public interface TimelineFragmentInjector {
    void injectTimelineFragment(TimelineFragment timelineFragment);
}
