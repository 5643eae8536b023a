/*
 * ResultReceiver that hands each result code and Bundle to the callback passed in.
 */
package app.ui.list;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CallbackResultReceiver extends ResultReceiver {
    public final Function2<Integer, Bundle, Unit> callback;

    public CallbackResultReceiver(Function2<? super Integer, ? super Bundle, Unit> function2) {
        // new Handler() binds to the constructing thread's Looper, so this must be built on a
        // looper thread; results are delivered there.
        super(new Handler());
        this.callback = (Function2<Integer, Bundle, Unit>) function2;
    }

    @Override
    public final void onReceiveResult(final int resultCode, Bundle bundle) {
        this.callback.invoke(resultCode, bundle);
    }
}
