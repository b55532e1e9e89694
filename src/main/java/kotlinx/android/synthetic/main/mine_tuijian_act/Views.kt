// Views of layout mine_tuijian_act by id, for the files that import kotlinx.android.synthetic.main.mine_tuijian_act.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.mine_tuijian_act

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.brivitro.explocker.R

val Activity.tuijian_tv get() = TextView::class.java.cast(findViewById<View>(R.id.tuijian_tv))
