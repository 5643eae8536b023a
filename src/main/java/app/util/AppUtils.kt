// RecomposeScopeImpl and the derived-state observers have no public API in Compose 1.7.6.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.util

import android.graphics.Matrix
import android.widget.NumberPicker

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.layout.paddingFrom
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DerivedStateObserver
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.observeDerivedStateRecalculations as observeDerivedStates
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.structuralEqualityPolicy

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import bluetooth.AppBTErrorType
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

import app.weight.UserScaleData
import app.weight.ActivityLevel

import app.measurement3.MeasurementDeviceData

import effects.EffectLauncher

import app.model7.ProfileEntity

import settings3.UserSettingsData

import groups.GroupStarter

import app.device.model.DeviceType

import io.realm.RealmList

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

import logging.AppLog

import app.bloodpressure4.DeviceConnectionState as SyncState

import progress.FractionResolver


import app.device6.DeviceRecord


import transition.TransitionInfo

import app.wifi.WifiData

/**
 * Serves as both a javax.inject Provider and a dagger Factory, and every get call builds a new
 * ProvidedService rather than handing back a cached one.
 */
object AppUtils : Provider<Any>, Factory<Any> {
    override fun get(): Any = ProvidedService()


/**
 * Arguments go to MeasurementDeviceData by position: getCode, getName and getUuid fill its first
 * three constructor parameters in that order.
 */
@JvmStatic
fun DeviceRecord.toDto() =
    MeasurementDeviceData(getCode(), getName(), getUuid())

/**
 * Arguments go to DeviceRecord by position, in the order name, id, sourceOS.
 */
@JvmStatic
fun MeasurementDeviceData.fromDto() =
    DeviceRecord(name, id, sourceOS)

/** Two bits shifted into the slot's three-bit group. */
fun Int.computeDuration(): Int = 2 shl (this % 10 * 3 + 1)

/** One bit shifted into the slot's three-bit group. */
fun Int.computeFadeDelay(): Int = 1 shl (this % 10 * 3 + 1)

/**
 * The picker's labels are cleared first, so no earlier array is left in place while min and max
 * change, and they are set again only once the new range is in place.
 */
@Suppress("SameParameterValue")
@JvmStatic
@JvmName("setPickerValues")
fun setupPicker(picker: NumberPicker, min: Int, max: Int, value: Int, displayValues: List<String>) {
    picker.displayedValues = null
    picker.minValue = min
    picker.maxValue = max
    // The value is set after min and max, so NumberPicker takes it against the new range rather
    // than the old one.
    picker.value = value
    val count = max - min + 1
    // Labels are used only when there is exactly one per value: min 1 and max 12 give a count of
    // 12, so a 12-item list is shown, while an 11-item list leaves the picker showing plain
    // numbers.
    if (displayValues.size == count) {
        picker.displayedValues = displayValues.toTypedArray()
    }
}

/**
 * Each null property falls back in turn to -404, an empty string and false before WifiData is
 * built.
 */
fun ProfileEntity.mapToStatus(): WifiData {
    return WifiData(c() ?: -404, b() ?: "", d() ?: false)
}

fun calculateFraction(
    from: TransitionInfo?,
    to: FractionResolver?,
    progress: Float
): Float {
    // The order of the checks decides the result. With no from, progress -0.3 gives 1 and progress
    // 0.5 gives 0. With a from, a negative progress asks to.fractionBefore and a non-negative one
    // asks to.fractionAfter, falling back to 1 and 0 when to is null.
    return if (progress < 0f && from == null) {
        1f
    } else if (from == null) {
        0f
    } else if (progress < 0f) {
        to?.fractionBefore(from) ?: 1f
    } else {
        to?.fractionAfter(from) ?: 0f
    }
}

/** Compare two recompose scopes to check whether they are equivalent. */
fun RecomposeScope?.areEquivalent(other: RecomposeScope?): Boolean {
    // A null receiver counts as equivalent to anything, including a non-null other. A non-null
    // receiver matches only when both sides are RecomposeScopeImpl.
    if (this != null) {
        if (this is androidx.compose.runtime.RecomposeScopeImpl && other is androidx.compose.runtime.RecomposeScopeImpl) {
            // An invalid receiver matches any RecomposeScopeImpl. Otherwise the two need to be the
            // same object or share an anchor.
            if (!valid || this == other || anchor == other.anchor) {
                return true
            }
        }
        return false
    }
    return true
}

/**
 * The when has no else branch, so each new AppBTErrorType case has to be mapped here before the
 * code compiles.
 */
@JvmStatic
fun AppBTErrorType.convertToSyncState(): SyncState {
    // Logging before and after the mapping pairs each input with its result in the debug log.
    AppLog.debug("AppBTErrorType convertToSyncState state to convert: $this")
    val syncState = when (this) {
        AppBTErrorType.Disconnected -> SyncState.DISCONNECTED
        AppBTErrorType.Idle -> SyncState.IDLE
        // Every scan outcome that found nothing becomes a search timeout. Scan.Failed is matched
        // by type, so each instance of it lands here whatever it carries.
        AppBTErrorType.Scan.Timeout, is AppBTErrorType.Scan.Failed, AppBTErrorType.Scan.NoResults ->
            SyncState.FAILURE_SEARCHING_TIMEOUT
        // A stopped or cancelled scan is not reported as a failure; it returns the flow to IDLE.
        AppBTErrorType.Scan.Stopped, AppBTErrorType.Scan.Cancelled -> SyncState.IDLE
        AppBTErrorType.PairingPinError -> SyncState.FAILURE_PAIRING_PIN_ERROR
        AppBTErrorType.BluetoothNotEnabled -> SyncState.FAILURE_BLUETOOTH_NOT_ENABLED
        AppBTErrorType.PairingFailed, AppBTErrorType.PermissionMissing -> SyncState.FAILURE_OTHER
        // Timeouts while connecting and setting up the link are reported the same way as a scan
        // that timed out.
        AppBTErrorType.Connection.Timeout,
        AppBTErrorType.Connection.ServiceDiscoveryTimeout,
        AppBTErrorType.Connection.MtuRequestTimeout -> SyncState.FAILURE_SEARCHING_TIMEOUT
        // In this mapping a lost connection is a generic failure, not DISCONNECTED.
        AppBTErrorType.Connection.Lost -> SyncState.FAILURE_OTHER
        AppBTErrorType.Connection.ReadTimeout, AppBTErrorType.Connection.WriteTimeout ->
            SyncState.FAILURE_SEARCHING_TIMEOUT
        AppBTErrorType.BondingFailed,
        AppBTErrorType.Connection.GattError,
        AppBTErrorType.DeviceNotFound,
        AppBTErrorType.Connection.ServiceNotFound,
        AppBTErrorType.Connection.CharacteristicNotFound,
        AppBTErrorType.Connection.WriteFailed,
        AppBTErrorType.Connection.Rejected,
        AppBTErrorType.Unexpected -> SyncState.FAILURE_OTHER
    }
    AppLog.debug("convertToSyncState $this to $syncState")
    return syncState
}

/**
 * An error state of the scale integration (its measurement state, a [app.result2.Status]) as the
 * sync state the error pages are chosen by: a timeout or a device not found as a search timeout, a
 * lost connection as disconnected, idle as idle, any other failure as FAILURE_OTHER.
 */
@JvmStatic
fun app.result2.Status.convertToSyncState(): SyncState = when (this) {
    is app.result2.Status.Failure.FailureTimeout, is app.result2.Status.Failure.FailureNotFound -> SyncState.FAILURE_SEARCHING_TIMEOUT
    is app.result2.Status.Disconnected, is app.result2.Status2.Disconnected -> SyncState.DISCONNECTED
    is app.result2.Status.Idle, is app.result2.Status2.Idle -> SyncState.IDLE
    else -> SyncState.FAILURE_OTHER
}

/**
 * Always passes tracked as true. createComposableLambda below lets the caller choose and needs no
 * composer.
 */
@JvmStatic
fun rememberComposableLambda(
    composer: Composer,
    key: Int,
    block: Any
): ComposableLambda {
    return composableLambda(composer, key, true, block)
}

/**
 * Keeps one MutableState per call site: it is created on the first composition and afterwards only
 * receives the newest value.
 */
@JvmStatic
fun <T> rememberUpdatedState(
    value: T,
    composer: Composer
): State<T> {
    var ref = GroupStarter.startGroupsAndGetRememberedValue(
        composer, -1058319986,
        -492369756
    )
    // Composer.Empty marks a slot with nothing remembered yet, so the state is created once and
    // stored for later compositions.
    if (ref == Composer.Empty) {
        ref = createState(value)
        composer.updateRememberedValue(ref)
    }
    composer.endReplaceableGroup()
    @Suppress("UNCHECKED_CAST")
    val state = ref as MutableState<T>
    // The value is written on every call, so readers always see the latest argument while the
    // State object stays the same. Under the structural policy, an equal value records no change.
    state.value = value
    composer.endReplaceableGroup()
    return state
}

/**
 * Holds a remembered state seeded from the flow's current value and launches an effect that writes
 * each later emission into it.
 */
@JvmStatic
fun <T> StateFlow<T>.collectAsState(
    composer: Composer
): State<T> {
    composer.startReplaceableGroup(-1439883919)
    val context = EmptyCoroutineContext
    // The initial value is read on each composition but used only when the state is first created;
    // later compositions keep the remembered state.
    val initial = value
    composer.startReplaceableGroup(-606625098)
    val producer: suspend ProduceStateScope<T>.() -> Unit = {
        if (context == EmptyCoroutineContext) {
            this@collectAsState.collect { value = it }
        } else {
            withContext(context) {
                this@collectAsState.collect { value = it }
            }
        }
    }
    var m = GroupStarter.startGroupsAndGetRememberedValue(composer, -1703169085, -492369756)
    if (m == Composer.Empty) {
        m = createState(initial)
        composer.updateRememberedValue(m)
    }
    composer.endReplaceableGroup()
    @Suppress("UNCHECKED_CAST")
    val state = m as MutableState<T>
    // The producer runs with a ProduceStateScopeImpl that wraps the remembered state, so its value
    // assignments update that state.
    EffectLauncher.launch(
        this,
        context,
        { ProduceStateScopeImpl(state, coroutineContext).producer() },
        composer
    )
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    return state
}

/**
 * Extras come from the owner's defaults when it has them, otherwise Empty. The key is always null,
 * so the instance is found by class alone.
 */
fun <VM : ViewModel> obtainViewModel(
    kClass: Class<VM>,
    viewModelStoreOwner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    composer: Composer
): VM {
    composer.startReplaceableGroup(1324836815)
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val viewModel = createViewModel(
        viewModelStoreOwner, kClass, null, factory, extras
    )
    composer.endReplaceableGroup()
    return viewModel
}

/**
 * Factory precedence: an explicit factory, then the owner's default factory, then the plain owner
 * constructor.
 */
fun <VM : ViewModel> createViewModel(
    owner: ViewModelStoreOwner,
    kClass: Class<VM>, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras
): VM {
    val provider: ViewModelProvider = if (factory != null) {
        ViewModelProvider(owner.viewModelStore, factory, extras)
    } else if (owner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider(
            owner.viewModelStore,
            owner.defaultViewModelProviderFactory,
            extras
        )
    } else {
        ViewModelProvider(owner)
    }
    // A key allows several instances of one ViewModel class in the same store. Without one, the
    // provider uses its default key for the class.
    return if (key != null) {
        provider[
            key,
            kClass
        ]
    } else {
        provider[kClass]
    }
}

/**
 * Returns the position of the interval whose range holds index, by binary search on startIndex.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun IntervalList<*>.findSegmentIndex(
    index
    : Int
)
        : Int {
    // An index outside 0 until size throws IndexOutOfBoundsException before any search, so an
    // empty list always throws.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("Index $index, size $size")
    }

    // The intervals are copied so they can be read by position; the search relies on startIndex
    // rising along this list.
    val noalloc = buildList<IntervalList.Interval<*>> { forEach { add(it) } }

    //binary search the index in the list of noalloc
    var low = 0
    var high = noalloc.lastIndex

    // Example with starts 0, 3, 7: index 5 sees 3 at mid 1 and 7 above it and returns 1; index 8
    // moves low to 2 and returns 2; index 0 lowers high to 0 and returns 0.
    while (low < high) {
        // This form keeps low + high from overflowing. Inside the loop mid stays below high, so
        // mid + 1 is always a valid position.
        val mid = (high - low) / 2 + low
        val midVal = noalloc[mid]
        if (midVal.startIndex == index) {
            return mid
        }

        if (midVal.startIndex < index) {
            if (index < noalloc[mid + 1].startIndex) {
                return mid
            }
            low = mid + 1
        } else {
            high = mid - 1
        }
    }
    // When low meets high, that interval is the last one starting at or before index.
    return low
}

/** Returns whether the width is odd. */
fun isOdd(width: Int): Boolean {
    // Checks the lowest bit, so negative odd widths such as -3 are odd as well.
    return (width and 1) != 0
}

fun <T> createFlow(
    block: () -> T
):
Flow<T> {
    // The block runs again whenever snapshot state it read changes, and a result equal to the
    // previous one is not emitted.
    return snapshotFlow(block)
}

/**
 * The lambda instance is built without a composer, so nothing is remembered across compositions.
 */
fun createComposableLambda(
    key: Int,
    tracked: Boolean,
    block: Any
): ComposableLambda {
    val composableLambda =
        composableLambdaInstance(key, tracked, block)
    return composableLambda
}

@JvmStatic
fun <T> createState(
    initialValue: T
): MutableState<T> {
    // Under structural equality, assigning a value equal by == to the current one is not recorded
    // as a change.
    return createMutableState(initialValue, structuralEqualityPolicy())
}

@JvmStatic
fun <T> List<T>.toSnapshotList(): RealmList<T> {
    // The copy goes into a new RealmList in the same order; the source list is left unchanged.
    return RealmList<T>().apply {
        addAll(this@toSnapshotList)
    }
}

fun <T> createMutableState(
    value: T,
    policy: SnapshotMutationPolicy<T>
):
        MutableState<T> {
    // The policy decides whether a write counts as a change and how conflicting snapshot writes
    // are merged.
    return mutableStateOf(value, policy)
}

/** Registers the observers for the duration of [block] and restores the previous ones afterwards. */
fun observeDerivedStateRecalculations(
    start: (DerivedState<*>) -> Unit,
    done: (DerivedState<*>) -> Unit,
    block: () -> Unit
) {
    // Compose removes the pair in a finally, so it is unregistered even when block throws.
    // Nested calls each unwind their own pair.
    observeDerivedStates(object : DerivedStateObserver {
        // Inside the object, start and done name the captured parameters, because Kotlin looks up
        // local names before members of the implicit receiver. Each callback therefore forwards
        // instead of calling itself.
        override fun start(derivedState: DerivedState<*>) = start(derivedState)
        override fun done(derivedState: DerivedState<*>) = done(derivedState)
    }, block)
}

@JvmStatic
fun <T> derivedStateOf(calculation
                          : () -> T
): State<T> {
    // The calculation's result is cached and computed again only after a state it read has
    // changed.
    return androidx.compose.runtime.derivedStateOf(calculation)
}

/** Combines each byte pair of the inclusive range into a value, low byte first. */
fun parseShortPairs(values: ByteArray, offset: Int, size: Int)
        : List<Int> {
    // The end index is size and it is inclusive, so offset 0 with size 3 takes four bytes. A range
    // past the array throws.
    val slice = values.slice(offset..size)
    return slice.chunked(2).map { window ->
        val lo = window.first()
        // The high byte keeps its sign: 0x34, 0x12 give 0x1234, while 0xFF, 0xFF give -1. In an
        // odd-length slice the last chunk has one byte, which serves as both halves.
        val hi = window.last()
        (hi.toInt() shl 8) or (lo.toInt() and 0xff)
    }
}

fun clamp(
    value: Int,
    min
    : Int, max
    : Int
)
        : Int {
    // Min is checked first, so it wins when the bounds cross: min 10, max 5 and value 7 give 10.
    if (value < min) return min
    if (value > max) return max
    return value
}

@JvmStatic
fun UserSettingsData.buildDeviceConfig(
    deviceType: DeviceType,
    first: Long,
    selectedProfile: ActivityLevel
)
        : UserScaleData {
    // birthDate, in milliseconds in the settings, is stored in seconds as the scale user holds it; a
    // missing one becomes 0. consentCode is 0 and shouldCheckUserMatch false; userMode and
    // consentCodeError take their defaults (mask 0x600).
    return UserScaleData(deviceType, first, initials, java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(birthDate ?: 0L), bodyHeight, biologicalSex, selectedProfile, 0, false, false, 0x600)
}

/**
 * Writes an android.graphics.Matrix into a 4x4 column-major array of at least 16 floats. The z row
 * and column are left as identity.
 */
fun FloatArray.setFrom(matrix: Matrix) {
    // getValues overwrites the first nine slots, so those values are read into locals before the
    // array is rearranged.
    matrix.getValues(this)
    val tx = this[0]
    val ty = this[1]
    val sx = this[2]
    val ry = this[3]
    val sy = this[4]
    val ty2 = this[5]
    val p0 = this[6]
    val p1 = this[7]
    val p2 = this[8]
    // Each 3x3 column becomes a 4x4 column: scale, skew and perspective entries go to slots 0, 1
    // and 3 and to 4, 5 and 7, and the translation column goes to 12, 13 and 15.
    this[0] = tx
    this[1] = ry
    this[2] = 0f
    this[3] = p0
    this[4] = ty
    this[5] = sy
    this[6] = 0f
    this[7] = p1

    this[8] = 0f
    this[9] = 0f
    this[10] = 1f
    this[11] = 0f

    this[12] = sx
    this[13] = ty2
    this[14] = 0f
    this[15] = p2
}
/** A new user id: the current UTC time in seconds, as new scale users get in the pairing flow. */
@JvmStatic
fun generateId(): Long = app.ble2.BleUtilsKt.currentUtcSeconds()

/** Constraint links with the default margins (0 dp), for the Java callers of linkTo$default. */
@JvmStatic
fun linkTo(from: androidx.constraintlayout.compose.VerticalAnchorable, to: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor) =
    from.linkTo(to)

/**
 * Horizontal counterpart of the vertical overload above, using the default margins.
 */
@JvmStatic
fun linkTo(from: androidx.constraintlayout.compose.HorizontalAnchorable, to: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor) =
    from.linkTo(to)

/** centerHorizontallyTo$default: the default bias 0.5. */
@JvmStatic
fun centerHorizontallyTo(scope: androidx.constraintlayout.compose.ConstrainScope, other: androidx.constraintlayout.compose.ConstrainedLayoutReference) =
    scope.centerHorizontallyTo(other)

/** linkTo$default as the multi-line callers write it: bit 2 / bit 4 of [defaults] mean the default 0 dp margin / gone margin. */
@JvmStatic
fun linkTo(from: androidx.constraintlayout.compose.VerticalAnchorable, to: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor,
           margin: Float, goneMargin: Float, defaults: Int, marker: Any?) =
    from.linkTo(to, androidx.compose.ui.unit.Dp(if (defaults and 2 != 0) 0f else margin), androidx.compose.ui.unit.Dp(if (defaults and 4 != 0) 0f else goneMargin))

/**
 * Same bit rules as the vertical overload: defaults 6 zeroes both margins whatever is passed, and
 * defaults 2 zeroes only the margin and keeps goneMargin.
 */
@JvmStatic
fun linkTo(from: androidx.constraintlayout.compose.HorizontalAnchorable, to: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor,
           margin: Float, goneMargin: Float, defaults: Int, marker: Any?) =
    from.linkTo(to, androidx.compose.ui.unit.Dp(if (defaults and 2 != 0) 0f else margin), androidx.compose.ui.unit.Dp(if (defaults and 4 != 0) 0f else goneMargin))

/** centerVerticallyTo$default: the default bias 0.5. */
@JvmStatic
fun centerVerticallyTo(scope: androidx.constraintlayout.compose.ConstrainScope, other: androidx.constraintlayout.compose.ConstrainedLayoutReference) =
    scope.centerVerticallyTo(other)
/** Modifier.paddingFrom for Java: NaN (Dp.Unspecified) leaves that side unpadded. */
@JvmStatic
fun paddingFrom(alignmentLine: androidx.compose.ui.layout.AlignmentLine, before: Float, after: Float): androidx.compose.ui.Modifier =
    androidx.compose.ui.Modifier.paddingFrom(alignmentLine, androidx.compose.ui.unit.Dp(before), androidx.compose.ui.unit.Dp(after))
} // object AppUtils

/** The scope a producer runs in: it writes [state] and runs in the effect's coroutine context. */
private class ProduceStateScopeImpl<T>(
    state: MutableState<T>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<T>, MutableState<T> by state {
    /**
     * The empty suspendCancellableCoroutine never resumes, so this suspends until the coroutine is
     * cancelled. The finally then runs onDispose, and the Nothing return type reflects that it
     * never returns normally.
     */
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
