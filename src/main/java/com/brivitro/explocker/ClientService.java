/*
 * Binder-style IInterface with one remote call that registers a callback for a ClientRequest.
 */
package com.brivitro.explocker;

import android.os.IInterface;
import android.os.RemoteException;

public interface ClientService extends IInterface {
  void registerListener(ClientRequest cb, ClientCallback callback) throws RemoteException;
}
