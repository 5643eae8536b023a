package app.convert;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import app.billing.ModelConverters;

import app.ble.steps.ResponseHandler;

import app.device.model.DeviceType;
import app.device.settings.DeviceSettingEntry;
import app.device.settings.DeviceSettings;
import app.device.storage.DeviceSettingEntryRecord;
import app.device.storage.DeviceSettingsRecord;

import app.product.ProductCardiolyseResponseJson;
import app.product.ProductMatterOfHeartsResponseJson;
import app.product.ProductResponseJson;

import app.product.model.ProductData;
import app.product.model.ProductCardiolyseData;
import app.product.model.ProductMatterOfHeartsData;

import app.records.StatusRecord;
import app.records.model.StatusData;

import app.water.model.WaterData;

import common.SharedType;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import androidx.compose.ui.unit.Density;
import density.LayoutDirectionKind;
import density.PackedIntSize;

import errors.ComposeErrors;

import androidx.compose.ui.layout.MeasurePolicy;

import geometry.PackedOffset;
import geometry.PackedSize;

import graphics.OutlineShape;

import inflate.AsyncInflater;

import io.realm.RealmHelper;
import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import lambda.ComposableBlock;

import layout.LayoutMaterializer;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.ShapesKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Colors;
import androidx.compose.material.Shapes;

import node.NodeConstructor;
import node.UiNode;

import okhttp3.ResponseBody;

import outlined.NodeUpdateHelper;

import pointer.PointerChange;

import retrofit2.Converter;

import runtime.GroupComposer;
import runtime.NodeApplier;
import runtime.NodeUpdater;
import runtime.SkippableNodeUpdater;

import session.UiModifier;
import androidx.compose.material.SurfaceKt;
import androidx.compose.ui.unit.DensityKt;

/**
 * Converts the text of a server response body to an Integer, and holds assorted helpers.
 */
public final class AppUtils implements Converter, SharedType {

    public static final AppUtils INSTANCE = new AppUtils();
    public static final byte[] HEADER_BYTES = new byte[]{-34, 2, 1, 6};
    /**
     * Differs from HEADER_BYTES only in its last byte.
     */
    public static final byte[] ALT_HEADER_BYTES = new byte[]{-34, 2, 1, -19};

    /**
     * Draws a surface; set bits of the defaults mask select the theme's shape, surface color,
     * matching content color and an elevation of 1.
     */
    public static final void Surface(UiModifier modifier, OutlineShape shape,
            float tonalElevation, Function2 border,
            GroupComposer $composer, int $changed, int $default
            ) {
        // Every startGroup here is paired with the endGroup at the end, so a return in between
        // would leave the composer unbalanced.
        $composer.startGroup(1956755640);
        // Bit 1 of $default selects the empty modifier, and bit 2 selects the theme's default
        // shape.
        UiModifier resolvedModifier = ($default & 1) != 0 ? UiModifier.Companion.INSTANCE : modifier;
        OutlineShape resolvedShape = ($default & 2) != 0
                ? ((Shapes) $composer.consume(ShapesKt.getLocalShapes())).defaultShape
                : shape;
        // Used as the content color when bit 8 of $default is clear.
        long contentColor = 0L;
        long color;
        if (($default & 4) != 0) {
            color = ((Colors) $composer.consume(ColorsKt.getLocalColors())).getSurface();
        } else {
            // Without bit 4 the color is 0L; this method has no color parameter to fall back on.
            color = 0L;
        }
        // Bit 0x20 replaces tonalElevation with 1. The combined mask equals 0x3FFFFE, so $changed
        // is passed on with bit 0 and every bit above 21 cleared.
        SurfaceKt.Surface(resolvedModifier, resolvedShape, color,
                ($default & 8) != 0 ? ColorsKt.contentColorFor(color, $composer) : contentColor, null,
                ($default & 0x20) != 0 ? 1 : tonalElevation, border, $composer,
                $changed & 0xe | $changed & 0x70 | $changed & 0x380 | $changed & 0x1c00 | 0xe000 & $changed
                        | 0x70000 & $changed | $changed & 0x380000, 0);
        $composer.endGroup();
    }

