/*
 * Abstract strategy for building and showing alert, progress and custom-view dialogs, plus a hook
 * that gives the context a view dialog's content should be inflated with; DefaultDialogCreator
 * supplies an AlertDialog-based version.
 */
package evvirel.commons.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public abstract class DialogCreator {
    public abstract Context convertThemeForViewDialog(Context context);
    /**
     * Each show method takes the same options apart from the body (a message or a view) and
     * returns the dialog. In DefaultDialogCreator, a null title, message or view is skipped, and
     * buttons holds up to three labels in positive, negative, neutral order.
     */
    public abstract Dialog showAlertDialog(Context context,
                                           String title,
                                           String message,
                                           String[] buttons,
                                           DialogInterface.OnClickListener listener,
                                           boolean isDisableAutoDismiss,
                                           BeforeShowCallback callback);
    public abstract Dialog showProgressDialog(Context context,
                                              String title,
                                              String message,
                                              String[] buttons,
                                              DialogInterface.OnClickListener listener,
                                              boolean isDisableAutoDismiss,
                                              BeforeShowCallback callback);
    public abstract Dialog showViewDialog(Context context,
                                          String title,
                                          View view,
                                          String[] buttons,
                                          DialogInterface.OnClickListener listener,
                                          boolean isDisableAutoDismiss,
                                          BeforeShowCallback callback);
}
