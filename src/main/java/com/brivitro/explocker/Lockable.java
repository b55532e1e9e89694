/*
 * Declares lock and unlock; STATE_INIT is initialised to 0 through initState().
 */
package com.brivitro.explocker;

public interface Lockable {
    int STATE_INIT = initState();
    void lock();
    void unlock();

    static int initState() {
        return 0;
    }
}
