// Views of layout user_act_reset_pwd by id, for the files that import kotlinx.android.synthetic.main.user_act_reset_pwd.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.user_act_reset_pwd

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.R

val Activity.btn_confirmModify get() = TextView::class.java.cast(findViewById<View>(R.id.btn_confirmModify))
val Activity.checkBox_login_confirmPwd_eye get() = CheckBox::class.java.cast(findViewById<View>(R.id.checkBox_login_confirmPwd_eye))
val Activity.checkBox_login_newpwd_eye get() = CheckBox::class.java.cast(findViewById<View>(R.id.checkBox_login_newpwd_eye))
val Activity.editText_safetyCode get() = ClearableEditText::class.java.cast(findViewById<View>(R.id.editText_safetyCode))
val Activity.editTextPhone get() = ClearableEditText::class.java.cast(findViewById<View>(R.id.editTextPhone))
val Activity.edt_graph_code get() = ClearableEditText::class.java.cast(findViewById<View>(R.id.edt_graph_code))
val Activity.img_graph_code get() = ImageView::class.java.cast(findViewById<View>(R.id.img_graph_code))
val Activity.textView_confirmPwd get() = ClearableEditText::class.java.cast(findViewById<View>(R.id.textView_confirmPwd))
val Activity.textView_newPwd get() = ClearableEditText::class.java.cast(findViewById<View>(R.id.textView_newPwd))
val Activity.textViewSendSafetyCode get() = TextView::class.java.cast(findViewById<View>(R.id.textViewSendSafetyCode))
