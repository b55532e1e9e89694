// Stand-in for iosdialog's zhangphil.iosdialog.widget.ActionSheetDialog: an iOS-style sheet of
// actions at the bottom of the screen. The app builds the sheet itself through these fields.
package zhangphil.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

public class ActionSheetDialog {
    /** The context the sheet is shown in. */
    public Context context;
    /** The screen, for the sheet's width and height. */
    public Display display;
    /** The dialog that shows the sheet. */
    public Dialog dialog;
    /** Scrolls the items. */
    public ScrollView sLayoutContent;
    /** Holds the item views. */
    public LinearLayout lLayoutContent;
    /** The cancel button. */
    public TextView txtCancel;
    /** The sheet's items, in order. */
    public List<SheetItem> sheetItemList;

    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
    }

    /** Told which item (counted from 1) was tapped. */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /** One item of the sheet: its text, colour and listener. */
    public class SheetItem {
        public String name;
        public SheetItemColor color;
        public OnSheetItemClickListener itemClickListener;

        public SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    /** Item text colours. */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
