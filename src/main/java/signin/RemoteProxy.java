/*
 * Client-side Binder proxy that starts each request with an interface token and sends it
 * synchronously. Callers get a parcel from newRequestParcel, write their arguments and pass it to
 * transact. transact then owns the parcel and recycles it.
 */
package signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final int kind;
    public final IBinder binder;
    public final String descriptor;

    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return binder;
            default:
                return binder;
        }
    }

    public RemoteProxy(IBinder binder, String descriptor, int kind) {
        this.kind = kind;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final Parcel newReplyParcel() {
        // Builds the same token-prefixed parcel as newRequestParcel.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final void transact(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, parcel, reply, 0);
            // Flag 0 makes the call block until the reply arrives. readException rethrows any
            // exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even on failure, so the caller must not reuse the request
            // parcel afterwards.
            parcel.recycle();
            reply.recycle();
        }
    }
}
