// Views of layout balance_waybill_bill_itemised_act by id, for the files that import kotlinx.android.synthetic.main.balance_waybill_bill_itemised_act.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.balance_waybill_bill_itemised_act

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.brivitro.explocker.R

val Activity.rootView get() = View::class.java.cast(findViewById<View>(R.id.rootView))
val Activity.tv_consumptive_money get() = TextView::class.java.cast(findViewById<View>(R.id.tv_consumptive_money))
val Activity.tv_prepaid_money get() = TextView::class.java.cast(findViewById<View>(R.id.tv_prepaid_money))
val Activity.tv_store_money get() = TextView::class.java.cast(findViewById<View>(R.id.tv_store_money))
val Activity.tv_store_refund get() = TextView::class.java.cast(findViewById<View>(R.id.tv_store_refund))
val Activity.txt_toolbar_menu get() = TextView::class.java.cast(findViewById<View>(R.id.txt_toolbar_menu))
