/*
 * Releases the native Yoga config when this object is finalized.
 */
package com.brivitro.explocker;

import com.facebook.yoga.YogaNative;

public class YogaConfigHandle extends YogaConfigBase {

    /**
     * Frees the native config once this object is collected.
     */
    @Override
    public void finalize() throws Throwable {
        try {
            if (nativePointer != 0) {
                final long pointer = this.nativePointer;
                // Because the field is zeroed before the free, a repeated finalize call skips the
                // free and the same pointer is not freed twice.
                this.nativePointer = 0;
                YogaNative.jni_YGConfigFreeJNI(pointer);
            }
        } finally {
            super.finalize();
        }
    }

}
