package app.mapper;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import com.google.android.material.color.MaterialColors;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Small shared helpers: list replacement for bound lists, theme colours of a view, and the
 * effect helpers the hand-written composables call.
 */
public final class GlUtil {
    /**
     * Also the task object of the AS99 settings step (MultiStepMapper case 3, SyncStepMapper case 9,
     * DeviceCommandFunction case 5 and the settings mappers FunctionStatusMapper, TimeFormatMapper,
     * VibrationSettingsMapper and ShortSettingMapper take it), which holds no state.
     */
    public GlUtil() {
    }

    /**
     * Replaces the whole content of the list (an observable list notifies its observers of the
     * removal and of the insertion).
     */
    public static <T> void replaceAll(List<T> list, Collection<? extends T> items) {
        list.clear();
        list.addAll(items);
    }

    /**
     * The colour the view's theme gives to the attribute; throws when the theme lacks it.
     */
    public static int getThemeColor(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    /**
     * Runs the block in the composition's coroutine scope, restarting it when the key changes
     * (LaunchedEffect).
     */
    public static void rememberCoroutine0(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * As rememberCoroutine0, restarting when any of the keys changes.
     */
    public static void rememberCoroutineKeys(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /**
     * The context of a remembered coroutine scope: the composition's own (no extra elements).
     */
    public static CoroutineContext effectContext(Composer composer) {
        return EmptyCoroutineContext.INSTANCE;
    }

    public static CoroutineContext coroutineContext(Composer composer) {
        return EmptyCoroutineContext.INSTANCE;
    }
}
