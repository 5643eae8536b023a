/*
 * Shows the screen where the scale user is confirmed. show remembers a coroutine scope bound to
 * the composition and a back handler that logs and then calls onBackClick. It looks up the user in
 * the view model's list that isSameUser matches against createNewUser() for the device type,
 * falling back to a createNewUser() result. From that user it derives a gender label, a formatted
 * birth date, a formatted height, a label resource and a label string, and passes them with the
 * scope and view model to UserSelectionContent inside a Scaffold. The top bar banner offers a back
 * action and a confirm action built from the scope and view model.
 */
package app.scale.ui;

import android.content.Context;

import app.banner.BannerKt;
import app.device.model.DeviceType;
import obbetia.device.DeviceStrings;
import mm.DateFormatter;
import mm.HealthValueFormatter;
import common.ScreenContainerKt;
import app.profile.model.Gender;
import app.scale.util.ScaleUserUtilsKt;
import device.model.ScaleUser;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Iterator;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ScaleUserSelectionScreen {
    public static final void show(ScaleDeviceIntegrationSharedViewModel sharedViewModel, kotlin.jvm.functions.Function0<Unit> onBackClick, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Composer restartComposer = composer.startRestartGroup(-1063368470);
        restartComposer.startReplaceableGroup(773894976);
        restartComposer.startReplaceableGroup(-492369756);
        Object localInstance = restartComposer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The holder is created only when the slot holds the empty marker, so recompositions keep
        // using the same scope holder.
        Object scopeHolder = localInstance == empty ? app.util.ComposeCalls.remembered(app.util.ComposeCalls.compositionCoroutineScope(restartComposer), restartComposer) : localInstance;
        restartComposer.endReplaceableGroup();
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        restartComposer.endReplaceableGroup();
        restartComposer.startReplaceableGroup(1157296644);
        boolean onBackClickChanged = restartComposer.changed(onBackClick);
        Object backHandlerChecked = restartComposer.rememberedValue();
        // The back handler lambda is rebuilt only when onBackClick changed or nothing was stored
        // yet, so the handler always calls the latest callback.
        if (onBackClickChanged || backHandlerChecked == empty) {
            final class BackHandlerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public final Object invoke() {
                    timber.log.Timber.Forest.d("ScaleUserSelectionSameScreen BackHandler");
                    onBackClick.invoke();
                    return Unit.INSTANCE;
                }

                public BackHandlerAction() {
                    super(0);
                }
            }
            backHandlerChecked = new BackHandlerAction();
            restartComposer.updateRememberedValue(backHandlerChecked);
        }
        restartComposer.endReplaceableGroup();
        // The handler is always enabled, so a back press on this screen runs the logged callback.
        androidx.activity.compose.BackHandlerKt.BackHandler(true, (kotlin.jvm.functions.Function0) backHandlerChecked, restartComposer, 6, 0);
        Iterator<ScaleUser> iterator = sharedViewModel.userList.iterator();
        Object localHolder;
        // The loop stops at the first user that matches. When the list is empty or nothing
        // matches, localHolder ends as null. createNewUser() is called again for each element
        // compared.
        do {
            if (!iterator.hasNext()) {
                localHolder = null;
                break;
            }
            localHolder = iterator.next();
        } while (!ScaleUserUtilsKt.isSameUser((ScaleUser) localHolder, sharedViewModel.createNewUser(), sharedViewModel.getDeviceType()));
        ScaleUser innerUser = (ScaleUser) localHolder;
        // Without a match, the fallback is the result of a new createNewUser() call.
        if (innerUser == null) {
            innerUser = sharedViewModel.createNewUser();
        }
        DeviceType deviceType = sharedViewModel.getDeviceType();
        Gender gender = innerUser.gender;
        // The gender switch handles only MALE and FEMALE, and any other value throws
        // NoWhenBranchMatchedException. A null gender fails the check before the switch.
        Intrinsics.checkNotNullParameter(gender, "gender");
        int genderRes;
        switch (gender) {
            case MALE:
                genderRes = 2131821319;
                break;
            case FEMALE:
                genderRes = 2131821318;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        String genderLabel = app.util.ComposeCalls.stringResource(genderRes, restartComposer);
        // The birth date is formatted with the view model's date and time settings. The height is
        // formatted with its distance format and the current Context.
        String formatted = DateFormatter.INSTANCE.formatDate(sharedViewModel.getDateTimeFormatSettings(), innerUser.toBirthCalendar());
        HealthValueFormatter heightFormatter = HealthValueFormatter.instance;
        ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        String formatterRes = heightFormatter.formatHeight((Context) restartComposer.consume(localContext), innerUser.height, sharedViewModel.getDistanceFormat());
        // The device type chooses between two label resource ids. The label string is built from
        // the device type and the user's initials and uuid.
        int userLabelRes = DeviceStrings.usesAlternativeUserLabel(deviceType) ? 2131822393 : 2131822301;
        String res = DeviceStrings.labelOrDefault((Context) restartComposer.consume(localContext), deviceType, innerUser.initials, innerUser.uuid);
        final class TopBar extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public final Object invoke(Object p1, Object p2) {
                Composer innerComposer = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // This banner has action text and a ConfirmUserAction. Mask 16 (binary 10000)
                    // leaves only the fifth argument, false, to its default. flags & 0x70 keeps
                    // the onBackClick bits in place, since onBackClick is the second argument of
                    // both calls.
                    BannerKt.Banner(app.util.ComposeCalls.stringResource(2131822116, innerComposer), onBackClick, app.util.ComposeCalls.stringResource(2131820707, innerComposer),
                            new ConfirmUserAction(coroutineScope, sharedViewModel), false, innerComposer, flags & 0x70, 16);
                }
                return Unit.INSTANCE;
            }

            public TopBar() {
                super(2);
            }
        }
        ComposableLambda a2aVar = ComposableLambdaKt.composableLambda(restartComposer, -196011067, true, new TopBar());
        int userLabelResId = userLabelRes;
        final class Content extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
            @Override
            public final Object invoke(Object p1, Object p2, Object p3) {
                PaddingValues paddingValues = (PaddingValues) p1;
                Composer innerComposer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // The body is skipped only when the padding is known to be unchanged and the
                // masked flags equal 18. Unchanged padding with flags 16 gives 18; changed padding
                // gives 20, which masks to 16, so the body runs.
                if ((((changed & 0xe) == 0 ? changed | (innerComposer.changed(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // All derived strings are computed once per run of show and captured here, so
                    // they are refreshed only when show itself recomposes.
                    ScreenContainerKt.ScreenContainer(PaddingKt.padding(Modifier.Companion, paddingValues), false, false,
                            (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(innerComposer, -1228574147, true, new UserSelectionContent(onBackClick, flags, genderLabel, formatted, formatterRes, userLabelResId, res, coroutineScope, sharedViewModel)),
                            innerComposer, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public Content() {
                super(3);
            }
        }
        ComposableLambda a22aVar = ComposableLambdaKt.composableLambda(restartComposer, -401729044, true, new Content());
        // Only the top bar and content lambdas are supplied. Mask 131067 defaults every other one
        // of the first seventeen Scaffold arguments.
        app.util.ComposeCalls.Scaffold(null, null, (kotlin.jvm.functions.Function2) a2aVar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                (kotlin.jvm.functions.Function3) a22aVar, restartComposer, 384, 12582912, 131067);
        // When the group can restart, show is called again with the same view model, callback and
        // flags.
        ScopeUpdateScope rev = restartComposer.endRestartGroup();
        if (rev != null) {
            // Restarts this screen when its scope is recomposed.
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer innerComposer = (Composer) p1;
                    ((Number) p2).intValue();
                    ScaleUserSelectionScreen.show(sharedViewModel, onBackClick, innerComposer, flags | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            rev.updateScope(new Restart());
        }
    }
}
