/*
 * Provides one lazily created, shared dispatcher through a synchronized getter; its event handler
 * ignores every event it receives.
 */
package com.brivitro.explocker;

public class EventDispatcher implements EventSubscriber {

    public static EventDispatcher instance;

    public synchronized static EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    @Override
    public void onEvent(MarkerContract markerContract) {

    }

}
