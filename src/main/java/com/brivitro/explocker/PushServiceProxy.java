/*
 * Client-side Binder proxy. registerListener writes the interface token, the int 1, the caller's
 * name and bundle, and the callback's binder into a parcel. It then sends the parcel to the remote
 * as transaction code 2.
 */
package com.brivitro.explocker;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PushServiceProxy implements ClientService {
    public IBinder remote;

    public PushServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void registerListener(ClientRequest callerInfo, ClientCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            parcel.writeInt(1);
            parcel.writeString(callerInfo.name);
            parcel.writeBundle(callerInfo.bundle);
            parcel.writeStrongBinder(callback.asBinder());
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting for the remote
            // and no reply parcel is passed.
            boolean result = this.remote.transact(2, parcel, null, 1);
            if (!result) {
                int offset = ServiceStub.transactionOffset;
            }
        } finally {
            parcel.recycle();
        }

    }
}
