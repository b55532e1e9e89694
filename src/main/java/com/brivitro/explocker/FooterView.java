package com.brivitro.explocker;

/**
 * Told after a {@link DialogPlus} has been dismissed.
 */
public interface FooterView {
    void onDismiss(DialogPlus dialog);
}
