// Views of layout activity_bindalipay by id, for the files that import kotlinx.android.synthetic.main.activity_bindalipay.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.activity_bindalipay

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.brivitro.explocker.R

val Activity.change_bind_tv get() = TextView::class.java.cast(findViewById<View>(R.id.change_bind_tv))
val Activity.edit_sms get() = EditText::class.java.cast(findViewById<View>(R.id.edit_sms))
val Activity.hint_1 get() = TextView::class.java.cast(findViewById<View>(R.id.hint_1))
val Activity.phone_tv get() = TextView::class.java.cast(findViewById<View>(R.id.phone_tv))
val Activity.send_sms_tv get() = TextView::class.java.cast(findViewById<View>(R.id.send_sms_tv))
val Activity.sure_tk_tv get() = TextView::class.java.cast(findViewById<View>(R.id.sure_tk_tv))
val Activity.verify_imv get() = ImageView::class.java.cast(findViewById<View>(R.id.verify_imv))
