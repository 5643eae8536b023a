package app.util;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose members in the form the decompiled Java callers use (another arity, or the library's
 * defaults mask of an older parameter list); each calls the real member with the library's
 * defaults. Composables with hyphen-named members go through ComposeBridges (Kotlin).
 */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** stringResource(id) and painterResource(id) without the changed bits. */
    public static String stringResource(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 64);
    }

    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** Opens the two replaceable groups of a layout's content and gives the string of [id]. */
    public static String startGroupsAndGetString(Composer composer, int outerKey, int innerKey, int id, Composer resourceComposer) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return stringResource(id, resourceComposer);
    }

    /** animateFloatAsState's default spec (a default spring), which the inlined callers compare against. */
    public static final androidx.compose.animation.core.SpringSpec<Float> defaultFloatSpring =
        androidx.compose.animation.core.AnimationSpecKt.spring(androidx.compose.animation.core.Spring.DampingRatioNoBouncy, androidx.compose.animation.core.Spring.StiffnessMedium, null);

    /** animateValueAsState in the form before its label parameter (the label its default). */
    public static <T, V extends androidx.compose.animation.core.AnimationVector> androidx.compose.runtime.State<T> animateValueAsState(T targetValue,
            androidx.compose.animation.core.TwoWayConverter<T, V> typeConverter, androidx.compose.animation.core.AnimationSpec<T> animationSpec,
            T visibilityThreshold, kotlin.jvm.functions.Function1<? super T, Unit> finishedListener, Composer composer, int changed, int defaults) {
        return androidx.compose.animation.core.AnimateAsStateKt.animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold,
                "ValueAnimation", finishedListener, composer, 0, 0);
    }

    /** Modifier.clickable(onClick) as the composable callers pass it (with their composer). */
    public static Modifier clickable(Modifier modifier, kotlin.jvm.functions.Function0<Unit> onClick, Composer composer) {
        return ComposeBridges.clickable(modifier, onClick);
    }

    /** rememberCoroutineScope's holder: a scope that lives as long as this place in the composition. */
    public static androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller compositionCoroutineScope(Composer composer) {
        return new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(
            androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
    }

    /**
     * rememberCoroutineScope's inlined opening: the two groups it starts (outer and remember key),
     * then the slot's remembered value (Composer.Empty on the first composition).
     */
    public static Object startAndRemember(Composer composer, int outerKey, int rememberKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(rememberKey);
        return composer.rememberedValue();
    }

    /** rememberCoroutineScope's holder for the given context, stored in the current slot. */
    public static Object createRememberedScope(kotlin.coroutines.CoroutineContext context, Composer composer) {
        return remembered(new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(
            androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(context, composer)), composer);
    }

    /** Stores a value created for an empty slot, as remember does, and gives it back. */
    public static Object remembered(Object value, Composer composer) {
        composer.updateRememberedValue(value);
        return value;
    }

    /** rememberBottomSheetScaffoldState with a remembered bottom sheet state starting at [initialValue]. */
    public static androidx.compose.material.BottomSheetScaffoldState rememberBottomSheetScaffoldState(androidx.compose.material.BottomSheetValue initialValue, Composer composer) {
        androidx.compose.material.BottomSheetState sheetState = androidx.compose.material.BottomSheetScaffoldKt.rememberBottomSheetState(initialValue, null, null, composer, 0, 6);
        return androidx.compose.material.BottomSheetScaffoldKt.rememberBottomSheetScaffoldState(sheetState, null, composer, 0, 2);
    }

    /**
     * BottomSheetScaffold in the older form the callers use (drawer and colours among its
     * parameters): the sheet content, state, gestures flag, shape, peek height and content are
     * passed on, the rest take Material's defaults.
     */
    public static void BottomSheetScaffold(kotlin.jvm.functions.Function3 sheetContent, Modifier modifier, androidx.compose.material.BottomSheetScaffoldState scaffoldState,
            Object topBar, Object snackbarHost, Object floatingActionButton, int floatingActionButtonPosition, boolean sheetGesturesEnabled, Shape sheetShape,
            float sheetElevation, long sheetBackgroundColor, long sheetContentColor, float sheetPeekHeight, Object drawerContent, boolean drawerGesturesEnabled,
            Object drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor,
            long contentColor, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int changed1, int changed2, int defaults) {
        ComposeBridges.BottomSheetScaffold(sheetContent, scaffoldState, (defaults & 0x80) != 0 || sheetGesturesEnabled, sheetShape,
                (defaults & 0x1000) != 0 ? 56f : sheetPeekHeight, content, composer, 0);
    }

    /** NavHost(navController, startDestination, modifier, route, builder) as the callers pass it (defaults bit 8: no route). */
    public static void NavHost(androidx.navigation.NavHostController navController, String startDestination, Modifier modifier, String route,
            kotlin.jvm.functions.Function1 builder, Composer composer, int changed, int defaults) {
        ComposeBridges.NavHost(navController, startDestination, modifier, (defaults & 8) != 0 ? null : route, builder, composer, 0);
    }

    /** ComponentActivity.setContent(content) with no parent composition. */
    public static void setContent(androidx.activity.ComponentActivity activity, kotlin.jvm.functions.Function2 content) {
        androidx.activity.compose.ComponentActivityKt.setContent(activity, null, content);
    }

    /**
     * The secondary button in its shorter form (modifier, text, enabled, action), never loading:
     * ButtonKt2.SecondaryButton with the action's change bits and the defaults moved past its
     * loading flag, which takes its default.
     */
    public static void secondaryButton(Modifier modifier, String text, boolean enabled, kotlin.jvm.functions.Function0<Unit> onClicked, Composer composer, int changed, int defaults) {
        app.button.ButtonKt2.SecondaryButton(modifier, text, enabled, false, onClicked, composer, (changed & 0x3FF) | ((changed & 0x1C00) << 3), (defaults & 7) | 8);
    }

    /** navigation-compose's rememberNavController(vararg navigators) without the changed bits. */
    public static androidx.navigation.NavHostController rememberNavController(androidx.navigation.Navigator<? extends androidx.navigation.NavDestination>[] navigators, Composer composer) {
        return androidx.navigation.compose.NavHostControllerKt.rememberNavController(navigators, composer, 8);
    }

    /** rememberLauncherForActivityResult without the changed bits. */
    public static <I, O> androidx.activity.compose.ManagedActivityResultLauncher<I, O> rememberLauncherForActivityResult(
            androidx.activity.result.contract.ActivityResultContract<I, O> contract, kotlin.jvm.functions.Function1<? super O, Unit> onResult, Composer composer) {
        return androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    /** The start of a composed modifier's factory: checks its receiver and opens its replaceable group. */
    public static void startComposed(Number changed, Modifier receiver, String receiverName, Composer composer, int key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, receiverName);
        composer.startReplaceableGroup(key);
        changed.intValue();
    }

    /** TextFieldDefaults.textFieldColors as the callers pass it: the focused, unfocused and error indicator colours. */
    public static androidx.compose.material.TextFieldColors textFieldColors(long unused, long focusedIndicatorColor, long unfocusedIndicatorColor,
            long errorIndicatorColor, Composer composer, int defaults) {
        return ComposeBridges.textFieldColors(focusedIndicatorColor, unfocusedIndicatorColor, errorIndicatorColor, composer, 0);
    }

    /**
     * Material TextField in its older parameter list (value, onValueChange, modifier, enabled,
     * readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError,
     * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
     * interactionSource, shape, colors) as the callers pass it: value, onValueChange, modifier, text
     * style, label, placeholder, isError, keyboard options, singleLine, shape and colours are passed on,
     * a null one taking Material's default; the others (enabled, not read-only, no icons or actions)
     * keep Material's defaults.
     */
    public static void TextField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            androidx.compose.ui.text.TextStyle textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean isError,
            Object visualTransformation, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, Object interactionSource, Shape shape, androidx.compose.material.TextFieldColors colors, Composer composer, int changed,
            int changed1, int defaults) {
        ComposeBridges.TextField(value, onValueChange, modifier,
                textStyle == null ? (androidx.compose.ui.text.TextStyle) composer.consume(androidx.compose.material.TextKt.getLocalTextStyle()) : textStyle,
                (Function2) label, (Function2) placeholder, isError, keyboardOptions, singleLine, shape, colors, composer, 0, 0);
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, visualTransformation, onTextLayout, interactionSource,
     * cursorBrush, decorationBox) on a String value as the callers pass it: value, onValueChange,
     * modifier, text style and decoration box are passed on (null ones at their defaults); the others
     * are at their defaults in every caller.
     */
    public static void BasicTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, androidx.compose.ui.text.TextStyle textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            kotlin.jvm.functions.Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        ComposeBridges.BasicTextField(value, onValueChange, modifier, textStyle, decorationBox, composer, 0);
    }

    /** ComposablesKt.invalidApplier: a node emitted into a composer whose applier is not the layout one. */
    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    /**
     * Closes an inlined layout (Column, Row, Box) in the order its set-up opened it: the content's
     * two groups, the node, then the layout's two groups.
     */
    public static void endLayout(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /** The Measurer of an inlined ConstraintLayout, for the current density. */
    public static androidx.constraintlayout.compose.Measurer measurer(Composer composer) {
        return new androidx.constraintlayout.compose.Measurer((androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
    }

    /** The inlined ConstraintLayout's measure policy and helpers-changed callback (see ComposeBridges). */
    public static kotlin.Pair rememberConstraintLayoutMeasurePolicy(androidx.constraintlayout.compose.ConstraintLayoutScope scope,
            androidx.compose.runtime.MutableState remeasureRequesterState, androidx.constraintlayout.compose.Measurer measurer, Composer composer) {
        return ComposeBridges.rememberConstraintLayoutMeasurePolicy(scope, remeasureRequesterState, measurer, composer, 0);
    }

    /** ColumnKt.columnMeasurePolicy without the changed bits (0: compare every argument). */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    /** rememberScrollState with the default initial value 0. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * Material Surface(modifier, shape, color, contentColor, border, elevation, content) as the
     * callers pass it: the colors and border at their defaults; defaults bit 32 means elevation 0.
     */
    public static void Surface(Modifier modifier, Shape shape, float elevation, Function2 content,
            Composer composer, int changed, int defaults) {
        ComposeBridges.Surface(modifier, (defaults & 2) != 0 || shape == null ? androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape() : shape,
                (defaults & 32) != 0 ? 0f : elevation, content, composer, 0);
    }

    /**
     * viewModel(modelClass, viewModelStoreOwner, key, factory) in the form the callers pass it (the
     * lifecycle library now hides this overload): the creation extras are the owner's defaults, as the
     * library's own default argument takes them.
     */
    public static androidx.lifecycle.ViewModel viewModel(Class modelClass, androidx.lifecycle.ViewModelStoreOwner owner, String key,
            androidx.lifecycle.ViewModelProvider.Factory factory, Composer composer, int changed, int defaults) {
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel((Class<androidx.lifecycle.ViewModel>) modelClass, owner, key, factory, extras, composer, 0, 0);
    }

    /**
     * Material Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled,
     * drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
     * backgroundColor, contentColor, content) as the callers pass it: modifier (defaults bit 0), topBar
     * (bit 2), bottomBar (bit 3) and content are passed on; the other slots are at their defaults in
     * every caller and take Material's.
     */
    public static void Scaffold(Modifier modifier, Object scaffoldState, Function2 topBar, Function2 bottomBar,
            kotlin.jvm.functions.Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
            boolean isFloatingActionButtonDocked, kotlin.jvm.functions.Function3 drawerContent, boolean drawerGesturesEnabled,
            Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor,
            long backgroundColor, long contentColor, kotlin.jvm.functions.Function3 content, Composer composer,
            int changed, int changed1, int defaults) {
        ComposeBridges.Scaffold((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 4) != 0 ? null : topBar, (defaults & 8) != 0 ? null : bottomBar, content, composer, 0);
    }

    /**
     * ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor,
     * disabledContentColor) with the two given colors: background and disabled background.
     */
    public static ButtonColors buttonColors(long backgroundColor, long disabledBackgroundColor, Composer composer, int changed, int defaults) {
        return ComposeBridges.buttonColors(backgroundColor, disabledBackgroundColor, composer, 0);
    }
}
