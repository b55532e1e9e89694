/*
 * Binder interface for sending one Bundle to a remote service, with a client-side proxy that
 * marshals the call into a parcel transaction. The proxy writes an interface token, a presence
 * marker and the bundle, then transacts with the first call code. After that it rethrows any
 * exception the remote side wrote into the reply.
 */
package com.brivitro.explocker;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {
    void sendBundle(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements McsSdkService {

        public static final int DEFAULT_CODE = 0;

        public static class Proxy2 implements McsSdkService {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendBundle(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Written first so the receiving side can check the interface descriptor
                    // before it reads any arguments.
                    data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    // The 1 marks the bundle as present, the usual prefix before a parcelable, so
                    // the receiver must read this int before the bundle.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    if (!remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)) {
                        int i = DEFAULT_CODE;
                    }
                    // Throws if the remote side recorded an exception in the reply, turning a
                    // remote failure into a local one.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
