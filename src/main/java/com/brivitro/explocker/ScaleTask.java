/*
 * Runnable that dismisses the dialog with the given tag on its owner presenter, passing zero as
 * the last argument.
 */
package com.brivitro.explocker;

public class ScaleTask implements Runnable {
    public final DialogPresenter owner;
    public final String tag;

    public ScaleTask(DialogPresenter owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void run() {
        DialogPresenter.dismissDialog(owner, tag, 0);
    }
}
