/*
 * Two profile tabs, each carrying the tab bar position the presenter maps to and from.
 */
package app.profile.tasks;

public enum ProfileTab {
    ACCOUNT(0),
    PERSONAL(1);

    private final int tabIndex;

    ProfileTab(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public final int getTabIndex() {
        return this.tabIndex;
    }
}
