/*
 * Bridge action "print" builds a print adapter from the hosting fragment's WebView and hands it to
 * the system PrintManager under the activity's title, then answers the page.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;

/**
 * print: hands the page to the system's print service.
 */
public class PrintHandler extends BaseBridgeHandler<Object, Object> {
    @Override
    public String getActionName() {
        return "print";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        // Both the print service and every link from fragment to the inner webView must exist;
        // otherwise the page gets failure 1003 and nothing is printed.
        if (printManager == null || fragment == null || fragment.webView == null || fragment.webView.webView == null) {
            callback.respond(response.onFail("1003", "打印失败"));
            return;
        }
        // A null title falls back to "web", and the same name labels both the job and the adapter.
        String name = activity.getTitle() == null ? "web" : activity.getTitle().toString();
        printManager.print(name, (PrintDocumentAdapter) fragment.webView.webView.createPrintDocumentAdapter(name), null);
        // Success means the job reached the print service, not that anything was printed.
        callback.respond(response.onSuccess());
    }
}
