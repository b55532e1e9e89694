package evvirel.commons.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.Objects;

import evvirel.commons.ui.theme.ThemeManager;

public abstract class DialogManager {
    /**
     * When true, the show methods leave ThemeManager's apply-theme flag alone instead of clearing
     * it while the dialog is built.
     */
    public static boolean IS_USING_NEW_INFLATING_THEME = false;
    private static DialogCreator CREATOR = new DefaultDialogCreator();
    private static BeforeShowCallback CALLBACK = null;
    private static boolean ONLY_ONCE = false;

    /**
     * DialogCreator#convertThemeForViewDialogを呼び出す
     * @param context Context
     * @return Context
     */
    public static Context convertThemeForViewDialog(Context context) {
        return CREATOR.convertThemeForViewDialog(context);
    }

    /**
     * With ONLY_ONCE set, the callback is cleared as soon as it is fetched. It therefore applies
     * to exactly one dialog, the next one shown by any method here.
     */
    private static BeforeShowCallback getBeforeShowCallback() {
        BeforeShowCallback callback = CALLBACK;
        if (ONLY_ONCE) {
            CALLBACK = null;
        }
        return callback;
    }

    /**
     * ダイアログ表示前に呼ばれるコールバックを設定する
     * @param callback 設定しているコールバックをクリアしたい場合はnullを設定する
     * @param isOnceAtATime true: コールバックは一度しか呼ばれない, false: コールバックはダイアログを表示する度に毎回呼ばれる
     */
    public static void setBeforeShowCallback(BeforeShowCallback callback, boolean isOnceAtATime) {
        // This replaces any earlier callback and its once-only setting together.
        CALLBACK = callback;
        ONLY_ONCE = isOnceAtATime;
    }

    /**
     * ダイアログを生成するクラスを設定する
     * @param creator ダイアログを生成するクラス
     */
    public static void setDialogCreator(DialogCreator creator) {
        // A null creator is rejected here, so CREATOR is never null.
        CREATOR = Objects.requireNonNull(creator);
    }

    /**
     * ダイアログを表示する
     * @param context Context
     * @param title タイトル
     * @param message メッセージ
     * @param buttons ボタン
     * @param listener ボタンが押された場合に呼ばれるリスナー
     * @param isCancelable キャンセル可(ダイアログ以外のエリアを押したときに消すかどうか)
     * @param isDisableAutoDismiss ボタン押下などダイアログを消す処理を無効にする
     * @return Dialog
     */
    public static Dialog showAlertDialog(Context context, String title, String message, String[] buttons, DialogInterface.OnClickListener listener, boolean isCancelable, boolean isDisableAutoDismiss) {
        // The flag is saved first so it can be restored after the creator has built and shown the
        // dialog.
        boolean isApplyTheme = ThemeManager.getApplyTheme(context);
        if(!IS_USING_NEW_INFLATING_THEME) {
            ThemeManager.setApplyTheme(context, false); // 非テーマ適用
        }
        Dialog dialog = CREATOR.showAlertDialog(context, title, message, buttons, listener, isDisableAutoDismiss, getBeforeShowCallback());
        // This is applied after the creator has already shown the dialog, so the creator's own
        // cancelable setting is overridden.
        dialog.setCancelable(isCancelable);
        if(!IS_USING_NEW_INFLATING_THEME) {
            ThemeManager.setApplyTheme(context, isApplyTheme); // テーマ適用を元に戻す
        }
        return dialog;
    }

    /**
     * ダイアログを表示する
     * @param context Context
     * @param title タイトル
     * @param message メッセージ
     * @param buttons ボタン
     * @param listener ボタンが押された場合に呼ばれるリスナー
     * @param isCancelable キャンセル可(ダイアログ以外のエリアを押したときに消すかどうか)
     * @param isDisableAutoDismiss ボタン押下などダイアログを消す処理を無効にする
     * @return Dialog
     */
    public static Dialog showProgressDialog(Context context, String title, String message, String[] buttons, DialogInterface.OnClickListener listener, boolean isCancelable, boolean isDisableAutoDismiss) {
        boolean isApplyTheme = ThemeManager.getApplyTheme(context);
        if(!IS_USING_NEW_INFLATING_THEME) {
            ThemeManager.setApplyTheme(context, false);
        }
        Dialog dialog = CREATOR.showProgressDialog(context, title, message, buttons, listener, isDisableAutoDismiss, getBeforeShowCallback());
        dialog.setCancelable(isCancelable);
        if(!IS_USING_NEW_INFLATING_THEME) {
            ThemeManager.setApplyTheme(context, isApplyTheme);
        }
        return dialog;
    }

