/*
 * Abstract Binder base for ClientService; transactionOffset is 0, set at class initialization.
 */
package com.brivitro.explocker;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements ClientService {
    public static final int transactionOffset;

    static {
        transactionOffset = 0;
    }
}
