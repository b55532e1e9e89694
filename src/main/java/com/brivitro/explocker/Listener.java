/*
 * Callback interface whose single method receives a Request3 event.
 */
package com.brivitro.explocker;

public interface Listener {

    void onEvent(Request3 request);

}
