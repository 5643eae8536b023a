/*
 * Gathers Compose and Kotlin helpers that share no state, except that lifecycleScope stores its
 * scope in the lifecycle's internal reference. ComposeContainer emits an empty layout node that
 * carries a modifier, and Surface fills in Material theme defaults chosen by a bitmask before
 * delegating to SurfaceKt.Surface. The pointer helpers test press transitions, bounds and position
 * deltas on packed offsets. isOutOfBoundsWithPadding falls back to isOutOfBounds, and
 * positionOrDefault falls back to effectivePosition. parseUuid validates length and dash
 * positions, then builds the two UUID halves with two parseHexLong calls.
 */
package app.convert;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import density.LayoutDirectionKind;
import errors.ComposeErrors;
import androidx.compose.ui.layout.MeasurePolicy;
import io.realm.RealmHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import lambda.ComposableBlock;
import layout.LayoutMaterializer;
import androidx.compose.foundation.layout.BoxKt;
import node.NodeConstructor;
import node.UiNode;
import outlined.NodeUpdateHelper;
import runtime.NodeApplier;
import runtime.NodeUpdater;
import runtime.SkippableNodeUpdater;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import density.PackedIntSize;

import geometry.PackedOffset;
import geometry.PackedSize;

import graphics.OutlineShape;

import java.util.UUID;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import pointer.PointerChange;

import runtime.GroupComposer;

import session.UiModifier;

/**
 * The members of the merged helper AppUtils that are outside libraries' internals, which no
 * project class calls: Compose Material's Surface defaults, Compose's Box(Modifier) (ComposeContainer,
 * whose callers use BoxKt.Box), Compose's pointer-change helpers
 * (isEntering, isOutOfBounds, effectivePosition...), lifecycle-runtime's lifecycleScope, the
 * Kotlin UUID parser, Compose's default density, text-direction heuristic, slot array and char
 * copy. A library copy that the build leaves out (README: library copies); AppUtils keeps the
 * project's members.
 */
public final class AppUtilsLibraryCopy {

