package dialogs;

import androidx.compose.runtime.Composer;

import com.google.accompanist.pager.PagerState;
import com.google.accompanist.pager.PagerStateKt;

/**
 * Compose helpers of the dialogs that page through their content (the info dialog, the scale's
 * user list).
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * The pager state of a dialog: accompanist's rememberPagerState with its default first page
     * (0), kept across recreation by the library's saver (which keeps the current page).
     */
    public static PagerState rememberPagerState(Composer composer) {
        return PagerStateKt.rememberPagerState(0, composer, 0, 1);
    }
}
