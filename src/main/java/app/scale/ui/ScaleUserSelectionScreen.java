package app.scale.ui;

import android.content.Context;

import app.banner.BannerKt;
import app.device.model.DeviceType;
import obbetia.device.DeviceStrings;
import mm.DateFormatter;
import mm.HealthValueFormatter;
import layout.ScreenContainerKt;
import app.profile.model.Gender;
import scaleutil.ScaleUserUtilsKt;
import device.model.ScaleUser;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import ex.CoroutineScope;
import ex.Intrinsics;
import g0.g_2$a_2$a;
import gw.Unit;

import java.util.Iterator;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class ScaleUserSelectionScreen {
    /**
     * Shows the first stored user that isSameUser matches against createNewUser(), or a fresh
     * createNewUser() when no stored user matches.
     */
    public static final void show(ScaleDeviceIntegrationSharedViewModel sharedViewModel, sw.a_2<Unit> onBackClick, g0.g_2 composer, int flags) {
        Intrinsics.j(sharedViewModel, "sharedViewModel");
        Intrinsics.j(onBackClick, "onBackClick");
        g0.g_2 restartComposer = composer.p(-1063368470);
        restartComposer.e(773894976);
        restartComposer.e(-492369756);
        Object localInstance = restartComposer.f();
        g_2$a_2$a empty = g0.g_2.a_2.b;
        // A holder is made only when f() returns the marker g0.g_2.a_2.b. Any stored value is
        // reused instead, and coroutineScope is read from that holder.
        Object scopeHolder = localInstance == empty ? t.a0_2.a(dh.h0_2.o(restartComposer), restartComposer) : localInstance;
        restartComposer.K();
        CoroutineScope coroutineScope = ((g0.w_2) scopeHolder).p;
        restartComposer.K();
        restartComposer.e(1157296644);
        boolean onBackClickChanged = restartComposer.N(onBackClick);
        Object backHandlerChecked = restartComposer.f();
        // Rebuilt only when onBackClick changed or nothing is stored yet. The action logs first,
        // then calls onBackClick.
        if (onBackClickChanged || backHandlerChecked == empty) {
            final class BackHandlerAction extends tw.j_2 implements sw.a_2 {
                @Override
                public final Object r() {
                    hy.a_2.a.a("ScaleUserSelectionSameScreen BackHandler");
                    onBackClick.r();
                    return Unit.a;
                }

                public BackHandlerAction() {
                    super(0);
                }
            }
            backHandlerChecked = new BackHandlerAction();
            restartComposer.E(backHandlerChecked);
        }
        restartComposer.K();
        c.i_2.a(true, (sw.a_2) backHandlerChecked, restartComposer, 6, 0);
        Iterator<ScaleUser> iterator = sharedViewModel.userList.iterator();
        Object localHolder;
        // createNewUser() is called once per element compared and once more if nothing matches. An
        // empty userList goes straight to the fallback.
        do {
            if (!iterator.hasNext()) {
                localHolder = null;
                break;
            }
            localHolder = iterator.next();
        } while (!ScaleUserUtilsKt.isSameUser((ScaleUser) localHolder, sharedViewModel.createNewUser(), sharedViewModel.getDeviceType()));
        ScaleUser innerUser = (ScaleUser) localHolder;
        if (innerUser == null) {
            innerUser = sharedViewModel.createNewUser();
        }
        DeviceType deviceType = sharedViewModel.getDeviceType();
        Gender gender = innerUser.gender;
        Intrinsics.j(gender, "gender");
        int genderRes;
        // Only MALE and FEMALE have a label. Any other gender throws z4.a_2 before the screen is
        // built.
        switch (gender) {
            case MALE:
                genderRes = 2131821319;
                break;
            case FEMALE:
                genderRes = 2131821318;
                break;
            default:
                throw new z4.a_2();
        }
        String str1 = i5.b_2.b0(genderRes, restartComposer);
        String formatted = DateFormatter.instance.formatDate(sharedViewModel.getDateTimeFormatSettings(), innerUser.getBirthDate());
        HealthValueFormatter heightFormatter = HealthValueFormatter.instance;
        g0.l2_2 localContext = androidx.compose.ui.platform.y_2.b_4;
        String formatterRes = heightFormatter.formatHeight((Context) restartComposer.F(localContext), innerUser.height, sharedViewModel.getDistanceFormat());
        int userLabelRes = DeviceStrings.usesAlternativeUserLabel(deviceType) ? 2131822393 : 2131822301;
        String res = DeviceStrings.formatUserLabel((Context) restartComposer.F(localContext), deviceType, innerUser.userNumber, innerUser.userId);
        final class TopBar extends tw.j_2 implements sw.p_2 {
            @Override
            public final Object e0(Object p1, Object p2) {
                g0.g_2 innerComposer = (g0.g_2) p1;
                // Same test as (value & 11) == 2, so for example a value of 6 (6 & 0xb = 2) skips
                // the body when innerComposer.s() holds.
                if ((((Number) p2).intValue() & 0xb) == 2 && innerComposer.s()) {
                    innerComposer.y();
                } else {
                    // flags & 0x70 keeps bits 4-6, which line up with onBackClick as the second
                    // argument of both show and Banner. Defaults 16 sets only bit 4, the false
                    // flag.
                    BannerKt.Banner(i5.b_2.b0(2131822116, innerComposer), onBackClick, i5.b_2.b0(2131820707, innerComposer),
                            new ConfirmUserAction(coroutineScope, sharedViewModel), false, innerComposer, flags & 0x70, 16);
                }
                return Unit.a;
            }

            public TopBar() {
                super(2);
            }
        }
        n0.a_2 a2aVar = eu.c_2.d(restartComposer, -196011067, new TopBar());
        int userLabelResId = userLabelRes;
        final class Content extends tw.j_2 implements sw.q_2 {
            @Override
            public final Object z(Object p1, Object p2, Object p3) {
                PaddingValues paddingValues = (PaddingValues) p1;
                g0.g_2 innerComposer = (g0.g_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.j(paddingValues, "paddingValues");
                // Bits 1-3 are filled in from N(paddingValues) only when the caller left them
                // zero. Skipping needs exactly bits 1 and 4 under 0x5b. For example, changed 0x10
                // with unchanged padding gives 0x12 = 18 and skips, while changed padding gives
                // 0x14 and rebuilds.
                if ((((changed & 0xe) == 0 ? changed | (innerComposer.N(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18 && innerComposer.s()) {
                    innerComposer.y();
                } else {
                    ScreenContainerKt.ScreenContainer(PaddingKt.padding(r0.h_2.a_2.p, paddingValues), false, false,
                            (sw.p_2) eu.c_2.d(innerComposer, -1228574147, new UserSelectionContent(onBackClick, flags, str1, formatted, formatterRes, userLabelResId, res, coroutineScope, sharedViewModel)),
                            innerComposer, 3072, 6);
                }
                return Unit.a;
            }

            public Content() {
                super(3);
            }
        }
        n0.a_2 a22aVar = eu.c_2.d(restartComposer, -401729044, new Content());
        ScaffoldKt.Scaffold(null, null, (sw.p_2) a2aVar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                (sw.q_2) a22aVar, restartComposer, 384, 12582912, 131067);
        g0.w1_2 rev = restartComposer.w();
        if (rev != null) {
            // Restarts this screen when its scope is recomposed.
            final class Restart extends tw.j_2 implements sw.p_2 {
                @Override
                public final Object e0(Object p1, Object p2) {
                    g0.g_2 innerComposer = (g0.g_2) p1;
                    ((Number) p2).intValue();
                    // Re-runs with the same captured arguments, and flags | 1 always sets bit 0
                    // for the re-run.
                    ScaleUserSelectionScreen.show(sharedViewModel, onBackClick, innerComposer, flags | 1);
                    return Unit.a;
                }

                public Restart() {
                    super(2);
                }
            }
            rev.a(new Restart());
        }
    }
}
