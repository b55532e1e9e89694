/*
 * Cache supplier whose get returns true on every call.
 */
package com.brivitro.explocker;

public class TrueSupplier implements CacheSupplier {
    public TrueSupplier(ImagePipelineConfig imagePipelineConfig) {
    }

    @Override
    public Boolean get() {
        return true;
    }
}
