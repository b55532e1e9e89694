package com.brivitro.explocker;

/**
 * The content a {@link DialogConfig} builds with when none was given: an empty panel on the
 * configured background.
 */
public class DefaultAdapter extends DialogViewHolder {
    public DefaultAdapter() {
        super(null);
    }
}
