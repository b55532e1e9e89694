// Stand-in for iosdialog's zhangphil.iosdialog.widget.ActionSheetDialog: an iOS-style sheet of
// actions at the bottom of the screen. The app builds the sheet itself through these fields, which
// keep the names it uses.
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
    public Context 锟斤拷;
    /** The screen, for the sheet's width and height. */
    public Display b;
    /** The dialog that shows the sheet. */
    public Dialog 狗子你变了;
    /** Scrolls the items. */
    public ScrollView kusipää;
    /** Holds the item views. */
    public LinearLayout படை;
    /** The cancel button. */
    public TextView くそったれ;
    /** The sheet's items, in order. */
    public List<b> a;

    public ActionSheetDialog(Context context) {
        this.锟斤拷 = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.b = windowManager.getDefaultDisplay();
    }

    /** Told which item (counted from 1) was tapped. */
    public interface a {
        void onClick(int which);
    }

    /** One item of the sheet: its text, colour and listener. */
    public class b {
        public String 锟斤拷;
        public c くそったれ;
        public a 狗子你变了;

        public b(String name, c color, a itemClickListener) {
            this.锟斤拷 = name;
            this.くそったれ = color;
            this.狗子你变了 = itemClickListener;
        }
    }

    /** Item text colours. */
    public enum c {
        Blue("#037BFF"), Red("#FD4A2E");

        private final String name;

        c(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
