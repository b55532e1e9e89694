/*
 * Java handle for a native Yoga layout node: the config constructor creates the node from a
 * config's native pointer, and finalize frees it.
 */
package com.brivitro.explocker;

import com.facebook.yoga.YogaNative;
import com.facebook.yoga.YogaNodeJNIBase;

public class YogaNodeImpl extends YogaNodeJNIBase {
    public YogaNodeImpl() {
    }

    @Override
    public void finalize() throws Throwable {
        try {
            long node = this.mNativePointer;
            if (node != 0L) {
                // The pointer is zeroed before freeing, so a repeated finalize does not free the
                // same node twice.
                this.mNativePointer = 0L;
                YogaNative.jni_YGNodeFreeJNI(node);
            }
        } finally {
            super.finalize();
        }
    }

    public YogaNodeImpl(AbstractHolder config) {
        // config must be a NativeConfigHolder, otherwise this cast throws ClassCastException.
        super(YogaNative.jni_YGNodeNewWithConfigJNI(((NativeConfigHolder) config).nativePointer));
    }
}
