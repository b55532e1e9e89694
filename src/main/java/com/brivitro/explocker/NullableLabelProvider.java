/*
 * Supplies a label that callers must treat as possibly null.
 */
package com.brivitro.explocker;

import androidx.annotation.Nullable;

public interface NullableLabelProvider {
    @Nullable
    String getLabel();
}
