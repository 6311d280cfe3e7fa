/*
 * Client-side binder proxy for the IRpcResponseCallback interface that sends a success flag and a
 * byte array as transaction code 1.
 */
package wearable;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.wearable.BaseProxy;
import com.google.android.gms.internal.wearable.Codecs;

public final class RpcResponseCallbackProxy
extends BaseProxy {
    RpcResponseCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.wearable.internal.IRpcResponseCallback");
    }

    public final void sendCallbackResult(boolean success, byte[] data) throws RemoteException {
        // The interface token goes first so the receiving side can match the descriptor before
        // reading the flag and the bytes.
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        Codecs.writeBoolean(parcel, success);
        parcel.writeByteArray(data);
        this.transactAndReadExceptionReturnVoid(1, parcel);
    }
}
