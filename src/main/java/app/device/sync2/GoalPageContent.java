package app.device.sync2;

import app.alert.AlertCardKt;

import ex.f0_2;

import java.util.List;

import sw.r_2;

import syncerror.ErrorData;

import androidx.compose.foundation.layout.SizeKt;

/**
 * Pager page content: draws one alert card per page from the items list.
 */
public final class GoalPageContent extends tw.j_2 implements r_2 {
    public final List<ErrorData> val$items;

    public GoalPageContent(List<ErrorData> list) {
        super(4);
        val$items = list;
    }

    @Override
    public final Object G(Object receiver, Object pageArg, Object composerArg, Object changedArg) {
        io.h_2 HorizontalPager = (io.h_2) receiver;
        int page = ((Number) pageArg).intValue();
        g0.g_2 composer = (g0.g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        f0_2.j(HorizontalPager, "$this$HorizontalPager");
        // The page owns flag bits 4-6 (mask 112); a zero group is filled by comparing the page
        // now.
        int dirty = (changed & 112) == 0 ? changed | (composer.i(page) ? 32 : 16) : changed;
        // Skipped only when dirty & 721 equals 144 (16 + 128). The page must be below
        // items.size(), or get throws.
        if ((dirty & 721) != 144 || !composer.s()) {
            AlertCardKt.AlertCard(val$items.get(page), SizeKt.fillMaxSize(r0.h_2.a_2.p), composer, 48, 0);
        } else {
            composer.y();
        }
        return gw.o_2.a;
    }
}
