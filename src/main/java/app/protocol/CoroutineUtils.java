/*
 * Collects static helpers for Java callers: list and set builders, coroutine start, resume, join
 * and cancel helpers built on kotlinx.coroutines internals, and a blocking channel send. It also
 * has a one-time RxJava Disposable setter, Realm row removal and TimeUnit-based time conversion.
 * The methods share no mutable state, so they can be called in any order. When work suspends, the
 * coroutine helpers hand COROUTINE_SUSPENDED back, and callers must return it so their own state
 * machine pauses.
 */
package app.protocol;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import app.timeline.MessagingApp;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlin.Unit;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.reactivex.exceptions.ProtocolViolationException;
import io.realm.RealmModel;
import io.realm.internal.InvalidRow;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.JobImpl;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.JobSupportKt;
import kotlin.time.DurationUnit;

public class CoroutineUtils {

    /**
     * The MessagingApp argument is neither stored nor read.
     */
    public CoroutineUtils(MessagingApp messagingApp) {
    }

    public static final byte[] commandA = {-34, 1, 8, -19};
    public static final byte[] commandB = {-34, 1, 11, -19};
    public static final byte[] commandC = {-34, 1, 3, -19};


    /**
     * Always throws ArithmeticException, so a call never returns normally.
     */
    public static final void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }


    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }


    /**
     * Runs the block on the current thread with the coroutine as its continuation, then settles
     * the coroutine's result itself. A thrown error is wrapped as CompletedExceptionally so it
     * takes the same completion path as a value. If the block suspends, the marker is passed up
     * and completion happens later on resumption.
     */
    public static final <T> Object runSuspendBlock(ScopeCoroutine coroutine, T receiver, Function2 suspendBlock) {
        Object result;
        try {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(suspendBlock, 2);
            result = suspendBlock.invoke(receiver, coroutine);
        } catch (Throwable th) {
            result = new CompletedExceptionally(th, false);
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }

        // A result of COMPLETING_WAITING_CHILDREN means child jobs are still running, so the
        // caller must suspend until they finish.
        Object result2 = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);


        if (result2 == JobSupportKt.COMPLETING_WAITING_CHILDREN) {


            return CoroutineSingletons.COROUTINE_SUSPENDED;


        } else if (result2 instanceof CompletedExceptionally) {
            // A failed completion is rethrown unchecked instead of returned. Otherwise unboxState
            // strips the internal wrapper from the final value.
            Throwable th2 = ((CompletedExceptionally) result2).cause;
            throw rethrow$(th2);
        } else {
            return JobSupportKt.unboxState(result2);
        }
    }


    /**
     * Blocks the calling thread rather than suspending. Success yields Unit, while a failed or
     * closed result is returned unchanged for the caller to inspect.
     */
    public static final <E> Object getOrAwait(SendChannel<? extends E> receiveChannel, Object element) {
        Object result = ChannelsKt.trySendBlocking((SendChannel) receiveChannel, element);
        if (!(result instanceof ChannelResult.Failed)) {
            Unit unit = (Unit) result;
            return Unit.INSTANCE;
        }
        // trySendBlocking has already taken the slow path (it blocks the calling thread until the
        // send finishes); what is left is the failed or closed result.
        return result;
    }

    /**
     * Cancels the job first and then joins it, so the caller resumes only after cancellation has
     * finished. A suspended join returns the marker; otherwise the result is Unit.
     */
    public static final Object joinJob(Job job, Continuation<? super Unit> continuation) {
        job.cancel(null);
        Object joinResult = job.join(continuation);
        return joinResult == CoroutineSingletons.COROUTINE_SUSPENDED ? joinResult : Unit.INSTANCE;
    }


    /**
     * Deletes a managed object's row and points the proxy at InvalidRow, so later reads on it fail
     * rather than reach another row. Unmanaged objects raise IllegalArgumentException; a proxy
     * missing its row or its Realm raises IllegalStateException.
     */
    public static final void removeFromRealm(RealmModel realmModel) {
        if (!(realmModel instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
        if (realmObjectProxy.realmGet$proxyState().row == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (realmObjectProxy.realmGet$proxyState().realm == null) {
            throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realmObjectProxy.realmGet$proxyState().realm.checkIfValid();
        Row row = realmObjectProxy.realmGet$proxyState().row;
        // moveLastOver fills the removed slot with the table's last row, so table row order is not
        // kept.
        row.getTable().moveLastOver(row.getObjectKey());
        realmObjectProxy.realmGet$proxyState().row = InvalidRow.INSTANCE;
    }

    /**
     * Empty input gives the shared EmptyList. Otherwise Arrays.asList wraps ts itself, so the list
     * is fixed-size and writes to it show through in the array.
     */
    public static final <T> List<T> listOf(T... ts) {
        List<T> singletonList;
        if (ts.length > 0) {
            singletonList = Arrays.asList(ts);
            Intrinsics.checkNotNullExpressionValue(singletonList, "asList(this)");
        } else {
            singletonList = EmptyList.INSTANCE;
        }
        return singletonList;
    }

    /**
     * The element count picks the set kind. Zero gives EmptySet, one gives an immutable singleton,
     * and more give a LinkedHashSet that keeps first-seen order and drops duplicates. For example,
     * setOf(a, b, a) yields {a, b}.
     */
    public static final <T> Set<T> setOf(T... ts) {
        Set<T> singleton;
        if (ts.length > 0) {
            int length = ts.length;
            if (length != 0) {
                if (length != 1) {
                    singleton = (Set<T>) new LinkedHashSet(MapsKt.mapCapacity(ts.length));
                    ArraysKt.toCollection(ts, singleton);
                } else {
                    singleton = singletonSet(ts[0]);
                }
            } else {
                singleton = EmptySet.INSTANCE;
            }
        } else {
            singleton = EmptySet.INSTANCE;
        }
        return singleton;
    }


    public static final <T> Set<T> singletonSet(T t) {
        Set<T> singleton = Collections.singleton(t);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(element)");
        return singleton;
    }


    /**
     * Stores the Disposable only if the slot is still empty. If the slot was already set, the new
     * one is disposed, and unless the slot holds DISPOSED, a ProtocolViolationException naming cls
     * goes to RxJavaPlugins.onError. Returns true only when this call set the slot.
     */
    public static boolean setOnceOrReport(AtomicReference<Disposable> atomicReference, Disposable disposableHolder, Class<?> cls) {
        Objects.requireNonNull(disposableHolder, "next is null");
        if (!atomicReference.compareAndSet(null, disposableHolder)) {
            disposableHolder.dispose();
            // A DISPOSED slot means the owner was already cancelled, so the late set is dropped
            // without a report.
            if (atomicReference.get() != DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + cls.getName() + " multiple times. Please create a fresh instance of " + cls.getName() + " and subscribe that to the target source instead."));
            }
            return false;
        }
        return true;
    }


    /**
     * Runs the block on the current thread with continuation as its completion. A synchronous
     * value or a caught failure goes straight to continuation.resumeWith; a suspended block
     * resumes the continuation later. A throwable from resumeWith itself is rethrown unchecked.
     */
    public static final <T> void startCoroutine(Function2 suspendBlock, T t, Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        try {
            Object result;
            try {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(suspendBlock, 2);
                result = suspendBlock.invoke(t, continuation);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                continuation.resumeWith(result);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow$(e).
        throw (T) thrown;
    }


    /**
     * Builds a new parentless job, which starts active.
     */
    public static final CompletableJob createCompletedJob() {
        return new JobImpl(null);
    }


    /**
     * Always returns a new ArrayList, and non-empty input is copied, so later changes do not touch
     * ts.
     */
    public static final <T> ArrayList<T> arrayListOf(T... ts) {
        return ts.length == 0 ? new ArrayList<>() : new ArrayList<>(ArraysKt.asList(ts));


    }


    /**
     * A context without a Job is left untouched.
     */
    public static final void cancelJob(CoroutineContext coroutineContext, CancellationException cancellationException) {
        Job job = (Job) coroutineContext.get(Job.Key);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    /**
     * Derives the cause from th. Null cancels with no cause, and a CancellationException passes
     * through unchanged. Any other throwable is wrapped with th as its cause.
     */
    public static final void cancelChannelConsumer(ReceiveChannel<?> sendChannel, Throwable th) {
        CancellationException cancellationException = null;
        if (th != null) {
            if (th instanceof CancellationException) {
                cancellationException = (CancellationException) th;
            }
            if (cancellationException == null) {
                cancellationException = ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", th);
            }
        }
        sendChannel.cancel(cancellationException);
    }


    /**
     * TimeUnit.convert truncates toward zero and clamps to the Long limits on overflow. For
     * example, 90 seconds converts to 1 minute.
     */
    public static final long convertTimeValue(long value, DurationUnit durationUnit, DurationUnit durationUnit2) {
        Intrinsics.checkNotNullParameter(durationUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(durationUnit2, "targetUnit");
        return durationUnit2.getTimeUnit$kotlin_stdlib().convert(value, durationUnit.getTimeUnit$kotlin_stdlib());
    }


    public static final long convertTimeValueAlt(long value, DurationUnit durationUnit, DurationUnit durationUnit2) {
        Intrinsics.checkNotNullParameter(durationUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(durationUnit2, "targetUnit");
        return durationUnit2.getTimeUnit$kotlin_stdlib().convert(value, durationUnit.getTimeUnit$kotlin_stdlib());
    }

    /**
     * Throws for any inactive job, including one that finished normally, not only one that was
     * cancelled.
     */
    public static final void checkCompleted(Job job) {
        if (!job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static final void ensureJobActive(CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.get(Job.Key);
        if (job != null) {
            checkCompleted(job);
        }
    }

    /**
     * An empty collection gives 0..-1, an empty range, while size 3 gives 0..2.
     */
    public static final IntRange collectionIndices(Collection<?> collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return new IntRange(0, collection.size() - 1);
    }

    public static final Job requireJob(CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.get(Job.Key);
        if (job != null) {
            return job;
        }
        throw new IllegalStateException(("Current context doesn't contain Job in it: " + coroutineContext).toString());
    }

    /**
     * An empty list gives -1.
     */
    public static final int lastIndex(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * Returns false both when the context has no Job and when its Job is inactive.
     */
    public static final boolean isJobActive(CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.get(Job.Key);
        return job != null && job.isActive();
    }

    public static final boolean isOneOrTwo(int i) {
        return i == 1 || i == 2;
    }

    public static final List singletonList2(Object element) {
        List singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    /**
     * Shifts a negative remainder into range, so a positive divisor gives a result from 0 to
     * divisor-1. For example, -7 and 3 give a remainder of -1, then 2. A zero divisor throws
     * ArithmeticException.
     */
    public static final long floorMod(long value, long divisor) {
        long remainder = value % divisor;
        return remainder < 0 ? remainder + divisor : remainder;
    }

    public static final <T> List<T> mutableListOf(T... ts) {
        return ts.length == 0 ? new ArrayList<>() : new ArrayList<>(ArraysKt.asList(ts));
    }

    /**
     * An empty list gives EmptyList and a single element gives an immutable singleton copy. Larger
     * lists are returned as the same object, not copied.
     */
    public static final <T> List<T> sanitizeList(List<? extends T> list) {
        int size = list.size();
        if (size != 0) {
            return size != 1 ? (List<T>) list : singletonList2(list.get(0));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Accumulates without allocating in the single-value case. Null plus x gives x, and a lone
     * value plus y gives a new two-element ArrayList. An ArrayList accumulator gets y appended in
     * place, so an ArrayList passed as the first element becomes the accumulator itself.
     */
    public static final Object appendElement(Object accumulated, Object element) {
        if (accumulated == null) {
            return element;
        }
        if (accumulated instanceof ArrayList) {
            ((ArrayList) accumulated).add(element);
            return accumulated;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(accumulated);
        arrayList.add(element);
        return arrayList;
    }

    /**
     * Takes the task's state once and turns it into a Result: an exceptional state becomes a
     * failure, otherwise the successful value is used. The undispatched path resumes the inner
     * continuation on this thread, installing the coroutine's thread-context elements first.
     */
    public static final void resumeWithResult(DispatchedTask completionState, Continuation<?> continuation, boolean isUndispatched) {
        Object state = completionState.takeState$kotlinx_coroutines_core();
        Throwable exception = completionState.getExceptionalResult$kotlinx_coroutines_core(state);
        Object result = exception != null ? ResultKt.createFailure(exception) : completionState.getSuccessfulResult$kotlinx_coroutines_core(state);
        if (isUndispatched) {
            // When isUndispatched is true, the continuation must be a DispatchedContinuation or the cast
            // throws.
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            Continuation<?> continuation2 = dispatchedContinuation.continuation;
            Object countOrElement = dispatchedContinuation.countOrElement;
            CoroutineContext context = continuation2.getContext();
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            // When thread elements were installed, updateUndispatchedCompletion may return an
            // UndispatchedCoroutine that takes part in restoring them.
            UndispatchedCoroutine undispatched = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(continuation2, context, oldValue) : null;
            try {
                dispatchedContinuation.continuation.resumeWith(result);
            } finally {
                // Restores the previous thread context even if resumeWith throws. It is skipped
                // only when an UndispatchedCoroutine exists and clearThreadContext returns false.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        } else {
            continuation.resumeWith(result);
        }
    }


    /**
     * Called form of singletonList2.
     */
    public static final List singletonList(Object element) {
        return singletonList2(element);
    }
}
