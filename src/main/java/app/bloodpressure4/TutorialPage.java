/*
 * Tutorial pages, each with a stable integer code exposed through CodedValue and the pager page
 * type used to show it.
 */
package app.bloodpressure4;

import app.profile.store.CodedValue;

import pager.ItemListModel.PageType;

public enum TutorialPage implements CodedValue {
    TUTORIAL_CATEGORY_DETAILS(0, PageType.TUTORIAL_CATEGORY_DETAILS),
    TUTORIAL_DASHBOARD(1, PageType.TUTORIAL_DASHBOARD),
    TUTORIAL_TIMELINE(2, PageType.TUTORIAL_TIMELINE),
    /**
     * Codes run 0 to 3 in declaration order. The sync hint page maps to PageType.SYNC_HINT, not to
     * a TUTORIAL-prefixed type.
     */
    TUTORIAL_SYNC_HINT(3, PageType.SYNC_HINT);

    private final PageType pageType;
    private final int code;

    TutorialPage(int code, PageType pageType) {
        this.code = code;
        this.pageType = pageType;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    public final PageType getPageType() {
        return this.pageType;
    }
}
