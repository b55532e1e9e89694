package com.brivitro.explocker;

/**
 * One method per event. Implementers must provide all twenty, even ones they ignore.
 */
public interface ActionCallbacks {
    void onEventA();

    void onEventD();
    void onEventS();

    void onEventF();

    void onEventG();

    void onEventJ();
    void onEventO();

    void onEventL();

    void onEventM();

    void onEventP();

    void onEventN();

    void onEventV();

    void onEventB();

    void onEventX();

    void onEventH();

    void onEventT();

    void onEventW();

    void onEventU();
    void onEventJ2();
    void onEventM2();
}
