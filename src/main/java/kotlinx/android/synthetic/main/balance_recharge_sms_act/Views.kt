// Views of layout balance_recharge_sms_act by id, for the files that import kotlinx.android.synthetic.main.balance_recharge_sms_act.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.balance_recharge_sms_act

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.brivitro.explocker.R

val Activity.check_box get() = findViewById<CheckBox>(R.id.check_box)
val Activity.today_reback_tv get() = findViewById<TextView>(R.id.today_reback_tv)
val Activity.today_send_tv get() = findViewById<TextView>(R.id.today_send_tv)
val Activity.today_success_tv get() = findViewById<TextView>(R.id.today_success_tv)
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.tv_balance get() = findViewById<TextView>(R.id.tv_balance)
val Activity.txt_title get() = findViewById<TextView>(R.id.txt_title)
