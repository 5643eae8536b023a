package dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import io.PagerState;
import io.PagerStateProvider;

import kotlin.jvm.functions.Function0;

/**
 * Compose helpers of the dialogs that page through their content (the info dialog, the scale's
 * user list).
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * The pager state of a dialog, starting at the first page and kept across recreation through
     * PagerState.Saver (which keeps the current page).
     */
    @SuppressWarnings("unchecked")
    public static PagerState rememberPagerState(Composer composer) {
        return RememberSaveableKt.<PagerState>rememberSaveable(new Object[0], (Saver<PagerState, ?>) PagerState.Saver, null,
                (Function0<PagerState>) new PagerStateProvider(0), composer, 72, 4);
    }
}
