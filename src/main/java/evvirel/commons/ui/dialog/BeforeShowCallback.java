package evvirel.commons.ui.dialog;

import android.app.Dialog;

/**
 * Lets a caller adjust a dialog after it is built and before show() is called.
 */
public interface BeforeShowCallback {
    /**
     * ダイアログ表示前にこのコールバックが呼ばれる
     * @param dialog 表示するダイアログ
     */
    void onBeforeShow(Dialog dialog);
}
