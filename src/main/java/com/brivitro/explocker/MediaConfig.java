package com.brivitro.explocker;

/** {@code mdia} box */
public class MediaConfig extends SizedBox {
    /**
     * Fixes this box's type to the four-character code mdia.
     */
    public MediaConfig() {
        super("mdia");
    }
}
