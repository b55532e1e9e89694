/*
 * Reacts to a Boolean loading flag. True shows a progress dialog with the please-wait text on the
 * activity's UI thread, and false dismisses it through the presenter.
 */
package com.brivitro.explocker;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class LoadingObserver implements Observer {
    public final DialogPresenter presenter;

    public LoadingObserver(DialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        DialogPresenter presenter = this.presenter;
        // The value must be a non-null Boolean. A null fails when it is unboxed below, and any
        // other type fails this cast.
        Boolean loading = (Boolean) obj;
        Objects.requireNonNull(presenter);
        if (loading.booleanValue()) {
            int messageRes = R.string.please_waiting;
            String string = presenter.activity.getString(messageRes);
            presenter.activity.runOnUiThread(new ProgressDialogTask(presenter, string, false));
            return;
        }
        presenter.dismissLoading();
    }
}