    /**
     * Emits an empty layout node carrying the given modifier.
     */
    public static final void ComposeContainer(UiModifier modifier, GroupComposer $composer, int $changed) {
        $composer.startGroup(-72882467);
        MeasurePolicy measurePolicy = BoxKt.getEmptyBoxMeasurePolicy();
        $composer.startGroup(-1323940314);
        Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirectionKind layoutDirection = (LayoutDirectionKind) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        NodeConstructor constructor = UiNode.Companion.CONSTRUCTOR;
        Function3<SkippableNodeUpdater<UiNode>, GroupComposer, Integer, Unit> materialized = LayoutMaterializer.materializerOf(modifier);
        // For any $changed this comes to 6: the bits kept before the shift sit at positions 4 to
        // 8, and after << 9 none of them fall inside 0x1c00.
        int changedMask = ($changed << 3 & 0x70 | 0x180) << 9 & 0x1c00 | 6;
        // If invalidApplier returns, throw null raises NullPointerException, so execution never
        // goes past a wrong applier.
        if (!($composer.getApplier() instanceof NodeApplier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        $composer.startReusableNode();
        // A node is created only while inserting; on recomposition the existing node is reused.
        if ($composer.isInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        $composer.disableReusing();
        // The node properties are set in a fixed order. The last one goes through setLast, which
        // returns the updater that the modifier materializer receives.
        NodeUpdater.set($composer, measurePolicy, UiNode.Companion.SET_MEASURE_POLICY);
        NodeUpdater.set($composer, density, UiNode.Companion.SET_DENSITY);
        NodeUpdater.set($composer, layoutDirection, UiNode.Companion.SET_LAYOUT_DIRECTION);
        SkippableNodeUpdater updater = NodeUpdateHelper.setLast($composer, viewConfiguration, UiNode.Companion.SET_VIEW_CONFIGURATION, $composer);
        // With changedMask 6 this is 0.
        Integer materializedChanged = changedMask >> 3 & 0x70;
        ((ComposableBlock) (Object) materialized).invoke(updater, $composer, materializedChanged);
        $composer.startGroup(2058660585);
        $composer.startGroup(1142320198);
        // With changedMask 6 the shifted value is 0, so this test is false and skipToGroupEnd is
        // not reached from here.
        if ((changedMask >> 9 & 0xe & 0xb) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        }
        RealmHelper.endGroups($composer);
    }


    /**
     * Inflates the item's layout into this frame on a background thread; the callback
     * binds the item once inflation is done.
     */
    public static final void inflateAsync(FrameLayout $this$inflateAsync, MVPRecyclerItem item) {
        // Old views are removed even when the item is null, which leaves the frame empty.
        $this$inflateAsync.removeAllViews();
        if (item != null) {
            AsyncInflater inflater = new AsyncInflater($this$inflateAsync.getContext());
            int layoutId = item.getLayoutId();
            ResponseHandler callback = new ResponseHandler(item, $this$inflateAsync, 26);
            // Requests are reused from the pool; a new one is built only when the pool returns
            // null.
            AsyncInflater.InflateRequest request = inflater.inflateThread.requestPool.acquire();
            if (request == null) {
                request = new AsyncInflater.InflateRequest();
            }
            // Every field is overwritten because a pooled request may still hold values from an
            // earlier use.
            request.inflater = inflater;
            request.layoutId = layoutId;
            request.parent = $this$inflateAsync;
            request.callback = callback;
            AsyncInflater.InflateThread inflateThread = inflater.inflateThread;
            try {
                inflateThread.queue.put(request);
            } catch (InterruptedException e1) {
                // An interrupt while enqueuing is rethrown unchecked, with the interrupt as its
                // cause.
                throw new RuntimeException("Failed to enqueue async inflate request", e1);
            }
        }
    }


    /**
     * True only for a change that is not consumed and goes from not pressed to pressed.
     */
    public static final boolean isEntering(PointerChange $this$isEntering) {
        return !$this$isEntering.isConsumed() && !$this$isEntering.previousPressed && $this$isEntering.pressed;
    }



    /**
     * Same press transition as isEntering, but a consumed change still counts.
     */
    public static final boolean isEntered(PointerChange $this$isEntered) {
        return !$this$isEntered.previousPressed && $this$isEntered.pressed;
    }


    /**
     * True only for a change that is not consumed and goes from pressed to not pressed.
     */
    public static final boolean isExiting(PointerChange $this$isExiting) {
        return !$this$isExiting.isConsumed() && $this$isExiting.previousPressed && !$this$isExiting.pressed;
    }


    /**
     * Same release transition as isExiting, but a consumed change still counts.
     */
    public static final boolean isExited(PointerChange $this$isExited) {
        return $this$isExited.previousPressed && !$this$isExited.pressed;
    }

    /**
     * Returns the coroutine scope bound to this owner's lifecycle, creating and registering it on first use.
     */
    public static final LifecycleCoroutineScope lifecycleScope(LifecycleOwner $this$lifecycleScope) {
        Lifecycle lifecycle = $this$lifecycleScope.getLifecycle();
        LifecycleCoroutineScopeImpl existing;
        // Publishes without locking. If another thread installs a scope between get and
        // compareAndSet, this candidate is dropped and the next pass returns the winner.
        do {
            existing = (LifecycleCoroutineScopeImpl) lifecycle.getInternalScopeRef().get();
            if (existing != null) {
                return existing;
            }
            // SupervisorJob keeps one failing child from cancelling its siblings. The immediate
            // main dispatcher runs work at once when already on the main thread.
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            MainCoroutineDispatcher immediate = mainDispatcher.getImmediate();
            CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(job, immediate);
            existing = new LifecycleCoroutineScopeImpl(lifecycle, context);
        } while (!lifecycle.getInternalScopeRef().compareAndSet(null, existing));
        // Reached only by the call whose compareAndSet succeeded, so each installed scope is
        // registered once.
        existing.register();
        return existing;
    }

    /**
     * Returns the sum of all stored values.
     */
    public static final double sumValues(WaterData $this$sumValues) {
        // An empty map sums to 0.0.
        return CollectionsKt.sumOfDouble($this$sumValues.amounts.values());
    }

    /**
     * Returns whether the change's position lies outside the given packed size.
     */
    public static final boolean isOutOfBounds(PointerChange $this$isOutOfBounds, long bounds) {
        long position = $this$isOutOfBounds.position;
        float x = PackedOffset.getX(position);
        float y = PackedOffset.getY(position);
        int height = PackedIntSize.height(bounds);
        // The width is the upper 32 bits of bounds. Edges count as inside, so with width 100 an x
        // of 100 is in bounds and 100.5 is not.
        return x < 0.0F || x > (int) (bounds >> 32) || y < 0.0F || y > height;
    }

    /**
     * Like {@link #isOutOfBounds}, but for pointer type 1 the bounds are widened by the padding.
     */
    public static final boolean isOutOfBoundsWithPadding(PointerChange $this$isOutOfBounds, long bounds, long padding) {
        int type = $this$isOutOfBounds.type;
        // Only pointer type 1 uses the padding; every other type gets the plain bounds check.
        if (type != 1) {
            return isOutOfBounds($this$isOutOfBounds, bounds);
        }
        long position = $this$isOutOfBounds.position;
        float x = PackedOffset.getX(position);
        float y = PackedOffset.getY(position);
        // For example, width 100 with padding width 10 accepts x from -10 to 110.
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
        long delta = PackedOffset.minus($this$effectivePosition.position, previous);
        // With includeEnterExit set, the raw delta is returned even for a consumed change.
        if (!includeEnterExit && $this$effectivePosition.isConsumed()) {
            delta = PackedOffset.ZERO;
        }
        return delta;
    }


    /**
     * Parses the hexadecimal digits between startIndex and endIndex, skipping dashes at the UUID positions.
     */
    public static final long parseHexLong(String $this$parseHexLong, int startIndex, int endIndex) {
        long result = 0L;
        int index = startIndex;
        // The do-while reads startIndex even when endIndex is not greater, so callers must pass a
        // range of at least one char.
        do {
            char ch = $this$parseHexLong.charAt(index);
            if (ch == '-') {
                // The allowed dash positions are indexes into the whole string, so this check only
                // holds for ranges taken from a full 36-char UUID.
                if (!(index == 8 || index == 13 || index == 18 || index == 23)) {
                    throw new IllegalArgumentException("Invalid UUID string, encountered dash at index " + index
                            + " but it can occur only at 8, 13, 18, or 23: " + $this$parseHexLong);
                }
            } else {
                // Each digit shifts the result 4 bits left, so "1f" gives 1*16 + 15 = 31. Sixteen
                // digits fill all 64 bits.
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
        // Checking the length first keeps every charAt below within range.
        if (string.length() != 36) {
            throw new IllegalArgumentException("Invalid UUID string, expected exactly 36 characters but got " + string.length() + ": " + string);
        }

        // Indexes 0 to 18 hold 16 hex digits plus the dashes at 8, 13 and 18. Indexes 19 to 35
        // hold the last 16 digits plus the dash at 23.
        return new UUID(AppUtils.parseHexLong(string, 0, 19), AppUtils.parseHexLong(string, 19, 36));
    }

    public static final StatusData toStatusData(StatusRecord record) {
        Boolean enabled = record.isEnabled();
        // A null enabled flag fails here with NullPointerException; the other fields are passed on
        // unchanged and may be null.
        Objects.requireNonNull(enabled);
        boolean booleanValue = enabled;
        Long startTime = record.getStartTime();
        Long endTime = record.getEndTime();
        Integer count = record.getCount();
        Double value = record.getValue();
        return new StatusData(booleanValue, startTime, endTime, count, value);
    }

    /**
     * Both cardiolyse and heartMatters must be present; the Long times are copied as they are, null included.
     */
    public static final ProductData toCompositeSettings(ProductResponseJson response) {
        ProductCardiolyseResponseJson cardiolyseJson = response.getCardiolyse();
        boolean cardiolyseOwned = cardiolyseJson.isOwned();
        int count = cardiolyseJson.getNumberOfReports();
        Long purchaseTime = cardiolyseJson.getTimeOfPurchase();
        ProductCardiolyseData cardiolyse = new ProductCardiolyseData(cardiolyseOwned, count, purchaseTime);
        ProductMatterOfHeartsResponseJson heartMattersJson = response.getHeartMatters();
        boolean heartMattersOwned = heartMattersJson.isOwned();
        Long timeOfPurchase = heartMattersJson.getTimeOfPurchase();
        Long startedAt = heartMattersJson.getStartedAt();
        Long expiresAt = heartMattersJson.getExpiresAt();
        ProductMatterOfHeartsData heartMatters = new ProductMatterOfHeartsData(heartMattersOwned, timeOfPurchase, startedAt, expiresAt);
        return new ProductData(cardiolyse, heartMatters);
    }

    public static final DeviceSettings toDeviceSettings(DeviceSettingsRecord record) {
        DeviceType.Companion companion = DeviceType.Companion;
        String typeName = record.getDeviceType();
        Objects.requireNonNull(typeName);
        // If fromName returns null for an unknown name, the check below fails instead of building
        // settings without a type.
        DeviceType deviceType = companion.fromName(typeName);
        Objects.requireNonNull(deviceType);
        Integer index = record.getIndex();
        Objects.requireNonNull(index);
        int intValue = index;
        Boolean enabled = record.isEnabled();
        Objects.requireNonNull(enabled);
        boolean enabledValue = enabled;
        Boolean active = record.isActive();
        Objects.requireNonNull(active);
        boolean activeValue = active;
        ArrayList<DeviceSettingEntry> list = new ArrayList<>();
        RealmList entries = record.getEntries();
        Collection collection;
        // A null entry list becomes an empty list; stored entries are converted in their stored
        // order.
        if (entries != null) {
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            collection = mapped;
            for (DeviceSettingEntryRecord entry : (RealmList<DeviceSettingEntryRecord>) entries) {
                mapped.add(ModelConverters.toEntry(entry));
            }
        } else {
            collection = EmptyList.INSTANCE;
        }
        list.addAll(collection);
        // DeviceSettings takes active before enabled, which is the reverse of the order they were
        // read in.
        return new DeviceSettings(deviceType, intValue, activeValue, enabledValue, list);
    }

    /**
     * Returns a density whose density and font scale are both 1.
     **/
    public static Density defaultScale() {
        return DensityKt.Density(1.0F, 1.0F);
    }


    /**
     * Inflates the item's layout into this frame synchronously and binds the item to it.
     */
    public static final void inflateSync(FrameLayout layout, MVPRecyclerItem item) {
        layout.removeAllViews();

        if (item == null) {
            return;
        }

        // attachToRoot is false because the view is added explicitly below, after binding.
        View view = LayoutInflater.from(layout.getContext()).inflate(item.getLayoutId(), layout, false);
        ViewDataBinding binding = DataBindingUtil.bind(view);
        // Without a binding the view is still added, just unbound.
        if (binding != null) {
            // getItemId supplies the binding variable id under which the item is set.
            binding.setVariable(item.getItemId(), item);
        }

        layout.addView(view);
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
        // Values outside 0..5, for example -1 or 6, fall back to FIRSTSTRONG_LTR, the same result
        // as 2.
        v0 = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        return v0;
    }

    /**
     * Returns the position change, taking consumption into account.
     */
    public static final long positionOrDefault(PointerChange $this$positionOrDefault) {
        return effectivePosition($this$positionOrDefault, false);
    }

    /**
     * Creates a 32-slot array holding the given first element.
     */
    public static final Object[] createSlotArray(Object firstSlot) {
        // The other 31 slots start as null.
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
            // dest must hold at least srcStart + src.length() chars, or
            // ArrayIndexOutOfBoundsException is thrown; an empty src writes nothing.
            dest[srcStart + i - 0] = src.charAt(i);
        }
    }

    /**
     * Formats the original [value] with one decimal place, rounding half up.
     */
    public static final String formatOneDecimal(float value) {
        // This is always 1, so the result always goes through the float branch below.
        int decimalPlace = Math.max(1, 0);
        float factor = (float) Math.pow(10.0F, decimalPlace);
        float scaled = value * factor;
        int truncated = (int) scaled;
        // For example, 2.25f scales to 22.5 and truncates to 22, and the remainder of 0.5 rounds
        // it up to 23, giving "2.3".
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        return decimalPlace > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    @Override
    public Object convert(final Object asset) throws IOException {
        String text = ((ResponseBody) asset).string();
        // Integer.valueOf does not trim, so " 5" or "5\n" throws NumberFormatException, unlike the
        // Float and Double converters.
        return Integer.valueOf(text);
    }

}
