// Views of layout balance_waybill_detail by id, for the files that import kotlinx.android.synthetic.main.balance_waybill_detail.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.balance_waybill_detail

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.brivitro.explocker.R

val Activity.Layout_billCode get() = View::class.java.cast(findViewById<View>(R.id.Layout_billCode))
val Activity.Layout_device get() = View::class.java.cast(findViewById<View>(R.id.Layout_device))
val Activity.Layout_paychannel get() = View::class.java.cast(findViewById<View>(R.id.Layout_paychannel))
val Activity.tv_amountOfMoney get() = TextView::class.java.cast(findViewById<View>(R.id.tv_amountOfMoney))
val Activity.tv_amountOfMoney_name get() = TextView::class.java.cast(findViewById<View>(R.id.tv_amountOfMoney_name))
val Activity.tv_billCode get() = TextView::class.java.cast(findViewById<View>(R.id.tv_billCode))
val Activity.tv_billCode_name get() = TextView::class.java.cast(findViewById<View>(R.id.tv_billCode_name))
val Activity.tv_channel get() = TextView::class.java.cast(findViewById<View>(R.id.tv_channel))
val Activity.tv_channel_name get() = TextView::class.java.cast(findViewById<View>(R.id.tv_channel_name))
val Activity.tv_device_name get() = TextView::class.java.cast(findViewById<View>(R.id.tv_device_name))
val Activity.tv_device_typeName get() = TextView::class.java.cast(findViewById<View>(R.id.tv_device_typeName))
val Activity.tv_time get() = TextView::class.java.cast(findViewById<View>(R.id.tv_time))
val Activity.tv_time_name get() = TextView::class.java.cast(findViewById<View>(R.id.tv_time_name))
