/*
 * Describes where coroutine work runs: either on an Android HandlerThread with its Handler, or on
 * an executor-backed dispatcher. Both variants hand out a CoroutineDispatcher through
 * getDispatcher, so callers can launch work without knowing which backing is in use. Equality and
 * hashing use every stored field.
 */
package app.ble;

import android.os.Handler;
import android.os.HandlerThread;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

public abstract class Dispatcher {

    public static final class ThreadHandler extends Dispatcher {
        /**
         * Stored as given, with no null checks; hashCode calls hashCode on all three fields, so
         * none of them may be null.
         */
        public final HandlerThread thread;
        public final Handler handler;
        public final CoroutineDispatcher dispatcher;

        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ThreadHandler)) {
                    return false;
                }
                ThreadHandler threadHandler = (ThreadHandler) obj;
                // Compares all three fields, so two wrappers over the same thread but with
                // different dispatchers are not equal.
                if (!Intrinsics.areEqual(this.thread, threadHandler.thread) || !Intrinsics.areEqual(this.handler, threadHandler.handler) || !Intrinsics.areEqual(this.dispatcher, threadHandler.dispatcher)) {
                    return false;
                }
            }
            return true;
        }

        @Override // app.ble.Dispatcher
        public final CoroutineDispatcher getDispatcher() {
            return this.dispatcher;
        }

        public final int hashCode() {
            // Folds the fields as ((thread * 31) + handler) * 31 + dispatcher: hashes 1, 2 and 3
            // give (31 + 2) * 31 + 3 = 1026.
            return this.dispatcher.hashCode() + ((this.handler.hashCode() + (this.thread.hashCode() * 31)) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Handler(thread=");
            sb.append(this.thread);
            sb.append(", handler=");
            sb.append(this.handler);
            sb.append(", dispatcher=");
            sb.append(this.dispatcher);
            sb.append(')');
            return sb.toString();
        }

        /**
         * The third parameter is the dispatcher that getDispatcher returns.
         */
        public ThreadHandler(HandlerThread handlerThread, Handler handler, CoroutineDispatcher bluetoothDevice2) {
            this.thread = handlerThread;
            this.handler = handler;
            this.dispatcher = bluetoothDevice2;
        }
    }

    public static final class SingleThread extends Dispatcher {
        /**
         * Stored without a null check; equals, hashCode and getDispatcher all go through it.
         */
        public final ExecutorCoroutineDispatcher dispatcher;

        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof SingleThread) && Intrinsics.areEqual(this.dispatcher, ((SingleThread) obj).dispatcher);
            }
            return true;
        }

        @Override // app.ble.Dispatcher
        public final CoroutineDispatcher getDispatcher() {
            return this.dispatcher;
        }

        public final int hashCode() {
            return this.dispatcher.hashCode();
        }

        public final String toString() {
            return new StringBuilder("SingleThreadContext(dispatcher=").append(this.dispatcher).append(')').toString();
        }

        public SingleThread(ExecutorCoroutineDispatcher executorDispatcher) {
            this.dispatcher = executorDispatcher;
        }
    }

    public abstract CoroutineDispatcher getDispatcher();
}
