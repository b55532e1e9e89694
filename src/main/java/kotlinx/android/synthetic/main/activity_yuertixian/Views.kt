// Views of layout activity_yuertixian by id, for the files that import kotlinx.android.synthetic.main.activity_yuertixian.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.activity_yuertixian

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.brivitro.explocker.R

val Activity.alipayAccount_tv get() = TextView::class.java.cast(findViewById<View>(R.id.alipayAccount_tv))
val Activity.allcount_tv get() = TextView::class.java.cast(findViewById<View>(R.id.allcount_tv))
val Activity.bind_tv get() = TextView::class.java.cast(findViewById<View>(R.id.bind_tv))
val Activity.edit_count get() = EditText::class.java.cast(findViewById<View>(R.id.edit_count))
val Activity.maxcount_tv get() = TextView::class.java.cast(findViewById<View>(R.id.maxcount_tv))
val Activity.sure_tk_tv get() = TextView::class.java.cast(findViewById<View>(R.id.sure_tk_tv))