    /**
     * Emits an empty layout node carrying the given modifier.
     */
    public static final void ComposeContainer(UiModifier modifier, GroupComposer $composer, int $changed) {
        // Groups are opened with fixed keys, in the same order on every call, so that the composer
        // can match this call's slots on later runs.
        $composer.startGroup(-72882467);
        MeasurePolicy measurePolicy = BoxKt.getEmptyBoxMeasurePolicy();
        $composer.startGroup(-1323940314);
        Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirectionKind layoutDirection = (LayoutDirectionKind) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        NodeConstructor constructor = UiNode.Companion.CONSTRUCTOR;
        Function3<SkippableNodeUpdater<UiNode>, GroupComposer, Integer, Unit> materialized = LayoutMaterializer.materializerOf(modifier);
        // For every $changed, the shifted bits land outside 0x1c00, so changedMask is always 6.
        // For example, with $changed 0: (0 | 0x180) << 9 is 0x30000, which masked with 0x1c00
        // gives 0, and OR 6 gives 6.
        int changedMask = ($changed << 3 & 0x70 | 0x180) << 9 & 0x1c00 | 6;
        // Creating or reusing a node below needs a NodeApplier; with any other applier,
        // invalidApplier is called and no node is touched.
        if (!($composer.getApplier() instanceof NodeApplier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        $composer.startReusableNode();
        // On first composition a fresh UiNode is built with the companion constructor; on
        // recomposition the node already in the slot is reused.
        if ($composer.isInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        $composer.disableReusing();
        // The measure policy, density and layout direction are written first, and setLast writes
        // the view configuration and returns the updater handed to the modifier's materializer.
        NodeUpdater.set($composer, measurePolicy, UiNode.Companion.SET_MEASURE_POLICY);
        NodeUpdater.set($composer, density, UiNode.Companion.SET_DENSITY);
        NodeUpdater.set($composer, layoutDirection, UiNode.Companion.SET_LAYOUT_DIRECTION);
        SkippableNodeUpdater updater = NodeUpdateHelper.setLast($composer, viewConfiguration, UiNode.Companion.SET_VIEW_CONFIGURATION, $composer);
        // With changedMask 6, this is 6 >> 3 & 0x70, which is 0.
        Integer materializedChanged = changedMask >> 3 & 0x70;
        ((ComposableBlock) (Object) materialized).invoke(updater, $composer, materializedChanged);
        $composer.startGroup(2058660585);
        $composer.startGroup(1142320198);
        if ((changedMask >> 9 & 0xe & 0xb) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        }
        RealmHelper.endGroups($composer);
    }

    /**
     * Draws a surface; set bits of the defaults mask select the theme's shape, surface color,
     * matching content color and an elevation of 1.
     */
    public static final void Surface(UiModifier modifier, OutlineShape shape,
            float tonalElevation, Function2 border,
            GroupComposer $composer, int $changed, int $default
            ) {
        $composer.startGroup(1956755640);
        // Bits of $default: 1 takes the empty modifier, 2 the theme shape, 4 the theme surface
        // color, 8 the content color derived from that color, and 0x20 an elevation of 1. For
        // example, $default 0x2D defaults everything except the shape.
        UiModifier resolvedModifier = ($default & 1) != 0 ? UiModifier.Companion.INSTANCE : modifier;
        OutlineShape resolvedShape = ($default & 2) != 0
                ? ((Shapes) $composer.consume(ShapesKt.getLocalShapes())).defaultShape
                : shape;
        long contentColor = 0L;
        long color;
        if (($default & 4) != 0) {
            color = ((Colors) $composer.consume(ColorsKt.getLocalColors())).getSurface();
        } else {
            // The method has no color parameter, so without bit 4 the color passed on is 0L.
            color = 0L;
        }
        // The OR of masks keeps bits 1 to 21 of $changed (0x3FFFFE) and drops bit 0 and higher
        // bits. For example, $changed 0x400001 passes 0.
        SurfaceKt.Surface(resolvedModifier, resolvedShape, color,
                ($default & 8) != 0 ? ColorsKt.contentColorFor(color, $composer) : contentColor, null,
                ($default & 0x20) != 0 ? 1 : tonalElevation, border, $composer,
                $changed & 0xe | $changed & 0x70 | $changed & 0x380 | $changed & 0x1c00 | 0xe000 & $changed
                        | 0x70000 & $changed | $changed & 0x380000, 0);
        $composer.endGroup();
    }

    /**
     * isEntering and isExiting need a press transition (up to down, or down to up) in an
     * unconsumed change. isEntered and isExited test the same transition whatever the consumption.
     */
    public static final boolean isEntering(PointerChange $this$isEntering) {
        return !$this$isEntering.isConsumed() && !$this$isEntering.previousPressed && $this$isEntering.pressed;
    }



    public static final boolean isEntered(PointerChange $this$isEntered) {
        return !$this$isEntered.previousPressed && $this$isEntered.pressed;
    }


    public static final boolean isExiting(PointerChange $this$isExiting) {
        return !$this$isExiting.isConsumed() && $this$isExiting.previousPressed && !$this$isExiting.pressed;
    }


    public static final boolean isExited(PointerChange $this$isExited) {
        return $this$isExited.previousPressed && !$this$isExited.pressed;
    }

    /**
     * Returns the coroutine scope bound to this owner's lifecycle, creating and registering it on first use.
     */
    public static final LifecycleCoroutineScope lifecycleScope(LifecycleOwner $this$lifecycleScope) {
        // Lazily creates one scope per lifecycle, stored in the lifecycle's internal reference so
        // that every owner of that lifecycle gets the same one.
        Lifecycle lifecycle = $this$lifecycleScope.getLifecycle();
        LifecycleCoroutineScopeImpl existing;
        do {
            existing = (LifecycleCoroutineScopeImpl) lifecycle.getInternalScopeRef().get();
            if (existing != null) {
                return existing;
            }
            // A supervisor job lets one failing coroutine in the scope leave its siblings running,
            // and the immediate main dispatcher runs work on the main thread.
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            MainCoroutineDispatcher immediate = mainDispatcher.getImmediate();
            CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(job, immediate);
            existing = new LifecycleCoroutineScopeImpl(lifecycle, context);
        } while (!lifecycle.getInternalScopeRef().compareAndSet(null, existing));
        // Registration happens only after this scope has won the compareAndSet, so each lifecycle
        // registers one scope.
        existing.register();
        return existing;
    }

    /**
     * Returns whether the change's position lies outside the given packed size.
     */
    public static final boolean isOutOfBounds(PointerChange $this$isOutOfBounds, long bounds) {
        // The width is the high 32 bits of bounds. The edges count as inside: with bounds 100 by
        // 50, position (100, 50) is in, while (100.5, 0) or (-0.1, 0) is out.
        long position = $this$isOutOfBounds.position;
        float x = PackedOffset.getX(position);
        float y = PackedOffset.getY(position);
        int height = PackedIntSize.height(bounds);
        return x < 0.0F || x > (int) (bounds >> 32) || y < 0.0F || y > height;
    }

    /**
     * Like {@link #isOutOfBounds}, but for pointer type 1 the bounds are widened by the padding.
     */
    public static final boolean isOutOfBoundsWithPadding(PointerChange $this$isOutOfBounds, long bounds, long padding) {
        int type = $this$isOutOfBounds.type;
        // Only pointer type 1 gets the padding; every other type uses the plain bounds check.
        if (type != 1) {
            return isOutOfBounds($this$isOutOfBounds, bounds);
        }
        long position = $this$isOutOfBounds.position;
        float x = PackedOffset.getX(position);
        float y = PackedOffset.getY(position);
        // The padding widens each side. With width 100 and a padding width of 10, x may range from
        // -10 to 110.
        float minX = -PackedSize.getWidth(padding);
        float maxX = PackedSize.getWidth(padding) + (int) (bounds >> 32);
        float minY = -PackedSize.getHeight(padding);
        float height = PackedIntSize.height(bounds);
        float maxY = PackedSize.getHeight(padding) + height;
        return x < minX || x > maxX || y < minY || y > maxY;
    }


    /**
     * Returns the position change since the previous event, or zero when the change is
     * consumed and consumption is not ignored.
     */
    public static final long effectivePosition(PointerChange $this$effectivePosition, boolean includeEnterExit) {
        long previous = $this$effectivePosition.previousPosition;
        // The delta is the current position minus the previous one, whatever the consumption.
        long delta = PackedOffset.minus($this$effectivePosition.position, previous);
        // A consumed change reports no movement unless includeEnterExit is true.
        if (!includeEnterExit && $this$effectivePosition.isConsumed()) {
            delta = PackedOffset.ZERO;
        }
        return delta;
    }

    /**
     * Parses the hexadecimal digits between startIndex and endIndex, skipping dashes at the UUID positions.
     */
    public static final long parseHexLong(String $this$parseHexLong, int startIndex, int endIndex) {
        // Each hex digit shifts the result left by four bits, so "1a" gives 1*16 + 10 = 26.
        // Sixteen digits fill the long exactly, and a high first digit yields a negative value.
        long result = 0L;
        int index = startIndex;
        // The do-while reads at least one character, even when startIndex is not below endIndex.
        do {
            char ch = $this$parseHexLong.charAt(index);
            if (ch == '-') {
                // Dash indices are positions in the whole 36-character string, not offsets from
                // startIndex.
                if (!(index == 8 || index == 13 || index == 18 || index == 23)) {
                    throw new IllegalArgumentException("Invalid UUID string, encountered dash at index " + index
                            + " but it can occur only at 8, 13, 18, or 23: " + $this$parseHexLong);
                }
            } else {
                result *= (long) 16;
                long digit;
                if (ch >= '0' && ch <= '9') {
                    digit = ch - '0';
                } else if (ch >= 'a' && ch <= 'f') {
                    digit = ch - 'a' + 10;
                } else if (ch >= 'A' && ch <= 'F') {
                    digit = ch - 'A' + 10;
                } else {
                    throw new IllegalArgumentException("Invalid UUID string, encountered non-hexadecimal digit `"
                            + ch + "` at index " + index + " in: " + $this$parseHexLong);
                }
                result += digit;
            }
        } while (++index < endIndex);

        return result;
    }


    /**
     * Parses a UUID from its standard 36-character string representation.
     *
     * @throws IllegalArgumentException if the [string] representation is invalid,
     * or contains characters that are not hexadecimal digits.
     */
    public static final UUID parseUuid(String string) {
        // The length check comes first, so the charAt calls at 8, 13, 18 and 23 cannot run past
        // the end.
        if (string.length() != 36) {
            throw new IllegalArgumentException("Invalid UUID string, expected exactly 36 characters but got " + string.length() + ": " + string);
        }
        if (string.charAt(8) != '-' || string.charAt(13) != '-' || string.charAt(18) != '-' || string.charAt(23) != '-') {
            throw new IllegalArgumentException("Invalid UUID string, expected dashes at 8, 13, 18, and 23: " + string);
        }

        // Indices 0 to 18 hold 16 digits and three dashes and form the most significant half;
        // indices 19 to 35 hold 16 digits and the dash at 23 and form the least significant half.
        return new UUID(AppUtilsLibraryCopy.parseHexLong(string, 0, 19), AppUtilsLibraryCopy.parseHexLong(string, 19, 36));
    }

    /**
     * Returns a density whose density and font scale are both 1.
     **/
    public static Density defaultScale() {
        return DensityKt.Density(1.0F, 1.0F);
    }

    /**
     * Maps a text direction value to the platform heuristic; unknown values use FIRSTSTRONG_LTR.
     */
    public static final TextDirectionHeuristic textDirectionHeuristicOf(int layoutDirection) {
        TextDirectionHeuristic v0;
        switch (layoutDirection) {
            case 0: {
                v0 = TextDirectionHeuristics.LTR;
                return v0;
            }
            case 1: {
                v0 = TextDirectionHeuristics.RTL;
                return v0;
            }
            case 2: {
                v0 = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                return v0;
            }
            case 3: {
                v0 = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                return v0;
            }
            case 4: {
                v0 = TextDirectionHeuristics.ANYRTL_LTR;
                return v0;
            }
            case 5: {
                v0 = TextDirectionHeuristics.LOCALE;
                return v0;
            }
        }
        v0 = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        return v0;
    }

    /**
     * Returns the position change, taking consumption into account.
     */
    public static final long positionOrDefault(PointerChange $this$positionOrDefault) {
        // Passing false makes a consumed change yield zero movement.
        return effectivePosition($this$positionOrDefault, false);
    }

    /**
     * Creates a 32-slot array holding the given first element.
     */
    public static final Object[] createSlotArray(Object firstSlot) {
        // Slots 1 to 31 start as null.
        Object[] slots = new Object[32];
        slots[0] = firstSlot;
        return slots;
    }

    /**
     * Copies all characters of src into dest, starting at the given offset.
     */
    public static void copyChars(String src, char[] dest, int srcStart) {
        int length = src.length();
        for (int i = 0; i < length; ++i) {
            // Despite its name, srcStart offsets into dest, so dest must hold at least srcStart
            // plus src.length() characters or an ArrayIndexOutOfBoundsException is thrown.
            dest[srcStart + i - 0] = src.charAt(i);
        }
    }
}
