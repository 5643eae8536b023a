/*
 * Server side of the ISignInCallbacks Binder interface. It checks the interface token of incoming
 * transactions and reads each call's arguments. Code 8 posts the resolved account response to the
 * SignInClientImpl handler, so it is handled on that handler's thread. The other known codes are
 * read and acknowledged with no further action. The cast requires the instance to be a
 * SignInCallbacks, and code 8 also requires a SignInClientImpl.
 */
package signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.billing.TaskRunnable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import common.AuthAccountRequest;

import signinapi.ProgressInfo;
import signinapi.ResolveAccountResponse;
import signinapi.SignInCallbacks;
import signinapi.SignInResult;

import signinclient.SignInClientImpl;

public class SignInCallbacksStub extends Binder implements IInterface {
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean onTransact = false;
        // 16777215 is IBinder.LAST_CALL_TRANSACTION. Higher codes are system transactions that
        // Binder handles, while user codes must carry this interface's token.
        if (code > 16777215) {
            onTransact = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (onTransact) {
            return true;
        }
        SignInCallbacks signInCallbacks = (SignInCallbacks) this;
        switch (code) {
            case 3:
                // The reads must follow the order in which the sender wrote the arguments.
                AuthAccountRequest authAccountRequest = ParcelUtils.readParcelable(data, AuthAccountRequest.CREATOR);
                SignInResult signInResult = ParcelUtils.readParcelable(data, SignInResult.CREATOR);
                break;
            case 4:
            case 6:
                Status status = ParcelUtils.readParcelable(data, Status.CREATOR);
                break;
            case 7:
                Status status2 = ParcelUtils.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                ResolveAccountResponse resolveAccountResponse = ParcelUtils.readParcelable(data, ResolveAccountResponse.CREATOR);
                SignInClientImpl signInClientImpl = (SignInClientImpl) signInCallbacks;
                // Posting moves handling off the Binder thread onto the handler's looper.
                signInClientImpl.handler.post(new TaskRunnable(signInClientImpl, resolveAccountResponse, 1));
                break;
            case 9:
                ProgressInfo progressInfo = ParcelUtils.readParcelable(data, ProgressInfo.CREATOR);
                break;
            // Unknown codes return false without writing a reply.
            default:
                return false;
        }
        // This header tells the caller no exception occurred, and the proxy-side readException in
        // RemoteProxy relies on it.
        reply.writeNoException();
        return true;
    }

    public SignInCallbacksStub() {
        // Registering the descriptor lets queryLocalInterface return this object in-process, and
        // it is the token that enforceInterface checks.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
