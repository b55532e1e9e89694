// Views of layout activity_rent_detail by id, for the files that import kotlinx.android.synthetic.main.activity_rent_detail.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.activity_rent_detail

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivitro.explocker.R

val Activity.cancel_order_tv get() = findViewById<TextView>(R.id.cancel_order_tv)!!
val Activity.deviceAddr_tv get() = findViewById<TextView>(R.id.deviceAddr_tv)!!
val Activity.deviceCode_tv get() = findViewById<TextView>(R.id.deviceCode_tv)!!
val Activity.deviceName_tv get() = findViewById<TextView>(R.id.deviceName_tv)!!
val Activity.jssj_tv get() = findViewById<TextView>(R.id.jssj_tv)!!
val Activity.label_jssj get() = findViewById<TextView>(R.id.label_jssj)!!
val Activity.label_qxsj get() = findViewById<TextView>(R.id.label_qxsj)!!
val Activity.label_sbyy get() = findViewById<TextView>(R.id.label_sbyy)!!
val Activity.label_tkje get() = findViewById<TextView>(R.id.label_tkje)!!
val Activity.label_tksj get() = findViewById<TextView>(R.id.label_tksj)!!
val Activity.orderNo_tv get() = findViewById<TextView>(R.id.orderNo_tv)!!
val Activity.qxsj_tv get() = findViewById<TextView>(R.id.qxsj_tv)!!
val Activity.rlv get() = findViewById<RecyclerView>(R.id.rlv)!!
val Activity.sbyy_tv get() = findViewById<TextView>(R.id.sbyy_tv)!!
val Activity.statusName_tv get() = findViewById<TextView>(R.id.statusName_tv)!!
val Activity.time_tv get() = findViewById<TextView>(R.id.time_tv)!!
val Activity.tkje_tv get() = findViewById<TextView>(R.id.tkje_tv)!!
val Activity.tksj_tv get() = findViewById<TextView>(R.id.tksj_tv)!!
val Activity.xdsj_tv get() = findViewById<TextView>(R.id.xdsj_tv)!!
val Activity.zfje_tv get() = findViewById<TextView>(R.id.zfje_tv)!!
val Activity.zysc_tv get() = findViewById<TextView>(R.id.zysc_tv)!!
val Activity.zyzq_tv get() = findViewById<TextView>(R.id.zyzq_tv)!!
