// Views of layout activity_rent by id, for the files that import kotlinx.android.synthetic.main.activity_rent.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.activity_rent

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.brivitro.explocker.R

val Activity.deviceAddr_tv get() = findViewById<TextView>(R.id.deviceAddr_tv)!!
val Activity.deviceCode_tv get() = findViewById<TextView>(R.id.deviceCode_tv)!!
val Activity.deviceName_tv get() = findViewById<TextView>(R.id.deviceName_tv)!!
val Activity.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val Activity.rent_all_price_tv get() = findViewById<TextView>(R.id.rent_all_price_tv)!!
val Activity.rent_tv get() = findViewById<TextView>(R.id.rent_tv)!!
val Activity.timezone_tv get() = findViewById<TextView>(R.id.timezone_tv)!!
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