    /**
     * ダイアログを表示する
     * @param context Context
     * @param title タイトル
     * @param view Viewのダイアログに表示する中身(作成するViewはconvertThemeForViewDialog()で適切にテーマ変更を行う必要あり)
     * @param buttons ボタン
     * @param listener ボタンが押された場合に呼ばれるリスナー
     * @param isCancelable キャンセル可(ダイアログ以外のエリアを押したときに消すかどうか)
     * @param isDisableAutoDismiss ボタン押下などダイアログを消す処理を無効にする
     * @return Dialog
     */
    public static Dialog showViewDialog(Context context, String title, View view, String[] buttons, DialogInterface.OnClickListener listener, boolean isCancelable, boolean isDisableAutoDismiss) {
        boolean isApplyTheme = ThemeManager.getApplyTheme(context);
        if(!IS_USING_NEW_INFLATING_THEME) {
            ThemeManager.setApplyTheme(context, false);
        }
        Dialog dialog = CREATOR.showViewDialog(context, title, view, buttons, listener, isDisableAutoDismiss, getBeforeShowCallback());
        dialog.setCancelable(isCancelable);
        if(!IS_USING_NEW_INFLATING_THEME) {
            ThemeManager.setApplyTheme(context, isApplyTheme);
        }
        return dialog;
    }

    /**
     * ダイアログを表示する
     * @param context Context
     * @param titleID タイトル
     * @param messageID メッセージ
     * @param buttonIDs ボタン
     * @param listener ボタンが押された場合に呼ばれるリスナー
     * @param isCancelable キャンセル可(ダイアログ以外のエリアを押したときに消すかどうか)
     * @param isDisableAutoDismiss ボタン押下などダイアログを消す処理を無効にする
     * @return Dialog
     */
    public static Dialog showAlertDialog(Context context, int titleID, int messageID, int[] buttonIDs, DialogInterface.OnClickListener listener, boolean isCancelable, boolean isDisableAutoDismiss) {
        String[] buttons = null;
        // -1 means no title and no message, so those parts are left out. Button IDs have no such
        // marker, and each one must be a valid string resource. For example, {ok, cancel} becomes
        // a positive and a negative button.
        String title = titleID != -1 ? context.getString(titleID) : null;
        String message = messageID != -1 ? context.getString(messageID) : null;
        if (buttonIDs != null) {
            int len = buttonIDs.length;
            buttons = new String[len];
            for (int i = 0; i < len; ++i) {
                buttons[i] = context.getString(buttonIDs[i]);
            }
        }
        return showAlertDialog(context, title, message, buttons, listener, isCancelable, isDisableAutoDismiss);
    }

    /**
     * ダイアログを表示する
     * @param context Context
     * @param titleID タイトル
     * @param messageID メッセージ
     * @param buttonIDs ボタン
     * @param listener ボタンが押された場合に呼ばれるリスナー
     * @param isCancelable キャンセル可(ダイアログ以外のエリアを押したときに消すかどうか)
     * @param isDisableAutoDismiss ボタン押下などダイアログを消す処理を無効にする
     * @return Dialog
     */
    public static Dialog showProgressDialog(Context context, int titleID, int messageID, int[] buttonIDs, DialogInterface.OnClickListener listener, boolean isCancelable, boolean isDisableAutoDismiss) {
        String[] buttons = null;
        // The resource IDs follow the same rules as showAlertDialog: -1 skips the title or
        // message, and every button ID is resolved.
        String title = titleID != -1 ? context.getString(titleID) : null;
        String message = messageID != -1 ? context.getString(messageID) : null;
        if (buttonIDs != null) {
            int len = buttonIDs.length;
            buttons = new String[len];
            for (int i = 0; i < len; ++i) {
                buttons[i] = context.getString(buttonIDs[i]);
            }
        }
        return showProgressDialog(context, title, message, buttons, listener, isCancelable, isDisableAutoDismiss);
    }

    /**
     * ダイアログを表示する
     * @param context Context
     * @param titleID タイトル
     * @param view Viewのダイアログに表示する中身(作成するViewはconvertThemeForViewDialog()で適切にテーマ変更を行う必要あり)
     * @param buttonIDs ボタン
     * @param listener ボタンが押された場合に呼ばれるリスナー
     * @param isCancelable キャンセル可(ダイアログ以外のエリアを押したときに消すかどうか)
     * @param isDisableAutoDismiss ボタン押下などダイアログを消す処理を無効にする
     * @return Dialog
     */
    public static Dialog showViewDialog(Context context, int titleID, View view, int[] buttonIDs,
                                        DialogInterface.OnClickListener listener, boolean isCancelable, boolean isDisableAutoDismiss) {
        String[] buttons = null;
        // Only the title accepts -1. The body comes from the view, which should be inflated with
        // convertThemeForViewDialog().
        String title = titleID != -1 ? context.getString(titleID) : null;
        if (buttonIDs != null) {
            int len = buttonIDs.length;
            buttons = new String[len];
            for (int i = 0; i < len; ++i) {
                buttons[i] = context.getString(buttonIDs[i]);
            }
        }
        return showViewDialog(context, title, view, buttons, listener, isCancelable, isDisableAutoDismiss);
    }
}
