// Views of layout balance_recharge_sms_act by id, for the files that import kotlinx.android.synthetic.main.balance_recharge_sms_act.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.balance_recharge_sms_act

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.brivitro.explocker.R

val Activity.check_box get() = CheckBox::class.java.cast(findViewById<View>(R.id.check_box))
val Activity.today_reback_tv get() = TextView::class.java.cast(findViewById<View>(R.id.today_reback_tv))
val Activity.today_send_tv get() = TextView::class.java.cast(findViewById<View>(R.id.today_send_tv))
val Activity.today_success_tv get() = TextView::class.java.cast(findViewById<View>(R.id.today_success_tv))
val Activity.toolbar get() = Toolbar::class.java.cast(findViewById<View>(R.id.toolbar))
val Activity.tv_balance get() = TextView::class.java.cast(findViewById<View>(R.id.tv_balance))
val Activity.txt_title get() = TextView::class.java.cast(findViewById<View>(R.id.txt_title))
