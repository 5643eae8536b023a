/*
 * Supplies the page content for a horizontal pager: for each page index it draws the alert card
 * for the item at that index of the captured list, filling the page, so the index must lie between
 * 0 and the list size minus one or List.get throws.
 */
package app.device.sync2;

import app.util.ComposeBridges;

import app.alert.AlertCardKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function4;

import syncerror.ErrorData;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class GoalPageContent extends kotlin.jvm.internal.Lambda implements Function4 {
    public final List<ErrorData> val$items;

    public GoalPageContent(List<ErrorData> list) {
        super(4);
        val$items = list;
    }

    @Override
    public final Object invoke(Object receiver, Object pageArg, Object composerArg, Object changedArg) {
        com.google.accompanist.pager.PagerScope HorizontalPager = (com.google.accompanist.pager.PagerScope) receiver;
        int page = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(HorizontalPager, "$this$HorizontalPager");
        // Only when the caller left the page slot (mask 112) empty does the composer fill it: 32
        // if the page differs from the last call, 16 if it is the same.
        int dirty = (changed & 112) == 0 ? changed | (composer.changed(page) ? 32 : 16) : changed;
        // Skips only when the masked flags equal 144 and the composer allows skipping; e.g.
        // changed 0 with an unchanged page gives dirty 16, and 16 & 721 is 16, so the card is
        // drawn.
        if ((dirty & 721) != 144 || !composer.getSkipping()) {
            AlertCardKt.AlertContentWithModifier(val$items.get(page), ComposeBridges.fillMaxSize(Modifier.Companion), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
