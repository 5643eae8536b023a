/*
 * Two demo screens built directly on the Compose runtime. DatePickerScreen shows the last picked
 * date and a button that opens a DatePickerDialog. TimerDemoScreen shows three buttons that launch
 * StartTimeoutAction, launch ClearTimeoutAction or cancel mainScope on a BelvoTraViewModel. Each
 * screen opens a restart group, draws or skips its body, then registers an updater that calls the
 * same method again with bit 0 of the flags set. Group starts and ends must stay paired in this
 * order, or the composer's slot table goes out of step.
 */
package app.belvotra;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.button.ButtonKt;

import com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import java.util.Calendar;
import java.util.Objects;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DemoScreensKt {
    public static final void DatePickerScreen(Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-1759397770);
        // Skips the body only when changed is 0 and the composer is skipping. The updater passes
        // changed | 1, so 0 becomes 1 and a scheduled recomposition redraws.
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            // Read again on each composition and used only for the dialog's starting year, month
            // and day.
            Calendar calendar = Calendar.getInstance();
            restarted.startReplaceableGroup(-492369756);
            Object remembered = restarted.rememberedValue();
            // The empty sentinel marks the first composition. The state created then, starting as
            // the empty string, is stored and reused, so the picked date survives recomposition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                restarted.updateRememberedValue(remembered);
            }
            restarted.endReplaceableGroup();
            MutableState selectedDate = (MutableState) remembered;
            Context context = (Context) restarted.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The callback is remembered keyed on selectedDate. It is rebuilt only when
            // changed(selectedDate) reports a different state object or when nothing is stored
            // yet.
            restarted.startReplaceableGroup(1157296644);
            boolean invalid = restarted.changed(selectedDate);
            Object rememberedCallback = restarted.rememberedValue();
            if (invalid || rememberedCallback == Composer.Companion.getEmpty()) {
                // Writes the picked date as "year - month - day" into selectedDate
                final class DatePickerCallback extends kotlin.jvm.internal.Lambda implements Function4 {
                    @Override
                    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
                        DatePicker picker = (DatePicker) p1;
                        int year = ((Number) p2).intValue();
                        int month = ((Number) p3).intValue();
                        int dayOfMonth = ((Number) p4).intValue();
                        Intrinsics.checkNotNullParameter(picker, "<anonymous parameter 0>");
                        // DatePicker supplies the month 0-based; it is written 1-based: March
                        // shows as 3.
                        selectedDate.setValue(year + " - " + (month + 1) + " - " + dayOfMonth);
                        return kotlin.Unit.INSTANCE;
                    }

                    public DatePickerCallback() {
                        super(4);
                    }
                }
                rememberedCallback = new DatePickerCallback();
                restarted.updateRememberedValue(rememberedCallback);
            }
            restarted.endReplaceableGroup();
            // A new dialog is built on each composition, wired through DatePickerListener case 0
            // to the remembered callback. The int argument goes to the dialog's theme resource.
            // The dialog opens on today's YEAR, MONTH and DAY_OF_MONTH, which are Calendar fields
            // 1, 2 and 5.
            DatePickerDialog dialog = new DatePickerDialog(context, 2131886358, new DatePickerListener((Function4) rememberedCallback, 0), calendar.get(1), calendar.get(2), calendar.get(5));
            final class ContentLambda extends kotlin.jvm.internal.Lambda implements Function3 {
                @Override
                public final Object invoke(Object p1, Object p2, Object p3) {
                    PaddingValues paddingValues = (PaddingValues) p1;
                    Composer innerComposer = (Composer) p2;
                    int dirty = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(paddingValues, "it");
                    // If dirty & 0xe is 0, the composer is asked whether paddingValues changed,
                    // and the answer is recorded as 4 (changed) or 2 (same). The body is skipped
                    // when the result & 0x5b is 18. For example, dirty 16 with unchanged padding
                    // gives 16 | 2 = 18 and may skip, while dirty 0 gives 2 and redraws.
                    if ((((dirty & 0xe) == 0 ? dirty | (innerComposer.changed(paddingValues) ? 4 : 2) : dirty) & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // The Surface is padded by the scaffold's padding values plus an extra
                        // padding whose only non-zero float is 50. SelectedDateContent gets the
                        // remembered state and this composition's dialog.
                        app.util.ComposeCalls.Surface(app.util.ComposeBridges.padding(PaddingKt.padding(Modifier.Companion, paddingValues), 0.0F, 50, 0.0F, 0.0F, 13), null, 0.0F,
                                ComposableLambdaKt.composableLambda(innerComposer, -2024607883, true, new SelectedDateContent(selectedDate, dialog)), innerComposer, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public ContentLambda() {
                    super(3);
                }
            }
            app.util.ComposeCalls.Scaffold(null, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    (Function3) ComposableLambdaKt.composableLambda(restarted, -1334483592, true, new ContentLambda()), restarted, 0, 12582912, 131071);
        }
        // A non-null scope gets an updater that reruns this method with changed | 1 when Compose
        // invalidates it.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class ScreenUpdater extends kotlin.jvm.internal.Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer updated = (Composer) p1;
                    ((Number) p2).intValue();
                    DemoScreensKt.DatePickerScreen(updated, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }

                public ScreenUpdater() {
                    super(2);
                }
            }
            scope.updateScope(new ScreenUpdater());
        }
    }

    /**
     * viewModel is used as given unless bit 0 of defaults is set, in which case it is resolved
     * through the Hilt factory. The timer destination passes null with defaults 1.
     */
    public static final void TimerDemoScreen(BelvoTraViewModel viewModel, Composer composer, int changed, int defaults) {
        Composer restarted = composer.startRestartGroup(-1046395089);
        int defaultViewModel = defaults & 1;
        // Skipping is possible only when the view model is defaulted. With changed 0 and defaults
        // 1, (0 | 2) & 0xb is 2, so the body is skipped if the composer is skipping.
        if (defaultViewModel == 1 && ((defaultViewModel != 0 ? changed | 2 : changed) & 0xb) == 2 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            restarted.startDefaults();
            // On a rerun from the updater (bit 0 of changed set) with defaults still valid, the
            // default block is skipped and the view model passed in is kept, so the lookup is not
            // repeated.
            if ((changed & 1) != 0 && !restarted.getDefaultsInvalid()) {
                restarted.skipToGroupEnd();
            } else if (defaultViewModel != 0) {
                restarted.startReplaceableGroup(-550968255);
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(restarted, 0);
                // With no ViewModelStoreOwner in scope there is nowhere to keep the view model, so
                // composition fails with IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, restarted, 0);
                restarted.startReplaceableGroup(564614654);
                // Lookups through ViewModelProvider on the same owner's store return the stored
                // BelvoTraViewModel instead of building a new one.
                ViewModel created = app.util.ComposeCalls.viewModel(BelvoTraViewModel.class, owner, null, factory, restarted, 0, 0);
                restarted.endReplaceableGroup();
                restarted.endReplaceableGroup();
                viewModel = (BelvoTraViewModel) created;
            }
            restarted.endDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The buttons sit in a column that fills the whole size, arranged from the top and
            // aligned to the start.
            Modifier modifier = app.util.ComposeBridges.fillMaxSize(modifierCompanion);
            restarted.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = app.util.ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restarted);
            restarted.startReplaceableGroup(-1323940314);
            Density density = (Density) restarted.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) restarted.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) restarted.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> modifierMaterialized = LayoutKt.materializerOf(modifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                app.util.ComposeCalls.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            // A new layout node is created while inserting. On recomposition the existing node is
            // reused, and only its properties below are written.
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            restarted.disableReusing();
            app.util.ComposeBridges.set(restarted, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            app.util.ComposeBridges.set(restarted, density, ComposeUiNode.Companion.getSetDensity());
            app.util.ComposeBridges.set(restarted, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater updater = ((r.i_2) null).a(restarted, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), restarted);
            Integer zero = 0;
            ((ComposableLambdaImpl) (Object) modifierMaterialized).invoke(updater, restarted, zero);
            restarted.startReplaceableGroup(2058660585);
            restarted.startReplaceableGroup(-1163856341);
            // Each button gets a padding whose only non-zero float is this 40, which spaces the
            // three buttons apart.
            float topPadding = 40;
            // Copied into an effectively final local so that the click lambdas capture the view
            // model resolved above.
            BelvoTraViewModel timerViewModel = viewModel;
            final class StartTimerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public final Object invoke() {
                    BelvoTraViewModel model = timerViewModel;
                    // Each click launches a new StartTimeoutAction coroutine in the view model's
                    // mainScope.
                    BuildersKt.launch(model.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartTimeoutAction(model, null));
                    return kotlin.Unit.INSTANCE;
                }

                public StartTimerAction() {
                    super(0);
                }
            }
            ButtonKt.Button(app.util.ComposeBridges.padding(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), "Start Timer", false, new StartTimerAction(), restarted, 54, 4);
            final class ClearTimerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public final Object invoke() {
                    BelvoTraViewModel model = timerViewModel;
                    // Launches ClearTimeoutAction, which cancels repoTimer, in the same mainScope.
                    BuildersKt.launch(model.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearTimeoutAction(model, null));
                    return kotlin.Unit.INSTANCE;
                }

                public ClearTimerAction() {
                    super(0);
                }
            }
            ButtonKt.Button(app.util.ComposeBridges.padding(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), "Clear Timer", false, new ClearTimerAction(), restarted, 54, 4);
            final class ClearScopeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public final Object invoke() {
                    // Cancels mainScope itself. Coroutines that the other two buttons launch into
                    // it afterwards are cancelled before their bodies run.
                    kotlinx.coroutines.CoroutineScopeKt.cancel(timerViewModel.mainScope, null);
                    return kotlin.Unit.INSTANCE;
                }

                public ClearScopeAction() {
                    super(0);
                }
            }
            ButtonKt.Button(app.util.ComposeBridges.padding(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), "Clear Main Scope", false, new ClearScopeAction(), restarted, 54, 4);
            // These ends close, in reverse order, the two groups opened before the buttons, then
            // the node, then the two groups opened before the layout setup.
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // The updater reruns with the resolved view model, changed | 1 and the same defaults,
            // which takes the skip branch of the default block.
            BelvoTraViewModel updatedViewModel = viewModel;
            final class TimerUpdater extends kotlin.jvm.internal.Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer updated = (Composer) p1;
                    ((Number) p2).intValue();
                    DemoScreensKt.TimerDemoScreen(updatedViewModel, updated, changed | 1, defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public TimerUpdater() {
                    super(2);
                }
            }
            scope.updateScope(new TimerUpdater());
        }
    }
}
