package com.brivitro.explocker;

import io.reactivex.functions.Consumer;

/**
 * The answer to the file chooser's permission request: a refusal ends the page's file pick with
 * nothing picked.
 */
public final class PermissionResultConsumer implements Consumer<Boolean> {
    public final FileChooser chooser;

    public PermissionResultConsumer(FileChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void accept(Boolean granted) {
        if (!granted) {
            chooser.cancelUpload();
        }
    }
}
