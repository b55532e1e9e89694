package com.brivitro.explocker;

/**
 * Told when a {@link DialogPlus} is cancelled: a touch outside its content while it is cancelable.
 */
public interface CancelListener {
    void onCancel(DialogPlus dialog);
}
