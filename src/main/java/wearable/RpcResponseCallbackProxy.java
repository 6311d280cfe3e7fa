package wearable;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RpcResponseCallbackProxy
extends com.google.android.gms.internal.wearable.a_2 {
    RpcResponseCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.wearable.internal.IRpcResponseCallback");
    }

    /**
     * Sent as transaction 1, so the receiving side must read the boolean first and the byte array
     * second.
     */
    public final void sendCallbackResult(boolean success, byte[] data) throws RemoteException {
        Parcel parcel = this.I0();
        com.google.android.gms.internal.wearable.b1_2.a(parcel, success);
        parcel.writeByteArray(data);
        this.v0(1, parcel);
    }
}
